/*
 * Wraps one optional string id in an immutable Wire protobuf message and converts it to and from
 * the wire format at tag 1. The nested adapter's decode fills a Builder tag by tag and then calls
 * build(). encodedSize and encode both skip a null id and append any unknown bytes, so they agree
 * on the length. newBuilder() copies the id and the unknown bytes, so a message can be edited and
 * rebuilt.
 */
package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LinkedForm extends Message<LinkedForm, LinkedForm.Builder> {
  public static final ProtoAdapter<LinkedForm> ADAPTER = new ProtoAdapter_LinkedForm();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LINKEDFORMID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String linkedFormId;

  public LinkedForm(String linkedFormId) {
    this(linkedFormId, ByteString.EMPTY);
  }

  /**
   * A null id means not set and is left out when encoding.
   */
  public LinkedForm(String linkedFormId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.linkedFormId = linkedFormId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.linkedFormId = linkedFormId;
    // Carrying the unknown bytes over keeps them through an edit-and-rebuild cycle.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LinkedForm)) return false;
    LinkedForm o = (LinkedForm) other;
    // Unknown bytes count toward equality as well as the id.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(linkedFormId, o.linkedFormId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field; a computed value of 0 is recomputed on each
    // call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (linkedFormId != null ? linkedFormId.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (linkedFormId != null) builder.append(", linkedFormId=").append(linkedFormId);
    // An id of "a1" turns ", linkedFormId=a1" into "LinkedForm{linkedFormId=a1}", and an unset id
    // gives "LinkedForm{}".
    return builder.replace(0, 2, "LinkedForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LinkedForm, Builder> {
    public String linkedFormId;

    public Builder linkedFormId(String linkedFormId) {
      this.linkedFormId = linkedFormId;
      return this;
    }

    @Override
    public LinkedForm build() {
      return new LinkedForm(linkedFormId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LinkedForm extends ProtoAdapter<LinkedForm> {
    ProtoAdapter_LinkedForm() {
      super(FieldEncoding.LENGTH_DELIMITED, LinkedForm.class);
    }

    @Override
    public int encodedSize(LinkedForm value) {
      // A string costs one tag byte, a varint length and its UTF-8 bytes, so the id "a1" gives 1 +
      // 1 + 2 = 4 bytes.
      return (value.linkedFormId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.linkedFormId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LinkedForm value) throws IOException {
      if (value.linkedFormId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.linkedFormId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LinkedForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag returns -1, and a repeated tag 1 replaces the earlier id.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.linkedFormId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are kept as unknown fields, so encode writes them back after the
            // id.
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
    public LinkedForm redact(LinkedForm value) {
      // Only the unknown bytes are cleared; the id is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
