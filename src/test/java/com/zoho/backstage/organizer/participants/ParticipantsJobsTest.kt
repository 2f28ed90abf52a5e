/*
 * Drives the organizer app's participant screens under Robolectric and checks what they show or
 * send against the records in the test server's store. Most tests first call openEvent, which
 * opens event 80001 and waits until its ticket data and attendees are in the local database. They
 * then launch a screen with intent extras, act on Compose semantics nodes or plain Views, and poll
 * the store or read the next started activity's intent. One test calls EventApiManager directly
 * and collects its success and failure callbacks in a single list.
 */
package com.zoho.backstage.organizer.participants

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.ChangeTicketClassActivity
import com.zoho.backstage.organizer.activity.EditAttendeeActivity
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.ParticipantDetailsActivity
import com.zoho.backstage.organizer.activity.ZoneParticipantsActivity
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.fragment.MarkAsPaidBottomSheetFragment
import com.zoho.backstage.organizer.model.checkIn.ParticipantsProfileResponse
import com.zoho.backstage.organizer.model.checkIn.participant.EventUserCheckInResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * The participant jobs (JOBS.md 19–25), each from where the app starts it, against the server
 * stand-in.
 */
class ParticipantsJobsTest : AppTest() {

    /** Opens the running event as the event list's tile does, and waits for the attendee sync. */
    private fun openEvent(tab: Int? = null): EventHomeActivity {
        val home = openEventFromTile(EVENT, tab)
        // With a tab given, the ticket classes are not waited for; in every case the ticket form
        // and attendee 90012 must be present, all within 30 s.
        waitUntil(30_000) {
            (tab != null || EventService.getTicketClasses() != null) && EventService.getTicketFormProto() != null &&
                OrganizerApplication.database.getAttendeeById("90012") != null
        }
        return home
    }

    /**
     * Only check-in records with at least one in-time count, so a stored record with an empty
     * inTimes array does not make the attendee checked in.
     */
    private fun checkIns(attendee: String) = server.store.find("checkIns", "attendee" to attendee)
        .filter { it.getAsJsonArray("inTimes").size() > 0 }

    @Test
    fun participantListOpensAttendeeDetails() {
        val home = openEvent(R.id.participantsMenu)
        clickNode(home, app.getString(R.string.attendees))
        clickNode(home, "Ana Silva")
        val details = startNext(ParticipantDetailsActivity::class.java).get()
        assertEquals("90001", details.intent.getStringExtra("ATTENDEE_ID"))
    }

    /** The count beside [role] in the Participants tab's role list. */
    private fun roleCount(home: EventHomeActivity, role: String): String? {
        // Finds the first node whose texts, joined with the default ", " separator, equal the role
        // label, then climbs to the nearest clickable ancestor, taken as the row. The count is the
        // row's second direct child text, so a row reading "Speakers", "3" gives "3". Returns null
        // when no node matches, no clickable ancestor exists, or the row has fewer than two texts.
        var row = nodes(home).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == role } ?: return null
        while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent ?: return null
        return row.children.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }.getOrNull(1)
    }

    /**
     * Whether a Compose text of the activity reads [text], once Compose has laid out: Robolectric
     * draws no frames, which is where Compose lays out what changed.
     */
    private fun shows(activity: Activity, text: String): Boolean {
        // Recurses through the whole view tree so every Compose root is measured and laid out, not
        // only the first one found.
        fun layOut(v: View) { (v as? ViewRootForTest)?.measureAndLayoutForTest(); (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { layOut(g.getChildAt(it)) } } }
        layOut(activity.window.decorView)
        // Unlike roleCount, a single text entry equal to the wanted text is enough; entries are
        // not joined.
        return nodes(activity).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    }

    /** On the default small screen the role list composes its first rows only. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun participantsTabCountsEachRoleAndOpensASpeaker() {
        val home = openEvent(R.id.participantsMenu)
        // Expected counts come from the store: modules 4, 5 and 6 stand for speakers, sponsors and
        // exhibitors, and event members count only with status 1. With three module-4
        // participants, the Speakers row must read "3".
        val counts = mapOf(R.string.speakers to 4, R.string.sponsors to 5, R.string.exhibitors to 6)
            .mapValues { (_, module) -> server.store.find("participants", "event" to EVENT, "module" to module).size } +
            (R.string.label_event_members to server.store.find("eventMembers", "event" to EVENT, "status" to 1).size)
        // Each role gets its own 30 s wait, because the counts may arrive at different times.
        counts.forEach { (role, count) -> waitUntil(30_000) { roleCount(home, app.getString(role)) == count.toString() } }
        clickNode(home, app.getString(R.string.speakers))
        val speaker = server.store.find("participants", "event" to EVENT, "module" to 4).first()
        // The shown name is the profile's name and lastName joined by one space.
        val name = server.store.get("userProfiles", speaker.get("userProfile").asString)!!.let { "${it.get("name").asString} ${it.get("lastName").asString}" }
        // Waits before clicking, since the speaker list composes only after the Speakers row is
        // opened.
        await { shows(home, name) }
        clickNode(home, name)
        val details = startNext(ParticipantDetailsActivity::class.java).get()
        // A speaker is opened by PARTICIPANT_ID, whereas an attendee is opened by ATTENDEE_ID in
        // the first test.
        assertEquals(speaker.get("id").asString, details.intent.getStringExtra("PARTICIPANT_ID"))
        await { shows(details, name) }
    }

    /** The participants' profile and check-in fetches hand their answers, or their failures, to the caller. */
    @Test
    fun participantFetchesAnswerTheirCallers() {
        // One list gathers all four callbacks; the two calls for EVENT should succeed and the two
        // for an unknown event should fail.
        val answers = ArrayList<Any>()
        val date = System.currentTimeMillis()
        EventApiManager.getParticipantDetails(PORTAL, EVENT, { answers.add(it) }, {})
        EventApiManager.getAllMembersCheckInDetails(PORTAL, EVENT, date, { answers.add(it) }, {})
        EventApiManager.getParticipantDetails(PORTAL, "NO-SUCH-EVENT", {}, { answers.add(it) })
        EventApiManager.getAllMembersCheckInDetails(PORTAL, "NO-SUCH-EVENT", date, {}, { answers.add(it) })
        // The results are checked only after all four callbacks have arrived, whatever their
        // order.
        waitUntil(30_000) { answers.size == 4 }
        assertTrue(answers.filterIsInstance<ParticipantsProfileResponse>().single().checkInProfiles.isNotEmpty())
        assertEquals(1, answers.filterIsInstance<EventUserCheckInResponse>().size)
        // Both failures must be HttpException values with status 404.
        assertEquals(listOf(404, 404), answers.filterIsInstance<HttpException>().map { it.code() })
    }

    @Test
    fun participantDetailsChecksTheAttendeeIn() {
        openEvent()
        // Starts the details screen the way check-in does, with the selected check-in date taken
        // from EventService.
        val details = start(ParticipantDetailsActivity::class.java, "ATTENDEE_ID" to "90009",
            "selectedDate" to EventService.selectedAttendeeCheckInDate, "IS_FROM_CHECK_IN" to true)
        clickNode(details, app.getString(R.string.check_in))
        // Passes once the store holds an in-time for attendee 90009.
        waitUntil { checkIns("90009").isNotEmpty() }
    }

    /** Recreated (a rotation), the details screen of an unpaid attendee asks for the payment on the new screen. */
    @Test
    fun recreatedParticipantDetailsAsksForThePaymentOnTheNewScreen() {
        openEvent()
        val intent = Intent(app, ParticipantDetailsActivity::class.java).putExtra("ATTENDEE_ID", "90007")
            .putExtra("selectedDate", EventService.selectedAttendeeCheckInDate).putExtra("IS_FROM_CHECK_IN", true)
        // The activity is built through a controller, so that it can be recreated.
        val controller = Robolectric.buildActivity(ParticipantDetailsActivity::class.java, intent).setup()
        controller.recreate()
        // After recreate, controller.get() returns the new instance, so the click and the fragment
        // lookup act on the recreated screen.
        clickNode(controller.get(), app.getString(R.string.check_in), 30_000)
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag(MarkAsPaidBottomSheetFragment.TAG) != null }
    }

    @Test
    fun editAttendeeSavesTheForm() {
        openEvent()
        val activity = start(EditAttendeeActivity::class.java, "ATTENDEE_ID" to "90004")
        // The stored first name is field 1001 of the custom form record that the attendee record
        // points to.
        val firstName = server.store.get("customFormData", server.store.get("attendees", "90004")!!.get("customFormData").asString)!!
            .getAsJsonObject("formData").get("1001").asString
        var field: EditText? = null
        // Captures the EditText that shows the stored first name, so the edit goes into that
        // field.
        waitUntil { find(activity.window.decorView) { it is EditText && it.text.toString() == firstName }?.also { field = it as EditText } != null }
        field!!.setText("Darya")
        activity.findViewById<View>(R.id.saveButton).performClick()
        // The safe call on field 1001 keeps the wait polling when the field is absent.
        waitUntil {
            server.store.get("customFormData", server.store.get("attendees", "90004")!!.get("customFormData").asString)!!
                .getAsJsonObject("formData").get("1001")?.asString == "Darya"
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun changeTicketClassMovesTheAttendee() {
        openEvent()
        val activity = start(ChangeTicketClassActivity::class.java, "ATTENDEE_ID" to "90012")
        // The store must hold ticket class 81002 for the attendee after "VIP" is chosen.
        clickText({ activity.window.decorView }) { it == "VIP" }
        activity.findViewById<View>(R.id.customChangeMenuChangeBtn).performClick()
        waitUntil { activity.isFinishing }
        assertEquals("81002", server.store.get("attendees", "90012")!!.get("ticketClass").asString)
        // The finishing activity must hand its caller the CHANGE_TICKET_CLASS result code.
        assertEquals(BackstageConstants.Codes.CHANGE_TICKET_CLASS, shadowOf(activity).resultCode)
    }

    @Test
    fun zoneListOpensTheZoneParticipants() {
        val home = openEvent()
        // Switches tabs through the bottom navigation instead of passing a tab to openEvent.
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.eventHomeNavView).selectedItemId = R.id.participantsMenu
        var pager: ViewPager2? = null
        // The pager must hold three pages; index 2 is the zones list.
        waitUntil { (home.findViewById<ViewPager2>(R.id.fragmentAttendeesVp)?.also { pager = it }?.adapter?.itemCount ?: 0) == 3 }
        pager!!.currentItem = 2
        var refresh: SwipeRefreshLayout? = null
        // The refresh layout exists only once the zones page has been created. Its private
        // listener is then read by reflection and called directly, because setting the refreshing
        // state from code does not call the listener.
        waitUntil { home.findViewById<SwipeRefreshLayout>(R.id.fragmentZonesListSRL)?.also { refresh = it } != null }
        // Pull to refresh: the list loads the server's zones.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        clickText({ home.window.decorView }) { it == "Exhibition Hall" }
        val zone = startNext(ZoneParticipantsActivity::class.java).get()
        // The tapped zone must open with ZONE_ID 99601.
        assertEquals("99601", zone.intent.getStringExtra("ZONE_ID"))
    }

    companion object {
        /**
         * These ids key the store lookups and the EventApiManager calls above.
         */
        const val EVENT = "80001"
        const val PORTAL = 60001L
    }
}
