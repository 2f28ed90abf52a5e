/*
 * Holds an ordered list of key/value Pair messages as a protobuf message on the Wire runtime, with
 * field 1 repeated. Instances are immutable and are made either directly or through Builder, whose
 * mutable list build() hands to the constructor for copying; newBuilder() goes the other way for
 * edits. ADAPTER encodes the pairs one after another under tag 1, followed by any unknown fields
 * kept from decoding. It decodes by appending each tag-1 entry in wire order, so duplicate keys
 * are kept rather than merged, and Pair.ADAPTER handles each element.
 */
package com.zoho.eventz.proto.commons;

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

public final class Dictionary extends Message<Dictionary, Dictionary.Builder> {
  public static final ProtoAdapter<Dictionary> ADAPTER = new ProtoAdapter_Dictionary();

  private static final long serialVersionUID = 0L;

  /**
   * A dictionary (List of Keys and their Values)
   */
  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.commons.Pair#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Pair> pairs;

  public Dictionary(List<Pair> pairs) {
    this(pairs, ByteString.EMPTY);
  }

  public Dictionary(List<Pair> pairs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying into an immutable list means later changes to the caller's list or a builder's list
    // do not show through in this message.
    this.pairs = Internal.immutableCopyOf("pairs", pairs);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pairs = Internal.copyOf("pairs", pairs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Dictionary)) return false;
    Dictionary o = (Dictionary) other;
    return unknownFields().equals(o.unknownFields())
        && pairs.equals(o.pairs);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + pairs.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!pairs.isEmpty()) builder.append(", pairs=").append(pairs);
    // Each present field is prefixed with ", ", so replacing the first two characters turns ",
    // pairs=[...]" into "Dictionary{pairs=[...]"; with no pairs the buffer is empty, replace
    // clamps its end to the length, and the result is "Dictionary{}".
    return builder.replace(0, 2, "Dictionary{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Dictionary, Builder> {
    public List<Pair> pairs;

    public Builder() {
      pairs = Internal.newMutableList();
    }

    /**
     * A dictionary (List of Keys and their Values)
     */
    public Builder pairs(List<Pair> pairs) {
      // Rejects a list containing null, but keeps the caller's list object itself, so edits to it
      // before build() still count.
      Internal.checkElementsNotNull(pairs);
      this.pairs = pairs;
      return this;
    }

    @Override
    public Dictionary build() {
      return new Dictionary(pairs, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Dictionary extends ProtoAdapter<Dictionary> {
    ProtoAdapter_Dictionary() {
      super(FieldEncoding.LENGTH_DELIMITED, Dictionary.class);
    }

    @Override
    public int encodedSize(Dictionary value) {
      return Pair.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pairs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Dictionary value) throws IOException {
      Pair.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pairs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Dictionary decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field is one Pair, appended so that order and duplicates survive.
          case 1: builder.pairs.add(Pair.ADAPTER.decode(reader)); break;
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
    public Dictionary redact(Dictionary value) {
      Builder builder = value.newBuilder();
      // Each Pair is replaced by the result of Pair.ADAPTER.redact, which only strips that Pair's
      // unknown fields.
      Internal.redactElements(builder.pairs, Pair.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
