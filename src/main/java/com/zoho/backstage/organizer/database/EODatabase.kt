/*
 * Defines the app's Room database: the entity classes and schema version 30, the DAO accessors, a
 * builder that opens the "ZBOrganizerDB" file, and the chain of schema migrations from version 1
 * up to 30. initDB registers every Migration object below with the builder. When an installed
 * database has an older version, Room runs the matching migrations one after another before the
 * first DAO access, then checks the resulting tables against the entity classes. For example, a
 * version 27 file runs 27→28, then 28→29, then 29→30. The migrations share no state: each one
 * covers exactly one version step and only issues SQL on the handle it receives. A paging helper
 * and a Gson type token for lists of EventMember sit in the same companion object.
 */
package com.zoho.backstage.organizer.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.reflect.TypeToken
import com.zoho.backstage.organizer.announcement.db.AnnouncementDao
import com.zoho.backstage.organizer.checkIn.CheckInDao
import com.zoho.backstage.organizer.checkIn.dao.AttendeeDao
import com.zoho.backstage.organizer.checkIn.dao.ParticipantDao
import com.zoho.backstage.organizer.checkIn.dao.ZoneParticipantDao
import com.zoho.backstage.organizer.model.EventMember
import com.zoho.backstage.organizer.model.printer.PrinterDao
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * Room creates these entities' tables directly on a fresh install, so migrations only run for
 * files written by an older version. Any change to an entity's fields, keys or indices needs two
 * things: a version bump here, and a new Migration whose SQL produces exactly the same table.
 * Otherwise Room's post-migration schema check fails when the database is opened. The version
 * number must equal the end version of the last migration registered in initDB, which is 29→30.
 */
@Database(
    entities = [EventDbModel::class,
        ZEAttendeeMetaDbModel::class,
        ZETicketClassDbModel::class,
        ZEAttendeeDbModel::class,
        ZEUserAttendeeModeDbModel::class,
        ZEventTicketForm::class,
        ZEventPrinterSetupDbModel::class,
        ZEventMemberDbModel::class,
        ZSessionDbModel::class,
        ZAgendaDbModel::class,
        ZSessionVenueDbModel::class,
        ZSessionVenueTranslationDbModel::class,
        ZSessionTranslationDb::class,
        ZSessionTicketClassLookupsDb::class,
        ZETrackDbModel::class,
        ZETrackTranslationDbModel::class,
        ZECountryDbModel::class,
        ZEAttendeeCheckInDbModel::class,
        ZEPaymentOptionDbModel::class,
        ZEZoneDbModel::class,
        ZEZoneCheckInProfileDbModel::class,
        ZEZoneCheckInDbModel::class,
        ZEZoneMetaDetailsMapDbModel::class,
        ZEEventSyncStatusModelDb::class,
        ZECheckInSettingModel::class,
        ZESelectedPrinter::class,
        ZEPrinterPreference::class,
        ZENetworkPrinter::class,
        ZEPrintingSetting::class,
        ZKioskEventPasscode::class,
        ZKioskSetting::class,
        ZEventPreference::class,
        ZEventCapacitySettings::class,
        ZPendingPrintHistory::class, ZAnnouncement::class, ZComment::class, ZEventPoll::class,
        ZEventPollFeed::class, ZEventPollResultModel::class,  ZEParticipantProfile::class,
        ZEParticipantCheckInDb::class,
        ZEParticipantMetaDetailsMapDb::class],
    version = 30
)
/**
 * The converters in these three classes apply to every entity and DAO in this database. They let
 * fields of types SQLite cannot hold natively be stored in the TEXT or BLOB columns that the
 * migrations declare.
 */
@TypeConverters(Converters::class, RoomTypeConvertors::class, FavouriteConverters::class)
abstract class EODatabase : RoomDatabase() {
    // Room generates the implementation of each abstract DAO getter. Every DAO returned runs its
    // queries against this same database instance.
    abstract fun CheckInDao(): CheckInDao
    abstract fun EODao(): EODao
    abstract fun attendeeDao(): AttendeeDao
    abstract fun participantDao(): ParticipantDao
    abstract fun printerDao(): PrinterDao
    abstract fun zoneParticipantDao(): ZoneParticipantDao
    abstract fun announcementDao(): AnnouncementDao

    override fun clearAllTables() {/*No Implementation*/
    }

    companion object {
        /**
         * The TypeToken subclass keeps the generic argument of ArrayList<EventMember>, which
         * erasure would otherwise lose at runtime. Gson can therefore be handed this Type to build
         * a typed list rather than a list of untyped maps.
         */
        val eventMembersDBType: Type = object : TypeToken<ArrayList<EventMember>>() {}.type

        /**
         * Each call builds a new EODatabase over the same file. build() does not open the file;
         * the migrations run when the first query or write opens the connection. There is no
         * destructive fallback, so opening fails if the installed version cannot be stepped up to
         * 30 through the registered migrations, or if the file is newer than 30.
         * allowMainThreadQueries turns off Room's check that would otherwise throw when a DAO call
         * runs on the main thread.
         */
        fun initDB(context: Context): EODatabase {
            return Room.databaseBuilder(
                context, EODatabase::class.java, "ZBOrganizerDB"
            ).addMigrations(
                MIGRATION_OFFLINE_SUPPORT,
                MIGRATION_USER_ATTENDEE_MODE,
                MIGRATION_EDIT_CAN_EDIT,
                TICKET_FORM_MIGRATION,
                PRINTER_SETUP_MIGRATION,
                CHECK_IN_NEW_ATTENDEE_MIGRATION,
                EVENT_FAV_AND_TEAM_OFFLINE,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_14_15,
                MIGRATION_15_16,
                MIGRATION_16_17,
                MIGRATION_17_18,
                MIGRATION_18_19,
                MIGRATION_19_20,
                MIGRATION_20_21,
                MIGRATION_21_22,
                MIGRATION_22_23,
                MIGRATION_23_24,
                MIGRATION_24_25,
                MIGRATION_25_26,
                MIGRATION_26_27,
                MIGRATION_27_28,
                MIGRATION_28_29,
                MIGRATION_29_30
            )
                .allowMainThreadQueries()
                .build()

        }

        /**
         * Converts a 1-based page number into a row offset for a page size fixed at 20. Page 1,
         * zero or any negative value gives 0. Page 3 gives (3 - 1) * 20 = 40, so rows 40 to 59
         * come next.
         */
        fun getPaginationOffSet(currentPage: Int): Int {
            return if (currentPage > 1) (((currentPage - 1) * 20)) else 0
        }

        @JvmField
        val MIGRATION_OFFLINE_SUPPORT: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Because every CREATE uses IF NOT EXISTS, a table that already exists under one
                // of these names is left with its current columns and is not reshaped to this
                // layout.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEvent` (`id` TEXT NOT NULL, `portalId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `status` INTEGER NOT NULL, `timezone` TEXT NOT NULL, `eventTranslation` TEXT NOT NULL, `venue` TEXT, `eventMembers` TEXT NOT NULL, `isTicketingConfigured` INTEGER NOT NULL, `extraData` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZETicketClass` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `sold` INTEGER NOT NULL, `status` INTEGER NOT NULL, `unlimited` INTEGER NOT NULL, `ticketClassTranslation` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEAttendeeMeta` (`id` TEXT NOT NULL, `cancelledAttendeeCount` INTEGER NOT NULL, `checkedInAttendeeCount` INTEGER NOT NULL, `prospectCount` INTEGER NOT NULL, `totalAttendeeCount` INTEGER NOT NULL, `isCheckinEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEAttendee` (`id` TEXT NOT NULL, `userProfile` TEXT NOT NULL, `eventId` TEXT NOT NULL, `status` INTEGER NOT NULL, `ticketClass` TEXT, `ticketId` TEXT NOT NULL, `orderId` TEXT, `orderTicketId` TEXT, `emailId` TEXT NOT NULL, `isAttended` INTEGER NOT NULL, `isCheckedIn` INTEGER NOT NULL, PRIMARY KEY(`id`))")

            }
        }

        @JvmField
        val MIGRATION_USER_ATTENDEE_MODE: Migration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEUserAttendeeMode` (`id` TEXT NOT NULL, `mode` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // ADD COLUMN with NOT NULL DEFAULT 0 fills every existing ZEAttendeeMeta row with
                // 0. The same holds for canEdit on ZEvent in the next migration.
                db.execSQL("ALTER TABLE `ZEAttendeeMeta` ADD COLUMN isBadgePrintingConfigured INTEGER DEFAULT 0 NOT NULL")
            }
        }

        @JvmField
        val MIGRATION_EDIT_CAN_EDIT: Migration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `ZEvent` ADD COLUMN canEdit INTEGER DEFAULT 0 NOT NULL")
            }
        }

        @JvmField
        val TICKET_FORM_MIGRATION: Migration = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventTicketForm` (`id` TEXT NOT NULL, `formProto` BLOB NOT NULL, PRIMARY KEY(`id`))")
                // Dropping ZEAttendee discards every attendee row stored before version 5. The
                // table is then recreated empty with the extra formData column, which is NOT NULL
                // with no default.
                db.execSQL("DROP TABLE IF EXISTS `ZEAttendee`")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEAttendee` (`id` TEXT NOT NULL, `userProfile` TEXT NOT NULL, `formData` TEXT NOT NULL, `eventId` TEXT NOT NULL, `status` INTEGER NOT NULL, `ticketClass` TEXT, `ticketId` TEXT NOT NULL, `orderId` TEXT, `orderTicketId` TEXT, `emailId` TEXT NOT NULL, `isAttended` INTEGER NOT NULL, `isCheckedIn` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        @JvmField
        val PRINTER_SETUP_MIGRATION: Migration = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // printerId stays nullable, while isEditSetup defaults to 0 for rows inserted
                // without it. The whole table is keyed by id alone.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventPrinterSetup` (`id` TEXT NOT NULL, `autoCheckIn` INTEGER NOT NULL,printerId TEXT ,isEditSetup INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        @JvmField
        val CHECK_IN_NEW_ATTENDEE_MIGRATION: Migration = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing ticket class rows receive 0 in both new columns, because each column is
                // declared NOT NULL DEFAULT 0.
                db.execSQL("ALTER TABLE ZETicketClass ADD COLUMN `unAvailable` INTEGER DEFAULT 0 NOT NULL ")
                db.execSQL("ALTER TABLE ZETicketClass ADD COLUMN `ticketClassType` INTEGER DEFAULT 0 NOT NULL ")
            }
        }

        @JvmField
        val EVENT_FAV_AND_TEAM_OFFLINE: Migration = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Columns added without NOT NULL or DEFAULT, like these, read as NULL on every
                // pre-existing row. The matching entity fields therefore have to accept null for
                // old data.
                db.execSQL("ALTER TABLE ZEvent ADD COLUMN isFavourite INTEGER")
                db.execSQL("ALTER TABLE ZEvent ADD COLUMN eventMetas TEXT")
                db.execSQL("ALTER TABLE ZEvent ADD COLUMN lastModifiedTime TEXT")
                db.execSQL("ALTER TABLE ZEvent ADD COLUMN createdTime TEXT")
                db.execSQL("ALTER TABLE ZETicketClass ADD COLUMN `salesStartDate` TEXT")
                db.execSQL("ALTER TABLE ZETicketClass ADD COLUMN `salesEndDate` TEXT")
                db.execSQL("ALTER TABLE ZEAttendee ADD COLUMN `userProfileId` TEXT")
                db.execSQL("ALTER TABLE portal ADD COLUMN `avatar` TEXT")
                db.execSQL("ALTER TABLE portal ADD COLUMN `createdBy` TEXT")
                db.execSQL("ALTER TABLE portal ADD COLUMN `hasLogo` INTEGER")
                // ticketAmount starts at 0 on old ticket classes. paymentType on the next line is
                // NOT NULL, so it needs its DEFAULT 0 for SQLite to accept the ALTER.
                db.execSQL("ALTER TABLE ZETicketClass ADD COLUMN `ticketAmount` REAL DEFAULT 0 ")
                db.execSQL("ALTER TABLE ZEAttendee ADD COLUMN `paymentType` INTEGER DEFAULT 0 NOT NULL ")
                // ZEventMember is keyed only by id. Its featured, status and customizedAccess
                // flags are NOT NULL with no default, so every insert must supply them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventMember` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `event` TEXT,`portal` TEXT,  `pRoleId` TEXT NOT NULL, `cRoleId` TEXT, `role` TEXT,`status` INTEGER NOT NULL, featured INTEGER NOT NULL,`userProfile` TEXT NOT NULL, `joinedOn` TEXT, `addedOn` TEXT, `lastModifiedTime` TEXT, `customizedAccess` INTEGER NOT NULL, `profileModel` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("ALTER TABLE ZEvent ADD COLUMN brand TEXT")
                db.execSQL("ALTER TABLE ZEAttendee ADD COLUMN `customFormData` TEXT")


            }
        }

        @JvmField
        val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // isPaymentPaid and allowUnpaidCheckin come in as nullable with no default, while
                // grossAmount starts at 0 on existing attendees.
                db.execSQL("ALTER TABLE ZEAttendee ADD COLUMN isPaymentPaid INTEGER")
                db.execSQL("ALTER TABLE ZETicketClass ADD COLUMN allowUnpaidCheckin INTEGER")
                db.execSQL("ALTER TABLE ZEAttendee ADD COLUMN grossAmount REAL DEFAULT 0")
            }

        }
        @JvmField
        val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // hidden is nullable, so ticket classes stored before version 10 read NULL rather
                // than false.
                db.execSQL("ALTER TABLE ZETicketClass ADD COLUMN hidden INTEGER")
            }

        }
        @JvmField
        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // These schedule tables refer to one another through plain TEXT id columns such as
                // agenda, track, venue, session and sessionVenue. None declares a FOREIGN KEY, so
                // SQLite neither checks nor cascades those links.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZSession` (`id` TEXT NOT NULL, `sessionType` TEXT, `startTime` TEXT NOT NULL,`duration` TEXT NOT NULL,  `featured` INTEGER, `hidden` INTEGER, `timeTba` INTEGER, `venueTba` INTEGER, `speakerTba` INTEGER,`status` INTEGER NOT NULL, agenda TEXT,`track` TEXT, `venue` TEXT, `createdBy` TEXT, `createdTime` TEXT, `lastModifiedBy` TEXT, `lastModifiedTime` TEXT, `presentation` TEXT , `sessionRunId` TEXT , `event` TEXT NOT NULL,`agendaIndex` INTEGER, `trackIndex` INTEGER, PRIMARY KEY(`id`))")
                // The column named index is wrapped in backticks because INDEX is an SQL keyword.
                // ZTrack below and ZETicketClass in 20→21 need the same quoting.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZAgenda` (`id` TEXT NOT NULL, `index` INT NOT NULL, `event` TEXT NOT NULL,`startTime` TEXT,  `endTime` TEXT, `createdBy` TEXT, `createdTime` TEXT, `lastModifiedBy` TEXT, `lastModifiedTime` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZSessionTranslation` (`id` TEXT NOT NULL, `session` TEXT NOT NULL, `title` TEXT NOT NULL,`description` TEXT,  `eventLanguage` TEXT, `createdBy` TEXT, `createdTime` TEXT, `lastModifiedBy` TEXT, `lastModifiedTime` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZSessionVenue` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `capacity` INT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZSessionVenueTranslation` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT,`sessionVenue` TEXT,  `eventLanguage` TEXT, `createdBy` TEXT, `createdTime` TEXT, `lastModifiedBy` TEXT, `lastModifiedTime` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZTrack` (`id` TEXT NOT NULL, `index` INT NOT NULL, `event` TEXT NOT NULL,`colorProtoString` TEXT,  `isLicensed` INTEGER, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZTrackTranslation` (`id` TEXT NOT NULL, `track` TEXT NOT NULL, `title` TEXT NOT NULL,`eventLanguage` TEXT, `createdBy` TEXT, `createdTime` TEXT, `lastModifiedBy` TEXT, `lastModifiedTime` TEXT, PRIMARY KEY(`id`))")

            }

        }
        @JvmField
        val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE ZEvent ADD COLUMN eventFlag TEXT")
                // SQLite needs a non-null default to add a NOT NULL column
                db.execSQL("ALTER TABLE ZEventMember ADD COLUMN allowParticipation INTEGER NOT NULL DEFAULT 0")
            }

        }

        @JvmField
        val MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing sessions get 0 for isSessionCheckInEnabled and 1 for ticketClassType.
                // ZSessionTicketClassLookups pairs a session with a ticket class per event, one
                // row per id.
                db.execSQL("ALTER TABLE ZSession ADD COLUMN isSessionCheckInEnabled INTEGER DEFAULT 0")
                db.execSQL("ALTER TABLE ZSession ADD COLUMN ticketClassType INTEGER DEFAULT 1")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZSessionTicketClassLookups` (`id` TEXT NOT NULL, `session` TEXT NOT NULL, `ticketClass` TEXT NOT NULL,`event` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Existing ticket classes receive -1 in attendMode because of the column default.
                db.execSQL("ALTER TABLE ZETicketClass ADD COLUMN attendMode INTEGER DEFAULT -1")

            }

        }

        @JvmField
        val MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // ZCountry has four NOT NULL text columns keyed by id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZCountry` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `countryCode` TEXT NOT NULL,`countryId` TEXT NOT NULL, PRIMARY KEY(`id`))")


            }
        }

        @JvmField
        val MIGRATION_14_15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ZAttendeeCheckIn has no FOREIGN KEY to ZEAttendee. The index on its attendee
                // column follows Room's index_<table>_<column> naming, so it matches what Room
                // expects for an entity index on that column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ZAttendeeCheckIn` (`id` TEXT NOT NULL, `attendee` TEXT NOT NULL, `firstCheckInTime` TEXT,`lastCheckInTime` TEXT,`lastCheckOutTime` TEXT,`isCurrentlyCheckedIn` INTEGER,`history` TEXT,`checkInCount` INT,`checkOutCount` INT ,date TEXT, event TEXT, PRIMARY KEY(`id`))")
                database.execSQL("CREATE INDEX  IF NOT EXISTS `index_ZAttendeeCheckIn_attendee` ON `ZAttendeeCheckIn` (`attendee`)")


            }
        }

        @JvmField
        val MIGRATION_15_16: Migration = object : Migration(15, 16) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // name is nullable, so rows from before version 16 read NULL until they are
                // written again.
                db.execSQL("ALTER TABLE ZEAttendee ADD COLUMN name TEXT")
            }
        }


        @JvmField
        val MIGRATION_16_17: Migration = object : Migration(16, 17) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE ZEAttendee ADD COLUMN company TEXT")
                db.execSQL("ALTER TABLE ZEAttendee ADD COLUMN phoneNumber TEXT")
                // Payment options belong to a portal through the NOT NULL portal column. isActive
                // defaults to 0 when an insert omits it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEPaymentOption` (`id` TEXT NOT NULL, `name` TEXT,`defaultName` TEXT, `portal` TEXT NOT NULL,`optionType` INTEGER NOT NULL,`isActive` INTEGER DEFAULT 0,`countryCode` TEXT, PRIMARY KEY(`id`))")

            }
        }

        @JvmField
        val MIGRATION_17_18: Migration = object : Migration(17, 18) {
            override fun migrate(db: SupportSQLiteDatabase) {

                // ZEZone references ZEvent with ON DELETE CASCADE. While foreign key enforcement
                // is on, deleting an event row removes its zones. That removes their
                // ZECheckInProfile rows through the next table's cascade, and those remove their
                // ZEMetaDetailsMap rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEZone` (`id` TEXT NOT NULL, `name` TEXT NOT NULL,`openDate` TEXT NOT NULL, `closeDate` TEXT NOT NULL,`accessFor` INTEGER NOT NULL,`moduleData` TEXT NOT NULL, `event` TEXT NOT NULL,`venue` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event`) REFERENCES `ZEvent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)")
                db.execSQL("CREATE INDEX  IF NOT EXISTS `index_ZEZone_event` ON `ZEZone` (`event`)")

                db.execSQL("CREATE TABLE IF NOT EXISTS `ZECheckInProfile` (`id` TEXT NOT NULL, `module` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, `email` TEXT,`isAnnon` INTEGER NOT NULL ,`hasImage` INTEGER NOT NULL,`avatar` TEXT,`telephone` TEXT,`zoneId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`zoneId`) REFERENCES `ZEZone`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX  IF NOT EXISTS `index_ZECheckInProfile_zoneId` ON `ZECheckInProfile` (`zoneId`)")

                // ZEZoneCheckIn has no foreign key to ZEZone. Its rows are not removed when a zone
                // is deleted, and its index covers only moduleId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEZoneCheckIn` (`id` TEXT NOT NULL, `module` INTEGER NOT NULL, `moduleId` TEXT NOT NULL, `zone` TEXT NOT NULL, `firstCheckInTime` TEXT,`lastCheckInTime` TEXT,`lastCheckOutTime` TEXT,`isCurrentlyCheckedIn` INTEGER,`history` TEXT,`checkInCount` INT NOT NULL,`checkOutCount` INT NOT NULL, eventId TEXT NOT NULL,date TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE INDEX  IF NOT EXISTS `index_ZEZoneCheckIn_moduleId` ON `ZEZoneCheckIn` (`moduleId`)")

                // Using checkInProfileId as the primary key allows at most one meta row per
                // check-in profile.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEMetaDetailsMap` (`checkInProfileId` TEXT NOT NULL, `ticketId` TEXT, `orderId` TEXT, `ticketClassName` TEXT, `ticketClassId` TEXT, `role` TEXT, `boothCategoryName` TEXT, PRIMARY KEY(`checkInProfileId`), FOREIGN KEY(`checkInProfileId`) REFERENCES `ZECheckInProfile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)")



            }
        }

        @JvmField
        val MIGRATION_18_19: Migration = object : Migration(18, 19) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Both columns are nullable, so rows already in portal and ZEvent read NULL for
                // them.
                db.execSQL("ALTER TABLE portal ADD COLUMN domain TEXT")
                db.execSQL("ALTER TABLE ZEvent ADD COLUMN eventKey TEXT")
            }
        }

        @JvmField
        val MIGRATION_19_20: Migration = object : Migration(19, 20) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // issueTicket is NOT NULL, so DEFAULT 0 is required here and fills every existing
                // attendee row.
                db.execSQL("ALTER TABLE ZEAttendee ADD COLUMN issueTicket INTEGER NOT NULL DEFAULT 0")
            }
        }

        @JvmField
        val MIGRATION_20_21: Migration = object : Migration(20, 21) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE ZETicketClass ADD COLUMN `colorProto` TEXT")
                // colorProto and index are nullable, so ticket classes stored earlier read NULL
                // for both.
                db.execSQL("ALTER TABLE ZETicketClass ADD COLUMN `index` INTEGER")
            }
        }

        @JvmField
        val MIGRATION_21_22: Migration = object : Migration(21, 22) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // ZEAttendee is dropped a second time, which discards all stored attendees. It is
                // rebuilt with this layout, which replaces every column added by earlier ALTERs.
                // Some names such as name, company and issueTicket reappear, but issueTicket now
                // has no default, so each insert must give it. The 28→29 migration adds
                // isConfirmed on top of this layout.
                db.execSQL("DROP TABLE IF EXISTS ZEAttendee")
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS ZEAttendee (
                        id TEXT PRIMARY KEY NOT NULL,
                        status INTEGER NOT NULL,
                        event TEXT NOT NULL,
                        createdTime TEXT NOT NULL,
                        customFormData TEXT NOT NULL,
                        userProfileId TEXT NOT NULL,
                        source INTEGER NOT NULL,
                        affiliateCode TEXT,
                        promoCode TEXT,
                        orderCustomFormData TEXT,
                        totalPrice TEXT NOT NULL,
                        ticketId TEXT NOT NULL,
                        orderId TEXT NOT NULL,
                        ticketClass TEXT,
                        orderTicket TEXT NOT NULL,
                        issueTicket INTEGER NOT NULL,
                        isAnnon INTEGER NOT NULL,
                        purchasedBy TEXT NOT NULL,
                        paymentStatus INTEGER NOT NULL,
                        paymentDetails TEXT NOT NULL,
                        avatar TEXT NOT NULL,
                        isAttended INTEGER NOT NULL,
                        customFormJson TEXT NOT NULL,
                        customFormDataResourcesJson TEXT NOT NULL,
                        name TEXT,
                        company TEXT,
                        phoneNumber TEXT,
                        email TEXT,
                        designation TEXT
                    )
                    """.trimIndent()
                )

                // ZEventSyncStatus keeps one row per eventId. Both timestamp columns are nullable
                // and hold NULL until a row sets them.
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS ZEventSyncStatus (
                        eventId TEXT NOT NULL PRIMARY KEY,
                        attendeeGistsLastSync TEXT,
                        getCheckInDataLastSync TEXT
                        )
                """.trimIndent()
                )
            }
        }

        @JvmField
        val MIGRATION_22_23: Migration = object : Migration(22, 23) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The primary key is event, not id. Each event has at most one check-in settings
                // row, and id is an ordinary NOT NULL column.
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS ZEventCheckInSetting (
                    allowMultiDayCheckIn INTEGER NOT NULL,
                    allowEventCheckOut INTEGER NOT NULL,
                    allowPreEventCheckIn INTEGER NOT NULL,
                    preEventStartDate TEXT,
                    allowPreference TEXT,
                    allowAllSessionCheckIn INTEGER NOT NULL,
                    id TEXT NOT NULL,
                    event TEXT NOT NULL PRIMARY KEY
                    )
                """.trimIndent()
                )            }
        }

        @JvmField
        val MIGRATION_23_24: Migration = object : Migration(23, 24) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // ZESelectedPrinter is keyed by its own id, so one event may have several rows.
                // ZEPrinterPreference below is keyed by eventID, which allows one row per event.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZESelectedPrinter` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `portalId` TEXT NOT NULL, `printerName` TEXT, `printerType` INTEGER NOT NULL DEFAULT 0, `connectionType` INTEGER NOT NULL DEFAULT 0, `isDefault` INTEGER NOT NULL DEFAULT 0, `isPollingEnabled` INTEGER  NOT NULL DEFAULT 0, `selectedBadge` TEXT,  PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEPrinterPreference` (`eventID` TEXT NOT NULL, `printMode` INTEGER NOT NULL, `printOption` INTEGER NOT NULL, `printerID` TEXT, `printType` INTEGER NOT NULL,  PRIMARY KEY(`eventID`))")

                db.execSQL("CREATE TABLE IF NOT EXISTS ZENetworkPrinter (id TEXT NOT NULL, name TEXT NOT NULL, status TEXT NOT NULL, eventId TEXT NOT NULL, PRIMARY KEY(`id`));")
                // The key names eventID while the column is eventId. SQLite treats identifiers
                // without regard to case, so the primary key is that eventId column, with one
                // printing setting per event.
                db.execSQL("CREATE TABLE IF NOT EXISTS ZEPrintingSetting (eventId TEXT NOT NULL,autoPrint INTEGER NOT NULL, silentPrint INTEGER NOT NULL,  showBadgePreview INTEGER NOT NULL, PRIMARY KEY(`eventID`))")

                // These raw strings skip trimIndent. The leading spaces and newlines are harmless
                // whitespace to SQLite.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `ZKioskEventPasscode` (
                        `eventId` TEXT PRIMARY KEY NOT NULL,
                        `passcode` TEXT NOT NULL
                    )
                """)

                // ZKioskSettings Entity
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `ZKioskSettings` (
                        `eventId` TEXT PRIMARY KEY NOT NULL,
                        `isKioskEnabled` INT NOT NULL,
                        `isKioskLaunched` INT NOT NULL,
                        `isInitialPasscodeSet` INT NOT NULL,
                        `isScanQREnabled` INT NOT NULL,
                        `isSearchUsingTicketEnabled` INT NOT NULL,
                        `isCheckInNewAttendeeEnabled` INT NOT NULL,
                        `isAutoSuggestEnabled` INT NOT NULL,
                        `isAutoCheckInEnabled` INT NOT NULL,
                        `isPrintBadgeUpOnCheckInEnabled` INT NOT NULL,
                        `isSetupShown` INT NOT NULL,
                        `selectedTicketClassId` TEXT NOT NULL
                    )
                """)

                // ZEventPreference holds one row per event, with defaultScannerType defaulting to
                // 0. Later migrations add printerDeviceId in 25→26 and resolution in 27→28 to this
                // table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventPreference` (`eventId` TEXT NOT NULL, `defaultScannerType` INTEGER NOT NULL DEFAULT 0,  PRIMARY KEY(`eventId`))")



            }
        }
        
        @JvmField
        val MIGRATION_24_25: Migration = object : Migration(24, 25) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing ticket classes receive 0 in both capacity columns.
                // ZEventCapacitySettings then stores one pair of capacity flags per eventId.
                db.execSQL("ALTER TABLE ZETicketClass ADD COLUMN `maxCapacity` INTEGER DEFAULT 0")
                db.execSQL("ALTER TABLE ZETicketClass ADD COLUMN `maxCapacityEnabled` INTEGER DEFAULT 0")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZEventCapacitySettings` (  `eventId` TEXT NOT NULL PRIMARY KEY,  `isEventCapacityEnabled` INTEGER NOT NULL, `isTicketCapacityEnabled` INTEGER NOT NULL)")

            }
        }

        @JvmField
        val MIGRATION_25_26: Migration = object : Migration(25, 26) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The NOT NULL column carries a default so that every existing preference row gets
                // a value.
                db.execSQL("ALTER TABLE ZEventPreference ADD COLUMN printerDeviceId TEXT NOT NULL DEFAULT ''")
                // isSynced defaults to 0, so a history row inserted without the column counts as
                // not yet synced.
                db.execSQL(  " CREATE TABLE IF NOT EXISTS ZPendingPrintHistory (\n" +
                        "      id TEXT PRIMARY KEY NOT NULL,\n" +
                        "      portalId INTEGER NOT NULL,\n" +
                        "      eventId TEXT NOT NULL,\n" +
                        "      userProfileId TEXT NOT NULL,\n" +
                        "      userRole INTEGER NOT NULL,\n" +
                        "      badgeId TEXT NOT NULL,\n" +
                        "      printedDevice TEXT NOT NULL,\n" +
                        "      isSynced INTEGER NOT NULL DEFAULT 0\n" +
                        ")" )
            }
        }

        @JvmField
        val MIGRATION_26_27: Migration = object : Migration(26, 27) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // ZAnnouncement Table
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS ZAnnouncement (allowComments INTEGER NOT NULL, announcementType INTEGER NOT NULL, commentsCount INTEGER NOT NULL, createdBy TEXT NOT NULL, createdTime TEXT NOT NULL, day INTEGER NOT NULL, event TEXT NOT NULL, eventFeed TEXT NOT NULL, feedEntity TEXT NOT NULL, id TEXT NOT NULL, isEnabled INTEGER NOT NULL, isSchedule INTEGER NOT NULL, lastModifiedBy TEXT NOT NULL, lastModifiedTime TEXT NOT NULL, message TEXT NOT NULL, remindForGroup INTEGER NOT NULL, status INTEGER NOT NULL, scheduledTime TEXT, title TEXT NOT NULL, PRIMARY KEY(event, feedEntity))"
                )

                // ZComment Table
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS ZComment (createdBy TEXT NOT NULL, createdTime TEXT NOT NULL, event TEXT NOT NULL, eventFeed TEXT NOT NULL, feedEntity TEXT NOT NULL, id TEXT NOT NULL, isCurrentUserLiked INTEGER NOT NULL, lastModifiedBy TEXT NOT NULL, lastModifiedTime TEXT NOT NULL, likesCount INTEGER NOT NULL, message TEXT NOT NULL, parentFeedEntity TEXT NOT NULL, PRIMARY KEY(event, feedEntity))"
                )

                // ZEventPoll Table
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS ZEventPoll (createdBy TEXT NOT NULL, createdTime TEXT NOT NULL, event TEXT NOT NULL, formBytesString TEXT NOT NULL, id TEXT NOT NULL, lastModifiedTime TEXT NOT NULL, state INTEGER NOT NULL, PRIMARY KEY(event, id))"
                )

                // ZEventPollFeed Table
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS ZEventPollFeed (createdBy TEXT NOT NULL, createdTime TEXT NOT NULL, day INTEGER NOT NULL, event TEXT NOT NULL, eventFeed TEXT NOT NULL, eventPollRun TEXT NOT NULL, feedEntity TEXT NOT NULL, formBytesString TEXT NOT NULL, id TEXT NOT NULL, isEnabled INTEGER NOT NULL, isSchedule INTEGER NOT NULL, lastModifiedBy TEXT NOT NULL, lastModifiedTime TEXT NOT NULL, poll TEXT NOT NULL, remindForGroup INTEGER NOT NULL, scheduledTime TEXT , startedTime TEXT, state INTEGER NOT NULL, status INTEGER NOT NULL, PRIMARY KEY(event, feedEntity))"
                )

                // ZEventPollResult Table
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS ZEventPollResult (eventPollRun TEXT NOT NULL, event TEXT NOT NULL, result TEXT NOT NULL, isMultiOption INTEGER NOT NULL, voterCount INTEGER NOT NULL, averageRating REAL, PRIMARY KEY(event, eventPollRun))"
                )
            }
        }


        @JvmField
        val MIGRATION_27_28: Migration = object : Migration(27, 28) {
            override fun migrate(db: SupportSQLiteDatabase) {
                database@ run {
                    /** 1) Rename legacy tables to the zone table names */
                    db.execSQL("ALTER TABLE ZECheckInProfile RENAME TO ZEZoneCheckInProfile")
                    db.execSQL("ALTER TABLE ZEMetaDetailsMap RENAME TO ZEZoneMetaDetailsMap")

                    /** 2) Rebuild the meta table to add the 3 new nullable columns.
                     *     (FK must point to the renamed profile table name.)
                     */
                    db.execSQL(
                        """
            CREATE TABLE IF NOT EXISTS ZEZoneMetaDetailsMap_new (
              checkInProfileId TEXT NOT NULL,
              ticketId TEXT,
              orderId TEXT,
              ticketClassName TEXT,
              ticketClassId TEXT,
              role TEXT,
              boothCategoryName TEXT,
              sponsorshipTypeName TEXT,
              company TEXT,
              designation TEXT,
              PRIMARY KEY(checkInProfileId),
              FOREIGN KEY(checkInProfileId)
                REFERENCES ZEZoneCheckInProfile(id)
                ON DELETE CASCADE ON UPDATE NO ACTION
            )
        """.trimIndent()
                    )

                    // Each existing row is copied with its seven original values, and NULL goes
                    // into sponsorshipTypeName, company and designation. For example, a profile
                    // with role and ticketId set keeps both and gets NULL in the three new
                    // columns.
                    db.execSQL(
                        """
            INSERT INTO ZEZoneMetaDetailsMap_new(
              checkInProfileId, ticketId, orderId, ticketClassName, ticketClassId, role, boothCategoryName,
              sponsorshipTypeName, company, designation
            )
            SELECT
              checkInProfileId, ticketId, orderId, ticketClassName, ticketClassId, role, boothCategoryName,
              NULL, NULL, NULL
            FROM ZEZoneMetaDetailsMap
        """.trimIndent()
                    )

                    // The old table must be dropped first because its name is still taken. Only
                    // then can the copy be renamed into place under the name the entity expects.
                    db.execSQL("DROP TABLE ZEZoneMetaDetailsMap")
                    db.execSQL("ALTER TABLE ZEZoneMetaDetailsMap_new RENAME TO ZEZoneMetaDetailsMap")

                    /** 3) Create Participant tables */

                    // ZEParticipantProfile
                    db.execSQL(
                        """
            CREATE TABLE IF NOT EXISTS `ZEParticipantProfile` (
              `id` TEXT NOT NULL, `event` TEXT NOT NULL, `module` INTEGER NOT NULL,
              `firstName` TEXT NOT NULL, `lastName` TEXT, `email` TEXT, `telephone` TEXT,
              `isAnnon` INTEGER NOT NULL, `hasImage` INTEGER NOT NULL, `avatar` TEXT,
              `userProfile` TEXT NOT NULL,
              `fullName` TEXT NOT NULL, `company` TEXT, PRIMARY KEY(`id`)
            )
        """.trimIndent()
                    )
                    // Participant profiles are looked up by event through this index.
                    // ZEParticipantProfile has no foreign key to ZEvent, so deleting an event
                    // leaves these rows in place.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_ZEParticipantProfile_event` ON `ZEParticipantProfile` (`event`)")

                    // ZEParticipantMetaDetailsMap (has column 'module')
                    db.execSQL(
                        """
            CREATE TABLE IF NOT EXISTS `ZEParticipantMetaDetailsMap` (
              `eventID` TEXT, `module` INTEGER NOT NULL, `participantID` TEXT NOT NULL,
              `role` TEXT, `company` TEXT, `designation` TEXT, `boothCategoryName` TEXT,
              `parentRoleId` INTEGER, `customRoleId` TEXT, `badgeRole` TEXT,
              `sponsorshipTypeName` TEXT,
              PRIMARY KEY(`participantID`),
              FOREIGN KEY(`participantID`) REFERENCES `ZEParticipantProfile`(`id`) ON DELETE CASCADE
            )
        """.trimIndent()
                    )

                    // ZEParticipantCheckIn
                    db.execSQL(
                        """
            CREATE TABLE IF NOT EXISTS `ZEParticipantCheckIn` (
              `id` TEXT NOT NULL, `userProfile` TEXT NOT NULL, `firstCheckInTime` TEXT,
              `lastCheckInTime` TEXT, `lastCheckoutTime` TEXT, `isCurrentlyCheckedIn` INTEGER NOT NULL,
              `historyDetails` TEXT, `checkInCount` INTEGER NOT NULL, `checkOutCount` INTEGER NOT NULL,
              `event` TEXT NOT NULL, `date` TEXT, PRIMARY KEY(`id`)
            )
        """.trimIndent()
                    )

                    /** 4) Add new nullable columns to existing tables */
                    // ZEventPreference.resolution
                    db.execSQL("ALTER TABLE ZEventPreference ADD COLUMN resolution INTEGER")

                    // ZAttendeeCheckIn.historyDetails
                    db.execSQL("ALTER TABLE ZAttendeeCheckIn ADD COLUMN historyDetails TEXT")
                }

            }
        }

        @JvmField
        val MIGRATION_28_29: Migration = object : Migration(28, 29) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Both columns are nullable with no default. Attendees and meta rows stored before
                // version 29 read NULL for isConfirmed and waitlistedAttendeeCount.
                db.execSQL("ALTER TABLE ZEAttendee ADD COLUMN isConfirmed INTEGER")
                db.execSQL("ALTER TABLE ZEAttendeeMeta ADD COLUMN waitlistedAttendeeCount INTEGER")

            }
        }

        @JvmField
        val MIGRATION_29_30: Migration = object : Migration(29, 30) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // eventPublishedTime is nullable TEXT, so events stored before version 30 read
                // NULL for it.
                db.execSQL("ALTER TABLE ZEvent ADD COLUMN eventPublishedTime TEXT")
            }
        }

    }
}
