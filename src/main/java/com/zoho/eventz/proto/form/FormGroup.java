/*
 * Immutable Wire protobuf message for a group with an id, a name, a localized title and a Flare,
 * plus a choice between a LinkedForm (tag 5) and a FormItems body (tag 6). The two choices act
 * like a protobuf oneof: the constructor throws when both are set, and each Builder setter for one
 * of them clears the other. Values reach the constructor from Builder or from decode, and ADAPTER
 * writes each non-null field under its tag, followed by any unknown bytes. Redaction goes into
 * every nested message through that message's own adapter.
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

public final class FormGroup extends Message<FormGroup, FormGroup.Builder> {
  public static final ProtoAdapter<FormGroup> ADAPTER = new ProtoAdapter_FormGroup();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString title;

  @WireField(
      tag = 4,
      adapter = "com.zoho.eventz.proto.form.Flare#ADAPTER"
  )
  public final Flare flare;

  /**
   * Exclusive with formItems: at most one of the two is non-null, and both may be null.
   */
  @WireField(
      tag = 5,
      adapter = "com.zoho.eventz.proto.form.LinkedForm#ADAPTER"
  )
  public final LinkedForm linkedForm;

  @WireField(
      tag = 6,
      adapter = "com.zoho.eventz.proto.form.FormItems#ADAPTER"
  )
  public final FormItems formItems;

  public FormGroup(String id, String name, LocalizedString title, Flare flare,
      LinkedForm linkedForm, FormItems formItems) {
    this(id, name, title, flare, linkedForm, formItems, ByteString.EMPTY);
  }

  /**
   * Every field may be null, meaning absent; only the linkedForm and formItems pair is checked.
   */
  public FormGroup(String id, String name, LocalizedString title, Flare flare,
      LinkedForm linkedForm, FormItems formItems, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // countNonNull counts the arguments that are not null. With both set the count is 2 and
    // IllegalArgumentException is thrown; with 0 or 1 construction goes ahead.
    if (Internal.countNonNull(linkedForm, formItems) > 1) {
      throw new IllegalArgumentException("at most one of linkedForm, formItems may be non-null");
    }
    this.id = id;
    this.name = name;
    this.title = title;
    this.flare = flare;
    this.linkedForm = linkedForm;
    this.formItems = formItems;
  }

  @Override
  public Builder newBuilder() {
    // The fields are copied directly; because the stored pair already obeys the one-of rule,
    // building straight back from this builder never throws.
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.title = title;
    builder.flare = flare;
    builder.linkedForm = linkedForm;
    builder.formItems = formItems;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormGroup)) return false;
    FormGroup o = (FormGroup) other;
    // Unknown bytes are compared along with the six fields, so messages that differ only in
    // unknown data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(title, o.title)
        && Internal.equals(flare, o.flare)
        && Internal.equals(linkedForm, o.linkedForm)
        && Internal.equals(formItems, o.formItems);
  }

  @Override
  public int hashCode() {
    // The fields are combined in the order id, name, title, flare, linkedForm, formItems, and each
    // null field adds 0 after the multiply by 37. The result is cached in the inherited field,
    // with 0 meaning not computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (flare != null ? flare.hashCode() : 0);
      result = result * 37 + (linkedForm != null ? linkedForm.hashCode() : 0);
      result = result * 37 + (formItems != null ? formItems.hashCode() : 0);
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
    if (flare != null) builder.append(", flare=").append(flare);
    if (linkedForm != null) builder.append(", linkedForm=").append(linkedForm);
    if (formItems != null) builder.append(", formItems=").append(formItems);
    // With every field null, the leading ", " is missing and the output is "FormGroup{}".
    return builder.replace(0, 2, "FormGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FormGroup, Builder> {
    /**
     * The public fields can be assigned directly, which skips the clearing done by linkedForm()
     * and formItems(); setting both of them that way makes build() throw.
     */
    public String id;

    public String name;

    public LocalizedString title;

    public Flare flare;

    public LinkedForm linkedForm;

    public FormItems formItems;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder title(LocalizedString title) {
      this.title = title;
      return this;
    }

    public Builder flare(Flare flare) {
      this.flare = flare;
      return this;
    }

    /**
     * Clears formItems so the two choices never coexist; of linkedForm() and formItems(), the one
     * called last wins.
     */
    public Builder linkedForm(LinkedForm linkedForm) {
      this.linkedForm = linkedForm;
      this.formItems = null;
      return this;
    }

    public Builder formItems(FormItems formItems) {
      this.formItems = formItems;
      this.linkedForm = null;
      return this;
    }

    @Override
    public FormGroup build() {
      return new FormGroup(id, name, title, flare, linkedForm, formItems, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FormGroup extends ProtoAdapter<FormGroup> {
    ProtoAdapter_FormGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, FormGroup.class);
    }

    @Override
    public int encodedSize(FormGroup value) {
      // Both choice fields appear in the sum, but at most one is non-null, so at most one of them
      // adds bytes.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.title != null ? LocalizedString.ADAPTER.encodedSizeWithTag(3, value.title) : 0)
          + (value.flare != null ? Flare.ADAPTER.encodedSizeWithTag(4, value.flare) : 0)
          + (value.linkedForm != null ? LinkedForm.ADAPTER.encodedSizeWithTag(5, value.linkedForm) : 0)
          + (value.formItems != null ? FormItems.ADAPTER.encodedSizeWithTag(6, value.formItems) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormGroup value) throws IOException {
      if (value.id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      }
      if (value.name != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      }
      if (value.title != null) {
        LocalizedString.ADAPTER.encodeWithTag(writer, 3, value.title);
      }
      if (value.flare != null) {
        Flare.ADAPTER.encodeWithTag(writer, 4, value.flare);
      }
      if (value.linkedForm != null) {
        LinkedForm.ADAPTER.encodeWithTag(writer, 5, value.linkedForm);
      }
      if (value.formItems != null) {
        FormItems.ADAPTER.encodeWithTag(writer, 6, value.formItems);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a stream holds tag 5 and then tag 6, formItems() clears the linkedForm already read, so
      // the later one wins and build() does not throw; if the same tag appears twice, the last
      // value is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.title(LocalizedString.ADAPTER.decode(reader)); break;
          case 4: builder.flare(Flare.ADAPTER.decode(reader)); break;
          case 5: builder.linkedForm(LinkedForm.ADAPTER.decode(reader)); break;
          case 6: builder.formItems(FormItems.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are kept in raw form and written back after the known fields when the
            // message is encoded again.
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
    public FormGroup redact(FormGroup value) {
      Builder builder = value.newBuilder();
      // id and name are kept unchanged; each nested message that is present is replaced by its
      // redacted form, and a null one stays null.
      if (builder.title != null) builder.title = LocalizedString.ADAPTER.redact(builder.title);
      if (builder.flare != null) builder.flare = Flare.ADAPTER.redact(builder.flare);
      if (builder.linkedForm != null) builder.linkedForm = LinkedForm.ADAPTER.redact(builder.linkedForm);
      if (builder.formItems != null) builder.formItems = FormItems.ADAPTER.redact(builder.formItems);
      // Unknown fields are removed from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
