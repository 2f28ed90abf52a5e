/*
 * Protobuf message with three optional booleans under tags 1 to 3 and two optional LocalizedString
 * labels under tags 4 and 5, plus a Builder and a private Wire adapter. Decode passes each
 * recognised tag to the matching builder setter and builds the result. Encode writes the non-null
 * fields in tag order and then any unknown fields captured during decode. The DEFAULT_ constants
 * are declared but no code here applies them, so an absent field stays null and readers must tell
 * null apart from false. Redaction keeps the booleans and runs each label through
 * LocalizedString's adapter.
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

public final class FormPoc extends Message<FormPoc, FormPoc.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<FormPoc> ADAPTER = new ProtoAdapter_FormPoc();

  /**
   * Default for value; because nothing here applies it, a message that omitted tag 1 has value
   * null, not false.
   */
  public static final Boolean DEFAULT_VALUE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean value;

  public static final Boolean DEFAULT_ENABLED = false;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  /**
   * Like the other two boolean defaults, this is only a constant; showCheckbox stays null when
   * absent.
   */
  public static final Boolean DEFAULT_SHOWCHECKBOX = false;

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

  public FormPoc(Boolean value, Boolean enabled, Boolean showCheckbox,
      LocalizedString withCheckboxLabel, LocalizedString withoutCheckboxLabel) {
    // Starts with no unknown fields; only decode fills them through the Builder.
    this(value, enabled, showCheckbox, withCheckboxLabel, withoutCheckboxLabel, ByteString.EMPTY);
  }

  public FormPoc(Boolean value, Boolean enabled, Boolean showCheckbox,
      LocalizedString withCheckboxLabel, LocalizedString withoutCheckboxLabel,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.value = value;
    this.enabled = enabled;
    this.showCheckbox = showCheckbox;
    this.withCheckboxLabel = withCheckboxLabel;
    this.withoutCheckboxLabel = withoutCheckboxLabel;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.value = value;
    builder.enabled = enabled;
    builder.showCheckbox = showCheckbox;
    builder.withCheckboxLabel = withCheckboxLabel;
    builder.withoutCheckboxLabel = withoutCheckboxLabel;
    // Unknown fields go into the builder so a rebuilt message still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormPoc)) return false;
    FormPoc o = (FormPoc) other;
    // Null and Boolean.FALSE differ here, so a message with enabled set to false is not equal to
    // one where enabled was never set; unknown fields also count.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(value, o.value)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(showCheckbox, o.showCheckbox)
        && Internal.equals(withCheckboxLabel, o.withCheckboxLabel)
        && Internal.equals(withoutCheckboxLabel, o.withoutCheckboxLabel);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a hash that
    // truly is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (showCheckbox != null ? showCheckbox.hashCode() : 0);
      result = result * 37 + (withCheckboxLabel != null ? withCheckboxLabel.hashCode() : 0);
      result = result * 37 + (withoutCheckboxLabel != null ? withoutCheckboxLabel.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds ", name=value" and the replace swaps the leading ", " for
    // "FormPoc{": enabled true alone gives "FormPoc{enabled=true}".
    if (value != null) builder.append(", value=").append(value);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (showCheckbox != null) builder.append(", showCheckbox=").append(showCheckbox);
    if (withCheckboxLabel != null) builder.append(", withCheckboxLabel=").append(withCheckboxLabel);
    if (withoutCheckboxLabel != null) builder.append(", withoutCheckboxLabel=").append(withoutCheckboxLabel);
    return builder.replace(0, 2, "FormPoc{").append('}').toString();
  }

  /**
   * Fields are public and the setters only assign and chain; nothing is validated, and build works
   * with every field null.
   */
  public static final class Builder extends Message.Builder<FormPoc, Builder> {
    public Boolean value;

    public Boolean enabled;

    public Boolean showCheckbox;

    public LocalizedString withCheckboxLabel;

    public LocalizedString withoutCheckboxLabel;

    public Builder() {
    }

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
    public FormPoc build() {
      // super.buildUnknownFields returns whatever addUnknownField collected during decode, or what
      // newBuilder copied over.
      return new FormPoc(value, enabled, showCheckbox, withCheckboxLabel, withoutCheckboxLabel, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FormPoc extends ProtoAdapter<FormPoc> {
    ProtoAdapter_FormPoc() {
      super(FieldEncoding.LENGTH_DELIMITED, FormPoc.class);
    }

    @Override
    public int encodedSize(FormPoc value) {
      // Must equal the bytes encode writes. Example: all three booleans set and both labels null
      // gives 3 × (1 key byte + 1 value byte) = 6 bytes; a label adds a key byte, a length varint
      // and LocalizedString's own size.
      return (value.value != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value) : 0)
          + (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled) : 0)
          + (value.showCheckbox != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.showCheckbox) : 0)
          + (value.withCheckboxLabel != null ? LocalizedString.ADAPTER.encodedSizeWithTag(4, value.withCheckboxLabel) : 0)
          + (value.withoutCheckboxLabel != null ? LocalizedString.ADAPTER.encodedSizeWithTag(5, value.withoutCheckboxLabel) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormPoc value) throws IOException {
      // Known fields are written in ascending tag order, and only when non-null.
      if (value.value != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value);
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled);
      if (value.showCheckbox != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.showCheckbox);
      if (value.withCheckboxLabel != null) LocalizedString.ADAPTER.encodeWithTag(writer, 4, value.withCheckboxLabel);
      if (value.withoutCheckboxLabel != null) LocalizedString.ADAPTER.encodeWithTag(writer, 5, value.withoutCheckboxLabel);
      // Unknown fields are appended after all known ones, so if they were interleaved in the
      // input, the re-encoded byte order can differ from it.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormPoc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bounds are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag calls the setter again, so the last value read wins.
          case 1: builder.value(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.showCheckbox(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.withCheckboxLabel(LocalizedString.ADAPTER.decode(reader)); break;
          case 5: builder.withoutCheckboxLabel(LocalizedString.ADAPTER.decode(reader)); break;
          default: {
            // Tags this schema does not know are read by wire type and kept, not dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FormPoc redact(FormPoc value) {
      Builder builder = value.newBuilder();
      // Only the two labels are redacted, through LocalizedString's adapter; the booleans pass
      // through as they are.
      if (builder.withCheckboxLabel != null) builder.withCheckboxLabel = LocalizedString.ADAPTER.redact(builder.withCheckboxLabel);
      if (builder.withoutCheckboxLabel != null) builder.withoutCheckboxLabel = LocalizedString.ADAPTER.redact(builder.withoutCheckboxLabel);
      // Unknown fields are removed because their contents cannot be redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
