/*
 * Immutable Wire protobuf message wrapping one repeated list of FormField entries under tag 1. The
 * constructor stores the list through Internal.immutableCopyOf, while Builder keeps a mutable list
 * that decode appends to, one element per tag-1 record. ADAPTER sizes, writes, reads and redacts
 * the message and carries unrecognized tags along as unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class FormFields extends Message<FormFields, FormFields.Builder> {
  public static final ProtoAdapter<FormFields> ADAPTER = new ProtoAdapter_FormFields();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.form.FormField#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FormField> fields;

  public FormFields(List<FormField> fields) {
    this(fields, ByteString.EMPTY);
  }

  /**
   * An empty list is allowed and encodes to nothing for tag 1, leaving only any unknown bytes.
   */
  public FormFields(List<FormField> fields, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fields = Internal.immutableCopyOf("fields", fields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own list from Internal.copyOf, so changes to builder.fields do not
    // affect this message.
    builder.fields = Internal.copyOf("fields", fields);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormFields)) return false;
    FormFields o = (FormFields) other;
    return unknownFields().equals(o.unknownFields())
        && fields.equals(o.fields);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: unknown-field hash 0 and list hash 9 give 0*37+9 = 9. List hashes depend on
      // order, so the same fields in another order usually hash differently.
      result = result * 37 + fields.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as "FormFields{}".
    if (!fields.isEmpty()) builder.append(", fields=").append(fields);
    return builder.replace(0, 2, "FormFields{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FormFields, Builder> {
    public List<FormField> fields;

    public Builder() {
      fields = Internal.newMutableList();
    }

    public Builder fields(List<FormField> fields) {
      // Rejects a list that contains a null element, but keeps the caller's list object itself, so
      // later edits to it still count until build() passes it to the constructor.
      Internal.checkElementsNotNull(fields);
      this.fields = fields;
      return this;
    }

    @Override
    public FormFields build() {
      return new FormFields(fields, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FormFields extends ProtoAdapter<FormFields> {
    ProtoAdapter_FormFields() {
      super(FieldEncoding.LENGTH_DELIMITED, FormFields.class);
    }

    @Override
    public int encodedSize(FormFields value) {
      // asRepeated writes one tagged record per element, so the size is the sum over the elements,
      // and 0 for an empty list.
      return FormField.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fields)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormFields value) throws IOException {
      FormField.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fields);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormFields decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one element in wire order; this relies on the Builder
          // constructor having created a mutable list.
          case 1: builder.fields.add(FormField.ADAPTER.decode(reader)); break;
          default: {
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
    public FormFields redact(FormFields value) {
      Builder builder = value.newBuilder();
      // Each element in the builder's copied list is replaced by its redacted form, and then
      // unknown fields are removed.
      Internal.redactElements(builder.fields, FormField.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
