/*
 * Holds a large, optional set of Boolean switches, integer and double values, a string, two nested
 * messages and two repeated lists as one immutable Wire protocol buffer message, and converts it
 * to and from the binary wire format. Callers fill an EventFlags.Builder, or start from an
 * existing message through newBuilder, then call build to get the immutable message. ADAPTER does
 * the byte work: encode writes each non-null field under its tag, encodedSize must predict that
 * exact byte count, and decode reads tags back into a fresh Builder, keeping tags it does not know
 * as unknown fields so a decode-then-encode round trip preserves them. The nested Experimental
 * enum supplies the values of the repeated tag-1000 list, while BoothFlags and SessionFlags are
 * encoded by their own adapters. The static block fills the DEFAULT_ constants once at class load,
 * and a field left unset stays null rather than taking its DEFAULT_ value.
 */
package com.zoho.eventz.proto.pricing;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Every field is a nullable box, a nested message or a list, so null means the tag was absent on
 * the wire rather than false or zero. Instances never change after construction, and the Message
 * base class supplies unknownFields() and the hashCode slot that hashCode() below fills lazily.
 */
public final class EventFlags extends Message<EventFlags, EventFlags.Builder> {
  /**
   * The codec for this message, passed to the Message base by the full constructor and used by
   * callers to encode and decode. Its methods keep per-call state in local builders, so this one
   * instance serves every message.
   */
  public static final ProtoAdapter<EventFlags> ADAPTER = new ProtoAdapter_EventFlags();

  /**
   * Root of the Boolean default chain in the static block: it is set to false, and every other
   * Boolean default copies it through one or more hops, so all of them are false and refer to this
   * same Boolean object.
   */
  public static final Boolean DEFAULT_ALLOWGALLERY;

  public static final Boolean DEFAULT_ALLOWDISCUSSIONS;

  public static final Boolean DEFAULT_ALLOWCUSTOMSECTIONS;

  public static final Boolean DEFAULT_ALLOWSITETEXTCUSTOMISATION;

  public static final Boolean DEFAULT_ALLOWPRESENTATIONLIBRARY;

  public static final Boolean DEFAULT_ALLOWSESSIONMANAGEMENT;

  public static final Boolean DEFAULT_ALLOWANNOUNCEMENTS;

  public static final Boolean DEFAULT_ALLOWAGENDAIMPORTEXPORT;

  public static final Boolean DEFAULT_ALLOWSITESETTINGS;

  public static final Boolean DEFAULT_ALLOWCUSTOMPAGES;

  public static final Boolean DEFAULT_ALLOWSOCIALSHARECUSTOMIZE;

  /**
   * One of the two Double defaults, set to 500.0. It is kept apart from the Boolean and Integer
   * chains because a Double cannot be assigned from either type.
   */
  public static final Double DEFAULT_ATTENDEEIMPORTRECORDSLIMIT;

  public static final Boolean DEFAULT_ALLOWBANNERLAYOUT;

  public static final Boolean DEFAULT_ALLOWWEBHOOKS;

  public static final Boolean DEFAULT_ALLOWCRMINTEGRATION;

  public static final Boolean DEFAULT_ALLOWPAIDTICKETING;

  public static final Boolean DEFAULT_ALLOWCLONEEVENT;

  public static final Boolean DEFAULT_ALLOWKIOSKSETUP;

  public static final Boolean DEFAULT_ALLOWSALESIQ;

  public static final Boolean DEFAULT_ALLOWPAGESENSE;

  /**
   * Root of the longest Integer chain, taking the local zero. Twelve other defaults copy it hop by
   * hop, so each of them is 0 as well.
   */
  public static final Integer DEFAULT_SPONSORTYPESLIMIT;

  public static final Boolean DEFAULT_ALLOWCUSTOMFORM;

  /**
   * The other Double default, a literal 0.0. It cannot reuse the Integer zero because an Integer
   * is not assignable to a Double.
   */
  public static final Double DEFAULT_CUSTOMFORMFIELDSLIMIT;

  public static final Boolean DEFAULT_ALLOWSPEAKERSETTINGS;

  public static final Boolean DEFAULT_ALLOWSESSIONFEEDBACK;

  public static final Boolean DEFAULT_ALLOWZBSFLOATINGSTRIP;

  /**
   * Set to 100. The channel-members, members and event-ticket-class defaults chain from it and
   * resolve to 100 as well.
   */
  public static final Integer DEFAULT_ATTENDEESLIMIT;

  /**
   * Set to 10. The session-speakers, event-hotel, banner-carousel and test-participants defaults
   * chain from it, so all four resolve to 10.
   */
  public static final Integer DEFAULT_SCHEDULEMAILSLIMIT;

  public static final Integer DEFAULT_SESSIONSPEAKERSLIMIT;

  public static final Boolean DEFAULT_ALLOWPAGEPERMISSIONS;

  public static final Boolean DEFAULT_ALLOWZOOMINTEGRATION;

  public static final Boolean DEFAULT_ALLOWMEETINGINTEGRATION;

  public static final Boolean DEFAULT_ALLOWCUSTOMWEBCASTSERVICE;

  /**
   * Set to 3, and DEFAULT_DOMAINREQLIMIT copies it, so both resolve to 3.
   */
  public static final Integer DEFAULT_TRACKSLIMIT;

  public static final Integer DEFAULT_NETWORKTABLESLIMIT;

  /**
   * Set to 200, and DEFAULT_EVENTPROMOCODEGUESTLIMIT copies it, so both resolve to 200.
   */
  public static final Integer DEFAULT_SPEAKERSLIMIT;

  public static final Integer DEFAULT_CHANNELMEMBERSLIMIT;

  public static final Integer DEFAULT_MEMBERSLIMIT;

  public static final Integer DEFAULT_EVENTTICKETCLASSLIMIT;

  public static final Integer DEFAULT_EVENTPROMOCODELIMIT;

  public static final Integer DEFAULT_EVENTHOTELLIMIT;

  public static final Integer DEFAULT_EXPOBOOTHLIMIT;

  public static final Integer DEFAULT_VCUSERSLIMIT;

  public static final Boolean DEFAULT_ALLOWEXPO;

  public static final Integer DEFAULT_ONAIRLIVEUSERSLIMIT;

  public static final Integer DEFAULT_DOMAINREQLIMIT;

  public static final Boolean DEFAULT_ALLOWSITETRACKERS;

  public static final Integer DEFAULT_EVENTPROMOCODEGUESTLIMIT;

  public static final Boolean DEFAULT_ALLOWPUBLICATTENDEES;

  /**
   * Set to 2, and DEFAULT_CFORMUPLOADFIELDLIMIT copies it, so both resolve to 2.
   */
  public static final Integer DEFAULT_EVENTDAYSLIMIT;

  public static final Boolean DEFAULT_ALLOWDISABLEZBSFOOTER;

  public static final Integer DEFAULT_SPONSORSLIMIT;

  public static final Integer DEFAULT_SPONSORSREQLIMIT;

  public static final Integer DEFAULT_BSOAUSAGETYPE;

  public static final Integer DEFAULT_AGENDASESSIONSLIMIT;

  /**
   * Set to 20, and DEFAULT_LOUNGESEATSLIMIT copies it, so both resolve to 20.
   */
  public static final Integer DEFAULT_CUSTOMROLESLIMIT;

  public static final Integer DEFAULT_SITELANGUAGESLIMIT;

  public static final Boolean DEFAULT_ALLOWONEONONEMEETING;

  public static final Integer DEFAULT_BADGEUSAGETYPE;

  public static final Boolean DEFAULT_ALLOWCUSTOMGALLERY;

  public static final Integer DEFAULT_TICKETCLASSQUANTITYLIMIT;

  public static final Integer DEFAULT_ZONESLIMIT;

  public static final Integer DEFAULT_SITECUSTOMFORMSECTIONLIMIT;

  /**
   * Like every Boolean default, this resolves to false through the chain rooted at
   * DEFAULT_ALLOWGALLERY.
   */
  public static final Boolean DEFAULT_ISVERSIONMIGRATED;

  public static final Integer DEFAULT_BANNERCAROUSELLIMIT;

  public static final Boolean DEFAULT_ALLOWMAILPEOPLEWIDGET;

  public static final Integer DEFAULT_ALBUMFACESEARCHTYPE;

  /**
   * A literal 7 with no chain. The field it belongs to is a plain INT32, so any integer is
   * accepted there, not only this one.
   */
  public static final Integer DEFAULT_FOOTERSETTINGS;

  /**
   * Set to 1000, and DEFAULT_EMAILEXPORTEDATTENDEEMINLIMIT copies it, so both resolve to 1000.
   */
  public static final Integer DEFAULT_BADGEPDFPAGELIMIT;

  public static final Integer DEFAULT_CFORMUPLOADFIELDLIMIT;

  public static final Boolean DEFAULT_ALLOWCHANGEFONT;

  public static final Boolean DEFAULT_ALLOWSITEUSERSPACE;

  public static final Integer DEFAULT_LOUNGESEATSLIMIT;

  public static final Boolean DEFAULT_ALLOWGAMIFICATION;

  public static final Boolean DEFAULT_ALLOWZONECHECKIN;

  public static final Boolean DEFAULT_ALLOWNAVBARCUSTOMISATION;

  public static final Boolean DEFAULT_ALLOWWORKFLOWRULES;

  public static final Boolean DEFAULT_ALLOWREPORTSPAGEACCESS;

  public static final Boolean DEFAULT_ALLOWEVENTINTEREST;

  public static final Boolean DEFAULT_ALLOWBSOARECORDING;

  public static final Boolean DEFAULT_ALLOWFAVICONUPLOAD;

  public static final Integer DEFAULT_PROSPECTSLIMIT;

  public static final Integer DEFAULT_TESTPARTICIPANTSLIMIT;

  public static final Integer DEFAULT_BOOTHCATEGORYLIMIT;

  public static final Boolean DEFAULT_ALLOWVISITORLOGIN;

  public static final Integer DEFAULT_EMAILEXPORTEDATTENDEEMINLIMIT;

  public static final Boolean DEFAULT_ALLOWWHATSAPPINTEGRATION;

  /**
   * Tag 5 is below 16, so its varint key (5 << 3 | 0 = 40) fits in one byte, and a set Boolean
   * costs two bytes in total. When the field is null the tag is left out, and a reader cannot tell
   * that apart from a message that never had the field.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowGallery;

  /**
   * Tags 1 to 4, 8, 9 and 11 are not declared anywhere in this class, so decode files any of them
   * under its default branch as unknown fields instead of failing.
   */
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
     * Tag 10 gives key 80, still a single byte. Every tag up to 15 keeps the one-byte key.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allowSiteTextCustomisation;

  /**
   * Tags 12, 13 and 14 each use a one-byte key (96, 104, 112). Tag 15 is not declared.
   */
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
   * This is the first field whose key needs two varint bytes, because 18 << 3 = 144 is at least
   * 128. From here on every Boolean field costs three bytes when set: two for the key and one for
   * the value.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowAgendaImportExport;

  /**
   * Tags 19 and 21 are not declared, so their bytes are preserved as unknown fields when they
   * appear.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowSiteSettings;

    /**
     * Holds repeated strings under tag 22, and is never null in a built message because the
     * constructor copies it. Elements are written one after another, each with its own key and
     * length. For example, ["a", "bc"] costs (2+1+1) + (2+1+2) = 9 bytes, and an empty list writes
     * nothing.
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> enabledThemes;

  /**
   * Tag 23 directly follows the repeated tag 22. Tag 24 is not declared.
   */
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
   * A DOUBLE is written as a fixed 64-bit value, so this field always costs 2 key bytes plus 8, or
   * 10 bytes, whatever the number: 500.0 and 1.5 are the same size. Fractional values are accepted
   * as they are.
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double attendeeImportRecordsLimit;

  /**
   * Tags 29 to 31 are not declared. Tag 32 follows with its own Javadoc.
   */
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

  /**
   * Tag 34 between this field and the next is not declared.
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowCrmIntegration;

  /**
   * Tags 35 to 39 run without gaps, all Booleans with two-byte keys.
   */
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
   * INT32 values are varints. 0 costs three bytes with the key, and any negative number is
   * sign-extended to a 10-byte varint, so -1 here costs 12 bytes.
   */
  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sponsorTypesLimit;

  /**
   * Tag 41 is a Boolean, placed between the INT32 at 40 and the DOUBLE at 42.
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowCustomForm;

  /**
   * This second DOUBLE is also fixed at 8 value bytes, so a set value costs 10 bytes, the same as
   * tag 27.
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

  /**
   * 100 fits in a single varint byte because it is below 128, so the field costs 3 bytes. A value
   * of 200 needs two varint bytes and costs 4.
   */
  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer attendeesLimit;

  /**
   * Tag 47 before this field and tag 50 after it are not declared.
   */
  @WireField(
      tag = 49,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer scheduleMailsLimit;

  /**
   * Like other INT32 limits, the value is stored without any range check: zero, negative and very
   * large numbers all pass through build and encode unchanged.
   */
  @WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sessionSpeakersLimit;

  /**
   * Tags 53 to 55 are not declared, and tags 56 and 57 follow with their own Javadoc.
   */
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
   * Tag 58 is not declared. Tags 59 to 70 then run without gaps.
   */
  @WireField(tag = 59, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowCustomWebcastService;

  /**
   * Tags 60 to 69 are ten consecutive INT32 fields, each written only when non-null.
   */
  @WireField(tag = 60, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer tracksLimit;

  @WireField(tag = 61, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer networkTablesLimit;

  /**
   * With a value of 200 the varint needs two bytes (200 is at least 128), so this field costs 4
   * bytes in total.
   */
  @WireField(tag = 62, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer speakersLimit;

  @WireField(tag = 63, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer channelMembersLimit;

  @WireField(tag = 64, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer membersLimit;

  @WireField(tag = 65, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer eventTicketClassLimit;

  @WireField(tag = 66, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer eventPromoCodeLimit;

  @WireField(tag = 67, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer eventHotelLimit;

  @WireField(tag = 68, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer expoBoothLimit;

  @WireField(tag = 69, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer vcUsersLimit;

  /**
   * Tag 71 is not declared, so the next field jumps to 72.
   */
  @WireField(tag = 70, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowExpo;

  @WireField(tag = 72, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer onAirLiveUsersLimit;

  @WireField(tag = 73, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer domainReqLimit;

  @WireField(tag = 74, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowSiteTrackers;

  @WireField(tag = 75, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer eventPromoCodeGuestLimit;

  @WireField(tag = 76, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowPublicAttendees;

  @WireField(tag = 77, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer eventDaysLimit;

  @WireField(tag = 78, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowDisableZBSFooter;

  @WireField(tag = 79, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer sponsorsLimit;

  @WireField(tag = 80, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer sponsorsReqLimit;

  /**
   * Stored as a raw INT32, not as an enum, so any integer round-trips without being checked
   * against a list of allowed values. The same holds for badgeUsageType, albumFaceSearchType and
   * footerSettings.
   */
  @WireField(tag = 81, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer bsoaUsageType;

  /**
   * Tag 82 is not declared.
   */
  @WireField(tag = 83, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer agendaSessionsLimit;

  @WireField(tag = 84, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer customRolesLimit;

  @WireField(tag = 85, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer siteLanguagesLimit;

  /**
   * A nested message under tag 86, written length-delimited: the key, then the body size from
   * BoothFlags.ADAPTER.encodedSize, then the body. It is stored by reference and not copied.
   */
  @WireField(adapter = "com.zoho.eventz.proto.pricing.BoothFlags#ADAPTER", tag = 86)
  public final BoothFlags boothFlags;

  @WireField(tag = 87, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowOneOnOneMeeting;

  /**
   * Tag 88 is not declared.
   */
  @WireField(tag = 89, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer badgeUsageType;

  @WireField(tag = 90, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowCustomGallery;

  /**
   * A nested message under tag 91, encoded, decoded and redacted through SessionFlags.ADAPTER in
   * the same way as boothFlags.
   */
  @WireField(adapter = "com.zoho.eventz.proto.pricing.SessionFlags#ADAPTER", tag = 91)
  public final SessionFlags sessionFlags;

  @WireField(tag = 92, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer ticketClassQuantityLimit;

  @WireField(tag = 93, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer zonesLimit;

  /**
   * Tag 94 is not declared.
   */
  @WireField(tag = 95, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer siteCustomFormSectionLimit;

  @WireField(tag = 96, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean isVersionMigrated;

  @WireField(tag = 97, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer bannerCarouselLimit;

  @WireField(tag = 98, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowMailPeopleWidget;

  @WireField(tag = 99, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer albumFaceSearchType;

  @WireField(tag = 100, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer footerSettings;

  @WireField(tag = 101, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer badgePdfPageLimit;

  @WireField(tag = 102, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer cFormUploadFieldLimit;

  /**
   * The only single-string field. It is written as UTF-8 with a length prefix, so "xyz" costs 2
   * key bytes, 1 length byte and 3 data bytes, or 6 in total. When null it is omitted.
   */
  @WireField(tag = 103, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String networkingFilterFieldIds;

  @WireField(tag = 104, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowChangeFont;

  @WireField(tag = 105, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowSiteUserSpace;

  @WireField(tag = 106, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer loungeSeatsLimit;

  @WireField(tag = 107, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowGamification;

  /**
   * Tags 108 and 109 are not declared.
   */
  @WireField(tag = 110, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowZoneCheckIn;

  @WireField(tag = 111, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowNavbarCustomisation;

  @WireField(tag = 112, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowWorkflowRules;

  @WireField(tag = 113, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowReportsPageAccess;

  @WireField(tag = 114, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowEventInterest;

  @WireField(tag = 115, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowBsoaRecording;

  @WireField(tag = 116, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean allowFavIconUpload;

  @WireField(tag = 117, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer prospectsLimit;

  @WireField(tag = 118, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer testParticipantsLimit;

  @WireField(tag = 119, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer boothCategoryLimit;

  /**
   * Tag 121. Where this declaration sits does not affect the wire layout, which follows the order
   * of calls in encode.
   */
  @WireField(
      tag = 121,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer emailExportedAttendeeMinLimit;

  /**
   * Holds repeated enum values under tag 1000, written unpacked, one entry per element. The key
   * 1000 << 3 = 8000 takes two bytes, so IMPORT_MAIL_OPT_IN (value 2) costs 3 bytes and
   * TEST_PORTAL (value 1000) costs 4. Values this class does not know are never put in this list;
   * decode keeps them as unknown fields instead.
   */
  @WireField(
      tag = 1000,
      adapter = "com.zoho.eventz.proto.pricing.EventFlags$Experimental#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Experimental> experimental;

  /**
   * Declared after experimental even though its tag, 120, is lower. encode still writes tag 120
   * before 1000, so moving this declaration changes nothing on the wire.
   */
  @WireField(
      tag = 120,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowVisitorLogin;

  /**
   * The highest tag below the experimental list. Tags 123 to 999 and anything above 1000 reach
   * decode's default branch.
   */
  @WireField(
      tag = 122,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allowWhatsappIntegration;

  // Defaults of the same kind share values by chaining onto an earlier default.
  static {
    // Boxed once and assigned only to DEFAULT_SPONSORTYPESLIMIT. The twelve Integer defaults that
    // resolve to 0 reach this same object through the chain.
    Integer zero = 0;
    // Each DEFAULT_ is a blank static final, so Java rejects reading one before it is assigned.
    // Moving any line above the line that sets its source therefore fails to compile, and new
    // defaults must be appended after their source.
    DEFAULT_ALLOWGALLERY = false;
    // From here on each Boolean line copies an earlier Boolean default, so every Boolean default
    // is false and points at the same Boolean object.
    DEFAULT_ALLOWDISCUSSIONS = DEFAULT_ALLOWGALLERY;
    DEFAULT_ALLOWCUSTOMSECTIONS = DEFAULT_ALLOWDISCUSSIONS;
    DEFAULT_ALLOWSITETEXTCUSTOMISATION = DEFAULT_ALLOWCUSTOMSECTIONS;
    DEFAULT_ALLOWPRESENTATIONLIBRARY = DEFAULT_ALLOWSITETEXTCUSTOMISATION;
    DEFAULT_ALLOWSESSIONMANAGEMENT = DEFAULT_ALLOWPRESENTATIONLIBRARY;
    DEFAULT_ALLOWANNOUNCEMENTS = DEFAULT_ALLOWSESSIONMANAGEMENT;
    DEFAULT_ALLOWAGENDAIMPORTEXPORT = DEFAULT_ALLOWANNOUNCEMENTS;
    DEFAULT_ALLOWSITESETTINGS = DEFAULT_ALLOWAGENDAIMPORTEXPORT;
    DEFAULT_ALLOWCUSTOMPAGES = DEFAULT_ALLOWSITESETTINGS;
    DEFAULT_ALLOWSOCIALSHARECUSTOMIZE = DEFAULT_ALLOWCUSTOMPAGES;
    // This Double sits in the middle of the Boolean chain. The next Boolean line continues from
    // DEFAULT_ALLOWSOCIALSHARECUSTOMIZE, not from this line.
    DEFAULT_ATTENDEEIMPORTRECORDSLIMIT = 500.0;
    // The Boolean chain resumes here and skips the Double just above.
    DEFAULT_ALLOWBANNERLAYOUT = DEFAULT_ALLOWSOCIALSHARECUSTOMIZE;
    DEFAULT_ALLOWWEBHOOKS = DEFAULT_ALLOWBANNERLAYOUT;
    DEFAULT_ALLOWCRMINTEGRATION = DEFAULT_ALLOWWEBHOOKS;
    DEFAULT_ALLOWPAIDTICKETING = DEFAULT_ALLOWCRMINTEGRATION;
    DEFAULT_ALLOWCLONEEVENT = DEFAULT_ALLOWPAIDTICKETING;
    DEFAULT_ALLOWKIOSKSETUP = DEFAULT_ALLOWCLONEEVENT;
    DEFAULT_ALLOWSALESIQ = DEFAULT_ALLOWKIOSKSETUP;
    DEFAULT_ALLOWPAGESENSE = DEFAULT_ALLOWSALESIQ;
    // Resolves to 0 through the local zero. This is the first hop of the chain that reaches the
    // sponsor, agenda and language defaults further down.
    DEFAULT_SPONSORTYPESLIMIT = zero;
    DEFAULT_ALLOWCUSTOMFORM = DEFAULT_ALLOWPAGESENSE;
    // A Double literal, because the Integer zero is not assignable to a Double field.
    DEFAULT_CUSTOMFORMFIELDSLIMIT = 0.0;
    DEFAULT_ALLOWSPEAKERSETTINGS = DEFAULT_ALLOWCUSTOMFORM;
    DEFAULT_ALLOWSESSIONFEEDBACK = DEFAULT_ALLOWSPEAKERSETTINGS;
    DEFAULT_ALLOWZBSFLOATINGSTRIP = DEFAULT_ALLOWSESSIONFEEDBACK;
    // A literal 100. It is the root that the channel-members, members and ticket-class defaults
    // copy.
    DEFAULT_ATTENDEESLIMIT = 100;
    // A literal 10. It is the root of the chain that ends at DEFAULT_TESTPARTICIPANTSLIMIT.
    DEFAULT_SCHEDULEMAILSLIMIT = 10;
    // Resolves to 10: DEFAULT_SCHEDULEMAILSLIMIT (10).
    DEFAULT_SESSIONSPEAKERSLIMIT = DEFAULT_SCHEDULEMAILSLIMIT;
    DEFAULT_ALLOWPAGEPERMISSIONS = DEFAULT_ALLOWZBSFLOATINGSTRIP;
    DEFAULT_ALLOWZOOMINTEGRATION = DEFAULT_ALLOWPAGEPERMISSIONS;
    DEFAULT_ALLOWMEETINGINTEGRATION = DEFAULT_ALLOWZOOMINTEGRATION;
    DEFAULT_ALLOWCUSTOMWEBCASTSERVICE = DEFAULT_ALLOWMEETINGINTEGRATION;
    // A literal 3, copied later by DEFAULT_DOMAINREQLIMIT.
    DEFAULT_TRACKSLIMIT = 3;
    // Resolves to 0: DEFAULT_SPONSORTYPESLIMIT, which holds zero.
    DEFAULT_NETWORKTABLESLIMIT = DEFAULT_SPONSORTYPESLIMIT;
    // A literal 200, copied later by DEFAULT_EVENTPROMOCODEGUESTLIMIT.
    DEFAULT_SPEAKERSLIMIT = 200;
    // Resolves to 100 through DEFAULT_ATTENDEESLIMIT.
    DEFAULT_CHANNELMEMBERSLIMIT = DEFAULT_ATTENDEESLIMIT;
    // Resolves to 100: channel members, then attendees.
    DEFAULT_MEMBERSLIMIT = DEFAULT_CHANNELMEMBERSLIMIT;
    // Resolves to 100 after three hops: members, channel members, attendees.
    DEFAULT_EVENTTICKETCLASSLIMIT = DEFAULT_MEMBERSLIMIT;
    // A literal 250 that no other default copies.
    DEFAULT_EVENTPROMOCODELIMIT = 250;
    // Resolves to 10: session speakers, then schedule mails.
    DEFAULT_EVENTHOTELLIMIT = DEFAULT_SESSIONSPEAKERSLIMIT;
    // Resolves to 0: network tables, then sponsor types, then zero.
    DEFAULT_EXPOBOOTHLIMIT = DEFAULT_NETWORKTABLESLIMIT;
    // Resolves to 0 through expo booth and the chain that ends at zero.
    DEFAULT_VCUSERSLIMIT = DEFAULT_EXPOBOOTHLIMIT;
    DEFAULT_ALLOWEXPO = DEFAULT_ALLOWCUSTOMWEBCASTSERVICE;
    // Resolves to 0 through vcUsers, expo booth, network tables and sponsor types.
    DEFAULT_ONAIRLIVEUSERSLIMIT = DEFAULT_VCUSERSLIMIT;
    // Resolves to 3 by copying DEFAULT_TRACKSLIMIT.
    DEFAULT_DOMAINREQLIMIT = DEFAULT_TRACKSLIMIT;
    DEFAULT_ALLOWSITETRACKERS = DEFAULT_ALLOWEXPO;
    // Resolves to 200 by copying DEFAULT_SPEAKERSLIMIT.
    DEFAULT_EVENTPROMOCODEGUESTLIMIT = DEFAULT_SPEAKERSLIMIT;
    DEFAULT_ALLOWPUBLICATTENDEES = DEFAULT_ALLOWSITETRACKERS;
    // A literal 2, copied later by DEFAULT_CFORMUPLOADFIELDLIMIT.
    DEFAULT_EVENTDAYSLIMIT = 2;
    DEFAULT_ALLOWDISABLEZBSFOOTER = DEFAULT_ALLOWPUBLICATTENDEES;
    // Resolves to 0 through on-air live users, vcUsers, expo booth, network tables and sponsor
    // types, six hops in all down to zero.
    DEFAULT_SPONSORSLIMIT = DEFAULT_ONAIRLIVEUSERSLIMIT;
    // Resolves to 0 by copying DEFAULT_SPONSORSLIMIT.
    DEFAULT_SPONSORSREQLIMIT = DEFAULT_SPONSORSLIMIT;
    // Resolves to 0 by copying DEFAULT_SPONSORSREQLIMIT.
    DEFAULT_BSOAUSAGETYPE = DEFAULT_SPONSORSREQLIMIT;
    // Resolves to 0 by copying DEFAULT_BSOAUSAGETYPE.
    DEFAULT_AGENDASESSIONSLIMIT = DEFAULT_BSOAUSAGETYPE;
    // A literal 20, copied later by DEFAULT_LOUNGESEATSLIMIT.
    DEFAULT_CUSTOMROLESLIMIT = 20;
    // Resolves to 0 by copying DEFAULT_AGENDASESSIONSLIMIT.
    DEFAULT_SITELANGUAGESLIMIT = DEFAULT_AGENDASESSIONSLIMIT;
    DEFAULT_ALLOWONEONONEMEETING = DEFAULT_ALLOWDISABLEZBSFOOTER;
    // Resolves to 0 by copying DEFAULT_SITELANGUAGESLIMIT.
    DEFAULT_BADGEUSAGETYPE = DEFAULT_SITELANGUAGESLIMIT;
    DEFAULT_ALLOWCUSTOMGALLERY = DEFAULT_ALLOWONEONONEMEETING;
    // A literal 10000. As a varint it takes two bytes, because it is below 16384.
    DEFAULT_TICKETCLASSQUANTITYLIMIT = 10000;
    // A literal 30 that no other default copies.
    DEFAULT_ZONESLIMIT = 30;
    // Resolves to 0 by copying DEFAULT_BADGEUSAGETYPE.
    DEFAULT_SITECUSTOMFORMSECTIONLIMIT = DEFAULT_BADGEUSAGETYPE;
    DEFAULT_ISVERSIONMIGRATED = DEFAULT_ALLOWCUSTOMGALLERY;
    // Resolves to 10 through event hotel, session speakers and schedule mails.
    DEFAULT_BANNERCAROUSELLIMIT = DEFAULT_EVENTHOTELLIMIT;
    DEFAULT_ALLOWMAILPEOPLEWIDGET = DEFAULT_ISVERSIONMIGRATED;
    // Resolves to 0 by copying DEFAULT_SITECUSTOMFORMSECTIONLIMIT, the last 0 link.
    DEFAULT_ALBUMFACESEARCHTYPE = DEFAULT_SITECUSTOMFORMSECTIONLIMIT;
    // A literal 7 that no other default copies.
    DEFAULT_FOOTERSETTINGS = 7;
    // A literal 1000, copied later by DEFAULT_EMAILEXPORTEDATTENDEEMINLIMIT.
    DEFAULT_BADGEPDFPAGELIMIT = 1000;
    // Resolves to 2 by copying DEFAULT_EVENTDAYSLIMIT.
    DEFAULT_CFORMUPLOADFIELDLIMIT = DEFAULT_EVENTDAYSLIMIT;
    DEFAULT_ALLOWCHANGEFONT = DEFAULT_ALLOWMAILPEOPLEWIDGET;
    DEFAULT_ALLOWSITEUSERSPACE = DEFAULT_ALLOWCHANGEFONT;
    // Resolves to 20 by copying DEFAULT_CUSTOMROLESLIMIT.
    DEFAULT_LOUNGESEATSLIMIT = DEFAULT_CUSTOMROLESLIMIT;
    DEFAULT_ALLOWGAMIFICATION = DEFAULT_ALLOWSITEUSERSPACE;
    DEFAULT_ALLOWZONECHECKIN = DEFAULT_ALLOWGAMIFICATION;
    DEFAULT_ALLOWNAVBARCUSTOMISATION = DEFAULT_ALLOWZONECHECKIN;
    DEFAULT_ALLOWWORKFLOWRULES = DEFAULT_ALLOWNAVBARCUSTOMISATION;
    DEFAULT_ALLOWREPORTSPAGEACCESS = DEFAULT_ALLOWWORKFLOWRULES;
    DEFAULT_ALLOWEVENTINTEREST = DEFAULT_ALLOWREPORTSPAGEACCESS;
    DEFAULT_ALLOWBSOARECORDING = DEFAULT_ALLOWEVENTINTEREST;
    DEFAULT_ALLOWFAVICONUPLOAD = DEFAULT_ALLOWBSOARECORDING;
    // A literal 50 that no other default copies.
    DEFAULT_PROSPECTSLIMIT = 50;
    // Resolves to 10 through banner carousel, event hotel, session speakers and schedule mails,
    // four hops to the literal.
    DEFAULT_TESTPARTICIPANTSLIMIT = DEFAULT_BANNERCAROUSELLIMIT;
    // A literal 25 that no other default copies.
    DEFAULT_BOOTHCATEGORYLIMIT = 25;
    DEFAULT_ALLOWVISITORLOGIN = DEFAULT_ALLOWFAVICONUPLOAD;
    // Resolves to 1000 by copying DEFAULT_BADGEPDFPAGELIMIT.
    DEFAULT_EMAILEXPORTEDATTENDEEMINLIMIT = DEFAULT_BADGEPDFPAGELIMIT;
    // The last link of the Boolean chain, false like every other Boolean default.
    DEFAULT_ALLOWWHATSAPPINTEGRATION = DEFAULT_ALLOWVISITORLOGIN;
  }

  /**
   * Builds a message in code that has no unknown fields: it forwards every argument unchanged and
   * adds ByteString.EMPTY. Arguments are positional, and swapping two neighbouring Boolean or
   * Integer arguments still compiles while silently moving a value to another tag, so the
   * Builder's named setters are the less error-prone way in.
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
    // The argument order must match the full constructor's parameter list one for one, with
    // ByteString.EMPTY appended as the unknown-field bytes.
    this(allowGallery, allowDiscussions, allowCustomSections, allowSiteTextCustomisation, allowPresentationLibrary, allowSessionManagement, allowAnnouncements, allowAgendaImportExport, allowSiteSettings, enabledThemes, allowCustomPages, allowSocialShareCustomize, attendeeImportRecordsLimit, allowBannerLayout, allowWebhooks, allowCrmIntegration, allowPaidTicketing, allowCloneEvent, allowKioskSetup, allowSalesIQ, allowPageSense, sponsorTypesLimit, allowCustomForm, customFormFieldsLimit, allowSpeakerSettings, allowSessionFeedback, allowZBSFloatingStrip, attendeesLimit, scheduleMailsLimit, sessionSpeakersLimit, allowPagePermissions, allowZoomIntegration, allowMeetingIntegration, allowCustomWebcastService, tracksLimit, networkTablesLimit, speakersLimit, channelMembersLimit, membersLimit, eventTicketClassLimit, eventPromoCodeLimit, eventHotelLimit, expoBoothLimit, vcUsersLimit, allowExpo, onAirLiveUsersLimit, domainReqLimit, allowSiteTrackers, eventPromoCodeGuestLimit, allowPublicAttendees, eventDaysLimit, allowDisableZBSFooter, sponsorsLimit, sponsorsReqLimit, bsoaUsageType, agendaSessionsLimit, customRolesLimit, siteLanguagesLimit, boothFlags, allowOneOnOneMeeting, badgeUsageType, allowCustomGallery, sessionFlags, ticketClassQuantityLimit, zonesLimit, siteCustomFormSectionLimit, isVersionMigrated, bannerCarouselLimit, allowMailPeopleWidget, albumFaceSearchType, footerSettings, badgePdfPageLimit, cFormUploadFieldLimit, networkingFilterFieldIds, allowChangeFont, allowSiteUserSpace, loungeSeatsLimit, allowGamification, allowZoneCheckIn, allowNavbarCustomisation, allowWorkflowRules, allowReportsPageAccess, allowEventInterest, allowBsoaRecording, allowFavIconUpload, prospectsLimit, testParticipantsLimit, boothCategoryLimit, allowVisitorLogin, emailExportedAttendeeMinLimit, allowWhatsappIntegration, experimental, ByteString.EMPTY);
  }

  /**
   * The full constructor, reached through Builder.build and therefore from decode and redact as
   * well. unknownFields carries the raw bytes of tags this class does not know, so encode can
   * write them back unchanged.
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
    // Hands the adapter and the unknown-field bytes to the Message base, which exposes them later
    // through unknownFields() and uses them in equals and hashCode.
    super(ADAPTER, unknownFields);
    // Scalar fields are stored exactly as given, null included, with no range or NaN checks, so
    // whatever the caller set is what encode writes.
    this.allowGallery = allowGallery;
    this.allowDiscussions = allowDiscussions;
    this.allowCustomSections = allowCustomSections;
    this.allowSiteTextCustomisation = allowSiteTextCustomisation;
    this.allowPresentationLibrary = allowPresentationLibrary;
    this.allowSessionManagement = allowSessionManagement;
    this.allowAnnouncements = allowAnnouncements;
    this.allowAgendaImportExport = allowAgendaImportExport;
    this.allowSiteSettings = allowSiteSettings;
    // Stores an unmodifiable copy, so later edits to the Builder's list, or to a list the caller
    // passed in, never show up in this message.
    this.enabledThemes = Internal.immutableCopyOf("enabledThemes", enabledThemes);
    this.allowCustomPages = allowCustomPages;
    this.allowSocialShareCustomize = allowSocialShareCustomize;
    // A Double here can hold NaN or a negative number; both are kept and encoded as their 64-bit
    // pattern.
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
    // The nested message is stored by reference and not copied.
    this.boothFlags = boothFlags;
    this.allowOneOnOneMeeting = allowOneOnOneMeeting;
    this.badgeUsageType = badgeUsageType;
    this.allowCustomGallery = allowCustomGallery;
    // Like boothFlags, this nested message is stored by reference.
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
    // The string is stored as given. No parsing or validation of its content happens in this
    // class.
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
    // Copied into an unmodifiable list like enabledThemes. Nothing removes duplicates, so the same
    // constant listed twice is kept and encoded twice.
    this.experimental = Internal.immutableCopyOf("experimental", experimental);
  }

    /**
     * Returns a Builder preloaded with this message's values, so a caller can change a few fields
     * and build a new message. The original message is left untouched.
     */
    @Override
    public EventFlags.Builder newBuilder() {
        // A fresh Builder starts with empty mutable lists, which the two list lines below replace.
        EventFlags.Builder builder = new EventFlags.Builder();
        // Scalars and nested messages are copied by reference. Boxed values cannot change, so
        // sharing them does not link the builder to this message.
        builder.allowGallery = this.allowGallery;
        builder.allowDiscussions = this.allowDiscussions;
        builder.allowCustomSections = this.allowCustomSections;
        builder.allowSiteTextCustomisation = this.allowSiteTextCustomisation;
        builder.allowPresentationLibrary = this.allowPresentationLibrary;
        builder.allowSessionManagement = this.allowSessionManagement;
        builder.allowAnnouncements = this.allowAnnouncements;
        builder.allowAgendaImportExport = this.allowAgendaImportExport;
        builder.allowSiteSettings = this.allowSiteSettings;
        // Internal.copyOf returns a mutable copy, so adding to or removing from
        // builder.enabledThemes does not touch this message's unmodifiable list.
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
        // The builder and this message share the same BoothFlags object. Calling
        // builder.boothFlags(...) replaces the reference and leaves the original alone.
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
        // A mutable copy like enabledThemes, so the caller can add Experimental constants before
        // building.
        builder.experimental = Internal.copyOf("experimental", this.experimental);
        // Copies the unknown-field bytes into the new builder, so a message rebuilt from it still
        // carries unrecognized tags. redact clears them right after calling this method.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown-field bytes and every declared field match.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut, which also makes the method reflexive without comparing any fields.
        if (other == this) {
            return true;
        }
        // instanceof also returns false for null. The class is final, so no subclass can make the
        // comparison one-sided.
        if (!(other instanceof EventFlags)) {
            return false;
        }
        EventFlags o = (EventFlags) other;
        // Internal.equals treats two nulls as equal but null and false as different, so a message
        // that left allowGallery unset is not equal to one that set it to false, even though
        // DEFAULT_ALLOWGALLERY is false. Double.equals compares bit patterns, so 0.0 and -0.0
        // differ and NaN equals NaN. The lists use List.equals, which compares order and counts,
        // so [A, B] differs from [B, A].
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

  /**
   * Follows the same field set and the same null rules as equals, so equal messages always hash
   * alike.
   */
  @Override
  public int hashCode() {
    // Reads the value cached in the Message base. 0 means it has not been computed yet.
    int result = hashCode;
    // If the real hash happens to be 0, it is recomputed on every call. The result is still
    // correct, only slower.
    if (result == 0) {
      // Starts from the unknown-field bytes, so messages that differ only in unknown tags usually
      // hash differently, in line with equals.
      result = unknownFields().hashCode();
      // Each step computes result * 37 plus the field's hash, with null contributing 0. For
      // example, a running result of 1 followed by allowGallery = TRUE gives 1 * 37 + 1231 = 1268.
      // Boolean.FALSE hashes to 1237, so unset and false differ here just as they do in equals.
      // Integer arithmetic wraps on overflow, which keeps the result in range.
      result = result * 37 + (allowGallery != null ? allowGallery.hashCode() : 0);
      result = result * 37 + (allowDiscussions != null ? allowDiscussions.hashCode() : 0);
      result = result * 37 + (allowCustomSections != null ? allowCustomSections.hashCode() : 0);
      result = result * 37 + (allowSiteTextCustomisation != null ? allowSiteTextCustomisation.hashCode() : 0);
      result = result * 37 + (allowPresentationLibrary != null ? allowPresentationLibrary.hashCode() : 0);
      result = result * 37 + (allowSessionManagement != null ? allowSessionManagement.hashCode() : 0);
      result = result * 37 + (allowAnnouncements != null ? allowAnnouncements.hashCode() : 0);
      result = result * 37 + (allowAgendaImportExport != null ? allowAgendaImportExport.hashCode() : 0);
      result = result * 37 + (allowSiteSettings != null ? allowSiteSettings.hashCode() : 0);
      // A list hash depends on element order, matching the order-sensitive List.equals check.
      result = result * 37 + enabledThemes.hashCode();
      result = result * 37 + (allowCustomPages != null ? allowCustomPages.hashCode() : 0);
      result = result * 37 + (allowSocialShareCustomize != null ? allowSocialShareCustomize.hashCode() : 0);
      // Double.hashCode mixes the upper and lower halves of the 64-bit pattern, so 500.0 and -0.0
      // each give their own value.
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
      // Integer.hashCode is the value itself, so attendeesLimit = 100 adds exactly 100 at this
      // step.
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
      // A nested message contributes its own hashCode, or 0 when null.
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
      result = result * 37 + experimental.hashCode();
      // Stores the hash for later calls. Concurrent callers may each compute and store it, but
      // they store the same number because every input is final.
      hashCode = result;
    }
    return result;
  }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and the first one is turned into the
        // class prefix at the end.
        StringBuilder builder = new StringBuilder();
        // Null fields are skipped, so the text lists only the fields that were set, and an unset
        // field cannot be told apart from one missing from the schema.
        if (this.allowGallery != null) builder.append(", allowGallery=").append(this.allowGallery);
        if (this.allowDiscussions != null) builder.append(", allowDiscussions=").append(this.allowDiscussions);
        if (this.allowCustomSections != null) builder.append(", allowCustomSections=").append(this.allowCustomSections);
        if (this.allowSiteTextCustomisation != null) builder.append(", allowSiteTextCustomisation=").append(this.allowSiteTextCustomisation);
        if (this.allowPresentationLibrary != null) builder.append(", allowPresentationLibrary=").append(this.allowPresentationLibrary);
        if (this.allowSessionManagement != null) builder.append(", allowSessionManagement=").append(this.allowSessionManagement);
        if (this.allowAnnouncements != null) builder.append(", allowAnnouncements=").append(this.allowAnnouncements);
        if (this.allowAgendaImportExport != null) builder.append(", allowAgendaImportExport=").append(this.allowAgendaImportExport);
        if (this.allowSiteSettings != null) builder.append(", allowSiteSettings=").append(this.allowSiteSettings);
        // Lists are never null, so emptiness decides whether they are printed.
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
        // A nested message is printed through its own toString, inline and without extra quoting.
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
        // The experimental list prints its constant names, not their wire values.
        if (!this.experimental.isEmpty()) builder.append(", experimental=").append(this.experimental);
        // Replaces the first two characters, the leading ", ", with "EventFlags{". For example,
        // allowGallery = true and tracksLimit = 3 build ", allowGallery=true, tracksLimit=3",
        // which becomes "EventFlags{allowGallery=true, tracksLimit=3}". With nothing set the
        // buffer is empty, StringBuilder.replace clamps the end to length 0, and the result is
        // "EventFlags{}".
        return builder.replace(0, 2, "EventFlags{").append('}').toString();
    }

  /**
   * A mutable collector of field values with no synchronization. Fields can be written directly or
   * through the chained setters, and build() copies them into an immutable EventFlags. decode
   * creates one Builder per message it reads.
   */
  public static final class Builder extends Message.Builder<EventFlags, Builder> {
    /**
     * Builder fields start null, meaning unset. build passes null straight through, so the built
     * field is null as well.
     */
    public Boolean allowGallery;

    public Boolean allowDiscussions;

    public Boolean allowCustomSections;

    public Boolean allowSiteTextCustomisation;

    public Boolean allowPresentationLibrary;

    public Boolean allowSessionManagement;

    public Boolean allowAnnouncements;

    public Boolean allowAgendaImportExport;

    public Boolean allowSiteSettings;

    /**
     * Starts as an empty mutable list, and decode appends to it directly. If a caller replaces it
     * with an unmodifiable list through the setter, later adds to this field throw
     * UnsupportedOperationException.
     */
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
     * Holds a built BoothFlags, not a builder. Changing nested values means building a new
     * BoothFlags and setting it here.
     */
    public BoothFlags boothFlags;

    public Boolean allowOneOnOneMeeting;

    public Integer badgeUsageType;

    public Boolean allowCustomGallery;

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

    /**
     * Set from tag 103 during decode. A later occurrence of the tag overwrites an earlier one.
     */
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
     * Filled by decode with known constants only. Values this class does not know go to the
     * builder's unknown fields instead.
     */
    public List<Experimental> experimental;

    /**
     * Both lists start non-null and mutable, so decode can add to them without null checks and
     * build always receives a list.
     */
    public Builder() {
      enabledThemes = Internal.newMutableList();
      experimental = Internal.newMutableList();
    }

    /**
     * Each setter stores its argument, null included, and returns this for chaining. Passing null
     * unsets the field, so encode skips its tag, here tag 5.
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

    /**
     * Internal.checkElementsNotNull throws NullPointerException for a null list or any null
     * element before anything is stored. The list is kept by reference, not copied, so changes the
     * caller makes to it before build still reach the message.
     */
    public Builder enabledThemes(List<String> enabledThemes) {
      Internal.checkElementsNotNull(enabledThemes);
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
     * Accepts any Double, including NaN or a negative value, and decode calls it for each tag 27
     * it reads.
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

    /**
     * decode calls this for every tag 40 occurrence, so when the tag appears twice the last value
     * wins.
     */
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

    /**
     * Overwrites any earlier value. Setting it twice keeps only the second value.
     */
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

    /**
     * Called by decode for tag 60. A negative value passes through and later encodes as a 10-byte
     * varint.
     */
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
     * Replaces the nested message outright. decode also calls this, so a second tag-86 entry
     * replaces the first instead of merging field by field.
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

    /**
     * Like boothFlags, a later tag-91 entry during decode replaces the earlier SessionFlags
     * entirely.
     */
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

    /**
     * Called by decode for tag 96. Passing null clears the value so encode leaves tag 96 out.
     */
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

    /**
     * Stores the string as given. decode calls this once per tag 103 occurrence, and the last one
     * wins.
     */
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

    /**
     * Applies the same null checks as enabledThemes. The list is kept by reference, and duplicate
     * constants are allowed.
     */
    public Builder experimental(List<Experimental> experimental) {
      Internal.checkElementsNotNull(experimental);
      this.experimental = experimental;
      return this;
    }

    /**
     * Hands every field plus super.buildUnknownFields() to the full constructor, which copies both
     * lists. The Builder stays usable afterwards, and calling build twice gives two separate
     * messages that are equal.
     */
    @Override
    public EventFlags build() {
      // The argument order must line up with the full constructor's parameter list, because the
      // positional arguments are matched by position, not by name.
      return new EventFlags(allowGallery, allowDiscussions, allowCustomSections, allowSiteTextCustomisation, allowPresentationLibrary, allowSessionManagement, allowAnnouncements, allowAgendaImportExport, allowSiteSettings, enabledThemes, allowCustomPages, allowSocialShareCustomize, attendeeImportRecordsLimit, allowBannerLayout, allowWebhooks, allowCrmIntegration, allowPaidTicketing, allowCloneEvent, allowKioskSetup, allowSalesIQ, allowPageSense, sponsorTypesLimit, allowCustomForm, customFormFieldsLimit, allowSpeakerSettings, allowSessionFeedback, allowZBSFloatingStrip, attendeesLimit, scheduleMailsLimit, sessionSpeakersLimit, allowPagePermissions, allowZoomIntegration, allowMeetingIntegration, allowCustomWebcastService, tracksLimit, networkTablesLimit, speakersLimit, channelMembersLimit, membersLimit, eventTicketClassLimit, eventPromoCodeLimit, eventHotelLimit, expoBoothLimit, vcUsersLimit, allowExpo, onAirLiveUsersLimit, domainReqLimit, allowSiteTrackers, eventPromoCodeGuestLimit, allowPublicAttendees, eventDaysLimit, allowDisableZBSFooter, sponsorsLimit, sponsorsReqLimit, bsoaUsageType, agendaSessionsLimit, customRolesLimit, siteLanguagesLimit, boothFlags, allowOneOnOneMeeting, badgeUsageType, allowCustomGallery, sessionFlags, ticketClassQuantityLimit, zonesLimit, siteCustomFormSectionLimit, isVersionMigrated, bannerCarouselLimit, allowMailPeopleWidget, albumFaceSearchType, footerSettings, badgePdfPageLimit, cFormUploadFieldLimit, networkingFilterFieldIds, allowChangeFont, allowSiteUserSpace, loungeSeatsLimit, allowGamification, allowZoneCheckIn, allowNavbarCustomisation, allowWorkflowRules, allowReportsPageAccess, allowEventInterest, allowBsoaRecording, allowFavIconUpload, prospectsLimit, testParticipantsLimit, boothCategoryLimit, allowVisitorLogin, emailExportedAttendeeMinLimit, allowWhatsappIntegration, experimental, super.buildUnknownFields());
    }
  }

  /**
   * Experimental feature flags, keyed by their wire value.
   */
  public enum Experimental implements WireEnum {
    /**
     * The wire value is the number in parentheses, not the constant's position in the list, so
     * reordering constants does not change encoding but changing a number does. The value 1000 and
     * the field tag 1000 play different roles: the tag forms the key and the value is the varint
     * after it, so this entry encodes as key 8000 (two bytes) followed by 1000 (two bytes).
     */
    TEST_PORTAL(1000),

    /**
     * The values are sparse. Numbers not listed here, such as 1, 3 or 4, make fromValue return
     * null, and decode then keeps them as unknown fields.
     */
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

    /**
     * The last constant ends the list with a semicolon. A new constant also needs a matching line
     * in fromValue, because otherwise decode never returns it and files its value as unknown.
     */
    ALLOW_NEW_A11Y_PANE(122);

    /**
     * EnumAdapter writes a constant as the varint from getValue. When reading, it passes the
     * varint to fromValue, and a null result makes it throw EnumConstantNotFoundException, which
     * the message decode catches.
     */
    public static final ProtoAdapter<EventFlags.Experimental> ADAPTER = new EnumAdapter<EventFlags.Experimental>(EventFlags.Experimental.class) {
      @Override
      protected EventFlags.Experimental fromValue(int value) {
        // Delegates to the static lookup below, so both paths share one value-to-constant table.
        return EventFlags.Experimental.fromValue(value);
      }
    };

    /**
     * The number written on the wire for this constant. It is fixed per constant and independent
     * of its ordinal.
     */
    private final int value;

    /**
     * Enum constructors run once per constant while the enum class loads.
     */
    Experimental(int value) {
      this.value = value;
    }

    /**
     * Returns the constant for the given wire value, or null if the value is unknown.
     */
    public static EventFlags.Experimental fromValue(int value) {
      // Checks each value in turn and returns the first match. For example, 59 returns
      // EVENT_INTEREST, while 3 matches nothing and falls through to null at the end. Keep this
      // chain in step with the constant list above.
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
      // null signals an unknown value. The adapter turns this into EnumConstantNotFoundException
      // rather than returning null to callers of decode.
      return null;
    }

    /**
     * EnumAdapter calls this to get the varint it writes after each tag-1000 key.
     */
    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Implements size calculation, writing, reading and redaction for EventFlags. All four methods
   * go through the same field list and must stay in step when a field is added.
   */
  private static final class ProtoAdapter_EventFlags extends ProtoAdapter<EventFlags> {
    ProtoAdapter_EventFlags() {
      // LENGTH_DELIMITED means that when EventFlags is a field of another message, it is written
      // as a key, a byte length from encodedSize, and then the body.
      super(FieldEncoding.LENGTH_DELIMITED, EventFlags.class);
    }

    /**
     * Must agree byte for byte with encode, because writers embedding this message use the result
     * as the length prefix. If a field is added to one method and not the other, every following
     * byte in the stream is misread.
     */
    @Override
    public int encodedSize(EventFlags value) {
      // Sums the size of each present field with its key, plus the raw unknown bytes. For example,
      // only allowGallery = true (tag 5, 2 bytes) and attendeesLimit = 100 (tag 48, 3 bytes) gives
      // 5. STRING here is the inherited ProtoAdapter.STRING constant. Repeated fields use
      // asRepeated, which counts a key for every element and 0 for an empty list.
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

    /**
     * Writes known fields in ascending tag order, ending with tag 1000, and then appends unknown
     * fields. A decode-then-encode round trip therefore moves unknown tags after the known ones,
     * even if they came first in the input.
     */
    @Override
    public void encode(ProtoWriter writer, EventFlags value) throws IOException {
      // A null field writes nothing, so a reader of the output sees the same absence again.
      if (value.allowGallery != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.allowGallery);
      if (value.allowDiscussions != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.allowDiscussions);
      if (value.allowCustomSections != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.allowCustomSections);
      if (value.allowSiteTextCustomisation != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.allowSiteTextCustomisation);
      if (value.allowPresentationLibrary != null) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.allowPresentationLibrary);
      if (value.allowSessionManagement != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.allowSessionManagement);
      if (value.allowAnnouncements != null) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.allowAnnouncements);
      if (value.allowAgendaImportExport != null) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.allowAgendaImportExport);
      if (value.allowSiteSettings != null) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.allowSiteSettings);
      // Writes one tag-22 entry per element in list order and nothing for an empty list. The list
      // is never null, so no check is needed here.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.enabledThemes);
      if (value.allowCustomPages != null) ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.allowCustomPages);
      if (value.allowSocialShareCustomize != null) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.allowSocialShareCustomize);
      // Writes 8 fixed bytes after the key whatever the value, matching the 10 bytes counted in
      // encodedSize.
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
      // BoothFlags.ADAPTER writes the key, the length from its own encodedSize, and then the
      // nested body.
      if (value.boothFlags != null) BoothFlags.ADAPTER.encodeWithTag(writer, 86, value.boothFlags);
      if (value.allowOneOnOneMeeting != null) ProtoAdapter.BOOL.encodeWithTag(writer, 87, value.allowOneOnOneMeeting);
      if (value.badgeUsageType != null) ProtoAdapter.INT32.encodeWithTag(writer, 89, value.badgeUsageType);
      if (value.allowCustomGallery != null) ProtoAdapter.BOOL.encodeWithTag(writer, 90, value.allowCustomGallery);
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
      // Writes the string as UTF-8 bytes with a length prefix after the key.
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
      // Writes each constant as its own key and value pair in list order, so duplicates are
      // written twice.
      Experimental.ADAPTER.asRepeated().encodeWithTag(writer, 1000, value.experimental);
      // Unknown fields already carry their own keys and encodings, so they are copied out as raw
      // bytes after every known field.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one EventFlags from the reader's current position and returns it built and immutable.
     * It stops at the end of this message's bytes, not at the end of the whole stream.
     */
    @Override
    public EventFlags decode(ProtoReader reader) throws IOException {
      // A fresh Builder on every call, so no state carries over between decodes.
      Builder builder = new Builder();
      // The token marks where this message's bytes end. It must be handed to endMessage, and
      // nested decodes such as BoothFlags use their own tokens inside this span.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop. Fields may
      // arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags overwrite through the setter, so when tag 5 arrives as false and then as
          // true, the built message holds true.
          case 5: builder.allowGallery(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.allowDiscussions(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.allowCustomSections(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.allowSiteTextCustomisation(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.allowPresentationLibrary(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.allowSessionManagement(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.allowAnnouncements(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.allowAgendaImportExport(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.allowSiteSettings(ProtoAdapter.BOOL.decode(reader)); break;
          // Repeated strings are appended in wire order, so elements sent under separate tag-22
          // entries join one list.
          case 22: builder.enabledThemes.add(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.allowCustomPages(ProtoAdapter.BOOL.decode(reader)); break;
          case 25: builder.allowSocialShareCustomize(ProtoAdapter.BOOL.decode(reader)); break;
          // Reads the fixed 8-byte value for tag 27 into a Double.
          case 27: builder.attendeeImportRecordsLimit(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 28: builder.allowBannerLayout(ProtoAdapter.BOOL.decode(reader)); break;
          case 32: builder.allowWebhooks(ProtoAdapter.BOOL.decode(reader)); break;
          case 33: builder.allowCrmIntegration(ProtoAdapter.BOOL.decode(reader)); break;
          case 35: builder.allowPaidTicketing(ProtoAdapter.BOOL.decode(reader)); break;
          case 36: builder.allowCloneEvent(ProtoAdapter.BOOL.decode(reader)); break;
          case 37: builder.allowKioskSetup(ProtoAdapter.BOOL.decode(reader)); break;
          case 38: builder.allowSalesIQ(ProtoAdapter.BOOL.decode(reader)); break;
          case 39: builder.allowPageSense(ProtoAdapter.BOOL.decode(reader)); break;
          // Reads a varint as INT32. A 10-byte negative varint decodes back to the negative int.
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
          // Decodes the nested bytes through BoothFlags.ADAPTER and replaces any earlier value.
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
          // Reads a length-prefixed UTF-8 string for tag 103.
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
          // Each tag-1000 entry decodes a single enum value and appends it when the constant is
          // known.
          case 1000:
            try {
              // When fromValue returns null, EnumAdapter throws instead of returning, so the catch
              // below can still keep the raw number.
              builder.experimental.add(Experimental.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognised enum values are kept as unknown varint fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            // Leaves the switch after either adding the constant or storing the unknown value.
            break;

          // Any tag not listed above, such as 1 or 123, lands here and is stored rather than
          // rejected.
          default: {
            // Reads the wire type of the current field so the right raw reader consumes exactly
            // its bytes.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the value in its raw form (a number or bytes) without interpreting it, which
            // is enough to write it back later.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Keeps the value with its tag and encoding, so encode can reproduce the field after
            // the known ones.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage using the saved token, returning the reader to the
      // enclosing message's bounds.
      reader.endMessage(token);
      // build copies both lists and the accumulated unknown fields into the immutable result.
      return builder.build();
    }

    /**
     * Returns a copy with nested messages redacted and unknown fields dropped. No field here is
     * marked redacted, so every scalar, string and list value stays the same.
     */
    @Override
    public EventFlags redact(EventFlags value) {
      // Starts from a Builder copy so the input message is not changed.
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters, and only when present.
      if (builder.boothFlags != null) builder.boothFlags = BoothFlags.ADAPTER.redact(builder.boothFlags);
      // SessionFlags gets the same treatment as boothFlags just above.
      if (builder.sessionFlags != null) builder.sessionFlags = SessionFlags.ADAPTER.redact(builder.sessionFlags);
      // Drops every unknown tag, including unrecognized experimental values that decode kept
      // there.
      builder.clearUnknownFields();
      // Builds a new immutable message from the redacted builder.
      return builder.build();
    }
  }
}
