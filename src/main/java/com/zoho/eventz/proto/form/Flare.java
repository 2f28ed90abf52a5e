/*
 * Immutable Wire protobuf message holding an optional LocalizedString title under tag 1 and an
 * optional color string under tag 2. Instances come from the constructors or from Builder, whose
 * build() passes along any unknown fields it collected, and newBuilder() copies a message back
 * into a Builder for edits. The nested adapter in ADAPTER turns a Flare into wire bytes and back,
 * and leaves any null field out of the encoding. Bytes under tags it does not recognize are kept
 * as unknown fields, so they survive a decode and re-encode.
 */
package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.zoho.eventz.proto.community.LocalizedString;

import java.io.IOException;

import okio.ByteString;

public final class Flare extends Message<Flare, Flare.Builder> {
  /**
   * Shared adapter, passed to the superclass by the constructor and also used by messages that
   * nest a Flare, such as FormGroup under tag 4.
   */
  public static final ProtoAdapter<Flare> ADAPTER = new ProtoAdapter_Flare();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COLOR = "";

  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  public Flare(LocalizedString title, String color) {
    this(title, color, ByteString.EMPTY);
  }

  /**
   * Null fields mean absent; unknownFields holds the raw bytes of unrecognized tags and is written
   * back unchanged after the known fields on encode.
   */
  public Flare(LocalizedString title, String color, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.color = color;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.color = color;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Flare)) return false;
    Flare o = (Flare) other;
    // Unknown fields take part in equality, so two Flares with the same title and color but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(color, o.color);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. Example: unknown-field hash 0,
    // title hash 5 and color hash 2 give (0*37+5)*37+2 = 187.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (color != null) builder.append(", color=").append(color);
    // Each part starts with ", " and replace swaps those first two characters for the prefix; with
    // both fields null the builder is empty and the result is "Flare{}".
    return builder.replace(0, 2, "Flare{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Flare, Builder> {
    public LocalizedString title;

    public String color;

    public Builder() {
    }

    public Builder title(LocalizedString title) {
      this.title = title;
      return this;
    }

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    @Override
    public Flare build() {
      return new Flare(title, color, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Flare extends ProtoAdapter<Flare> {
    ProtoAdapter_Flare() {
      super(FieldEncoding.LENGTH_DELIMITED, Flare.class);
    }

    @Override
    public int encodedSize(Flare value) {
      // Must match exactly what encode writes; a null field contributes 0 bytes, and unknown
      // fields add their raw length.
      return (value.title != null ? LocalizedString.ADAPTER.encodedSizeWithTag(1, value.title) : 0)
          + (value.color != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.color) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Flare value) throws IOException {
      if (value.title != null) {
        LocalizedString.ADAPTER.encodeWithTag(writer, 1, value.title);
      }
      if (value.color != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Flare decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage; if a tag appears
      // twice, the later value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(LocalizedString.ADAPTER.decode(reader)); break;
          case 2: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type and stored, so
            // re-encoding writes it back after the known fields.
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
    public Flare redact(Flare value) {
      // The title is redacted through LocalizedString's adapter, color is kept as it is, and
      // unknown fields are removed from the copy.
      Builder builder = value.newBuilder();
      if (builder.title != null) builder.title = LocalizedString.ADAPTER.redact(builder.title);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
