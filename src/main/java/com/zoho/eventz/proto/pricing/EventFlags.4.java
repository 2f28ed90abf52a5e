package com.zoho.eventz.proto.pricing;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import java.util.List;

/**
 * Immutable Wire protobuf message holding per-event feature switches and numeric limits. Each
 * field's tag, not its Java name, identifies it in encoded bytes, so renaming a field keeps data
 * readable but changing a tag or adapter does not.
 */
public final class EventFlags extends Message<EventFlags, EventFlags.Builder> {
  /**
   * Tags are sparse on purpose. Numbers absent here must not be reused for a different meaning, or
   * data written under the old meaning would decode into the new field.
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
   * A repeated field is held as a list rather than a nullable value, and hashCode below depends on
   * that: it calls enabledThemes.hashCode() with no null guard.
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
   * This limit travels as a protobuf double, unlike the INT32 limits such as sponsorTypesLimit.
   * Switching the adapter changes the wire type, and previously encoded values would no longer
   * decode as this field.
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
   * Boxed so that "not set" (null) stays distinct from an explicit 0.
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
   * The hash is cached in the inherited hashCode field. This is valid only because every field is
   * final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks "not yet computed". A message whose real hash is 0 is recomputed on every call,
    // which gives the right value but is never cached.
    if (result == 0) {
      // Unknown fields are included, so two messages with equal known fields but different unknown
      // fields can hash differently.
      result = unknownFields().hashCode();
      // Each step is result * 37 + fieldHash, and int overflow simply wraps. A null Boolean adds
      // 0, TRUE adds 1231 and FALSE adds 1237, so unset and false produce different hashes.
      // Reordering these lines changes every hash value, which matters only if hashes are
      // persisted or compared across builds.
      result = result * 37 + (allowGallery != null ? allowGallery.hashCode() : 0);
      result = result * 37 + (allowDiscussions != null ? allowDiscussions.hashCode() : 0);
      result = result * 37 + (allowCustomSections != null ? allowCustomSections.hashCode() : 0);
      result = result * 37 + (allowSiteTextCustomisation != null ? allowSiteTextCustomisation.hashCode() : 0);
      result = result * 37 + (allowPresentationLibrary != null ? allowPresentationLibrary.hashCode() : 0);
      result = result * 37 + (allowSessionManagement != null ? allowSessionManagement.hashCode() : 0);
      result = result * 37 + (allowAnnouncements != null ? allowAnnouncements.hashCode() : 0);
      result = result * 37 + (allowAgendaImportExport != null ? allowAgendaImportExport.hashCode() : 0);
      result = result * 37 + (allowSiteSettings != null ? allowSiteSettings.hashCode() : 0);
      // Throws NullPointerException if enabledThemes is null. Instances are expected to carry an
      // empty list instead.
      result = result * 37 + enabledThemes.hashCode();
      result = result * 37 + (allowCustomPages != null ? allowCustomPages.hashCode() : 0);
      result = result * 37 + (allowSocialShareCustomize != null ? allowSocialShareCustomize.hashCode() : 0);
      // Double.hashCode mixes the IEEE bits, so 0.0 and -0.0 hash differently even though they
      // compare equal as primitives.
      result = result * 37 + (attendeeImportRecordsLimit != null ? attendeeImportRecordsLimit.hashCode() : 0);
      result = result * 37 + (allowBannerLayout != null ? allowBannerLayout.hashCode() : 0);
      result = result * 37 + (allowWebhooks != null ? allowWebhooks.hashCode() : 0);
      result = result * 37 + (allowCrmIntegration != null ? allowCrmIntegration.hashCode() : 0);
      result = result * 37 + (allowPaidTicketing != null ? allowPaidTicketing.hashCode() : 0);
      result = result * 37 + (allowCloneEvent != null ? allowCloneEvent.hashCode() : 0);
      result = result * 37 + (allowKioskSetup != null ? allowKioskSetup.hashCode() : 0);
      result = result * 37 + (allowSalesIQ != null ? allowSalesIQ.hashCode() : 0);
      result = result * 37 + (allowPageSense != null ? allowPageSense.hashCode() : 0);
      result = result * 37 + (sponsorTypesLimit != null ? sponsorTypesLimit.hashCode() : 0);
      result = result * 37 + (allowCustomForm != null ? allowCustomForm.hashCode() : 0);
      result = result * 37 + (customFormFieldsLimit != null ? customFormFieldsLimit.hashCode() : 0);
      result = result * 37 + (allowSpeakerSettings != null ? allowSpeakerSettings.hashCode() : 0);
      result = result * 37 + (allowSessionFeedback != null ? allowSessionFeedback.hashCode() : 0);
      result = result * 37 + (allowZBSFloatingStrip != null ? allowZBSFloatingStrip.hashCode() : 0);
      // Integer.hashCode is the value itself, so an explicit 0 and an unset limit both add 0 here.
      // This is a hash collision only; equality still tells them apart.
      result = result * 37 + (attendeesLimit != null ? attendeesLimit.hashCode() : 0);
      result = result * 37 + (scheduleMailsLimit != null ? scheduleMailsLimit.hashCode() : 0);
      result = result * 37 + (sessionSpeakersLimit != null ? sessionSpeakersLimit.hashCode() : 0);
      result = result * 37 + (allowPagePermissions != null ? allowPagePermissions.hashCode() : 0);
      result = result * 37 + (allowZoomIntegration != null ? allowZoomIntegration.hashCode() : 0);
      result = result * 37 + (allowMeetingIntegration != null ? allowMeetingIntegration.hashCode() : 0);
      result = result * 37 + (allowCustomWebcastService != null ? allowCustomWebcastService.hashCode() : 0);
      result = result * 37 + (tracksLimit != null ? tracksLimit.hashCode() : 0);
      result = result * 37 + (networkTablesLimit != null ? networkTablesLimit.hashCode() : 0);
      result = result * 37 + (speakersLimit != null ? speakersLimit.hashCode() : 0);
      result = result * 37 + (channelMembersLimit != null ? channelMembersLimit.hashCode() : 0);
      result = result * 37 + (membersLimit != null ? membersLimit.hashCode() : 0);
      result = result * 37 + (eventTicketClassLimit != null ? eventTicketClassLimit.hashCode() : 0);
      result = result * 37 + (eventPromoCodeLimit != null ? eventPromoCodeLimit.hashCode() : 0);
      result = result * 37 + (eventHotelLimit != null ? eventHotelLimit.hashCode() : 0);
      result = result * 37 + (expoBoothLimit != null ? expoBoothLimit.hashCode() : 0);
      result = result * 37 + (vcUsersLimit != null ? vcUsersLimit.hashCode() : 0);
      result = result * 37 + (allowExpo != null ? allowExpo.hashCode() : 0);
      result = result * 37 + (onAirLiveUsersLimit != null ? onAirLiveUsersLimit.hashCode() : 0);
      result = result * 37 + (domainReqLimit != null ? domainReqLimit.hashCode() : 0);
      result = result * 37 + (allowSiteTrackers != null ? allowSiteTrackers.hashCode() : 0);
      result = result * 37 + (eventPromoCodeGuestLimit != null ? eventPromoCodeGuestLimit.hashCode() : 0);
      result = result * 37 + (allowPublicAttendees != null ? allowPublicAttendees.hashCode() : 0);
      result = result * 37 + (eventDaysLimit != null ? eventDaysLimit.hashCode() : 0);
      result = result * 37 + (allowDisableZBSFooter != null ? allowDisableZBSFooter.hashCode() : 0);
      result = result * 37 + (sponsorsLimit != null ? sponsorsLimit.hashCode() : 0);
      result = result * 37 + (sponsorsReqLimit != null ? sponsorsReqLimit.hashCode() : 0);
      result = result * 37 + (bsoaUsageType != null ? bsoaUsageType.hashCode() : 0);
      result = result * 37 + (agendaSessionsLimit != null ? agendaSessionsLimit.hashCode() : 0);
      result = result * 37 + (customRolesLimit != null ? customRolesLimit.hashCode() : 0);
      result = result * 37 + (siteLanguagesLimit != null ? siteLanguagesLimit.hashCode() : 0);
      result = result * 37 + (boothFlags != null ? boothFlags.hashCode() : 0);
      result = result * 37 + (allowOneOnOneMeeting != null ? allowOneOnOneMeeting.hashCode() : 0);
      result = result * 37 + (badgeUsageType != null ? badgeUsageType.hashCode() : 0);
      result = result * 37 + (allowCustomGallery != null ? allowCustomGallery.hashCode() : 0);
      result = result * 37 + (sessionFlags != null ? sessionFlags.hashCode() : 0);
      result = result * 37 + (ticketClassQuantityLimit != null ? ticketClassQuantityLimit.hashCode() : 0);
      result = result * 37 + (zonesLimit != null ? zonesLimit.hashCode() : 0);
      result = result * 37 + (siteCustomFormSectionLimit != null ? siteCustomFormSectionLimit.hashCode() : 0);
      result = result * 37 + (isVersionMigrated != null ? isVersionMigrated.hashCode() : 0);
      result = result * 37 + (bannerCarouselLimit != null ? bannerCarouselLimit.hashCode() : 0);
      result = result * 37 + (allowMailPeopleWidget != null ? allowMailPeopleWidget.hashCode() : 0);
      result = result * 37 + (albumFaceSearchType != null ? albumFaceSearchType.hashCode() : 0);
      result = result * 37 + (footerSettings != null ? footerSettings.hashCode() : 0);
      result = result * 37 + (badgePdfPageLimit != null ? badgePdfPageLimit.hashCode() : 0);
      result = result * 37 + (cFormUploadFieldLimit != null ? cFormUploadFieldLimit.hashCode() : 0);
      result = result * 37 + (networkingFilterFieldIds != null ? networkingFilterFieldIds.hashCode() : 0);
      result = result * 37 + (allowChangeFont != null ? allowChangeFont.hashCode() : 0);
      result = result * 37 + (allowSiteUserSpace != null ? allowSiteUserSpace.hashCode() : 0);
      result = result * 37 + (loungeSeatsLimit != null ? loungeSeatsLimit.hashCode() : 0);
      result = result * 37 + (allowGamification != null ? allowGamification.hashCode() : 0);
      result = result * 37 + (allowZoneCheckIn != null ? allowZoneCheckIn.hashCode() : 0);
      result = result * 37 + (allowNavbarCustomisation != null ? allowNavbarCustomisation.hashCode() : 0);
      result = result * 37 + (allowWorkflowRules != null ? allowWorkflowRules.hashCode() : 0);
      result = result * 37 + (allowReportsPageAccess != null ? allowReportsPageAccess.hashCode() : 0);
      result = result * 37 + (allowEventInterest != null ? allowEventInterest.hashCode() : 0);
      result = result * 37 + (allowBsoaRecording != null ? allowBsoaRecording.hashCode() : 0);
      result = result * 37 + (allowFavIconUpload != null ? allowFavIconUpload.hashCode() : 0);
      result = result * 37 + (prospectsLimit != null ? prospectsLimit.hashCode() : 0);
      result = result * 37 + (testParticipantsLimit != null ? testParticipantsLimit.hashCode() : 0);
      result = result * 37 + (boothCategoryLimit != null ? boothCategoryLimit.hashCode() : 0);
      result = result * 37 + (allowVisitorLogin != null ? allowVisitorLogin.hashCode() : 0);
      result = result * 37 + (emailExportedAttendeeMinLimit != null ? emailExportedAttendeeMinLimit.hashCode() : 0);
      result = result * 37 + (allowWhatsappIntegration != null ? allowWhatsappIntegration.hashCode() : 0);
      // experimental is hashed without a null check, like enabledThemes, so it must be non-null as
      // well.
      result = result * 37 + experimental.hashCode();
      // A racing thread may compute the same value and write it again. The result is identical, so
      // no locking is needed.
      hashCode = result;
    }
    return result;
  }
}
