package com.zoho.backstage.organizer.kiosk

import android.content.Intent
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
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.activity.KioskActivity
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.data.service.SyncStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.zoho.backstage.organizer.fragment.EventListFragment
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 43 and 44: set up the kiosk and run a kiosk session, from the event workspace.
 */
class KioskTest : AppTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val eventId = "80001"

    private fun openEvent() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var list: EventListFragment? = null
        waitUntil(30_000) { home.supportFragmentManager.fragments.filterIsInstance<EventListFragment>().firstOrNull()?.also { list = it } != null }
        // The type row does not bind under Robolectric, so the list loads through its reload on reconnect.
        list!!.onNetworkChange(true)
        var event: Event? = null
        waitUntil(30_000) { OrganizerApplication.database.getEventById(eventId)?.also { event = it } != null }
        val intent = Intent(app, EventHomeActivity::class.java).putExtra("eventId", eventId).putExtra("event", event)
        Robolectric.buildActivity(EventHomeActivity::class.java, intent).setup()
        waitUntil(30_000) { AttendeeSyncManager.syncStatus.value.status == SyncStatus.SYNCED }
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
        System.err.println("TREE " + compose.onAllNodes(androidx.compose.ui.test.isRoot()).onFirst().printToString())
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
        tap(app.getString(R.string.save_preferences))
        frames { kiosk.isFinishing }
        controller.pause().stop().destroy()
    }

    @Test
    fun kioskSetupStoresPasscodeAndSettings() {
        openEvent()
        setUpKiosk("1256")
        assertEquals("1256", OrganizerApplication.database.getKioskPasscode(eventId))
        val settings = OrganizerApplication.database.getKioskSettingsData(eventId)
        assertTrue(settings.isKioskEnabled && settings.isSetupShown)
    }

}
