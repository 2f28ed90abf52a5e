/*
 * Immutable protobuf message holding an optional int32 status under tag 1 and an optional nested
 * FormItem under tag 2, with a Builder for construction and a private Wire adapter for the binary
 * form. Decoding reads each tag into a Builder and then calls build. Encoding writes only the
 * non-null fields in tag order and then writes back any unknown fields kept from decoding, so
 * bytes this schema does not know survive a round trip. A null field means it was absent.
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

public final class FormItemFormat extends Message<FormItemFormat, FormItemFormat.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<FormItemFormat> ADAPTER = new ProtoAdapter_FormItemFormat();

  /**
   * Default for status, but no constructor, builder or decode path here applies it, so an absent
   * status stays null.
   */
  public static final Integer DEFAULT_STATUS = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer status;

  @WireField(
      tag = 2,
      adapter = "com.zoho.eventz.proto.form.FormItem#ADAPTER"
  )
  public final FormItem formItem;

  public FormItemFormat(Integer status, FormItem formItem) {
    // Starts with no unknown fields; only decode supplies them, through the Builder.
    this(status, formItem, ByteString.EMPTY);
  }

  public FormItemFormat(Integer status, FormItem formItem, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.formItem = formItem;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.formItem = formItem;
    // Unknown fields are carried into the builder so a message rebuilt from it keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormItemFormat)) return false;
    FormItemFormat o = (FormItemFormat) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(formItem, o.formItem);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, and 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (formItem != null ? formItem.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and the replace below swaps those first two
    // characters for the class name: status 5 alone gives "FormItemFormat{status=5}", and with
    // both fields null the empty buffer becomes "FormItemFormat{}".
    if (status != null) builder.append(", status=").append(status);
    if (formItem != null) builder.append(", formItem=").append(formItem);
    return builder.replace(0, 2, "FormItemFormat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FormItemFormat, Builder> {
    public Integer status;

    public FormItem formItem;

    public Builder() {
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder formItem(FormItem formItem) {
      this.formItem = formItem;
      return this;
    }

    @Override
    public FormItemFormat build() {
      return new FormItemFormat(status, formItem, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FormItemFormat extends ProtoAdapter<FormItemFormat> {
    ProtoAdapter_FormItemFormat() {
      super(FieldEncoding.LENGTH_DELIMITED, FormItemFormat.class);
    }

    @Override
    public int encodedSize(FormItemFormat value) {
      // Must match exactly what encode writes. Example: status 5 costs one key byte plus one
      // varint byte, 2 bytes in all, while a negative int32 is sign-extended to a 10-byte varint.
      return (value.status != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.status) : 0)
          + (value.formItem != null ? FormItem.ADAPTER.encodedSizeWithTag(2, value.formItem) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormItemFormat value) throws IOException {
      if (value.status != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status);
      if (value.formItem != null) FormItem.ADAPTER.encodeWithTag(writer, 2, value.formItem);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormItemFormat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; a tag seen twice calls its setter
      // twice, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.formItem(FormItem.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw according to their wire type and kept, so encode can
            // write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; the token passed in must be the one beginMessage
      // returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FormItemFormat redact(FormItemFormat value) {
      Builder builder = value.newBuilder();
      // status is kept as it is; only the nested FormItem goes through its own redaction, and
      // unknown fields are dropped because their contents cannot be inspected.
      if (builder.formItem != null) builder.formItem = FormItem.ADAPTER.redact(builder.formItem);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
