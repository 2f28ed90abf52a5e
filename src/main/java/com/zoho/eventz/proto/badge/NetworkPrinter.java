/*
 * Defines a printer record as a Wire protobuf message with an id, a name, a status enum and a
 * nested filter that narrows printing to a list of ticket class ids. Each message type pairs an
 * immutable value class with a mutable Builder and a ProtoAdapter. Decode reads tags into a fresh
 * Builder and calls build. Encode writes each non-null field by tag and then the retained unknown
 * bytes, and encodedSize sums the same pieces, so the two must change together. NetworkPrinter
 * nests PrintingFilter, which nests TicketClass, and encoding, decoding and redaction recurse
 * through their adapters.
 */
package com.zoho.eventz.proto.badge;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class NetworkPrinter extends Message<NetworkPrinter, NetworkPrinter.Builder> {
  /**
   * Single adapter instance handed to the Message base in the constructor and referenced by
   * NetworkPrinters to read and write its repeated printer field.
   */
  public static final ProtoAdapter<NetworkPrinter> ADAPTER = new ProtoAdapter_NetworkPrinter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * Declared default only: the constructors and Builder leave status null when it is not set, and
   * decode never substitutes this value.
   */
  public static final PrinterStatus DEFAULT_STATUS = PrinterStatus.ACTIVE;

  /**
   * The id of the printer.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The name of the printer.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The printer status.
   */
  @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.badge.NetworkPrinter$PrinterStatus#ADAPTER"
  )
  public final PrinterStatus status;

  /**
   * Printing filter based on certain fields like TicketClass.
   */
  @WireField(
      tag = 4,
      adapter = "com.zoho.eventz.proto.badge.NetworkPrinter$PrintingFilter#ADAPTER"
  )
  public final PrintingFilter filter;

  /**
   * Convenience constructor for values with no unknown fields; ByteString.EMPTY means nothing
   * extra is written after the known fields on encode.
   */
  public NetworkPrinter(String id, String name, PrinterStatus status, PrintingFilter filter) {
    this(id, name, status, filter, ByteString.EMPTY);
  }

  /**
   * Any field may be null, meaning absent; the adapter skips null fields when sizing and encoding,
   * so a message built with all nulls encodes to just its unknown bytes.
   */
  public NetworkPrinter(String id, String name, PrinterStatus status, PrintingFilter filter,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.status = status;
    this.filter = filter;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a new Builder, so build on an unchanged
    // builder yields a message equal to this one; redact relies on this to start from a full copy.
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.status = status;
    builder.filter = filter;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NetworkPrinter)) return false;
    NetworkPrinter o = (NetworkPrinter) other;
    // Unknown fields take part in equality, so two printers with the same id, name, status and
    // filter still differ if one was decoded with extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(status, o.status)
        && Internal.equals(filter, o.filter);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // result that happens to be 0 is simply recomputed on each call, and the final fields make
    // every computation give the same number.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, and a
      // null field adds 0.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (filter != null ? filter.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading comma and space; the replace below swaps the
    // first two characters for the type prefix, so id "p1" alone gives NetworkPrinter{id=p1}.
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (status != null) builder.append(", status=").append(status);
    if (filter != null) builder.append(", filter=").append(filter);
    // With no fields set the builder is empty, so replace(0, 2, ...) just inserts the prefix and
    // the result is NetworkPrinter{}.
    return builder.replace(0, 2, "NetworkPrinter{").append('}').toString();
  }

  /**
   * Each status carries its own wire number starting at 1; that number, not the ordinal, is what
   * is read and written.
   */
  public enum PrinterStatus implements WireEnum {
    ACTIVE(1),

    IDLE(2),

    PAUSE(3);

    /**
     * Bridges the enum to Wire by mapping wire numbers through fromValue;
     * ProtoAdapter_NetworkPrinter catches the exception raised for numbers that match no constant.
     */
    public static final ProtoAdapter<PrinterStatus> ADAPTER = new EnumAdapter<PrinterStatus>(PrinterStatus.class) {
      @Override
      protected PrinterStatus fromValue(int value) {
        return PrinterStatus.fromValue(value);
      }
    };

    private final int value;

    PrinterStatus(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PrinterStatus fromValue(int value) {
      // Maps by explicit number, so 2 gives IDLE while 0, 4 or any negative number gives null.
      switch (value) {
        case 1: return ACTIVE;
        case 2: return IDLE;
        case 3: return PAUSE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Wrapper message holding the optional ticket class filter at tag 10; its tags are numbered
   * independently of the enclosing NetworkPrinter's tags.
   */
  public static final class PrintingFilter extends Message<PrintingFilter, PrintingFilter.Builder> {
    public static final ProtoAdapter<PrintingFilter> ADAPTER = new ProtoAdapter_PrintingFilter();

    private static final long serialVersionUID = 0L;

    /**
     * Printing filter based on TicketClass.
     */
    @WireField(
        tag = 10,
        adapter = "com.zoho.eventz.proto.badge.NetworkPrinter$TicketClass#ADAPTER"
    )
    public final TicketClass ticketClass;

    public PrintingFilter(TicketClass ticketClass) {
      this(ticketClass, ByteString.EMPTY);
    }

    /**
     * Unknown fields are kept alongside ticketClass so bytes from unrecognized tags survive a
     * decode and re-encode.
     */
    public PrintingFilter(TicketClass ticketClass, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ticketClass = ticketClass;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.ticketClass = ticketClass;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PrintingFilter)) return false;
      PrintingFilter o = (PrintingFilter) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(ticketClass, o.ticketClass);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (ticketClass != null ? ticketClass.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (ticketClass != null) builder.append(", ticketClass=").append(ticketClass);
      // An unset filter prints as PrintingFilter{}.
      return builder.replace(0, 2, "PrintingFilter{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PrintingFilter, Builder> {
      /**
       * Null until set; build passes it through unchanged, so an empty builder yields a filter
       * with no ticket class.
       */
      public TicketClass ticketClass;

      public Builder() {
      }

      public Builder ticketClass(TicketClass ticketClass) {
        this.ticketClass = ticketClass;
        return this;
      }

      @Override
      public PrintingFilter build() {
        return new PrintingFilter(ticketClass, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PrintingFilter extends ProtoAdapter<PrintingFilter> {
      ProtoAdapter_PrintingFilter() {
        super(FieldEncoding.LENGTH_DELIMITED, PrintingFilter.class);
      }

      @Override
      public int encodedSize(PrintingFilter value) {
        // Must count exactly what encode writes: the tagged, length-prefixed ticket class when
        // present plus the raw unknown bytes.
        return (value.ticketClass != null ? TicketClass.ADAPTER.encodedSizeWithTag(10, value.ticketClass) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PrintingFilter value) throws IOException {
        // Known field first, then unknown bytes, so re-encoding a decoded message can move unknown
        // tags after known ones while keeping their content.
        if (value.ticketClass != null) TicketClass.ADAPTER.encodeWithTag(writer, 10, value.ticketClass);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PrintingFilter decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be passed to endMessage after the loop to close this
        // nested message.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If tag 10 appears more than once, the last decoded value replaces the earlier ones.
            case 10: builder.ticketClass(TicketClass.ADAPTER.decode(reader)); break;
            default: {
              // Unrecognized tags are read with the adapter matching their wire encoding and
              // stored as unknown fields, so they are emitted again when the message is encoded.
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
      public PrintingFilter redact(PrintingFilter value) {
        // Redaction starts from a full copy, redacts the nested ticket class and then drops all
        // unknown bytes.
        Builder builder = value.newBuilder();
        if (builder.ticketClass != null) builder.ticketClass = TicketClass.ADAPTER.redact(builder.ticketClass);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Message holding a repeated list of ticket class id strings at tag 1; an absent field decodes
   * to an empty list.
   */
  public static final class TicketClass extends Message<TicketClass, TicketClass.Builder> {
    public static final ProtoAdapter<TicketClass> ADAPTER = new ProtoAdapter_TicketClass();

    private static final long serialVersionUID = 0L;

    /**
     * Ticket class ids.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> ticketClassIds;

    public TicketClass(List<String> ticketClassIds) {
      this(ticketClassIds, ByteString.EMPTY);
    }

    public TicketClass(List<String> ticketClassIds, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ticketClassIds = Internal.immutableCopyOf("ticketClassIds", ticketClassIds);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.ticketClassIds = Internal.copyOf("ticketClassIds", ticketClassIds);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TicketClass)) return false;
      TicketClass o = (TicketClass) other;
      // The list is compared with its own equals, element by element in order, rather than with
      // the null-tolerant Internal.equals used for singular fields.
      return unknownFields().equals(o.unknownFields())
          && ticketClassIds.equals(o.ticketClassIds);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + ticketClassIds.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list is left out, so a TicketClass with no ids prints as TicketClass{}.
      if (!ticketClassIds.isEmpty()) builder.append(", ticketClassIds=").append(ticketClassIds);
      return builder.replace(0, 2, "TicketClass{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TicketClass, Builder> {
      public List<String> ticketClassIds;

      public Builder() {
        // Starts with an empty mutable list so decode can append each tag-1 string directly.
        ticketClassIds = Internal.newMutableList();
      }

      public Builder ticketClassIds(List<String> ticketClassIds) {
        // Rejects lists containing null elements, then keeps the caller's list object itself, so
        // changes the caller makes to it before build are picked up.
        Internal.checkElementsNotNull(ticketClassIds);
        this.ticketClassIds = ticketClassIds;
        return this;
      }

      @Override
      public TicketClass build() {
        return new TicketClass(ticketClassIds, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TicketClass extends ProtoAdapter<TicketClass> {
      ProtoAdapter_TicketClass() {
        super(FieldEncoding.LENGTH_DELIMITED, TicketClass.class);
      }

      @Override
      public int encodedSize(TicketClass value) {
        // Each id is written as its own tag-1 string field, so the size is the sum over elements
        // and an empty list adds nothing.
        return STRING.asRepeated().encodedSizeWithTag(1, value.ticketClassIds)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TicketClass value) throws IOException {
        STRING.asRepeated().encodeWithTag(writer, 1, value.ticketClassIds);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TicketClass decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each occurrence of tag 1 appends one id, so decoding keeps the order in which ids
            // were written.
            case 1: builder.ticketClassIds.add(STRING.decode(reader)); break;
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
      public TicketClass redact(TicketClass value) {
        // The ids are kept as they are; only unknown bytes are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable counterpart used by decode and newBuilder; its fields are public and can be assigned
   * directly, bypassing the setter methods.
   */
  public static final class Builder extends Message.Builder<NetworkPrinter, Builder> {
    public String id;

    public String name;

    public PrinterStatus status;

    public PrintingFilter filter;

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

    public Builder status(PrinterStatus status) {
      this.status = status;
      return this;
    }

    public Builder filter(PrintingFilter filter) {
      this.filter = filter;
      return this;
    }

    @Override
    public NetworkPrinter build() {
      // build does no validation, so any combination of null fields produces a message.
      return new NetworkPrinter(id, name, status, filter, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NetworkPrinter extends ProtoAdapter<NetworkPrinter> {
    ProtoAdapter_NetworkPrinter() {
      super(FieldEncoding.LENGTH_DELIMITED, NetworkPrinter.class);
    }

    @Override
    public int encodedSize(NetworkPrinter value) {
      // Mirror of encode below: every field counted here must be written there under the same tag,
      // or length prefixes computed from this size will not match the bytes.
      return (value.id != null ? STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.status != null ? PrinterStatus.ADAPTER.encodedSizeWithTag(3, value.status) : 0)
          + (value.filter != null ? PrintingFilter.ADAPTER.encodedSizeWithTag(4, value.filter) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NetworkPrinter value) throws IOException {
      // Fields are written in tag order 1 to 4, each only when non-null, followed by the raw
      // unknown bytes.
      if (value.id != null) STRING.encodeWithTag(writer, 1, value.id);
      if (value.name != null) STRING.encodeWithTag(writer, 2, value.name);
      if (value.status != null) PrinterStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
      if (value.filter != null) PrintingFilter.ADAPTER.encodeWithTag(writer, 4, value.filter);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NetworkPrinter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(STRING.decode(reader)); break;
          case 2: builder.name(STRING.decode(reader)); break;
          case 3: {
            // A status number with no PrinterStatus constant, such as 7, leaves status null but is
            // kept as a varint unknown field under tag 3 so re-encoding still carries it.
            try {
              builder.status(PrinterStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 4 replaces the earlier filter rather than merging with it.
          case 4: builder.filter(PrintingFilter.ADAPTER.decode(reader)); break;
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
    public NetworkPrinter redact(NetworkPrinter value) {
      // Only the nested filter is redacted; id, name and status pass through unchanged and unknown
      // bytes are cleared.
      Builder builder = value.newBuilder();
      if (builder.filter != null) builder.filter = PrintingFilter.ADAPTER.redact(builder.filter);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
