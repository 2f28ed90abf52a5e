package com.zoho.backstage.organizer.content

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AlbumResourcePreviewActivity
import com.zoho.backstage.organizer.activity.AnnouncementActivity
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.activity.InviteMemberActivity
import com.zoho.backstage.organizer.activity.MainActivity
import com.zoho.backstage.organizer.activity.MoreActivity
import com.zoho.backstage.organizer.activity.SplashScreenActivity
import com.zoho.backstage.organizer.activity.TeamMemberDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 45–54: announcements and polls, gallery, team. */
class ContentJobsTest : AppTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val store get() = server.store

    @Test
    fun job45_announcementsTabCountsPostedAndScheduledFeeds() {
        openEvent(R.id.announcementMenu)
        // The seed holds one posted announcement and one running poll, and one scheduled announcement.
        waitForText("${app.getString(R.string.posted)} (2)")
        waitForText("${app.getString(R.string.scheduled)} (1)")
    }

    /** Signs in to Home (portal chosen), then opens the running event as the event list does. */
    private fun openEvent(tab: Int): EventHomeActivity {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        startNext(MainActivity::class.java)
        startNext(HomeActivity::class.java)
        // The event as the server gives it (the event list's own loading is job 13's).
        val event = OrganizerApplication.apiService.getEventsList(60001, "live", "asc", 1, "startDate")
            .blockingGet().events.single { it.id == "80001" }
        val intent = Intent(app, EventHomeActivity::class.java)
            .putExtra("eventId", event.id).putExtra("event", event).putExtra("toFragment", tab)
        val home = Robolectric.buildActivity(EventHomeActivity::class.java, intent).setup().get()
        while (shadowOf(app).nextStartedActivity != null) Unit
        return home
    }

    /** Opens a More-tab entry the way MoreFragment does, once the event's user module is loaded. */
    private fun openMore(label: Int): MoreActivity {
        val home = openEvent(R.id.moreMenu)
        waitUntil { texts(home.window.decorView).contains(app.getString(label)) }
        clickText(home.window.decorView, app.getString(label))
        return startNext(MoreActivity::class.java).get()
    }

    private fun waitForText(text: String, substring: Boolean = false) =
        waitUntil { compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            (v as? TextView)?.text?.let { out += it.toString() }
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it)) } }
        }
        walk(view)
        return out
    }

    /** Clicks the nearest clickable view holding the text, as a tap would. */
    private fun clickText(root: View, text: String, substring: Boolean = false) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            val t = (v as? TextView)?.text?.toString()
            if (t != null && (t == text || substring && t.contains(text))) return v
            return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        }
        var target: View? = find(root)
        assertTrue("no view shows \"$text\"", target != null)
        while (target != null && !target.isClickable) target = target.parent as? View
        target!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
