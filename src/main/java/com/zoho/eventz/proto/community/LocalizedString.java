/*
 * Groups the translations of one text under a required string id, as a protobuf message on the
 * Wire runtime with a repeated list of LocaleValue entries under tag 2. Builder starts with an
 * empty mutable list that decode() appends to; build() rejects a missing id and hands the list to
 * the constructor, which stores an immutable copy. ADAPTER writes the id, then each entry in list
 * order as its own tag-2 field, then retained unknown fields. Each nested LocaleValue is decoded
 * and built separately, so one entry lacking its id makes the whole decode fail.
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
import java.util.List;

import okio.ByteString;

public final class LocalizedString extends Message<LocalizedString, LocalizedString.Builder> {
  public static final ProtoAdapter<LocalizedString> ADAPTER = new ProtoAdapter_LocalizedString();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.zoho.eventz.proto.community.LocaleValue#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LocaleValue> localeValues;

  public LocalizedString(String id, List<LocaleValue> localeValues) {
    this(id, localeValues, ByteString.EMPTY);
  }

  public LocalizedString(String id, List<LocaleValue> localeValues, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    // Copying into an immutable list keeps the message fixed even if the builder's or the caller's
    // list changes later.
    this.localeValues = Internal.immutableCopyOf("localeValues", localeValues);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.localeValues = Internal.copyOf("localeValues", localeValues);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LocalizedString)) return false;
    LocalizedString o = (LocalizedString) other;
    // List equality is order-sensitive, so the same entries in a different order make two messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && localeValues.equals(o.localeValues);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + id.hashCode();
      result = result * 37 + localeValues.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", id=").append(id);
    // An empty list is left out of the text, so a message with id "t" and no entries prints as
    // "LocalizedString{id=t}".
    if (!localeValues.isEmpty()) builder.append(", localeValues=").append(localeValues);
    return builder.replace(0, 2, "LocalizedString{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LocalizedString, Builder> {
    public String id;

    public List<LocaleValue> localeValues;

    public Builder() {
      // Starting from an empty mutable list lets decode() append entries without a null check.
      localeValues = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder localeValues(List<LocaleValue> localeValues) {
      // A list containing null is rejected here; the list itself is kept as given and is copied
      // only at build().
      Internal.checkElementsNotNull(localeValues);
      this.localeValues = localeValues;
      return this;
    }

    @Override
    public LocalizedString build() {
      if (id == null) {
        throw Internal.missingRequiredFields(id, "id");
      }
      return new LocalizedString(id, localeValues, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LocalizedString extends ProtoAdapter<LocalizedString> {
    ProtoAdapter_LocalizedString() {
      super(FieldEncoding.LENGTH_DELIMITED, LocalizedString.class);
    }

    @Override
    public int encodedSize(LocalizedString value) {
      // The repeated adapter frames each LocaleValue separately under tag 2 with its own length
      // prefix, and an empty list contributes 0 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + LocaleValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.localeValues)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocalizedString value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      LocaleValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.localeValues);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocalizedString decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 occurrence is one LocaleValue, appended in wire order; a nested entry
          // without an id throws from its own build() and aborts this decode.
          case 2: builder.localeValues.add(LocaleValue.ADAPTER.decode(reader)); break;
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
    public LocalizedString redact(LocalizedString value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by its redacted form, which for LocaleValue means only its unknown
      // fields are dropped.
      Internal.redactElements(builder.localeValues, LocaleValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
