/*
 * Represents one localized text entry as a protobuf message on the Wire runtime: a required string
 * id plus optional value, languageId and locale strings, with locale carried under tag 999.
 * Builder gathers the fields, and build() refuses to produce an instance without an id, which also
 * makes decoding fail when tag 1 is absent from the bytes. ADAPTER writes id first, then each
 * non-null optional field in tag order, then any unknown fields kept from decoding.
 * LocalizedString holds a list of these and uses ADAPTER for each element.
 */
package com.zoho.eventz.proto.community;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LocaleValue extends Message<LocaleValue, LocaleValue.Builder> {
  public static final ProtoAdapter<LocaleValue> ADAPTER = new ProtoAdapter_LocaleValue();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_VALUE = "";

  /**
   * The DEFAULT_ constants, including "Default" for languageId, are not applied by the
   * constructors, the builder or the decoder; an absent field stays null.
   */
  public static final String DEFAULT_LANGUAGEID = "Default";

  public static final String DEFAULT_LOCALE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String languageId;

  @WireField(
      tag = 999,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String locale;

  /**
   * These constructors do not check id; only Builder.build() checks that the required field is
   * set.
   */
  public LocaleValue(String id, String value, String languageId, String locale) {
    this(id, value, languageId, locale, ByteString.EMPTY);
  }

  public LocaleValue(String id, String value, String languageId, String locale,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.value = value;
    this.languageId = languageId;
    this.locale = locale;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.value = value;
    builder.languageId = languageId;
    builder.locale = locale;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LocaleValue)) return false;
    LocaleValue o = (LocaleValue) other;
    // id is compared with equals directly, while the optional fields use a comparison that treats
    // two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && Internal.equals(value, o.value)
        && Internal.equals(languageId, o.languageId)
        && Internal.equals(locale, o.locale);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // id is hashed without a null check, and each optional field contributes 0 when null, so the
      // result folds as ((((u*37+id)*37+value)*37+languageId)*37+locale).
      result = result * 37 + id.hashCode();
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (languageId != null ? languageId.hashCode() : 0);
      result = result * 37 + (locale != null ? locale.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // id is always printed, while optional fields are printed only when set, so ", id=x,
    // locale=en" becomes "LocaleValue{id=x, locale=en}".
    builder.append(", id=").append(id);
    if (value != null) builder.append(", value=").append(value);
    if (languageId != null) builder.append(", languageId=").append(languageId);
    if (locale != null) builder.append(", locale=").append(locale);
    return builder.replace(0, 2, "LocaleValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LocaleValue, Builder> {
    public String id;

    public String value;

    public String languageId;

    public String locale;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder languageId(String languageId) {
      this.languageId = languageId;
      return this;
    }

    public Builder locale(String locale) {
      this.locale = locale;
      return this;
    }

    @Override
    public LocaleValue build() {
      if (id == null) {
        // Reports the missing required field as an exception instead of building an incomplete
        // message; decode() reaches this path too.
        throw Internal.missingRequiredFields(id, "id");
      }
      return new LocaleValue(id, value, languageId, locale, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LocaleValue extends ProtoAdapter<LocaleValue> {
    ProtoAdapter_LocaleValue() {
      super(FieldEncoding.LENGTH_DELIMITED, LocaleValue.class);
    }

    @Override
    public int encodedSize(LocaleValue value) {
      // Tag 999 costs more to frame than tags 1 to 3: its key (999 << 3 | 2 = 7994) needs two
      // varint bytes, so locale "en" takes 2+1+2 = 5 bytes, while the same string under tag 3
      // takes 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
          + (value.languageId != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.languageId) : 0)
          + (value.locale != null ? ProtoAdapter.STRING.encodedSizeWithTag(999, value.locale) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocaleValue value) throws IOException {
      // id is written on every call as the required field; the optional fields are skipped when
      // null.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      if (value.languageId != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.languageId);
      if (value.locale != null) ProtoAdapter.STRING.encodeWithTag(writer, 999, value.locale);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocaleValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.languageId(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 999 is matched explicitly; any other unrecognised tag falls to the default branch
          // and is retained as an unknown field.
          case 999: builder.locale(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Because build() runs after the loop, a missing id surfaces only once the whole message has
      // been read.
      return builder.build();
    }

    @Override
    public LocaleValue redact(LocaleValue value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so only unknown fields are removed; the required id is kept,
      // and build() still succeeds for a message that already had one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
