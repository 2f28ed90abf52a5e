/*
 * Defines the concrete Room database that backs the local store. It creates, drops, checks and
 * empties 44 SQLite tables, and it hands out one lazily built instance of each of seven DAO
 * implementations. Room opens the file through createOpenHelper, whose delegate builds the tables
 * on first open and turns on foreign keys on every open. After migrations the delegate compares
 * the live schema with the expected columns, keys and indexes. The invalidation tracker watches
 * the same 44 tables so observers learn of writes, and clearAllTables wipes every row in one
 * transaction, then checkpoints and vacuums the file. The table list appears in five places here:
 * create, drop, validate, track and clear, and these must stay in step.
 */
package com.zoho.backstage.organizer.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zoho.backstage.organizer.announcement.db.AnnouncementDao;
import com.zoho.backstage.organizer.announcement.db.AnnouncementDao_Impl;
import com.zoho.backstage.organizer.checkIn.CheckInDao;
import com.zoho.backstage.organizer.checkIn.CheckInDao_Impl;
import com.zoho.backstage.organizer.checkIn.dao.AttendeeDao;
import com.zoho.backstage.organizer.checkIn.dao.AttendeeDao_Impl;
import com.zoho.backstage.organizer.checkIn.dao.ParticipantDao;
import com.zoho.backstage.organizer.checkIn.dao.ParticipantDao_Impl;
import com.zoho.backstage.organizer.checkIn.dao.ZoneParticipantDao;
import com.zoho.backstage.organizer.checkIn.dao.ZoneParticipantDao_Impl;
import com.zoho.backstage.organizer.model.printer.PrinterDao;
import com.zoho.backstage.organizer.model.printer.PrinterDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RoomDatabase drives this final subclass. During initialization it calls createOpenHelper,
 * createInvalidationTracker and the converter and migration queries. After that, callers reach the
 * tables only through the seven DAO getters at the bottom, and each getter is backed by one of the
 * cached fields declared next. Warnings of two kinds are silenced for the whole class, so the
 * compiler will not flag new unchecked casts added anywhere in it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EODatabase_Impl extends EODatabase {
  // Cached EODao_Impl, filled by the first EODao() call. The field is volatile so that an instance
  // fully built inside the synchronized block is visible to threads that read it on the
  // unsynchronized fast path. Without volatile, such a thread could see a reference to an object
  // whose construction it cannot yet see.
  private volatile EODao _eODao;

  // Cached CheckInDao_Impl, set once by CheckInDao(). It stays null until that getter runs, so
  // other code must call the getter rather than read this field directly.
  private volatile CheckInDao _checkInDao;

  // Holds the ParticipantDao_Impl that participantDao() builds. It is volatile for the same
  // lock-free first read that every getter here performs.
  private volatile ParticipantDao _participantDao;

  // Holds the AttendeeDao_Impl. It is written only inside attendeeDao(), while that method holds
  // the monitor of this database object.
  private volatile AttendeeDao _attendeeDao;

  // Holds the PrinterDao_Impl, created on demand by printerDao(). A process that never asks for
  // the printer DAO never allocates it.
  private volatile PrinterDao _printerDao;

  // Holds the AnnouncementDao_Impl, which announcementDao() builds and then reuses for the life of
  // this database object.
  private volatile AnnouncementDao _announcementDao;

  // Holds the ZoneParticipantDao_Impl created by zoneParticipantDao(). Like the other six DAO
  // fields, nothing in this class ever sets it back to null once it has been assigned.
  private volatile ZoneParticipantDao _zoneParticipantDao;

  // Builds the SQLite open helper that Room uses for the connection. The RoomOpenHelper callback
  // wraps the anonymous delegate below, so table creation, every open, the pre- and post-migration
  // hooks and schema validation all pass through that one object. The configuration's own factory
  // then makes the concrete helper. Nothing touches the file here: the file is opened only when
  // Room first asks the helper for a database.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built with schema version 30. After the delegate, RoomOpenHelper receives
    // two hash strings. On each open it compares the hash stored in room_master_table against the
    // first string and accepts the second as a legacy alternative. If neither matches, the open
    // fails with an integrity error. That is why the INSERT at the end of createAllTables must
    // carry exactly the first string.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(30) {
      // Runs when the file is first created, and again right after dropAllTables during a
      // destructive migration. It creates the 44 entity tables, five secondary indexes and
      // room_master_table. Every statement uses IF NOT EXISTS, so running it over a partly built
      // file skips existing objects instead of failing. Each table that declares a foreign key is
      // created after the table it references; for example, ZEvent precedes ZEZone.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // portal is the only table here whose key is an INTEGER id. name, owner_name and
        // is_default are required, while hasLogo, avatar, createdBy and domain may be NULL. Two of
        // its column names use underscores, unlike the camelCase names elsewhere, so queries must
        // spell them exactly as written here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `portal` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `owner_name` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `hasLogo` INTEGER, `avatar` TEXT, `createdBy` TEXT, `domain` TEXT, PRIMARY KEY(`id`))");
        // userProfile is keyed by a TEXT id and has 19 columns. Its portal column is required
        // TEXT, while portal.id is INTEGER, and no foreign key links the two tables. avatar and
        // the three integer photo and anonymity columns are NOT NULL, so every insert must supply
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userProfile` (`id` TEXT NOT NULL, `zuid` TEXT, `portal` TEXT NOT NULL, `name` TEXT NOT NULL, `lastName` TEXT, `company` TEXT, `designation` TEXT, `description` TEXT, `skills` TEXT, `twitter` TEXT, `facebook` TEXT, `linkedin` TEXT, `showTime` TEXT, `telephone` TEXT, `avatar` TEXT NOT NULL, `isAnnon` INTEGER NOT NULL, `hasIAMPhoto` INTEGER NOT NULL, `isIAMProfilePhotoViewPublic` INTEGER NOT NULL, `avatarUriString` TEXT, PRIMARY KEY(`id`))");
        // ZEvent holds one row per TEXT id, with a required INTEGER portalId. It is the parent in
        // ZEZone's foreign key. While foreign keys are on, deleting an event row deletes its zones
        // and, through the further cascades, the zones' check-in profiles and their meta rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEvent` (`id` TEXT NOT NULL, `portalId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `status` INTEGER NOT NULL, `timezone` TEXT NOT NULL, `eventTranslation` TEXT NOT NULL, `venue` TEXT, `eventMembers` TEXT NOT NULL, `isTicketingConfigured` INTEGER NOT NULL, `canEdit` INTEGER NOT NULL, `extraData` TEXT, `isFavourite` INTEGER, `eventMetas` TEXT, `lastModifiedTime` TEXT, `createdTime` TEXT, `brand` TEXT, `eventFlag` TEXT, `eventKey` TEXT, `eventPublishedTime` TEXT, PRIMARY KEY(`id`))");
        // ZETicketClass points at an event through eventId, but declares no foreign key. The
        // column named index is an SQL keyword, so any query that touches it needs the backtick
        // quoting used here. quantity, sold, status and the type and availability integers are
        // required; the price, capacity and colour columns may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZETicketClass` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `sold` INTEGER NOT NULL, `status` INTEGER NOT NULL, `ticketClassType` INTEGER NOT NULL, `unlimited` INTEGER NOT NULL, `unAvailable` INTEGER NOT NULL, `salesStartDate` TEXT, `salesEndDate` TEXT, `ticketAmount` REAL, `allowUnpaidCheckin` INTEGER, `ticketClassTranslation` TEXT NOT NULL, `hidden` INTEGER, `attendMode` INTEGER, `colorProto` TEXT, `index` INTEGER, `maxCapacity` INTEGER, `maxCapacityEnabled` INTEGER, PRIMARY KEY(`id`))");
        // ZEAttendeeMeta stores counters per id. The cancelled, checked-in, prospect and total
        // counts are required integers, but waitlistedAttendeeCount may be NULL, so readers must
        // tell a missing waitlist count apart from zero.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEAttendeeMeta` (`id` TEXT NOT NULL, `cancelledAttendeeCount` INTEGER NOT NULL, `checkedInAttendeeCount` INTEGER NOT NULL, `prospectCount` INTEGER NOT NULL, `totalAttendeeCount` INTEGER NOT NULL, `isCheckinEnabled` INTEGER NOT NULL, `isBadgePrintingConfigured` INTEGER NOT NULL, `waitlistedAttendeeCount` INTEGER, PRIMARY KEY(`id`))");
        // ZEAttendee is the widest table, with 30 columns. Besides its required ids and its
        // customFormJson and customFormDataResourcesJson text, it keeps nullable name, company,
        // phoneNumber, email and designation columns. It refers to event and userProfileId by
        // value only, with no foreign key, so deleting an event leaves its attendee rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEAttendee` (`id` TEXT NOT NULL, `status` INTEGER NOT NULL, `event` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `customFormData` TEXT NOT NULL, `userProfileId` TEXT NOT NULL, `source` INTEGER NOT NULL, `affiliateCode` TEXT, `promoCode` TEXT, `orderCustomFormData` TEXT, `totalPrice` TEXT NOT NULL, `ticketId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `ticketClass` TEXT, `orderTicket` TEXT NOT NULL, `issueTicket` INTEGER NOT NULL, `isAnnon` INTEGER NOT NULL, `purchasedBy` TEXT NOT NULL, `paymentStatus` INTEGER NOT NULL, `paymentDetails` TEXT NOT NULL, `avatar` TEXT NOT NULL, `isAttended` INTEGER NOT NULL, `isConfirmed` INTEGER, `customFormJson` TEXT NOT NULL, `customFormDataResourcesJson` TEXT NOT NULL, `name` TEXT, `company` TEXT, `phoneNumber` TEXT, `email` TEXT, `designation` TEXT, PRIMARY KEY(`id`))");
        // ZEUserAttendeeMode maps each id to a required integer mode. Because id is the key, there
        // is at most one mode per id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEUserAttendeeMode` (`id` TEXT NOT NULL, `mode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ZEventTicketForm is the only table with a BLOB column. formProto holds raw bytes and is
        // NOT NULL, so a row cannot be stored without a value there; a zero-length value still
        // satisfies the constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventTicketForm` (`id` TEXT NOT NULL, `formProto` BLOB NOT NULL, PRIMARY KEY(`id`))");
        // ZEventPrinterSetup keeps autoCheckIn and isEditSetup as required integers. printerId may
        // be NULL, so a row can be stored with no printer set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventPrinterSetup` (`id` TEXT NOT NULL, `autoCheckIn` INTEGER NOT NULL, `printerId` TEXT, `isEditSetup` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ZEventMember has 16 columns. Unlike most event references in this schema, its event
        // column is nullable. pRoleId is required, while cRoleId and role are optional, and
        // userProfile and profileModel must always be present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventMember` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `event` TEXT, `pRoleId` TEXT NOT NULL, `cRoleId` TEXT, `role` TEXT, `status` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `userProfile` TEXT NOT NULL, `joinedOn` TEXT, `addedOn` TEXT, `lastModifiedTime` TEXT, `customizedAccess` INTEGER NOT NULL, `profileModel` TEXT NOT NULL, `portal` TEXT, `allowParticipation` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ZSession has 24 columns, and only id, startTime, duration, status and event are NOT
        // NULL. The featured, hidden and TBA columns are nullable integers, so a value that was
        // never set reads back as NULL, not 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZSession` (`id` TEXT NOT NULL, `sessionType` TEXT, `startTime` TEXT NOT NULL, `duration` TEXT NOT NULL, `featured` INTEGER, `hidden` INTEGER, `timeTba` INTEGER, `venueTba` INTEGER, `speakerTba` INTEGER, `status` INTEGER NOT NULL, `agenda` TEXT, `track` TEXT, `venue` TEXT, `createdBy` TEXT, `lastModifiedBy` TEXT, `createdTime` TEXT, `lastModifiedTime` TEXT, `presentation` TEXT, `sessionRunId` TEXT, `event` TEXT NOT NULL, `trackIndex` INTEGER, `agendaIndex` INTEGER, `isSessionCheckInEnabled` INTEGER, `ticketClassType` INTEGER, PRIMARY KEY(`id`))");
        // ZAgenda orders its rows by a required index column. That name is also a keyword and
        // needs backtick quoting. Each agenda belongs to an event through the required TEXT event
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZAgenda` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `event` TEXT NOT NULL, `startTime` TEXT, `endTime` TEXT, `createdBy` TEXT, `lastModifiedBy` TEXT, `createdTime` TEXT, `lastModifiedTime` TEXT, PRIMARY KEY(`id`))");
        // ZSessionTranslation stores title and description text per eventLanguage for the session
        // named in its session column. session and title are required; the language and audit
        // columns are optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZSessionTranslation` (`id` TEXT NOT NULL, `session` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `eventLanguage` TEXT, `createdBy` TEXT, `lastModifiedBy` TEXT, `createdTime` TEXT, `lastModifiedTime` TEXT, PRIMARY KEY(`id`))");
        // ZSessionVenue is a three-column table keyed by id, with a required event reference and a
        // required integer capacity. It has no name column; names are in ZSessionVenueTranslation,
        // which points back through its sessionVenue column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZSessionVenue` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `capacity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ZSessionVenueTranslation requires a name but links back through a nullable sessionVenue
        // column, so a translation row can exist with no venue reference set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZSessionVenueTranslation` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT, `sessionVenue` TEXT, `eventLanguage` TEXT, `createdBy` TEXT, `lastModifiedBy` TEXT, `createdTime` TEXT, `lastModifiedTime` TEXT, PRIMARY KEY(`id`))");
        // ZTrack has a required index for ordering, plus nullable colorProtoString and isLicensed.
        // It shares the keyword column name with ZAgenda and ZETicketClass.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZTrack` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `event` TEXT NOT NULL, `colorProtoString` TEXT, `isLicensed` INTEGER, PRIMARY KEY(`id`))");
        // ZTrackTranslation gives each row a required title and points to its track through the
        // required track column, with no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZTrackTranslation` (`id` TEXT NOT NULL, `track` TEXT NOT NULL, `title` TEXT NOT NULL, `eventLanguage` TEXT, `createdBy` TEXT, `lastModifiedBy` TEXT, `createdTime` TEXT, `lastModifiedTime` TEXT, PRIMARY KEY(`id`))");
        // ZSessionTicketClassLookups links sessions to ticket classes within an event. Its key is
        // its own id, not the session and ticketClass pair, so the schema does not stop two rows
        // from linking the same pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZSessionTicketClassLookups` (`id` TEXT NOT NULL, `session` TEXT NOT NULL, `ticketClass` TEXT NOT NULL, `event` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ZCountry is keyed by id even though countryCode comes first in the column list. All four
        // of its columns are required TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZCountry` (`countryCode` TEXT NOT NULL, `id` TEXT NOT NULL, `text` TEXT NOT NULL, `countryId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ZAttendeeCheckIn records the first and last check-in times, the last check-out time and
        // running counts for one attendee. Every column except id and attendee may be NULL,
        // including checkInCount and checkOutCount, so readers must allow for missing counts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZAttendeeCheckIn` (`id` TEXT NOT NULL, `attendee` TEXT NOT NULL, `firstCheckInTime` TEXT, `lastCheckInTime` TEXT, `lastCheckOutTime` TEXT, `isCurrentlyCheckedIn` INTEGER, `history` TEXT, `historyDetails` TEXT, `checkInCount` INTEGER, `checkOutCount` INTEGER, `event` TEXT, `date` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on attendee, so looking up an attendee's check-in rows does not scan
        // the whole table. Because the index is not unique, several rows may share one attendee.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ZAttendeeCheckIn_attendee` ON `ZAttendeeCheckIn` (`attendee`)");
        // ZEPaymentOption ties each option to a required portal TEXT value and an integer
        // optionType. isActive, countryCode and the two name columns may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEPaymentOption` (`id` TEXT NOT NULL, `name` TEXT, `portal` TEXT NOT NULL, `optionType` INTEGER NOT NULL, `isActive` INTEGER, `countryCode` TEXT, `defaultName` TEXT, PRIMARY KEY(`id`))");
        // ZEZone is the first of four tables that declare a foreign key. When foreign keys are
        // enforced, event must match an existing ZEvent.id, and deleting that event deletes the
        // zone. With ON UPDATE NO ACTION, changing a ZEvent.id that zones still point at is
        // reported as a constraint violation rather than carried over to the zones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEZone` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `openDate` TEXT NOT NULL, `closeDate` TEXT NOT NULL, `accessFor` INTEGER NOT NULL, `moduleData` TEXT NOT NULL, `event` TEXT NOT NULL, `venue` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `ZEvent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on event, the child column of ZEZone's foreign key. During a cascade, SQLite can
        // use it to find a deleted event's zones without scanning all of ZEZone.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ZEZone_event` ON `ZEZone` (`event`)");
        // ZEZoneCheckInProfile rows belong to a zone through zoneId and are deleted with that
        // zone. Example: deleting event E removes its zones Z1 and Z2, then every profile whose
        // zoneId is Z1 or Z2, then each of those profiles' meta rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEZoneCheckInProfile` (`id` TEXT NOT NULL, `module` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `email` TEXT, `isAnnon` INTEGER NOT NULL, `hasImage` INTEGER NOT NULL, `avatar` TEXT, `telephone` TEXT, `zoneId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`zoneId`) REFERENCES `ZEZone`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on zoneId, the child column of the cascade from ZEZone. It serves the same purpose
        // as index_ZEZone_event one level further down the chain.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ZEZoneCheckInProfile_zoneId` ON `ZEZoneCheckInProfile` (`zoneId`)");
        // ZEZoneCheckIn declares no foreign key: zone and eventId are plain required TEXT columns,
        // so these rows stay when their zone or event is deleted. Here checkInCount and
        // checkOutCount are NOT NULL, unlike in ZAttendeeCheckIn.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEZoneCheckIn` (`id` TEXT NOT NULL, `module` INTEGER NOT NULL, `moduleId` TEXT NOT NULL, `zone` TEXT NOT NULL, `firstCheckInTime` TEXT, `lastCheckInTime` TEXT, `lastCheckOutTime` TEXT, `isCurrentlyCheckedIn` INTEGER, `history` TEXT, `checkInCount` INTEGER NOT NULL, `checkOutCount` INTEGER NOT NULL, `eventId` TEXT NOT NULL, `date` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on moduleId, which speeds lookups of the check-in rows for one module
        // id. One id may have many rows.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ZEZoneCheckIn_moduleId` ON `ZEZoneCheckIn` (`moduleId`)");
        // ZEZoneMetaDetailsMap is keyed by checkInProfileId, so each check-in profile has at most
        // one meta row, and that row is deleted with its profile. It is the last link in the chain
        // ZEvent to ZEZone to ZEZoneCheckInProfile to this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEZoneMetaDetailsMap` (`checkInProfileId` TEXT NOT NULL, `ticketId` TEXT, `orderId` TEXT, `ticketClassName` TEXT, `ticketClassId` TEXT, `role` TEXT, `boothCategoryName` TEXT, `company` TEXT, `designation` TEXT, `sponsorshipTypeName` TEXT, PRIMARY KEY(`checkInProfileId`), FOREIGN KEY(`checkInProfileId`) REFERENCES `ZEZoneCheckInProfile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // ZEventSyncStatus keeps one row per eventId with two nullable last-sync values stored as
        // TEXT. A NULL value means no time has been recorded for that kind of sync.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventSyncStatus` (`eventId` TEXT NOT NULL, `attendeeGistsLastSync` TEXT, `getCheckInDataLastSync` TEXT, PRIMARY KEY(`eventId`))");
        // ZEventCheckInSetting is keyed by event, not by id. id is required but not unique, so a
        // second settings row with the same event conflicts with the first even when its id
        // differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventCheckInSetting` (`allowMultiDayCheckIn` INTEGER NOT NULL, `allowEventCheckOut` INTEGER NOT NULL, `allowPreEventCheckIn` INTEGER NOT NULL, `preEventStartDate` TEXT, `allowAllSessionCheckIn` INTEGER NOT NULL, `allowPreference` TEXT, `id` TEXT NOT NULL, `event` TEXT NOT NULL, PRIMARY KEY(`event`))");
        // ZESelectedPrinter stores a chosen printer per id, with required eventId and portalId.
        // Here portalId is TEXT, while ZPendingPrintHistory declares its portalId as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZESelectedPrinter` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `portalId` TEXT NOT NULL, `printerName` TEXT, `printerType` INTEGER NOT NULL, `connectionType` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isPollingEnabled` INTEGER NOT NULL, `selectedBadge` TEXT, PRIMARY KEY(`id`))");
        // ZENetworkPrinter lists printers with a required name, status and eventId. status is TEXT
        // rather than an integer code.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZENetworkPrinter` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `eventId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ZEPrinterPreference is keyed by eventID, written with a capital D, so it holds one row
        // per event. printerID may be NULL; the three print settings are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEPrinterPreference` (`eventID` TEXT NOT NULL, `printMode` INTEGER NOT NULL, `printOption` INTEGER NOT NULL, `printerID` TEXT, `printType` INTEGER NOT NULL, PRIMARY KEY(`eventID`))");
        // ZEPrintingSetting keeps three required integer settings per eventId, one row per event.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEPrintingSetting` (`eventId` TEXT NOT NULL, `autoPrint` INTEGER NOT NULL, `silentPrint` INTEGER NOT NULL, `showBadgePreview` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
        // ZKioskEventPasscode holds one required passcode per eventId. Because eventId is the key,
        // a new passcode for the same event has to replace the existing row rather than sit beside
        // it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZKioskEventPasscode` (`eventId` TEXT NOT NULL, `passcode` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
        // ZKioskSettings has one row per eventId, with ten required integer flags and a required
        // selectedTicketClassId. A settings row therefore cannot be saved without some value for
        // the ticket class.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZKioskSettings` (`eventId` TEXT NOT NULL, `isKioskEnabled` INTEGER NOT NULL, `isKioskLaunched` INTEGER NOT NULL, `isInitialPasscodeSet` INTEGER NOT NULL, `isScanQREnabled` INTEGER NOT NULL, `isSearchUsingTicketEnabled` INTEGER NOT NULL, `isCheckInNewAttendeeEnabled` INTEGER NOT NULL, `isAutoSuggestEnabled` INTEGER NOT NULL, `isAutoCheckInEnabled` INTEGER NOT NULL, `isPrintBadgeUpOnCheckInEnabled` INTEGER NOT NULL, `isSetupShown` INTEGER NOT NULL, `selectedTicketClassId` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
        // ZEventPreference keeps per-event scanner and printer defaults. defaultScannerType and
        // printerDeviceId are required; resolution may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventPreference` (`eventId` TEXT NOT NULL, `defaultScannerType` INTEGER NOT NULL, `printerDeviceId` TEXT NOT NULL, `resolution` INTEGER, PRIMARY KEY(`eventId`))");
        // ZEventCapacitySettings stores two required capacity switches for each eventId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventCapacitySettings` (`eventId` TEXT NOT NULL, `isEventCapacityEnabled` INTEGER NOT NULL, `isTicketCapacityEnabled` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
        // ZPendingPrintHistory holds print records with an isSynced integer. All eight of its
        // columns are NOT NULL, and its portalId has the same INTEGER type as portal.id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZPendingPrintHistory` (`id` TEXT NOT NULL, `portalId` INTEGER NOT NULL, `eventId` TEXT NOT NULL, `userProfileId` TEXT NOT NULL, `userRole` INTEGER NOT NULL, `badgeId` TEXT NOT NULL, `printedDevice` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ZAnnouncement is keyed on the pair (event, feedEntity) rather than on id, so the same id
        // may appear in several rows as long as the pair differs. scheduledTime is the only one of
        // its 19 columns that may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZAnnouncement` (`allowComments` INTEGER NOT NULL, `announcementType` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `createdBy` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `day` INTEGER NOT NULL, `event` TEXT NOT NULL, `eventFeed` TEXT NOT NULL, `feedEntity` TEXT NOT NULL, `id` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isSchedule` INTEGER NOT NULL, `lastModifiedBy` TEXT NOT NULL, `lastModifiedTime` TEXT NOT NULL, `message` TEXT NOT NULL, `remindForGroup` INTEGER NOT NULL, `status` INTEGER NOT NULL, `scheduledTime` TEXT, `title` TEXT NOT NULL, PRIMARY KEY(`event`, `feedEntity`))");
        // ZComment uses the same (event, feedEntity) composite key as ZAnnouncement. Every column,
        // including parentFeedEntity, is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZComment` (`createdBy` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `event` TEXT NOT NULL, `eventFeed` TEXT NOT NULL, `feedEntity` TEXT NOT NULL, `id` TEXT NOT NULL, `isCurrentUserLiked` INTEGER NOT NULL, `lastModifiedBy` TEXT NOT NULL, `lastModifiedTime` TEXT NOT NULL, `likesCount` INTEGER NOT NULL, `message` TEXT NOT NULL, `parentFeedEntity` TEXT NOT NULL, PRIMARY KEY(`event`, `feedEntity`))");
        // ZEventPoll is keyed on (event, id), so the same poll id can appear under different
        // events without conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventPoll` (`createdBy` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `event` TEXT NOT NULL, `formBytesString` TEXT NOT NULL, `id` TEXT NOT NULL, `lastModifiedTime` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`event`, `id`))");
        // ZEventPollFeed is keyed on (event, feedEntity) and refers to a poll and a poll run by
        // their text ids. scheduledTime and startedTime are its only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventPollFeed` (`createdBy` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `day` INTEGER NOT NULL, `event` TEXT NOT NULL, `eventFeed` TEXT NOT NULL, `eventPollRun` TEXT NOT NULL, `feedEntity` TEXT NOT NULL, `formBytesString` TEXT NOT NULL, `id` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isSchedule` INTEGER NOT NULL, `lastModifiedBy` TEXT NOT NULL, `lastModifiedTime` TEXT NOT NULL, `poll` TEXT NOT NULL, `remindForGroup` INTEGER NOT NULL, `scheduledTime` TEXT, `startedTime` TEXT, `state` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`event`, `feedEntity`))");
        // ZEventPollResult holds one row per (event, eventPollRun). averageRating is a nullable
        // REAL, so a result can be stored without an average.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventPollResult` (`eventPollRun` TEXT NOT NULL, `event` TEXT NOT NULL, `result` TEXT NOT NULL, `isMultiOption` INTEGER NOT NULL, `voterCount` INTEGER NOT NULL, `averageRating` REAL, PRIMARY KEY(`event`, `eventPollRun`))");
        // ZEParticipantProfile stores a participant per id. event, module, firstName, userProfile
        // and fullName are required; lastName, email, telephone, avatar and company are optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEParticipantProfile` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `module` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `email` TEXT, `telephone` TEXT, `isAnnon` INTEGER NOT NULL, `hasImage` INTEGER NOT NULL, `avatar` TEXT, `userProfile` TEXT NOT NULL, `fullName` TEXT NOT NULL, `company` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on event, which serves loading all participant profiles of one event.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ZEParticipantProfile_event` ON `ZEParticipantProfile` (`event`)");
        // ZEParticipantMetaDetailsMap is keyed by participantID, which is also a cascading foreign
        // key to ZEParticipantProfile. Each profile therefore has at most one meta row, and
        // deleting the profile deletes that row. eventID here is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEParticipantMetaDetailsMap` (`eventID` TEXT, `module` INTEGER NOT NULL, `participantID` TEXT NOT NULL, `role` TEXT, `company` TEXT, `designation` TEXT, `boothCategoryName` TEXT, `parentRoleId` INTEGER, `customRoleId` TEXT, `badgeRole` TEXT, `sponsorshipTypeName` TEXT, PRIMARY KEY(`participantID`), FOREIGN KEY(`participantID`) REFERENCES `ZEParticipantProfile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // ZEParticipantCheckIn spells its checkout column lastCheckoutTime, whereas the attendee
        // and zone check-in tables use lastCheckOutTime. isCurrentlyCheckedIn and both counts are
        // NOT NULL in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZEParticipantCheckIn` (`userProfile` TEXT NOT NULL, `firstCheckInTime` TEXT, `lastCheckInTime` TEXT, `lastCheckoutTime` TEXT, `isCurrentlyCheckedIn` INTEGER NOT NULL, `historyDetails` TEXT, `checkInCount` INTEGER NOT NULL, `checkOutCount` INTEGER NOT NULL, `event` TEXT NOT NULL, `id` TEXT NOT NULL, `date` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table that RoomOpenHelper reads on each open to check the stored identity
        // hash. It is not an entity table and is left out of the drop, clear and invalidation
        // lists below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at this fixed id, overwriting any earlier hash.
        // The stored string must equal the first hash given to RoomOpenHelper, or the next open
        // fails its integrity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3994d598b14417561402adb1817b3881')");
      }

      // Used when Room falls back to a destructive migration. It drops all 44 entity tables in
      // creation order and leaves room_master_table in place; createAllTables then overwrites that
      // table's row. Finally it notifies each registered callback. IF EXISTS lets it run on a file
      // where some tables were never created.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The drop list must name every table that createAllTables makes. A table missing here
        // would survive, and the IF NOT EXISTS in createAllTables would then keep its old shape,
        // which the validation below would reject.
        db.execSQL("DROP TABLE IF EXISTS `portal`");
        db.execSQL("DROP TABLE IF EXISTS `userProfile`");
        db.execSQL("DROP TABLE IF EXISTS `ZEvent`");
        db.execSQL("DROP TABLE IF EXISTS `ZETicketClass`");
        db.execSQL("DROP TABLE IF EXISTS `ZEAttendeeMeta`");
        db.execSQL("DROP TABLE IF EXISTS `ZEAttendee`");
        db.execSQL("DROP TABLE IF EXISTS `ZEUserAttendeeMode`");
        db.execSQL("DROP TABLE IF EXISTS `ZEventTicketForm`");
        db.execSQL("DROP TABLE IF EXISTS `ZEventPrinterSetup`");
        db.execSQL("DROP TABLE IF EXISTS `ZEventMember`");
        db.execSQL("DROP TABLE IF EXISTS `ZSession`");
        db.execSQL("DROP TABLE IF EXISTS `ZAgenda`");
        db.execSQL("DROP TABLE IF EXISTS `ZSessionTranslation`");
        db.execSQL("DROP TABLE IF EXISTS `ZSessionVenue`");
        db.execSQL("DROP TABLE IF EXISTS `ZSessionVenueTranslation`");
        db.execSQL("DROP TABLE IF EXISTS `ZTrack`");
        db.execSQL("DROP TABLE IF EXISTS `ZTrackTranslation`");
        db.execSQL("DROP TABLE IF EXISTS `ZSessionTicketClassLookups`");
        db.execSQL("DROP TABLE IF EXISTS `ZCountry`");
        db.execSQL("DROP TABLE IF EXISTS `ZAttendeeCheckIn`");
        db.execSQL("DROP TABLE IF EXISTS `ZEPaymentOption`");
        db.execSQL("DROP TABLE IF EXISTS `ZEZone`");
        db.execSQL("DROP TABLE IF EXISTS `ZEZoneCheckInProfile`");
        db.execSQL("DROP TABLE IF EXISTS `ZEZoneCheckIn`");
        db.execSQL("DROP TABLE IF EXISTS `ZEZoneMetaDetailsMap`");
        db.execSQL("DROP TABLE IF EXISTS `ZEventSyncStatus`");
        db.execSQL("DROP TABLE IF EXISTS `ZEventCheckInSetting`");
        db.execSQL("DROP TABLE IF EXISTS `ZESelectedPrinter`");
        db.execSQL("DROP TABLE IF EXISTS `ZENetworkPrinter`");
        db.execSQL("DROP TABLE IF EXISTS `ZEPrinterPreference`");
        db.execSQL("DROP TABLE IF EXISTS `ZEPrintingSetting`");
        db.execSQL("DROP TABLE IF EXISTS `ZKioskEventPasscode`");
        db.execSQL("DROP TABLE IF EXISTS `ZKioskSettings`");
        db.execSQL("DROP TABLE IF EXISTS `ZEventPreference`");
        db.execSQL("DROP TABLE IF EXISTS `ZEventCapacitySettings`");
        db.execSQL("DROP TABLE IF EXISTS `ZPendingPrintHistory`");
        db.execSQL("DROP TABLE IF EXISTS `ZAnnouncement`");
        db.execSQL("DROP TABLE IF EXISTS `ZComment`");
        db.execSQL("DROP TABLE IF EXISTS `ZEventPoll`");
        db.execSQL("DROP TABLE IF EXISTS `ZEventPollFeed`");
        db.execSQL("DROP TABLE IF EXISTS `ZEventPollResult`");
        db.execSQL("DROP TABLE IF EXISTS `ZEParticipantProfile`");
        db.execSQL("DROP TABLE IF EXISTS `ZEParticipantMetaDetailsMap`");
        db.execSQL("DROP TABLE IF EXISTS `ZEParticipantCheckIn`");
        // mCallbacks is the inherited list of RoomDatabase callbacks. It is copied to a local once
        // and may be null when none were registered, hence the check before the loop. The same
        // guard recurs in onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks run only after every table is gone and before RoomOpenHelper calls
            // createAllTables again, so at this point they see a file with no entity tables.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper calls this right after createAllTables on a new file. It only forwards to
      // the registered callbacks, which therefore find every table already present and can insert
      // starting rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration and after the identity check. The order
      // matters: mDatabase is set first, foreign keys are switched on, the invalidation tracker
      // sets itself up on this connection, and only then do user callbacks run. Any writes those
      // callbacks make therefore already cascade and are tracked.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection in the inherited field that other RoomDatabase methods read.
        mDatabase = db;
        // SQLite leaves foreign key enforcement off on each new connection, so it has to be
        // switched on at every open. Without it, the four ON DELETE CASCADE clauses would be
        // ignored, and deleting a ZEvent row would leave its zones, profiles and meta rows behind.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares invalidation tracking on this connection, so that later writes to the tracked
        // tables can be reported to observers of queries on them.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // RoomOpenHelper calls this before any migration runs. Migrations, schema validation and
      // then onPostMigrate follow it, in that order.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any triggers Room uses to keep FTS tables in sync. None of the tables created in
        // this file is an FTS table, which matches the empty shadow-table map in
        // createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty, because there are no FTS tables or views whose sync triggers would need restoring.
      // By the time this runs, the migrated schema has already passed onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected shape of each of the 44 tables and compares it with what
      // TableInfo.read finds in the file, returning at the first mismatch. RoomOpenHelper calls it
      // after migrations; a false result stops the process with the Expected and Found text.
      // Tables are checked in creation order, so a problem in an early table hides any differences
      // in later ones until the first is resolved.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The Column arguments are, in order: name, declared type, NOT NULL flag, position in the
        // primary key (0 when not part of it), default value and origin. Here only id has position
        // 1. The map's initial capacity of 8 equals the column count, but it is only a sizing
        // hint, not a limit.
        final HashMap<String, TableInfo.Column> _columnsPortal = new HashMap<String, TableInfo.Column>(8);
        _columnsPortal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortal.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortal.put("owner_name", new TableInfo.Column("owner_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortal.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortal.put("hasLogo", new TableInfo.Column("hasLogo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortal.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortal.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortal.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because portal declares no foreign keys or indexes. TableInfo.equals
        // compares these sets as well, so an extra index created on this table in the file would
        // make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortal = new TableInfo("portal", _columnsPortal, _foreignKeysPortal, _indicesPortal);
        final TableInfo _existingPortal = TableInfo.read(db, "portal");
        if (!_infoPortal.equals(_existingPortal)) {
          // On mismatch the message names the table and its entity class and prints both
          // descriptions. This is the text to read when an open fails after a schema change.
          return new RoomOpenHelper.ValidationResult(false, "portal(com.zoho.backstage.organizer.model.Portal).\n"
                  + " Expected:\n" + _infoPortal + "\n"
                  + " Found:\n" + _existingPortal);
        }
        // Same pattern for userProfile: 19 columns, with the TEXT id as the only key column. In
        // the file, avatar and the three integer flags must also be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(19);
        _columnsUserProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("zuid", new TableInfo.Column("zuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("portal", new TableInfo.Column("portal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("linkedin", new TableInfo.Column("linkedin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("showTime", new TableInfo.Column("showTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("isAnnon", new TableInfo.Column("isAnnon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("hasIAMPhoto", new TableInfo.Column("hasIAMPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("isIAMProfilePhotoViewPublic", new TableInfo.Column("isIAMProfilePhotoViewPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("avatarUriString", new TableInfo.Column("avatarUriString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("userProfile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final TableInfo _existingUserProfile = TableInfo.read(db, "userProfile");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "userProfile(com.zoho.backstage.organizer.model.UserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // ZEvent's expected shape lists no foreign keys or indexes of its own. The cascade it
        // belongs to is declared on the ZEZone side and is checked in that table's block.
        final HashMap<String, TableInfo.Column> _columnsZEvent = new HashMap<String, TableInfo.Column>(20);
        _columnsZEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("eventTranslation", new TableInfo.Column("eventTranslation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("venue", new TableInfo.Column("venue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("eventMembers", new TableInfo.Column("eventMembers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("isTicketingConfigured", new TableInfo.Column("isTicketingConfigured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("canEdit", new TableInfo.Column("canEdit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("extraData", new TableInfo.Column("extraData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("eventMetas", new TableInfo.Column("eventMetas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("eventFlag", new TableInfo.Column("eventFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("eventKey", new TableInfo.Column("eventKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEvent.put("eventPublishedTime", new TableInfo.Column("eventPublishedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEvent = new TableInfo("ZEvent", _columnsZEvent, _foreignKeysZEvent, _indicesZEvent);
        final TableInfo _existingZEvent = TableInfo.read(db, "ZEvent");
        if (!_infoZEvent.equals(_existingZEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEvent(com.zoho.backstage.organizer.model.Event).\n"
                  + " Expected:\n" + _infoZEvent + "\n"
                  + " Found:\n" + _existingZEvent);
        }
        // ZETicketClass is checked on all 19 columns. Changing ticketAmount from REAL to another
        // affinity, or changing the nullability of any column, makes equals fail.
        final HashMap<String, TableInfo.Column> _columnsZETicketClass = new HashMap<String, TableInfo.Column>(19);
        _columnsZETicketClass.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("sold", new TableInfo.Column("sold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("ticketClassType", new TableInfo.Column("ticketClassType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("unlimited", new TableInfo.Column("unlimited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("unAvailable", new TableInfo.Column("unAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("salesStartDate", new TableInfo.Column("salesStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("salesEndDate", new TableInfo.Column("salesEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("ticketAmount", new TableInfo.Column("ticketAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("allowUnpaidCheckin", new TableInfo.Column("allowUnpaidCheckin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("ticketClassTranslation", new TableInfo.Column("ticketClassTranslation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("hidden", new TableInfo.Column("hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("attendMode", new TableInfo.Column("attendMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("colorProto", new TableInfo.Column("colorProto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("maxCapacity", new TableInfo.Column("maxCapacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZETicketClass.put("maxCapacityEnabled", new TableInfo.Column("maxCapacityEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZETicketClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZETicketClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZETicketClass = new TableInfo("ZETicketClass", _columnsZETicketClass, _foreignKeysZETicketClass, _indicesZETicketClass);
        final TableInfo _existingZETicketClass = TableInfo.read(db, "ZETicketClass");
        if (!_infoZETicketClass.equals(_existingZETicketClass)) {
          return new RoomOpenHelper.ValidationResult(false, "ZETicketClass(com.zoho.backstage.organizer.model.TicketClass).\n"
                  + " Expected:\n" + _infoZETicketClass + "\n"
                  + " Found:\n" + _existingZETicketClass);
        }
        // Eight columns, of which only waitlistedAttendeeCount is nullable. A migration that adds
        // that column must add it without NOT NULL, or this check fails.
        final HashMap<String, TableInfo.Column> _columnsZEAttendeeMeta = new HashMap<String, TableInfo.Column>(8);
        _columnsZEAttendeeMeta.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendeeMeta.put("cancelledAttendeeCount", new TableInfo.Column("cancelledAttendeeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendeeMeta.put("checkedInAttendeeCount", new TableInfo.Column("checkedInAttendeeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendeeMeta.put("prospectCount", new TableInfo.Column("prospectCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendeeMeta.put("totalAttendeeCount", new TableInfo.Column("totalAttendeeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendeeMeta.put("isCheckinEnabled", new TableInfo.Column("isCheckinEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendeeMeta.put("isBadgePrintingConfigured", new TableInfo.Column("isBadgePrintingConfigured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendeeMeta.put("waitlistedAttendeeCount", new TableInfo.Column("waitlistedAttendeeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEAttendeeMeta = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEAttendeeMeta = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEAttendeeMeta = new TableInfo("ZEAttendeeMeta", _columnsZEAttendeeMeta, _foreignKeysZEAttendeeMeta, _indicesZEAttendeeMeta);
        final TableInfo _existingZEAttendeeMeta = TableInfo.read(db, "ZEAttendeeMeta");
        if (!_infoZEAttendeeMeta.equals(_existingZEAttendeeMeta)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEAttendeeMeta(com.zoho.backstage.organizer.model.AttendeeMeta).\n"
                  + " Expected:\n" + _infoZEAttendeeMeta + "\n"
                  + " Found:\n" + _existingZEAttendeeMeta);
        }
        // The ZEAttendee map is keyed by column name, so the comparison ignores the order of
        // columns in the file. Only names, types, nullability and key positions count across the
        // 30 entries.
        final HashMap<String, TableInfo.Column> _columnsZEAttendee = new HashMap<String, TableInfo.Column>(30);
        _columnsZEAttendee.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("createdTime", new TableInfo.Column("createdTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("customFormData", new TableInfo.Column("customFormData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("userProfileId", new TableInfo.Column("userProfileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("affiliateCode", new TableInfo.Column("affiliateCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("promoCode", new TableInfo.Column("promoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("orderCustomFormData", new TableInfo.Column("orderCustomFormData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("totalPrice", new TableInfo.Column("totalPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("ticketId", new TableInfo.Column("ticketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("ticketClass", new TableInfo.Column("ticketClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("orderTicket", new TableInfo.Column("orderTicket", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("issueTicket", new TableInfo.Column("issueTicket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("isAnnon", new TableInfo.Column("isAnnon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("purchasedBy", new TableInfo.Column("purchasedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("paymentStatus", new TableInfo.Column("paymentStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("paymentDetails", new TableInfo.Column("paymentDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("isAttended", new TableInfo.Column("isAttended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("isConfirmed", new TableInfo.Column("isConfirmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("customFormJson", new TableInfo.Column("customFormJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("customFormDataResourcesJson", new TableInfo.Column("customFormDataResourcesJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEAttendee.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEAttendee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEAttendee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEAttendee = new TableInfo("ZEAttendee", _columnsZEAttendee, _foreignKeysZEAttendee, _indicesZEAttendee);
        final TableInfo _existingZEAttendee = TableInfo.read(db, "ZEAttendee");
        if (!_infoZEAttendee.equals(_existingZEAttendee)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEAttendee(com.zoho.backstage.organizer.model.Attendee).\n"
                  + " Expected:\n" + _infoZEAttendee + "\n"
                  + " Found:\n" + _existingZEAttendee);
        }
        // A table with just a key and a required integer still gets the full comparison. A mode
        // column that allows NULL in the file would fail it.
        final HashMap<String, TableInfo.Column> _columnsZEUserAttendeeMode = new HashMap<String, TableInfo.Column>(2);
        _columnsZEUserAttendeeMode.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEUserAttendeeMode.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEUserAttendeeMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEUserAttendeeMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEUserAttendeeMode = new TableInfo("ZEUserAttendeeMode", _columnsZEUserAttendeeMode, _foreignKeysZEUserAttendeeMode, _indicesZEUserAttendeeMode);
        final TableInfo _existingZEUserAttendeeMode = TableInfo.read(db, "ZEUserAttendeeMode");
        if (!_infoZEUserAttendeeMode.equals(_existingZEUserAttendeeMode)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEUserAttendeeMode(com.zoho.backstage.organizer.model.UserAttendeeMode).\n"
                  + " Expected:\n" + _infoZEUserAttendeeMode + "\n"
                  + " Found:\n" + _existingZEUserAttendeeMode);
        }
        // formProto is expected with BLOB affinity. A file in which it was declared TEXT would
        // fail here, even though SQLite could still store bytes in it.
        final HashMap<String, TableInfo.Column> _columnsZEventTicketForm = new HashMap<String, TableInfo.Column>(2);
        _columnsZEventTicketForm.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventTicketForm.put("formProto", new TableInfo.Column("formProto", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEventTicketForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEventTicketForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEventTicketForm = new TableInfo("ZEventTicketForm", _columnsZEventTicketForm, _foreignKeysZEventTicketForm, _indicesZEventTicketForm);
        final TableInfo _existingZEventTicketForm = TableInfo.read(db, "ZEventTicketForm");
        if (!_infoZEventTicketForm.equals(_existingZEventTicketForm)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEventTicketForm(com.zoho.backstage.organizer.model.EventTicketForm).\n"
                  + " Expected:\n" + _infoZEventTicketForm + "\n"
                  + " Found:\n" + _existingZEventTicketForm);
        }
        // ZEventPrinterSetup: printerId is the only column allowed to be NULL. The key is the TEXT
        // id.
        final HashMap<String, TableInfo.Column> _columnsZEventPrinterSetup = new HashMap<String, TableInfo.Column>(4);
        _columnsZEventPrinterSetup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPrinterSetup.put("autoCheckIn", new TableInfo.Column("autoCheckIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPrinterSetup.put("printerId", new TableInfo.Column("printerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPrinterSetup.put("isEditSetup", new TableInfo.Column("isEditSetup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEventPrinterSetup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEventPrinterSetup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEventPrinterSetup = new TableInfo("ZEventPrinterSetup", _columnsZEventPrinterSetup, _foreignKeysZEventPrinterSetup, _indicesZEventPrinterSetup);
        final TableInfo _existingZEventPrinterSetup = TableInfo.read(db, "ZEventPrinterSetup");
        if (!_infoZEventPrinterSetup.equals(_existingZEventPrinterSetup)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEventPrinterSetup(com.zoho.backstage.organizer.model.PrinterSetup).\n"
                  + " Expected:\n" + _infoZEventPrinterSetup + "\n"
                  + " Found:\n" + _existingZEventPrinterSetup);
        }
        // ZEventMember: event, cRoleId, role and the date and portal columns are expected
        // nullable, so a file that declares event NOT NULL would not match.
        final HashMap<String, TableInfo.Column> _columnsZEventMember = new HashMap<String, TableInfo.Column>(16);
        _columnsZEventMember.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("pRoleId", new TableInfo.Column("pRoleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("cRoleId", new TableInfo.Column("cRoleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("userProfile", new TableInfo.Column("userProfile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("joinedOn", new TableInfo.Column("joinedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("addedOn", new TableInfo.Column("addedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("customizedAccess", new TableInfo.Column("customizedAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("profileModel", new TableInfo.Column("profileModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("portal", new TableInfo.Column("portal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventMember.put("allowParticipation", new TableInfo.Column("allowParticipation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEventMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEventMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEventMember = new TableInfo("ZEventMember", _columnsZEventMember, _foreignKeysZEventMember, _indicesZEventMember);
        final TableInfo _existingZEventMember = TableInfo.read(db, "ZEventMember");
        if (!_infoZEventMember.equals(_existingZEventMember)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEventMember(com.zoho.backstage.organizer.model.EventMembers).\n"
                  + " Expected:\n" + _infoZEventMember + "\n"
                  + " Found:\n" + _existingZEventMember);
        }
        // ZSession: 24 columns with id alone as the key. trackIndex and agendaIndex are expected
        // to be nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsZSession = new HashMap<String, TableInfo.Column>(24);
        _columnsZSession.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("sessionType", new TableInfo.Column("sessionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("featured", new TableInfo.Column("featured", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("hidden", new TableInfo.Column("hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("timeTba", new TableInfo.Column("timeTba", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("venueTba", new TableInfo.Column("venueTba", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("speakerTba", new TableInfo.Column("speakerTba", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("agenda", new TableInfo.Column("agenda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("track", new TableInfo.Column("track", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("venue", new TableInfo.Column("venue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("presentation", new TableInfo.Column("presentation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("sessionRunId", new TableInfo.Column("sessionRunId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("trackIndex", new TableInfo.Column("trackIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("agendaIndex", new TableInfo.Column("agendaIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("isSessionCheckInEnabled", new TableInfo.Column("isSessionCheckInEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSession.put("ticketClassType", new TableInfo.Column("ticketClassType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZSession = new TableInfo("ZSession", _columnsZSession, _foreignKeysZSession, _indicesZSession);
        final TableInfo _existingZSession = TableInfo.read(db, "ZSession");
        if (!_infoZSession.equals(_existingZSession)) {
          return new RoomOpenHelper.ValidationResult(false, "ZSession(com.zoho.backstage.organizer.model.Session).\n"
                  + " Expected:\n" + _infoZSession + "\n"
                  + " Found:\n" + _existingZSession);
        }
        // ZAgenda: index must be a NOT NULL INTEGER, unlike the nullable index column in
        // ZETicketClass.
        final HashMap<String, TableInfo.Column> _columnsZAgenda = new HashMap<String, TableInfo.Column>(9);
        _columnsZAgenda.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAgenda.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAgenda.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAgenda.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAgenda.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAgenda.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAgenda.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAgenda.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAgenda.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZAgenda = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZAgenda = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZAgenda = new TableInfo("ZAgenda", _columnsZAgenda, _foreignKeysZAgenda, _indicesZAgenda);
        final TableInfo _existingZAgenda = TableInfo.read(db, "ZAgenda");
        if (!_infoZAgenda.equals(_existingZAgenda)) {
          return new RoomOpenHelper.ValidationResult(false, "ZAgenda(com.zoho.backstage.organizer.model.Agendas).\n"
                  + " Expected:\n" + _infoZAgenda + "\n"
                  + " Found:\n" + _existingZAgenda);
        }
        // ZSessionTranslation: nine columns, with session and title required and the audit columns
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsZSessionTranslation = new HashMap<String, TableInfo.Column>(9);
        _columnsZSessionTranslation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionTranslation.put("session", new TableInfo.Column("session", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionTranslation.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionTranslation.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionTranslation.put("eventLanguage", new TableInfo.Column("eventLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionTranslation.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionTranslation.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionTranslation.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionTranslation.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZSessionTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZSessionTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZSessionTranslation = new TableInfo("ZSessionTranslation", _columnsZSessionTranslation, _foreignKeysZSessionTranslation, _indicesZSessionTranslation);
        final TableInfo _existingZSessionTranslation = TableInfo.read(db, "ZSessionTranslation");
        if (!_infoZSessionTranslation.equals(_existingZSessionTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "ZSessionTranslation(com.zoho.backstage.organizer.model.SessionTranslations).\n"
                  + " Expected:\n" + _infoZSessionTranslation + "\n"
                  + " Found:\n" + _existingZSessionTranslation);
        }
        // ZSessionVenue: three columns, all NOT NULL, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsZSessionVenue = new HashMap<String, TableInfo.Column>(3);
        _columnsZSessionVenue.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionVenue.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionVenue.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZSessionVenue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZSessionVenue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZSessionVenue = new TableInfo("ZSessionVenue", _columnsZSessionVenue, _foreignKeysZSessionVenue, _indicesZSessionVenue);
        final TableInfo _existingZSessionVenue = TableInfo.read(db, "ZSessionVenue");
        if (!_infoZSessionVenue.equals(_existingZSessionVenue)) {
          return new RoomOpenHelper.ValidationResult(false, "ZSessionVenue(com.zoho.backstage.organizer.model.SessionVenues).\n"
                  + " Expected:\n" + _infoZSessionVenue + "\n"
                  + " Found:\n" + _existingZSessionVenue);
        }
        // ZSessionVenueTranslation: name is required; sessionVenue and address are expected
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsZSessionVenueTranslation = new HashMap<String, TableInfo.Column>(9);
        _columnsZSessionVenueTranslation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionVenueTranslation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionVenueTranslation.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionVenueTranslation.put("sessionVenue", new TableInfo.Column("sessionVenue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionVenueTranslation.put("eventLanguage", new TableInfo.Column("eventLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionVenueTranslation.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionVenueTranslation.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionVenueTranslation.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionVenueTranslation.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZSessionVenueTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZSessionVenueTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZSessionVenueTranslation = new TableInfo("ZSessionVenueTranslation", _columnsZSessionVenueTranslation, _foreignKeysZSessionVenueTranslation, _indicesZSessionVenueTranslation);
        final TableInfo _existingZSessionVenueTranslation = TableInfo.read(db, "ZSessionVenueTranslation");
        if (!_infoZSessionVenueTranslation.equals(_existingZSessionVenueTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "ZSessionVenueTranslation(com.zoho.backstage.organizer.model.SessionVenueTranslations).\n"
                  + " Expected:\n" + _infoZSessionVenueTranslation + "\n"
                  + " Found:\n" + _existingZSessionVenueTranslation);
        }
        // ZTrack: index is required, and colorProtoString and isLicensed are nullable.
        final HashMap<String, TableInfo.Column> _columnsZTrack = new HashMap<String, TableInfo.Column>(5);
        _columnsZTrack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZTrack.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZTrack.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZTrack.put("colorProtoString", new TableInfo.Column("colorProtoString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZTrack.put("isLicensed", new TableInfo.Column("isLicensed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZTrack = new TableInfo("ZTrack", _columnsZTrack, _foreignKeysZTrack, _indicesZTrack);
        final TableInfo _existingZTrack = TableInfo.read(db, "ZTrack");
        if (!_infoZTrack.equals(_existingZTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "ZTrack(com.zoho.backstage.organizer.model.Tracks).\n"
                  + " Expected:\n" + _infoZTrack + "\n"
                  + " Found:\n" + _existingZTrack);
        }
        // ZTrackTranslation: eight columns, with track and title required.
        final HashMap<String, TableInfo.Column> _columnsZTrackTranslation = new HashMap<String, TableInfo.Column>(8);
        _columnsZTrackTranslation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZTrackTranslation.put("track", new TableInfo.Column("track", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZTrackTranslation.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZTrackTranslation.put("eventLanguage", new TableInfo.Column("eventLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZTrackTranslation.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZTrackTranslation.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZTrackTranslation.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZTrackTranslation.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZTrackTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZTrackTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZTrackTranslation = new TableInfo("ZTrackTranslation", _columnsZTrackTranslation, _foreignKeysZTrackTranslation, _indicesZTrackTranslation);
        final TableInfo _existingZTrackTranslation = TableInfo.read(db, "ZTrackTranslation");
        if (!_infoZTrackTranslation.equals(_existingZTrackTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "ZTrackTranslation(com.zoho.backstage.organizer.model.TrackTranslations).\n"
                  + " Expected:\n" + _infoZTrackTranslation + "\n"
                  + " Found:\n" + _existingZTrackTranslation);
        }
        // ZSessionTicketClassLookups: all four columns are required. No unique index on the
        // session and ticketClass pair is expected, so adding one to the file would fail this
        // check.
        final HashMap<String, TableInfo.Column> _columnsZSessionTicketClassLookups = new HashMap<String, TableInfo.Column>(4);
        _columnsZSessionTicketClassLookups.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionTicketClassLookups.put("session", new TableInfo.Column("session", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionTicketClassLookups.put("ticketClass", new TableInfo.Column("ticketClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZSessionTicketClassLookups.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZSessionTicketClassLookups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZSessionTicketClassLookups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZSessionTicketClassLookups = new TableInfo("ZSessionTicketClassLookups", _columnsZSessionTicketClassLookups, _foreignKeysZSessionTicketClassLookups, _indicesZSessionTicketClassLookups);
        final TableInfo _existingZSessionTicketClassLookups = TableInfo.read(db, "ZSessionTicketClassLookups");
        if (!_infoZSessionTicketClassLookups.equals(_existingZSessionTicketClassLookups)) {
          return new RoomOpenHelper.ValidationResult(false, "ZSessionTicketClassLookups(com.zoho.backstage.organizer.model.SessionTicketClassLookup).\n"
                  + " Expected:\n" + _infoZSessionTicketClassLookups + "\n"
                  + " Found:\n" + _existingZSessionTicketClassLookups);
        }
        // ZCountry: the primary-key position is 1 on id and 0 on countryCode, which confirms the
        // key is id despite the column order in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsZCountry = new HashMap<String, TableInfo.Column>(4);
        _columnsZCountry.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZCountry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZCountry.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZCountry.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZCountry = new TableInfo("ZCountry", _columnsZCountry, _foreignKeysZCountry, _indicesZCountry);
        final TableInfo _existingZCountry = TableInfo.read(db, "ZCountry");
        if (!_infoZCountry.equals(_existingZCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "ZCountry(com.zoho.backstage.organizer.model.Countries).\n"
                  + " Expected:\n" + _infoZCountry + "\n"
                  + " Found:\n" + _existingZCountry);
        }
        // ZAttendeeCheckIn is one of the tables whose expected set includes an index. The Index
        // entry gives the index name, uniqueness false, the column and its ASC order, and it must
        // agree with the CREATE INDEX statement in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsZAttendeeCheckIn = new HashMap<String, TableInfo.Column>(12);
        _columnsZAttendeeCheckIn.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAttendeeCheckIn.put("attendee", new TableInfo.Column("attendee", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAttendeeCheckIn.put("firstCheckInTime", new TableInfo.Column("firstCheckInTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAttendeeCheckIn.put("lastCheckInTime", new TableInfo.Column("lastCheckInTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAttendeeCheckIn.put("lastCheckOutTime", new TableInfo.Column("lastCheckOutTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAttendeeCheckIn.put("isCurrentlyCheckedIn", new TableInfo.Column("isCurrentlyCheckedIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAttendeeCheckIn.put("history", new TableInfo.Column("history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAttendeeCheckIn.put("historyDetails", new TableInfo.Column("historyDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAttendeeCheckIn.put("checkInCount", new TableInfo.Column("checkInCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAttendeeCheckIn.put("checkOutCount", new TableInfo.Column("checkOutCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAttendeeCheckIn.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAttendeeCheckIn.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZAttendeeCheckIn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZAttendeeCheckIn = new HashSet<TableInfo.Index>(1);
        _indicesZAttendeeCheckIn.add(new TableInfo.Index("index_ZAttendeeCheckIn_attendee", false, Arrays.asList("attendee"), Arrays.asList("ASC")));
        final TableInfo _infoZAttendeeCheckIn = new TableInfo("ZAttendeeCheckIn", _columnsZAttendeeCheckIn, _foreignKeysZAttendeeCheckIn, _indicesZAttendeeCheckIn);
        final TableInfo _existingZAttendeeCheckIn = TableInfo.read(db, "ZAttendeeCheckIn");
        if (!_infoZAttendeeCheckIn.equals(_existingZAttendeeCheckIn)) {
          return new RoomOpenHelper.ValidationResult(false, "ZAttendeeCheckIn(com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn).\n"
                  + " Expected:\n" + _infoZAttendeeCheckIn + "\n"
                  + " Found:\n" + _existingZAttendeeCheckIn);
        }
        // ZEPaymentOption: seven columns, with portal and optionType required.
        final HashMap<String, TableInfo.Column> _columnsZEPaymentOption = new HashMap<String, TableInfo.Column>(7);
        _columnsZEPaymentOption.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPaymentOption.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPaymentOption.put("portal", new TableInfo.Column("portal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPaymentOption.put("optionType", new TableInfo.Column("optionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPaymentOption.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPaymentOption.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPaymentOption.put("defaultName", new TableInfo.Column("defaultName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEPaymentOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEPaymentOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEPaymentOption = new TableInfo("ZEPaymentOption", _columnsZEPaymentOption, _foreignKeysZEPaymentOption, _indicesZEPaymentOption);
        final TableInfo _existingZEPaymentOption = TableInfo.read(db, "ZEPaymentOption");
        if (!_infoZEPaymentOption.equals(_existingZEPaymentOption)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEPaymentOption(com.zoho.backstage.organizer.model.PaymentOption).\n"
                  + " Expected:\n" + _infoZEPaymentOption + "\n"
                  + " Found:\n" + _existingZEPaymentOption);
        }
        // ZEZone is checked for both a foreign key and an index, in addition to its eight columns.
        final HashMap<String, TableInfo.Column> _columnsZEZone = new HashMap<String, TableInfo.Column>(8);
        _columnsZEZone.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZone.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZone.put("openDate", new TableInfo.Column("openDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZone.put("closeDate", new TableInfo.Column("closeDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZone.put("accessFor", new TableInfo.Column("accessFor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZone.put("moduleData", new TableInfo.Column("moduleData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZone.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZone.put("venue", new TableInfo.Column("venue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEZone = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are, in order: the referenced table, the ON DELETE action, the
        // ON UPDATE action, the child columns and the parent columns. Here event in ZEZone refers
        // to id in ZEvent, cascading on delete and taking no action on update, which matches the
        // clause in the CREATE statement.
        _foreignKeysZEZone.add(new TableInfo.ForeignKey("ZEvent", "CASCADE", "NO ACTION", Arrays.asList("event"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesZEZone = new HashSet<TableInfo.Index>(1);
        _indicesZEZone.add(new TableInfo.Index("index_ZEZone_event", false, Arrays.asList("event"), Arrays.asList("ASC")));
        final TableInfo _infoZEZone = new TableInfo("ZEZone", _columnsZEZone, _foreignKeysZEZone, _indicesZEZone);
        final TableInfo _existingZEZone = TableInfo.read(db, "ZEZone");
        if (!_infoZEZone.equals(_existingZEZone)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEZone(com.zoho.backstage.organizer.model.zone.Zone).\n"
                  + " Expected:\n" + _infoZEZone + "\n"
                  + " Found:\n" + _existingZEZone);
        }
        // ZEZoneCheckInProfile: the required zoneId carries both the cascading foreign key to
        // ZEZone and its own index.
        final HashMap<String, TableInfo.Column> _columnsZEZoneCheckInProfile = new HashMap<String, TableInfo.Column>(10);
        _columnsZEZoneCheckInProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckInProfile.put("module", new TableInfo.Column("module", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckInProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckInProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckInProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckInProfile.put("isAnnon", new TableInfo.Column("isAnnon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckInProfile.put("hasImage", new TableInfo.Column("hasImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckInProfile.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckInProfile.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckInProfile.put("zoneId", new TableInfo.Column("zoneId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEZoneCheckInProfile = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysZEZoneCheckInProfile.add(new TableInfo.ForeignKey("ZEZone", "CASCADE", "NO ACTION", Arrays.asList("zoneId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesZEZoneCheckInProfile = new HashSet<TableInfo.Index>(1);
        _indicesZEZoneCheckInProfile.add(new TableInfo.Index("index_ZEZoneCheckInProfile_zoneId", false, Arrays.asList("zoneId"), Arrays.asList("ASC")));
        final TableInfo _infoZEZoneCheckInProfile = new TableInfo("ZEZoneCheckInProfile", _columnsZEZoneCheckInProfile, _foreignKeysZEZoneCheckInProfile, _indicesZEZoneCheckInProfile);
        final TableInfo _existingZEZoneCheckInProfile = TableInfo.read(db, "ZEZoneCheckInProfile");
        if (!_infoZEZoneCheckInProfile.equals(_existingZEZoneCheckInProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEZoneCheckInProfile(com.zoho.backstage.organizer.model.zone.CheckInProfile).\n"
                  + " Expected:\n" + _infoZEZoneCheckInProfile + "\n"
                  + " Found:\n" + _existingZEZoneCheckInProfile);
        }
        // ZEZoneCheckIn: an index on moduleId is expected but no foreign key, so the foreign-key
        // set stays empty.
        final HashMap<String, TableInfo.Column> _columnsZEZoneCheckIn = new HashMap<String, TableInfo.Column>(13);
        _columnsZEZoneCheckIn.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckIn.put("module", new TableInfo.Column("module", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckIn.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckIn.put("zone", new TableInfo.Column("zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckIn.put("firstCheckInTime", new TableInfo.Column("firstCheckInTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckIn.put("lastCheckInTime", new TableInfo.Column("lastCheckInTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckIn.put("lastCheckOutTime", new TableInfo.Column("lastCheckOutTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckIn.put("isCurrentlyCheckedIn", new TableInfo.Column("isCurrentlyCheckedIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckIn.put("history", new TableInfo.Column("history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckIn.put("checkInCount", new TableInfo.Column("checkInCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckIn.put("checkOutCount", new TableInfo.Column("checkOutCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckIn.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneCheckIn.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEZoneCheckIn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEZoneCheckIn = new HashSet<TableInfo.Index>(1);
        _indicesZEZoneCheckIn.add(new TableInfo.Index("index_ZEZoneCheckIn_moduleId", false, Arrays.asList("moduleId"), Arrays.asList("ASC")));
        final TableInfo _infoZEZoneCheckIn = new TableInfo("ZEZoneCheckIn", _columnsZEZoneCheckIn, _foreignKeysZEZoneCheckIn, _indicesZEZoneCheckIn);
        final TableInfo _existingZEZoneCheckIn = TableInfo.read(db, "ZEZoneCheckIn");
        if (!_infoZEZoneCheckIn.equals(_existingZEZoneCheckIn)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEZoneCheckIn(com.zoho.backstage.organizer.model.zone.ZoneCheckIn).\n"
                  + " Expected:\n" + _infoZEZoneCheckIn + "\n"
                  + " Found:\n" + _existingZEZoneCheckIn);
        }
        // ZEZoneMetaDetailsMap: checkInProfileId is both the whole primary key and the foreign-key
        // column. No index is expected, since the primary key already gives SQLite an index on
        // that column.
        final HashMap<String, TableInfo.Column> _columnsZEZoneMetaDetailsMap = new HashMap<String, TableInfo.Column>(10);
        _columnsZEZoneMetaDetailsMap.put("checkInProfileId", new TableInfo.Column("checkInProfileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneMetaDetailsMap.put("ticketId", new TableInfo.Column("ticketId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneMetaDetailsMap.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneMetaDetailsMap.put("ticketClassName", new TableInfo.Column("ticketClassName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneMetaDetailsMap.put("ticketClassId", new TableInfo.Column("ticketClassId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneMetaDetailsMap.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneMetaDetailsMap.put("boothCategoryName", new TableInfo.Column("boothCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneMetaDetailsMap.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneMetaDetailsMap.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEZoneMetaDetailsMap.put("sponsorshipTypeName", new TableInfo.Column("sponsorshipTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEZoneMetaDetailsMap = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysZEZoneMetaDetailsMap.add(new TableInfo.ForeignKey("ZEZoneCheckInProfile", "CASCADE", "NO ACTION", Arrays.asList("checkInProfileId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesZEZoneMetaDetailsMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEZoneMetaDetailsMap = new TableInfo("ZEZoneMetaDetailsMap", _columnsZEZoneMetaDetailsMap, _foreignKeysZEZoneMetaDetailsMap, _indicesZEZoneMetaDetailsMap);
        final TableInfo _existingZEZoneMetaDetailsMap = TableInfo.read(db, "ZEZoneMetaDetailsMap");
        if (!_infoZEZoneMetaDetailsMap.equals(_existingZEZoneMetaDetailsMap)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEZoneMetaDetailsMap(com.zoho.backstage.organizer.model.zone.MetaDetailsMap).\n"
                  + " Expected:\n" + _infoZEZoneMetaDetailsMap + "\n"
                  + " Found:\n" + _existingZEZoneMetaDetailsMap);
        }
        // ZEventSyncStatus: eventId is the key, and the two sync timestamps are nullable.
        final HashMap<String, TableInfo.Column> _columnsZEventSyncStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsZEventSyncStatus.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventSyncStatus.put("attendeeGistsLastSync", new TableInfo.Column("attendeeGistsLastSync", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventSyncStatus.put("getCheckInDataLastSync", new TableInfo.Column("getCheckInDataLastSync", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEventSyncStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEventSyncStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEventSyncStatus = new TableInfo("ZEventSyncStatus", _columnsZEventSyncStatus, _foreignKeysZEventSyncStatus, _indicesZEventSyncStatus);
        final TableInfo _existingZEventSyncStatus = TableInfo.read(db, "ZEventSyncStatus");
        if (!_infoZEventSyncStatus.equals(_existingZEventSyncStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEventSyncStatus(com.zoho.backstage.organizer.model.EventSyncStatus).\n"
                  + " Expected:\n" + _infoZEventSyncStatus + "\n"
                  + " Found:\n" + _existingZEventSyncStatus);
        }
        // ZEventCheckInSetting: event has primary-key position 1 and id has 0, which confirms that
        // this table is keyed by event.
        final HashMap<String, TableInfo.Column> _columnsZEventCheckInSetting = new HashMap<String, TableInfo.Column>(8);
        _columnsZEventCheckInSetting.put("allowMultiDayCheckIn", new TableInfo.Column("allowMultiDayCheckIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventCheckInSetting.put("allowEventCheckOut", new TableInfo.Column("allowEventCheckOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventCheckInSetting.put("allowPreEventCheckIn", new TableInfo.Column("allowPreEventCheckIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventCheckInSetting.put("preEventStartDate", new TableInfo.Column("preEventStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventCheckInSetting.put("allowAllSessionCheckIn", new TableInfo.Column("allowAllSessionCheckIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventCheckInSetting.put("allowPreference", new TableInfo.Column("allowPreference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventCheckInSetting.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventCheckInSetting.put("event", new TableInfo.Column("event", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEventCheckInSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEventCheckInSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEventCheckInSetting = new TableInfo("ZEventCheckInSetting", _columnsZEventCheckInSetting, _foreignKeysZEventCheckInSetting, _indicesZEventCheckInSetting);
        final TableInfo _existingZEventCheckInSetting = TableInfo.read(db, "ZEventCheckInSetting");
        if (!_infoZEventCheckInSetting.equals(_existingZEventCheckInSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEventCheckInSetting(com.zoho.backstage.organizer.model.EventCheckInSetting).\n"
                  + " Expected:\n" + _infoZEventCheckInSetting + "\n"
                  + " Found:\n" + _existingZEventCheckInSetting);
        }
        // ZESelectedPrinter: nine columns, with printerName and selectedBadge the only nullable
        // ones.
        final HashMap<String, TableInfo.Column> _columnsZESelectedPrinter = new HashMap<String, TableInfo.Column>(9);
        _columnsZESelectedPrinter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZESelectedPrinter.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZESelectedPrinter.put("portalId", new TableInfo.Column("portalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZESelectedPrinter.put("printerName", new TableInfo.Column("printerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZESelectedPrinter.put("printerType", new TableInfo.Column("printerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZESelectedPrinter.put("connectionType", new TableInfo.Column("connectionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZESelectedPrinter.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZESelectedPrinter.put("isPollingEnabled", new TableInfo.Column("isPollingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZESelectedPrinter.put("selectedBadge", new TableInfo.Column("selectedBadge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZESelectedPrinter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZESelectedPrinter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZESelectedPrinter = new TableInfo("ZESelectedPrinter", _columnsZESelectedPrinter, _foreignKeysZESelectedPrinter, _indicesZESelectedPrinter);
        final TableInfo _existingZESelectedPrinter = TableInfo.read(db, "ZESelectedPrinter");
        if (!_infoZESelectedPrinter.equals(_existingZESelectedPrinter)) {
          return new RoomOpenHelper.ValidationResult(false, "ZESelectedPrinter(com.zoho.backstage.organizer.model.printer.SelectedPrinterEntity).\n"
                  + " Expected:\n" + _infoZESelectedPrinter + "\n"
                  + " Found:\n" + _existingZESelectedPrinter);
        }
        // ZENetworkPrinter: all four columns are required.
        final HashMap<String, TableInfo.Column> _columnsZENetworkPrinter = new HashMap<String, TableInfo.Column>(4);
        _columnsZENetworkPrinter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZENetworkPrinter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZENetworkPrinter.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZENetworkPrinter.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZENetworkPrinter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZENetworkPrinter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZENetworkPrinter = new TableInfo("ZENetworkPrinter", _columnsZENetworkPrinter, _foreignKeysZENetworkPrinter, _indicesZENetworkPrinter);
        final TableInfo _existingZENetworkPrinter = TableInfo.read(db, "ZENetworkPrinter");
        if (!_infoZENetworkPrinter.equals(_existingZENetworkPrinter)) {
          return new RoomOpenHelper.ValidationResult(false, "ZENetworkPrinter(com.zoho.backstage.organizer.model.printer.NetworkPrinterEntity).\n"
                  + " Expected:\n" + _infoZENetworkPrinter + "\n"
                  + " Found:\n" + _existingZENetworkPrinter);
        }
        // ZEPrinterPreference: the key column is looked up under the exact name eventID. The map
        // keys are case-sensitive Java strings, so a file column named eventId would not be found.
        final HashMap<String, TableInfo.Column> _columnsZEPrinterPreference = new HashMap<String, TableInfo.Column>(5);
        _columnsZEPrinterPreference.put("eventID", new TableInfo.Column("eventID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPrinterPreference.put("printMode", new TableInfo.Column("printMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPrinterPreference.put("printOption", new TableInfo.Column("printOption", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPrinterPreference.put("printerID", new TableInfo.Column("printerID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPrinterPreference.put("printType", new TableInfo.Column("printType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEPrinterPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEPrinterPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEPrinterPreference = new TableInfo("ZEPrinterPreference", _columnsZEPrinterPreference, _foreignKeysZEPrinterPreference, _indicesZEPrinterPreference);
        final TableInfo _existingZEPrinterPreference = TableInfo.read(db, "ZEPrinterPreference");
        if (!_infoZEPrinterPreference.equals(_existingZEPrinterPreference)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEPrinterPreference(com.zoho.backstage.organizer.model.printer.PrinterPreference).\n"
                  + " Expected:\n" + _infoZEPrinterPreference + "\n"
                  + " Found:\n" + _existingZEPrinterPreference);
        }
        // ZEPrintingSetting: four required columns keyed by eventId.
        final HashMap<String, TableInfo.Column> _columnsZEPrintingSetting = new HashMap<String, TableInfo.Column>(4);
        _columnsZEPrintingSetting.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPrintingSetting.put("autoPrint", new TableInfo.Column("autoPrint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPrintingSetting.put("silentPrint", new TableInfo.Column("silentPrint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEPrintingSetting.put("showBadgePreview", new TableInfo.Column("showBadgePreview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEPrintingSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEPrintingSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEPrintingSetting = new TableInfo("ZEPrintingSetting", _columnsZEPrintingSetting, _foreignKeysZEPrintingSetting, _indicesZEPrintingSetting);
        final TableInfo _existingZEPrintingSetting = TableInfo.read(db, "ZEPrintingSetting");
        if (!_infoZEPrintingSetting.equals(_existingZEPrintingSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEPrintingSetting(com.zoho.backstage.organizer.model.printer.PrinterSetting).\n"
                  + " Expected:\n" + _infoZEPrintingSetting + "\n"
                  + " Found:\n" + _existingZEPrintingSetting);
        }
        // ZKioskEventPasscode: two required columns keyed by eventId.
        final HashMap<String, TableInfo.Column> _columnsZKioskEventPasscode = new HashMap<String, TableInfo.Column>(2);
        _columnsZKioskEventPasscode.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZKioskEventPasscode.put("passcode", new TableInfo.Column("passcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZKioskEventPasscode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZKioskEventPasscode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZKioskEventPasscode = new TableInfo("ZKioskEventPasscode", _columnsZKioskEventPasscode, _foreignKeysZKioskEventPasscode, _indicesZKioskEventPasscode);
        final TableInfo _existingZKioskEventPasscode = TableInfo.read(db, "ZKioskEventPasscode");
        if (!_infoZKioskEventPasscode.equals(_existingZKioskEventPasscode)) {
          return new RoomOpenHelper.ValidationResult(false, "ZKioskEventPasscode(com.zoho.backstage.organizer.kiosk.model.KioskEventPasscode).\n"
                  + " Expected:\n" + _infoZKioskEventPasscode + "\n"
                  + " Found:\n" + _existingZKioskEventPasscode);
        }
        // ZKioskSettings: twelve columns, every one expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsZKioskSettings = new HashMap<String, TableInfo.Column>(12);
        _columnsZKioskSettings.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZKioskSettings.put("isKioskEnabled", new TableInfo.Column("isKioskEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZKioskSettings.put("isKioskLaunched", new TableInfo.Column("isKioskLaunched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZKioskSettings.put("isInitialPasscodeSet", new TableInfo.Column("isInitialPasscodeSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZKioskSettings.put("isScanQREnabled", new TableInfo.Column("isScanQREnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZKioskSettings.put("isSearchUsingTicketEnabled", new TableInfo.Column("isSearchUsingTicketEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZKioskSettings.put("isCheckInNewAttendeeEnabled", new TableInfo.Column("isCheckInNewAttendeeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZKioskSettings.put("isAutoSuggestEnabled", new TableInfo.Column("isAutoSuggestEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZKioskSettings.put("isAutoCheckInEnabled", new TableInfo.Column("isAutoCheckInEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZKioskSettings.put("isPrintBadgeUpOnCheckInEnabled", new TableInfo.Column("isPrintBadgeUpOnCheckInEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZKioskSettings.put("isSetupShown", new TableInfo.Column("isSetupShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZKioskSettings.put("selectedTicketClassId", new TableInfo.Column("selectedTicketClassId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZKioskSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZKioskSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZKioskSettings = new TableInfo("ZKioskSettings", _columnsZKioskSettings, _foreignKeysZKioskSettings, _indicesZKioskSettings);
        final TableInfo _existingZKioskSettings = TableInfo.read(db, "ZKioskSettings");
        if (!_infoZKioskSettings.equals(_existingZKioskSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "ZKioskSettings(com.zoho.backstage.organizer.kiosk.model.KioskSettings).\n"
                  + " Expected:\n" + _infoZKioskSettings + "\n"
                  + " Found:\n" + _existingZKioskSettings);
        }
        // ZEventPreference: resolution is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsZEventPreference = new HashMap<String, TableInfo.Column>(4);
        _columnsZEventPreference.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPreference.put("defaultScannerType", new TableInfo.Column("defaultScannerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPreference.put("printerDeviceId", new TableInfo.Column("printerDeviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPreference.put("resolution", new TableInfo.Column("resolution", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEventPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEventPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEventPreference = new TableInfo("ZEventPreference", _columnsZEventPreference, _foreignKeysZEventPreference, _indicesZEventPreference);
        final TableInfo _existingZEventPreference = TableInfo.read(db, "ZEventPreference");
        if (!_infoZEventPreference.equals(_existingZEventPreference)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEventPreference(com.zoho.backstage.organizer.model.EventPreference).\n"
                  + " Expected:\n" + _infoZEventPreference + "\n"
                  + " Found:\n" + _existingZEventPreference);
        }
        // ZEventCapacitySettings: three required columns keyed by eventId.
        final HashMap<String, TableInfo.Column> _columnsZEventCapacitySettings = new HashMap<String, TableInfo.Column>(3);
        _columnsZEventCapacitySettings.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventCapacitySettings.put("isEventCapacityEnabled", new TableInfo.Column("isEventCapacityEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventCapacitySettings.put("isTicketCapacityEnabled", new TableInfo.Column("isTicketCapacityEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEventCapacitySettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEventCapacitySettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEventCapacitySettings = new TableInfo("ZEventCapacitySettings", _columnsZEventCapacitySettings, _foreignKeysZEventCapacitySettings, _indicesZEventCapacitySettings);
        final TableInfo _existingZEventCapacitySettings = TableInfo.read(db, "ZEventCapacitySettings");
        if (!_infoZEventCapacitySettings.equals(_existingZEventCapacitySettings)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEventCapacitySettings(com.zoho.backstage.organizer.model.EventCapacitySettings).\n"
                  + " Expected:\n" + _infoZEventCapacitySettings + "\n"
                  + " Found:\n" + _existingZEventCapacitySettings);
        }
        // ZPendingPrintHistory: eight required columns, with portalId expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsZPendingPrintHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsZPendingPrintHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPendingPrintHistory.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPendingPrintHistory.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPendingPrintHistory.put("userProfileId", new TableInfo.Column("userProfileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPendingPrintHistory.put("userRole", new TableInfo.Column("userRole", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPendingPrintHistory.put("badgeId", new TableInfo.Column("badgeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPendingPrintHistory.put("printedDevice", new TableInfo.Column("printedDevice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPendingPrintHistory.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZPendingPrintHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZPendingPrintHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZPendingPrintHistory = new TableInfo("ZPendingPrintHistory", _columnsZPendingPrintHistory, _foreignKeysZPendingPrintHistory, _indicesZPendingPrintHistory);
        final TableInfo _existingZPendingPrintHistory = TableInfo.read(db, "ZPendingPrintHistory");
        if (!_infoZPendingPrintHistory.equals(_existingZPendingPrintHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ZPendingPrintHistory(com.zoho.backstage.organizer.printer.PendingPrintHistoryEntity).\n"
                  + " Expected:\n" + _infoZPendingPrintHistory + "\n"
                  + " Found:\n" + _existingZPendingPrintHistory);
        }
        // Composite keys appear as positions: event is 1 and feedEntity is 2. The order matters,
        // so a file keyed on (feedEntity, event) would fail even with the same columns.
        final HashMap<String, TableInfo.Column> _columnsZAnnouncement = new HashMap<String, TableInfo.Column>(19);
        _columnsZAnnouncement.put("allowComments", new TableInfo.Column("allowComments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("announcementType", new TableInfo.Column("announcementType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("createdTime", new TableInfo.Column("createdTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("event", new TableInfo.Column("event", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("eventFeed", new TableInfo.Column("eventFeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("feedEntity", new TableInfo.Column("feedEntity", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("isSchedule", new TableInfo.Column("isSchedule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("remindForGroup", new TableInfo.Column("remindForGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("scheduledTime", new TableInfo.Column("scheduledTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZAnnouncement.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZAnnouncement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZAnnouncement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZAnnouncement = new TableInfo("ZAnnouncement", _columnsZAnnouncement, _foreignKeysZAnnouncement, _indicesZAnnouncement);
        final TableInfo _existingZAnnouncement = TableInfo.read(db, "ZAnnouncement");
        if (!_infoZAnnouncement.equals(_existingZAnnouncement)) {
          return new RoomOpenHelper.ValidationResult(false, "ZAnnouncement(com.zoho.backstage.organizer.announcement.model.AnnouncementEntity).\n"
                  + " Expected:\n" + _infoZAnnouncement + "\n"
                  + " Found:\n" + _existingZAnnouncement);
        }
        // ZComment: the same key positions as ZAnnouncement, event first and feedEntity second,
        // and every column is required.
        final HashMap<String, TableInfo.Column> _columnsZComment = new HashMap<String, TableInfo.Column>(12);
        _columnsZComment.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZComment.put("createdTime", new TableInfo.Column("createdTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZComment.put("event", new TableInfo.Column("event", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZComment.put("eventFeed", new TableInfo.Column("eventFeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZComment.put("feedEntity", new TableInfo.Column("feedEntity", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZComment.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZComment.put("isCurrentUserLiked", new TableInfo.Column("isCurrentUserLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZComment.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZComment.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZComment.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZComment.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZComment.put("parentFeedEntity", new TableInfo.Column("parentFeedEntity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZComment = new TableInfo("ZComment", _columnsZComment, _foreignKeysZComment, _indicesZComment);
        final TableInfo _existingZComment = TableInfo.read(db, "ZComment");
        if (!_infoZComment.equals(_existingZComment)) {
          return new RoomOpenHelper.ValidationResult(false, "ZComment(com.zoho.backstage.organizer.announcement.model.CommentEntity).\n"
                  + " Expected:\n" + _infoZComment + "\n"
                  + " Found:\n" + _existingZComment);
        }
        // ZEventPoll: event is at key position 1 and id at 2.
        final HashMap<String, TableInfo.Column> _columnsZEventPoll = new HashMap<String, TableInfo.Column>(7);
        _columnsZEventPoll.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPoll.put("createdTime", new TableInfo.Column("createdTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPoll.put("event", new TableInfo.Column("event", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPoll.put("formBytesString", new TableInfo.Column("formBytesString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPoll.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPoll.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPoll.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEventPoll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEventPoll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEventPoll = new TableInfo("ZEventPoll", _columnsZEventPoll, _foreignKeysZEventPoll, _indicesZEventPoll);
        final TableInfo _existingZEventPoll = TableInfo.read(db, "ZEventPoll");
        if (!_infoZEventPoll.equals(_existingZEventPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEventPoll(com.zoho.backstage.organizer.announcement.model.EventPollEntity).\n"
                  + " Expected:\n" + _infoZEventPoll + "\n"
                  + " Found:\n" + _existingZEventPoll);
        }
        // ZEventPollFeed: 19 columns keyed on event, then feedEntity. poll and eventPollRun are
        // required plain columns.
        final HashMap<String, TableInfo.Column> _columnsZEventPollFeed = new HashMap<String, TableInfo.Column>(19);
        _columnsZEventPollFeed.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("createdTime", new TableInfo.Column("createdTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("event", new TableInfo.Column("event", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("eventFeed", new TableInfo.Column("eventFeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("eventPollRun", new TableInfo.Column("eventPollRun", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("feedEntity", new TableInfo.Column("feedEntity", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("formBytesString", new TableInfo.Column("formBytesString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("isSchedule", new TableInfo.Column("isSchedule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("poll", new TableInfo.Column("poll", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("remindForGroup", new TableInfo.Column("remindForGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("scheduledTime", new TableInfo.Column("scheduledTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("startedTime", new TableInfo.Column("startedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollFeed.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEventPollFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEventPollFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEventPollFeed = new TableInfo("ZEventPollFeed", _columnsZEventPollFeed, _foreignKeysZEventPollFeed, _indicesZEventPollFeed);
        final TableInfo _existingZEventPollFeed = TableInfo.read(db, "ZEventPollFeed");
        if (!_infoZEventPollFeed.equals(_existingZEventPollFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEventPollFeed(com.zoho.backstage.organizer.announcement.model.EventPollFeedEntity).\n"
                  + " Expected:\n" + _infoZEventPollFeed + "\n"
                  + " Found:\n" + _existingZEventPollFeed);
        }
        // ZEventPollResult: eventPollRun is listed first but holds key position 2, with event at
        // 1, matching PRIMARY KEY(event, eventPollRun).
        final HashMap<String, TableInfo.Column> _columnsZEventPollResult = new HashMap<String, TableInfo.Column>(6);
        _columnsZEventPollResult.put("eventPollRun", new TableInfo.Column("eventPollRun", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollResult.put("event", new TableInfo.Column("event", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollResult.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollResult.put("isMultiOption", new TableInfo.Column("isMultiOption", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollResult.put("voterCount", new TableInfo.Column("voterCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEventPollResult.put("averageRating", new TableInfo.Column("averageRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEventPollResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEventPollResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEventPollResult = new TableInfo("ZEventPollResult", _columnsZEventPollResult, _foreignKeysZEventPollResult, _indicesZEventPollResult);
        final TableInfo _existingZEventPollResult = TableInfo.read(db, "ZEventPollResult");
        if (!_infoZEventPollResult.equals(_existingZEventPollResult)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEventPollResult(com.zoho.backstage.organizer.announcement.data.model.EventPollResultEntity).\n"
                  + " Expected:\n" + _infoZEventPollResult + "\n"
                  + " Found:\n" + _existingZEventPollResult);
        }
        // ZEParticipantProfile: one index is expected, on event.
        final HashMap<String, TableInfo.Column> _columnsZEParticipantProfile = new HashMap<String, TableInfo.Column>(13);
        _columnsZEParticipantProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantProfile.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantProfile.put("module", new TableInfo.Column("module", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantProfile.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantProfile.put("isAnnon", new TableInfo.Column("isAnnon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantProfile.put("hasImage", new TableInfo.Column("hasImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantProfile.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantProfile.put("userProfile", new TableInfo.Column("userProfile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantProfile.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantProfile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEParticipantProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEParticipantProfile = new HashSet<TableInfo.Index>(1);
        _indicesZEParticipantProfile.add(new TableInfo.Index("index_ZEParticipantProfile_event", false, Arrays.asList("event"), Arrays.asList("ASC")));
        final TableInfo _infoZEParticipantProfile = new TableInfo("ZEParticipantProfile", _columnsZEParticipantProfile, _foreignKeysZEParticipantProfile, _indicesZEParticipantProfile);
        final TableInfo _existingZEParticipantProfile = TableInfo.read(db, "ZEParticipantProfile");
        if (!_infoZEParticipantProfile.equals(_existingZEParticipantProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEParticipantProfile(com.zoho.backstage.organizer.model.checkIn.ParticipantProfile).\n"
                  + " Expected:\n" + _infoZEParticipantProfile + "\n"
                  + " Found:\n" + _existingZEParticipantProfile);
        }
        // ZEParticipantMetaDetailsMap: participantID is both the key and the cascading foreign key
        // to ZEParticipantProfile, and eventID is expected nullable.
        final HashMap<String, TableInfo.Column> _columnsZEParticipantMetaDetailsMap = new HashMap<String, TableInfo.Column>(11);
        _columnsZEParticipantMetaDetailsMap.put("eventID", new TableInfo.Column("eventID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantMetaDetailsMap.put("module", new TableInfo.Column("module", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantMetaDetailsMap.put("participantID", new TableInfo.Column("participantID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantMetaDetailsMap.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantMetaDetailsMap.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantMetaDetailsMap.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantMetaDetailsMap.put("boothCategoryName", new TableInfo.Column("boothCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantMetaDetailsMap.put("parentRoleId", new TableInfo.Column("parentRoleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantMetaDetailsMap.put("customRoleId", new TableInfo.Column("customRoleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantMetaDetailsMap.put("badgeRole", new TableInfo.Column("badgeRole", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantMetaDetailsMap.put("sponsorshipTypeName", new TableInfo.Column("sponsorshipTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEParticipantMetaDetailsMap = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysZEParticipantMetaDetailsMap.add(new TableInfo.ForeignKey("ZEParticipantProfile", "CASCADE", "NO ACTION", Arrays.asList("participantID"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesZEParticipantMetaDetailsMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEParticipantMetaDetailsMap = new TableInfo("ZEParticipantMetaDetailsMap", _columnsZEParticipantMetaDetailsMap, _foreignKeysZEParticipantMetaDetailsMap, _indicesZEParticipantMetaDetailsMap);
        final TableInfo _existingZEParticipantMetaDetailsMap = TableInfo.read(db, "ZEParticipantMetaDetailsMap");
        if (!_infoZEParticipantMetaDetailsMap.equals(_existingZEParticipantMetaDetailsMap)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEParticipantMetaDetailsMap(com.zoho.backstage.organizer.model.checkIn.MetaDetailMap).\n"
                  + " Expected:\n" + _infoZEParticipantMetaDetailsMap + "\n"
                  + " Found:\n" + _existingZEParticipantMetaDetailsMap);
        }
        // ZEParticipantCheckIn is the last table checked. id holds key position 1 even though it
        // is listed near the end, and lastCheckoutTime is looked up under that exact spelling.
        final HashMap<String, TableInfo.Column> _columnsZEParticipantCheckIn = new HashMap<String, TableInfo.Column>(11);
        _columnsZEParticipantCheckIn.put("userProfile", new TableInfo.Column("userProfile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantCheckIn.put("firstCheckInTime", new TableInfo.Column("firstCheckInTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantCheckIn.put("lastCheckInTime", new TableInfo.Column("lastCheckInTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantCheckIn.put("lastCheckoutTime", new TableInfo.Column("lastCheckoutTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantCheckIn.put("isCurrentlyCheckedIn", new TableInfo.Column("isCurrentlyCheckedIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantCheckIn.put("historyDetails", new TableInfo.Column("historyDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantCheckIn.put("checkInCount", new TableInfo.Column("checkInCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantCheckIn.put("checkOutCount", new TableInfo.Column("checkOutCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantCheckIn.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantCheckIn.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZEParticipantCheckIn.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZEParticipantCheckIn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZEParticipantCheckIn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZEParticipantCheckIn = new TableInfo("ZEParticipantCheckIn", _columnsZEParticipantCheckIn, _foreignKeysZEParticipantCheckIn, _indicesZEParticipantCheckIn);
        final TableInfo _existingZEParticipantCheckIn = TableInfo.read(db, "ZEParticipantCheckIn");
        if (!_infoZEParticipantCheckIn.equals(_existingZEParticipantCheckIn)) {
          return new RoomOpenHelper.ValidationResult(false, "ZEParticipantCheckIn(com.zoho.backstage.organizer.model.checkIn.participant.ParticipantCheckIn).\n"
                  + " Expected:\n" + _infoZEParticipantCheckIn + "\n"
                  + " Found:\n" + _existingZEParticipantCheckIn);
        }
        // Reached only when all 44 tables have matched. A valid result lets RoomOpenHelper go on
        // with the migration.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3994d598b14417561402adb1817b3881", "84faf730370e254f2700a1fd4d445016");
    // Puts the context, the file name and the RoomOpenHelper callback into the helper
    // configuration. Under the SupportSQLiteOpenHelper contract, a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the Room configuration decides which concrete helper is used. The returned
    // helper opens the file only when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers which tables have changed. It must list every entity
  // table. A table left out could still be written, but observers of queries on it would never be
  // told of the change.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty, because no FTS tables exist whose shadow tables would need mapping back to a main
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, because no database views are declared that would expand into the tables beneath
    // them.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The trailing arguments name the same 44 tables that createAllTables makes, in the same
    // order.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "portal","userProfile","ZEvent","ZETicketClass","ZEAttendeeMeta","ZEAttendee","ZEUserAttendeeMode","ZEventTicketForm","ZEventPrinterSetup","ZEventMember","ZSession","ZAgenda","ZSessionTranslation","ZSessionVenue","ZSessionVenueTranslation","ZTrack","ZTrackTranslation","ZSessionTicketClassLookups","ZCountry","ZAttendeeCheckIn","ZEPaymentOption","ZEZone","ZEZoneCheckInProfile","ZEZoneCheckIn","ZEZoneMetaDetailsMap","ZEventSyncStatus","ZEventCheckInSetting","ZESelectedPrinter","ZENetworkPrinter","ZEPrinterPreference","ZEPrintingSetting","ZKioskEventPasscode","ZKioskSettings","ZEventPreference","ZEventCapacitySettings","ZPendingPrintHistory","ZAnnouncement","ZComment","ZEventPoll","ZEventPollFeed","ZEventPollResult","ZEParticipantProfile","ZEParticipantMetaDetailsMap","ZEParticipantCheckIn");
  }

  // Deletes every row from all 44 entity tables in one transaction, keeping the tables themselves
  // and room_master_table, then reclaims disk space. It must not be called on the main thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Obtains the writable connection before the transaction starts, so the finally block can
    // checkpoint and vacuum on the same handle.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase rather than the raw connection lets the invalidation tracker
      // see the transaction and report the cleared tables to observers once it ends.
      super.beginTransaction();
      // Postpones foreign-key checks until commit, so the deletes may run in any order. SQLite
      // turns this setting off again at commit or rollback, so it affects only this wipe. Cascade
      // actions still fire at once.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `portal`");
      _db.execSQL("DELETE FROM `userProfile`");
      // While foreign keys are on, this delete cascades to ZEZone, ZEZoneCheckInProfile and
      // ZEZoneMetaDetailsMap before their own statements run. ZEZoneCheckIn has no foreign key and
      // is emptied only by its own statement.
      _db.execSQL("DELETE FROM `ZEvent`");
      _db.execSQL("DELETE FROM `ZETicketClass`");
      _db.execSQL("DELETE FROM `ZEAttendeeMeta`");
      _db.execSQL("DELETE FROM `ZEAttendee`");
      _db.execSQL("DELETE FROM `ZEUserAttendeeMode`");
      _db.execSQL("DELETE FROM `ZEventTicketForm`");
      _db.execSQL("DELETE FROM `ZEventPrinterSetup`");
      _db.execSQL("DELETE FROM `ZEventMember`");
      _db.execSQL("DELETE FROM `ZSession`");
      _db.execSQL("DELETE FROM `ZAgenda`");
      _db.execSQL("DELETE FROM `ZSessionTranslation`");
      _db.execSQL("DELETE FROM `ZSessionVenue`");
      _db.execSQL("DELETE FROM `ZSessionVenueTranslation`");
      _db.execSQL("DELETE FROM `ZTrack`");
      _db.execSQL("DELETE FROM `ZTrackTranslation`");
      _db.execSQL("DELETE FROM `ZSessionTicketClassLookups`");
      _db.execSQL("DELETE FROM `ZCountry`");
      _db.execSQL("DELETE FROM `ZAttendeeCheckIn`");
      _db.execSQL("DELETE FROM `ZEPaymentOption`");
      _db.execSQL("DELETE FROM `ZEZone`");
      _db.execSQL("DELETE FROM `ZEZoneCheckInProfile`");
      _db.execSQL("DELETE FROM `ZEZoneCheckIn`");
      _db.execSQL("DELETE FROM `ZEZoneMetaDetailsMap`");
      _db.execSQL("DELETE FROM `ZEventSyncStatus`");
      _db.execSQL("DELETE FROM `ZEventCheckInSetting`");
      _db.execSQL("DELETE FROM `ZESelectedPrinter`");
      _db.execSQL("DELETE FROM `ZENetworkPrinter`");
      _db.execSQL("DELETE FROM `ZEPrinterPreference`");
      _db.execSQL("DELETE FROM `ZEPrintingSetting`");
      _db.execSQL("DELETE FROM `ZKioskEventPasscode`");
      _db.execSQL("DELETE FROM `ZKioskSettings`");
      _db.execSQL("DELETE FROM `ZEventPreference`");
      _db.execSQL("DELETE FROM `ZEventCapacitySettings`");
      _db.execSQL("DELETE FROM `ZPendingPrintHistory`");
      _db.execSQL("DELETE FROM `ZAnnouncement`");
      _db.execSQL("DELETE FROM `ZComment`");
      _db.execSQL("DELETE FROM `ZEventPoll`");
      _db.execSQL("DELETE FROM `ZEventPollFeed`");
      _db.execSQL("DELETE FROM `ZEventPollResult`");
      // Deleting profiles cascades to ZEParticipantMetaDetailsMap. The next statement then clears
      // any rows the cascade did not reach.
      _db.execSQL("DELETE FROM `ZEParticipantProfile`");
      _db.execSQL("DELETE FROM `ZEParticipantMetaDetailsMap`");
      _db.execSQL("DELETE FROM `ZEParticipantCheckIn`");
      // Success is marked only after all 44 deletes. If any statement throws, this is skipped, and
      // endTransaction rolls every table back to its previous contents.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction inside finally, so a failure still releases it. Once no transaction
      // remains, the invalidation tracker refreshes and notifies observers.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables ran inside a caller's outer
      // transaction, that transaction is still open here, so the rows are deleted but the file is
      // not compacted.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file without the pages freed by the deletes, so the file shrinks
        // after the wipe.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type-converter classes each DAO implementation needs, keyed by DAO interface.
  // Room looks up each listed class among the converter instances supplied to the builder and
  // fails during initialization when one is missing.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call and filled with one entry for each of the seven DAO
    // interfaces.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from the static getRequiredConverters method of the matching implementation,
    // so the required converters are declared next to the DAO code that uses them.
    _typeConvertersMap.put(EODao.class, EODao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckInDao.class, CheckInDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParticipantDao.class, ParticipantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttendeeDao.class, AttendeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrinterDao.class, PrinterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnnouncementDao.class, AnnouncementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZoneParticipantDao.class, ZoneParticipantDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so Room has no AutoMigrationSpec instances to look for when the database
  // is built.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new, empty set, so nothing is required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so Room adds no automatic migrations. The map of spec instances passed
  // in is not read.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. Once the instance exists, the first read skips locking. While it
  // is null, the thread locks this database object and checks again, so racing threads build only
  // one EODao_Impl. Example: threads A and B both see null; A takes the lock and builds it; B then
  // takes the lock, finds it set and returns the same object.
  @Override
  public EODao EODao() {
    if (_eODao != null) {
      return _eODao;
    } else {
      // Locks the database object itself, the same monitor that all seven getters use, so creating
      // one DAO briefly blocks first calls to the others.
      synchronized(this) {
        if(_eODao == null) {
          // The implementation is built with this database, which it uses for its queries and
          // transactions.
          _eODao = new EODao_Impl(this);
        }
        return _eODao;
      }
    }
  }

  // Same lazy pattern as EODao(), caching a CheckInDao_Impl in _checkInDao. Every call after the
  // first returns that one instance.
  @Override
  public CheckInDao CheckInDao() {
    if (_checkInDao != null) {
      return _checkInDao;
    } else {
      synchronized(this) {
        if(_checkInDao == null) {
          _checkInDao = new CheckInDao_Impl(this);
        }
        return _checkInDao;
      }
    }
  }

  // Lazily builds and caches a ParticipantDao_Impl. The inner null test stops a second instance
  // from being built when two threads miss the fast path together.
  @Override
  public ParticipantDao participantDao() {
    if (_participantDao != null) {
      return _participantDao;
    } else {
      synchronized(this) {
        if(_participantDao == null) {
          _participantDao = new ParticipantDao_Impl(this);
        }
        return _participantDao;
      }
    }
  }

  // Lazily builds and caches an AttendeeDao_Impl under the shared lock. The volatile field makes
  // the finished object visible to threads that skip the lock.
  @Override
  public AttendeeDao attendeeDao() {
    if (_attendeeDao != null) {
      return _attendeeDao;
    } else {
      synchronized(this) {
        if(_attendeeDao == null) {
          _attendeeDao = new AttendeeDao_Impl(this);
        }
        return _attendeeDao;
      }
    }
  }

  // Returns the single PrinterDao_Impl for this database, building it on the first call.
  @Override
  public PrinterDao printerDao() {
    if (_printerDao != null) {
      return _printerDao;
    } else {
      synchronized(this) {
        if(_printerDao == null) {
          _printerDao = new PrinterDao_Impl(this);
        }
        return _printerDao;
      }
    }
  }

  // Returns the single AnnouncementDao_Impl, built under the database's monitor on first use.
  @Override
  public AnnouncementDao announcementDao() {
    if (_announcementDao != null) {
      return _announcementDao;
    } else {
      synchronized(this) {
        if(_announcementDao == null) {
          _announcementDao = new AnnouncementDao_Impl(this);
        }
        return _announcementDao;
      }
    }
  }

  // Last of the seven getters. It returns the cached ZoneParticipantDao_Impl, built on the first
  // call and kept for as long as this database object is in use.
  @Override
  public ZoneParticipantDao zoneParticipantDao() {
    if (_zoneParticipantDao != null) {
      return _zoneParticipantDao;
    } else {
      synchronized(this) {
        if(_zoneParticipantDao == null) {
          _zoneParticipantDao = new ZoneParticipantDao_Impl(this);
        }
        return _zoneParticipantDao;
      }
    }
  }
}
