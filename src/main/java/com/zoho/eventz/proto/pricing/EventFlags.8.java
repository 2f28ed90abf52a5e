package com.zoho.eventz.proto.pricing;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;
import java.util.List;

/**
 * Pricing flags and limits for an event, carried as a Wire protobuf message. Every scalar is a
 * boxed type, so null means the field was absent, which differs from false or 0.
 */
public final class EventFlags extends Message<EventFlags, EventFlags.Builder> {
  /**
   * Shared stateless adapter that turns instances into protobuf bytes. Fields are identified on
   * the wire only by their tag numbers, so a field's tag must not change once data has been
   * written with it.
   */
  public static final ProtoAdapter<EventFlags> ADAPTER = new ProtoAdapter_EventFlags();

  /**
   * Tags 15 and below need a one-byte key. For example, tag 5 as a varint gives (5 << 3) | 0 = 40,
   * then the value byte 1 for true. Tags from 16 up need two key bytes.
   */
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
   * Repeated string field. Each entry is written as its own tag-22 record in list order, and
   * duplicates are kept as they are.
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
   * These limits are doubles, unlike the INT32 limits further down. Each one costs a two-byte key
   * plus a fixed eight bytes, since (27 << 3) | 1 = 217 needs two varint bytes.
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
   * INT32 limits are written as plain varints. A negative value therefore takes the full ten
   * bytes, while a small positive one like 40 takes one.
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
   * Writes fields in ascending tag order, then appends unknown fields. Readers accept any order,
   * but ascending order keeps the output stable for equal values.
   */
  private static final class ProtoAdapter_EventFlags extends ProtoAdapter<EventFlags> {
    @Override
    public void encode(ProtoWriter writer, EventFlags value) throws IOException {
      // Null checks skip absent fields so they produce no bytes at all. An explicit false is still
      // written, as a key byte followed by 0, so readers can tell "off" from "not set".
      if (value.allowGallery != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.allowGallery);
      if (value.allowDiscussions != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.allowDiscussions);
      if (value.allowCustomSections != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.allowCustomSections);
      if (value.allowSiteTextCustomisation != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.allowSiteTextCustomisation);
      if (value.allowPresentationLibrary != null) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.allowPresentationLibrary);
      if (value.allowSessionManagement != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.allowSessionManagement);
      if (value.allowAnnouncements != null) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.allowAnnouncements);
      if (value.allowAgendaImportExport != null) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.allowAgendaImportExport);
      if (value.allowSiteSettings != null) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.allowSiteSettings);
      // There is no null guard on this line, so enabledThemes must be a non-null list. An empty
      // list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.enabledThemes);
      if (value.allowCustomPages != null) ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.allowCustomPages);
      if (value.allowSocialShareCustomize != null) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.allowSocialShareCustomize);
      // Double values are written bit for bit. NaN or a fractional limit would reach readers
      // unchanged.
      if (value.attendeeImportRecordsLimit != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 27, value.attendeeImportRecordsLimit);
      if (value.allowBannerLayout != null) ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.allowBannerLayout);
      if (value.allowWebhooks != null) ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.allowWebhooks);
      if (value.allowCrmIntegration != null) ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.allowCrmIntegration);
      if (value.allowPaidTicketing != null) ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.allowPaidTicketing);
      if (value.allowCloneEvent != null) ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.allowCloneEvent);
      if (value.allowKioskSetup != null) ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.allowKioskSetup);
      if (value.allowSalesIQ != null) ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.allowSalesIQ);
      if (value.allowPageSense != null) ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.allowPageSense);
      if (value.sponsorTypesLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 40, value.sponsorTypesLimit);
      if (value.allowCustomForm != null) ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.allowCustomForm);
      if (value.customFormFieldsLimit != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 42, value.customFormFieldsLimit);
      if (value.allowSpeakerSettings != null) ProtoAdapter.BOOL.encodeWithTag(writer, 43, value.allowSpeakerSettings);
      if (value.allowSessionFeedback != null) ProtoAdapter.BOOL.encodeWithTag(writer, 45, value.allowSessionFeedback);
      if (value.allowZBSFloatingStrip != null) ProtoAdapter.BOOL.encodeWithTag(writer, 46, value.allowZBSFloatingStrip);
      if (value.attendeesLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 48, value.attendeesLimit);
      if (value.scheduleMailsLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 49, value.scheduleMailsLimit);
      if (value.sessionSpeakersLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 51, value.sessionSpeakersLimit);
      if (value.allowPagePermissions != null) ProtoAdapter.BOOL.encodeWithTag(writer, 52, value.allowPagePermissions);
      if (value.allowZoomIntegration != null) ProtoAdapter.BOOL.encodeWithTag(writer, 56, value.allowZoomIntegration);
      if (value.allowMeetingIntegration != null) ProtoAdapter.BOOL.encodeWithTag(writer, 57, value.allowMeetingIntegration);
      // From here on, tags are written in the same ascending order as the declared fields above. A
      // new field should be inserted at its tag's position to keep the output canonical.
      if (value.allowCustomWebcastService != null) ProtoAdapter.BOOL.encodeWithTag(writer, 59, value.allowCustomWebcastService);
      if (value.tracksLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 60, value.tracksLimit);
      if (value.networkTablesLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 61, value.networkTablesLimit);
      if (value.speakersLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 62, value.speakersLimit);
      if (value.channelMembersLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 63, value.channelMembersLimit);
      if (value.membersLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 64, value.membersLimit);
      if (value.eventTicketClassLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 65, value.eventTicketClassLimit);
      if (value.eventPromoCodeLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 66, value.eventPromoCodeLimit);
      if (value.eventHotelLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 67, value.eventHotelLimit);
      if (value.expoBoothLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 68, value.expoBoothLimit);
      if (value.vcUsersLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 69, value.vcUsersLimit);
      if (value.allowExpo != null) ProtoAdapter.BOOL.encodeWithTag(writer, 70, value.allowExpo);
      if (value.onAirLiveUsersLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 72, value.onAirLiveUsersLimit);
      if (value.domainReqLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 73, value.domainReqLimit);
      if (value.allowSiteTrackers != null) ProtoAdapter.BOOL.encodeWithTag(writer, 74, value.allowSiteTrackers);
      if (value.eventPromoCodeGuestLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 75, value.eventPromoCodeGuestLimit);
      if (value.allowPublicAttendees != null) ProtoAdapter.BOOL.encodeWithTag(writer, 76, value.allowPublicAttendees);
      if (value.eventDaysLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 77, value.eventDaysLimit);
      if (value.allowDisableZBSFooter != null) ProtoAdapter.BOOL.encodeWithTag(writer, 78, value.allowDisableZBSFooter);
      if (value.sponsorsLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 79, value.sponsorsLimit);
      if (value.sponsorsReqLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 80, value.sponsorsReqLimit);
      if (value.bsoaUsageType != null) ProtoAdapter.INT32.encodeWithTag(writer, 81, value.bsoaUsageType);
      if (value.agendaSessionsLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 83, value.agendaSessionsLimit);
      if (value.customRolesLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 84, value.customRolesLimit);
      if (value.siteLanguagesLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 85, value.siteLanguagesLimit);
      // Nested message, written with its length first. BoothFlags.ADAPTER must report a size that
      // matches exactly what it encodes, or later fields will be misread.
      if (value.boothFlags != null) BoothFlags.ADAPTER.encodeWithTag(writer, 86, value.boothFlags);
      if (value.allowOneOnOneMeeting != null) ProtoAdapter.BOOL.encodeWithTag(writer, 87, value.allowOneOnOneMeeting);
      if (value.badgeUsageType != null) ProtoAdapter.INT32.encodeWithTag(writer, 89, value.badgeUsageType);
      if (value.allowCustomGallery != null) ProtoAdapter.BOOL.encodeWithTag(writer, 90, value.allowCustomGallery);
      // Same length-prefixed nesting as boothFlags, at tag 91.
      if (value.sessionFlags != null) SessionFlags.ADAPTER.encodeWithTag(writer, 91, value.sessionFlags);
      if (value.ticketClassQuantityLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 92, value.ticketClassQuantityLimit);
      if (value.zonesLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 93, value.zonesLimit);
      if (value.siteCustomFormSectionLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 95, value.siteCustomFormSectionLimit);
      if (value.isVersionMigrated != null) ProtoAdapter.BOOL.encodeWithTag(writer, 96, value.isVersionMigrated);
      if (value.bannerCarouselLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 97, value.bannerCarouselLimit);
      if (value.allowMailPeopleWidget != null) ProtoAdapter.BOOL.encodeWithTag(writer, 98, value.allowMailPeopleWidget);
      if (value.albumFaceSearchType != null) ProtoAdapter.INT32.encodeWithTag(writer, 99, value.albumFaceSearchType);
      if (value.footerSettings != null) ProtoAdapter.INT32.encodeWithTag(writer, 100, value.footerSettings);
      if (value.badgePdfPageLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 101, value.badgePdfPageLimit);
      if (value.cFormUploadFieldLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 102, value.cFormUploadFieldLimit);
      // A single string at tag 103, not a repeated field, so any list of ids must fit inside this
      // one value.
      if (value.networkingFilterFieldIds != null) ProtoAdapter.STRING.encodeWithTag(writer, 103, value.networkingFilterFieldIds);
      if (value.allowChangeFont != null) ProtoAdapter.BOOL.encodeWithTag(writer, 104, value.allowChangeFont);
      if (value.allowSiteUserSpace != null) ProtoAdapter.BOOL.encodeWithTag(writer, 105, value.allowSiteUserSpace);
      if (value.loungeSeatsLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 106, value.loungeSeatsLimit);
      if (value.allowGamification != null) ProtoAdapter.BOOL.encodeWithTag(writer, 107, value.allowGamification);
      if (value.allowZoneCheckIn != null) ProtoAdapter.BOOL.encodeWithTag(writer, 110, value.allowZoneCheckIn);
      if (value.allowNavbarCustomisation != null) ProtoAdapter.BOOL.encodeWithTag(writer, 111, value.allowNavbarCustomisation);
      if (value.allowWorkflowRules != null) ProtoAdapter.BOOL.encodeWithTag(writer, 112, value.allowWorkflowRules);
      if (value.allowReportsPageAccess != null) ProtoAdapter.BOOL.encodeWithTag(writer, 113, value.allowReportsPageAccess);
      if (value.allowEventInterest != null) ProtoAdapter.BOOL.encodeWithTag(writer, 114, value.allowEventInterest);
      if (value.allowBsoaRecording != null) ProtoAdapter.BOOL.encodeWithTag(writer, 115, value.allowBsoaRecording);
      if (value.allowFavIconUpload != null) ProtoAdapter.BOOL.encodeWithTag(writer, 116, value.allowFavIconUpload);
      if (value.prospectsLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 117, value.prospectsLimit);
      if (value.testParticipantsLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 118, value.testParticipantsLimit);
      if (value.boothCategoryLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 119, value.boothCategoryLimit);
      if (value.allowVisitorLogin != null) ProtoAdapter.BOOL.encodeWithTag(writer, 120, value.allowVisitorLogin);
      if (value.emailExportedAttendeeMinLimit != null) ProtoAdapter.INT32.encodeWithTag(writer, 121, value.emailExportedAttendeeMinLimit);
      if (value.allowWhatsappIntegration != null) ProtoAdapter.BOOL.encodeWithTag(writer, 122, value.allowWhatsappIntegration);
      Experimental.ADAPTER.asRepeated().encodeWithTag(writer, 1000, value.experimental);
      // Writes back any bytes read earlier under tags this class has no field for, so decoding and
      // re-encoding does not lose them. They always come after the known fields.
      writer.writeBytes(value.unknownFields());
    }
  }
}
