/*
 * Wraps a repeated list of NetworkPrinter messages as one Wire protobuf message under tag 1. The
 * Builder collects printers and build produces the immutable message. The adapter encodes each
 * printer through NetworkPrinter.ADAPTER, decodes them back one per tag occurrence and keeps
 * unrecognized tags as unknown bytes. An absent field yields an empty list rather than null.
 */
package com.zoho.eventz.proto.badge;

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

public final class NetworkPrinters extends Message<NetworkPrinters, NetworkPrinters.Builder> {
  /**
   * Adapter referenced by the base constructor and used directly to read or write a whole list of
   * printers.
   */
  public static final ProtoAdapter<NetworkPrinters> ADAPTER = new ProtoAdapter_NetworkPrinters();

  private static final long serialVersionUID = 0L;

  /**
   * The list of network printers.
   */
  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.badge.NetworkPrinter#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NetworkPrinter> networkPrinter;

  public NetworkPrinters(List<NetworkPrinter> networkPrinter) {
    this(networkPrinter, ByteString.EMPTY);
  }

  public NetworkPrinters(List<NetworkPrinter> networkPrinter, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.networkPrinter = Internal.immutableCopyOf("networkPrinter", networkPrinter);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.networkPrinter = Internal.copyOf("networkPrinter", networkPrinter);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NetworkPrinters)) return false;
    NetworkPrinters o = (NetworkPrinters) other;
    // Printers are compared in list order, so the same printers in a different order make the
    // messages unequal; unknown bytes also count.
    return unknownFields().equals(o.unknownFields())
        && networkPrinter.equals(o.networkPrinter);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + networkPrinter.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no printers the result is NetworkPrinters{}; otherwise each printer's own toString
    // appears inside the list.
    if (!networkPrinter.isEmpty()) builder.append(", networkPrinter=").append(networkPrinter);
    return builder.replace(0, 2, "NetworkPrinters{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NetworkPrinters, Builder> {
    public List<NetworkPrinter> networkPrinter;

    public Builder() {
      // Decode appends to this list, so it starts empty and mutable.
      networkPrinter = Internal.newMutableList();
    }

    /**
     * The list of network printers.
     */
    public Builder networkPrinter(List<NetworkPrinter> networkPrinter) {
      // A list holding a null element is rejected here; the caller's list object is then kept, and
      // later changes to it before build are seen.
      Internal.checkElementsNotNull(networkPrinter);
      this.networkPrinter = networkPrinter;
      return this;
    }

    @Override
    public NetworkPrinters build() {
      return new NetworkPrinters(networkPrinter, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NetworkPrinters extends ProtoAdapter<NetworkPrinters> {
    ProtoAdapter_NetworkPrinters() {
      super(FieldEncoding.LENGTH_DELIMITED, NetworkPrinters.class);
    }

    @Override
    public int encodedSize(NetworkPrinters value) {
      // Each printer costs its tag, a length prefix and its own encodedSize, so this must stay in
      // step with NetworkPrinter's adapter.
      return NetworkPrinter.ADAPTER.asRepeated().encodedSizeWithTag(1, value.networkPrinter)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NetworkPrinters value) throws IOException {
      NetworkPrinter.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.networkPrinter);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NetworkPrinters decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry decodes a full nested NetworkPrinter, including its own unknown
          // fields, and appends it in order.
          case 1: builder.networkPrinter.add(NetworkPrinter.ADAPTER.decode(reader)); break;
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
    public NetworkPrinters redact(NetworkPrinters value) {
      Builder builder = value.newBuilder();
      // redactElements applies NetworkPrinter redaction to each element in the builder's list,
      // which redacts each printer's filter and strips its unknown bytes.
      Internal.redactElements(builder.networkPrinter, NetworkPrinter.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
