/*
 * Immutable protobuf message with one optional int32 field on tag 1, plus Wire encoding support.
 * The Builder collects the field and any unknown fields, and build() turns them into an instance;
 * newBuilder() copies an instance back into a Builder for changes. The nested adapter writes the
 * field and then the preserved unknown bytes. It reads tags until the message ends and keeps tags
 * it does not recognise, so decoding and re-encoding carries them through.
 */
package com.zoho.eventz.proto.pricing;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BoothFlags extends Message<BoothFlags, BoothFlags.Builder> {
  public static final ProtoAdapter<BoothFlags> ADAPTER = new ProtoAdapter_BoothFlags();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing shown applies this value. When tag 1 is absent, membersLimit stays null, and a caller
   * that wants 0 must substitute it.
   */
  public static final Integer DEFAULT_MEMBERSLIMIT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer membersLimit;

  public BoothFlags(Integer membersLimit) {
    this(membersLimit, ByteString.EMPTY);
  }

  public BoothFlags(Integer membersLimit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.membersLimit = membersLimit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.membersLimit = membersLimit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BoothFlags)) return false;
    BoothFlags o = (BoothFlags) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(membersLimit, o.membersLimit);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message, where 0 means not yet computed. The
    // cache holds because every field is final and the unknown bytes cannot change after
    // construction.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (membersLimit != null ? membersLimit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (membersLimit != null) builder.append(", membersLimit=").append(membersLimit);
    // Each present field starts with ", ", so replacing the first two characters swaps that
    // separator for the type name. For example, membersLimit=5 gives BoothFlags{membersLimit=5}.
    // With nothing set the buffer is empty, replace clamps its end to 0, and the result is
    // BoothFlags{}.
    return builder.replace(0, 2, "BoothFlags{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BoothFlags, Builder> {
    public Integer membersLimit;

    public Builder() {
    }

    public Builder membersLimit(Integer membersLimit) {
      this.membersLimit = membersLimit;
      return this;
    }

    @Override
    public BoothFlags build() {
      return new BoothFlags(membersLimit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BoothFlags extends ProtoAdapter<BoothFlags> {
    ProtoAdapter_BoothFlags() {
      super(FieldEncoding.LENGTH_DELIMITED, BoothFlags.class);
    }

    @Override
    public int encodedSize(BoothFlags value) {
      // Tag 1 with varint wire type costs one key byte plus the varint. So 50 takes 2 bytes and
      // 300 takes 3, while a negative int32 is sign-extended to a 10-byte varint.
      return (value.membersLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.membersLimit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BoothFlags value) throws IOException {
      if (value.membersLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.membersLimit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BoothFlags decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes between beginMessage and endMessage are used up, which
      // ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.membersLimit(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded with the raw adapter for its wire type and stored, so
            // encode writes it back after the known field.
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
    public BoothFlags redact(BoothFlags value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; membersLimit is not marked redacted, so it survives.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
