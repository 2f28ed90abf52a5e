/*
 * Holds one immutable protobuf message: an id, a nested CustomForm, an int form type, a lookup id,
 * a repeated list of resource ids and a Dictionary, plus any unknown fields read from the wire.
 * Values are gathered in the mutable Builder and frozen by build(), and newBuilder() goes back the
 * other way for edits. The private adapter writes the set fields in tag order 1 to 6, then the
 * preserved unknown bytes, and reads them back through a Builder. encodedSize and encode must stay
 * in step with each other and with the tag numbers in the WireField annotations.
 */
package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.zoho.eventz.proto.commons.Dictionary;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CustomFormFormat extends Message<CustomFormFormat, CustomFormFormat.Builder> {
  public static final ProtoAdapter<CustomFormFormat> ADAPTER = new ProtoAdapter_CustomFormFormat();

  private static final long serialVersionUID = 0L;

  /**
   * Decode never applies these defaults, so a field absent from the bytes stays null rather than
   * taking these values.
   */
  public static final String DEFAULT_ID = "";

  public static final Integer DEFAULT_FORMTYPE = 0;

  public static final String DEFAULT_FORMLOOKUPID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.zoho.eventz.proto.form.CustomForm#ADAPTER"
  )
  public final CustomForm customForm;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer formType;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String formLookupId;

  /**
   * Repeated field: hashCode, toString and equals use it without a null check, and an empty list
   * is simply not written on encode.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> resourceIdsToDelete;

  @WireField(
      tag = 6,
      adapter = "com.zoho.eventz.proto.commons.Dictionary#ADAPTER"
  )
  public final Dictionary extraData;

  public CustomFormFormat(String id, CustomForm customForm, Integer formType, String formLookupId,
      List<String> resourceIdsToDelete, Dictionary extraData) {
    // Convenience constructor for messages built in code; they start with no unknown fields.
    this(id, customForm, formType, formLookupId, resourceIdsToDelete, extraData, ByteString.EMPTY);
  }

  public CustomFormFormat(String id, CustomForm customForm, Integer formType, String formLookupId,
      List<String> resourceIdsToDelete, Dictionary extraData, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes that unknownFields() later returns to
    // equals, hashCode and encode.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.customForm = customForm;
    this.formType = formType;
    this.formLookupId = formLookupId;
    // Only the list needs Internal.immutableCopyOf; it keeps the message unchangeable if the
    // caller later edits the list it passed in. The other fields are immutable values or messages.
    this.resourceIdsToDelete = Internal.immutableCopyOf("resourceIdsToDelete", resourceIdsToDelete);
    this.extraData = extraData;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.customForm = customForm;
    builder.formType = formType;
    builder.formLookupId = formLookupId;
    // Internal.copyOf gives the builder a mutable list of its own, so adding to it leaves this
    // message untouched.
    builder.resourceIdsToDelete = Internal.copyOf("resourceIdsToDelete", resourceIdsToDelete);
    builder.extraData = extraData;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomFormFormat)) return false;
    CustomFormFormat o = (CustomFormFormat) other;
    // Unknown fields count toward equality, so two messages that differ only in unrecognised tags
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(customForm, o.customForm)
        && Internal.equals(formType, o.formType)
        && Internal.equals(formLookupId, o.formLookupId)
        && resourceIdsToDelete.equals(o.resourceIdsToDelete)
        && Internal.equals(extraData, o.extraData);
  }

  @Override
  public int hashCode() {
    // The hash is stored in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, over
      // the same fields that equals compares.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (customForm != null ? customForm.hashCode() : 0);
      result = result * 37 + (formType != null ? formType.hashCode() : 0);
      result = result * 37 + (formLookupId != null ? formLookupId.hashCode() : 0);
      result = result * 37 + resourceIdsToDelete.hashCode();
      result = result * 37 + (extraData != null ? extraData.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends with a leading comma. For example, id "a" and formType 3 give ",
    // id=a, formType=3", and replace(0, 2, ...) turns that into CustomFormFormat{id=a,
    // formType=3}. With nothing set, the replace on the empty builder yields CustomFormFormat{}.
    // Unknown fields are never shown.
    if (id != null) builder.append(", id=").append(id);
    if (customForm != null) builder.append(", customForm=").append(customForm);
    if (formType != null) builder.append(", formType=").append(formType);
    if (formLookupId != null) builder.append(", formLookupId=").append(formLookupId);
    if (!resourceIdsToDelete.isEmpty()) builder.append(", resourceIdsToDelete=").append(resourceIdsToDelete);
    if (extraData != null) builder.append(", extraData=").append(extraData);
    return builder.replace(0, 2, "CustomFormFormat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CustomFormFormat, Builder> {
    public String id;

    public CustomForm customForm;

    public Integer formType;

    public String formLookupId;

    public List<String> resourceIdsToDelete;

    public Dictionary extraData;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements one at a time.
      resourceIdsToDelete = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder customForm(CustomForm customForm) {
      this.customForm = customForm;
      return this;
    }

    public Builder formType(Integer formType) {
      this.formType = formType;
      return this;
    }

    public Builder formLookupId(String formLookupId) {
      this.formLookupId = formLookupId;
      return this;
    }

    public Builder resourceIdsToDelete(List<String> resourceIdsToDelete) {
      // Rejects a list holding null before storing it; the list itself is kept by reference until
      // build() passes it to the constructor.
      Internal.checkElementsNotNull(resourceIdsToDelete);
      this.resourceIdsToDelete = resourceIdsToDelete;
      return this;
    }

    public Builder extraData(Dictionary extraData) {
      this.extraData = extraData;
      return this;
    }

    @Override
    public CustomFormFormat build() {
      // buildUnknownFields returns what addUnknownField or addUnknownFields collected, so bytes
      // from decode or newBuilder survive a rebuild.
      return new CustomFormFormat(id, customForm, formType, formLookupId, resourceIdsToDelete, extraData, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CustomFormFormat extends ProtoAdapter<CustomFormFormat> {
    ProtoAdapter_CustomFormFormat() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomFormFormat.class);
    }

    @Override
    public int encodedSize(CustomFormFormat value) {
      // Must count exactly what encode writes: null singular fields and an empty list add 0, and
      // unknown bytes add their raw size.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.customForm != null ? CustomForm.ADAPTER.encodedSizeWithTag(2, value.customForm) : 0)
          + (value.formType != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.formType) : 0)
          + (value.formLookupId != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.formLookupId) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.resourceIdsToDelete)
          + (value.extraData != null ? Dictionary.ADAPTER.encodedSizeWithTag(6, value.extraData) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomFormFormat value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.customForm != null) CustomForm.ADAPTER.encodeWithTag(writer, 2, value.customForm);
      if (value.formType != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.formType);
      if (value.formLookupId != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.formLookupId);
      // Needs no null check: the repeated adapter writes one tag-5 record per element and nothing
      // for an empty list.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.resourceIdsToDelete);
      if (value.extraData != null) Dictionary.ADAPTER.encodeWithTag(writer, 6, value.extraData);
      // Unknown fields always follow the known ones, so their original position among the known
      // tags is not kept on re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomFormFormat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. For a singular tag seen twice, the later
      // value overwrites the earlier one through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.customForm(CustomForm.ADAPTER.decode(reader)); break;
          case 3: builder.formType(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.formLookupId(ProtoAdapter.STRING.decode(reader)); break;
          // Appends directly because the wire carries one list element per tag-5 record.
          case 5: builder.resourceIdsToDelete.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.extraData(Dictionary.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read in its raw encoding and kept, so unrecognised data survives
            // decode and a later encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the region opened by beginMessage and must be given the token that beginMessage
      // returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CustomFormFormat redact(CustomFormFormat value) {
      // Nested messages are redacted through their own adapters, strings, the int and the list are
      // kept unchanged, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.customForm != null) builder.customForm = CustomForm.ADAPTER.redact(builder.customForm);
      if (builder.extraData != null) builder.extraData = Dictionary.ADAPTER.redact(builder.extraData);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
