/*
 * Wire protobuf model of one form field and the input messages nested in it. Each message has an
 * immutable class, a mutable Builder and a private ProtoAdapter that sizes, writes, reads and
 * redacts it. Decoding reads tag after tag into a fresh Builder and calls build. Encoding writes
 * each non-null member under its tag and then re-emits the retained unknown bytes. newBuilder
 * turns a message back into a builder, which is how redact produces its altered copy. Nested
 * members are handled through their own ADAPTER, so the adapters form a tree matching the
 * messages.
 */
package com.zoho.eventz.proto.form;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.zoho.eventz.proto.community.LocalizedString;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * One field of a custom form. The kind of input is given by which of text, textArea, number, date,
 * checkbox, select, rating and time is set; readers take the first one set in that order. Any field
 * may be null, which means it is unset.
 */
public final class FormField extends Message<FormField, FormField.Builder> {
  /**
   * Shared adapter for FormField. It is handed to Message in the constructor, so encoding any
   * instance goes through it. The adapter strings in the WireField annotations name static fields
   * of this form, such as FormField$TextField#ADAPTER.
   */
  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  /**
   * Fixed serial id used when a FormField is Java-serialized as a Message.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructor, the builder or decode. An id
   * absent from the wire stays null, and callers who want the empty-string default must substitute
   * it themselves.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_USERDEFINEDFIELDNAME = "";

  /**
   * The same holds for the booleans: reading isBuiltIn or isePHI gives null, not false, when the
   * tag was absent. Code reading them has three states to handle, or it must fall back to these
   * constants.
   */
  public static final Boolean DEFAULT_ISBUILTIN = false;

  public static final Boolean DEFAULT_ISEPHI = false;

  /**
   * The tag numbers in these annotations must match both the encodeWithTag calls in encode and the
   * case labels in decode. If only one of them changes, a member is written under one tag and read
   * back into another member or into the unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * A plain string, so redact keeps it unchanged, unlike the LocalizedString members that follow.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userDefinedFieldName;

  /**
   * LocalizedString members are nested messages. They are sized, written and read through
   * LocalizedString.ADAPTER and passed through its redact. The plain strings id and
   * userDefinedFieldName are not redacted.
   */
  @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString title;

  @WireField(
      tag = 4,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString placeholder;

  @WireField(
      tag = 5,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString helpText;

  /**
   * Null counts as enabled.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  /**
   * Set on the fields the product defines, which carry a fieldReference.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isBuiltIn;

  /**
   * Marks a field holding protected health information.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isePHI;

  /**
   * A nested message, written length-delimited under tag 9 and passed through
   * FieldReference.ADAPTER.redact when the field is redacted.
   */
  @WireField(
      tag = 9,
      adapter = "com.zoho.eventz.proto.form.FieldReference#ADAPTER"
  )
  public final FieldReference fieldReference;

  /**
   * When set, the field is shown only if the criteria match.
   */
  @WireField(
      tag = 10,
      adapter = "com.zoho.eventz.proto.form.Criteria#ADAPTER"
  )
  public final Criteria visibilityCriteria;

  /**
   * Tags 11 to 18 each carry one input kind. Nothing in this class keeps them exclusive: the
   * constructor, the builder and encode accept and write every non-null one. A message with two
   * kinds set therefore survives a round trip with both.
   */
  @WireField(
      tag = 11,
      adapter = "com.zoho.eventz.proto.form.FormField$TextField#ADAPTER"
  )
  public final TextField text;

  @WireField(
      tag = 12,
      adapter = "com.zoho.eventz.proto.form.FormField$TextAreaField#ADAPTER"
  )
  public final TextAreaField textArea;

  @WireField(
      tag = 13,
      adapter = "com.zoho.eventz.proto.form.FormField$NumberField#ADAPTER"
  )
  public final NumberField number;

  @WireField(
      tag = 14,
      adapter = "com.zoho.eventz.proto.form.FormField$DateField#ADAPTER"
  )
  public final DateField date;

  @WireField(
      tag = 15,
      adapter = "com.zoho.eventz.proto.form.FormField$CheckboxField#ADAPTER"
  )
  public final CheckboxField checkbox;

  @WireField(
      tag = 16,
      adapter = "com.zoho.eventz.proto.form.FormField$SelectField#ADAPTER"
  )
  public final SelectField select;

  @WireField(
      tag = 17,
      adapter = "com.zoho.eventz.proto.form.FormField$RatingField#ADAPTER"
  )
  public final RatingField rating;

  /**
   * TimeField declares no members, yet an empty instance still counts as set. encode writes it
   * under tag 18 as three bytes: a two-byte key (18 << 3 | 2 = 146, which needs two varint bytes)
   * and a zero length byte.
   */
  @WireField(
      tag = 18,
      adapter = "com.zoho.eventz.proto.form.FormField$TimeField#ADAPTER"
  )
  public final TimeField time;

  /**
   * Constructor for building a field in code. It passes ByteString.EMPTY, so the message starts
   * with no unknown fields.
   */
  public FormField(String id, String userDefinedFieldName, LocalizedString title, LocalizedString placeholder, LocalizedString helpText, Boolean enabled, Boolean isBuiltIn, Boolean isePHI, FieldReference fieldReference, Criteria visibilityCriteria, TextField text, TextAreaField textArea, NumberField number, DateField date, CheckboxField checkbox, SelectField select, RatingField rating, TimeField time) {
    this(id, userDefinedFieldName, title, placeholder, helpText, enabled, isBuiltIn, isePHI, fieldReference, visibilityCriteria, text, textArea, number, date, checkbox, select, rating, time, ByteString.EMPTY);
  }

  /**
   * Full constructor, reached from Builder.build and so from decode. Values are stored as given,
   * with no defaulting or checks. No member is a list, so nothing is copied.
   */
  public FormField(String id, String userDefinedFieldName, LocalizedString title, LocalizedString placeholder, LocalizedString helpText, Boolean enabled, Boolean isBuiltIn, Boolean isePHI, FieldReference fieldReference, Criteria visibilityCriteria, TextField text, TextAreaField textArea, NumberField number, DateField date, CheckboxField checkbox, SelectField select, RatingField rating, TimeField time, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes. unknownFields() later returns these bytes
    // for equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.userDefinedFieldName = userDefinedFieldName;
    this.title = title;
    this.placeholder = placeholder;
    this.helpText = helpText;
    this.enabled = enabled;
    this.isBuiltIn = isBuiltIn;
    this.isePHI = isePHI;
    this.fieldReference = fieldReference;
    this.visibilityCriteria = visibilityCriteria;
    this.text = text;
    this.textArea = textArea;
    this.number = number;
    this.date = date;
    this.checkbox = checkbox;
    this.select = select;
    this.rating = rating;
    this.time = time;
  }

  /**
   * Turns the message back into an editable builder. Members are copied by reference, which is
   * enough because they are strings, boxed values and immutable messages. Building the untouched
   * builder gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.userDefinedFieldName = userDefinedFieldName;
    builder.title = title;
    builder.placeholder = placeholder;
    builder.helpText = helpText;
    builder.enabled = enabled;
    builder.isBuiltIn = isBuiltIn;
    builder.isePHI = isePHI;
    builder.fieldReference = fieldReference;
    builder.visibilityCriteria = visibilityCriteria;
    builder.text = text;
    builder.textArea = textArea;
    builder.number = number;
    builder.date = date;
    builder.checkbox = checkbox;
    builder.select = select;
    builder.rating = rating;
    builder.time = time;
    // Without this, the unknown tags would be lost on every edit-and-rebuild. redact depends on it
    // too, and clears them afterwards on purpose.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown bytes and all eighteen members match.
   * Internal.equals treats two nulls as equal, but null and a value as different. So isBuiltIn
   * null and isBuiltIn false are unequal, even though DEFAULT_ISBUILTIN is false.
   */
  @Override
  public boolean equals(Object other) {
    // This identity shortcut skips the eighteen comparisons when a message is compared with
    // itself.
    if (other == this) return true;
    if (!(other instanceof FormField)) return false;
    FormField o = (FormField) other;
    // The unknown bytes are compared first. The && chain stops at the first member that differs.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(userDefinedFieldName, o.userDefinedFieldName)
        && Internal.equals(title, o.title)
        && Internal.equals(placeholder, o.placeholder)
        && Internal.equals(helpText, o.helpText)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(isBuiltIn, o.isBuiltIn)
        && Internal.equals(isePHI, o.isePHI)
        && Internal.equals(fieldReference, o.fieldReference)
        && Internal.equals(visibilityCriteria, o.visibilityCriteria)
        && Internal.equals(text, o.text)
        && Internal.equals(textArea, o.textArea)
        && Internal.equals(number, o.number)
        && Internal.equals(date, o.date)
        && Internal.equals(checkbox, o.checkbox)
        && Internal.equals(select, o.select)
        && Internal.equals(rating, o.rating)
        && Internal.equals(time, o.time);
  }

  /**
   * Computed once and cached in the hashCode field inherited from Message. 0 marks a hash not yet
   * computed, so a message whose hash happens to come out as 0 recomputes it on every call.
   * Caching holds because every member is final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next member's hash, or 0 for null. For
      // unknown-field hash u and members a and b, the result is (u * 37 + a) * 37 + b, in wrapping
      // int arithmetic. A null member and one whose hash is 0 add the same.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (userDefinedFieldName != null ? userDefinedFieldName.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (helpText != null ? helpText.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (isBuiltIn != null ? isBuiltIn.hashCode() : 0);
      result = result * 37 + (isePHI != null ? isePHI.hashCode() : 0);
      result = result * 37 + (fieldReference != null ? fieldReference.hashCode() : 0);
      result = result * 37 + (visibilityCriteria != null ? visibilityCriteria.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (textArea != null ? textArea.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (date != null ? date.hashCode() : 0);
      result = result * 37 + (checkbox != null ? checkbox.hashCode() : 0);
      result = result * 37 + (select != null ? select.hashCode() : 0);
      result = result * 37 + (rating != null ? rating.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      // Stored before returning, so later calls take the cached path.
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null members are listed, each as ", name=value". Nested messages print through their
   * own toString, so the text nests.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (userDefinedFieldName != null) builder.append(", userDefinedFieldName=").append(userDefinedFieldName);
    if (title != null) builder.append(", title=").append(title);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (helpText != null) builder.append(", helpText=").append(helpText);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (isBuiltIn != null) builder.append(", isBuiltIn=").append(isBuiltIn);
    if (isePHI != null) builder.append(", isePHI=").append(isePHI);
    if (fieldReference != null) builder.append(", fieldReference=").append(fieldReference);
    if (visibilityCriteria != null) builder.append(", visibilityCriteria=").append(visibilityCriteria);
    if (text != null) builder.append(", text=").append(text);
    if (textArea != null) builder.append(", textArea=").append(textArea);
    if (number != null) builder.append(", number=").append(number);
    if (date != null) builder.append(", date=").append(date);
    if (checkbox != null) builder.append(", checkbox=").append(checkbox);
    if (select != null) builder.append(", select=").append(select);
    if (rating != null) builder.append(", rating=").append(rating);
    if (time != null) builder.append(", time=").append(time);
    // Replacing the first two characters swaps the leading ", " of the first entry for the prefix.
    // With only id x set, ", id=x" becomes "FormField{id=x}". With nothing set the buffer is
    // empty: replace clamps its end to length 0 and inserts the prefix, giving "FormField{}".
    return builder.replace(0, 2, "FormField{").append('}').toString();
  }

  /**
   * Mutable counterpart of FormField with public members. Setters return the builder for chaining,
   * while newBuilder and redact assign the members directly. A builder can be built more than
   * once, and each build makes a separate message from the current values.
   */
  public static final class Builder extends Message.Builder<FormField, Builder> {
    public String id;

    public String userDefinedFieldName;

    public LocalizedString title;

    public LocalizedString placeholder;

    public LocalizedString helpText;

    public Boolean enabled;

    public Boolean isBuiltIn;

    public Boolean isePHI;

    public FieldReference fieldReference;

    public Criteria visibilityCriteria;

    public TextField text;

    public TextAreaField textArea;

    public NumberField number;

    public DateField date;

    public CheckboxField checkbox;

    public SelectField select;

    public RatingField rating;

    public TimeField time;

    /**
     * All members start null, so a fresh builder builds a field with nothing set.
     */
    public Builder() {
    }

    /**
     * Setters store the value without checks. Passing null clears a member, which then is left out
     * of encode, encodedSize and toString.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder userDefinedFieldName(String userDefinedFieldName) {
      this.userDefinedFieldName = userDefinedFieldName;
      return this;
    }

    public Builder title(LocalizedString title) {
      this.title = title;
      return this;
    }

    public Builder placeholder(LocalizedString placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder helpText(LocalizedString helpText) {
      this.helpText = helpText;
      return this;
    }

    /**
     * Null counts as enabled.
     */
    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    /**
     * Set on the fields the product defines, which carry a fieldReference.
     */
    public Builder isBuiltIn(Boolean isBuiltIn) {
      this.isBuiltIn = isBuiltIn;
      return this;
    }

    /**
     * Marks a field holding protected health information.
     */
    public Builder isePHI(Boolean isePHI) {
      this.isePHI = isePHI;
      return this;
    }

    public Builder fieldReference(FieldReference fieldReference) {
      this.fieldReference = fieldReference;
      return this;
    }

    /**
     * When set, the field is shown only if the criteria match.
     */
    public Builder visibilityCriteria(Criteria visibilityCriteria) {
      this.visibilityCriteria = visibilityCriteria;
      return this;
    }

    public Builder text(TextField text) {
      this.text = text;
      return this;
    }

    public Builder textArea(TextAreaField textArea) {
      this.textArea = textArea;
      return this;
    }

    public Builder number(NumberField number) {
      this.number = number;
      return this;
    }

    public Builder date(DateField date) {
      this.date = date;
      return this;
    }

    public Builder checkbox(CheckboxField checkbox) {
      this.checkbox = checkbox;
      return this;
    }

    public Builder select(SelectField select) {
      this.select = select;
      return this;
    }

    public Builder rating(RatingField rating) {
      this.rating = rating;
      return this;
    }

    public Builder time(TimeField time) {
      this.time = time;
      return this;
    }

    /**
     * buildUnknownFields carries over the unknown tags gathered by decode or copied in by
     * newBuilder. After clearUnknownFields, as in redact, it is empty.
     */
    @Override
    public FormField build() {
      return new FormField(id, userDefinedFieldName, title, placeholder, helpText, enabled, isBuiltIn, isePHI, fieldReference, visibilityCriteria, text, textArea, number, date, checkbox, select, rating, time, super.buildUnknownFields());
    }
  }

  /**
   * Reads and writes FormField in protobuf wire format. encodedSize, encode and redact visit the
   * members in tag order and skip the null ones.
   */
  private static final class ProtoAdapter_FormField extends ProtoAdapter<FormField> {
    ProtoAdapter_FormField() {
      // LENGTH_DELIMITED because a FormField is embedded in other messages as a length-prefixed
      // run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, FormField.class);
    }

    /**
     * Must return exactly the number of bytes encode writes, because this size becomes the length
     * prefix when a FormField is nested. A member added to encode needs the same term here. Null
     * members add 0; the unknown bytes count at their raw size.
     */
    @Override
    public int encodedSize(FormField value) {
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.userDefinedFieldName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userDefinedFieldName) : 0)
          + (value.title != null ? LocalizedString.ADAPTER.encodedSizeWithTag(3, value.title) : 0)
          + (value.placeholder != null ? LocalizedString.ADAPTER.encodedSizeWithTag(4, value.placeholder) : 0)
          + (value.helpText != null ? LocalizedString.ADAPTER.encodedSizeWithTag(5, value.helpText) : 0)
          + (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enabled) : 0)
          + (value.isBuiltIn != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isBuiltIn) : 0)
          + (value.isePHI != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isePHI) : 0)
          + (value.fieldReference != null ? FieldReference.ADAPTER.encodedSizeWithTag(9, value.fieldReference) : 0)
          + (value.visibilityCriteria != null ? Criteria.ADAPTER.encodedSizeWithTag(10, value.visibilityCriteria) : 0)
          + (value.text != null ? TextField.ADAPTER.encodedSizeWithTag(11, value.text) : 0)
          + (value.textArea != null ? TextAreaField.ADAPTER.encodedSizeWithTag(12, value.textArea) : 0)
          + (value.number != null ? NumberField.ADAPTER.encodedSizeWithTag(13, value.number) : 0)
          + (value.date != null ? DateField.ADAPTER.encodedSizeWithTag(14, value.date) : 0)
          + (value.checkbox != null ? CheckboxField.ADAPTER.encodedSizeWithTag(15, value.checkbox) : 0)
          + (value.select != null ? SelectField.ADAPTER.encodedSizeWithTag(16, value.select) : 0)
          + (value.rating != null ? RatingField.ADAPTER.encodedSizeWithTag(17, value.rating) : 0)
          + (value.time != null ? TimeField.ADAPTER.encodedSizeWithTag(18, value.time) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the non-null members in tag order, each with its own key, so absent members cost no
     * bytes. A Boolean false is still written: under tag 6 it is two bytes, the key 48 (6 << 3)
     * and the value 0.
     */
    @Override
    public void encode(ProtoWriter writer, FormField value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.userDefinedFieldName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userDefinedFieldName);
      if (value.title != null) LocalizedString.ADAPTER.encodeWithTag(writer, 3, value.title);
      if (value.placeholder != null) LocalizedString.ADAPTER.encodeWithTag(writer, 4, value.placeholder);
      if (value.helpText != null) LocalizedString.ADAPTER.encodeWithTag(writer, 5, value.helpText);
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enabled);
      if (value.isBuiltIn != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isBuiltIn);
      if (value.isePHI != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isePHI);
      if (value.fieldReference != null) FieldReference.ADAPTER.encodeWithTag(writer, 9, value.fieldReference);
      if (value.visibilityCriteria != null) Criteria.ADAPTER.encodeWithTag(writer, 10, value.visibilityCriteria);
      if (value.text != null) TextField.ADAPTER.encodeWithTag(writer, 11, value.text);
      if (value.textArea != null) TextAreaField.ADAPTER.encodeWithTag(writer, 12, value.textArea);
      if (value.number != null) NumberField.ADAPTER.encodeWithTag(writer, 13, value.number);
      if (value.date != null) DateField.ADAPTER.encodeWithTag(writer, 14, value.date);
      if (value.checkbox != null) CheckboxField.ADAPTER.encodeWithTag(writer, 15, value.checkbox);
      if (value.select != null) SelectField.ADAPTER.encodeWithTag(writer, 16, value.select);
      if (value.rating != null) RatingField.ADAPTER.encodeWithTag(writer, 17, value.rating);
      if (value.time != null) TimeField.ADAPTER.encodeWithTag(writer, 18, value.time);
      // Unknown bytes go after all known members whatever their tag numbers. Re-encoding can
      // therefore change the byte order of the input even when no member changed. Decoding accepts
      // either order.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Builds the message by reading tags into a fresh Builder until nextTag reports the end with
     * -1, then calls build.
     */
    @Override
    public FormField decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage limits reading to this message's length. endMessage below
      // takes it back once the loop has reached the end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value, so the last occurrence wins. For nested
          // members such as title this means the later message replaces the earlier one rather
          // than merging with it.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userDefinedFieldName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.title(LocalizedString.ADAPTER.decode(reader)); break;
          case 4: builder.placeholder(LocalizedString.ADAPTER.decode(reader)); break;
          case 5: builder.helpText(LocalizedString.ADAPTER.decode(reader)); break;
          case 6: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.isBuiltIn(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.isePHI(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.fieldReference(FieldReference.ADAPTER.decode(reader)); break;
          case 10: builder.visibilityCriteria(Criteria.ADAPTER.decode(reader)); break;
          case 11: builder.text(TextField.ADAPTER.decode(reader)); break;
          case 12: builder.textArea(TextAreaField.ADAPTER.decode(reader)); break;
          case 13: builder.number(NumberField.ADAPTER.decode(reader)); break;
          case 14: builder.date(DateField.ADAPTER.decode(reader)); break;
          case 15: builder.checkbox(CheckboxField.ADAPTER.decode(reader)); break;
          case 16: builder.select(SelectField.ADAPTER.decode(reader)); break;
          case 17: builder.rating(RatingField.ADAPTER.decode(reader)); break;
          case 18: builder.time(TimeField.ADAPTER.decode(reader)); break;
          // Tags this class does not know are kept. peekFieldEncoding says how the value is laid
          // out, the raw adapter reads it, and addUnknownField stores it so encode writes it back.
          // A tag 19 varint holding 5 lands in unknownFields and is re-emitted as tag 19 with 5.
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

    /**
     * Builds a redacted copy. Each nested message member passes through its adapter's redact and
     * the unknown fields are dropped. Strings and booleans such as id, userDefinedFieldName,
     * enabled and isePHI are kept as they are.
     */
    @Override
    public FormField redact(FormField value) {
      // Starting from newBuilder keeps every member; the lines below only swap nested messages for
      // their redacted forms.
      Builder builder = value.newBuilder();
      if (builder.title != null) builder.title = LocalizedString.ADAPTER.redact(builder.title);
      if (builder.placeholder != null) builder.placeholder = LocalizedString.ADAPTER.redact(builder.placeholder);
      if (builder.helpText != null) builder.helpText = LocalizedString.ADAPTER.redact(builder.helpText);
      if (builder.fieldReference != null) builder.fieldReference = FieldReference.ADAPTER.redact(builder.fieldReference);
      if (builder.visibilityCriteria != null) builder.visibilityCriteria = Criteria.ADAPTER.redact(builder.visibilityCriteria);
      if (builder.text != null) builder.text = TextField.ADAPTER.redact(builder.text);
      if (builder.textArea != null) builder.textArea = TextAreaField.ADAPTER.redact(builder.textArea);
      if (builder.number != null) builder.number = NumberField.ADAPTER.redact(builder.number);
      if (builder.date != null) builder.date = DateField.ADAPTER.redact(builder.date);
      if (builder.checkbox != null) builder.checkbox = CheckboxField.ADAPTER.redact(builder.checkbox);
      if (builder.select != null) builder.select = SelectField.ADAPTER.redact(builder.select);
      if (builder.rating != null) builder.rating = RatingField.ADAPTER.redact(builder.rating);
      if (builder.time != null) builder.time = TimeField.ADAPTER.redact(builder.time);
      // Clearing has to come after newBuilder, which copied the unknown bytes in; without it they
      // would reach the redacted message unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Single-line text input.
   */
  public static final class TextField extends Message<TextField, TextField.Builder> {
    /**
     * Adapter for TextField, named by the tag 11 annotation on FormField.text and used there for
     * sizing, writing, reading and redacting.
     */
    public static final ProtoAdapter<TextField> ADAPTER = new ProtoAdapter_TextField();

    private static final long serialVersionUID = 0L;

    /**
     * Like the outer defaults, DEFAULT_VALUE and DEFAULT_TYPE are not applied: a missing value or
     * type reads as null.
     */
    public static final String DEFAULT_VALUE = "";

    public static final TextType DEFAULT_TYPE = TextType.TEXT;

    /**
     * The entered text.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    /**
     * Kind of text, which picks the keyboard. Null means plain text.
     */
    @WireField(
        tag = 2,
        adapter = "com.zoho.eventz.proto.form.FormField$TextField$TextType#ADAPTER"
    )
    public final TextType type;

    /**
     * Checks applied to the entered value; any entry may mark the field mandatory.
     */
    @WireField(
        tag = 3,
        adapter = "com.zoho.eventz.proto.form.Validation#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Validation> validations;

    /**
     * Builds with no unknown fields.
     */
    public TextField(String value, TextType type, List<Validation> validations) {
      this(value, type, validations, ByteString.EMPTY);
    }

    public TextField(String value, TextType type, List<Validation> validations, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      this.type = type;
      // The message keeps its own unmodifiable copy of validations. Later changes to the list
      // passed in, or to a builder's list, do not show up in it, and callers cannot add to the
      // list on the message.
      this.validations = Internal.immutableCopyOf("validations", validations);
    }

    /**
     * The builder gets a mutable copy, so adding to it or removing from it leaves this message
     * untouched.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.value = value;
      builder.type = type;
      builder.validations = Internal.copyOf("validations", validations);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * List equality goes element by element and in order, so the same validations in another order
     * make two messages unequal. The list is compared with equals directly, not through
     * Internal.equals like the nullable members.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TextField)) return false;
      TextField o = (TextField) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && Internal.equals(type, o.type)
          && validations.equals(o.validations);
    }

    /**
     * Same cached 37-multiplier scheme as FormField. An empty validations list still adds 1, the
     * List hash of no elements.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + validations.hashCode();
        hashCode = result;
      }
      return result;
    }

    /**
     * Empty lists are left out, just as null members are. With only value "a" set, the result is
     * "TextField{value=a}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (type != null) builder.append(", type=").append(type);
      if (!validations.isEmpty()) builder.append(", validations=").append(validations);
      return builder.replace(0, 2, "TextField{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TextField, Builder> {
      public String value;

      public TextType type;

      public List<Validation> validations;

      /**
       * The list starts empty and mutable, so decode can append each tag 3 entry directly.
       */
      public Builder() {
        validations = Internal.newMutableList();
      }

      /**
       * The entered text.
       */
      public Builder value(String value) {
        this.value = value;
        return this;
      }

      /**
       * Kind of text, which picks the keyboard. Null means plain text.
       */
      public Builder type(TextType type) {
        this.type = type;
        return this;
      }

      /**
       * Checks applied to the entered value; any entry may mark the field mandatory.
       */
      public Builder validations(List<Validation> validations) {
        // Rejects a list holding a null element. The list itself is stored, not copied, so the
        // caller's later changes to it still reach this builder until build copies it.
        Internal.checkElementsNotNull(validations);
        this.validations = validations;
        return this;
      }

      /**
       * build copies validations, so the builder keeps its list and can be built again.
       */
      @Override
      public TextField build() {
        return new TextField(value, type, validations, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TextField extends ProtoAdapter<TextField> {
      ProtoAdapter_TextField() {
        super(FieldEncoding.LENGTH_DELIMITED, TextField.class);
      }

      /**
       * A repeated member adds one keyed, length-prefixed entry per element. An empty list adds 0,
       * and two validations add two tag 3 entries.
       */
      @Override
      public int encodedSize(TextField value) {
        return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
            + (value.type != null ? TextType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
            + Validation.ADAPTER.asRepeated().encodedSizeWithTag(3, value.validations)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TextField value) throws IOException {
        if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
        if (value.type != null) TextType.ADAPTER.encodeWithTag(writer, 2, value.type);
        // Each element goes out under tag 3 in list order. decode rebuilds that order by appending
        // the entries as it reads them.
        Validation.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.validations);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TextField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
            // type is an enum. For a number TextType does not list, EnumAdapter throws, and the
            // catch keeps the number as an unknown varint under tag 2. Reading 7 leaves type null;
            // encode then writes tag 2 with 7 back after the known members.
            case 2: {
              try {
                builder.type(TextType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each tag 3 occurrence appends one Validation, so repeated entries accumulate rather
            // than replace one another.
            case 3: builder.validations.add(Validation.ADAPTER.decode(reader)); break;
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

      /**
       * Every validation in the builder's copy is replaced by its redacted form. value and type
       * stay as they are, and the unknown fields are dropped.
       */
      @Override
      public TextField redact(TextField value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.validations, Validation.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Wire enum for the kind of text. Numbering starts at 1, so 0 matches no constant and decodes
     * as unknown.
     */
    public enum TextType implements WireEnum {
      TEXT(1),
      URL(2),
      EMAIL(3),
      TEL(4),
      ;

      /**
       * Adapter used for tag 2. It maps numbers through fromValue and writes getValue, so changing
       * a constant's number changes what is on the wire.
       */
      public static final ProtoAdapter<TextType> ADAPTER = new EnumAdapter<TextType>(TextType.class) {
        @Override
        protected TextType fromValue(int value) {
          return TextType.fromValue(value);
        }
      };

      private final int value;

      TextType(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Returns null for any number without a constant, and the adapter turns that into the
       * exception caught in decode. fromValue(4) gives TEL; fromValue(5) gives null.
       */
      public static TextType fromValue(int value) {
        switch (value) {
          case 1: return TEXT;
          case 2: return URL;
          case 3: return EMAIL;
          case 4: return TEL;
          default: return null;
        }
      }
    }
  }

  /**
   * Multi-line text input.
   */
  public static final class TextAreaField extends Message<TextAreaField, TextAreaField.Builder> {
    /**
     * Adapter named by FormField.textArea (tag 12). The layout is TextField's without the type
     * member, so validations sit at tag 2 here, not 3.
     */
    public static final ProtoAdapter<TextAreaField> ADAPTER = new ProtoAdapter_TextAreaField();

    private static final long serialVersionUID = 0L;

    /**
     * An unapplied default: a missing value stays null.
     */
    public static final String DEFAULT_VALUE = "";

    /**
     * The entered text.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    /**
     * Checks applied to the entered value; any entry may mark the field mandatory.
     */
    @WireField(
        tag = 2,
        adapter = "com.zoho.eventz.proto.form.Validation#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Validation> validations;

    public TextAreaField(String value, List<Validation> validations) {
      this(value, validations, ByteString.EMPTY);
    }

    public TextAreaField(String value, List<Validation> validations, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      // An unmodifiable copy, so edits to the list passed in or to a builder's list do not reach
      // this message.
      this.validations = Internal.immutableCopyOf("validations", validations);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.value = value;
      // A mutable copy for the builder; editing it leaves this message unchanged.
      builder.validations = Internal.copyOf("validations", validations);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TextAreaField)) return false;
      TextAreaField o = (TextAreaField) other;
      // Equal when the unknown bytes, the value and the validations in the same order all match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && validations.equals(o.validations);
    }

    /**
     * Cached like the other messages. With two members the result is (u * 37 + h(value)) * 37 +
     * h(validations), where h(null) counts as 0.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + validations.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (!validations.isEmpty()) builder.append(", validations=").append(validations);
      // With value "x" and no validations, the result is "TextAreaField{value=x}".
      return builder.replace(0, 2, "TextAreaField{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TextAreaField, Builder> {
      public String value;

      public List<Validation> validations;

      public Builder() {
        // Empty and mutable, so decode can append the tag 2 entries.
        validations = Internal.newMutableList();
      }

      /**
       * The entered text.
       */
      public Builder value(String value) {
        this.value = value;
        return this;
      }

      /**
       * Checks applied to the entered value; any entry may mark the field mandatory.
       */
      public Builder validations(List<Validation> validations) {
        // Stores the caller's own list after checking it for null elements; build makes the copy.
        Internal.checkElementsNotNull(validations);
        this.validations = validations;
        return this;
      }

      @Override
      public TextAreaField build() {
        return new TextAreaField(value, validations, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TextAreaField extends ProtoAdapter<TextAreaField> {
      ProtoAdapter_TextAreaField() {
        super(FieldEncoding.LENGTH_DELIMITED, TextAreaField.class);
      }

      @Override
      public int encodedSize(TextAreaField value) {
        // Counts every validation as its own tag 2 entry. The total must match what encode writes.
        return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
            + Validation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.validations)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TextAreaField value) throws IOException {
        if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
        // Each validation becomes one tag 2 entry; an empty list writes nothing.
        Validation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.validations);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TextAreaField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
            // Appends, so repeated tag 2 entries build up the list in wire order.
            case 2: builder.validations.add(Validation.ADAPTER.decode(reader)); break;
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
      public TextAreaField redact(TextAreaField value) {
        Builder builder = value.newBuilder();
        // Only the validations are redacted; the entered text is kept.
        Internal.redactElements(builder.validations, Validation.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Number input.
   */
  public static final class NumberField extends Message<NumberField, NumberField.Builder> {
    /**
     * Adapter named by FormField.number (tag 13). The layout is the same as TextAreaField: value
     * at tag 1, validations at tag 2.
     */
    public static final ProtoAdapter<NumberField> ADAPTER = new ProtoAdapter_NumberField();

    private static final long serialVersionUID = 0L;

    /**
     * The number travels as a STRING, so this class neither parses it nor checks its range. "12.5"
     * and "abc" are carried alike, and a missing value is null, not this empty default.
     */
    public static final String DEFAULT_VALUE = "";

    /**
     * The entered number, kept as text.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    /**
     * Checks applied to the entered value; any entry may mark the field mandatory.
     */
    @WireField(
        tag = 2,
        adapter = "com.zoho.eventz.proto.form.Validation#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Validation> validations;

    public NumberField(String value, List<Validation> validations) {
      this(value, validations, ByteString.EMPTY);
    }

    public NumberField(String value, List<Validation> validations, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      // An unmodifiable copy, so later edits to the source list do not reach the message.
      this.validations = Internal.immutableCopyOf("validations", validations);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.value = value;
      // A mutable copy for the builder.
      builder.validations = Internal.copyOf("validations", validations);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof NumberField)) return false;
      NumberField o = (NumberField) other;
      // value is compared as text, so "1" and "1.0" are different values here.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && validations.equals(o.validations);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Cached; 0 means the hash has not been computed yet.
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + validations.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (!validations.isEmpty()) builder.append(", validations=").append(validations);
      // Only members that are present are shown; an empty NumberField prints "NumberField{}".
      return builder.replace(0, 2, "NumberField{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<NumberField, Builder> {
      public String value;

      public List<Validation> validations;

      public Builder() {
        // Empty and mutable, so decode can append.
        validations = Internal.newMutableList();
      }

      /**
       * The entered number, kept as text.
       */
      public Builder value(String value) {
        this.value = value;
        return this;
      }

      /**
       * Checks applied to the entered value; any entry may mark the field mandatory.
       */
      public Builder validations(List<Validation> validations) {
        // Null elements are rejected; the list is kept by reference until build.
        Internal.checkElementsNotNull(validations);
        this.validations = validations;
        return this;
      }

      @Override
      public NumberField build() {
        return new NumberField(value, validations, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_NumberField extends ProtoAdapter<NumberField> {
      ProtoAdapter_NumberField() {
        super(FieldEncoding.LENGTH_DELIMITED, NumberField.class);
      }

      @Override
      public int encodedSize(NumberField value) {
        // Sums the tag 1 string, one entry per validation and the unknown bytes.
        return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
            + Validation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.validations)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NumberField value) throws IOException {
        if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
        // Every validation is written under tag 2, in list order.
        Validation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.validations);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public NumberField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
            // Each occurrence appends one validation.
            case 2: builder.validations.add(Validation.ADAPTER.decode(reader)); break;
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
      public NumberField redact(NumberField value) {
        Builder builder = value.newBuilder();
        // The validations are redacted and the unknown bytes dropped; the text value stays.
        Internal.redactElements(builder.validations, Validation.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Date input.
   */
  public static final class DateField extends Message<DateField, DateField.Builder> {
    /**
     * Adapter named by FormField.date (tag 14).
     */
    public static final ProtoAdapter<DateField> ADAPTER = new ProtoAdapter_DateField();

    private static final long serialVersionUID = 0L;

    /**
     * DEFAULT_VALUE is 0 but never applied. An absent value is null, which differs from 0 in
     * equals and on the wire: 0 is still written, as two bytes, the key 8 and the value byte 0.
     */
    public static final Long DEFAULT_VALUE = 0L;

    public static final String DEFAULT_FORMAT = "";

    /**
     * An unapplied default; a missing mandatory flag reads as null.
     */
    public static final Boolean DEFAULT_MANDATORY = false;

    /**
     * The chosen date, in epoch milliseconds.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long value;

    /**
     * Display pattern of the date.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String format;

    /**
     * This class holds a plain required flag, where the text kinds rely on validations. Nothing
     * here enforces it.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mandatory;

    /**
     * A nested message at tag 4; null means no range is stored. Nothing here checks that value
     * falls inside the range.
     */
    @WireField(
        tag = 4,
        adapter = "com.zoho.eventz.proto.form.FormField$DateField$DateRange#ADAPTER"
    )
    public final DateRange allowedDateRange;

    /**
     * Builds with no unknown fields.
     */
    public DateField(Long value, String format, Boolean mandatory, DateRange allowedDateRange) {
      this(value, format, mandatory, allowedDateRange, ByteString.EMPTY);
    }

    /**
     * Values are stored as given; a null range and a range with both ends null are different
     * messages.
     */
    public DateField(Long value, String format, Boolean mandatory, DateRange allowedDateRange, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      this.format = format;
      this.mandatory = mandatory;
      this.allowedDateRange = allowedDateRange;
    }

    @Override
    public Builder newBuilder() {
      // Every member is immutable, so copying by reference is enough.
      Builder builder = new Builder();
      builder.value = value;
      builder.format = format;
      builder.mandatory = mandatory;
      builder.allowedDateRange = allowedDateRange;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DateField)) return false;
      DateField o = (DateField) other;
      // Null and 0 differ for value, and null and false differ for mandatory.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && Internal.equals(format, o.format)
          && Internal.equals(mandatory, o.mandatory)
          && Internal.equals(allowedDateRange, o.allowedDateRange);
    }

    @Override
    public int hashCode() {
      // The four members are folded in with the 37 multiplier after the unknown-field hash.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + (format != null ? format.hashCode() : 0);
        result = result * 37 + (mandatory != null ? mandatory.hashCode() : 0);
        result = result * 37 + (allowedDateRange != null ? allowedDateRange.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (format != null) builder.append(", format=").append(format);
      if (mandatory != null) builder.append(", mandatory=").append(mandatory);
      if (allowedDateRange != null) builder.append(", allowedDateRange=").append(allowedDateRange);
      // With value 0 and mandatory true, the result is "DateField{value=0, mandatory=true}".
      return builder.replace(0, 2, "DateField{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DateField, Builder> {
      public Long value;

      public String format;

      public Boolean mandatory;

      public DateRange allowedDateRange;

      /**
       * All members start null.
       */
      public Builder() {
      }

      /**
       * The chosen date, in epoch milliseconds.
       */
      public Builder value(Long value) {
        this.value = value;
        return this;
      }

      /**
       * Display pattern of the date.
       */
      public Builder format(String format) {
        this.format = format;
        return this;
      }

      /**
       * Stored without checks; null clears the flag.
       */
      public Builder mandatory(Boolean mandatory) {
        this.mandatory = mandatory;
        return this;
      }

      public Builder allowedDateRange(DateRange allowedDateRange) {
        this.allowedDateRange = allowedDateRange;
        return this;
      }

      /**
       * Carries over the unknown tags from decode or newBuilder.
       */
      @Override
      public DateField build() {
        return new DateField(value, format, mandatory, allowedDateRange, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_DateField extends ProtoAdapter<DateField> {
      ProtoAdapter_DateField() {
        super(FieldEncoding.LENGTH_DELIMITED, DateField.class);
      }

      @Override
      public int encodedSize(DateField value) {
        // INT64 is a varint of the two's-complement value. A negative value costs ten bytes plus
        // the key; 0 costs one byte plus the key.
        return (value.value != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.value) : 0)
            + (value.format != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.format) : 0)
            + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.mandatory) : 0)
            + (value.allowedDateRange != null ? DateRange.ADAPTER.encodedSizeWithTag(4, value.allowedDateRange) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DateField value) throws IOException {
        // Null members are skipped; the unknown bytes follow the four known tags.
        if (value.value != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value);
        if (value.format != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.format);
        if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.mandatory);
        if (value.allowedDateRange != null) DateRange.ADAPTER.encodeWithTag(writer, 4, value.allowedDateRange);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public DateField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 overwrites, so the last value read wins.
            case 1: builder.value(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.format(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.allowedDateRange(DateRange.ADAPTER.decode(reader)); break;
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
      public DateField redact(DateField value) {
        // value, format and mandatory stay. The range goes through DateRange's redact, which only
        // drops its unknown bytes.
        Builder builder = value.newBuilder();
        if (builder.allowedDateRange != null) builder.allowedDateRange = DateRange.ADAPTER.redact(builder.allowedDateRange);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Range of dates the picker allows.
     */
    public static final class DateRange extends Message<DateRange, DateRange.Builder> {
      /**
       * Adapter named by DateField.allowedDateRange (tag 4).
       */
      public static final ProtoAdapter<DateRange> ADAPTER = new ProtoAdapter_DateRange();

      private static final long serialVersionUID = 0L;

      /**
       * Both defaults are 0 and never applied; an absent end of the range reads as null.
       */
      public static final Long DEFAULT_STARTDATE = 0L;

      public static final Long DEFAULT_ENDDATE = 0L;

      /**
       * Earliest selectable date, in epoch milliseconds.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long startDate;

      /**
       * Latest selectable date, in epoch milliseconds.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long endDate;

      /**
       * Builds with no unknown fields.
       */
      public DateRange(Long startDate, Long endDate) {
        this(startDate, endDate, ByteString.EMPTY);
      }

      /**
       * No check keeps startDate at or below endDate, and either end may be null.
       */
      public DateRange(Long startDate, Long endDate, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.startDate = startDate;
        this.endDate = endDate;
      }

      @Override
      public Builder newBuilder() {
        // A plain copy of the two boxed values and the unknown bytes.
        Builder builder = new Builder();
        builder.startDate = startDate;
        builder.endDate = endDate;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DateRange)) return false;
        DateRange o = (DateRange) other;
        // Equal when both ends match, with null matching only null.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(startDate, o.startDate)
            && Internal.equals(endDate, o.endDate);
      }

      @Override
      public int hashCode() {
        // Cached hash: (u * 37 + h(startDate)) * 37 + h(endDate).
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (startDate != null ? startDate.hashCode() : 0);
          result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (startDate != null) builder.append(", startDate=").append(startDate);
        if (endDate != null) builder.append(", endDate=").append(endDate);
        // With only endDate 5 set, the result is "DateRange{endDate=5}".
        return builder.replace(0, 2, "DateRange{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<DateRange, Builder> {
        public Long startDate;

        public Long endDate;

        /**
         * Both ends start null, which means an open range on each side as far as this class goes.
         */
        public Builder() {
        }

        /**
         * Earliest selectable date, in epoch milliseconds.
         */
        public Builder startDate(Long startDate) {
          this.startDate = startDate;
          return this;
        }

        /**
         * Latest selectable date, in epoch milliseconds.
         */
        public Builder endDate(Long endDate) {
          this.endDate = endDate;
          return this;
        }

        @Override
        public DateRange build() {
          // The builder's values and unknown bytes become the message.
          return new DateRange(startDate, endDate, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_DateRange extends ProtoAdapter<DateRange> {
        ProtoAdapter_DateRange() {
          super(FieldEncoding.LENGTH_DELIMITED, DateRange.class);
        }

        @Override
        public int encodedSize(DateRange value) {
          // Each end that is present adds its key and varint; with both absent the size is just
          // the unknown bytes.
          return (value.startDate != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.startDate) : 0)
              + (value.endDate != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.endDate) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DateRange value) throws IOException {
          // The two ends are written independently, so one can be present without the other.
          if (value.startDate != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.startDate);
          if (value.endDate != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.endDate);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public DateRange decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // A repeated tag overwrites, so the last start date read wins.
              case 1: builder.startDate(ProtoAdapter.INT64.decode(reader)); break;
              case 2: builder.endDate(ProtoAdapter.INT64.decode(reader)); break;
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
        public DateRange redact(DateRange value) {
          // No member is a nested message, so redacting only drops the unknown bytes; both dates
          // are kept.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  /**
   * A single yes/no box.
   */
  public static final class CheckboxField extends Message<CheckboxField, CheckboxField.Builder> {
    /**
     * Adapter named by FormField.checkbox (tag 15).
     */
    public static final ProtoAdapter<CheckboxField> ADAPTER = new ProtoAdapter_CheckboxField();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied: an unset value reads as null, and null and false make unequal messages.
     */
    public static final Boolean DEFAULT_VALUE = false;

    public static final Boolean DEFAULT_MANDATORY = false;

    /**
     * Whether the box is ticked.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean value;

    /**
     * A required flag stored as given; nothing here requires value to be true when it is set.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mandatory;

    /**
     * Builds with no unknown fields.
     */
    public CheckboxField(Boolean value, Boolean mandatory) {
      this(value, mandatory, ByteString.EMPTY);
    }

    /**
     * Both Booleans are stored as given, null included.
     */
    public CheckboxField(Boolean value, Boolean mandatory, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.value = value;
      this.mandatory = mandatory;
    }

    @Override
    public Builder newBuilder() {
      // A copy by reference of the two flags and the unknown bytes.
      Builder builder = new Builder();
      builder.value = value;
      builder.mandatory = mandatory;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CheckboxField)) return false;
      CheckboxField o = (CheckboxField) other;
      // value null and value false are unequal here, though DEFAULT_VALUE is false.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && Internal.equals(mandatory, o.mandatory);
    }

    @Override
    public int hashCode() {
      // Cached with the same 37-multiplier scheme.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + (mandatory != null ? mandatory.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (mandatory != null) builder.append(", mandatory=").append(mandatory);
      // With value true only, the result is "CheckboxField{value=true}".
      return builder.replace(0, 2, "CheckboxField{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CheckboxField, Builder> {
      public Boolean value;

      public Boolean mandatory;

      /**
       * Both flags start null.
       */
      public Builder() {
      }

      /**
       * Whether the box is ticked.
       */
      public Builder value(Boolean value) {
        this.value = value;
        return this;
      }

      /**
       * Stored without checks.
       */
      public Builder mandatory(Boolean mandatory) {
        this.mandatory = mandatory;
        return this;
      }

      @Override
      public CheckboxField build() {
        // Includes any unknown tags gathered by decode.
        return new CheckboxField(value, mandatory, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CheckboxField extends ProtoAdapter<CheckboxField> {
      ProtoAdapter_CheckboxField() {
        super(FieldEncoding.LENGTH_DELIMITED, CheckboxField.class);
      }

      @Override
      public int encodedSize(CheckboxField value) {
        // Each Boolean present costs two bytes, its key and its value. A box with both flags set
        // is four bytes plus any unknown bytes.
        return (value.value != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value) : 0)
            + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.mandatory) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CheckboxField value) throws IOException {
        // A false value is still written; only null is skipped.
        if (value.value != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value);
        if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.mandatory);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CheckboxField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag overwrites, so the last value wins.
            case 1: builder.value(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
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
      public CheckboxField redact(CheckboxField value) {
        // Neither member is a message, so redacting only drops the unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Choice among options, as a drop-down, radio buttons or checkboxes.
   */
  public static final class SelectField extends Message<SelectField, SelectField.Builder> {
    /**
     * Adapter named by FormField.select (tag 16).
     */
    public static final ProtoAdapter<SelectField> ADAPTER = new ProtoAdapter_SelectField();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied: a missing fieldType reads as null.
     */
    public static final SelectFieldType DEFAULT_FIELDTYPE = SelectFieldType.DROP_DOWN;

    public static final Boolean DEFAULT_MULTIPLE = false;

    /**
     * Unapplied defaults; multiple and allowAddition read as null when absent.
     */
    public static final Boolean DEFAULT_ALLOWADDITION = false;

    public static final String DEFAULT_BINDING = "";

    /**
     * Unapplied as well. Nothing here checks minSelectionCount against maxSelectionCount or
     * against the number of options.
     */
    public static final Integer DEFAULT_MINSELECTIONCOUNT = 0;

    /**
     * No limit: an unset maximum lets every option be chosen.
     */
    public static final Integer DEFAULT_MAXSELECTIONCOUNT = Integer.MAX_VALUE;

    /**
     * How the options are shown. Null means DROP_DOWN.
     */
    @WireField(
        tag = 1,
        adapter = "com.zoho.eventz.proto.form.FormField$SelectField$SelectFieldType#ADAPTER"
    )
    public final SelectFieldType fieldType;

    /**
     * Whether more than one option may be chosen.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean multiple;

    /**
     * Whether the user may add an option of their own.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allowAddition;

    /**
     * A plain string at tag 4, kept unchanged by redact.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String binding;

    /**
     * INT32 writes a negative count as a ten-byte varint plus the key.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer minSelectionCount;

    /**
     * Written out, DEFAULT_MAXSELECTIONCOUNT would cost six bytes: the key 48 (6 << 3) and a
     * five-byte varint for 2147483647.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer maxSelectionCount;

    /**
     * The options.
     */
    @WireField(
        tag = 7,
        adapter = "com.zoho.eventz.proto.form.FormField$SelectField$ValuePairs#ADAPTER"
    )
    public final ValuePairs values;

    /**
     * Values chosen before the user picks.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> defaultValues;

    /**
     * Values the user chose.
     */
    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> selectedValues;

    /**
     * Builds with no unknown fields.
     */
    public SelectField(SelectFieldType fieldType, Boolean multiple, Boolean allowAddition, String binding, Integer minSelectionCount, Integer maxSelectionCount, ValuePairs values, List<String> defaultValues, List<String> selectedValues) {
      this(fieldType, multiple, allowAddition, binding, minSelectionCount, maxSelectionCount, values, defaultValues, selectedValues, ByteString.EMPTY);
    }

    public SelectField(SelectFieldType fieldType, Boolean multiple, Boolean allowAddition, String binding, Integer minSelectionCount, Integer maxSelectionCount, ValuePairs values, List<String> defaultValues, List<String> selectedValues, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.fieldType = fieldType;
      this.multiple = multiple;
      this.allowAddition = allowAddition;
      this.binding = binding;
      this.minSelectionCount = minSelectionCount;
      this.maxSelectionCount = maxSelectionCount;
      this.values = values;
      // Both string lists are kept as unmodifiable copies, so later changes to the lists passed in
      // do not reach the message.
      this.defaultValues = Internal.immutableCopyOf("defaultValues", defaultValues);
      this.selectedValues = Internal.immutableCopyOf("selectedValues", selectedValues);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.fieldType = fieldType;
      builder.multiple = multiple;
      builder.allowAddition = allowAddition;
      builder.binding = binding;
      builder.minSelectionCount = minSelectionCount;
      builder.maxSelectionCount = maxSelectionCount;
      builder.values = values;
      // The builder gets mutable copies of both lists, so editing them leaves this message
      // untouched.
      builder.defaultValues = Internal.copyOf("defaultValues", defaultValues);
      builder.selectedValues = Internal.copyOf("selectedValues", selectedValues);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SelectField)) return false;
      SelectField o = (SelectField) other;
      // The scalars are compared null-aware; both lists must match element by element and in
      // order, so the same selections in another order are unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(fieldType, o.fieldType)
          && Internal.equals(multiple, o.multiple)
          && Internal.equals(allowAddition, o.allowAddition)
          && Internal.equals(binding, o.binding)
          && Internal.equals(minSelectionCount, o.minSelectionCount)
          && Internal.equals(maxSelectionCount, o.maxSelectionCount)
          && Internal.equals(values, o.values)
          && defaultValues.equals(o.defaultValues)
          && selectedValues.equals(o.selectedValues);
    }

    @Override
    public int hashCode() {
      // Cached. Each list adds its List hash, which is 1 when empty.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (fieldType != null ? fieldType.hashCode() : 0);
        result = result * 37 + (multiple != null ? multiple.hashCode() : 0);
        result = result * 37 + (allowAddition != null ? allowAddition.hashCode() : 0);
        result = result * 37 + (binding != null ? binding.hashCode() : 0);
        result = result * 37 + (minSelectionCount != null ? minSelectionCount.hashCode() : 0);
        result = result * 37 + (maxSelectionCount != null ? maxSelectionCount.hashCode() : 0);
        result = result * 37 + (values != null ? values.hashCode() : 0);
        result = result * 37 + defaultValues.hashCode();
        result = result * 37 + selectedValues.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (fieldType != null) builder.append(", fieldType=").append(fieldType);
      if (multiple != null) builder.append(", multiple=").append(multiple);
      if (allowAddition != null) builder.append(", allowAddition=").append(allowAddition);
      if (binding != null) builder.append(", binding=").append(binding);
      if (minSelectionCount != null) builder.append(", minSelectionCount=").append(minSelectionCount);
      if (maxSelectionCount != null) builder.append(", maxSelectionCount=").append(maxSelectionCount);
      if (values != null) builder.append(", values=").append(values);
      if (!defaultValues.isEmpty()) builder.append(", defaultValues=").append(defaultValues);
      if (!selectedValues.isEmpty()) builder.append(", selectedValues=").append(selectedValues);
      // Empty lists are left out like null members; a select with only multiple true prints
      // "SelectField{multiple=true}".
      return builder.replace(0, 2, "SelectField{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SelectField, Builder> {
      public SelectFieldType fieldType;

      public Boolean multiple;

      public Boolean allowAddition;

      public String binding;

      public Integer minSelectionCount;

      public Integer maxSelectionCount;

      public ValuePairs values;

      public List<String> defaultValues;

      public List<String> selectedValues;

      /**
       * Both lists start empty and mutable, so decode can append the tag 8 and tag 9 entries.
       */
      public Builder() {
        defaultValues = Internal.newMutableList();
        selectedValues = Internal.newMutableList();
      }

      /**
       * How the options are shown. Null means DROP_DOWN.
       */
      public Builder fieldType(SelectFieldType fieldType) {
        this.fieldType = fieldType;
        return this;
      }

      /**
       * Whether more than one option may be chosen.
       */
      public Builder multiple(Boolean multiple) {
        this.multiple = multiple;
        return this;
      }

      /**
       * Whether the user may add an option of their own.
       */
      public Builder allowAddition(Boolean allowAddition) {
        this.allowAddition = allowAddition;
        return this;
      }

      public Builder binding(String binding) {
        this.binding = binding;
        return this;
      }

      public Builder minSelectionCount(Integer minSelectionCount) {
        this.minSelectionCount = minSelectionCount;
        return this;
      }

      public Builder maxSelectionCount(Integer maxSelectionCount) {
        this.maxSelectionCount = maxSelectionCount;
        return this;
      }

      /**
       * The options.
       */
      public Builder values(ValuePairs values) {
        this.values = values;
        return this;
      }

      /**
       * Values chosen before the user picks.
       */
      public Builder defaultValues(List<String> defaultValues) {
        // Rejects null elements and stores the caller's list until build copies it.
        Internal.checkElementsNotNull(defaultValues);
        this.defaultValues = defaultValues;
        return this;
      }

      /**
       * Values the user chose.
       */
      public Builder selectedValues(List<String> selectedValues) {
        // Same rule as defaultValues: no null elements, and the list is kept by reference until
        // build.
        Internal.checkElementsNotNull(selectedValues);
        this.selectedValues = selectedValues;
        return this;
      }

      @Override
      public SelectField build() {
        // build copies both lists, so the builder can be reused.
        return new SelectField(fieldType, multiple, allowAddition, binding, minSelectionCount, maxSelectionCount, values, defaultValues, selectedValues, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SelectField extends ProtoAdapter<SelectField> {
      ProtoAdapter_SelectField() {
        super(FieldEncoding.LENGTH_DELIMITED, SelectField.class);
      }

      @Override
      public int encodedSize(SelectField value) {
        // Each string in the two lists adds its own keyed entry. defaultValues ["a","b"] adds two
        // tag 8 entries of three bytes each: key 66, length 1 and one byte of text.
        return (value.fieldType != null ? SelectFieldType.ADAPTER.encodedSizeWithTag(1, value.fieldType) : 0)
            + (value.multiple != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.multiple) : 0)
            + (value.allowAddition != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.allowAddition) : 0)
            + (value.binding != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.binding) : 0)
            + (value.minSelectionCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.minSelectionCount) : 0)
            + (value.maxSelectionCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.maxSelectionCount) : 0)
            + (value.values != null ? ValuePairs.ADAPTER.encodedSizeWithTag(7, value.values) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.defaultValues)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.selectedValues)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SelectField value) throws IOException {
        // Scalars and the options message go out in tag order; an enum member is written as its
        // getValue number.
        if (value.fieldType != null) SelectFieldType.ADAPTER.encodeWithTag(writer, 1, value.fieldType);
        if (value.multiple != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.multiple);
        if (value.allowAddition != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.allowAddition);
        if (value.binding != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.binding);
        if (value.minSelectionCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.minSelectionCount);
        if (value.maxSelectionCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.maxSelectionCount);
        if (value.values != null) ValuePairs.ADAPTER.encodeWithTag(writer, 7, value.values);
        // Each list element gets its own entry, in list order; an empty list writes nothing.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.defaultValues);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.selectedValues);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SelectField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // For a display-type number SelectFieldType lacks, EnumAdapter throws. The catch keeps
            // the number as an unknown varint under tag 1, and fieldType stays null.
            case 1: {
              try {
                builder.fieldType(SelectFieldType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.multiple(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.allowAddition(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.binding(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.minSelectionCount(ProtoAdapter.INT32.decode(reader)); break;
            case 6: builder.maxSelectionCount(ProtoAdapter.INT32.decode(reader)); break;
            // A second tag 7 replaces the options read before it; option lists are not merged
            // across occurrences.
            case 7: builder.values(ValuePairs.ADAPTER.decode(reader)); break;
            // Each tag 8 or 9 occurrence appends one string, so wire order is kept and duplicates
            // are kept too.
            case 8: builder.defaultValues.add(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.selectedValues.add(ProtoAdapter.STRING.decode(reader)); break;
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
      public SelectField redact(SelectField value) {
        // Only values is redacted, which reaches each option's LocalizedString label. binding,
        // defaultValues and selectedValues are kept as they are.
        Builder builder = value.newBuilder();
        if (builder.values != null) builder.values = ValuePairs.ADAPTER.redact(builder.values);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Wire enum for how the options are shown; numbering starts at 1.
     */
    public enum SelectFieldType implements WireEnum {
      DROP_DOWN(1),
      RADIO(2),
      CHECKBOX(3),
      ;

      /**
       * Adapter used for SelectField tag 1; it maps numbers through fromValue below.
       */
      public static final ProtoAdapter<SelectFieldType> ADAPTER = new EnumAdapter<SelectFieldType>(SelectFieldType.class) {
        @Override
        protected SelectFieldType fromValue(int value) {
          return SelectFieldType.fromValue(value);
        }
      };

      private final int value;

      SelectFieldType(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Returns null for numbers without a constant, such as 0 or 4, and the adapter turns that
       * into the exception caught in decode.
       */
      public static SelectFieldType fromValue(int value) {
        switch (value) {
          case 1: return DROP_DOWN;
          case 2: return RADIO;
          case 3: return CHECKBOX;
          default: return null;
        }
      }
    }

    /**
     * One option of a select field.
     */
    public static final class ValuePair extends Message<ValuePair, ValuePair.Builder> {
      /**
       * Adapter named by ValuePairs.values (tag 1) for each option.
       */
      public static final ProtoAdapter<ValuePair> ADAPTER = new ProtoAdapter_ValuePair();

      private static final long serialVersionUID = 0L;

      /**
       * Not applied: a missing stored value reads as null.
       */
      public static final String DEFAULT_VALUE = "";

      /**
       * Label shown for the option.
       */
      @WireField(
          tag = 1,
          adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
      )
      public final LocalizedString text;

      /**
       * Value stored when the option is chosen.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String value;

      /**
       * Builds with no unknown fields.
       */
      public ValuePair(LocalizedString text, String value) {
        this(text, value, ByteString.EMPTY);
      }

      /**
       * The label and the stored value are independent; either may be null.
       */
      public ValuePair(LocalizedString text, String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.value = value;
      }

      @Override
      public Builder newBuilder() {
        // A copy by reference of the label message, the string and the unknown bytes.
        Builder builder = new Builder();
        builder.text = text;
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ValuePair)) return false;
        ValuePair o = (ValuePair) other;
        // Two options are equal only when the label, the stored value and the unknown bytes all
        // match.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(text, o.text)
            && Internal.equals(value, o.value);
      }

      @Override
      public int hashCode() {
        // Cached hash of the unknown bytes, the label and the value.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (text != null ? text.hashCode() : 0);
          result = result * 37 + (value != null ? value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) builder.append(", text=").append(text);
        if (value != null) builder.append(", value=").append(value);
        // With only value v set, the result is "ValuePair{value=v}".
        return builder.replace(0, 2, "ValuePair{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<ValuePair, Builder> {
        public LocalizedString text;

        public String value;

        /**
         * Both members start null.
         */
        public Builder() {
        }

        /**
         * Label shown for the option.
         */
        public Builder text(LocalizedString text) {
          this.text = text;
          return this;
        }

        /**
         * Value stored when the option is chosen.
         */
        public Builder value(String value) {
          this.value = value;
          return this;
        }

        @Override
        public ValuePair build() {
          // Keeps the unknown bytes gathered by decode.
          return new ValuePair(text, value, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ValuePair extends ProtoAdapter<ValuePair> {
        ProtoAdapter_ValuePair() {
          super(FieldEncoding.LENGTH_DELIMITED, ValuePair.class);
        }

        @Override
        public int encodedSize(ValuePair value) {
          // The label is sized through LocalizedString.ADAPTER, including its length prefix.
          return (value.text != null ? LocalizedString.ADAPTER.encodedSizeWithTag(1, value.text) : 0)
              + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ValuePair value) throws IOException {
          // The label goes first, then the stored value, then any unknown bytes.
          if (value.text != null) LocalizedString.ADAPTER.encodeWithTag(writer, 1, value.text);
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ValuePair decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // A repeated tag 1 replaces the earlier label rather than merging with it.
              case 1: builder.text(LocalizedString.ADAPTER.decode(reader)); break;
              case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
        public ValuePair redact(ValuePair value) {
          // The label is redacted through LocalizedString.ADAPTER; the stored value stays.
          Builder builder = value.newBuilder();
          if (builder.text != null) builder.text = LocalizedString.ADAPTER.redact(builder.text);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Wraps the options of a select field.
     */
    public static final class ValuePairs extends Message<ValuePairs, ValuePairs.Builder> {
      /**
       * A wrapper, so that the options travel as one nested message under SelectField tag 7, with
       * the ValuePair list inside at tag 1. A null SelectField.values writes nothing, while an
       * empty ValuePairs writes tag 7 with length 0 as two bytes (key 58, length 0), and decode
       * keeps that difference.
       */
      public static final ProtoAdapter<ValuePairs> ADAPTER = new ProtoAdapter_ValuePairs();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "com.zoho.eventz.proto.form.FormField$SelectField$ValuePair#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<ValuePair> values;

      /**
       * Builds with no unknown fields.
       */
      public ValuePairs(List<ValuePair> values) {
        this(values, ByteString.EMPTY);
      }

      public ValuePairs(List<ValuePair> values, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An unmodifiable copy, so later edits to the source list do not reach the message.
        this.values = Internal.immutableCopyOf("values", values);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy for the builder.
        builder.values = Internal.copyOf("values", values);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ValuePairs)) return false;
        ValuePairs o = (ValuePairs) other;
        // Options must match in order, so a reordered list is a different message.
        return unknownFields().equals(o.unknownFields())
            && values.equals(o.values);
      }

      @Override
      public int hashCode() {
        // Cached: u * 37 plus the List hash of the options.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + values.hashCode();
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!values.isEmpty()) builder.append(", values=").append(values);
        // With no options, the result is "ValuePairs{}".
        return builder.replace(0, 2, "ValuePairs{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<ValuePairs, Builder> {
        public List<ValuePair> values;

        public Builder() {
          // Empty and mutable, so decode can append each option.
          values = Internal.newMutableList();
        }

        public Builder values(List<ValuePair> values) {
          // Rejects null elements; the caller's list is kept until build copies it.
          Internal.checkElementsNotNull(values);
          this.values = values;
          return this;
        }

        @Override
        public ValuePairs build() {
          // Copies the options into the message.
          return new ValuePairs(values, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ValuePairs extends ProtoAdapter<ValuePairs> {
        ProtoAdapter_ValuePairs() {
          super(FieldEncoding.LENGTH_DELIMITED, ValuePairs.class);
        }

        @Override
        public int encodedSize(ValuePairs value) {
          // One entry per option under tag 1, plus the unknown bytes.
          return ValuePair.ADAPTER.asRepeated().encodedSizeWithTag(1, value.values)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ValuePairs value) throws IOException {
          // The options are written in list order, which decode restores by appending.
          ValuePair.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.values);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ValuePairs decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Each tag 1 occurrence appends one option.
              case 1: builder.values.add(ValuePair.ADAPTER.decode(reader)); break;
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
        public ValuePairs redact(ValuePairs value) {
          Builder builder = value.newBuilder();
          // Every option is replaced by its redacted form, which redacts its label.
          Internal.redactElements(builder.values, ValuePair.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  /**
   * Rating input.
   */
  public static final class RatingField extends Message<RatingField, RatingField.Builder> {
    /**
     * Adapter named by FormField.rating (tag 17).
     */
    public static final ProtoAdapter<RatingField> ADAPTER = new ProtoAdapter_RatingField();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RATING = 0;

    /**
     * DEFAULT_RATING and DEFAULT_MAXRATING are 0 and never applied. Nothing here keeps rating
     * within 0 to maxRating.
     */
    public static final Integer DEFAULT_MAXRATING = 0;

    /**
     * An unapplied default; a missing flag reads as null.
     */
    public static final Boolean DEFAULT_MANDATORY = false;

    /**
     * The chosen rating.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer rating;

    /**
     * Highest rating offered.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer maxRating;

    /**
     * A required flag stored as given and not enforced here.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mandatory;

    /**
     * A nested message at tag 4; null means no icon style is stored.
     */
    @WireField(
        tag = 4,
        adapter = "com.zoho.eventz.proto.form.FormField$RatingField$IconRating#ADAPTER"
    )
    public final IconRating iconRating;

    /**
     * Builds with no unknown fields.
     */
    public RatingField(Integer rating, Integer maxRating, Boolean mandatory, IconRating iconRating) {
      this(rating, maxRating, mandatory, iconRating, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, with no range checks.
     */
    public RatingField(Integer rating, Integer maxRating, Boolean mandatory, IconRating iconRating, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.rating = rating;
      this.maxRating = maxRating;
      this.mandatory = mandatory;
      this.iconRating = iconRating;
    }

    @Override
    public Builder newBuilder() {
      // A copy by reference; IconRating is an immutable message.
      Builder builder = new Builder();
      builder.rating = rating;
      builder.maxRating = maxRating;
      builder.mandatory = mandatory;
      builder.iconRating = iconRating;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RatingField)) return false;
      RatingField o = (RatingField) other;
      // Null and 0 differ for the two counts, so an unset rating is not equal to a rating of 0.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(rating, o.rating)
          && Internal.equals(maxRating, o.maxRating)
          && Internal.equals(mandatory, o.mandatory)
          && Internal.equals(iconRating, o.iconRating);
    }

    @Override
    public int hashCode() {
      // The four members are folded in with the 37 multiplier after the unknown-field hash.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (rating != null ? rating.hashCode() : 0);
        result = result * 37 + (maxRating != null ? maxRating.hashCode() : 0);
        result = result * 37 + (mandatory != null ? mandatory.hashCode() : 0);
        result = result * 37 + (iconRating != null ? iconRating.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (rating != null) builder.append(", rating=").append(rating);
      if (maxRating != null) builder.append(", maxRating=").append(maxRating);
      if (mandatory != null) builder.append(", mandatory=").append(mandatory);
      if (iconRating != null) builder.append(", iconRating=").append(iconRating);
      // With rating 3 and maxRating 5, the result is "RatingField{rating=3, maxRating=5}".
      return builder.replace(0, 2, "RatingField{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RatingField, Builder> {
      public Integer rating;

      public Integer maxRating;

      public Boolean mandatory;

      public IconRating iconRating;

      /**
       * All members start null.
       */
      public Builder() {
      }

      /**
       * The chosen rating.
       */
      public Builder rating(Integer rating) {
        this.rating = rating;
        return this;
      }

      /**
       * Highest rating offered.
       */
      public Builder maxRating(Integer maxRating) {
        this.maxRating = maxRating;
        return this;
      }

      public Builder mandatory(Boolean mandatory) {
        this.mandatory = mandatory;
        return this;
      }

      public Builder iconRating(IconRating iconRating) {
        this.iconRating = iconRating;
        return this;
      }

      @Override
      public RatingField build() {
        // Keeps the unknown tags from decode or newBuilder.
        return new RatingField(rating, maxRating, mandatory, iconRating, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RatingField extends ProtoAdapter<RatingField> {
      ProtoAdapter_RatingField() {
        super(FieldEncoding.LENGTH_DELIMITED, RatingField.class);
      }

      @Override
      public int encodedSize(RatingField value) {
        // Small non-negative counts take one varint byte each: a rating of 3 costs two bytes, key
        // 8 and 3.
        return (value.rating != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.rating) : 0)
            + (value.maxRating != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.maxRating) : 0)
            + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.mandatory) : 0)
            + (value.iconRating != null ? IconRating.ADAPTER.encodedSizeWithTag(4, value.iconRating) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RatingField value) throws IOException {
        // Null members are skipped; the nested IconRating is written length-delimited under tag 4.
        if (value.rating != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rating);
        if (value.maxRating != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.maxRating);
        if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.mandatory);
        if (value.iconRating != null) IconRating.ADAPTER.encodeWithTag(writer, 4, value.iconRating);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RatingField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag overwrites, so the last rating read wins.
            case 1: builder.rating(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.maxRating(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.iconRating(IconRating.ADAPTER.decode(reader)); break;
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
      public RatingField redact(RatingField value) {
        Builder builder = value.newBuilder();
        // Only iconRating is a nested message. Redacting it drops its unknown bytes, and the
        // counts and flag stay.
        if (builder.iconRating != null) builder.iconRating = IconRating.ADAPTER.redact(builder.iconRating);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * STAR (1) is the only constant, so any other number in IconRating tag 1 is kept as an unknown
     * field and type stays null.
     */
    public enum IconRatingType implements WireEnum {
      STAR(1),
      ;

      /**
       * Adapter used for IconRating tag 1; it maps numbers through fromValue below.
       */
      public static final ProtoAdapter<IconRatingType> ADAPTER = new EnumAdapter<IconRatingType>(IconRatingType.class) {
        @Override
        protected IconRatingType fromValue(int value) {
          return IconRatingType.fromValue(value);
        }
      };

      private final int value;

      IconRatingType(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Every number but 1 returns null, which the adapter turns into the exception caught in
       * decode.
       */
      public static IconRatingType fromValue(int value) {
        switch (value) {
          case 1: return STAR;
          default: return null;
        }
      }
    }

    /**
     * Rating shown as a row of icons.
     */
    public static final class IconRating extends Message<IconRating, IconRating.Builder> {
      /**
       * Adapter named by RatingField.iconRating (tag 4).
       */
      public static final ProtoAdapter<IconRating> ADAPTER = new ProtoAdapter_IconRating();

      private static final long serialVersionUID = 0L;

      /**
       * Not applied: a missing type reads as null, not STAR.
       */
      public static final IconRatingType DEFAULT_TYPE = IconRatingType.STAR;

      /**
       * Icon drawn for each rating step.
       */
      @WireField(
          tag = 1,
          adapter = "com.zoho.eventz.proto.form.FormField$RatingField$IconRatingType#ADAPTER"
      )
      public final IconRatingType type;

      /**
       * Builds with no unknown fields.
       */
      public IconRating(IconRatingType type) {
        this(type, ByteString.EMPTY);
      }

      /**
       * type is stored as given; null is allowed.
       */
      public IconRating(IconRatingType type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
      }

      @Override
      public Builder newBuilder() {
        // A copy of the type and the unknown bytes.
        Builder builder = new Builder();
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IconRating)) return false;
        IconRating o = (IconRating) other;
        // With one member, equality is the type plus the unknown bytes.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(type, o.type);
      }

      @Override
      public int hashCode() {
        // Cached: u * 37 + h(type), where h(null) counts as 0.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (type != null ? type.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        // With type STAR, the result is "IconRating{type=STAR}".
        return builder.replace(0, 2, "IconRating{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<IconRating, Builder> {
        public IconRatingType type;

        /**
         * type starts null.
         */
        public Builder() {
        }

        /**
         * Icon drawn for each rating step.
         */
        public Builder type(IconRatingType type) {
          this.type = type;
          return this;
        }

        @Override
        public IconRating build() {
          // Keeps the unknown bytes gathered by decode, including an enum number that STAR does
          // not cover.
          return new IconRating(type, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_IconRating extends ProtoAdapter<IconRating> {
        ProtoAdapter_IconRating() {
          super(FieldEncoding.LENGTH_DELIMITED, IconRating.class);
        }

        @Override
        public int encodedSize(IconRating value) {
          // STAR costs two bytes, key 8 and value 1; a null type costs nothing.
          return (value.type != null ? IconRatingType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IconRating value) throws IOException {
          // The type goes first, followed by any unknown bytes.
          if (value.type != null) IconRatingType.ADAPTER.encodeWithTag(writer, 1, value.type);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public IconRating decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // An unknown icon number is kept as an unknown varint under tag 1, so it is written
              // back on encode.
              case 1: {
                try {
                  builder.type(IconRatingType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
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
        public IconRating redact(IconRating value) {
          // type is kept; only the unknown bytes go.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  /**
   * Time-of-day input. The entered time is kept in the form data as an "HHmm" string.
   */
  public static final class TimeField extends Message<TimeField, TimeField.Builder> {
    /**
     * Adapter named by FormField.time (tag 18).
     */
    public static final ProtoAdapter<TimeField> ADAPTER = new ProtoAdapter_TimeField();

    private static final long serialVersionUID = 0L;

    /**
     * An empty TimeField; being non-null is what marks the field kind as set.
     */
    public TimeField() {
      this(ByteString.EMPTY);
    }

    /**
     * The unknown bytes are the only content this message can carry.
     */
    public TimeField(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      // Only the unknown bytes have to be copied.
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TimeField)) return false;
      TimeField o = (TimeField) other;
      // With no members, two TimeFields are equal exactly when their unknown bytes match, so two
      // fresh instances are equal.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      // Not cached, unlike the other messages; the hash is that of the unknown bytes alone.
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      // Constant text that never shows the unknown bytes, so two unequal TimeFields print the
      // same.
      return "TimeField{}";
    }

    public static final class Builder extends Message.Builder<TimeField, Builder> {
      /**
       * There is nothing to set; only the unknown fields inherited from Message.Builder can
       * change.
       */
      public Builder() {
      }

      @Override
      public TimeField build() {
        // The built message holds whatever unknown bytes the builder gathered.
        return new TimeField(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TimeField extends ProtoAdapter<TimeField> {
      ProtoAdapter_TimeField() {
        // Length-delimited like the other messages, so an empty TimeField nests as a zero-length
        // entry.
        super(FieldEncoding.LENGTH_DELIMITED, TimeField.class);
      }

      @Override
      public int encodedSize(TimeField value) {
        // The size is the unknown bytes alone, 0 for an empty TimeField.
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TimeField value) throws IOException {
        // Only the unknown bytes are written, in the order they were read.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TimeField decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Every tag is unknown to this class, so each value is read raw and kept; re-encoding
        // writes them back in the order read.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public TimeField redact(TimeField value) {
        // Clearing the unknown bytes leaves an empty TimeField, equal to new TimeField().
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
