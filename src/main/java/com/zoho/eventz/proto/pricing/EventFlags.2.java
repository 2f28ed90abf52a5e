package com.zoho.eventz.proto.pricing;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;

import okio.ByteString;

/**
 * Immutable message: every declared field is final and both lists are copied on construction.
 * Boxed field types let each value be absent (null) rather than falling back to false or 0.
 */
public final class EventFlags extends Message<EventFlags, EventFlags.Builder> {
  /**
   * One shared adapter encodes and decodes every EventFlags. The constructors pass it to Message.
   * Static initialisation runs before any instance is built, so the adapter is never null there.
   */
  public static final ProtoAdapter<EventFlags> ADAPTER = new ProtoAdapter_EventFlags();

  /**
   * The tag number, not the field name or its position, identifies the value on the wire. Changing
   * or reusing a tag makes earlier encoded data decode into the wrong field or into unknown
   * fields. Boxed Boolean: null means not set, which is distinct from false.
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
   * Each theme is written as a separate tag-22 string, and the order is kept. A message with no
   * themes on the wire gets an empty list, not null.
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
   * Unlike the INT32 limits, this limit is carried as a double. Converting it to an int truncates
   * any fraction, so 2.9 becomes 2.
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
   * Null means unset, which differs from a limit of 0. With int32 a negative value is
   * sign-extended, so it always takes ten bytes on the wire.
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
   * Also a double, like attendeeImportRecordsLimit, so any comparison with an integer count needs
   * the same care with fractions.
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

  /**
   * Each element is encoded as its own tag-1000 record by the Experimental adapter. Decoding
   * appends the records in the order they appear, and an absent field gives an empty list.
   */
  @WireField(
      tag = 1000,
      adapter = "com.zoho.eventz.proto.pricing.EventFlags$Experimental#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Experimental> experimental;

  /**
   * Parameter order is the only link between arguments and fields, and long runs of parameters
   * share a type (Boolean, Integer). Swapping two neighbours still compiles and silently moves a
   * value into the wrong field. Keep this list, the delegating call below and the assignments in
   * the same order.
   */
  public EventFlags(Boolean allowGallery, Boolean allowDiscussions, Boolean allowCustomSections,
      Boolean allowSiteTextCustomisation, Boolean allowPresentationLibrary,
      Boolean allowSessionManagement, Boolean allowAnnouncements, Boolean allowAgendaImportExport,
      Boolean allowSiteSettings, List<String> enabledThemes, Boolean allowCustomPages,
      Boolean allowSocialShareCustomize, Double attendeeImportRecordsLimit,
      Boolean allowBannerLayout, Boolean allowWebhooks, Boolean allowCrmIntegration,
      Boolean allowPaidTicketing, Boolean allowCloneEvent, Boolean allowKioskSetup,
      Boolean allowSalesIQ, Boolean allowPageSense, Integer sponsorTypesLimit,
      Boolean allowCustomForm, Double customFormFieldsLimit, Boolean allowSpeakerSettings,
      Boolean allowSessionFeedback, Boolean allowZBSFloatingStrip, Integer attendeesLimit,
      Integer scheduleMailsLimit, Integer sessionSpeakersLimit, Boolean allowPagePermissions,
      Boolean allowZoomIntegration, Boolean allowMeetingIntegration,
      Boolean allowCustomWebcastService, Integer tracksLimit, Integer networkTablesLimit,
      Integer speakersLimit, Integer channelMembersLimit, Integer membersLimit,
      Integer eventTicketClassLimit, Integer eventPromoCodeLimit, Integer eventHotelLimit,
      Integer expoBoothLimit, Integer vcUsersLimit, Boolean allowExpo,
      Integer onAirLiveUsersLimit, Integer domainReqLimit, Boolean allowSiteTrackers,
      Integer eventPromoCodeGuestLimit, Boolean allowPublicAttendees, Integer eventDaysLimit,
      Boolean allowDisableZBSFooter, Integer sponsorsLimit, Integer sponsorsReqLimit,
      Integer bsoaUsageType, Integer agendaSessionsLimit, Integer customRolesLimit,
      Integer siteLanguagesLimit, BoothFlags boothFlags, Boolean allowOneOnOneMeeting,
      Integer badgeUsageType, Boolean allowCustomGallery, SessionFlags sessionFlags,
      Integer ticketClassQuantityLimit, Integer zonesLimit, Integer siteCustomFormSectionLimit,
      Boolean isVersionMigrated, Integer bannerCarouselLimit, Boolean allowMailPeopleWidget,
      Integer albumFaceSearchType, Integer footerSettings, Integer badgePdfPageLimit,
      Integer cFormUploadFieldLimit, String networkingFilterFieldIds, Boolean allowChangeFont,
      Boolean allowSiteUserSpace, Integer loungeSeatsLimit, Boolean allowGamification,
      Boolean allowZoneCheckIn, Boolean allowNavbarCustomisation, Boolean allowWorkflowRules,
      Boolean allowReportsPageAccess, Boolean allowEventInterest, Boolean allowBsoaRecording,
      Boolean allowFavIconUpload, Integer prospectsLimit, Integer testParticipantsLimit,
      Integer boothCategoryLimit, Boolean allowVisitorLogin,
      Integer emailExportedAttendeeMinLimit, Boolean allowWhatsappIntegration,
      List<Experimental> experimental) {
    // Starts with no unknown fields, so a message built in code encodes only the fields it names.
    // Tags this class does not declare are kept only when the second constructor is given them, as
    // on the decoding path.
    this(allowGallery, allowDiscussions, allowCustomSections, allowSiteTextCustomisation, allowPresentationLibrary, allowSessionManagement, allowAnnouncements, allowAgendaImportExport, allowSiteSettings, enabledThemes, allowCustomPages, allowSocialShareCustomize, attendeeImportRecordsLimit, allowBannerLayout, allowWebhooks, allowCrmIntegration, allowPaidTicketing, allowCloneEvent, allowKioskSetup, allowSalesIQ, allowPageSense, sponsorTypesLimit, allowCustomForm, customFormFieldsLimit, allowSpeakerSettings, allowSessionFeedback, allowZBSFloatingStrip, attendeesLimit, scheduleMailsLimit, sessionSpeakersLimit, allowPagePermissions, allowZoomIntegration, allowMeetingIntegration, allowCustomWebcastService, tracksLimit, networkTablesLimit, speakersLimit, channelMembersLimit, membersLimit, eventTicketClassLimit, eventPromoCodeLimit, eventHotelLimit, expoBoothLimit, vcUsersLimit, allowExpo, onAirLiveUsersLimit, domainReqLimit, allowSiteTrackers, eventPromoCodeGuestLimit, allowPublicAttendees, eventDaysLimit, allowDisableZBSFooter, sponsorsLimit, sponsorsReqLimit, bsoaUsageType, agendaSessionsLimit, customRolesLimit, siteLanguagesLimit, boothFlags, allowOneOnOneMeeting, badgeUsageType, allowCustomGallery, sessionFlags, ticketClassQuantityLimit, zonesLimit, siteCustomFormSectionLimit, isVersionMigrated, bannerCarouselLimit, allowMailPeopleWidget, albumFaceSearchType, footerSettings, badgePdfPageLimit, cFormUploadFieldLimit, networkingFilterFieldIds, allowChangeFont, allowSiteUserSpace, loungeSeatsLimit, allowGamification, allowZoneCheckIn, allowNavbarCustomisation, allowWorkflowRules, allowReportsPageAccess, allowEventInterest, allowBsoaRecording, allowFavIconUpload, prospectsLimit, testParticipantsLimit, boothCategoryLimit, allowVisitorLogin, emailExportedAttendeeMinLimit, allowWhatsappIntegration, experimental, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the encoded bytes of tags the adapter did not recognise. Re-encoding a
   * decoded message writes them back rather than dropping data from a newer schema.
   */
  public EventFlags(Boolean allowGallery, Boolean allowDiscussions, Boolean allowCustomSections,
      Boolean allowSiteTextCustomisation, Boolean allowPresentationLibrary,
      Boolean allowSessionManagement, Boolean allowAnnouncements, Boolean allowAgendaImportExport,
      Boolean allowSiteSettings, List<String> enabledThemes, Boolean allowCustomPages,
      Boolean allowSocialShareCustomize, Double attendeeImportRecordsLimit,
      Boolean allowBannerLayout, Boolean allowWebhooks, Boolean allowCrmIntegration,
      Boolean allowPaidTicketing, Boolean allowCloneEvent, Boolean allowKioskSetup,
      Boolean allowSalesIQ, Boolean allowPageSense, Integer sponsorTypesLimit,
      Boolean allowCustomForm, Double customFormFieldsLimit, Boolean allowSpeakerSettings,
      Boolean allowSessionFeedback, Boolean allowZBSFloatingStrip, Integer attendeesLimit,
      Integer scheduleMailsLimit, Integer sessionSpeakersLimit, Boolean allowPagePermissions,
      Boolean allowZoomIntegration, Boolean allowMeetingIntegration,
      Boolean allowCustomWebcastService, Integer tracksLimit, Integer networkTablesLimit,
      Integer speakersLimit, Integer channelMembersLimit, Integer membersLimit,
      Integer eventTicketClassLimit, Integer eventPromoCodeLimit, Integer eventHotelLimit,
      Integer expoBoothLimit, Integer vcUsersLimit, Boolean allowExpo,
      Integer onAirLiveUsersLimit, Integer domainReqLimit, Boolean allowSiteTrackers,
      Integer eventPromoCodeGuestLimit, Boolean allowPublicAttendees, Integer eventDaysLimit,
      Boolean allowDisableZBSFooter, Integer sponsorsLimit, Integer sponsorsReqLimit,
      Integer bsoaUsageType, Integer agendaSessionsLimit, Integer customRolesLimit,
      Integer siteLanguagesLimit, BoothFlags boothFlags, Boolean allowOneOnOneMeeting,
      Integer badgeUsageType, Boolean allowCustomGallery, SessionFlags sessionFlags,
      Integer ticketClassQuantityLimit, Integer zonesLimit, Integer siteCustomFormSectionLimit,
      Boolean isVersionMigrated, Integer bannerCarouselLimit, Boolean allowMailPeopleWidget,
      Integer albumFaceSearchType, Integer footerSettings, Integer badgePdfPageLimit,
      Integer cFormUploadFieldLimit, String networkingFilterFieldIds, Boolean allowChangeFont,
      Boolean allowSiteUserSpace, Integer loungeSeatsLimit, Boolean allowGamification,
      Boolean allowZoneCheckIn, Boolean allowNavbarCustomisation, Boolean allowWorkflowRules,
      Boolean allowReportsPageAccess, Boolean allowEventInterest, Boolean allowBsoaRecording,
      Boolean allowFavIconUpload, Integer prospectsLimit, Integer testParticipantsLimit,
      Integer boothCategoryLimit, Boolean allowVisitorLogin,
      Integer emailExportedAttendeeMinLimit, Boolean allowWhatsappIntegration,
      List<Experimental> experimental, ByteString unknownFields) {
    // Gives Message the adapter it encodes with and the unknown-field bytes to carry along. This
    // must run before any field is assigned.
    super(ADAPTER, unknownFields);
    this.allowGallery = allowGallery;
    this.allowDiscussions = allowDiscussions;
    this.allowCustomSections = allowCustomSections;
    this.allowSiteTextCustomisation = allowSiteTextCustomisation;
    this.allowPresentationLibrary = allowPresentationLibrary;
    this.allowSessionManagement = allowSessionManagement;
    this.allowAnnouncements = allowAnnouncements;
    this.allowAgendaImportExport = allowAgendaImportExport;
    this.allowSiteSettings = allowSiteSettings;
    // Copied into an immutable list, so later changes to the caller's list are not seen here and
    // the field cannot be modified through this object.
    this.enabledThemes = Internal.immutableCopyOf("enabledThemes", enabledThemes);
    this.allowCustomPages = allowCustomPages;
    this.allowSocialShareCustomize = allowSocialShareCustomize;
    this.attendeeImportRecordsLimit = attendeeImportRecordsLimit;
    this.allowBannerLayout = allowBannerLayout;
    this.allowWebhooks = allowWebhooks;
    this.allowCrmIntegration = allowCrmIntegration;
    this.allowPaidTicketing = allowPaidTicketing;
    this.allowCloneEvent = allowCloneEvent;
    this.allowKioskSetup = allowKioskSetup;
    this.allowSalesIQ = allowSalesIQ;
    this.allowPageSense = allowPageSense;
    this.sponsorTypesLimit = sponsorTypesLimit;
    this.allowCustomForm = allowCustomForm;
    this.customFormFieldsLimit = customFormFieldsLimit;
    this.allowSpeakerSettings = allowSpeakerSettings;
    this.allowSessionFeedback = allowSessionFeedback;
    this.allowZBSFloatingStrip = allowZBSFloatingStrip;
    this.attendeesLimit = attendeesLimit;
    this.scheduleMailsLimit = scheduleMailsLimit;
    this.sessionSpeakersLimit = sessionSpeakersLimit;
    this.allowPagePermissions = allowPagePermissions;
    this.allowZoomIntegration = allowZoomIntegration;
    this.allowMeetingIntegration = allowMeetingIntegration;
    this.allowCustomWebcastService = allowCustomWebcastService;
    this.tracksLimit = tracksLimit;
    this.networkTablesLimit = networkTablesLimit;
    this.speakersLimit = speakersLimit;
    this.channelMembersLimit = channelMembersLimit;
    this.membersLimit = membersLimit;
    this.eventTicketClassLimit = eventTicketClassLimit;
    this.eventPromoCodeLimit = eventPromoCodeLimit;
    this.eventHotelLimit = eventHotelLimit;
    this.expoBoothLimit = expoBoothLimit;
    this.vcUsersLimit = vcUsersLimit;
    this.allowExpo = allowExpo;
    this.onAirLiveUsersLimit = onAirLiveUsersLimit;
    this.domainReqLimit = domainReqLimit;
    this.allowSiteTrackers = allowSiteTrackers;
    this.eventPromoCodeGuestLimit = eventPromoCodeGuestLimit;
    this.allowPublicAttendees = allowPublicAttendees;
    this.eventDaysLimit = eventDaysLimit;
    this.allowDisableZBSFooter = allowDisableZBSFooter;
    this.sponsorsLimit = sponsorsLimit;
    this.sponsorsReqLimit = sponsorsReqLimit;
    this.bsoaUsageType = bsoaUsageType;
    this.agendaSessionsLimit = agendaSessionsLimit;
    this.customRolesLimit = customRolesLimit;
    this.siteLanguagesLimit = siteLanguagesLimit;
    this.boothFlags = boothFlags;
    this.allowOneOnOneMeeting = allowOneOnOneMeeting;
    this.badgeUsageType = badgeUsageType;
    this.allowCustomGallery = allowCustomGallery;
    this.sessionFlags = sessionFlags;
    this.ticketClassQuantityLimit = ticketClassQuantityLimit;
    this.zonesLimit = zonesLimit;
    this.siteCustomFormSectionLimit = siteCustomFormSectionLimit;
    this.isVersionMigrated = isVersionMigrated;
    this.bannerCarouselLimit = bannerCarouselLimit;
    this.allowMailPeopleWidget = allowMailPeopleWidget;
    this.albumFaceSearchType = albumFaceSearchType;
    this.footerSettings = footerSettings;
    this.badgePdfPageLimit = badgePdfPageLimit;
    this.cFormUploadFieldLimit = cFormUploadFieldLimit;
    this.networkingFilterFieldIds = networkingFilterFieldIds;
    this.allowChangeFont = allowChangeFont;
    this.allowSiteUserSpace = allowSiteUserSpace;
    this.loungeSeatsLimit = loungeSeatsLimit;
    this.allowGamification = allowGamification;
    this.allowZoneCheckIn = allowZoneCheckIn;
    this.allowNavbarCustomisation = allowNavbarCustomisation;
    this.allowWorkflowRules = allowWorkflowRules;
    this.allowReportsPageAccess = allowReportsPageAccess;
    this.allowEventInterest = allowEventInterest;
    this.allowBsoaRecording = allowBsoaRecording;
    this.allowFavIconUpload = allowFavIconUpload;
    this.prospectsLimit = prospectsLimit;
    this.testParticipantsLimit = testParticipantsLimit;
    this.boothCategoryLimit = boothCategoryLimit;
    this.allowVisitorLogin = allowVisitorLogin;
    this.emailExportedAttendeeMinLimit = emailExportedAttendeeMinLimit;
    this.allowWhatsappIntegration = allowWhatsappIntegration;
    // Copied the same way as enabledThemes, so the order of entries from the caller is kept and
    // later changes to the caller's list do not show up here.
    this.experimental = Internal.immutableCopyOf("experimental", experimental);
  }
}
