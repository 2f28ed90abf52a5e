/*
 * Protobuf message that wraps a repeated list of FormItem under tag 1, with a Builder and a
 * private Wire adapter. Decoding appends each tag-1 record to the builder's list in wire order.
 * Encoding writes each element as its own length-delimited tag-1 record and then the unknown
 * fields. The builder starts with an empty list, so a message decoded with no tag-1 records holds
 * an empty list rather than null.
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

public final class FormItems extends Message<FormItems, FormItems.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<FormItems> ADAPTER = new ProtoAdapter_FormItems();

  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.form.FormItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FormItem> items;

  public FormItems(List<FormItem> items) {
    this(items, ByteString.EMPTY);
  }

  public FormItems(List<FormItem> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an unmodifiable copy, so later changes to the builder's list do not reach this
    // message.
    this.items = Internal.immutableCopyOf("items", items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits made through it leave this message
    // unchanged.
    builder.items = Internal.copyOf("items", items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormItems)) return false;
    FormItems o = (FormItems) other;
    // List equality depends on order, so the same items in a different order compare unequal.
    return unknownFields().equals(o.unknownFields())
        && items.equals(o.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out entirely, giving "FormItems{}".
    if (!items.isEmpty()) builder.append(", items=").append(items);
    return builder.replace(0, 2, "FormItems{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FormItems, Builder> {
    public List<FormItem> items;

    public Builder() {
      items = Internal.newMutableList();
    }

    public Builder items(List<FormItem> items) {
      // Rejects a list that contains null elements; the list is then held as given until build
      // copies it.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public FormItems build() {
      return new FormItems(items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FormItems extends ProtoAdapter<FormItems> {
    ProtoAdapter_FormItems() {
      super(FieldEncoding.LENGTH_DELIMITED, FormItems.class);
    }

    @Override
    public int encodedSize(FormItems value) {
      // Each element is a separate tag-1 record, so the size sums a key, a length prefix and a
      // body per element; an empty list adds 0.
      return FormItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormItems value) throws IOException {
      FormItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormItems decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record appends one element, so items keep the order they had on the wire.
          case 1: builder.items.add(FormItem.ADAPTER.decode(reader)); break;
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
    public FormItems redact(FormItems value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's copy with its redacted form.
      Internal.redactElements(builder.items, FormItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
