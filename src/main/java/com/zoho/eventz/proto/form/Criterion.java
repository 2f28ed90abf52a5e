/*
 * Represents a protobuf message holding a criteria type, an operation and a list of string values,
 * and converts it to and from the protobuf wire format through the Wire library. Instances are
 * immutable and are created either by the constructors or by Builder, whose build() passes the
 * collected fields and unknown fields to the full constructor. ProtoAdapter_Criterion writes
 * fields 2, 3 and 4 in tag order, followed by any unknown fields, and reads them back into a
 * Builder. The nested CriteriaType enum maps wire number 1 to its single constant and supplies the
 * adapter used for field 2.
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

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Criterion with a type, an operation and the values to compare.
 */
public final class Criterion extends Message<Criterion, Criterion.Builder> {
  /**
   * Shared adapter that every constructor passes to the superclass; it is also used for encoding,
   * decoding and redaction.
   */
  public static final ProtoAdapter<Criterion> ADAPTER = new ProtoAdapter_Criterion();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and the Builder never apply these defaults: an unset criteriaType or
   * operation stays null and is left out of the encoding, so code that needs the default must
   * substitute it itself.
   */
  public static final CriteriaType DEFAULT_CRITERIATYPE = CriteriaType.TICKET_CLASS;

  public static final Operation DEFAULT_OPERATION = Operation.EQUALS;

  /**
   * Criteria type.
   */
  @WireField(
      tag = 2,
      adapter = "com.zoho.eventz.proto.form.Criterion$CriteriaType#ADAPTER"
  )
  public final CriteriaType criteriaType;

  /**
   * Operation
   */
  @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.form.Operation#ADAPTER"
  )
  public final Operation operation;

  /**
   * Operation values to compare.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> operationValues;

  /**
   * Convenience constructor for new messages; it carries no unknown fields.
   */
  public Criterion(CriteriaType criteriaType, Operation operation, List<String> operationValues) {
    this(criteriaType, operation, operationValues, ByteString.EMPTY);
  }

  public Criterion(CriteriaType criteriaType, Operation operation, List<String> operationValues,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.criteriaType = criteriaType;
    this.operation = operation;
    // Internal.immutableCopyOf throws on a null list, so operationValues is never null. This is
    // why equals, hashCode and toString use it without null checks.
    this.operationValues = Internal.immutableCopyOf("operationValues", operationValues);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.criteriaType = criteriaType;
    builder.operation = operation;
    // Gives the Builder a mutable list through Internal.copyOf, because the message's list is
    // immutable and Builder users and decode append to it.
    builder.operationValues = Internal.copyOf("operationValues", operationValues);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Criterion)) return false;
    Criterion o = (Criterion) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved unknown data are not equal. Enum fields are compared with the null-safe
    // Internal.equals; the list is never null and uses List.equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(criteriaType, o.criteriaType)
        && Internal.equals(operation, o.operation)
        && operationValues.equals(o.operationValues);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on every call and gets the same value each
    // time, since all fields are final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (criteriaType != null ? criteriaType.hashCode() : 0);
      result = result * 37 + (operation != null ? operation.hashCode() : 0);
      result = result * 37 + operationValues.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (criteriaType != null) builder.append(", criteriaType=").append(criteriaType);
    if (operation != null) builder.append(", operation=").append(operation);
    if (!operationValues.isEmpty()) builder.append(", operationValues=").append(operationValues);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the prefix. For example, ", criteriaType=TICKET_CLASS" becomes
    // "Criterion{criteriaType=TICKET_CLASS}"; with nothing set, the empty buffer becomes
    // "Criterion{}".
    return builder.replace(0, 2, "Criterion{").append('}').toString();
  }

  /**
   * Mutable builder used both by callers and by decode. Assigning its public fields directly
   * bypasses the null-element check in operationValues(List).
   */
  public static final class Builder extends Message.Builder<Criterion, Builder> {
    public CriteriaType criteriaType;

    public Operation operation;

    public List<String> operationValues;

    public Builder() {
      // Starts with an empty mutable list so that decode can append each tag-4 value without a
      // null check.
      operationValues = Internal.newMutableList();
    }

    /**
     * Criteria type.
     */
    public Builder criteriaType(CriteriaType criteriaType) {
      this.criteriaType = criteriaType;
      return this;
    }

    /**
     * Operation
     */
    public Builder operation(Operation operation) {
      this.operation = operation;
      return this;
    }

    /**
     * Operation values to compare.
     */
    public Builder operationValues(List<String> operationValues) {
      // Throws if the list is null or holds a null element. The given list itself is stored, so
      // changes the caller makes to it before build() are seen.
      Internal.checkElementsNotNull(operationValues);
      this.operationValues = operationValues;
      return this;
    }

    @Override
    public Criterion build() {
      // Unknown fields gathered by addUnknownField during decode, or carried over by newBuilder,
      // go into the new message here.
      return new Criterion(criteriaType, operation, operationValues, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Criterion extends ProtoAdapter<Criterion> {
    ProtoAdapter_Criterion() {
      super(FieldEncoding.LENGTH_DELIMITED, Criterion.class);
    }

    /**
     * Must add up to exactly the bytes that encode writes, using the same null checks. For
     * example, criteriaType TICKET_CLASS costs 2 bytes (tag byte 16 plus varint 1), and an
     * operation value "ab" costs 4 bytes (tag byte 34, length 2, two characters).
     */
    @Override
    public int encodedSize(Criterion value) {
      return (value.criteriaType != null ? CriteriaType.ADAPTER.encodedSizeWithTag(2, value.criteriaType) : 0)
          + (value.operation != null ? Operation.ADAPTER.encodedSizeWithTag(3, value.operation) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.operationValues)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Criterion value) throws IOException {
      if (value.criteriaType != null) CriteriaType.ADAPTER.encodeWithTag(writer, 2, value.criteriaType);
      if (value.operation != null) Operation.ADAPTER.encodeWithTag(writer, 3, value.operation);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.operationValues);
      // Unknown fields are written after all known fields, so a decode followed by a re-encode can
      // move them while keeping their bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Criterion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket the loop; nextTag returns -1 at the end of this
      // message's bytes, which stops it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: {
            try {
              builder.criteriaType(CriteriaType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no CriteriaType constant, such as 5, makes the enum adapter throw.
              // The raw number is then kept as an unknown varint field under tag 2, so re-encoding
              // writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.operation(Operation.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each occurrence of tag 4 appends one value in wire order. The singular fields 2 and 3
          // are overwritten instead, so the last occurrence wins.
          case 4: builder.operationValues.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field, so it survives a round trip.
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
     * No field here is marked for redaction, so the result differs from the input only in having
     * its unknown fields removed.
     */
    @Override
    public Criterion redact(Criterion value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Protobuf enum whose getValue() gives the number written for field 2.
   */
  public enum CriteriaType implements WireEnum {
    /**
     * Criteria to check tickets.
     */
    TICKET_CLASS(1),
    ;

    /**
     * Connects the generic enum adapter to fromValue; a null result is what makes the adapter
     * throw the EnumConstantNotFoundException that decode catches.
     */
    public static final ProtoAdapter<CriteriaType> ADAPTER = new EnumAdapter<CriteriaType>(CriteriaType.class) {
      @Override
      protected CriteriaType fromValue(int value) {
        return CriteriaType.fromValue(value);
      }
    };

    private final int value;

    CriteriaType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number other than 1, including 0. A new constant needs a matching case
     * here, or it decodes as an unknown field.
     */
    public static CriteriaType fromValue(int value) {
      switch (value) {
        case 1: return TICKET_CLASS;
        default: return null;
      }
    }
  }
}
