/*
 * Tests the local Room database that OrganizerApplication opens, through the queries behind the
 * check-in console, favourites, portals, badge printing, kiosk setup and announcements, plus one
 * schema migration. Each test seeds rows with the `event` and `attendee` builders or with inline
 * constructors, then reads them back through the DAO and asserts ids, counts or fields. Most
 * queries go through `dao`, while the printer and announcement DAOs are taken from
 * OrganizerApplication.dB. The migration test closes that database and rebuilds its file by hand
 * before EODatabase.initDB opens it again.
 */
package com.zoho.backstage.organizer.database

import android.database.sqlite.SQLiteDatabase
import com.google.gson.JsonObject
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.announcement.model.AnnouncementEntity
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.kiosk.model.KioskEventPasscode
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.CustomFormJson
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventExtraData
import com.zoho.backstage.organizer.model.EventMetas
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.EventTranslation
import com.zoho.backstage.organizer.model.PaymentDetails
import com.zoho.backstage.organizer.model.Portal
import com.zoho.backstage.organizer.model.Venue
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterSetting
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The local database as OrganizerApplication opens it, through the queries the jobs rest on.
 */
class EODatabaseTest : AppTest() {

    /**
     * Event id given to every attendee built by `attendee`, and to the check-in, printer, kiosk
     * and announcement rows; "db-e2" serves as the other event in the QR lookup test.
     */
    private val ev = "db-e1"
    /**
     * Declared as a getter, so each use reads OrganizerApplication.database at that moment instead
     * of keeping the first value.
     */
    private val dao get() = OrganizerApplication.database

    /**
     * Builds an event under portal 7 with "b1" in the field the favourites query filters on. The
     * id's last character sets the start day and the timestamp's seconds: "f2" gives start
     * "2024-01-02" and timestamp "2024-01-01T00:00:02". `fav` is nullable so the replace test can
     * store null.
     */
    private fun event(id: String, name: String, fav: Boolean?) = Event(id, 7L, "2024-01-0${id.last()}", "2024-02-01", EventStatus.RUNNING, "UTC",
        EventTranslation(null, name, null), Venue("IN"), arrayListOf(), true, true, EventExtraData(3, 4), fav,
        EventMetas("m$id", id), "2024-01-01T00:00:0${id.last()}", "2024-01-01", "b1", null, "k$id", null)

    private fun attendee(id: String, name: String, ticket: String, phone: String? = null) = Attendee(id, 1, ev, "2024-01-01T10:00:0${id.last()}", "cfd$id", "up$id", 1, null, null, null,
        "10", ticket, "o1", "tc1", "ot$id", true, false, "buyer", 1, PaymentDetails(true, 2), "", false, true,
        CustomFormJson("cf$id", "rec", JsonObject().apply { addProperty("k", "v") }, null, null, null, null), emptyList(), name, "ACME", phone, "$name@x.org", "dev")

    /** The check-in console's three lists and counts, and the search box, the ticket and the QR lookups. */
    @Test
    fun checkInConsoleCountsAndSearches() {
        // Only Ann gets a phone number, so the QR lookup by "555" can match just her.
        dao.insertAttendees(listOf(attendee("a1", "Ann", "T1", "555"), attendee("a2", "Bob", "T2"), attendee("a3", "Cid", "T3")))
        // a1's check-in row has a null fifth field and `true`; a2's row has "t" and `false` and is
        // dated the day before the one queried. a3 has no row at all.
        dao.insertAttendeeCheckIns(mutableListOf(
            AttendeeCheckIn("c1", "a1", "t", "t", null, true, null, null, 1, 0, ev, "2024-01-01"),
            AttendeeCheckIn("c2", "a2", "t", "t", "t", false, null, null, 1, 1, ev, "2023-12-31")))

        // An empty search string applies no filter, so the only attendee left out is a3, the one
        // with no check-in row.
        assertEquals(listOf("a3"), dao.getYetToCheckInAttendees(ev, "").blockingGet().map { it.attendee.id })
        assertEquals(1, dao.getYetToCheckInAttendeesCount(ev))
        assertEquals(listOf("a1"), dao.getCheckedInAttendeesList(ev, "2024-01-01", "").blockingGet().map { it.attendee.id })
        assertEquals(1, dao.getCheckedInAttendeesCount(ev, "2024-01-01"))
        // a2 counts as checked out for "2024-01-01" even though its row is dated "2023-12-31".
        assertEquals(listOf("a2"), dao.getCheckedOutAttendeesList(ev, "2024-01-01", "").blockingGet().map { it.attendee.id })
        assertEquals(1, dao.getCheckedOutAttendeesCount(ev, "2024-01-01"))

        // "bo" finds Bob, so the name match ignores case.
        assertEquals(listOf("a2"), dao.getAttendeesDataBG(ev, "bo").blockingGet().map { it.attendee.id })
        // "ci" matches Cid, who is also the only attendee yet to check in, so the count is 1.
        assertEquals(1, dao.getSearchYetToCheckInAttendeesCount(ev, "ci"))
        assertEquals("a2", dao.getAttendeeDataByTicketId(ev, "T2")!!.attendee.id)
        // The QR lookup matches on the phone number here and on the attendee id in the next line.
        assertEquals(listOf("a1"), dao.getQRCodeSearchAttendeeData(ev, "555").map { it.attendee.id })
        assertEquals(listOf("a3"), dao.getQRCodeSearchAttendeeData(ev, "a3").map { it.attendee.id })
        // The custom form JSON is stored and parsed again intact, so formData still yields "v" for
        // "k".
        assertEquals("v", dao.getAttendeeData(ev, "a1")!!.attendee.customFormJson.formData["k"].asString)

        // Undoing a1's check-in for that date returns a1 to the yet-to-check-in set, which raises
        // the count from 1 to 2.
        dao.undoCheckIn(ev, "a1", "2024-01-01")
        assertEquals(2, dao.getYetToCheckInAttendeesCount(ev))
    }

    /** A scanned code finds only attendees of the event being checked in. */
    @Test
    fun qrLookupStaysInItsEvent() {
        // copy(event = "db-e2") moves a1 to another event, so neither its id nor its phone should
        // be found under `ev`.
        dao.insertAttendees(listOf(attendee("a1", "Ann", "T1", "555").copy(event = "db-e2")))
        assertTrue(dao.getQRCodeSearchAttendeeData(ev, "a1").isEmpty())
        assertTrue(dao.getQRCodeSearchAttendeeData(ev, "555").isEmpty())
    }

    /** A group check-in's overviews mark every attendee of the group attended. */
    @Test
    fun groupCheckInMarksEachAttendeeAttended() {
        dao.insertAttendees(listOf(attendee("a1", "Ann", "T1"), attendee("a2", "Bob", "T2")))
        // Written through EventService rather than the DAO; the checks below need that call to set
        // isAttended on each attendee row as well.
        EventService.updateAttendeeCheckInsInDB(listOf(
            AttendeeCheckIn("c1", "a1", "t", "t", null, true, null, null, 1, 0, ev, "2024-01-01"),
            AttendeeCheckIn("c2", "a2", "t", "t", null, true, null, null, 1, 0, ev, "2024-01-01")))
        assertTrue(dao.getAttendeeById("a1")!!.isAttended)
        assertTrue(dao.getAttendeeById("a2")!!.isAttended)
    }

    /** Favourites and the selected portal; inserting an event again replaces the whole row. */
    @Test
    fun favouritesPortalAndReplace() {
        dao.insertEvents(listOf(event("f1", "Beta", true), event("f2", "Alpha", true), event("f3", "Gamma", false)))
        // The expected order follows the names Alpha, Beta, Gamma. It does not follow insertion
        // order or start date, since f2 starts after f1.
        assertEquals(listOf("f2", "f1"), dao.getFavoriteEvents(7L, null, true).map { it.id })
        // Only f3 starts out unfavourited; after this update it joins the list last, after Alpha
        // and Beta.
        dao.updateEventFavourite("f3", true, 7L)
        assertEquals(listOf("f2", "f1", "f3"), dao.getFavoriteEvents(7L, "b1", true).map { it.id })

        // Re-inserting id f1 with new values and nulls checks that the whole row is replaced
        // rather than merged: the name, extraData, venue and favourite flag all change.
        dao.insertEvent(event("f1", "Beta 2", null).also { it.extraData = null; it.venueModel = null })
        val replaced = dao.getEventById("f1")!!
        assertEquals("Beta 2", replaced.translationModel.name)
        assertNull(replaced.extraData)
        assertNull(replaced.venueModel)
        assertNull(replaced.isFavourite)

        // Clearing the portals first leaves portal 7 as the only row, so both selected-portal
        // queries must return it.
        dao.deleteAllPortal()
        dao.insertPortal(Portal(7L, "P", "o", true, true, null, null, "d"))
        assertEquals(7L, dao.getSelectedPortalDetail().id)
        assertEquals("P", dao.getSelectedPortal().blockingGet().name)
    }

    /** The badge printer preference and print settings, and the kiosk's settings and passcode. */
    @Test
    fun printerPreferenceAndKioskSettings() = runBlocking {
        val printers = OrganizerApplication.dB.printerDao()
        printers.insertPrinterPreference(PrinterPreference(ev, 1, 2, null, 3))
        // A second preference for the same event replaces the first, so the stored printer id
        // becomes "pp".
        printers.insertPrinterPreference(PrinterPreference(ev, 1, 2, "pp", 4))
        assertEquals("pp", printers.getPrinterPreferenceByEventID(ev)!!.printerID)
        printers.insertPrintingSetting(PrinterSetting(ev, true, false, true))
        // After this update the asserts expect silent print on and auto print off for the event.
        printers.updatePrinterPreference(true, false, ev)
        assertTrue(printers.silentPrintEnabled(ev))
        assertFalse(printers.isAutoPrintEnabled(ev))

        // The selected ticket class ids are a list that must round-trip through storage in order.
        dao.insertKioskSettingsData(KioskSettings(ev, selectedTicketClassId = listOf("tc1", "tc2")))
        dao.updateKioskLaunched(ev, true)
        dao.updateKioskSetUpShown(ev, true)
        assertEquals(true, dao.isKioskSetupDone(ev))
        assertEquals(true, dao.isKioskOnboardingShown(ev))
        assertEquals(listOf("tc1", "tc2"), dao.getKioskSettingsData(ev).selectedTicketClassId)
        dao.updateKioskPasscode(KioskEventPasscode(ev, "1234"))
        assertEquals("1234", dao.getKioskPasscode(ev))
    }

    /** Announcements replace by id, the feed list replaces the event's list; a Flow query emits again after a write. */
    @Test
    fun announcementsAndQueriesEmitAgainAfterWrite() = runBlocking {
        val announcements = OrganizerApplication.dB.announcementDao()
        // Builds an announcement in feed1 of `ev`: `n` sets both the date "2024-01-0$n" and the id
        // "id$n".
        fun a(n: String, title: String) = AnnouncementEntity(true, 1, 0, "u", "2024-01-0$n", 1, ev, "feed1", n, "id$n", true, false, "u", "t", "m", 0, 1, null, title)
        announcements.upsertAnnouncementList(listOf(a("1", "One"), a("2", "Two")))
        // Same id "id1" as before, so the upsert replaces the title. The expected list then puts
        // the 2024-01-02 item before it.
        announcements.upsertAnnouncement(a("1", "One again"))
        assertEquals(listOf("Two", "One again"), announcements.getAnnouncementList(ev).first().map { it.title })
        // Replacing the event's feed list drops id1 and id2, so only "Three" is left.
        announcements.updateFeedList(ev, listOf(a("3", "Three")))
        assertEquals(listOf("Three"), announcements.getAnnouncementList(ev).first().map { it.title })

        dao.insertAttendee(attendee("a1", "Ann", "T1"))
        // Collects the first two emissions of the attendee Flow: the current rows (one), then the
        // rows after the next insert (two).
        val flow = async { dao.getAttendeesFlow(ev)!!.take(2).toList() }
        // Gives the collector time to receive its first emission before the second insert;
        // otherwise that emission could already hold both rows.
        delay(300)
        dao.insertAttendee(attendee("a2", "Bob", "T2"))
        assertEquals(listOf(1, 2), flow.await().map { it.size })
    }

    /** A database file from version 1 is migrated to the current schema by initDB. */
    @Test
    fun initDbMigratesFromVersion1() {
        // Closes the app's database so its file can be deleted and rebuilt as a version-1 file.
        OrganizerApplication.dB.close()
        val file = app.getDatabasePath("ZBOrganizerDB")
        SQLiteDatabase.deleteDatabase(file)
        val raw = SQLiteDatabase.openOrCreateDatabase(file, null)
        // Creates the version-1 schema by hand: a portal table without the newer columns, and a
        // userProfile table.
        raw.execSQL("CREATE TABLE IF NOT EXISTS `portal` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `owner_name` TEXT NOT NULL, `is_default` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        raw.execSQL("CREATE TABLE IF NOT EXISTS `userProfile` (`id` TEXT NOT NULL, `zuid` TEXT, `portal` TEXT NOT NULL, `name` TEXT NOT NULL, `lastName` TEXT, `company` TEXT, `designation` TEXT, `description` TEXT, `skills` TEXT, `twitter` TEXT, `facebook` TEXT, `linkedin` TEXT, `showTime` TEXT, `telephone` TEXT, `avatar` TEXT NOT NULL, `isAnnon` INTEGER NOT NULL, `hasIAMPhoto` INTEGER NOT NULL, `isIAMProfilePhotoViewPublic` INTEGER NOT NULL, `avatarUriString` TEXT, PRIMARY KEY(`id`))")
        raw.execSQL("INSERT INTO portal VALUES (7, 'P', 'o', 1)")
        // Sets SQLite's user_version to 1, so initDB has to run its migrations from version 1 to
        // reach the current schema.
        raw.version = 1
        raw.close()
        val db = EODatabase.initDB(app)
        // Portal 7, inserted before the migration, must still be there and be read as the selected
        // portal.
        assertEquals(7L, db.EODao().getSelectedPortalDetail().id)
        db.close()
    }
}
