package com.zoho.backstage.organizer.announcements

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.espresso.AppNotIdleException
import androidx.test.espresso.IdlingPolicies
import com.google.gson.JsonParser
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AnnouncementActivity
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.activity.MainActivity
import com.zoho.backstage.organizer.activity.SplashScreenActivity
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.constants.AnnouncementListingTab
import com.zoho.backstage.organizer.data.service.EventService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Jobs 46–49: create, edit, delete and read announcements and polls, from the event's Announcements tab.
 * The screen is phone sized: on Robolectric's default 320x470 dp screen the event workspace's toolbars
 * leave the tab's ComposeView 83 px high, so the listing under the tabs and search field gets no
 * height and its LazyColumn composes no cards.
 */
@Config(qualifiers = "w411dp-h891dp")
class AnnouncementJobsTest : AppTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val store get() = server.store

    private lateinit var home: ActivityController<EventHomeActivity>

    @Before
    fun shortIdleWait() = IdlingPolicies.setMasterPolicyTimeout(3, TimeUnit.SECONDS)

    @After
    fun defaultIdleWait() = IdlingPolicies.setMasterPolicyTimeout(60, TimeUnit.SECONDS)

    @Test
    fun job46_createAnnouncementFromTheTypeSheetPostsIt() {
        val workspace = openEvent(R.id.announcementMenu)
        waitForText("Welcome to the summit")
        workspace.findViewById<View>(R.id.event_home_toolbar_action_iv).performClick()
        tap(app.getString(R.string.basic_alert))
        val create = next()
        field(app.getString(R.string.announcement_title_placeholder)).performTextInput("Lunch is served")
        field(app.getString(R.string.announcement_message_placeholder)).performTextInput("Hall B, 12:30.")
        tap(app.getString(R.string.post))
        frames { create.isFinishing }
        val row = store.table("announcements").single { it.get("title")?.asString == "Lunch is served" }
        assertEquals("Hall B, 12:30.", row.get("message").asString)
        assertEquals(1L, row.get("status").asLong)
    }

    @Test
    fun job46_createPollThenPostItFromTheTypeSheet() {
        val workspace = openEvent(R.id.announcementMenu)
        waitForText("Welcome to the summit")
        workspace.findViewById<View>(R.id.event_home_toolbar_action_iv).performClick()
        tap(app.getString(R.string.poll))
        val create = next()
        // The event's one poll is offered; a new one is made from the picker.
        tap(app.getString(R.string.select_poll))
        tap(app.getString(R.string.create_poll))
        field(app.getString(R.string.enter_the_poll_title_here)).performTextInput("Lunch")
        field(app.getString(R.string.enter_the_poll_question_here)).performTextInput("What should we serve?")
        // The first empty option each time (a filled one no longer shows the placeholder).
        field(app.getString(R.string.enter_option_here)).performTextInput("Pasta")
        field(app.getString(R.string.enter_option_here)).performTextInput("Curry")
        tap(app.getString(R.string.add))
        frames { store.table("eventPolls").size == 2 }
        val poll = store.table("eventPolls").last().get("id").asString
        tap(app.getString(R.string.post))
        frames { create.isFinishing }
        val run = store.table("eventPollFeeds").single { it.get("poll")?.asString == poll }
        assertEquals(1L, run.get("status").asLong)
    }

    /** The create screen keeps Post inactive until the title (and message) hold more than blanks. */
    @Test
    fun job46_blankTitleIsRefused() {
        openEvent(R.id.announcementMenu)
        val create = Robolectric.buildActivity(AnnouncementActivity::class.java, Intent(app, AnnouncementActivity::class.java)
            .putExtra(AnnouncementActivity.EXTRA_ANNOUNCEMENT_ACTION_TYPE, "CREATE")
            .putExtra(AnnouncementActivity.EXTRA_FEED_TYPE, "ANNOUNCEMENT")).setup().get()
        field(app.getString(R.string.announcement_title_placeholder)).performTextInput("   ")
        field(app.getString(R.string.announcement_message_placeholder)).performTextInput("Hall B, 12:30.")
        val before = store.table("announcements").size
        tap(app.getString(R.string.post))
        repeat(60) { frames { true } }
        assertEquals(false, create.isFinishing)
        assertEquals(before, store.table("announcements").size)
    }

    // The store lives for the whole class: 47 edits the posted announcement's message, deletes the
    // scheduled one and stops the poll; 48 adds and removes its own comment; 49 only reads.

    @Test
    fun job47_editAnnouncementFromTheListingUpdatesIt() {
        openEvent(R.id.announcementMenu)
        more("Welcome to the summit")
        tap(app.getString(R.string.edit))
        val edit = next()
        field("Registration opens at 8:00 in the main lobby.").performTextReplacement("Registration opens at 8:30 in the main lobby.")
        tap(app.getString(R.string.done))
        frames { edit.isFinishing }
        val row = store.table("announcements").single { it.get("title")?.asString == "Welcome to the summit" }
        assertEquals("Registration opens at 8:30 in the main lobby.", row.get("message").asString)
    }

    @Test
    fun job47_deleteScheduledAnnouncementAfterConfirming() {
        openEvent(R.id.announcementMenu)
        tap("${app.getString(R.string.scheduled)} (", substring = true)
        more("Closing party")
        tap(app.getString(R.string.delete))
        waitForText(app.getString(R.string.confirm_deletion))
        compose.onAllNodesWithText(app.getString(R.string.delete)).onLast().performClick()
        frames { store.table("announcements").none { it.get("title")?.asString == "Closing party" } }
    }

    @Test
    fun job47_stopRunningPollFromTheListing() {
        openEvent(R.id.announcementMenu)
        more("Which track did you enjoy most?")
        tap(app.getString(R.string.stop_poll))
        frames { store.get("eventPollFeeds", "99911")!!.get("state").asInt == 2 }
    }

    /** A user who may edit every poll but delete only their own is offered no delete on a colleague's poll. */
    @Test
    fun job47_pollOfAColleagueOffersNoDeleteWithoutTheDeleteRight() {
        val rights = store.setting("roleRights").getAsJsonObject("20").getAsJsonObject("announcementRights").getAsJsonObject("announcement")
        val poll = store.get("eventPollFeeds", "99911")!!
        rights.addProperty("deleteAll", false)
        poll.addProperty("createdBy", "70010")
        try {
            openEvent(R.id.announcementMenu)
            frames { EventService.userModule?.announcementRights?.announcement?.deleteAll == false }
            more("Which track did you enjoy most?")
            waitForText(app.getString(R.string.announcement_options))
            assertEquals(0, compose.onAllNodesWithText(app.getString(R.string.delete)).fetchSemanticsNodes().size)
        } finally {
            rights.addProperty("deleteAll", true)
            poll.addProperty("createdBy", "70001")
        }
    }

    @Test
    fun job48_readAnnouncementCommentOnItThenEditAndRemoveTheComment() {
        openWelcomeComments()
        field(app.getString(R.string.comment_input_placeholder)).performTextInput("Yes, by the entrance.")
        find(hasContentDescription("Send")).performClick()
        frames { store.table("comments").any { it.get("message")?.asString == "Yes, by the entrance." } }
        val id = store.table("comments").single { it.get("message")?.asString == "Yes, by the entrance." }.get("id").asString
        // Newest first: the new comment's options come first.
        waitForText("Yes, by the entrance.", substring = true)
        find(hasContentDescription(app.getString(R.string.content_desc_delete_comment))).performClick()
        tap(app.getString(R.string.edit))
        field("Yes, by the entrance.").performTextReplacement("Yes, by the main entrance.")
        find(hasContentDescription("Send")).performClick()
        frames { store.get("comments", id)?.get("message")?.asString == "Yes, by the main entrance." }
        waitForText("Yes, by the main entrance.", substring = true)
        find(hasContentDescription(app.getString(R.string.content_desc_delete_comment))).performClick()
        tap(app.getString(R.string.delete))
        frames { store.get("comments", id) == null }
        assertEquals(1, store.find("comments", "parentFeedEntity" to "99961").size)
    }

    /** A comment of 500 characters is refused with a warning, and what was typed stays in the field. */
    @Test
    fun job48_tooLongCommentStaysInTheField() {
        openWelcomeComments()
        val text = "a".repeat(500)
        field(app.getString(R.string.comment_input_placeholder)).performTextInput(text)
        find(hasContentDescription("Send")).performClick()
        repeat(10) { frames { true } }
        assertEquals(1, compose.onAllNodes(hasSetTextAction() and hasText(text)).fetchSemanticsNodes().size)
        assertEquals(1, store.find("comments", "parentFeedEntity" to "99961").size)
    }

    /** A comment whose author has no profile is left out, and the announcement's other comments show. */
    @Test
    fun job48_commentByAuthorWithoutProfileLeavesTheOthersShown() {
        val comment = store.add("comments", JsonParser.parseString("""{"event": "80001", "eventFeed": "99950",
            "feedEntity": "99979", "parentFeedEntity": "99961", "message": "Where is Hall B?", "createdBy": "70099",
            "lastModifiedBy": "70099", "likesCount": 0, "isCurrentUserLiked": false}""").asJsonObject)
        try {
            openWelcomeComments()
        } finally {
            store.remove("comments") { it === comment }
        }
    }

    @Test
    fun job49_pollResultsShowTheServersCounts() {
        openEvent(R.id.announcementMenu)
        card("Which track did you enjoy most?").performClick()
        next()
        // Three votes: Cloud twice, Data once, Design never; each bar shows its share on its row.
        waitForText(app.getString(R.string.votes_with_count, 3))
        val shares = mapOf("Cloud" to "66%", "Design" to "0%", "Data" to "33%")
        frames { shares.all { (option, share) -> rowOf(option) != null && rowOf(option) == rowOf(share) } }
    }

    /** The top of the text node showing exactly text, if any. */
    private fun rowOf(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().firstOrNull()?.boundsInRoot?.top

    /** Signs in to Home (portal chosen), then opens the running event as the event list does. */
    private fun openEvent(tab: Int): EventHomeActivity {
        // The listing's tab and toasts are kept process-wide (companion flows); a fresh process
        // starts on Posted with no toast.
        AnnouncementViewModel.setSharedSelectedTab(AnnouncementListingTab.POSTED)
        AnnouncementViewModel.clearSharedSuccessMessage()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        startNext(MainActivity::class.java)
        startNext(HomeActivity::class.java)
        val event = OrganizerApplication.apiService.getEventsList(60001, "live", "asc", 1, "startDate")
            .blockingGet().events.single { it.id == "80001" }
        val intent = Intent(app, EventHomeActivity::class.java)
            .putExtra("eventId", event.id).putExtra("event", event).putExtra("toFragment", tab)
        home = Robolectric.buildActivity(EventHomeActivity::class.java, intent).setup()
        while (shadowOf(app).nextStartedActivity != null) Unit
        return home.get()
    }

    /** Opens the AnnouncementActivity the tab asked for; the tab's activity, now covered, is paused and stopped as Android does. */
    private fun next(): AnnouncementActivity {
        home.pause()
        val next = startNext(AnnouncementActivity::class.java).get()
        home.stop()
        return next
    }

    /** Opens the "Welcome to the summit" announcement from the tab and waits for its seeded comment. */
    private fun openWelcomeComments() {
        openEvent(R.id.announcementMenu)
        card("Welcome to the summit").performClick()
        next()
        waitForText("Is there a cloakroom?", substring = true)
    }

    /** Waits with the clock running, so that Compose gets its frames; prints the trees on a timeout. */
    private fun frames(done: () -> Boolean) = try {
        waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Compose's own wait for idle only runs the looper without moving the clock, so a view
            // layout requested meanwhile (a state written by a background callback) never comes;
            // give up on that wait soon and let the loop above move the clock.
            try {
                done()
            } catch (e: AppNotIdleException) {
                false
            }
        }
    } catch (e: AssertionError) {
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.forEach {
            System.err.println("TREE " + compose.onAllNodes(isRoot())[it].printToString())
        }
        throw e
    }

    private fun waitForText(text: String, substring: Boolean = false) =
        frames { compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String, substring: Boolean = false) {
        waitForText(text, substring)
        compose.onAllNodesWithText(text, substring = substring).onFirst().performClick()
        frames { true }
    }

    /** The text field showing the placeholder (or text). */
    private fun field(text: String) = find(hasSetTextAction() and hasText(text))

    /** The listing card showing the text, scrolled into view once the listing (read from Room) holds it. */
    private fun card(text: String): SemanticsNodeInteraction {
        frames { runCatching { find(hasScrollToIndexAction()).performScrollToNode(hasText(text, substring = true)) }.isSuccess }
        return find(hasClickAction() and hasText(text, substring = true))
    }

    /** Opens the more menu of the listing card showing the text. */
    private fun more(text: String) {
        find(hasScrollToIndexAction()).performScrollToNode(hasText(text, substring = true))
        waitForText(text, substring = true)
        find(hasClickAction() and hasParent(hasText(text, substring = true))).performClick()
        frames { true }
    }

    /** The first node matching, once there is one (a query pins its nodes at its first fetch, so each try asks anew). */
    private fun find(matcher: SemanticsMatcher): SemanticsNodeInteraction {
        frames { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        return compose.onAllNodes(matcher).onFirst()
    }
}
