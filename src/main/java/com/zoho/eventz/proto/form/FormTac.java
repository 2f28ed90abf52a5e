/*
 * Holds three optional booleans and two optional localized labels as an immutable protobuf message
 * on the Wire runtime, and converts it to and from the wire format. Instances come from the
 * constructors, from Builder.build(), or from the nested adapter's decode, which feeds each parsed
 * field into a Builder. newBuilder() goes the other way, so a copy can be edited and rebuilt.
 * encodedSize and encode walk tags 1 to 5 in the same order and skip null fields, so the two must
 * stay in step when a field is added. Tags the decoder does not recognize are kept as unknown
 * bytes and written back after the known ones.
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

public final class FormTac extends Message<FormTac, FormTac.Builder> {
  /**
   * A single adapter instance is handed to the superclass by every constructor, so all instances
   * encode and decode through the same object.
   */
  public static final ProtoAdapter<FormTac> ADAPTER = new ProtoAdapter_FormTac();

  private static final long serialVersionUID = 0L;

  /**
   * These are false, the value an absent protobuf bool reads as; the constructors do not apply
   * them, so an unset field stays null.
   */
  public static final Boolean DEFAULT_VALUE = false;

  public static final Boolean DEFAULT_ENABLED = false;

  public static final Boolean DEFAULT_SHOWCHECKBOX = false;

  /**
   * Tag numbers are each field's identity on the wire; changing one makes already encoded data
   * decode into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean value;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean showCheckbox;

  @WireField(
      tag = 4,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString withCheckboxLabel;

  @WireField(
      tag = 5,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString withoutCheckboxLabel;

  public FormTac(Boolean value, Boolean enabled, Boolean showCheckbox,
      LocalizedString withCheckboxLabel, LocalizedString withoutCheckboxLabel) {
    // Starts with no unknown bytes, so a message made here encodes only its known tags.
    this(value, enabled, showCheckbox, withCheckboxLabel, withoutCheckboxLabel, ByteString.EMPTY);
  }

  public FormTac(Boolean value, Boolean enabled, Boolean showCheckbox,
      LocalizedString withCheckboxLabel, LocalizedString withoutCheckboxLabel, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; any field may be null, meaning
    // not set.
    super(ADAPTER, unknownFields);
    this.value = value;
    this.enabled = enabled;
    this.showCheckbox = showCheckbox;
    this.withCheckboxLabel = withCheckboxLabel;
    this.withoutCheckboxLabel = withoutCheckboxLabel;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so build() on the untouched result gives a message
    // equal to this one.
    Builder builder = new Builder();
    builder.value = value;
    builder.enabled = enabled;
    builder.showCheckbox = showCheckbox;
    builder.withCheckboxLabel = withCheckboxLabel;
    builder.withoutCheckboxLabel = withoutCheckboxLabel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormTac)) return false;
    FormTac o = (FormTac) other;
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different preserved unknown data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(value, o.value)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(showCheckbox, o.showCheckbox)
        && Internal.equals(withCheckboxLabel, o.withCheckboxLabel)
        && Internal.equals(withoutCheckboxLabel, o.withoutCheckboxLabel);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, and 0 means not yet computed, so a hash that
    // really works out to 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, or 0 for null, so the
      // order of fields changes the result.
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (showCheckbox != null ? showCheckbox.hashCode() : 0);
      result = result * 37 + (withCheckboxLabel != null ? withCheckboxLabel.hashCode() : 0);
      result = result * 37 + (withoutCheckboxLabel != null ? withoutCheckboxLabel.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field is prefixed with ", ", and the replace below overwrites those first two
    // characters with the type name. With only enabled=true, ", enabled=true" becomes
    // "FormTac{enabled=true}", and with nothing set the empty buffer becomes "FormTac{}".
    if (value != null) builder.append(", value=").append(value);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (showCheckbox != null) builder.append(", showCheckbox=").append(showCheckbox);
    if (withCheckboxLabel != null) builder.append(", withCheckboxLabel=").append(withCheckboxLabel);
    if (withoutCheckboxLabel != null) builder.append(", withoutCheckboxLabel=").append(withoutCheckboxLabel);
    return builder.replace(0, 2, "FormTac{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode and newBuilder: its fields are public, each setter returns
   * this for chaining, and build() snapshots the current values into a new immutable message.
   */
  public static final class Builder extends Message.Builder<FormTac, Builder> {
    public Boolean value;

    public Boolean enabled;

    public Boolean showCheckbox;

    public LocalizedString withCheckboxLabel;

    public LocalizedString withoutCheckboxLabel;

    public Builder value(Boolean value) {
      this.value = value;
      return this;
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder showCheckbox(Boolean showCheckbox) {
      this.showCheckbox = showCheckbox;
      return this;
    }

    public Builder withCheckboxLabel(LocalizedString withCheckboxLabel) {
      this.withCheckboxLabel = withCheckboxLabel;
      return this;
    }

    public Builder withoutCheckboxLabel(LocalizedString withoutCheckboxLabel) {
      this.withoutCheckboxLabel = withoutCheckboxLabel;
      return this;
    }

    @Override
    public FormTac build() {
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields.
      return new FormTac(value, enabled, showCheckbox, withCheckboxLabel, withoutCheckboxLabel, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FormTac extends ProtoAdapter<FormTac> {
    ProtoAdapter_FormTac() {
      // With LENGTH_DELIMITED, this message is written as a length-prefixed block when it is
      // nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, FormTac.class);
    }

    @Override
    public int encodedSize(FormTac value) {
      // This must match encode byte for byte. Each non-null bool costs one tag byte and one value
      // byte, so value=true with enabled=false gives 4 bytes plus the unknown bytes.
      return (value.value != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value) : 0)
          + (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled) : 0)
          + (value.showCheckbox != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.showCheckbox) : 0)
          + (value.withCheckboxLabel != null ? LocalizedString.ADAPTER.encodedSizeWithTag(4, value.withCheckboxLabel) : 0)
          + (value.withoutCheckboxLabel != null ? LocalizedString.ADAPTER.encodedSizeWithTag(5, value.withoutCheckboxLabel) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormTac value) throws IOException {
      // Null is skipped but false is written, so an explicit false comes back as false rather than
      // null after a round trip.
      if (value.value != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value);
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled);
      if (value.showCheckbox != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.showCheckbox);
      if (value.withCheckboxLabel != null) LocalizedString.ADAPTER.encodeWithTag(writer, 4, value.withCheckboxLabel);
      if (value.withoutCheckboxLabel != null) LocalizedString.ADAPTER.encodeWithTag(writer, 5, value.withoutCheckboxLabel);
      // Unknown bytes go last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormTac decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage to close this same nesting level.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice replaces its
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.value(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.showCheckbox(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.withCheckboxLabel(LocalizedString.ADAPTER.decode(reader)); break;
          case 5: builder.withoutCheckboxLabel(LocalizedString.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept, so
            // encode can write it back unchanged.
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
    public FormTac redact(FormTac value) {
      // The booleans are kept, each nested label goes through its own adapter's redact, and
      // unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.withCheckboxLabel != null) builder.withCheckboxLabel = LocalizedString.ADAPTER.redact(builder.withCheckboxLabel);
      if (builder.withoutCheckboxLabel != null) builder.withoutCheckboxLabel = LocalizedString.ADAPTER.redact(builder.withoutCheckboxLabel);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
