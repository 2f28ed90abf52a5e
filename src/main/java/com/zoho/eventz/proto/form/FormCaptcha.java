/*
 * Defines immutable protobuf messages for a form's captcha settings and converts them to and from
 * the protobuf wire format through the Wire runtime. FormCaptcha holds an enabled flag, a
 * localized title and a nested ZLabsCaptcha, which in turn holds an id, a status and an ordered
 * list of captcha_type_oneof entries, each carrying at most one of OptionCaptcha, SlideCaptcha or
 * AudioCaptcha with a single string value. Each message type pairs with a Builder for construction
 * and a private ProtoAdapter that sizes, encodes, decodes and redacts it, and each adapter calls
 * the nested types' adapters, so a whole tree is handled recursively. Fields left null count as
 * absent and are not written, and tags the code does not recognise are kept as unknown fields so
 * they survive a decode followed by a re-encode.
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
 * Immutable value whose three fields may each be null; null means the field was absent in the
 * input, and such a field is skipped by every method below.
 */
public final class FormCaptcha extends Message<FormCaptcha, FormCaptcha.Builder> {
  /**
   * Single shared adapter passed to the base Message in each constructor; all sizing, encoding,
   * decoding and redaction of this type goes through it.
   */
  public static final ProtoAdapter<FormCaptcha> ADAPTER = new ProtoAdapter_FormCaptcha();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf's default for an absent flag; nothing here applies it, so an unset enabled stays null
   * rather than becoming false.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  /**
   * Tag 1 is a varint bool: when set it takes two bytes on the wire, key byte 8 (1 << 3 | 0)
   * followed by value byte 0 or 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  /**
   * Declared before zLabsCaptcha but carries the higher tag 3; encode follows declaration order,
   * so these bytes precede tag 2, which the decoder's switch accepts in any order.
   */
  @WireField(
      tag = 3,
      adapter = "com.zoho.eventz.proto.community.LocalizedString#ADAPTER"
  )
  public final LocalizedString title;

  /**
   * Tag 2 is written as key byte 18 (2 << 3 | 2), then a length varint, then the nested message's
   * own encoded bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.zoho.eventz.proto.form.FormCaptcha$ZLabsCaptcha#ADAPTER"
  )
  public final ZLabsCaptcha zLabsCaptcha;

  /**
   * Convenience form for a message that carries no unknown fields.
   */
  public FormCaptcha(Boolean enabled, LocalizedString title, ZLabsCaptcha zLabsCaptcha) {
    this(enabled, title, zLabsCaptcha, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given, with no validation; unknownFields holds bytes of fields read
   * but not recognised, and encode writes them back out.
   */
  public FormCaptcha(Boolean enabled, LocalizedString title, ZLabsCaptcha zLabsCaptcha,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enabled = enabled;
    this.title = title;
    this.zLabsCaptcha = zLabsCaptcha;
  }

  /**
   * Seeds a builder with this message's values and unknown fields, so a caller can change one
   * field and build a new message while this one stays as it is.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enabled = enabled;
    builder.title = title;
    builder.zLabsCaptcha = zLabsCaptcha;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FormCaptcha)) return false;
    FormCaptcha o = (FormCaptcha) other;
    // Unknown fields take part in equality, so two messages with the same known fields differ if
    // only one was decoded with extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(title, o.title)
        && Internal.equals(zLabsCaptcha, o.zLabsCaptcha);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache slot inherited from Message; 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before each addition makes the result depend on field order; a null
      // field adds 0.
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (zLabsCaptcha != null ? zLabsCaptcha.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (title != null) builder.append(", title=").append(title);
    if (zLabsCaptcha != null) builder.append(", zLabsCaptcha=").append(zLabsCaptcha);
    // Each present field was appended with a leading ", "; replacing the first two characters
    // swaps that separator for the type name. With only enabled=true the buffer ", enabled=true"
    // becomes "FormCaptcha{enabled=true}"; with nothing set, replace clamps to the empty buffer
    // and gives "FormCaptcha{}".
    return builder.replace(0, 2, "FormCaptcha{").append('}').toString();
  }

  /**
   * Mutable accumulator with public fields; setters return the builder for chaining, and build()
   * passes the current values to a new FormCaptcha, so one builder can produce several messages.
   */
  public static final class Builder extends Message.Builder<FormCaptcha, Builder> {
    public Boolean enabled;

    public LocalizedString title;

    public ZLabsCaptcha zLabsCaptcha;

    public Builder() {
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder title(LocalizedString title) {
      this.title = title;
      return this;
    }

    public Builder zLabsCaptcha(ZLabsCaptcha zLabsCaptcha) {
      this.zLabsCaptcha = zLabsCaptcha;
      return this;
    }

    @Override
    public FormCaptcha build() {
      // Unknown fields added to the builder, for example by decode or newBuilder, become the new
      // message's unknown bytes.
      return new FormCaptcha(enabled, title, zLabsCaptcha, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FormCaptcha extends ProtoAdapter<FormCaptcha> {
    ProtoAdapter_FormCaptcha() {
      // LENGTH_DELIMITED means that when embedded in another message a FormCaptcha is written as a
      // length prefix followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, FormCaptcha.class);
    }

    @Override
    public int encodedSize(FormCaptcha value) {
      // Must agree byte for byte with encode, since the runtime relies on it for the length prefix
      // of an embedded message; enabled=true alone with no unknown fields gives 2.
      return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
          + (value.title != null ? LocalizedString.ADAPTER.encodedSizeWithTag(3, value.title) : 0)
          + (value.zLabsCaptcha != null ? ZLabsCaptcha.ADAPTER.encodedSizeWithTag(2, value.zLabsCaptcha) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormCaptcha value) throws IOException {
      // Fields go out in declaration order (tags 1, 3, 2), null ones skipped; unknown fields
      // follow last, as the raw bytes they were read as.
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      if (value.title != null) LocalizedString.ADAPTER.encodeWithTag(writer, 3, value.title);
      if (value.zLabsCaptcha != null) ZLabsCaptcha.ADAPTER.encodeWithTag(writer, 2, value.zLabsCaptcha);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormCaptcha decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once that
      // range is used up, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence in the input wins.
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.title(LocalizedString.ADAPTER.decode(reader)); break;
          // The nested adapter runs its own begin/end bracket, so it consumes only the embedded
          // bytes before control returns to this loop.
          case 2: builder.zLabsCaptcha(ZLabsCaptcha.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored, so
          // re-encoding the message keeps it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage so the reader leaves this message's scope before
      // the result is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FormCaptcha redact(FormCaptcha value) {
      // Works on a builder so the input is left as it is; enabled is kept, the two nested messages
      // are replaced by their own redacted forms, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.title != null) builder.title = LocalizedString.ADAPTER.redact(builder.title);
      if (builder.zLabsCaptcha != null) builder.zLabsCaptcha = ZLabsCaptcha.ADAPTER.redact(builder.zLabsCaptcha);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message holding a string id, an int status and an ordered list of captcha type entries;
   * unlike the scalar fields, the list is used without null checks throughout, and the builder
   * starts it as an empty list.
   */
  public static final class ZLabsCaptcha extends Message<ZLabsCaptcha, ZLabsCaptcha.Builder> {
    public static final ProtoAdapter<ZLabsCaptcha> ADAPTER = new ProtoAdapter_ZLabsCaptcha();

    private static final long serialVersionUID = 0L;

    /**
     * Protobuf defaults for the two scalars; neither is applied, so an unset field stays null and
     * is not encoded.
     */
    public static final String DEFAULT_CAPTCHAID = "";

    public static final Integer DEFAULT_STATUS = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String captchaId;

    /**
     * Repeated tag 5: decode appends one entry per tag-5 record, so list order is the order on the
     * wire.
     */
    @WireField(
        tag = 5,
        adapter = "com.zoho.eventz.proto.form.FormCaptcha$ZLabsCaptcha$captcha_type_oneof#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<captcha_type_oneof> preferredCaptchaTypes;

    /**
     * Tag 6 as a varint: status 3 takes two bytes, key 48 (6 << 3) then 3; under the protobuf
     * standard a negative int32 is sign-extended to a ten-byte varint.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer status;

    public ZLabsCaptcha(String captchaId, List<captcha_type_oneof> preferredCaptchaTypes,
        Integer status) {
      this(captchaId, preferredCaptchaTypes, status, ByteString.EMPTY);
    }

    public ZLabsCaptcha(String captchaId, List<captcha_type_oneof> preferredCaptchaTypes,
        Integer status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.captchaId = captchaId;
      this.preferredCaptchaTypes = Internal.immutableCopyOf("preferredCaptchaTypes", preferredCaptchaTypes);
      this.status = status;
    }

    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.captchaId = captchaId;
      builder.preferredCaptchaTypes = Internal.copyOf("preferredCaptchaTypes", preferredCaptchaTypes);
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ZLabsCaptcha)) return false;
      ZLabsCaptcha o = (ZLabsCaptcha) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(captchaId, o.captchaId)
          && preferredCaptchaTypes.equals(o.preferredCaptchaTypes)
          && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (captchaId != null ? captchaId.hashCode() : 0);
        // The list's hash is folded in directly, with no null branch like the scalar fields have.
        result = result * 37 + preferredCaptchaTypes.hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (captchaId != null) builder.append(", captchaId=").append(captchaId);
      // An empty list is left out of the text just as a null scalar is, so a message with nothing
      // set prints "ZLabsCaptcha{}".
      if (!preferredCaptchaTypes.isEmpty()) builder.append(", preferredCaptchaTypes=").append(preferredCaptchaTypes);
      if (status != null) builder.append(", status=").append(status);
      return builder.replace(0, 2, "ZLabsCaptcha{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ZLabsCaptcha, Builder> {
      public String captchaId;

      /**
       * Created empty by the constructor below; decode appends to it directly instead of calling
       * the setter.
       */
      public List<captcha_type_oneof> preferredCaptchaTypes;

      public Integer status;

      public Builder() {
        preferredCaptchaTypes = Internal.newMutableList();
      }

      public Builder captchaId(String captchaId) {
        this.captchaId = captchaId;
        return this;
      }

      /**
       * Elements are checked with Internal.checkElementsNotNull, then the builder keeps the
       * caller's list reference, so changing that list before build() changes what gets built.
       */
      public Builder preferredCaptchaTypes(List<captcha_type_oneof> preferredCaptchaTypes) {
        Internal.checkElementsNotNull(preferredCaptchaTypes);
        this.preferredCaptchaTypes = preferredCaptchaTypes;
        return this;
      }

      public Builder status(Integer status) {
        this.status = status;
        return this;
      }

      @Override
      public ZLabsCaptcha build() {
        return new ZLabsCaptcha(captchaId, preferredCaptchaTypes, status, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ZLabsCaptcha extends ProtoAdapter<ZLabsCaptcha> {
      ProtoAdapter_ZLabsCaptcha() {
        super(FieldEncoding.LENGTH_DELIMITED, ZLabsCaptcha.class);
      }

      @Override
      public int encodedSize(ZLabsCaptcha value) {
        // The repeated part sums the tagged size of every entry and adds nothing for an empty
        // list. Example: captchaId "abc" alone gives 5 bytes, key 10, length 3, then three UTF-8
        // bytes.
        return (value.captchaId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.captchaId) : 0)
            + captcha_type_oneof.ADAPTER.asRepeated().encodedSizeWithTag(5, value.preferredCaptchaTypes)
            + (value.status != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.status) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ZLabsCaptcha value) throws IOException {
        if (value.captchaId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.captchaId);
        // Written between tags 1 and 6 on every call; an empty list emits nothing for tag 5.
        captcha_type_oneof.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.preferredCaptchaTypes);
        if (value.status != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ZLabsCaptcha decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.captchaId(ProtoAdapter.STRING.decode(reader)); break;
            // Appends rather than replaces, unlike the scalar cases, so each tag-5 record adds one
            // entry in wire order.
            case 5: builder.preferredCaptchaTypes.add(captcha_type_oneof.ADAPTER.decode(reader)); break;
            case 6: builder.status(ProtoAdapter.INT32.decode(reader)); break;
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
      public ZLabsCaptcha redact(ZLabsCaptcha value) {
        Builder builder = value.newBuilder();
        // Each list entry is replaced by its redacted form inside the builder's list; captchaId
        // and status are kept, unknown fields dropped.
        Internal.redactElements(builder.preferredCaptchaTypes, captcha_type_oneof.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * One captcha choice per list entry; its three fields act as a protobuf oneof, so at most one
     * is set and all three may be null.
     */
    public static final class captcha_type_oneof extends Message<captcha_type_oneof, captcha_type_oneof.Builder> {
      public static final ProtoAdapter<captcha_type_oneof> ADAPTER = new ProtoAdapter_captcha_type_oneof();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 2,
          adapter = "com.zoho.eventz.proto.form.FormCaptcha$ZLabsCaptcha$OptionCaptcha#ADAPTER"
      )
      public final OptionCaptcha optionCaptcha;

      @WireField(
          tag = 3,
          adapter = "com.zoho.eventz.proto.form.FormCaptcha$ZLabsCaptcha$SlideCaptcha#ADAPTER"
      )
      public final SlideCaptcha slideCaptcha;

      @WireField(
          tag = 4,
          adapter = "com.zoho.eventz.proto.form.FormCaptcha$ZLabsCaptcha$AudioCaptcha#ADAPTER"
      )
      public final AudioCaptcha audioCaptcha;

      public captcha_type_oneof(OptionCaptcha optionCaptcha, SlideCaptcha slideCaptcha,
          AudioCaptcha audioCaptcha) {
        this(optionCaptcha, slideCaptcha, audioCaptcha, ByteString.EMPTY);
      }

      public captcha_type_oneof(OptionCaptcha optionCaptcha, SlideCaptcha slideCaptcha,
          AudioCaptcha audioCaptcha, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Runs on every construction path, builder and decode alike, so no instance ever holds two
        // choices; two or more non-null arguments throw IllegalArgumentException.
        if (Internal.countNonNull(optionCaptcha, slideCaptcha, audioCaptcha) > 1) {
          throw new IllegalArgumentException("at most one of optionCaptcha, slideCaptcha, audioCaptcha may be non-null");
        }
        this.optionCaptcha = optionCaptcha;
        this.slideCaptcha = slideCaptcha;
        this.audioCaptcha = audioCaptcha;
      }

      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.optionCaptcha = optionCaptcha;
        builder.slideCaptcha = slideCaptcha;
        builder.audioCaptcha = audioCaptcha;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof captcha_type_oneof)) return false;
        captcha_type_oneof o = (captcha_type_oneof) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(optionCaptcha, o.optionCaptcha)
            && Internal.equals(slideCaptcha, o.slideCaptcha)
            && Internal.equals(audioCaptcha, o.audioCaptcha);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (optionCaptcha != null ? optionCaptcha.hashCode() : 0);
          result = result * 37 + (slideCaptcha != null ? slideCaptcha.hashCode() : 0);
          result = result * 37 + (audioCaptcha != null ? audioCaptcha.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (optionCaptcha != null) builder.append(", optionCaptcha=").append(optionCaptcha);
        if (slideCaptcha != null) builder.append(", slideCaptcha=").append(slideCaptcha);
        if (audioCaptcha != null) builder.append(", audioCaptcha=").append(audioCaptcha);
        return builder.replace(0, 2, "captcha_type_oneof{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<captcha_type_oneof, Builder> {
        public OptionCaptcha optionCaptcha;

        public SlideCaptcha slideCaptcha;

        public AudioCaptcha audioCaptcha;

        public Builder() {
        }

        /**
         * Each setter clears the other two fields, so chained calls keep only the last choice and
         * build() never fails the constructor check; assigning the public fields directly skips
         * this clearing and can make build() throw.
         */
        public Builder optionCaptcha(OptionCaptcha optionCaptcha) {
          this.optionCaptcha = optionCaptcha;
          this.slideCaptcha = null;
          this.audioCaptcha = null;
          return this;
        }

        public Builder slideCaptcha(SlideCaptcha slideCaptcha) {
          this.slideCaptcha = slideCaptcha;
          this.optionCaptcha = null;
          this.audioCaptcha = null;
          return this;
        }

        public Builder audioCaptcha(AudioCaptcha audioCaptcha) {
          this.audioCaptcha = audioCaptcha;
          this.optionCaptcha = null;
          this.slideCaptcha = null;
          return this;
        }

        @Override
        public captcha_type_oneof build() {
          return new captcha_type_oneof(optionCaptcha, slideCaptcha, audioCaptcha, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_captcha_type_oneof extends ProtoAdapter<captcha_type_oneof> {
        ProtoAdapter_captcha_type_oneof() {
          super(FieldEncoding.LENGTH_DELIMITED, captcha_type_oneof.class);
        }

        @Override
        public int encodedSize(captcha_type_oneof value) {
          // For any instance at most one of the three terms is non-zero, since the constructor
          // allows only one choice; unknown bytes are added on top.
          return (value.optionCaptcha != null ? OptionCaptcha.ADAPTER.encodedSizeWithTag(2, value.optionCaptcha) : 0)
              + (value.slideCaptcha != null ? SlideCaptcha.ADAPTER.encodedSizeWithTag(3, value.slideCaptcha) : 0)
              + (value.audioCaptcha != null ? AudioCaptcha.ADAPTER.encodedSizeWithTag(4, value.audioCaptcha) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, captcha_type_oneof value) throws IOException {
          // Encoding needs no oneof logic of its own: at most one of these three lines finds a
          // non-null field.
          if (value.optionCaptcha != null) OptionCaptcha.ADAPTER.encodeWithTag(writer, 2, value.optionCaptcha);
          if (value.slideCaptcha != null) SlideCaptcha.ADAPTER.encodeWithTag(writer, 3, value.slideCaptcha);
          if (value.audioCaptcha != null) AudioCaptcha.ADAPTER.encodeWithTag(writer, 4, value.audioCaptcha);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public captcha_type_oneof decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Decode goes through the clearing setters, so if the input carries more than one of
              // tags 2, 3 and 4, the last one read is kept and the others are dropped.
              case 2: builder.optionCaptcha(OptionCaptcha.ADAPTER.decode(reader)); break;
              case 3: builder.slideCaptcha(SlideCaptcha.ADAPTER.decode(reader)); break;
              case 4: builder.audioCaptcha(AudioCaptcha.ADAPTER.decode(reader)); break;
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
        public captcha_type_oneof redact(captcha_type_oneof value) {
          Builder builder = value.newBuilder();
          // Only the set branch, if any, is redacted; the null branches stay null.
          if (builder.optionCaptcha != null) builder.optionCaptcha = OptionCaptcha.ADAPTER.redact(builder.optionCaptcha);
          if (builder.slideCaptcha != null) builder.slideCaptcha = SlideCaptcha.ADAPTER.redact(builder.slideCaptcha);
          if (builder.audioCaptcha != null) builder.audioCaptcha = AudioCaptcha.ADAPTER.redact(builder.audioCaptcha);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Single optional string at tag 1; SlideCaptcha and OptionCaptcha below share this exact
     * shape, each with its own adapter.
     */
    public static final class AudioCaptcha extends Message<AudioCaptcha, AudioCaptcha.Builder> {
      public static final ProtoAdapter<AudioCaptcha> ADAPTER = new ProtoAdapter_AudioCaptcha();

      private static final long serialVersionUID = 0L;

      /**
       * An unset value stays null and is not encoded, whereas an empty string is encoded as key
       * byte 10 and length 0, two bytes in all.
       */
      public static final String DEFAULT_VALUE = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String value;

      public AudioCaptcha(String value) {
        this(value, ByteString.EMPTY);
      }

      public AudioCaptcha(String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
      }

      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AudioCaptcha)) return false;
        AudioCaptcha o = (AudioCaptcha) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(value, o.value);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // A null value adds 0, so with no unknown fields the hash is built from the
          // unknown-field bytes' hash and the string's hash alone.
          result = result * 37 + (value != null ? value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (value != null) builder.append(", value=").append(value);
        // With value null the buffer is empty and the result is "AudioCaptcha{}".
        return builder.replace(0, 2, "AudioCaptcha{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<AudioCaptcha, Builder> {
        public String value;

        public Builder() {
        }

        public Builder value(String value) {
          this.value = value;
          return this;
        }

        @Override
        public AudioCaptcha build() {
          // Passes the accumulated unknown fields along with value, so data decoded from
          // unrecognised tags is kept in the built message.
          return new AudioCaptcha(value, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AudioCaptcha extends ProtoAdapter<AudioCaptcha> {
        ProtoAdapter_AudioCaptcha() {
          super(FieldEncoding.LENGTH_DELIMITED, AudioCaptcha.class);
        }

        @Override
        public int encodedSize(AudioCaptcha value) {
          // Example: value "xy" and no unknown fields gives 4 bytes, key 10, length 2 and two
          // UTF-8 bytes.
          return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AudioCaptcha value) throws IOException {
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AudioCaptcha decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // A repeated tag 1 overwrites the earlier string, so the last value on the wire
              // wins.
              case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                // Unrecognised tags are kept here as well, so a newer sender's extra fields
                // survive a round trip.
                builder.addUnknownField(tag, fieldEncoding, value);
              }
            }
          }
          reader.endMessage(token);
          return builder.build();
        }

        @Override
        public AudioCaptcha redact(AudioCaptcha value) {
          Builder builder = value.newBuilder();
          // Redaction keeps value and removes only the unknown fields.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Same layout as AudioCaptcha: one optional string at tag 1 plus any unknown fields.
     */
    public static final class SlideCaptcha extends Message<SlideCaptcha, SlideCaptcha.Builder> {
      public static final ProtoAdapter<SlideCaptcha> ADAPTER = new ProtoAdapter_SlideCaptcha();

      private static final long serialVersionUID = 0L;

      /**
       * Not applied anywhere; a null value means absent, and an empty string is still written as
       * two bytes.
       */
      public static final String DEFAULT_VALUE = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String value;

      public SlideCaptcha(String value) {
        this(value, ByteString.EMPTY);
      }

      public SlideCaptcha(String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
      }

      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SlideCaptcha)) return false;
        SlideCaptcha o = (SlideCaptcha) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(value, o.value);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (value != null ? value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (value != null) builder.append(", value=").append(value);
        // Each set field is appended with a leading ", " that the replace turns into the opening
        // brace text, giving "SlideCaptcha{value=...}".
        return builder.replace(0, 2, "SlideCaptcha{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<SlideCaptcha, Builder> {
        public String value;

        public Builder() {
        }

        public Builder value(String value) {
          this.value = value;
          return this;
        }

        @Override
        public SlideCaptcha build() {
          return new SlideCaptcha(value, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_SlideCaptcha extends ProtoAdapter<SlideCaptcha> {
        ProtoAdapter_SlideCaptcha() {
          super(FieldEncoding.LENGTH_DELIMITED, SlideCaptcha.class);
        }

        @Override
        public int encodedSize(SlideCaptcha value) {
          // Size is the tagged string size when value is set plus the unknown bytes, matching what
          // encode writes below.
          return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SlideCaptcha value) throws IOException {
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public SlideCaptcha decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Last occurrence of tag 1 wins, as in the other single-string messages.
              case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
        public SlideCaptcha redact(SlideCaptcha value) {
          Builder builder = value.newBuilder();
          // Drops unknown fields and keeps value, so a redacted message differs from its input
          // only when extra tags were present.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Same layout as AudioCaptcha and SlideCaptcha: one optional string at tag 1, carried as one
     * choice of captcha_type_oneof.
     */
    public static final class OptionCaptcha extends Message<OptionCaptcha, OptionCaptcha.Builder> {
      public static final ProtoAdapter<OptionCaptcha> ADAPTER = new ProtoAdapter_OptionCaptcha();

      private static final long serialVersionUID = 0L;

      /**
       * Protobuf default for the string; unset stays null rather than becoming empty.
       */
      public static final String DEFAULT_VALUE = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String value;

      public OptionCaptcha(String value) {
        this(value, ByteString.EMPTY);
      }

      public OptionCaptcha(String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
      }

      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OptionCaptcha)) return false;
        OptionCaptcha o = (OptionCaptcha) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(value, o.value);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (value != null ? value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (value != null) builder.append(", value=").append(value);
        // With no value the result is "OptionCaptcha{}"; otherwise the string is printed as held,
        // with no quoting.
        return builder.replace(0, 2, "OptionCaptcha{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<OptionCaptcha, Builder> {
        public String value;

        public Builder() {
        }

        public Builder value(String value) {
          this.value = value;
          return this;
        }

        @Override
        public OptionCaptcha build() {
          return new OptionCaptcha(value, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_OptionCaptcha extends ProtoAdapter<OptionCaptcha> {
        ProtoAdapter_OptionCaptcha() {
          super(FieldEncoding.LENGTH_DELIMITED, OptionCaptcha.class);
        }

        @Override
        public int encodedSize(OptionCaptcha value) {
          // Value "abc" with no unknown fields gives 5 bytes: key 10, length 3 and three UTF-8
          // bytes.
          return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OptionCaptcha value) throws IOException {
          if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public OptionCaptcha decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // A repeated tag 1 replaces the earlier string; any other tag falls through to be
              // kept as an unknown field.
              case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
        public OptionCaptcha redact(OptionCaptcha value) {
          Builder builder = value.newBuilder();
          // Only unknown fields are dropped; value passes through redaction as it is.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }
}
