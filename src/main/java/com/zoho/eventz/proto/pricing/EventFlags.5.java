package com.zoho.eventz.proto.pricing;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import java.util.List;

public final class EventFlags extends Message<EventFlags, EventFlags.Builder> {

    /**
     * The tag number, not the field name, identifies a field in encoded bytes. Renaming a field
     * keeps it compatible, but changing or reusing a tag makes existing payloads decode into the
     * wrong field. Gaps between tags must stay unused.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowGallery;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowDiscussions;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowCustomSections;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowSiteTextCustomisation;

    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowPresentationLibrary;

    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowSessionManagement;

    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowAnnouncements;

    @WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowAgendaImportExport;

    @WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowSiteSettings;

    /**
     * Repeated field. It keeps the order of the elements and keeps duplicates. toString tests it
     * with isEmpty() rather than a null check, so it must never be null.
     */
    @WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> enabledThemes;

    @WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowCustomPages;

    @WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowSocialShareCustomize;

    /**
     * Declared as DOUBLE even though it is a count. toString prints it with a fraction, so 5000
     * becomes "attendeeImportRecordsLimit=5000.0". Integer limits such as sponsorTypesLimit print
     * without one.
     */
    @WireField(tag = 27, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double attendeeImportRecordsLimit;

    @WireField(tag = 28, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowBannerLayout;

    @WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowWebhooks;

    @WireField(tag = 33, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowCrmIntegration;

    @WireField(tag = 35, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowPaidTicketing;

    @WireField(tag = 36, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowCloneEvent;

    @WireField(tag = 37, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowKioskSetup;

    @WireField(tag = 38, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowSalesIQ;

    @WireField(tag = 39, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowPageSense;

    /**
     * INT32 limit. Null means no value was sent. A sent value of 0 is kept and printed.
     */
    @WireField(tag = 40, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer sponsorTypesLimit;

    @WireField(tag = 41, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowCustomForm;

    @WireField(tag = 42, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double customFormFieldsLimit;

    @WireField(tag = 43, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowSpeakerSettings;

    @WireField(tag = 45, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowSessionFeedback;

    @WireField(tag = 46, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowZBSFloatingStrip;

    @WireField(tag = 48, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer attendeesLimit;

    @WireField(tag = 49, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer scheduleMailsLimit;

    @WireField(tag = 51, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer sessionSpeakersLimit;

    @WireField(tag = 52, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowPagePermissions;

    @WireField(tag = 56, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowZoomIntegration;

    @WireField(tag = 57, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowMeetingIntegration;

    /**
     * Lists only the fields that are set, in the order of the appends below. Nothing is printed
     * for unset fields, so two messages that differ only by null versus absent print the same.
     */
    @Override
    public String toString() {
        // Every entry is written with a leading ", " separator. The final line strips the first
        // separator, so this prefix must stay exactly two characters.
        StringBuilder builder = new StringBuilder();
        // Each boxed field is appended only when non-null. Adding a field to the message without a
        // line here leaves it out of the output without any error.
        if (this.allowGallery != null) builder.append(", allowGallery=").append(this.allowGallery);
        if (this.allowDiscussions != null) builder.append(", allowDiscussions=").append(this.allowDiscussions);
        if (this.allowCustomSections != null) builder.append(", allowCustomSections=").append(this.allowCustomSections);
        if (this.allowSiteTextCustomisation != null) builder.append(", allowSiteTextCustomisation=").append(this.allowSiteTextCustomisation);
        if (this.allowPresentationLibrary != null) builder.append(", allowPresentationLibrary=").append(this.allowPresentationLibrary);
        if (this.allowSessionManagement != null) builder.append(", allowSessionManagement=").append(this.allowSessionManagement);
        if (this.allowAnnouncements != null) builder.append(", allowAnnouncements=").append(this.allowAnnouncements);
        if (this.allowAgendaImportExport != null) builder.append(", allowAgendaImportExport=").append(this.allowAgendaImportExport);
        if (this.allowSiteSettings != null) builder.append(", allowSiteSettings=").append(this.allowSiteSettings);
        // Lists are checked for emptiness, not null. An empty list is treated as unset, and
        // calling this on a null list would throw NullPointerException.
        if (!this.enabledThemes.isEmpty()) builder.append(", enabledThemes=").append(this.enabledThemes);
        if (this.allowCustomPages != null) builder.append(", allowCustomPages=").append(this.allowCustomPages);
        if (this.allowSocialShareCustomize != null) builder.append(", allowSocialShareCustomize=").append(this.allowSocialShareCustomize);
        if (this.attendeeImportRecordsLimit != null) builder.append(", attendeeImportRecordsLimit=").append(this.attendeeImportRecordsLimit);
        if (this.allowBannerLayout != null) builder.append(", allowBannerLayout=").append(this.allowBannerLayout);
        if (this.allowWebhooks != null) builder.append(", allowWebhooks=").append(this.allowWebhooks);
        if (this.allowCrmIntegration != null) builder.append(", allowCrmIntegration=").append(this.allowCrmIntegration);
        if (this.allowPaidTicketing != null) builder.append(", allowPaidTicketing=").append(this.allowPaidTicketing);
        if (this.allowCloneEvent != null) builder.append(", allowCloneEvent=").append(this.allowCloneEvent);
        if (this.allowKioskSetup != null) builder.append(", allowKioskSetup=").append(this.allowKioskSetup);
        if (this.allowSalesIQ != null) builder.append(", allowSalesIQ=").append(this.allowSalesIQ);
        if (this.allowPageSense != null) builder.append(", allowPageSense=").append(this.allowPageSense);
        if (this.sponsorTypesLimit != null) builder.append(", sponsorTypesLimit=").append(this.sponsorTypesLimit);
        if (this.allowCustomForm != null) builder.append(", allowCustomForm=").append(this.allowCustomForm);
        if (this.customFormFieldsLimit != null) builder.append(", customFormFieldsLimit=").append(this.customFormFieldsLimit);
        if (this.allowSpeakerSettings != null) builder.append(", allowSpeakerSettings=").append(this.allowSpeakerSettings);
        if (this.allowSessionFeedback != null) builder.append(", allowSessionFeedback=").append(this.allowSessionFeedback);
        if (this.allowZBSFloatingStrip != null) builder.append(", allowZBSFloatingStrip=").append(this.allowZBSFloatingStrip);
        if (this.attendeesLimit != null) builder.append(", attendeesLimit=").append(this.attendeesLimit);
        if (this.scheduleMailsLimit != null) builder.append(", scheduleMailsLimit=").append(this.scheduleMailsLimit);
        if (this.sessionSpeakersLimit != null) builder.append(", sessionSpeakersLimit=").append(this.sessionSpeakersLimit);
        if (this.allowPagePermissions != null) builder.append(", allowPagePermissions=").append(this.allowPagePermissions);
        if (this.allowZoomIntegration != null) builder.append(", allowZoomIntegration=").append(this.allowZoomIntegration);
        if (this.allowMeetingIntegration != null) builder.append(", allowMeetingIntegration=").append(this.allowMeetingIntegration);
        if (this.allowCustomWebcastService != null) builder.append(", allowCustomWebcastService=").append(this.allowCustomWebcastService);
        if (this.tracksLimit != null) builder.append(", tracksLimit=").append(this.tracksLimit);
        if (this.networkTablesLimit != null) builder.append(", networkTablesLimit=").append(this.networkTablesLimit);
        if (this.speakersLimit != null) builder.append(", speakersLimit=").append(this.speakersLimit);
        if (this.channelMembersLimit != null) builder.append(", channelMembersLimit=").append(this.channelMembersLimit);
        if (this.membersLimit != null) builder.append(", membersLimit=").append(this.membersLimit);
        if (this.eventTicketClassLimit != null) builder.append(", eventTicketClassLimit=").append(this.eventTicketClassLimit);
        if (this.eventPromoCodeLimit != null) builder.append(", eventPromoCodeLimit=").append(this.eventPromoCodeLimit);
        if (this.eventHotelLimit != null) builder.append(", eventHotelLimit=").append(this.eventHotelLimit);
        if (this.expoBoothLimit != null) builder.append(", expoBoothLimit=").append(this.expoBoothLimit);
        if (this.vcUsersLimit != null) builder.append(", vcUsersLimit=").append(this.vcUsersLimit);
        if (this.allowExpo != null) builder.append(", allowExpo=").append(this.allowExpo);
        if (this.onAirLiveUsersLimit != null) builder.append(", onAirLiveUsersLimit=").append(this.onAirLiveUsersLimit);
        if (this.domainReqLimit != null) builder.append(", domainReqLimit=").append(this.domainReqLimit);
        if (this.allowSiteTrackers != null) builder.append(", allowSiteTrackers=").append(this.allowSiteTrackers);
        if (this.eventPromoCodeGuestLimit != null) builder.append(", eventPromoCodeGuestLimit=").append(this.eventPromoCodeGuestLimit);
        if (this.allowPublicAttendees != null) builder.append(", allowPublicAttendees=").append(this.allowPublicAttendees);
        if (this.eventDaysLimit != null) builder.append(", eventDaysLimit=").append(this.eventDaysLimit);
        if (this.allowDisableZBSFooter != null) builder.append(", allowDisableZBSFooter=").append(this.allowDisableZBSFooter);
        if (this.sponsorsLimit != null) builder.append(", sponsorsLimit=").append(this.sponsorsLimit);
        if (this.sponsorsReqLimit != null) builder.append(", sponsorsReqLimit=").append(this.sponsorsReqLimit);
        if (this.bsoaUsageType != null) builder.append(", bsoaUsageType=").append(this.bsoaUsageType);
        if (this.agendaSessionsLimit != null) builder.append(", agendaSessionsLimit=").append(this.agendaSessionsLimit);
        if (this.customRolesLimit != null) builder.append(", customRolesLimit=").append(this.customRolesLimit);
        if (this.siteLanguagesLimit != null) builder.append(", siteLanguagesLimit=").append(this.siteLanguagesLimit);
        if (this.boothFlags != null) builder.append(", boothFlags=").append(this.boothFlags);
        if (this.allowOneOnOneMeeting != null) builder.append(", allowOneOnOneMeeting=").append(this.allowOneOnOneMeeting);
        if (this.badgeUsageType != null) builder.append(", badgeUsageType=").append(this.badgeUsageType);
        if (this.allowCustomGallery != null) builder.append(", allowCustomGallery=").append(this.allowCustomGallery);
        if (this.sessionFlags != null) builder.append(", sessionFlags=").append(this.sessionFlags);
        if (this.ticketClassQuantityLimit != null) builder.append(", ticketClassQuantityLimit=").append(this.ticketClassQuantityLimit);
        if (this.zonesLimit != null) builder.append(", zonesLimit=").append(this.zonesLimit);
        if (this.siteCustomFormSectionLimit != null) builder.append(", siteCustomFormSectionLimit=").append(this.siteCustomFormSectionLimit);
        if (this.isVersionMigrated != null) builder.append(", isVersionMigrated=").append(this.isVersionMigrated);
        if (this.bannerCarouselLimit != null) builder.append(", bannerCarouselLimit=").append(this.bannerCarouselLimit);
        if (this.allowMailPeopleWidget != null) builder.append(", allowMailPeopleWidget=").append(this.allowMailPeopleWidget);
        if (this.albumFaceSearchType != null) builder.append(", albumFaceSearchType=").append(this.albumFaceSearchType);
        if (this.footerSettings != null) builder.append(", footerSettings=").append(this.footerSettings);
        if (this.badgePdfPageLimit != null) builder.append(", badgePdfPageLimit=").append(this.badgePdfPageLimit);
        if (this.cFormUploadFieldLimit != null) builder.append(", cFormUploadFieldLimit=").append(this.cFormUploadFieldLimit);
        if (this.networkingFilterFieldIds != null) builder.append(", networkingFilterFieldIds=").append(this.networkingFilterFieldIds);
        if (this.allowChangeFont != null) builder.append(", allowChangeFont=").append(this.allowChangeFont);
        if (this.allowSiteUserSpace != null) builder.append(", allowSiteUserSpace=").append(this.allowSiteUserSpace);
        if (this.loungeSeatsLimit != null) builder.append(", loungeSeatsLimit=").append(this.loungeSeatsLimit);
        if (this.allowGamification != null) builder.append(", allowGamification=").append(this.allowGamification);
        if (this.allowZoneCheckIn != null) builder.append(", allowZoneCheckIn=").append(this.allowZoneCheckIn);
        if (this.allowNavbarCustomisation != null) builder.append(", allowNavbarCustomisation=").append(this.allowNavbarCustomisation);
        if (this.allowWorkflowRules != null) builder.append(", allowWorkflowRules=").append(this.allowWorkflowRules);
        if (this.allowReportsPageAccess != null) builder.append(", allowReportsPageAccess=").append(this.allowReportsPageAccess);
        if (this.allowEventInterest != null) builder.append(", allowEventInterest=").append(this.allowEventInterest);
        if (this.allowBsoaRecording != null) builder.append(", allowBsoaRecording=").append(this.allowBsoaRecording);
        if (this.allowFavIconUpload != null) builder.append(", allowFavIconUpload=").append(this.allowFavIconUpload);
        if (this.prospectsLimit != null) builder.append(", prospectsLimit=").append(this.prospectsLimit);
        if (this.testParticipantsLimit != null) builder.append(", testParticipantsLimit=").append(this.testParticipantsLimit);
        if (this.boothCategoryLimit != null) builder.append(", boothCategoryLimit=").append(this.boothCategoryLimit);
        if (this.allowVisitorLogin != null) builder.append(", allowVisitorLogin=").append(this.allowVisitorLogin);
        if (this.emailExportedAttendeeMinLimit != null) builder.append(", emailExportedAttendeeMinLimit=").append(this.emailExportedAttendeeMinLimit);
        if (this.allowWhatsappIntegration != null) builder.append(", allowWhatsappIntegration=").append(this.allowWhatsappIntegration);
        // Same rule as enabledThemes. The list is printed only when it has elements, and a null
        // list would throw here.
        if (!this.experimental.isEmpty()) builder.append(", experimental=").append(this.experimental);
        // replace(0, 2, ...) overwrites the leading ", " of the first entry with the type name.
        // For example, if only allowGallery=true and attendeesLimit=300 are set, ",
        // allowGallery=true, attendeesLimit=300" becomes "EventFlags{allowGallery=true,
        // attendeesLimit=300}". When nothing is set the builder is empty. StringBuilder.replace
        // caps the end index at the length, so the result is "EventFlags{}" and no exception is
        // thrown.
        return builder.replace(0, 2, "EventFlags{").append('}').toString();
    }
}
