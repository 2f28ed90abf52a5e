/*
 * Defines a Wire protobuf message for one form-field validation rule, with a nested RegExp message
 * and its Pattern enum. Validation carries zero or one of six alternatives (max, min, length,
 * mandatory, minLength, regex), and RegExp carries zero or one of custom or pattern. Each
 * constructor rejects more than one non-null value, and each builder setter clears the other
 * alternatives. Bytes flow through a ProtoAdapter's decode into a Builder and build(), and back
 * out through encode, whose output size encodedSize must predict exactly. Tags the adapters do not
 * recognise are kept as unknown fields and written back unchanged.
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

import okio.ByteString;

/**
 * Immutable once built; to change a value, call newBuilder(), set one alternative, and build()
 * again.
 */
public final class Validation extends Message<Validation, Validation.Builder> {
  /**
   * Codec handed to the Message base by every constructor; the same instance encodes, decodes and
   * redacts Validation values.
   */
  public static final ProtoAdapter<Validation> ADAPTER = new ProtoAdapter_Validation();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are the protobuf defaults for each field; neither the constructor nor
   * the builder substitutes them, so an unset field stays null and is not written.
   */
  public static final Long DEFAULT_MAX = 0L;

  public static final Long DEFAULT_MIN = 0L;

  public static final Integer DEFAULT_LENGTH = 0;

  public static final Boolean DEFAULT_MANDATORY = false;

  public static final Integer DEFAULT_MINLENGTH = 0;

  /**
   * The tag in each annotation must match the tag the adapter below uses for that field; changing
   * one without the other breaks wire compatibility.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long max;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long min;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer length;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean mandatory;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer minLength;

  /**
   * Tag 50 is above 15, so its key takes two bytes on the wire instead of one: 50 shifted left by
   * three, plus wire type 2, gives 402, which needs two varint bytes.
   */
  @WireField(
      tag = 50,
      adapter = "com.zoho.eventz.proto.form.Validation$RegExp#ADAPTER"
  )
  public final RegExp regex;

  public Validation(Long max, Long min, Integer length, Boolean mandatory, Integer minLength,
      RegExp regex) {
    this(max, min, length, mandatory, minLength, regex, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not model, so a decode followed by
   * an encode keeps them.
   */
  public Validation(Long max, Long min, Integer length, Boolean mandatory, Integer minLength,
      RegExp regex, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the union rule: passing max=10 and mandatory=true together throws, while passing
    // all nulls is allowed and yields an empty message.
    if (Internal.countNonNull(max, min, length, mandatory, minLength, regex) > 1) {
      throw new IllegalArgumentException("at most one of max, min, length, mandatory, minLength, regex may be non-null");
    }
    this.max = max;
    this.min = min;
    this.length = length;
    this.mandatory = mandatory;
    this.minLength = minLength;
    this.regex = regex;
  }

  /**
   * Copies every field and the unknown bytes, so build() on the untouched copy gives an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.max = max;
    builder.min = min;
    builder.length = length;
    builder.mandatory = mandatory;
    builder.minLength = minLength;
    builder.regex = regex;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Validation)) return false;
    Validation o = (Validation) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(max, o.max)
        && Internal.equals(min, o.min)
        && Internal.equals(length, o.length)
        && Internal.equals(mandatory, o.mandatory)
        && Internal.equals(minLength, o.minLength)
        && Internal.equals(regex, o.regex);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from the Message base; zero means not yet computed, so a message
    // whose real hash is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (max != null ? max.hashCode() : 0);
      result = result * 37 + (min != null ? min.hashCode() : 0);
      result = result * 37 + (length != null ? length.hashCode() : 0);
      result = result * 37 + (mandatory != null ? mandatory.hashCode() : 0);
      result = result * 37 + (minLength != null ? minLength.hashCode() : 0);
      result = result * 37 + (regex != null ? regex.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (max != null) builder.append(", max=").append(max);
    if (min != null) builder.append(", min=").append(min);
    if (length != null) builder.append(", length=").append(length);
    if (mandatory != null) builder.append(", mandatory=").append(mandatory);
    if (minLength != null) builder.append(", minLength=").append(minLength);
    if (regex != null) builder.append(", regex=").append(regex);
    // Every appended part starts with ", ", so replacing the first two characters turns ", max=5"
    // into "Validation{max=5}"; with no fields set, the empty buffer becomes "Validation{}".
    return builder.replace(0, 2, "Validation{").append('}').toString();
  }

  /**
   * The fields are public, so assigning them directly skips the clearing the setters do; build()
   * then throws if more than one ended up non-null.
   */
  public static final class Builder extends Message.Builder<Validation, Builder> {
    public Long max;

    public Long min;

    public Integer length;

    public Boolean mandatory;

    public Integer minLength;

    public RegExp regex;

    /**
     * Sets the other properties to null since they are declared in a union.
     */
    public Builder max(Long max) {
      this.max = max;
      this.min = null;
      this.length = null;
      this.mandatory = null;
      this.minLength = null;
      this.regex = null;
      return this;
    }

    /**
     * Sets the other properties to null since they are declared in a union.
     */
    public Builder min(Long min) {
      this.max = null;
      this.min = min;
      this.length = null;
      this.mandatory = null;
      this.minLength = null;
      this.regex = null;
      return this;
    }

    /**
     * Sets the other properties to null since they are declared in a union.
     */
    public Builder length(Integer length) {
      this.max = null;
      this.min = null;
      this.length = length;
      this.mandatory = null;
      this.minLength = null;
      this.regex = null;
      return this;
    }

    /**
     * Sets the other properties to null since they are declared in a union.
     */
    public Builder mandatory(Boolean mandatory) {
      this.max = null;
      this.min = null;
      this.length = null;
      this.mandatory = mandatory;
      this.minLength = null;
      this.regex = null;
      return this;
    }

    /**
     * Sets the other properties to null since they are declared in a union.
     */
    public Builder minLength(Integer minLength) {
      this.max = null;
      this.min = null;
      this.length = null;
      this.mandatory = null;
      this.minLength = minLength;
      this.regex = null;
      return this;
    }

    /**
     * Sets the other properties to null since they are declared in a union.
     */
    public Builder regex(RegExp regex) {
      this.max = null;
      this.min = null;
      this.length = null;
      this.mandatory = null;
      this.minLength = null;
      this.regex = regex;
      return this;
    }

    @Override
    public Validation build() {
      // buildUnknownFields gathers the bytes added through addUnknownField, as decode does for
      // unrecognised tags.
      return new Validation(max, min, length, mandatory, minLength, regex, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED means that, when this message is nested in another, it is written as a length
   * prefix followed by the bytes encode produces.
   */
  private static final class ProtoAdapter_Validation extends ProtoAdapter<Validation> {
    ProtoAdapter_Validation() {
      super(FieldEncoding.LENGTH_DELIMITED, Validation.class);
    }

    @Override
    public int encodedSize(Validation value) {
      // Sums each present field's key size plus value size; for example, max=300 costs one key
      // byte plus two varint bytes, three in total, while a negative int64 value always takes ten
      // bytes.
      return (value.max != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.max) : 0)
          + (value.min != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.min) : 0)
          + (value.length != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.length) : 0)
          + (value.mandatory != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.mandatory) : 0)
          + (value.minLength != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.minLength) : 0)
          + (value.regex != null ? RegExp.ADAPTER.encodedSizeWithTag(50, value.regex) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Validation value) throws IOException {
      if (value.max != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.max);
      if (value.min != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.min);
      if (value.length != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.length);
      if (value.mandatory != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.mandatory);
      if (value.minLength != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.minLength);
      if (value.regex != null) RegExp.ADAPTER.encodeWithTag(writer, 50, value.regex);
      // Unknown bytes go last, after the known fields, in the order decode collected them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Validation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader returns to the
      // enclosing message's limits.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter clears the other alternatives, so if the input holds both tag 1 and tag 4,
          // the one read last is kept and no exception is raised.
          case 1: builder.max(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.min(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.length(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.mandatory(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.minLength(ProtoAdapter.INT32.decode(reader)); break;
          case 50: builder.regex(RegExp.ADAPTER.decode(reader)); break;
          default: {
            // Reads the wire type of the unrecognised field so its raw value can be decoded and
            // stored as-is for re-encoding.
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
    public Validation redact(Validation value) {
      Builder builder = value.newBuilder();
      // Redacting the nested regex drops its unknown fields as well; known values are kept because
      // no field here is marked for redaction.
      if (builder.regex != null) builder.regex = RegExp.ADAPTER.redact(builder.regex);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested union of a free-form pattern string (custom) or a preset Pattern constant; as in
   * Validation, at most one may be set.
   */
  public static final class RegExp extends Message<RegExp, RegExp.Builder> {
    public static final ProtoAdapter<RegExp> ADAPTER = new ProtoAdapter_RegExp();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CUSTOM = "";

    /**
     * WEBSITE has wire value 0, the enum default; as with the outer defaults, it is not filled in
     * when pattern is null.
     */
    public static final Pattern DEFAULT_PATTERN = Pattern.WEBSITE;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String custom;

    @WireField(
        tag = 2,
        adapter = "com.zoho.eventz.proto.form.Validation$RegExp$Pattern#ADAPTER"
    )
    public final Pattern pattern;

    public RegExp(String custom, Pattern pattern) {
      this(custom, pattern, ByteString.EMPTY);
    }

    public RegExp(String custom, Pattern pattern, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Same union check as in Validation: setting a custom string and a Pattern together throws
      // IllegalArgumentException.
      if (Internal.countNonNull(custom, pattern) > 1) {
        throw new IllegalArgumentException("at most one of custom, pattern may be non-null");
      }
      this.custom = custom;
      this.pattern = pattern;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.custom = custom;
      builder.pattern = pattern;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RegExp)) return false;
      RegExp o = (RegExp) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(custom, o.custom)
          && Internal.equals(pattern, o.pattern);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (custom != null ? custom.hashCode() : 0);
        result = result * 37 + (pattern != null ? pattern.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (custom != null) builder.append(", custom=").append(custom);
      if (pattern != null) builder.append(", pattern=").append(pattern);
      return builder.replace(0, 2, "RegExp{").append('}').toString();
    }

    /**
     * Wire values come from the constructor arguments, not from declaration order; fromValue and
     * getValue must stay in step with them.
     */
    public enum Pattern implements WireEnum {
      WEBSITE(0),

      MOBILE(1),

      AGE(2),

      EMAIL(3),

      TEXT_PATTERN_ALT(4),

      PIN_CODE(5),

      PERSON_NAME(6);

      /**
       * EnumAdapter calls fromValue while decoding; a null return makes it throw
       * EnumConstantNotFoundException, which RegExp's decode catches.
       */
      public static final ProtoAdapter<Pattern> ADAPTER = new EnumAdapter<Pattern>(Pattern.class) {
        @Override
        protected Pattern fromValue(int value) {
          return Pattern.fromValue(value);
        }
      };

      private final int value;

      Pattern(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Pattern fromValue(int value) {
        // Example: fromValue(3) returns EMAIL, while fromValue(7) or any negative number returns
        // null.
        switch (value) {
          case 0: return WEBSITE;
          case 1: return MOBILE;
          case 2: return AGE;
          case 3: return EMAIL;
          case 4: return TEXT_PATTERN_ALT;
          case 5: return PIN_CODE;
          case 6: return PERSON_NAME;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }
    }

    /**
     * As with the outer builder, assigning the fields directly bypasses the clearing, and build()
     * throws if both custom and pattern are set.
     */
    public static final class Builder extends Message.Builder<RegExp, Builder> {
      public String custom;

      public Pattern pattern;

      /**
       * Sets the other properties to null since they are declared in a union.
       */
      public Builder custom(String custom) {
        this.custom = custom;
        this.pattern = null;
        return this;
      }

      /**
       * Sets the other properties to null since they are declared in a union.
       */
      public Builder pattern(Pattern pattern) {
        this.custom = null;
        this.pattern = pattern;
        return this;
      }

      @Override
      public RegExp build() {
        return new RegExp(custom, pattern, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RegExp extends ProtoAdapter<RegExp> {
      ProtoAdapter_RegExp() {
        super(FieldEncoding.LENGTH_DELIMITED, RegExp.class);
      }

      @Override
      public int encodedSize(RegExp value) {
        // A Pattern value is encoded as the varint of its getValue(), so any of the seven
        // constants takes one key byte and one value byte.
        return (value.custom != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.custom) : 0)
            + (value.pattern != null ? Pattern.ADAPTER.encodedSizeWithTag(2, value.pattern) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RegExp value) throws IOException {
        if (value.custom != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.custom);
        if (value.pattern != null) Pattern.ADAPTER.encodeWithTag(writer, 2, value.pattern);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RegExp decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.custom(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              // An enum number this code does not know, say 9, leaves pattern null and is kept as
              // an unknown varint under tag 2, so re-encoding writes the same number back.
              try {
                builder.pattern(Pattern.ADAPTER.decode(reader));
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
      public RegExp redact(RegExp value) {
        Builder builder = value.newBuilder();
        // Only unknown fields are removed; custom and pattern come back unchanged.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
