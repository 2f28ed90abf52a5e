package com.zoho.eventz.proto.pricing;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

public final class EventFlags extends Message<EventFlags, EventFlags.Builder> {
  public static final ProtoAdapter<EventFlags> ADAPTER = new ProtoAdapter_EventFlags();

  /**
   * Tag numbers identify fields in encoded data. Changing 86 or 91 breaks reading of messages
   * encoded with the old number.
   */
  @WireField(adapter = "com.zoho.eventz.proto.pricing.BoothFlags#ADAPTER", tag = 86)
  public final BoothFlags boothFlags;

  @WireField(adapter = "com.zoho.eventz.proto.pricing.SessionFlags#ADAPTER", tag = 91)
  public final SessionFlags sessionFlags;

  /**
   * Experimental feature flags, keyed by their wire value.
   */
  public enum Experimental implements WireEnum {
    /**
     * Listed first despite 1000 being the largest value; order carries no meaning.
     */
    TEST_PORTAL(1000),

    IMPORT_MAIL_OPT_IN(2),

    TICKETING_MIGRATION_WITH_OLD_DATA(5),

    ZOHO_TAG_MANAGER(16),

    ALLOW_TICKET_PDF_FOR_IMPORT(17),

    SEND_CHECKOUT_INVOICE(18),

    RAZOR_PAY_MULTIPLE_CURRENCY(19),

    BAIDU_MAP(21),

    ALLOW_UNIQUE_ATTENDEES(29),

    EXPORT_WITH_MAGIC_LINK(32),

    HIDE_BANNER_JOIN_SESSION(36),

    ALLOW_PROSPECT_IMPORT(38),

    ALLOW_FIELD_MAPPING_IN_CRM(39),

    SPONSOR_VISIBILITY(44),

    ALLOW_BADGE_PDF_FOR_IMPORT(48),

    ALLOW_ZOHO_LOGIN(49),

    ALLOW_GOOGLE_LOGIN(50),

    ALLOW_YAHOO_LOGIN(51),

    NETWORK_RECORDING(55),

    GENERATE_MAGIC_LINK(56),

    SHOW_REGISTRATION_DATA_FOR_LEAD(58),

    EVENT_INTEREST(59),

    ALLOW_CUSTOM_CSS(61),

    ALLOW_CUSTOM_JS(62),

    NATIVE_LIKE_APP(63),

    MULTI_DAY_TICKETING(64),

    COLLECT_MINIMAL_PROFILE_DATA(65),

    LANE_RTMP_STREAMS(66),

    CHANGE_TICKET_CLASS(68),

    RESTRICT_ATTENDEE_CONSENT(70),

    ALLOW_GALLERY_SETTING(73),

    ALLOW_OFFLINE_ENGAGEMENT_PREFERENCES(74),

    BSOA_STUDIO(76),

    ALLOW_EB_CONFIG(77),

    ALLOW_BOOTH_DIRECT_ENTRY(78),

    CUSTOM_SESSION_TYPES(79),

    CUSTOM_FORM_PROFILE_IMAGE(80),

    SITE_SESSION_ROOM_ENGAGEMENT(81),

    ALLOW_CLONE_BADGE_FROM_PAST(83),

    ALLOW_DOWNLOAD_EXHIBITOR_LEAD(87),

    CONTACT_GROUPS(88),

    ALLOW_APO(89),

    ALLOW_RESTRICTED_TC_SESSION(90),

    ALLOW_SPECIFIC_USER_CRM_SYNC(91),

    ALLOW_PAYMENT_LINK_GENERATION(92),

    ALLOW_LEAD_EXTRA_INFO(93),

    SESSION_HLS_STREAM(94),

    ALLOW_OLD_CRM_INTEGRATION(95),

    ALLOW_WA_INTEGRATION(97),

    CUSTOM_GAME_TASKS(98),

    CLIENT_PORTAL(99),

    PARTICIPANT_CONTACT_SHARING(100),

    DELETE_SITE_FORM_RESPONSE(103),

    ALLOW_SESSION_REDIRECTION_TO_ZOOM(104),

    ALLOW_ADDON_TICKET_CLASS(105),

    EVENT_CHECK_IN_SETTING(106),

    DEFAULT_WEBP_SUPPORT(107),

    PORTAL_TRACKERS_IN_EVENT_LIST(108),

    CONF_VIDEO_BG(109),

    ALLOW_DETAILED_AGENDA(111),

    ALLOW_NEW_A11Y_PANE(122);

    public static final ProtoAdapter<EventFlags.Experimental> ADAPTER = ProtoAdapter.newEnumAdapter(EventFlags.Experimental.class);

    private final int value;

    Experimental(int value) {
      this.value = value;
    }

    /**
     * Returns the constant for the given wire value, or null if the value is unknown.
     */
    public static EventFlags.Experimental fromValue(int value) {
      // Each constant needs its own branch here, since this chain is the only mapping from a
      // number back to a constant. A constant added without one decodes as null, like any value
      // not listed, such as 3 or 1001. Branch order has no effect because no two constants share a
      // value.
      if (value == 1000) return TEST_PORTAL;
      if (value == 2) return IMPORT_MAIL_OPT_IN;
      if (value == 5) return TICKETING_MIGRATION_WITH_OLD_DATA;
      if (value == 16) return ZOHO_TAG_MANAGER;
      if (value == 17) return ALLOW_TICKET_PDF_FOR_IMPORT;
      if (value == 18) return SEND_CHECKOUT_INVOICE;
      if (value == 19) return RAZOR_PAY_MULTIPLE_CURRENCY;
      if (value == 21) return BAIDU_MAP;
      if (value == 29) return ALLOW_UNIQUE_ATTENDEES;
      if (value == 32) return EXPORT_WITH_MAGIC_LINK;
      if (value == 36) return HIDE_BANNER_JOIN_SESSION;
      if (value == 38) return ALLOW_PROSPECT_IMPORT;
      if (value == 39) return ALLOW_FIELD_MAPPING_IN_CRM;
      if (value == 44) return SPONSOR_VISIBILITY;
      if (value == 48) return ALLOW_BADGE_PDF_FOR_IMPORT;
      if (value == 49) return ALLOW_ZOHO_LOGIN;
      if (value == 50) return ALLOW_GOOGLE_LOGIN;
      if (value == 51) return ALLOW_YAHOO_LOGIN;
      if (value == 55) return NETWORK_RECORDING;
      if (value == 56) return GENERATE_MAGIC_LINK;
      if (value == 58) return SHOW_REGISTRATION_DATA_FOR_LEAD;
      if (value == 59) return EVENT_INTEREST;
      if (value == 61) return ALLOW_CUSTOM_CSS;
      if (value == 62) return ALLOW_CUSTOM_JS;
      if (value == 63) return NATIVE_LIKE_APP;
      if (value == 64) return MULTI_DAY_TICKETING;
      if (value == 65) return COLLECT_MINIMAL_PROFILE_DATA;
      if (value == 66) return LANE_RTMP_STREAMS;
      if (value == 68) return CHANGE_TICKET_CLASS;
      if (value == 70) return RESTRICT_ATTENDEE_CONSENT;
      if (value == 73) return ALLOW_GALLERY_SETTING;
      if (value == 74) return ALLOW_OFFLINE_ENGAGEMENT_PREFERENCES;
      if (value == 76) return BSOA_STUDIO;
      if (value == 77) return ALLOW_EB_CONFIG;
      if (value == 78) return ALLOW_BOOTH_DIRECT_ENTRY;
      if (value == 79) return CUSTOM_SESSION_TYPES;
      if (value == 80) return CUSTOM_FORM_PROFILE_IMAGE;
      if (value == 81) return SITE_SESSION_ROOM_ENGAGEMENT;
      if (value == 83) return ALLOW_CLONE_BADGE_FROM_PAST;
      if (value == 87) return ALLOW_DOWNLOAD_EXHIBITOR_LEAD;
      if (value == 88) return CONTACT_GROUPS;
      if (value == 89) return ALLOW_APO;
      if (value == 90) return ALLOW_RESTRICTED_TC_SESSION;
      if (value == 91) return ALLOW_SPECIFIC_USER_CRM_SYNC;
      if (value == 92) return ALLOW_PAYMENT_LINK_GENERATION;
      if (value == 93) return ALLOW_LEAD_EXTRA_INFO;
      if (value == 94) return SESSION_HLS_STREAM;
      if (value == 95) return ALLOW_OLD_CRM_INTEGRATION;
      if (value == 97) return ALLOW_WA_INTEGRATION;
      if (value == 98) return CUSTOM_GAME_TASKS;
      if (value == 99) return CLIENT_PORTAL;
      if (value == 100) return PARTICIPANT_CONTACT_SHARING;
      if (value == 103) return DELETE_SITE_FORM_RESPONSE;
      if (value == 104) return ALLOW_SESSION_REDIRECTION_TO_ZOOM;
      if (value == 105) return ALLOW_ADDON_TICKET_CLASS;
      if (value == 106) return EVENT_CHECK_IN_SETTING;
      if (value == 107) return DEFAULT_WEBP_SUPPORT;
      if (value == 108) return PORTAL_TRACKERS_IN_EVENT_LIST;
      if (value == 109) return CONF_VIDEO_BG;
      if (value == 111) return ALLOW_DETAILED_AGENDA;
      if (value == 122) return ALLOW_NEW_A11Y_PANE;
      return null;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Adapter shared by all EventFlags messages through ADAPTER.
   */
  private static final class ProtoAdapter_EventFlags extends ProtoAdapter<EventFlags> {
    @Override
    public EventFlags redact(EventFlags value) {
      // Redaction edits a builder and returns the message it builds, not the message it was given.
      Builder builder = value.newBuilder();
      // Both nested fields are optional and stay null when absent, so only present ones go through
      // their own adapter's redact.
      if (builder.boothFlags != null) builder.boothFlags = BoothFlags.ADAPTER.redact(builder.boothFlags);
      if (builder.sessionFlags != null) builder.sessionFlags = SessionFlags.ADAPTER.redact(builder.sessionFlags);
      // Unknown fields are dropped as well, so the redacted message carries no tagged data this
      // class does not recognize.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
