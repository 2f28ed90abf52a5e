/*
 * Wraps a single repeated field, a list of CustomFormFormat messages, as its own immutable
 * message, together with any unknown fields. Encoding hands each element to
 * CustomFormFormat.ADAPTER under tag 1. Decoding reads each tag-1 record as one nested message and
 * appends it in wire order. The Builder holds the mutable list between decode and build().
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

public final class CustomFormFormats extends Message<CustomFormFormats, CustomFormFormats.Builder> {
  public static final ProtoAdapter<CustomFormFormats> ADAPTER = new ProtoAdapter_CustomFormFormats();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.form.CustomFormFormat#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CustomFormFormat> customFormFormats;

  public CustomFormFormats(List<CustomFormFormat> customFormFormats) {
    this(customFormFormats, ByteString.EMPTY);
  }

  public CustomFormFormats(List<CustomFormFormat> customFormFormats, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf makes the stored list unmodifiable and independent of the list
    // passed in.
    this.customFormFormats = Internal.immutableCopyOf("customFormFormats", customFormFormats);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable list, so editing it does not change this message.
    builder.customFormFormats = Internal.copyOf("customFormFormats", customFormFormats);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomFormFormats)) return false;
    CustomFormFormats o = (CustomFormFormats) other;
    // Equal only when the unknown fields match and both lists hold equal elements in the same
    // order, each compared with CustomFormFormat.equals.
    return unknownFields().equals(o.unknownFields())
        && customFormFormats.equals(o.customFormFormats);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached the same way as in the element type, with 0 meaning not yet computed; the list's hash
    // already depends on element order.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + customFormFormats.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!customFormFormats.isEmpty()) builder.append(", customFormFormats=").append(customFormFormats);
    // An empty list prints as CustomFormFormats{}, because replace on the empty builder just
    // inserts the prefix.
    return builder.replace(0, 2, "CustomFormFormats{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CustomFormFormats, Builder> {
    public List<CustomFormFormat> customFormFormats;

    public Builder() {
      // A fresh builder has an empty mutable list for decode to add to.
      customFormFormats = Internal.newMutableList();
    }

    public Builder customFormFormats(List<CustomFormFormat> customFormFormats) {
      // Null elements are rejected here, not at build(); the list is stored by reference.
      Internal.checkElementsNotNull(customFormFormats);
      this.customFormFormats = customFormFormats;
      return this;
    }

    @Override
    public CustomFormFormats build() {
      return new CustomFormFormats(customFormFormats, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CustomFormFormats extends ProtoAdapter<CustomFormFormats> {
    ProtoAdapter_CustomFormFormats() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomFormFormats.class);
    }

    @Override
    public int encodedSize(CustomFormFormats value) {
      // The repeated adapter sums each element's tagged, length-prefixed size; an empty list costs
      // 0 bytes.
      return CustomFormFormat.ADAPTER.asRepeated().encodedSizeWithTag(1, value.customFormFormats)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomFormFormats value) throws IOException {
      CustomFormFormat.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.customFormFormats);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomFormFormats decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one complete nested CustomFormFormat, bounded by its length
          // prefix.
          case 1: builder.customFormFormats.add(CustomFormFormat.ADAPTER.decode(reader)); break;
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
    public CustomFormFormats redact(CustomFormFormats value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's list with its redacted form, which redacts that
      // element's nested CustomForm and Dictionary and drops its unknown fields.
      Internal.redactElements(builder.customFormFormats, CustomFormFormat.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
