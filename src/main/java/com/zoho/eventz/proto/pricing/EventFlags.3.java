package com.zoho.eventz.proto.pricing;

import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;

/**
 * Immutable protobuf message holding per-event feature switches and numeric quotas. Every field is
 * final, so changes go through newBuilder(), which copies the values into a mutable builder. Each
 * field's identity on the wire is its tag number, not its Java name. Renaming a field keeps
 * compatibility, but changing or reusing a tag makes data written earlier decode into the wrong
 * field.
 */
public final class EventFlags extends Message<EventFlags, EventFlags.Builder> {
    /**
     * Boolean fields are boxed and nullable. Null means the field was absent from the encoded
     * message, which is different from an explicit false. Callers that need a default must check
     * for null themselves.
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

    /**
     * Tags jump from 7 to 10. Numbers left out of this sequence must not be given to a new field,
     * because older payloads may still carry them and they would decode as the new field.
     */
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
     * A repeated field is a list rather than a nullable value. An absent field decodes to an empty
     * list, never null, which is why equals() calls enabledThemes.equals directly without a null
     * check.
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
     * This limit is a Double while other limits are Integer, so the two kinds cannot be compared
     * with ==. Equality goes through Double.equals, so NaN equals NaN but 0.0 does not equal -0.0.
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
     * INT32 is encoded as a signed varint, so a negative value takes ten bytes on the wire. As
     * with the booleans, null means the value was never set.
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
     * Returns a builder that starts from this message's values, so callers can derive a modified
     * copy without touching this instance. Every field has to be assigned here. A field left out
     * would silently reset to unset in any message rebuilt from this builder.
     */
    @Override
    public EventFlags.Builder newBuilder() {
        EventFlags.Builder builder = new EventFlags.Builder();
        builder.allowGallery = this.allowGallery;
        builder.allowDiscussions = this.allowDiscussions;
        builder.allowCustomSections = this.allowCustomSections;
        builder.allowSiteTextCustomisation = this.allowSiteTextCustomisation;
        builder.allowPresentationLibrary = this.allowPresentationLibrary;
        builder.allowSessionManagement = this.allowSessionManagement;
        builder.allowAnnouncements = this.allowAnnouncements;
        builder.allowAgendaImportExport = this.allowAgendaImportExport;
        builder.allowSiteSettings = this.allowSiteSettings;
        // Repeated fields are copied instead of shared. Adding to the builder's list must not
        // change this message, which is meant to stay unchanged after construction. The name
        // argument only labels the error message if the list is rejected.
        builder.enabledThemes = Internal.copyOf("enabledThemes", this.enabledThemes);
        builder.allowCustomPages = this.allowCustomPages;
        builder.allowSocialShareCustomize = this.allowSocialShareCustomize;
        builder.attendeeImportRecordsLimit = this.attendeeImportRecordsLimit;
        builder.allowBannerLayout = this.allowBannerLayout;
        builder.allowWebhooks = this.allowWebhooks;
        builder.allowCrmIntegration = this.allowCrmIntegration;
        builder.allowPaidTicketing = this.allowPaidTicketing;
        builder.allowCloneEvent = this.allowCloneEvent;
        builder.allowKioskSetup = this.allowKioskSetup;
        builder.allowSalesIQ = this.allowSalesIQ;
        builder.allowPageSense = this.allowPageSense;
        builder.sponsorTypesLimit = this.sponsorTypesLimit;
        builder.allowCustomForm = this.allowCustomForm;
        builder.customFormFieldsLimit = this.customFormFieldsLimit;
        builder.allowSpeakerSettings = this.allowSpeakerSettings;
        builder.allowSessionFeedback = this.allowSessionFeedback;
        builder.allowZBSFloatingStrip = this.allowZBSFloatingStrip;
        builder.attendeesLimit = this.attendeesLimit;
        builder.scheduleMailsLimit = this.scheduleMailsLimit;
        builder.sessionSpeakersLimit = this.sessionSpeakersLimit;
        builder.allowPagePermissions = this.allowPagePermissions;
        builder.allowZoomIntegration = this.allowZoomIntegration;
        builder.allowMeetingIntegration = this.allowMeetingIntegration;
        builder.allowCustomWebcastService = this.allowCustomWebcastService;
        builder.tracksLimit = this.tracksLimit;
        builder.networkTablesLimit = this.networkTablesLimit;
        builder.speakersLimit = this.speakersLimit;
        builder.channelMembersLimit = this.channelMembersLimit;
        builder.membersLimit = this.membersLimit;
        builder.eventTicketClassLimit = this.eventTicketClassLimit;
        builder.eventPromoCodeLimit = this.eventPromoCodeLimit;
        builder.eventHotelLimit = this.eventHotelLimit;
        builder.expoBoothLimit = this.expoBoothLimit;
        builder.vcUsersLimit = this.vcUsersLimit;
        builder.allowExpo = this.allowExpo;
        builder.onAirLiveUsersLimit = this.onAirLiveUsersLimit;
        builder.domainReqLimit = this.domainReqLimit;
        builder.allowSiteTrackers = this.allowSiteTrackers;
        builder.eventPromoCodeGuestLimit = this.eventPromoCodeGuestLimit;
        builder.allowPublicAttendees = this.allowPublicAttendees;
        builder.eventDaysLimit = this.eventDaysLimit;
        builder.allowDisableZBSFooter = this.allowDisableZBSFooter;
        builder.sponsorsLimit = this.sponsorsLimit;
        builder.sponsorsReqLimit = this.sponsorsReqLimit;
        builder.bsoaUsageType = this.bsoaUsageType;
        builder.agendaSessionsLimit = this.agendaSessionsLimit;
        builder.customRolesLimit = this.customRolesLimit;
        builder.siteLanguagesLimit = this.siteLanguagesLimit;
        builder.boothFlags = this.boothFlags;
        builder.allowOneOnOneMeeting = this.allowOneOnOneMeeting;
        builder.badgeUsageType = this.badgeUsageType;
        builder.allowCustomGallery = this.allowCustomGallery;
        builder.sessionFlags = this.sessionFlags;
        builder.ticketClassQuantityLimit = this.ticketClassQuantityLimit;
        builder.zonesLimit = this.zonesLimit;
        builder.siteCustomFormSectionLimit = this.siteCustomFormSectionLimit;
        builder.isVersionMigrated = this.isVersionMigrated;
        builder.bannerCarouselLimit = this.bannerCarouselLimit;
        builder.allowMailPeopleWidget = this.allowMailPeopleWidget;
        builder.albumFaceSearchType = this.albumFaceSearchType;
        builder.footerSettings = this.footerSettings;
        builder.badgePdfPageLimit = this.badgePdfPageLimit;
        builder.cFormUploadFieldLimit = this.cFormUploadFieldLimit;
        builder.networkingFilterFieldIds = this.networkingFilterFieldIds;
        builder.allowChangeFont = this.allowChangeFont;
        builder.allowSiteUserSpace = this.allowSiteUserSpace;
        builder.loungeSeatsLimit = this.loungeSeatsLimit;
        builder.allowGamification = this.allowGamification;
        builder.allowZoneCheckIn = this.allowZoneCheckIn;
        builder.allowNavbarCustomisation = this.allowNavbarCustomisation;
        builder.allowWorkflowRules = this.allowWorkflowRules;
        builder.allowReportsPageAccess = this.allowReportsPageAccess;
        builder.allowEventInterest = this.allowEventInterest;
        builder.allowBsoaRecording = this.allowBsoaRecording;
        builder.allowFavIconUpload = this.allowFavIconUpload;
        builder.prospectsLimit = this.prospectsLimit;
        builder.testParticipantsLimit = this.testParticipantsLimit;
        builder.boothCategoryLimit = this.boothCategoryLimit;
        builder.allowVisitorLogin = this.allowVisitorLogin;
        builder.emailExportedAttendeeMinLimit = this.emailExportedAttendeeMinLimit;
        builder.allowWhatsappIntegration = this.allowWhatsappIntegration;
        // Copied for the same reason as enabledThemes. It is the second repeated field, and it is
        // compared with a plain equals() at the end of equals().
        builder.experimental = Internal.copyOf("experimental", this.experimental);
        // Carries over tags this class does not declare. A message decoded from newer data and
        // then rebuilt through the builder therefore re-encodes those tags instead of dropping
        // them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Value equality over every field plus the unknown fields. Two messages with identical
     * declared values still differ if they carried different undeclared tags. Any field added to
     * the class must also be added here, or messages differing only in that field will compare
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut. It skips the long field-by-field comparison when both references are
        // the same object.
        if (other == this) {
            return true;
        }
        // This also rejects null. Because the class is final, instanceof admits only EventFlags
        // itself, which keeps equals symmetric.
        if (!(other instanceof EventFlags)) {
            return false;
        }
        EventFlags o = (EventFlags) other;
        // Unknown fields are compared first. This is cheap when both are empty, and it rules out
        // messages with different undeclared content early. Internal.equals treats two nulls as
        // equal and null versus a value as unequal, so an unset field never equals an explicit
        // false or 0. For example, allowGallery null versus false gives unequal messages.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(allowGallery, o.allowGallery)
                && Internal.equals(allowDiscussions, o.allowDiscussions)
                && Internal.equals(allowCustomSections, o.allowCustomSections)
                && Internal.equals(allowSiteTextCustomisation, o.allowSiteTextCustomisation)
                && Internal.equals(allowPresentationLibrary, o.allowPresentationLibrary)
                && Internal.equals(allowSessionManagement, o.allowSessionManagement)
                && Internal.equals(allowAnnouncements, o.allowAnnouncements)
                && Internal.equals(allowAgendaImportExport, o.allowAgendaImportExport)
                && Internal.equals(allowSiteSettings, o.allowSiteSettings)
                && enabledThemes.equals(o.enabledThemes)
                && Internal.equals(allowCustomPages, o.allowCustomPages)
                && Internal.equals(allowSocialShareCustomize, o.allowSocialShareCustomize)
                && Internal.equals(attendeeImportRecordsLimit, o.attendeeImportRecordsLimit)
                && Internal.equals(allowBannerLayout, o.allowBannerLayout)
                && Internal.equals(allowWebhooks, o.allowWebhooks)
                && Internal.equals(allowCrmIntegration, o.allowCrmIntegration)
                && Internal.equals(allowPaidTicketing, o.allowPaidTicketing)
                && Internal.equals(allowCloneEvent, o.allowCloneEvent)
                && Internal.equals(allowKioskSetup, o.allowKioskSetup)
                && Internal.equals(allowSalesIQ, o.allowSalesIQ)
                && Internal.equals(allowPageSense, o.allowPageSense)
                && Internal.equals(sponsorTypesLimit, o.sponsorTypesLimit)
                && Internal.equals(allowCustomForm, o.allowCustomForm)
                && Internal.equals(customFormFieldsLimit, o.customFormFieldsLimit)
                && Internal.equals(allowSpeakerSettings, o.allowSpeakerSettings)
                && Internal.equals(allowSessionFeedback, o.allowSessionFeedback)
                && Internal.equals(allowZBSFloatingStrip, o.allowZBSFloatingStrip)
                && Internal.equals(attendeesLimit, o.attendeesLimit)
                && Internal.equals(scheduleMailsLimit, o.scheduleMailsLimit)
                && Internal.equals(sessionSpeakersLimit, o.sessionSpeakersLimit)
                && Internal.equals(allowPagePermissions, o.allowPagePermissions)
                && Internal.equals(allowZoomIntegration, o.allowZoomIntegration)
                && Internal.equals(allowMeetingIntegration, o.allowMeetingIntegration)
                && Internal.equals(allowCustomWebcastService, o.allowCustomWebcastService)
                && Internal.equals(tracksLimit, o.tracksLimit)
                && Internal.equals(networkTablesLimit, o.networkTablesLimit)
                && Internal.equals(speakersLimit, o.speakersLimit)
                && Internal.equals(channelMembersLimit, o.channelMembersLimit)
                && Internal.equals(membersLimit, o.membersLimit)
                && Internal.equals(eventTicketClassLimit, o.eventTicketClassLimit)
                && Internal.equals(eventPromoCodeLimit, o.eventPromoCodeLimit)
                && Internal.equals(eventHotelLimit, o.eventHotelLimit)
                && Internal.equals(expoBoothLimit, o.expoBoothLimit)
                && Internal.equals(vcUsersLimit, o.vcUsersLimit)
                && Internal.equals(allowExpo, o.allowExpo)
                && Internal.equals(onAirLiveUsersLimit, o.onAirLiveUsersLimit)
                && Internal.equals(domainReqLimit, o.domainReqLimit)
                && Internal.equals(allowSiteTrackers, o.allowSiteTrackers)
                && Internal.equals(eventPromoCodeGuestLimit, o.eventPromoCodeGuestLimit)
                && Internal.equals(allowPublicAttendees, o.allowPublicAttendees)
                && Internal.equals(eventDaysLimit, o.eventDaysLimit)
                && Internal.equals(allowDisableZBSFooter, o.allowDisableZBSFooter)
                && Internal.equals(sponsorsLimit, o.sponsorsLimit)
                && Internal.equals(sponsorsReqLimit, o.sponsorsReqLimit)
                && Internal.equals(bsoaUsageType, o.bsoaUsageType)
                && Internal.equals(agendaSessionsLimit, o.agendaSessionsLimit)
                && Internal.equals(customRolesLimit, o.customRolesLimit)
                && Internal.equals(siteLanguagesLimit, o.siteLanguagesLimit)
                && Internal.equals(boothFlags, o.boothFlags)
                && Internal.equals(allowOneOnOneMeeting, o.allowOneOnOneMeeting)
                && Internal.equals(badgeUsageType, o.badgeUsageType)
                && Internal.equals(allowCustomGallery, o.allowCustomGallery)
                && Internal.equals(sessionFlags, o.sessionFlags)
                && Internal.equals(ticketClassQuantityLimit, o.ticketClassQuantityLimit)
                && Internal.equals(zonesLimit, o.zonesLimit)
                && Internal.equals(siteCustomFormSectionLimit, o.siteCustomFormSectionLimit)
                && Internal.equals(isVersionMigrated, o.isVersionMigrated)
                && Internal.equals(bannerCarouselLimit, o.bannerCarouselLimit)
                && Internal.equals(allowMailPeopleWidget, o.allowMailPeopleWidget)
                && Internal.equals(albumFaceSearchType, o.albumFaceSearchType)
                && Internal.equals(footerSettings, o.footerSettings)
                && Internal.equals(badgePdfPageLimit, o.badgePdfPageLimit)
                && Internal.equals(cFormUploadFieldLimit, o.cFormUploadFieldLimit)
                && Internal.equals(networkingFilterFieldIds, o.networkingFilterFieldIds)
                && Internal.equals(allowChangeFont, o.allowChangeFont)
                && Internal.equals(allowSiteUserSpace, o.allowSiteUserSpace)
                && Internal.equals(loungeSeatsLimit, o.loungeSeatsLimit)
                && Internal.equals(allowGamification, o.allowGamification)
                && Internal.equals(allowZoneCheckIn, o.allowZoneCheckIn)
                && Internal.equals(allowNavbarCustomisation, o.allowNavbarCustomisation)
                && Internal.equals(allowWorkflowRules, o.allowWorkflowRules)
                && Internal.equals(allowReportsPageAccess, o.allowReportsPageAccess)
                && Internal.equals(allowEventInterest, o.allowEventInterest)
                && Internal.equals(allowBsoaRecording, o.allowBsoaRecording)
                && Internal.equals(allowFavIconUpload, o.allowFavIconUpload)
                && Internal.equals(prospectsLimit, o.prospectsLimit)
                && Internal.equals(testParticipantsLimit, o.testParticipantsLimit)
                && Internal.equals(boothCategoryLimit, o.boothCategoryLimit)
                && Internal.equals(allowVisitorLogin, o.allowVisitorLogin)
                && Internal.equals(emailExportedAttendeeMinLimit, o.emailExportedAttendeeMinLimit)
                && Internal.equals(allowWhatsappIntegration, o.allowWhatsappIntegration)
                && experimental.equals(o.experimental);
    }
}
