/*
 * Immutable Wire protobuf message that holds one of a FormField (tag 1) or a FormGroup (tag 2), or
 * neither. The choice acts like a protobuf oneof: the constructor throws when both are given, and
 * each Builder setter clears the other. ADAPTER encodes whichever one is present plus any unknown
 * bytes, and decode sends each tag through the matching setter, so the choice read last wins.
 */
package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FormItem extends Message<FormItem, FormItem.Builder> {
  public static final ProtoAdapter<FormItem> ADAPTER = new ProtoAdapter_FormItem();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.form.FormField#ADAPTER"
  )
  public final FormField field;

  @WireField(
      tag = 2,
      adapter = "com.zoho.eventz.proto.form.FormGroup#ADAPTER"
  )
  public final FormGroup formGroup;

  public FormItem(FormField field, FormGroup formGroup) {
    this(field, formGroup, ByteString.EMPTY);
  }

  /**
   * Throws IllegalArgumentException if both field and formGroup are non-null; both null is allowed
   * and encodes as only the unknown bytes.
   */
  public FormItem(FormField field, FormGroup formGroup, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (Internal.countNonNull(field, formGroup) > 1) {
      throw new IllegalArgumentException("at most one of field, formGroup may be non-null");
    }
    this.field = field;
    this.formGroup = formGroup;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.field = field;
    builder.formGroup = formGroup;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormItem)) return false;
    FormItem o = (FormItem) other;
    // Unknown bytes count toward equality, as do both choice fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(field, o.field)
        && Internal.equals(formGroup, o.formGroup);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. Example: unknown
    // hash 0, field hash 3 and formGroup null give (0*37+3)*37+0 = 111.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (field != null ? field.hashCode() : 0);
      result = result * 37 + (formGroup != null ? formGroup.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (field != null) builder.append(", field=").append(field);
    if (formGroup != null) builder.append(", formGroup=").append(formGroup);
    // With neither choice set the output is "FormItem{}".
    return builder.replace(0, 2, "FormItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FormItem, Builder> {
    /**
     * Assigning these public fields directly skips the clearing the setters do; setting both that
     * way makes build() throw.
     */
    public FormField field;

    public FormGroup formGroup;

    public Builder() {
    }

    /**
     * Clears formGroup so the two choices never coexist; of field() and formGroup(), the one
     * called last wins.
     */
    public Builder field(FormField field) {
      this.field = field;
      this.formGroup = null;
      return this;
    }

    public Builder formGroup(FormGroup formGroup) {
      this.formGroup = formGroup;
      this.field = null;
      return this;
    }

    @Override
    public FormItem build() {
      return new FormItem(field, formGroup, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FormItem extends ProtoAdapter<FormItem> {
    ProtoAdapter_FormItem() {
      super(FieldEncoding.LENGTH_DELIMITED, FormItem.class);
    }

    @Override
    public int encodedSize(FormItem value) {
      // At most one of the two choice fields is non-null, so at most one of them adds bytes to the
      // size.
      return (value.field != null ? FormField.ADAPTER.encodedSizeWithTag(1, value.field) : 0)
          + (value.formGroup != null ? FormGroup.ADAPTER.encodedSizeWithTag(2, value.formGroup) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormItem value) throws IOException {
      if (value.field != null) {
        FormField.ADAPTER.encodeWithTag(writer, 1, value.field);
      }
      if (value.formGroup != null) {
        FormGroup.ADAPTER.encodeWithTag(writer, 2, value.formGroup);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 and then tag 2 arrive, formGroup() clears the field already read, so the
          // result holds only the group and build() does not throw.
          case 1: builder.field(FormField.ADAPTER.decode(reader)); break;
          case 2: builder.formGroup(FormGroup.ADAPTER.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type and kept, so it is
            // written back on the next encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FormItem redact(FormItem value) {
      Builder builder = value.newBuilder();
      // Whichever choice is present is redacted by its own adapter; then unknown fields are
      // removed from the copy.
      if (builder.field != null) builder.field = FormField.ADAPTER.redact(builder.field);
      if (builder.formGroup != null) builder.formGroup = FormGroup.ADAPTER.redact(builder.formGroup);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
