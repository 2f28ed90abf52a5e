/*
 * Holds a protobuf message whose two fields form a one-of: either a predefined field kind from the
 * PresetReference enum or a free-form string, never both. The constructor enforces that rule. The
 * Builder setters keep it by clearing the other field, so decode ends with whichever of tags 1 and
 * 2 came last. An enum number with no matching constant is kept as an unknown field instead of
 * failing, and encode writes it back out.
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

public final class FieldReference extends Message<FieldReference, FieldReference.Builder> {
  public static final ProtoAdapter<FieldReference> ADAPTER = new ProtoAdapter_FieldReference();

  private static final long serialVersionUID = 0L;

  /**
   * FIRST_NAME is the constant numbered 1, since the enum has no entry for 0. Decode does not
   * apply these defaults, so an absent field stays null.
   */
  public static final PresetReference DEFAULT_PRESETREFERENCE = PresetReference.FIRST_NAME;

  public static final String DEFAULT_OTHER = "";

  @WireField(
      tag = 1,
      adapter = "com.zoho.eventz.proto.form.FieldReference$PresetReference#ADAPTER"
  )
  public final PresetReference presetReference;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String other;

  public FieldReference(PresetReference presetReference, String other) {
    this(presetReference, other, ByteString.EMPTY);
  }

  public FieldReference(PresetReference presetReference, String other, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // countNonNull counts the non-null arguments: both set (count 2) is rejected, while both null
    // is allowed.
    if (Internal.countNonNull(presetReference, other) > 1) {
      throw new IllegalArgumentException("at most one of presetReference, other may be non-null");
    }
    this.presetReference = presetReference;
    this.other = other;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.presetReference = presetReference;
    builder.other = other;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FieldReference)) return false;
    FieldReference o = (FieldReference) other;
    // this.other is required because the parameter named other shadows the field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(presetReference, o.presetReference)
        && Internal.equals(this.other, o.other);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (presetReference != null ? presetReference.hashCode() : 0);
      result = result * 37 + (other != null ? other.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (presetReference != null) builder.append(", presetReference=").append(presetReference);
    if (other != null) builder.append(", other=").append(other);
    return builder.replace(0, 2, "FieldReference{").append('}').toString();
  }

  /**
   * Each constant carries the number written on the wire, 1 to 36. getValue returns that number
   * and fromValue maps it back.
   */
  public enum PresetReference implements WireEnum {
    FIRST_NAME(1),

    LAST_NAME(2),

    EMAIL(3),

    ADDRESS(4),

    STREET_ADDRESS_1(5),

    CITY(6),

    STATE(7),

    COUNTRY(8),

    ZIPCODE(9),

    SKILLS(10),

    COMPANY_NAME(11),

    WEBSITE_URL(12),

    LOGO_URL(13),

    SPONSOR_TYPE(14),

    AMOUNT(15),

    NAME(16),

    PHONE_NUMBER(17),

    CLOTHING_SIZE(18),

    DATE_OF_BIRTH(19),

    JOB_TITLE(20),

    REFERRAL(21),

    MEALS(22),

    CURRENCY(23),

    MOBILE_NO(24),

    TAX_REG_NO(25),

    STREET_ADDRESS_2(26),

    BILLING_ADDRESS(27),

    DESCRIPTION(28),

    USE_BUYER_INFO(29),

    SESSION_RATING(30),

    SPEAKER_RATING(31),

    SHORT_DESCRIPTION(32),

    ALTERNATIVE_PHONE_NUMBER(33),

    LOGO(34),

    DESIGNATION(35),

    USER_PROFILE_IMAGE(36);

    /**
     * EnumAdapter encodes through getValue and decodes through fromValue. A null from fromValue
     * makes it throw EnumConstantNotFoundException, which decode below catches.
     */
    public static final ProtoAdapter<PresetReference> ADAPTER = new EnumAdapter<PresetReference>(PresetReference.class) {
      @Override
      protected PresetReference fromValue(int value) {
        return PresetReference.fromValue(value);
      }
    };

    private final int value;

    PresetReference(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PresetReference fromValue(int value) {
      // Any number outside 1 to 36, including 0 and negatives, falls to the default branch.
      switch (value) {
        case 1: return FIRST_NAME;
        case 2: return LAST_NAME;
        case 3: return EMAIL;
        case 4: return ADDRESS;
        case 5: return STREET_ADDRESS_1;
        case 6: return CITY;
        case 7: return STATE;
        case 8: return COUNTRY;
        case 9: return ZIPCODE;
        case 10: return SKILLS;
        case 11: return COMPANY_NAME;
        case 12: return WEBSITE_URL;
        case 13: return LOGO_URL;
        case 14: return SPONSOR_TYPE;
        case 15: return AMOUNT;
        case 16: return NAME;
        case 17: return PHONE_NUMBER;
        case 18: return CLOTHING_SIZE;
        case 19: return DATE_OF_BIRTH;
        case 20: return JOB_TITLE;
        case 21: return REFERRAL;
        case 22: return MEALS;
        case 23: return CURRENCY;
        case 24: return MOBILE_NO;
        case 25: return TAX_REG_NO;
        case 26: return STREET_ADDRESS_2;
        case 27: return BILLING_ADDRESS;
        case 28: return DESCRIPTION;
        case 29: return USE_BUYER_INFO;
        case 30: return SESSION_RATING;
        case 31: return SPEAKER_RATING;
        case 32: return SHORT_DESCRIPTION;
        case 33: return ALTERNATIVE_PHONE_NUMBER;
        case 34: return LOGO;
        case 35: return DESIGNATION;
        case 36: return USER_PROFILE_IMAGE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<FieldReference, Builder> {
    public PresetReference presetReference;

    public String other;

    public Builder() {
    }

    public Builder presetReference(PresetReference presetReference) {
      // Clearing the other branch first means build() never sees both fields set through these
      // setters. Assigning the public fields directly bypasses this and can make the constructor
      // throw.
      this.other = null;
      this.presetReference = presetReference;
      return this;
    }

    public Builder other(String other) {
      this.presetReference = null;
      this.other = other;
      return this;
    }

    @Override
    public FieldReference build() {
      return new FieldReference(presetReference, other, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FieldReference extends ProtoAdapter<FieldReference> {
    ProtoAdapter_FieldReference() {
      super(FieldEncoding.LENGTH_DELIMITED, FieldReference.class);
    }

    @Override
    public int encodedSize(FieldReference value) {
      // At most one branch is non-null, so normally only one adds to the size, plus the unknown
      // bytes, including any preserved enum number.
      return (value.presetReference != null ? PresetReference.ADAPTER.encodedSizeWithTag(1, value.presetReference) : 0)
          + (value.other != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.other) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FieldReference value) throws IOException {
      if (value.presetReference != null) PresetReference.ADAPTER.encodeWithTag(writer, 1, value.presetReference);
      if (value.other != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.other);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FieldReference decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // For example, tag 1 carrying 40 has no constant, so fromValue returns null and the
            // adapter throws. 40 is then kept as an unknown VARINT field on tag 1, and
            // presetReference keeps any earlier value, or null.
            try {
              builder.presetReference(PresetReference.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The cast to long matches the raw VARINT value type, so encode writes the number
              // back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.other(ProtoAdapter.STRING.decode(reader)); break;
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
    public FieldReference redact(FieldReference value) {
      // No field here is marked for redaction, so only the unknown fields go, including any
      // preserved out-of-range enum number.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
