package com.zoho.eventz.proto.pricing;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.WireField;

import java.io.IOException;
import java.util.List;

/**
 * This is an immutable protobuf message, and all of its fields are final. A Builder collects
 * values during decoding, and build() produces the instance.
 */
public final class EventFlags extends Message<EventFlags, EventFlags.Builder> {
  /**
   * This single shared adapter reads and writes EventFlags, including where it appears nested in
   * other messages.
   */
  public static final ProtoAdapter<EventFlags> ADAPTER = new ProtoAdapter_EventFlags();

  /**
   * Tag numbers are the field identity on the wire, and gaps between them are deliberate. Never
   * renumber a field or give a gap number to a different field, or existing payloads will decode
   * into the wrong member.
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
   * This is a double field, encoded as a fixed 64-bit value. Switching it to INT32 would change
   * the wire type, and existing encoded data would no longer decode into it.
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
   * This is boxed like the Boolean flags, so null means the limit was not sent rather than zero.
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
   * This is a double like attendeeImportRecordsLimit, while the other limits are INT32 varints.
   * The adapter type must match what writers send for tag 42.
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

  private static final class ProtoAdapter_EventFlags extends ProtoAdapter<EventFlags> {
    public ProtoAdapter_EventFlags() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, EventFlags.class);
    }

    @Override
    public EventFlags decode(ProtoReader reader) throws IOException {
      // Values go into the builder first, because the message's final fields can only be set once,
      // when build() runs after the whole input is read.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1, which marks the end of this message's bytes as
      // bounded by beginMessage. Fields may arrive in any order. A tag that appears twice for a
      // single-valued field calls its setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 5: builder.allowGallery(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.allowDiscussions(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.allowCustomSections(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.allowSiteTextCustomisation(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.allowPresentationLibrary(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.allowSessionManagement(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.allowAnnouncements(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.allowAgendaImportExport(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.allowSiteSettings(ProtoAdapter.BOOL.decode(reader)); break;
          // Each occurrence of tag 22 appends one theme. Order on the wire is kept and duplicates
          // are not removed.
          case 22: builder.enabledThemes.add(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.allowCustomPages(ProtoAdapter.BOOL.decode(reader)); break;
          case 25: builder.allowSocialShareCustomize(ProtoAdapter.BOOL.decode(reader)); break;
          case 27: builder.attendeeImportRecordsLimit(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 28: builder.allowBannerLayout(ProtoAdapter.BOOL.decode(reader)); break;
          case 32: builder.allowWebhooks(ProtoAdapter.BOOL.decode(reader)); break;
          case 33: builder.allowCrmIntegration(ProtoAdapter.BOOL.decode(reader)); break;
          case 35: builder.allowPaidTicketing(ProtoAdapter.BOOL.decode(reader)); break;
          case 36: builder.allowCloneEvent(ProtoAdapter.BOOL.decode(reader)); break;
          case 37: builder.allowKioskSetup(ProtoAdapter.BOOL.decode(reader)); break;
          case 38: builder.allowSalesIQ(ProtoAdapter.BOOL.decode(reader)); break;
          case 39: builder.allowPageSense(ProtoAdapter.BOOL.decode(reader)); break;
          case 40: builder.sponsorTypesLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 41: builder.allowCustomForm(ProtoAdapter.BOOL.decode(reader)); break;
          case 42: builder.customFormFieldsLimit(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 43: builder.allowSpeakerSettings(ProtoAdapter.BOOL.decode(reader)); break;
          case 45: builder.allowSessionFeedback(ProtoAdapter.BOOL.decode(reader)); break;
          case 46: builder.allowZBSFloatingStrip(ProtoAdapter.BOOL.decode(reader)); break;
          case 48: builder.attendeesLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 49: builder.scheduleMailsLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 51: builder.sessionSpeakersLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 52: builder.allowPagePermissions(ProtoAdapter.BOOL.decode(reader)); break;
          case 56: builder.allowZoomIntegration(ProtoAdapter.BOOL.decode(reader)); break;
          case 57: builder.allowMeetingIntegration(ProtoAdapter.BOOL.decode(reader)); break;
          case 59: builder.allowCustomWebcastService(ProtoAdapter.BOOL.decode(reader)); break;
          case 60: builder.tracksLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 61: builder.networkTablesLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 62: builder.speakersLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 63: builder.channelMembersLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 64: builder.membersLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 65: builder.eventTicketClassLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 66: builder.eventPromoCodeLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 67: builder.eventHotelLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 68: builder.expoBoothLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 69: builder.vcUsersLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 70: builder.allowExpo(ProtoAdapter.BOOL.decode(reader)); break;
          case 72: builder.onAirLiveUsersLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 73: builder.domainReqLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 74: builder.allowSiteTrackers(ProtoAdapter.BOOL.decode(reader)); break;
          case 75: builder.eventPromoCodeGuestLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 76: builder.allowPublicAttendees(ProtoAdapter.BOOL.decode(reader)); break;
          case 77: builder.eventDaysLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 78: builder.allowDisableZBSFooter(ProtoAdapter.BOOL.decode(reader)); break;
          case 79: builder.sponsorsLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 80: builder.sponsorsReqLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 81: builder.bsoaUsageType(ProtoAdapter.INT32.decode(reader)); break;
          case 83: builder.agendaSessionsLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 84: builder.customRolesLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 85: builder.siteLanguagesLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 86: builder.boothFlags(BoothFlags.ADAPTER.decode(reader)); break;
          case 87: builder.allowOneOnOneMeeting(ProtoAdapter.BOOL.decode(reader)); break;
          case 89: builder.badgeUsageType(ProtoAdapter.INT32.decode(reader)); break;
          case 90: builder.allowCustomGallery(ProtoAdapter.BOOL.decode(reader)); break;
          case 91: builder.sessionFlags(SessionFlags.ADAPTER.decode(reader)); break;
          case 92: builder.ticketClassQuantityLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 93: builder.zonesLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 95: builder.siteCustomFormSectionLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 96: builder.isVersionMigrated(ProtoAdapter.BOOL.decode(reader)); break;
          case 97: builder.bannerCarouselLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 98: builder.allowMailPeopleWidget(ProtoAdapter.BOOL.decode(reader)); break;
          case 99: builder.albumFaceSearchType(ProtoAdapter.INT32.decode(reader)); break;
          case 100: builder.footerSettings(ProtoAdapter.INT32.decode(reader)); break;
          case 101: builder.badgePdfPageLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 102: builder.cFormUploadFieldLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 103: builder.networkingFilterFieldIds(ProtoAdapter.STRING.decode(reader)); break;
          case 104: builder.allowChangeFont(ProtoAdapter.BOOL.decode(reader)); break;
          case 105: builder.allowSiteUserSpace(ProtoAdapter.BOOL.decode(reader)); break;
          case 106: builder.loungeSeatsLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 107: builder.allowGamification(ProtoAdapter.BOOL.decode(reader)); break;
          case 110: builder.allowZoneCheckIn(ProtoAdapter.BOOL.decode(reader)); break;
          case 111: builder.allowNavbarCustomisation(ProtoAdapter.BOOL.decode(reader)); break;
          case 112: builder.allowWorkflowRules(ProtoAdapter.BOOL.decode(reader)); break;
          case 113: builder.allowReportsPageAccess(ProtoAdapter.BOOL.decode(reader)); break;
          case 114: builder.allowEventInterest(ProtoAdapter.BOOL.decode(reader)); break;
          case 115: builder.allowBsoaRecording(ProtoAdapter.BOOL.decode(reader)); break;
          case 116: builder.allowFavIconUpload(ProtoAdapter.BOOL.decode(reader)); break;
          case 117: builder.prospectsLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 118: builder.testParticipantsLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 119: builder.boothCategoryLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 120: builder.allowVisitorLogin(ProtoAdapter.BOOL.decode(reader)); break;
          case 121: builder.emailExportedAttendeeMinLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 122: builder.allowWhatsappIntegration(ProtoAdapter.BOOL.decode(reader)); break;
          // Every occurrence of tag 1000 adds one more Experimental entry rather than replacing
          // the earlier ones.
          case 1000:
            try {
              builder.experimental.add(Experimental.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognised enum values are kept as unknown varint fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;

          // Any tag not listed above is read using the encoding the wire reports for it. It is
          // then stored as an unknown field instead of being dropped, so data from a wider schema
          // is still decoded without error.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // rawProtoAdapter matches the wire type (varint, fixed32, fixed64 or
            // length-delimited), so exactly one field's bytes are consumed and the next tag lines
            // up.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This must run after the loop and with the token from beginMessage, so the reader returns
      // to the enclosing message's bounds. Skipping it would leave the reader misplaced for
      // whatever follows this message.
      reader.endMessage(token);
      return builder.build();
    }
  }
}
