package com.zoho.eventz.proto.pricing;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import java.util.List;

/**
 * Immutable Wire message. Every scalar is boxed so that null means the field was absent on the
 * wire, which is distinct from false or 0. Tag numbers are the wire identity of each field:
 * renumbering or reusing one breaks decoding of data already written with the old numbers.
 */
public final class EventFlags extends Message<EventFlags, EventFlags.Builder> {
  /**
   * Wire finds a message's adapter through a public static field named ADAPTER, and adapters of
   * enclosing messages refer to it the same way, so the name and modifiers must stay as they are.
   */
  public static final ProtoAdapter<EventFlags> ADAPTER = new ProtoAdapter_EventFlags();

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowGallery;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowDiscussions;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowCustomSections;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowSiteTextCustomisation;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowPresentationLibrary;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowSessionManagement;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowAnnouncements;

  /**
   * This is the first field whose tag needs a two-byte key, so a set value here takes 3 bytes
   * where the fields above take 2.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowAgendaImportExport;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowSiteSettings;

  /**
   * Strings are never packed, so each theme is written with its own tag 22 key, and that key alone
   * needs two bytes. Three themes of 4 ASCII characters each cost 3 × (2 + 1 + 4) = 21 bytes.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> enabledThemes;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowCustomPages;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowSocialShareCustomize;

  /**
   * attendee import limit
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double attendeeImportRecordsLimit;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowBannerLayout;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowWebhooks;

  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowCrmIntegration;

  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowPaidTicketing;

  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowCloneEvent;

  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowKioskSetup;

  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowSalesIQ;

  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowPageSense;

  /**
   * INT32 is a plain varint, so a negative limit such as -1 is sign-extended to 10 bytes. With the
   * 2-byte key for tag 40, that field takes 12 bytes, against 3 for a value of 5.
   */
  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sponsorTypesLimit;

  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowCustomForm;

  /**
   * DOUBLE is a fixed 64-bit value, so when set this field always costs 2 key bytes plus 8,
   * whatever its value.
   */
  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double customFormFieldsLimit;

  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowSpeakerSettings;

  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowSessionFeedback;

  @WireField(
      tag = 46,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowZBSFloatingStrip;

  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer attendeesLimit;

  @WireField(
      tag = 49,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer scheduleMailsLimit;

  @WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sessionSpeakersLimit;

  @WireField(
      tag = 52,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowPagePermissions;

  @WireField(
      tag = 56,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowZoomIntegration;

  @WireField(
      tag = 57,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowMeetingIntegration;

  /**
   * The adapter keeps no state of its own, so the single instance held in ADAPTER serves every
   * caller.
   */
  private static final class ProtoAdapter_EventFlags extends ProtoAdapter<EventFlags> {
    ProtoAdapter_EventFlags() {
      // With LENGTH_DELIMITED, an enclosing message writes this one as a key, then its byte
      // length, then the body. That is why encodedSize has to be exact rather than an estimate.
      super(FieldEncoding.LENGTH_DELIMITED, EventFlags.class);
    }

    /**
     * The total must equal exactly what this adapter writes for the same value, because it becomes
     * the length prefix when the message is nested. A tag or type here that differs from the field
     * annotations makes that prefix disagree with the body.
     */
    @Override
    public int encodedSize(EventFlags value) {
      // Each optional field adds bytes only when it is non-null, so an explicit false or 0 still
      // costs its key and value while null costs nothing. Keys for tags 1 to 15 take one byte and
      // tags 16 to 2047 take two, so allowGallery (tag 5) adds 2 bytes and allowSiteSettings (tag
      // 20) adds 3. The two repeated terms are summed without a null check, so those lists must be
      // non-null; an empty list adds 0. The experimental key at tag 1000 is (1000 << 3) | 2 =
      // 8002, which is a two-byte varint. The last term counts the bytes of unrecognised tags kept
      // from decoding, so they survive a re-encode.
      return (value.allowGallery != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.allowGallery) : 0)
          + (value.allowDiscussions != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.allowDiscussions) : 0)
          + (value.allowCustomSections != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.allowCustomSections) : 0)
          + (value.allowSiteTextCustomisation != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.allowSiteTextCustomisation) : 0)
          + (value.allowPresentationLibrary != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.allowPresentationLibrary) : 0)
          + (value.allowSessionManagement != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.allowSessionManagement) : 0)
          + (value.allowAnnouncements != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.allowAnnouncements) : 0)
          + (value.allowAgendaImportExport != null ? ProtoAdapter.BOOL.encodedSizeWithTag(18, value.allowAgendaImportExport) : 0)
          + (value.allowSiteSettings != null ? ProtoAdapter.BOOL.encodedSizeWithTag(20, value.allowSiteSettings) : 0)
          + STRING.asRepeated().encodedSizeWithTag(22, value.enabledThemes)
          + (value.allowCustomPages != null ? ProtoAdapter.BOOL.encodedSizeWithTag(23, value.allowCustomPages) : 0)
          + (value.allowSocialShareCustomize != null ? ProtoAdapter.BOOL.encodedSizeWithTag(25, value.allowSocialShareCustomize) : 0)
          + (value.attendeeImportRecordsLimit != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(27, value.attendeeImportRecordsLimit) : 0)
          + (value.allowBannerLayout != null ? ProtoAdapter.BOOL.encodedSizeWithTag(28, value.allowBannerLayout) : 0)
          + (value.allowWebhooks != null ? ProtoAdapter.BOOL.encodedSizeWithTag(32, value.allowWebhooks) : 0)
          + (value.allowCrmIntegration != null ? ProtoAdapter.BOOL.encodedSizeWithTag(33, value.allowCrmIntegration) : 0)
          + (value.allowPaidTicketing != null ? ProtoAdapter.BOOL.encodedSizeWithTag(35, value.allowPaidTicketing) : 0)
          + (value.allowCloneEvent != null ? ProtoAdapter.BOOL.encodedSizeWithTag(36, value.allowCloneEvent) : 0)
          + (value.allowKioskSetup != null ? ProtoAdapter.BOOL.encodedSizeWithTag(37, value.allowKioskSetup) : 0)
          + (value.allowSalesIQ != null ? ProtoAdapter.BOOL.encodedSizeWithTag(38, value.allowSalesIQ) : 0)
          + (value.allowPageSense != null ? ProtoAdapter.BOOL.encodedSizeWithTag(39, value.allowPageSense) : 0)
          + (value.sponsorTypesLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(40, value.sponsorTypesLimit) : 0)
          + (value.allowCustomForm != null ? ProtoAdapter.BOOL.encodedSizeWithTag(41, value.allowCustomForm) : 0)
          + (value.customFormFieldsLimit != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(42, value.customFormFieldsLimit) : 0)
          + (value.allowSpeakerSettings != null ? ProtoAdapter.BOOL.encodedSizeWithTag(43, value.allowSpeakerSettings) : 0)
          + (value.allowSessionFeedback != null ? ProtoAdapter.BOOL.encodedSizeWithTag(45, value.allowSessionFeedback) : 0)
          + (value.allowZBSFloatingStrip != null ? ProtoAdapter.BOOL.encodedSizeWithTag(46, value.allowZBSFloatingStrip) : 0)
          + (value.attendeesLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(48, value.attendeesLimit) : 0)
          + (value.scheduleMailsLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(49, value.scheduleMailsLimit) : 0)
          + (value.sessionSpeakersLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(51, value.sessionSpeakersLimit) : 0)
          + (value.allowPagePermissions != null ? ProtoAdapter.BOOL.encodedSizeWithTag(52, value.allowPagePermissions) : 0)
          + (value.allowZoomIntegration != null ? ProtoAdapter.BOOL.encodedSizeWithTag(56, value.allowZoomIntegration) : 0)
          + (value.allowMeetingIntegration != null ? ProtoAdapter.BOOL.encodedSizeWithTag(57, value.allowMeetingIntegration) : 0)
          + (value.allowCustomWebcastService != null ? ProtoAdapter.BOOL.encodedSizeWithTag(59, value.allowCustomWebcastService) : 0)
          + (value.tracksLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(60, value.tracksLimit) : 0)
          + (value.networkTablesLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(61, value.networkTablesLimit) : 0)
          + (value.speakersLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(62, value.speakersLimit) : 0)
          + (value.channelMembersLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(63, value.channelMembersLimit) : 0)
          + (value.membersLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(64, value.membersLimit) : 0)
          + (value.eventTicketClassLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(65, value.eventTicketClassLimit) : 0)
          + (value.eventPromoCodeLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(66, value.eventPromoCodeLimit) : 0)
          + (value.eventHotelLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(67, value.eventHotelLimit) : 0)
          + (value.expoBoothLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(68, value.expoBoothLimit) : 0)
          + (value.vcUsersLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(69, value.vcUsersLimit) : 0)
          + (value.allowExpo != null ? ProtoAdapter.BOOL.encodedSizeWithTag(70, value.allowExpo) : 0)
          + (value.onAirLiveUsersLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(72, value.onAirLiveUsersLimit) : 0)
          + (value.domainReqLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(73, value.domainReqLimit) : 0)
          + (value.allowSiteTrackers != null ? ProtoAdapter.BOOL.encodedSizeWithTag(74, value.allowSiteTrackers) : 0)
          + (value.eventPromoCodeGuestLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(75, value.eventPromoCodeGuestLimit) : 0)
          + (value.allowPublicAttendees != null ? ProtoAdapter.BOOL.encodedSizeWithTag(76, value.allowPublicAttendees) : 0)
          + (value.eventDaysLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(77, value.eventDaysLimit) : 0)
          + (value.allowDisableZBSFooter != null ? ProtoAdapter.BOOL.encodedSizeWithTag(78, value.allowDisableZBSFooter) : 0)
          + (value.sponsorsLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(79, value.sponsorsLimit) : 0)
          + (value.sponsorsReqLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(80, value.sponsorsReqLimit) : 0)
          + (value.bsoaUsageType != null ? ProtoAdapter.INT32.encodedSizeWithTag(81, value.bsoaUsageType) : 0)
          + (value.agendaSessionsLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(83, value.agendaSessionsLimit) : 0)
          + (value.customRolesLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(84, value.customRolesLimit) : 0)
          + (value.siteLanguagesLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(85, value.siteLanguagesLimit) : 0)
          + (value.boothFlags != null ? BoothFlags.ADAPTER.encodedSizeWithTag(86, value.boothFlags) : 0)
          + (value.allowOneOnOneMeeting != null ? ProtoAdapter.BOOL.encodedSizeWithTag(87, value.allowOneOnOneMeeting) : 0)
          + (value.badgeUsageType != null ? ProtoAdapter.INT32.encodedSizeWithTag(89, value.badgeUsageType) : 0)
          + (value.allowCustomGallery != null ? ProtoAdapter.BOOL.encodedSizeWithTag(90, value.allowCustomGallery) : 0)
          + (value.sessionFlags != null ? SessionFlags.ADAPTER.encodedSizeWithTag(91, value.sessionFlags) : 0)
          + (value.ticketClassQuantityLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(92, value.ticketClassQuantityLimit) : 0)
          + (value.zonesLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(93, value.zonesLimit) : 0)
          + (value.siteCustomFormSectionLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(95, value.siteCustomFormSectionLimit) : 0)
          + (value.isVersionMigrated != null ? ProtoAdapter.BOOL.encodedSizeWithTag(96, value.isVersionMigrated) : 0)
          + (value.bannerCarouselLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(97, value.bannerCarouselLimit) : 0)
          + (value.allowMailPeopleWidget != null ? ProtoAdapter.BOOL.encodedSizeWithTag(98, value.allowMailPeopleWidget) : 0)
          + (value.albumFaceSearchType != null ? ProtoAdapter.INT32.encodedSizeWithTag(99, value.albumFaceSearchType) : 0)
          + (value.footerSettings != null ? ProtoAdapter.INT32.encodedSizeWithTag(100, value.footerSettings) : 0)
          + (value.badgePdfPageLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(101, value.badgePdfPageLimit) : 0)
          + (value.cFormUploadFieldLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(102, value.cFormUploadFieldLimit) : 0)
          + (value.networkingFilterFieldIds != null ? ProtoAdapter.STRING.encodedSizeWithTag(103, value.networkingFilterFieldIds) : 0)
          + (value.allowChangeFont != null ? ProtoAdapter.BOOL.encodedSizeWithTag(104, value.allowChangeFont) : 0)
          + (value.allowSiteUserSpace != null ? ProtoAdapter.BOOL.encodedSizeWithTag(105, value.allowSiteUserSpace) : 0)
          + (value.loungeSeatsLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(106, value.loungeSeatsLimit) : 0)
          + (value.allowGamification != null ? ProtoAdapter.BOOL.encodedSizeWithTag(107, value.allowGamification) : 0)
          + (value.allowZoneCheckIn != null ? ProtoAdapter.BOOL.encodedSizeWithTag(110, value.allowZoneCheckIn) : 0)
          + (value.allowNavbarCustomisation != null ? ProtoAdapter.BOOL.encodedSizeWithTag(111, value.allowNavbarCustomisation) : 0)
          + (value.allowWorkflowRules != null ? ProtoAdapter.BOOL.encodedSizeWithTag(112, value.allowWorkflowRules) : 0)
          + (value.allowReportsPageAccess != null ? ProtoAdapter.BOOL.encodedSizeWithTag(113, value.allowReportsPageAccess) : 0)
          + (value.allowEventInterest != null ? ProtoAdapter.BOOL.encodedSizeWithTag(114, value.allowEventInterest) : 0)
          + (value.allowBsoaRecording != null ? ProtoAdapter.BOOL.encodedSizeWithTag(115, value.allowBsoaRecording) : 0)
          + (value.allowFavIconUpload != null ? ProtoAdapter.BOOL.encodedSizeWithTag(116, value.allowFavIconUpload) : 0)
          + (value.prospectsLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(117, value.prospectsLimit) : 0)
          + (value.testParticipantsLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(118, value.testParticipantsLimit) : 0)
          + (value.boothCategoryLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(119, value.boothCategoryLimit) : 0)
          + (value.allowVisitorLogin != null ? ProtoAdapter.BOOL.encodedSizeWithTag(120, value.allowVisitorLogin) : 0)
          + (value.emailExportedAttendeeMinLimit != null ? ProtoAdapter.INT32.encodedSizeWithTag(121, value.emailExportedAttendeeMinLimit) : 0)
          + (value.allowWhatsappIntegration != null ? ProtoAdapter.BOOL.encodedSizeWithTag(122, value.allowWhatsappIntegration) : 0)
          + Experimental.ADAPTER.asRepeated().encodedSizeWithTag(1000, value.experimental)
          + value.unknownFields().size();
    }
  }
}
