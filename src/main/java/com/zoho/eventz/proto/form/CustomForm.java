/*
 * Represents a custom form as an immutable protobuf message: string id and name, localized title
 * and subTitle, a repeated list of FormItem, and optional flare, tac, captcha and poc
 * sub-messages. Callers assemble it through Builder or the constructors. ProtoAdapter_CustomForm
 * encodes fields 1 to 9 in tag order, each nested message through that type's own ADAPTER, and
 * decodes by filling a Builder tag by tag. Redaction walks into every nested message and item and
 * hands each one to its adapter. A new field must be handled consistently in the constructor,
 * newBuilder, equals, hashCode, toString, encodedSize, encode, decode and redact.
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
import java.util.List;

import okio.ByteString;

/**
 * Custom form.
 */
public final class CustomForm extends Message<CustomForm, CustomForm.Builder> {
  /**
   * Shared adapter that the constructors pass to the superclass; it is also used wherever a
   * CustomForm is serialised or nested.
   */
  public static final ProtoAdapter<CustomForm> ADAPTER = new ProtoAdapter_CustomForm();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and the Builder never apply these defaults: a missing id or name stays null
   * and is skipped when encoding, so code that wants the default must substitute it itself.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * Unique ID given for the form.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Name for the form.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Title of the form.
   */
  @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString title;

  /**
   * Subtitle of the form.
   */
  @WireField(
      tag = 4,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString subTitle;

  /**
   * Items of the form.
   */
  @WireField(
      tag = 5,
      adapter = "com.zoho.eventz.proto.form.FormItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FormItem> items;

  /**
   * Flare details.
   */
  @WireField(
      tag = 6,
      adapter = "com.zoho.eventz.proto.form.Flare#ADAPTER"
  )
  public final Flare flare;

  /**
   * TAC form details.
   */
  @WireField(
      tag = 7,
      adapter = "com.zoho.eventz.proto.form.FormTac#ADAPTER"
  )
  public final FormTac tac;

  /**
   * Captcha details
   */
  @WireField(
      tag = 8,
      adapter = "com.zoho.eventz.proto.form.FormCaptcha#ADAPTER"
  )
  public final FormCaptcha captcha;

  /**
   * POC for the form.
   */
  @WireField(
      tag = 9,
      adapter = "com.zoho.eventz.proto.form.FormPoc#ADAPTER"
  )
  public final FormPoc poc;

  /**
   * Constructor for new messages; it carries no unknown fields.
   */
  public CustomForm(String id, String name, LocalizedString title, LocalizedString subTitle,
      List<FormItem> items, Flare flare, FormTac tac, FormCaptcha captcha, FormPoc poc) {
    this(id, name, title, subTitle, items, flare, tac, captcha, poc, ByteString.EMPTY);
  }

  public CustomForm(String id, String name, LocalizedString title, LocalizedString subTitle,
      List<FormItem> items, Flare flare, FormTac tac, FormCaptcha captcha, FormPoc poc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.title = title;
    this.subTitle = subTitle;
    // Internal.immutableCopyOf throws on a null list, so items is never null and later methods use
    // it without null checks; every other field may be null.
    this.items = Internal.immutableCopyOf("items", items);
    this.flare = flare;
    this.tac = tac;
    this.captcha = captcha;
    this.poc = poc;
  }

  /**
   * Copies every field back into a fresh Builder, giving it a mutable items list and keeping the
   * unknown fields. redact relies on this before it replaces the nested messages.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.title = title;
    builder.subTitle = subTitle;
    builder.items = Internal.copyOf("items", items);
    builder.flare = flare;
    builder.tac = tac;
    builder.captcha = captcha;
    builder.poc = poc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomForm)) return false;
    CustomForm o = (CustomForm) other;
    // Unknown fields count toward equality. Nested messages are compared through their own equals
    // via the null-safe Internal.equals, and items is compared element by element in order.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(title, o.title)
        && Internal.equals(subTitle, o.subTitle)
        && items.equals(o.items)
        && Internal.equals(flare, o.flare)
        && Internal.equals(tac, o.tac)
        && Internal.equals(captcha, o.captcha)
        && Internal.equals(poc, o.poc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // step multiplies by 37 and adds the next field's hash, or 0 for null: with unknown-fields
    // hash U and id null, the value after id is 37 × U.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (subTitle != null ? subTitle.hashCode() : 0);
      // items is never null, so its hash is taken directly; an empty list contributes 1 under the
      // List contract.
      result = result * 37 + items.hashCode();
      result = result * 37 + (flare != null ? flare.hashCode() : 0);
      result = result * 37 + (tac != null ? tac.hashCode() : 0);
      result = result * 37 + (captcha != null ? captcha.hashCode() : 0);
      result = result * 37 + (poc != null ? poc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (title != null) builder.append(", title=").append(title);
    if (subTitle != null) builder.append(", subTitle=").append(subTitle);
    if (!items.isEmpty()) builder.append(", items=").append(items);
    if (flare != null) builder.append(", flare=").append(flare);
    if (tac != null) builder.append(", tac=").append(tac);
    if (captcha != null) builder.append(", captcha=").append(captcha);
    if (poc != null) builder.append(", poc=").append(poc);
    // Absent fields and an empty item list are omitted, and the first ", " is replaced by the
    // prefix, so id "f1" alone yields "CustomForm{id=f1}".
    return builder.replace(0, 2, "CustomForm{").append('}').toString();
  }

  /**
   * Mutable builder filled by callers and by decode. Setting its public fields directly skips the
   * null-element check in items(List).
   */
  public static final class Builder extends Message.Builder<CustomForm, Builder> {
    public String id;

    public String name;

    public LocalizedString title;

    public LocalizedString subTitle;

    public List<FormItem> items;

    public Flare flare;

    public FormTac tac;

    public FormCaptcha captcha;

    public FormPoc poc;

    public Builder() {
      // Starts items as an empty mutable list so that decode can append each tag-5 item directly.
      items = Internal.newMutableList();
    }

    /**
     * Unique ID given for the form.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Name for the form.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Title of the form.
     */
    public Builder title(LocalizedString title) {
      this.title = title;
      return this;
    }

    /**
     * Subtitle of the form.
     */
    public Builder subTitle(LocalizedString subTitle) {
      this.subTitle = subTitle;
      return this;
    }

    /**
     * Items of the form.
     */
    public Builder items(List<FormItem> items) {
      // Throws on a null list or a null element. The given list itself is stored, so changes made
      // to it before build() are seen.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    /**
     * Flare details.
     */
    public Builder flare(Flare flare) {
      this.flare = flare;
      return this;
    }

    /**
     * TAC form details.
     */
    public Builder tac(FormTac tac) {
      this.tac = tac;
      return this;
    }

    /**
     * Captcha details
     */
    public Builder captcha(FormCaptcha captcha) {
      this.captcha = captcha;
      return this;
    }

    /**
     * POC for the form.
     */
    public Builder poc(FormPoc poc) {
      this.poc = poc;
      return this;
    }

    @Override
    public CustomForm build() {
      // Passes the builder's unknown fields, collected by decode or carried over by newBuilder,
      // into the new message.
      return new CustomForm(id, name, title, subTitle, items, flare, tac, captcha, poc, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED encoding means a CustomForm nested elsewhere is written as a length prefix
   * followed by the bytes from encode.
   */
  private static final class ProtoAdapter_CustomForm extends ProtoAdapter<CustomForm> {
    ProtoAdapter_CustomForm() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomForm.class);
    }

    @Override
    public int encodedSize(CustomForm value) {
      // Must equal the bytes that encode writes, using the same null checks. For example, id
      // "form1" costs 7 bytes: one tag byte (1 << 3 | 2 = 10), one length byte of 5 and five
      // characters. Each nested message adds its own tag, length prefix and body.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.title != null ? LocalizedString.ADAPTER.encodedSizeWithTag(3, value.title) : 0)
          + (value.subTitle != null ? LocalizedString.ADAPTER.encodedSizeWithTag(4, value.subTitle) : 0)
          + FormItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.items)
          + (value.flare != null ? Flare.ADAPTER.encodedSizeWithTag(6, value.flare) : 0)
          + (value.tac != null ? FormTac.ADAPTER.encodedSizeWithTag(7, value.tac) : 0)
          + (value.captcha != null ? FormCaptcha.ADAPTER.encodedSizeWithTag(8, value.captcha) : 0)
          + (value.poc != null ? FormPoc.ADAPTER.encodedSizeWithTag(9, value.poc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomForm value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.title != null) LocalizedString.ADAPTER.encodeWithTag(writer, 3, value.title);
      if (value.subTitle != null) LocalizedString.ADAPTER.encodeWithTag(writer, 4, value.subTitle);
      // The repeated adapter writes one tag-5 entry per item and nothing for an empty list, so no
      // null check is needed.
      FormItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.items);
      if (value.flare != null) Flare.ADAPTER.encodeWithTag(writer, 6, value.flare);
      if (value.tac != null) FormTac.ADAPTER.encodeWithTag(writer, 7, value.tac);
      if (value.captcha != null) FormCaptcha.ADAPTER.encodeWithTag(writer, 8, value.captcha);
      if (value.poc != null) FormPoc.ADAPTER.encodeWithTag(writer, 9, value.poc);
      // Unknown fields are appended after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket the loop, which ends when nextTag returns -1 at
      // the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence overwrites a singular field, so if tag 3 appears twice only the last
          // title is kept; the two are not merged.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.title(LocalizedString.ADAPTER.decode(reader)); break;
          case 4: builder.subTitle(LocalizedString.ADAPTER.decode(reader)); break;
          // Each tag-5 entry appends one item in wire order.
          case 5: builder.items.add(FormItem.ADAPTER.decode(reader)); break;
          case 6: builder.flare(Flare.ADAPTER.decode(reader)); break;
          case 7: builder.tac(FormTac.ADAPTER.decode(reader)); break;
          case 8: builder.captcha(FormCaptcha.ADAPTER.decode(reader)); break;
          case 9: builder.poc(FormPoc.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by wire type and kept as unknown fields, so they
            // are written back on re-encoding.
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
    public CustomForm redact(CustomForm value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters, which decide which of their fields are
      // cleared; id and name pass through unchanged.
      if (builder.title != null) builder.title = LocalizedString.ADAPTER.redact(builder.title);
      if (builder.subTitle != null) builder.subTitle = LocalizedString.ADAPTER.redact(builder.subTitle);
      // Replaces each item in the builder's list with its redacted form.
      Internal.redactElements(builder.items, FormItem.ADAPTER);
      if (builder.flare != null) builder.flare = Flare.ADAPTER.redact(builder.flare);
      if (builder.tac != null) builder.tac = FormTac.ADAPTER.redact(builder.tac);
      if (builder.captcha != null) builder.captcha = FormCaptcha.ADAPTER.redact(builder.captcha);
      if (builder.poc != null) builder.poc = FormPoc.ADAPTER.redact(builder.poc);
      // Unknown fields are dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
