package com.zoho.backstage.organizer.sync

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.CheckInActivity
import com.zoho.backstage.organizer.activity.CheckInSettingsActivity
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.SyncStatus
import com.zoho.backstage.organizer.fragment.checkins.SessionCheckInDetailFragment
import com.zoho.backstage.organizer.fragment.checkins.ZoneCheckInDetailFragment
import com.zoho.backstage.organizer.util.DateUtil
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.zoho.backstage.organizer.fragment.EventListFragment
import org.robolectric.Robolectric

/**
 * Jobs 32–36: check-in settings, the session and zone consoles, live updates over WMS and the
 * background attendee sync, each from the event workspace the app opens.
 */
class CheckInSyncTest : AppTest() {

    private val portalId = 60001L
    private val eventId = "80001"

    /**
     * Home loads the event list into Room; the event tile opens EventHomeActivity with the event
     * (on the given tab), which starts the attendee sync. Returns once that sync has finished.
     */
    private fun openEvent(tab: Int = R.id.dashboardMenu): EventHomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var list: EventListFragment? = null
        // The list fragment is captured inside the wait, because Home attaches it asynchronously.
        waitUntil(30_000) { home.supportFragmentManager.fragments.filterIsInstance<EventListFragment>().firstOrNull()?.also { list = it } != null }
        // The type row does not bind under Robolectric, so the list loads through its reload on reconnect.
        list!!.onNetworkChange(true)
        var event: Event? = null
        // The event row is needed before the intent is built, because EventHomeActivity receives
        // the Event object itself.
        waitUntil(30_000) { OrganizerApplication.database.getEventById(eventId)?.also { event = it } != null }
        val intent = Intent(app, EventHomeActivity::class.java).putExtra("eventId", eventId)
            .putExtra("event", event).putExtra("toFragment", tab)
        val workspace = Robolectric.buildActivity(EventHomeActivity::class.java, intent).setup().get()
        // Returning before SYNCED would let a test read Room while attendees are still arriving.
        waitUntil(30_000) { AttendeeSyncManager.syncStatus.value.status == SyncStatus.SYNCED }
        return workspace
    }

    /**
     * A request to the server stand-in as another signed-in device would send it.
     */
    private fun call(method: String, path: String): JsonObject {
        // Sends a fixed OAuth header. A non-200 response fails the assertion here instead of
        // failing later in the JSON parse.
        val conn = URL(server.url + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.setRequestProperty("Authorization", "Zoho-oauthtoken local-token")
        assertEquals(200, conn.responseCode)
        return JsonParser.parseString(conn.inputStream.reader().readText()).asJsonObject
    }

    private fun serverAttendees() = server.store.find("attendees", "event" to eventId)

    @Test
    fun eventOpenSyncsAttendeesToRoom() {
        openEvent()
        // Collecting the missing ids, rather than comparing counts, makes a failure name the
        // attendees that did not sync.
        val missing = serverAttendees().map { it.get("id").asString }.filter { OrganizerApplication.database.getAttendeeById(it) == null }
        assertEquals(emptyList<String>(), missing)
    }

    @Test
    fun checkInSettingsSaveToServer() {
        openEvent()
        // A lambda, so each call re-reads the current row after the app writes it.
        val setting = { server.store.first("eventCheckInSettings", "event" to eventId)!! }
        // Starting from false means a true value later can only come from the save.
        assertFalse(setting().get("allowPreEventCheckIn").asBoolean)
        // The event console's footer opens the check-in modes sheet (the scope switch) and the settings.
        val role = RoleDetail(app.getString(R.string.attendees), 0, R.drawable.attendees_icon, BackstageConstants.EventModules.ATTENDEE)
        val console = Robolectric.buildActivity(CheckInActivity::class.java, CheckInActivity.createEventIntent(app, "event", role)).setup().get()
        clickText({ console.window.decorView }) { it == "Check-in mode" }
        waitUntil { console.supportFragmentManager.findFragmentByTag("CheckInsBottomSheetFragment") != null }
        clickText({ console.window.decorView }) { it == "Check-in settings" }
        val screen = startNext(CheckInSettingsActivity::class.java).get()
        // The multi-day switch showing checked proves the screen has loaded the server's current
        // settings before anything is toggled.
        waitUntil { screen.findViewById<CompoundButton>(R.id.switchMultiDayCheckIn)?.isChecked == true }
        screen.findViewById<View>(R.id.switchPreEventCheckIn).performClick()
        screen.findViewById<View>(R.id.checkInSettingsUpdateBtn).performClick()
        waitUntil { setting().get("allowPreEventCheckIn").asBoolean }
        // Multi-day stays true, so the save sent the untouched setting along with the changed one.
        assertTrue(setting().get("allowMultiDayCheckIn").asBoolean)
        // The settings screen finishes itself once the update has gone through.
        waitUntil { screen.isFinishing }
    }

    @Test
    fun sessionConsoleCountsTheSessionsRegistrations() {
        openEvent()
        val sessionId = "99302"
        // The session must be in Room before its console opens.
        waitUntil(20_000) { OrganizerApplication.database.getSession(sessionId) != null }
        val screen = Robolectric.buildActivity(CheckInActivity::class.java,
            CheckInActivity.createSessionIntent(app, sessionId, 0)).setup().get()
        val registered = server.store.find("sessionRegistrations", "session" to sessionId).size
        // A positive count keeps the final check from passing on an empty default of zero.
        assertTrue(registered > 0)
        waitUntil {
            // The fragment is looked up again on each poll, since it may not be attached yet.
            val console = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? SessionCheckInDetailFragment
            console?.binding?.viewModel?.totalCount?.value == registered
        }
    }

    @Test
    fun zoneConsoleCountsTheZonesParticipants() {
        openEvent(R.id.checkInMenu)
        val zoneId = "99601"
        // Opening the event loads its zones, but a later REPLACE of the event row deletes them with
        // it (foreign key, ON DELETE CASCADE); the zone sheet's refresh loads them again.
        ZoneApiManager.loadZones { }
        waitUntil(20_000) { OrganizerApplication.database.getZoneById(zoneId) != null }
        val screen = Robolectric.buildActivity(CheckInActivity::class.java,
            CheckInActivity.createZoneIntent(app, zoneId)).setup().get()
        val console = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ZoneCheckInDetailFragment
        // The header must show the zone name stored on the server.
        assertEquals(server.store.get("zones", zoneId)!!.get("name").asString, console.binding.zoneCheckInHeader.headerTitle.text.toString())
        // The eligible list is fetched as another device would fetch it, and its size is the count
        // Room must reach.
        val eligible = call("GET", "/portals/$portalId/zones/$zoneId/getEligibleUsers")
            .getAsJsonArray("checkInProfiles").size()
        assertTrue(eligible > 0)
        waitUntil(20_000) { OrganizerApplication.database.getZoneProfilesCount(zoneId) == eligible }
    }

    @Test
    fun checkInOnAnotherDeviceReachesRoomOverWms() {
        openEvent()
        waitUntil { server.wms.connections > 0 }
        // Picks an attendee with no check-ins yet, whose status is not 0 (the value the
        // cancellation test sets) and whose paymentStatus is not 2.
        val attendee = serverAttendees().first { a ->
            server.store.find("checkIns", "attendee" to a.get("id").asString).isEmpty() &&
                a.get("status")?.asLong != 0L && a.get("paymentStatus")?.asLong != 2L
        }.get("id").asString
        call("PUT", "/portals/$portalId/attendees/$eventId/checkIn?isCheckIn=true&ticketIds=$attendee")
        // Room keys check-ins by the selected date in this format. A null result becomes "".
        val today = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""
        waitUntil { OrganizerApplication.database.getAttendeeDataCheckIns(eventId, attendee, today) != null }
    }

    /** A ticket cancelled elsewhere reaches the app over WMS; nobody checked in, so the event's checked-in count stays. */
    @Test
    fun ticketCancelledOnAnotherDeviceKeepsTheCheckedInCount() {
        openEvent()
        waitUntil { server.wms.connections > 0 && EventService.getAttendeeMeta() != null }
        // The count is read after the WMS connection and the attendee meta exist, so the
        // comparison has a baseline.
        val before = EventService.getAttendeeMeta()!!.checkedInAttendeeCount
        val attendee = server.store.get("attendees", "90004")!!.apply { addProperty("status", 0) }
        // The pushed order update carries the attendee's order id and one order ticket marked
        // canceledBy organizer.
        server.api.push("order", "update", eventId, JsonObject().apply {
            add("eventOrder", JsonObject().apply { addProperty("id", attendee.get("orderId").asString) })
            add("orderTickets", JsonArray().apply { add(JsonObject().apply {
                addProperty("id", attendee.get("orderTicket").asString); addProperty("ticketId", attendee.get("ticketId").asString)
                addProperty("eventOrder", attendee.get("orderId").asString); addProperty("canceledBy", "organizer") }) })
        })
        // Waiting on the Room status shows the push has been handled before the count is compared.
        waitUntil { OrganizerApplication.database.getAttendeeById("90004")?.status == 0 }
        assertEquals(before, EventService.getAttendeeMeta()!!.checkedInAttendeeCount)
    }
}
