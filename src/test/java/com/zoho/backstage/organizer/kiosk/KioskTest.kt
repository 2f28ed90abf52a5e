package com.zoho.backstage.organizer.kiosk

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.CheckInActivity
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.activity.KioskActivity
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.printer.PrinterSetupDialogFragment
import com.zoho.backstage.organizer.data.service.SyncStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.zoho.backstage.organizer.fragment.EventListFragment
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 43 and 44: set up the kiosk and run a kiosk session, from the event workspace.
 */
class KioskTest : AppTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val eventId = "80001"

    private fun openEvent(): EventHomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var list: EventListFragment? = null
        waitUntil(30_000) { home.supportFragmentManager.fragments.filterIsInstance<EventListFragment>().firstOrNull()?.also { list = it } != null }
        // The type row does not bind under Robolectric, so the list loads through its reload on reconnect.
        list!!.onNetworkChange(true)
        var event: Event? = null
        waitUntil(30_000) { OrganizerApplication.database.getEventById(eventId)?.also { event = it } != null }
        val intent = Intent(app, EventHomeActivity::class.java).putExtra("eventId", eventId).putExtra("event", event)
        val workspace = Robolectric.buildActivity(EventHomeActivity::class.java, intent).setup().get()
        val opened = SystemClock.uptimeMillis()
        waitUntil(30_000) { AttendeeSyncManager.syncStatus.value.status == SyncStatus.SYNCED }
        // With no printer set up, the workspace offers printer setup 1.5 s after it opens, unless
        // skipped before (job 40); the organizer skips it.
        val printerSetup = { workspace.supportFragmentManager.findFragmentByTag(PrinterSetupDialogFragment::class.java.name) }
        frames { printerSetup() != null || SystemClock.uptimeMillis() > opened + 2_000 }
        if (printerSetup() != null) tap(app.getString(R.string.do_it_later))
        return workspace
    }

    /**
     * Waits with the clock running, so that Compose gets its frames.
     */
    private fun frames(done: () -> Boolean) = try {
        waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            done()
        }
    } catch (e: AssertionError) {
        val roots = compose.onAllNodes(androidx.compose.ui.test.isRoot())
        roots.fetchSemanticsNodes().indices.forEach { System.err.println("TREE " + roots[it].printToString()) }
        throw e
    }

    private fun tap(text: String) {
        frames { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onFirst().performClick()
        compose.waitForIdle()
    }

    /**
     * Onboarding, then the enable switch asks for a new passcode (entered twice), then the
     * settings are saved and the activity finishes.
     */
    private fun setUpKiosk(passcode: String) {
        val controller = Robolectric.buildActivity(KioskActivity::class.java,
            KioskActivity.createKioskSetupIntent(app, eventId)).setup()
        val kiosk = controller.get()
        tap("Let's Go!")
        frames { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        passcode.forEach { tap(it.toString()) }
        frames { compose.onAllNodesWithText(app.getString(R.string.confirm_passcode)).fetchSemanticsNodes().isNotEmpty() }
        passcode.forEach { tap(it.toString()) }
        // Save is enabled once the stored passcode comes back from Room.
        frames { kiosk.viewModel.isPasscodeAdded.value }
        tap(app.getString(R.string.save_preferences))
        frames { kiosk.isFinishing }
        controller.pause().stop().destroy()
    }

    /**
     * Check-in → Event check-in → Attendees opens the event's console, whose "Launch kiosk"
     * (shown once the kiosk is set up) starts the kiosk.
     */
    private fun launchKiosk(workspace: EventHomeActivity): KioskActivity {
        workspace.binding.eventHomeNavView.selectedItemId = R.id.checkInMenu
        clickText({ workspace.window.decorView }) { it == app.getString(R.string.event_check_in) }
        tap(app.getString(R.string.attendees))
        val console = startNext(CheckInActivity::class.java)
        clickText({ console.get().window.decorView }) { it == app.getString(R.string.launch_kiosk) }
        // The kiosk covers the console, which Android pauses and stops.
        console.pause().stop()
        val kiosk = startNext(KioskActivity::class.java).get()
        assertEquals(KioskActivity.Companion.KioskScreenType.LAUNCH, kiosk.intent.getSerializableExtra(KioskActivity.EXTRA_KIOSK_SCREEN_TYPE))
        return kiosk
    }

    @Test
    fun kioskSetupStoresPasscodeAndSettings() {
        openEvent()
        setUpKiosk("1256")
        assertEquals("1256", OrganizerApplication.database.getKioskPasscode(eventId))
        val settings = OrganizerApplication.database.getKioskSettingsData(eventId)
        assertTrue(settings.isKioskEnabled && settings.isSetupShown)
    }

    /**
     * Job 44: a ticket search in the kiosk the console launched finds the attendee and checks them
     * in on the server. On a phone-sized screen, so the check-in tab lists its check-in types.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun kioskTicketSearchChecksInOnTheServer() {
        val workspace = openEvent()
        setUpKiosk("2465")
        val attendee = server.store.find("attendees", "event" to eventId).first { a ->
            server.store.find("checkIns", "attendee" to a.get("id").asString).isEmpty() &&
                a.get("status")?.asLong != 0L && a.get("paymentStatus")?.asLong != 2L
        }
        val id = attendee.get("id").asString
        val name = OrganizerApplication.database.getAttendeeById(id)!!.name!!
        launchKiosk(workspace)
        tap(app.getString(R.string.ticket_details_search))
        frames { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(attendee.get("ticketId").asString)
        tap(name)
        tap(app.getString(R.string.check_in))
        frames { server.store.find("checkIns", "attendee" to id).isNotEmpty() }
    }

    /**
     * With print on check-in, an attendee who attended before and has checked out is checked in
     * again through the ticket search, and the kiosk asks before printing their badge again.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun kioskTicketSearchAsksBeforeReprintingAReturningAttendeesBadge() {
        val workspace = openEvent()
        setUpKiosk("2465")
        val id = "90005"
        launchKiosk(workspace)
        tap(app.getString(R.string.ticket_details_search))
        frames { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(server.store.get("attendees", id)!!.get("ticketId").asString)
        tap(OrganizerApplication.database.getAttendeeById(id)!!.name!!)
        tap(app.getString(R.string.check_in))
        frames { compose.onAllNodesWithText(app.getString(R.string.print_badge)).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * A completed event adds no new attendees, but its kiosk, which checks in those registered,
     * still launches from the console.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun completedEventsKioskLaunches() {
        val workspace = openEventFromTile("80003", type = "all")
        waitUntil(30_000) { AttendeeSyncManager.syncStatus.value.status == SyncStatus.SYNCED }
        setUpKiosk("3579")
        launchKiosk(workspace)
    }

    /**
     * Exit and settings of a running kiosk stay behind the passcode: a wrong one is rejected and
     * leaves the kiosk running, the right one opens the settings. On a phone-sized screen, so the
     * keypad's last row (Cancel, 0) is on screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun kioskStaysLockedWithoutThePasscode() {
        val workspace = openEvent()
        setUpKiosk("2465")
        val kiosk = launchKiosk(workspace)
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        val shown = { id: Int -> compose.onAllNodesWithText(app.getString(id)).fetchSemanticsNodes().isNotEmpty() }
        // The top bar's lock (exit) and settings icons are the first two clickable nodes of the
        // check-in screen; they lead to the passcode screen.
        val topBarIcon = { index: Int ->
            frames { !shown(R.string.enter_passcode) && !vibrator.isVibrating }
            compose.onAllNodes(hasClickAction())[index].performClick()
            frames { shown(R.string.enter_passcode) }
        }
        topBarIcon(0)
        "1111".forEach { tap(it.toString()) }
        frames { vibrator.isVibrating }
        assertFalse(kiosk.isFinishing)
        tap(app.getString(R.string.cancel))
        topBarIcon(1)
        "1111".forEach { tap(it.toString()) }
        frames { vibrator.isVibrating }
        assertFalse(shown(R.string.kiosk_mode_option))
        "2465".forEach { tap(it.toString()) }
        frames { shown(R.string.kiosk_mode_option) }
        assertFalse(kiosk.isFinishing)
    }
}
