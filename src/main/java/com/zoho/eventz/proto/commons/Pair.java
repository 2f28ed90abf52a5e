/*
 * Represents one string key with one string value as a protobuf message on the Wire runtime; both
 * fields are optional and are null when absent. Builder collects the two strings and any unknown
 * fields, and build() creates the immutable Pair; newBuilder() reverses that for edits. ADAPTER
 * writes only the non-null fields, key as tag 1 and then value as tag 2, followed by retained
 * unknown fields, and decoding reverses that. Dictionary uses ADAPTER for each of its entries.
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

import okio.ByteString;

public final class Pair extends Message<Pair, Pair.Builder> {
  public static final ProtoAdapter<Pair> ADAPTER = new ProtoAdapter_Pair();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_KEY and DEFAULT_VALUE are not applied anywhere in this class; a missing key or value
   * stays null in the message.
   */
  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public Pair(String key, String value) {
    this(key, value, ByteString.EMPTY);
  }

  public Pair(String key, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Pair)) return false;
    Pair o = (Pair) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(key, o.key)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null fields add 0, so with unknown-field hash u, key hash k and a null value the result is
      // (u*37+k)*37.
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are omitted, so a Pair with key "a" and no value builds ", key=a" and prints as
    // "Pair{key=a}".
    if (key != null) builder.append(", key=").append(key);
    if (value != null) builder.append(", value=").append(value);
    return builder.replace(0, 2, "Pair{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Pair, Builder> {
    public String key;

    public String value;

    public Builder() {
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public Pair build() {
      return new Pair(key, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Pair extends ProtoAdapter<Pair> {
    ProtoAdapter_Pair() {
      super(FieldEncoding.LENGTH_DELIMITED, Pair.class);
    }

    @Override
    public int encodedSize(Pair value) {
      // Null fields cost nothing; key "a" and value "bc" need 1 tag byte, 1 length byte and 1
      // content byte for tag 1, plus 1+1+2 for tag 2, so 7 bytes before unknown fields.
      return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Pair value) throws IOException {
      if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      // Unknown fields are written back unchanged after the known ones, so a decode and encode
      // round trip keeps fields this class does not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Pair decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode overwrites the key, so the last
          // occurrence wins; the same holds for tag 2.
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read with the raw adapter for their wire type and kept in the
            // builder rather than dropped.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here so the reader leaves this message's
      // bounds and can continue with the enclosing one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Pair redact(Pair value) {
      Builder builder = value.newBuilder();
      // Neither string is marked redacted, so redaction only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
