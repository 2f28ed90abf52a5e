/*
 * Immutable protobuf message with two optional int32 fields, on tags 1 and 2, plus Wire encoding
 * support. Values go into the Builder field by field, and build() freezes them together with any
 * unknown fields gathered while decoding. The nested adapter encodes the two known tags in order,
 * then the preserved unknown bytes. Decoding loops over tags until the message ends, routing tags
 * 1 and 2 to the builder setters and keeping every other tag as raw unknown data.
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

public final class SessionFlags extends Message<SessionFlags, SessionFlags.Builder> {
  public static final ProtoAdapter<SessionFlags> ADAPTER = new ProtoAdapter_SessionFlags();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or by decode. A missing tag leaves its field
   * null, so readers must fall back to these values themselves.
   */
  public static final Integer DEFAULT_ONLINEDURATIONLIMIT = 0;

  public static final Integer DEFAULT_OFFLINEDURATIONLIMIT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer onlineDurationLimit;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer offlineDurationLimit;

  public SessionFlags(Integer onlineDurationLimit, Integer offlineDurationLimit) {
    this(onlineDurationLimit, offlineDurationLimit, ByteString.EMPTY);
  }

  public SessionFlags(Integer onlineDurationLimit, Integer offlineDurationLimit,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.onlineDurationLimit = onlineDurationLimit;
    this.offlineDurationLimit = offlineDurationLimit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.onlineDurationLimit = onlineDurationLimit;
    builder.offlineDurationLimit = offlineDurationLimit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SessionFlags)) return false;
    SessionFlags o = (SessionFlags) other;
    // Unknown bytes take part in equality. Two instances with the same limits but different
    // unknown fields compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(onlineDurationLimit, o.onlineDurationLimit)
        && Internal.equals(offlineDurationLimit, o.offlineDurationLimit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once and cached in the inherited field. With unknown-field hash u, online 10 and
    // offline 20, the result is (u*37+10)*37+20.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (onlineDurationLimit != null ? onlineDurationLimit.hashCode() : 0);
      result = result * 37 + (offlineDurationLimit != null ? offlineDurationLimit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (onlineDurationLimit != null) builder.append(", onlineDurationLimit=").append(onlineDurationLimit);
    if (offlineDurationLimit != null) builder.append(", offlineDurationLimit=").append(offlineDurationLimit);
    // Only non-null fields are printed. If only offlineDurationLimit=7 is set, the leading ", " is
    // replaced and the result is SessionFlags{offlineDurationLimit=7}.
    return builder.replace(0, 2, "SessionFlags{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SessionFlags, Builder> {
    public Integer onlineDurationLimit;

    public Integer offlineDurationLimit;

    public Builder() {
    }

    public Builder onlineDurationLimit(Integer onlineDurationLimit) {
      this.onlineDurationLimit = onlineDurationLimit;
      return this;
    }

    public Builder offlineDurationLimit(Integer offlineDurationLimit) {
      this.offlineDurationLimit = offlineDurationLimit;
      return this;
    }

    @Override
    public SessionFlags build() {
      return new SessionFlags(onlineDurationLimit, offlineDurationLimit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SessionFlags extends ProtoAdapter<SessionFlags> {
    ProtoAdapter_SessionFlags() {
      super(FieldEncoding.LENGTH_DELIMITED, SessionFlags.class);
    }

    @Override
    public int encodedSize(SessionFlags value) {
      // Only null is skipped, so a limit explicitly set to 0 is still written. For online 60 and
      // offline 0, each field costs 1 key byte plus 1 value byte, giving 4 bytes before any
      // unknown fields.
      return (value.onlineDurationLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.onlineDurationLimit) : 0)
          + (value.offlineDurationLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.offlineDurationLimit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SessionFlags value) throws IOException {
      if (value.onlineDurationLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.onlineDurationLimit);
      if (value.offlineDurationLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.offlineDurationLimit);
      // Unknown bytes are always written after the known tags. An unknown field that came before
      // tag 1 in the input therefore moves to the end on re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SessionFlags decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a tag appears twice, the second setter call overwrites the first, so the last value
      // read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.onlineDurationLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.offlineDurationLimit(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage, and decode returns only after that.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SessionFlags redact(SessionFlags value) {
      Builder builder = value.newBuilder();
      // Both duration limits are kept and only the unknown fields are cleared, since neither field
      // is marked redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
