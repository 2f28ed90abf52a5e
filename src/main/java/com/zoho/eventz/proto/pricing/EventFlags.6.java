package com.zoho.eventz.proto.pricing;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;

public final class EventFlags extends Message<EventFlags, EventFlags.Builder> {
  /**
   * The tag, not the field name or its position in the class, identifies this value on the wire.
   * Changing or reusing a tag number makes previously encoded data decode into the wrong field, so
   * each tag stays fixed even where the numbering skips.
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
   * Repeated field: each string is written as its own tag 22 entry, and an empty list writes
   * nothing. Empty and absent therefore read back the same.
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
   * DOUBLE is written as a fixed 8-byte value, unlike the INT32 limits, which use varints. A whole
   * count such as 500 is carried as 500.0, so callers comparing it with integer counts must
   * convert it first.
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

  /**
   * allow webhooks settings
   */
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
   * INT32 values are varint encoded, so small positive limits are short; 40, for example, takes
   * one byte. Any negative value takes ten bytes.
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
   * Uses the same 8-byte double encoding as attendeeImportRecordsLimit, although it bounds a
   * number of fields.
   */
  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double customFormFieldsLimit;

  /**
   * speaker settings
   */
  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowSpeakerSettings;

  /**
   * session feedback
   */
  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowSessionFeedback;

  /**
   * Flags for ZB Floating strip
   */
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
   *  Zoom Integration
   */
  @WireField(
      tag = 56,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowZoomIntegration;

  /**
   *  Other Meeting Integration
   */
  @WireField(
      tag = 57,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowMeetingIntegration;

  /**
   * Mutable builder for EventFlags. Its fields are public and can be set directly or through the
   * chained setters. Nothing is validated except that the list setters reject null elements. There
   * is no synchronization, so one builder should be filled from one thread.
   */
  public static final class Builder extends Message.Builder<EventFlags, Builder> {
    public Boolean allowGallery;

    public Boolean allowDiscussions;

    public Boolean allowCustomSections;

    public Boolean allowSiteTextCustomisation;

    public Boolean allowPresentationLibrary;

    public Boolean allowSessionManagement;

    public Boolean allowAnnouncements;

    public Boolean allowAgendaImportExport;

    public Boolean allowSiteSettings;

    public List<String> enabledThemes;

    public Boolean allowCustomPages;

    public Boolean allowSocialShareCustomize;

    public Double attendeeImportRecordsLimit;

    public Boolean allowBannerLayout;

    public Boolean allowWebhooks;

    public Boolean allowCrmIntegration;

    public Boolean allowPaidTicketing;

    public Boolean allowCloneEvent;

    public Boolean allowKioskSetup;

    public Boolean allowSalesIQ;

    public Boolean allowPageSense;

    public Integer sponsorTypesLimit;

    public Boolean allowCustomForm;

    public Double customFormFieldsLimit;

    public Boolean allowSpeakerSettings;

    public Boolean allowSessionFeedback;

    public Boolean allowZBSFloatingStrip;

    public Integer attendeesLimit;

    public Integer scheduleMailsLimit;

    public Integer sessionSpeakersLimit;

    public Boolean allowPagePermissions;

    public Boolean allowZoomIntegration;

    public Boolean allowMeetingIntegration;

    public Boolean allowCustomWebcastService;

    public Integer tracksLimit;

    public Integer networkTablesLimit;

    public Integer speakersLimit;

    public Integer channelMembersLimit;

    public Integer membersLimit;

    public Integer eventTicketClassLimit;

    public Integer eventPromoCodeLimit;

    public Integer eventHotelLimit;

    public Integer expoBoothLimit;

    public Integer vcUsersLimit;

    public Boolean allowExpo;

    public Integer onAirLiveUsersLimit;

    public Integer domainReqLimit;

    public Boolean allowSiteTrackers;

    public Integer eventPromoCodeGuestLimit;

    public Boolean allowPublicAttendees;

    public Integer eventDaysLimit;

    public Boolean allowDisableZBSFooter;

    public Integer sponsorsLimit;

    public Integer sponsorsReqLimit;

    public Integer bsoaUsageType;

    public Integer agendaSessionsLimit;

    public Integer customRolesLimit;

    public Integer siteLanguagesLimit;

    /**
     * Nested message field; null leaves it out of the encoding entirely rather than sending an
     * empty BoothFlags.
     */
    public BoothFlags boothFlags;

    public Boolean allowOneOnOneMeeting;

    public Integer badgeUsageType;

    public Boolean allowCustomGallery;

    /**
     * Nested message field; as with boothFlags, null means absent rather than empty.
     */
    public SessionFlags sessionFlags;

    public Integer ticketClassQuantityLimit;

    public Integer zonesLimit;

    public Integer siteCustomFormSectionLimit;

    public Boolean isVersionMigrated;

    public Integer bannerCarouselLimit;

    public Boolean allowMailPeopleWidget;

    public Integer albumFaceSearchType;

    public Integer footerSettings;

    public Integer badgePdfPageLimit;

    public Integer cFormUploadFieldLimit;

    public String networkingFilterFieldIds;

    public Boolean allowChangeFont;

    public Boolean allowSiteUserSpace;

    public Integer loungeSeatsLimit;

    public Boolean allowGamification;

    public Boolean allowZoneCheckIn;

    public Boolean allowNavbarCustomisation;

    public Boolean allowWorkflowRules;

    public Boolean allowReportsPageAccess;

    public Boolean allowEventInterest;

    public Boolean allowBsoaRecording;

    public Boolean allowFavIconUpload;

    public Integer prospectsLimit;

    public Integer testParticipantsLimit;

    public Integer boothCategoryLimit;

    public Boolean allowVisitorLogin;

    public Integer emailExportedAttendeeMinLimit;

    public Boolean allowWhatsappIntegration;

    /**
     * Second repeated field, a list of nested Experimental messages. Like enabledThemes, it starts
     * empty rather than null.
     */
    public List<Experimental> experimental;

    /**
     * Repeated fields start as empty mutable lists so callers can add to them straight away.
     * build() then never sees a null list for them unless a caller assigns null to the public
     * field directly.
     */
    public Builder() {
      enabledThemes = Internal.newMutableList();
      experimental = Internal.newMutableList();
    }

    /**
     * Scalar setters store the value as given, including null, which clears the field. Each
     * returns this so calls can be chained.
     */
    public Builder allowGallery(Boolean allowGallery) {
      this.allowGallery = allowGallery;
      return this;
    }

    public Builder allowDiscussions(Boolean allowDiscussions) {
      this.allowDiscussions = allowDiscussions;
      return this;
    }

    public Builder allowCustomSections(Boolean allowCustomSections) {
      this.allowCustomSections = allowCustomSections;
      return this;
    }

    public Builder allowSiteTextCustomisation(Boolean allowSiteTextCustomisation) {
      this.allowSiteTextCustomisation = allowSiteTextCustomisation;
      return this;
    }

    public Builder allowPresentationLibrary(Boolean allowPresentationLibrary) {
      this.allowPresentationLibrary = allowPresentationLibrary;
      return this;
    }

    public Builder allowSessionManagement(Boolean allowSessionManagement) {
      this.allowSessionManagement = allowSessionManagement;
      return this;
    }

    public Builder allowAnnouncements(Boolean allowAnnouncements) {
      this.allowAnnouncements = allowAnnouncements;
      return this;
    }

    public Builder allowAgendaImportExport(Boolean allowAgendaImportExport) {
      this.allowAgendaImportExport = allowAgendaImportExport;
      return this;
    }

    public Builder allowSiteSettings(Boolean allowSiteSettings) {
      this.allowSiteSettings = allowSiteSettings;
      return this;
    }

    public Builder enabledThemes(List<String> enabledThemes) {
      // Throws NullPointerException for a null list or a list holding a null element. The check
      // runs before the assignment, so a failed call leaves the builder's previous list in place.
      Internal.checkElementsNotNull(enabledThemes);
      // The caller's own list object is stored, not a copy, so changes the caller makes to it
      // before build() are seen by the builder.
      this.enabledThemes = enabledThemes;
      return this;
    }

    public Builder allowCustomPages(Boolean allowCustomPages) {
      this.allowCustomPages = allowCustomPages;
      return this;
    }

    public Builder allowSocialShareCustomize(Boolean allowSocialShareCustomize) {
      this.allowSocialShareCustomize = allowSocialShareCustomize;
      return this;
    }

    /**
     * The limit setters do no range check; zero, negative or fractional values are stored and
     * encoded exactly as given.
     */
    public Builder attendeeImportRecordsLimit(Double attendeeImportRecordsLimit) {
      this.attendeeImportRecordsLimit = attendeeImportRecordsLimit;
      return this;
    }

    public Builder allowBannerLayout(Boolean allowBannerLayout) {
      this.allowBannerLayout = allowBannerLayout;
      return this;
    }

    public Builder allowWebhooks(Boolean allowWebhooks) {
      this.allowWebhooks = allowWebhooks;
      return this;
    }

    public Builder allowCrmIntegration(Boolean allowCrmIntegration) {
      this.allowCrmIntegration = allowCrmIntegration;
      return this;
    }

    public Builder allowPaidTicketing(Boolean allowPaidTicketing) {
      this.allowPaidTicketing = allowPaidTicketing;
      return this;
    }

    public Builder allowCloneEvent(Boolean allowCloneEvent) {
      this.allowCloneEvent = allowCloneEvent;
      return this;
    }

    public Builder allowKioskSetup(Boolean allowKioskSetup) {
      this.allowKioskSetup = allowKioskSetup;
      return this;
    }

    public Builder allowSalesIQ(Boolean allowSalesIQ) {
      this.allowSalesIQ = allowSalesIQ;
      return this;
    }

    public Builder allowPageSense(Boolean allowPageSense) {
      this.allowPageSense = allowPageSense;
      return this;
    }

    public Builder sponsorTypesLimit(Integer sponsorTypesLimit) {
      this.sponsorTypesLimit = sponsorTypesLimit;
      return this;
    }

    public Builder allowCustomForm(Boolean allowCustomForm) {
      this.allowCustomForm = allowCustomForm;
      return this;
    }

    public Builder customFormFieldsLimit(Double customFormFieldsLimit) {
      this.customFormFieldsLimit = customFormFieldsLimit;
      return this;
    }

    public Builder allowSpeakerSettings(Boolean allowSpeakerSettings) {
      this.allowSpeakerSettings = allowSpeakerSettings;
      return this;
    }

    public Builder allowSessionFeedback(Boolean allowSessionFeedback) {
      this.allowSessionFeedback = allowSessionFeedback;
      return this;
    }

    public Builder allowZBSFloatingStrip(Boolean allowZBSFloatingStrip) {
      this.allowZBSFloatingStrip = allowZBSFloatingStrip;
      return this;
    }

    public Builder attendeesLimit(Integer attendeesLimit) {
      this.attendeesLimit = attendeesLimit;
      return this;
    }

    public Builder scheduleMailsLimit(Integer scheduleMailsLimit) {
      this.scheduleMailsLimit = scheduleMailsLimit;
      return this;
    }

    public Builder sessionSpeakersLimit(Integer sessionSpeakersLimit) {
      this.sessionSpeakersLimit = sessionSpeakersLimit;
      return this;
    }

    public Builder allowPagePermissions(Boolean allowPagePermissions) {
      this.allowPagePermissions = allowPagePermissions;
      return this;
    }

    public Builder allowZoomIntegration(Boolean allowZoomIntegration) {
      this.allowZoomIntegration = allowZoomIntegration;
      return this;
    }

    public Builder allowMeetingIntegration(Boolean allowMeetingIntegration) {
      this.allowMeetingIntegration = allowMeetingIntegration;
      return this;
    }

    public Builder allowCustomWebcastService(Boolean allowCustomWebcastService) {
      this.allowCustomWebcastService = allowCustomWebcastService;
      return this;
    }

    public Builder tracksLimit(Integer tracksLimit) {
      this.tracksLimit = tracksLimit;
      return this;
    }

    public Builder networkTablesLimit(Integer networkTablesLimit) {
      this.networkTablesLimit = networkTablesLimit;
      return this;
    }

    public Builder speakersLimit(Integer speakersLimit) {
      this.speakersLimit = speakersLimit;
      return this;
    }

    public Builder channelMembersLimit(Integer channelMembersLimit) {
      this.channelMembersLimit = channelMembersLimit;
      return this;
    }

    public Builder membersLimit(Integer membersLimit) {
      this.membersLimit = membersLimit;
      return this;
    }

    public Builder eventTicketClassLimit(Integer eventTicketClassLimit) {
      this.eventTicketClassLimit = eventTicketClassLimit;
      return this;
    }

    public Builder eventPromoCodeLimit(Integer eventPromoCodeLimit) {
      this.eventPromoCodeLimit = eventPromoCodeLimit;
      return this;
    }

    public Builder eventHotelLimit(Integer eventHotelLimit) {
      this.eventHotelLimit = eventHotelLimit;
      return this;
    }

    public Builder expoBoothLimit(Integer expoBoothLimit) {
      this.expoBoothLimit = expoBoothLimit;
      return this;
    }

    public Builder vcUsersLimit(Integer vcUsersLimit) {
      this.vcUsersLimit = vcUsersLimit;
      return this;
    }

    public Builder allowExpo(Boolean allowExpo) {
      this.allowExpo = allowExpo;
      return this;
    }

    public Builder onAirLiveUsersLimit(Integer onAirLiveUsersLimit) {
      this.onAirLiveUsersLimit = onAirLiveUsersLimit;
      return this;
    }

    public Builder domainReqLimit(Integer domainReqLimit) {
      this.domainReqLimit = domainReqLimit;
      return this;
    }

    public Builder allowSiteTrackers(Boolean allowSiteTrackers) {
      this.allowSiteTrackers = allowSiteTrackers;
      return this;
    }

    public Builder eventPromoCodeGuestLimit(Integer eventPromoCodeGuestLimit) {
      this.eventPromoCodeGuestLimit = eventPromoCodeGuestLimit;
      return this;
    }

    public Builder allowPublicAttendees(Boolean allowPublicAttendees) {
      this.allowPublicAttendees = allowPublicAttendees;
      return this;
    }

    public Builder eventDaysLimit(Integer eventDaysLimit) {
      this.eventDaysLimit = eventDaysLimit;
      return this;
    }

    public Builder allowDisableZBSFooter(Boolean allowDisableZBSFooter) {
      this.allowDisableZBSFooter = allowDisableZBSFooter;
      return this;
    }

    public Builder sponsorsLimit(Integer sponsorsLimit) {
      this.sponsorsLimit = sponsorsLimit;
      return this;
    }

    public Builder sponsorsReqLimit(Integer sponsorsReqLimit) {
      this.sponsorsReqLimit = sponsorsReqLimit;
      return this;
    }

    public Builder bsoaUsageType(Integer bsoaUsageType) {
      this.bsoaUsageType = bsoaUsageType;
      return this;
    }

    public Builder agendaSessionsLimit(Integer agendaSessionsLimit) {
      this.agendaSessionsLimit = agendaSessionsLimit;
      return this;
    }

    public Builder customRolesLimit(Integer customRolesLimit) {
      this.customRolesLimit = customRolesLimit;
      return this;
    }

    public Builder siteLanguagesLimit(Integer siteLanguagesLimit) {
      this.siteLanguagesLimit = siteLanguagesLimit;
      return this;
    }

    /**
     * Stored by reference with no check; null is accepted and leaves the nested message out.
     */
    public Builder boothFlags(BoothFlags boothFlags) {
      this.boothFlags = boothFlags;
      return this;
    }

    public Builder allowOneOnOneMeeting(Boolean allowOneOnOneMeeting) {
      this.allowOneOnOneMeeting = allowOneOnOneMeeting;
      return this;
    }

    public Builder badgeUsageType(Integer badgeUsageType) {
      this.badgeUsageType = badgeUsageType;
      return this;
    }

    public Builder allowCustomGallery(Boolean allowCustomGallery) {
      this.allowCustomGallery = allowCustomGallery;
      return this;
    }

    public Builder sessionFlags(SessionFlags sessionFlags) {
      this.sessionFlags = sessionFlags;
      return this;
    }

    public Builder ticketClassQuantityLimit(Integer ticketClassQuantityLimit) {
      this.ticketClassQuantityLimit = ticketClassQuantityLimit;
      return this;
    }

    public Builder zonesLimit(Integer zonesLimit) {
      this.zonesLimit = zonesLimit;
      return this;
    }

    public Builder siteCustomFormSectionLimit(Integer siteCustomFormSectionLimit) {
      this.siteCustomFormSectionLimit = siteCustomFormSectionLimit;
      return this;
    }

    public Builder isVersionMigrated(Boolean isVersionMigrated) {
      this.isVersionMigrated = isVersionMigrated;
      return this;
    }

    public Builder bannerCarouselLimit(Integer bannerCarouselLimit) {
      this.bannerCarouselLimit = bannerCarouselLimit;
      return this;
    }

    public Builder allowMailPeopleWidget(Boolean allowMailPeopleWidget) {
      this.allowMailPeopleWidget = allowMailPeopleWidget;
      return this;
    }

    public Builder albumFaceSearchType(Integer albumFaceSearchType) {
      this.albumFaceSearchType = albumFaceSearchType;
      return this;
    }

    public Builder footerSettings(Integer footerSettings) {
      this.footerSettings = footerSettings;
      return this;
    }

    public Builder badgePdfPageLimit(Integer badgePdfPageLimit) {
      this.badgePdfPageLimit = badgePdfPageLimit;
      return this;
    }

    public Builder cFormUploadFieldLimit(Integer cFormUploadFieldLimit) {
      this.cFormUploadFieldLimit = cFormUploadFieldLimit;
      return this;
    }

    public Builder networkingFilterFieldIds(String networkingFilterFieldIds) {
      this.networkingFilterFieldIds = networkingFilterFieldIds;
      return this;
    }

    public Builder allowChangeFont(Boolean allowChangeFont) {
      this.allowChangeFont = allowChangeFont;
      return this;
    }

    public Builder allowSiteUserSpace(Boolean allowSiteUserSpace) {
      this.allowSiteUserSpace = allowSiteUserSpace;
      return this;
    }

    public Builder loungeSeatsLimit(Integer loungeSeatsLimit) {
      this.loungeSeatsLimit = loungeSeatsLimit;
      return this;
    }

    public Builder allowGamification(Boolean allowGamification) {
      this.allowGamification = allowGamification;
      return this;
    }

    public Builder allowZoneCheckIn(Boolean allowZoneCheckIn) {
      this.allowZoneCheckIn = allowZoneCheckIn;
      return this;
    }

    public Builder allowNavbarCustomisation(Boolean allowNavbarCustomisation) {
      this.allowNavbarCustomisation = allowNavbarCustomisation;
      return this;
    }

    public Builder allowWorkflowRules(Boolean allowWorkflowRules) {
      this.allowWorkflowRules = allowWorkflowRules;
      return this;
    }

    public Builder allowReportsPageAccess(Boolean allowReportsPageAccess) {
      this.allowReportsPageAccess = allowReportsPageAccess;
      return this;
    }

    public Builder allowEventInterest(Boolean allowEventInterest) {
      this.allowEventInterest = allowEventInterest;
      return this;
    }

    public Builder allowBsoaRecording(Boolean allowBsoaRecording) {
      this.allowBsoaRecording = allowBsoaRecording;
      return this;
    }

    public Builder allowFavIconUpload(Boolean allowFavIconUpload) {
      this.allowFavIconUpload = allowFavIconUpload;
      return this;
    }

    public Builder prospectsLimit(Integer prospectsLimit) {
      this.prospectsLimit = prospectsLimit;
      return this;
    }

    public Builder testParticipantsLimit(Integer testParticipantsLimit) {
      this.testParticipantsLimit = testParticipantsLimit;
      return this;
    }

    public Builder boothCategoryLimit(Integer boothCategoryLimit) {
      this.boothCategoryLimit = boothCategoryLimit;
      return this;
    }

    public Builder allowVisitorLogin(Boolean allowVisitorLogin) {
      this.allowVisitorLogin = allowVisitorLogin;
      return this;
    }

    public Builder emailExportedAttendeeMinLimit(Integer emailExportedAttendeeMinLimit) {
      this.emailExportedAttendeeMinLimit = emailExportedAttendeeMinLimit;
      return this;
    }

    public Builder allowWhatsappIntegration(Boolean allowWhatsappIntegration) {
      this.allowWhatsappIntegration = allowWhatsappIntegration;
      return this;
    }

    public Builder experimental(List<Experimental> experimental) {
      // Same rules as enabledThemes: the list itself and every Experimental element in it must be
      // non-null, and the check happens before assignment.
      Internal.checkElementsNotNull(experimental);
      this.experimental = experimental;
      return this;
    }

    /**
     * Builds the message from the builder's current state. The builder is not reset, so later
     * setter calls do not undo an earlier build, and build() can be called again.
     */
    @Override
    public EventFlags build() {
      // Arguments are matched to the constructor by position, not by name. Neighbouring fields
      // often share a type, with long runs of Boolean and Integer, so swapping two of them would
      // still compile and silently move values between fields. A new field must go in the same
      // place in both lists. super.buildUnknownFields() passes on fields decoded under tags this
      // class does not know, so they survive a decode and re-encode.
      return new EventFlags(allowGallery, allowDiscussions, allowCustomSections, allowSiteTextCustomisation, allowPresentationLibrary, allowSessionManagement, allowAnnouncements, allowAgendaImportExport, allowSiteSettings, enabledThemes, allowCustomPages, allowSocialShareCustomize, attendeeImportRecordsLimit, allowBannerLayout, allowWebhooks, allowCrmIntegration, allowPaidTicketing, allowCloneEvent, allowKioskSetup, allowSalesIQ, allowPageSense, sponsorTypesLimit, allowCustomForm, customFormFieldsLimit, allowSpeakerSettings, allowSessionFeedback, allowZBSFloatingStrip, attendeesLimit, scheduleMailsLimit, sessionSpeakersLimit, allowPagePermissions, allowZoomIntegration, allowMeetingIntegration, allowCustomWebcastService, tracksLimit, networkTablesLimit, speakersLimit, channelMembersLimit, membersLimit, eventTicketClassLimit, eventPromoCodeLimit, eventHotelLimit, expoBoothLimit, vcUsersLimit, allowExpo, onAirLiveUsersLimit, domainReqLimit, allowSiteTrackers, eventPromoCodeGuestLimit, allowPublicAttendees, eventDaysLimit, allowDisableZBSFooter, sponsorsLimit, sponsorsReqLimit, bsoaUsageType, agendaSessionsLimit, customRolesLimit, siteLanguagesLimit, boothFlags, allowOneOnOneMeeting, badgeUsageType, allowCustomGallery, sessionFlags, ticketClassQuantityLimit, zonesLimit, siteCustomFormSectionLimit, isVersionMigrated, bannerCarouselLimit, allowMailPeopleWidget, albumFaceSearchType, footerSettings, badgePdfPageLimit, cFormUploadFieldLimit, networkingFilterFieldIds, allowChangeFont, allowSiteUserSpace, loungeSeatsLimit, allowGamification, allowZoneCheckIn, allowNavbarCustomisation, allowWorkflowRules, allowReportsPageAccess, allowEventInterest, allowBsoaRecording, allowFavIconUpload, prospectsLimit, testParticipantsLimit, boothCategoryLimit, allowVisitorLogin, emailExportedAttendeeMinLimit, allowWhatsappIntegration, experimental, super.buildUnknownFields());
    }
  }
}
