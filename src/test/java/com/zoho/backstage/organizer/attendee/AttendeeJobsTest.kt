package com.zoho.backstage.organizer.attendee

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import backstage.server.Times
import com.google.gson.JsonObject
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AttendeeActivity
import com.zoho.backstage.organizer.activity.AttendeeListActivity
import com.zoho.backstage.organizer.activity.CheckInActivity
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.SessionAttendeesActivity
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.fragment.AttendeeCheckInHistoryBottomSheetFragment
import com.zoho.backstage.organizer.util.CustomFormUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The older attendee detail (JOBS.md 21) and the sessions (24), each from where the app starts it,
 * against the server stand-in.
 */
class AttendeeJobsTest : AppTest() {

    /** Opens the running event as the event list's tile does, and waits for the attendee sync. */
    private fun openEvent(): EventHomeActivity {
        val home = openEventFromTile(EVENT)
        waitUntil(30_000) {
            EventService.getTicketClasses() != null && EventService.getTicketFormProto() != null &&
                OrganizerApplication.database.getAttendeeById("90012") != null
        }
        // The screens below read what the event workspace keeps in memory: the user module, the
        // attendee meta and the synced attendees.
        waitUntil(30_000) { EventService.userModule != null }
        waitUntil(30_000) { EventService.getAttendeeMeta() != null }
        waitUntil(30_000) { EventService.getAttendees().any { it.id == "90012" } }
        return home
    }

    /** Opens the check-in screen of session 99301 once the event's sessions are stored. */
    private fun openSessionCheckIn(): ActivityController<SessionAttendeesActivity> {
        openEvent()
        waitUntil(30_000) { OrganizerApplication.database.getSession("99302") != null }
        val intent = Intent(app, SessionAttendeesActivity::class.java).putExtra("SESSION_ID", "99301").putExtra("IS_FROM_CHECK_IN", true)
        return Robolectric.buildActivity(SessionAttendeesActivity::class.java, intent).setup()
    }

    private fun checkIn(attendee: String) = server.store.find("checkIns", "attendee" to attendee).singleOrNull()

    @Test
    fun attendeeActivityChecksTheAttendeeInAndOut() {
        openEvent()
        val activity = start(AttendeeActivity::class.java, "ATTENDEE_ID" to "90003",
            "selectedDate" to System.currentTimeMillis(), "IS_FROM_CHECK_IN" to true)
        val button = activity.findViewById<TextView>(R.id.attendeeStatusButton)
        waitUntil(30_000) { button.text.toString() == app.getString(R.string.check_in) }
        button.performClick()
        waitUntil(30_000) { (checkIn("90003")?.getAsJsonArray("inTimes")?.size() ?: 0) == 1 }
        waitUntil(30_000) { button.text.toString() == app.getString(R.string.check_out) }
        button.performClick()
        waitUntil(30_000) { (checkIn("90003")?.getAsJsonArray("outTimes")?.size() ?: 0) == 1 }
        // The check-in activity tab shows the history in place of the ticket details.
        activity.findViewById<TabLayout>(R.id.activityAttendeeTabLayout).getTabAt(1)!!.select()
        waitUntil(30_000) { activity.findViewById<View>(R.id.attendeeHistoryLayout).isShown }
        assertFalse(activity.findViewById<View>(R.id.ticketIdDataTv).isShown)
    }

    /**
     * The check-in history sheet lists the attendee's day newest first: checked in and out this
     * morning (seed) and in again now, the open check-in has no check-out beside it.
     */
    @Test
    fun checkInHistorySheetPairsEachCheckInWithItsCheckOut() {
        openEvent()
        val activity = start(AttendeeActivity::class.java, "ATTENDEE_ID" to "90005",
            "selectedDate" to System.currentTimeMillis(), "IS_FROM_CHECK_IN" to true) as FragmentActivity
        val button = activity.findViewById<TextView>(R.id.attendeeStatusButton)
        waitUntil(30_000) { button.text.toString() == app.getString(R.string.check_in) }
        button.performClick()
        waitUntil(30_000) { (checkIn("90005")?.getAsJsonArray("inTimes")?.size() ?: 0) == 2 }
        val sheet = AttendeeCheckInHistoryBottomSheetFragment()
        sheet.arguments = bundleOf("ATTENDEE_ID" to "90005", "date" to System.currentTimeMillis())
        sheet.show(activity.supportFragmentManager, AttendeeCheckInHistoryBottomSheetFragment.TAG)
        val out = Times.ms(checkIn("90005")!!.getAsJsonArray("outTimes")[0].asJsonArray[0].asString)!!
        val checkOuts = ArrayList<String>()
        await {
            checkOuts.clear()
            find(sheet.binding.fragmentCheckInHistoryListRv) { if (it.id == R.id.itemAttendeeCheckOutTimeTv) checkOuts.add((it as TextView).text.toString()); false }
            checkOuts.size == 2
        }
        assertEquals(listOf("", GeneralUtil.getFormattedTimeString(Date(out))), checkOuts)
    }

    /**
     * The event check-in console's "Yet to check in" opens the older attendee list: its rows are
     * attendees without a check-in today, and a row opens that attendee's detail.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun yetToCheckInListOpensTheAttendee() {
        openEvent()
        val role = RoleDetail(app.getString(R.string.attendees), 0, R.drawable.attendees_icon, BackstageConstants.EventModules.ATTENDEE)
        val console = Robolectric.buildActivity(CheckInActivity::class.java, CheckInActivity.createEventIntent(app, "event", role)).setup().get()
        clickNode(console, app.getString(R.string.yet_to_check_in), 30_000)
        val list = startNext(AttendeeListActivity::class.java).get()
        val today = Times.day(System.currentTimeMillis(), server.store.get("events", EVENT)!!.get("timezone")?.takeIf { !it.isJsonNull }?.asString)
        val byName = server.store.find("attendees", "event" to EVENT).associateBy { a ->
            server.store.get("customFormData", a.get("customFormData").asString)!!.getAsJsonObject("formData")
                .let { "${it.get("1001").asString} ${it.get("1002").asString}" } }
        val rows = ArrayList<String>()
        await {
            rows.clear()
            find(list.findViewById(R.id.attendeeListView)) { if (it.id == R.id.attendeeName) rows.add((it as TextView).text.toString()); false }
            rows.isNotEmpty()
        }
        rows.forEach { name ->
            val attendee = byName.getValue(name)
            assertTrue(name, attendee.get("status").asInt != 0 &&
                server.store.find("checkIns", "attendee" to attendee.get("id").asString).none { it.get("day").asString == today })
        }
        clickText({ list.window.decorView }) { it == rows.first() }
        val detail = startNext(AttendeeActivity::class.java).get()
        assertEquals(byName.getValue(rows.first()).get("id").asString, detail.intent.getStringExtra("ATTENDEE_ID"))
        shownText({ detail.window.decorView }) { it == rows.first() }
    }

    /** A guest's check-in is undone by cancelling the guest's ticket. */
    @Test
    fun attendeeActivityUndoesAGuestCheckIn() {
        server.store.get("attendees", "90011")!!.add("paymentDetails", JsonObject().apply {
            addProperty("isPaymentPaid", true); addProperty("paymentType", BackstageConstants.PaymentType.GUEST) })
        openEvent()
        val activity = start(AttendeeActivity::class.java, "ATTENDEE_ID" to "90011",
            "selectedDate" to System.currentTimeMillis(), "IS_FROM_CHECK_IN" to true)
        val button = activity.findViewById<TextView>(R.id.attendeeStatusButton)
        waitUntil(30_000) { button.text.toString() == app.getString(R.string.check_in) }
        button.performClick()
        val undo = activity.findViewById<View>(R.id.undoCheckInButton)
        waitUntil(30_000) { undo.isShown }
        undo.performClick()
        waitUntil(30_000) { server.store.get("attendees", "90011")!!.get("status").asLong == 0L }
        waitUntil(30_000) { !undo.isShown }
    }

    /** A group item of the ticket form has no field of its own; the attendee's details skip it. */
    @Test
    fun attendeeDetailsSkipAGroupItemWithoutAField() {
        server.store.get("ticketForms", "95000")!!.getAsJsonObject("format").getAsJsonObject("customFormFormat")
            .getAsJsonObject("customForm").getAsJsonArray("items")
            .add(JsonObject().apply { add("formGroup", JsonObject().apply { addProperty("id", "95100") }) })
        openEvent()
        val activity = start(AttendeeActivity::class.java, "ATTENDEE_ID" to "90003",
            "selectedDate" to System.currentTimeMillis(), "IS_FROM_CHECK_IN" to true)
        waitUntil(30_000) { activity.findViewById<View>(R.id.activity_attendee_other_details_rv).visibility == View.VISIBLE }
        val details = CustomFormUtil.getOtherDetails(EventService.getAttendees().first { it.id == "90003" })
        assertEquals(listOf("First name", "Last name", "Email", "Mobile number", "Company", "Designation", "T-shirt size"),
            details.map { it.key })
    }

    /** On the default small screen the header leaves the session list no height. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun sessionsTabOpensTheSessionsRegistrations() {
        val home = openEvent()
        waitUntil(30_000) { OrganizerApplication.database.getSession("99302") != null }
        home.findViewById<BottomNavigationView>(R.id.eventHomeNavView).selectedItemId = R.id.participantsMenu
        var pager: ViewPager2? = null
        waitUntil(30_000) { (home.findViewById<ViewPager2>(R.id.fragmentAttendeesVp)?.also { pager = it }?.adapter?.itemCount ?: 0) == 3 }
        pager!!.currentItem = 1
        clickText({ home.window.decorView }) { it == "Hands-on workshop" }
        val sessions = startNext(SessionAttendeesActivity::class.java).get()
        assertEquals("99302", sessions.intent.getStringExtra("SESSION_ID"))
        // The session needs registration, so the list opens on its expected (registered) attendees.
        shownText({ sessions.window.decorView }) { it == "Hana Sato" }
    }

    /** Started with the extras the session check-in console passes, on a phone-sized screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun sessionAttendeeIsCheckedInToTheSession() {
        openEvent()
        waitUntil(30_000) { OrganizerApplication.database.getSession("99302") != null }
        val activity = start(SessionAttendeesActivity::class.java, "selectedAttendeeStatus" to app.getString(R.string.expected_attendee),
            "isRegisterOpen" to false, "SESSION_ID" to "99302", "IS_FROM_CHECK_IN" to true, "clickedSearch" to false) as FragmentActivity
        clickText({ activity.window.decorView }) { it == "Hana Sato" }
        clickText({ sheet(activity) }) { it == app.getString(R.string.check_in) }
        waitUntil(30_000) { server.store.find("sessionCheckIns", "session" to "99302", "attendee" to "90008").isNotEmpty() }
        // The row, bound again once the app has the check-in, then offers the check-out.
        waitUntil(30_000) { EventService.getIsAttendeeCurrentlyCheckedInForSession("90008", "99302") }
        val list = activity.findViewById<RecyclerView>(R.id.activitySessionAttendeesListRv)
        await { activity.supportFragmentManager.findFragmentByTag("menuShower") == null &&
            !list.hasPendingAdapterUpdates() && list.itemAnimator?.isRunning != true }
        clickText({ activity.window.decorView }) { it == "Hana Sato" }
        shownText({ sheet(activity) }) { it == app.getString(R.string.check_out) }
    }

    /** Another session opened on top through the sessions sheet is the one the screen shows again when recreated. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun sessionOpenedOnTopIsKeptWhenTheScreenIsRecreated() {
        val controller = openSessionCheckIn()
        controller.get().sessionCheckInDetail("99302", 1)
        // The screen is on top, so the sheet's intent (the last one asked for) comes to it.
        controller.newIntent(generateSequence { shadowOf(app).nextStartedActivity }.last())
        // Android recreates the screen, on rotation, from the intent the activity holds.
        val recreated = Robolectric.buildActivity(SessionAttendeesActivity::class.java, controller.get().intent).setup().get()
        assertEquals("99302", recreated.sessionId)
    }

    /** The sessions sheet's date picker, open when Android ends the process, shows again when the screen is restored. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun sessionSheetDatePickerIsRestoredAfterProcessDeath() {
        val controller = openSessionCheckIn()
        val fragments = controller.get().supportFragmentManager
        controller.get().findViewById<View>(R.id.changeBtn).performClick()
        var day: View? = null
        await { (fragments.findFragmentByTag("SessionsBottomSheetFragment") as? DialogFragment)?.dialog?.findViewById<View>(R.id.fragmentSessionBSDayTv)?.also { day = it } != null }
        day!!.performClick()
        await { fragments.findFragmentByTag("datePicker")?.isAdded == true }
        // Android keeps the saved state outside the process, as a Parcel, and hands it back.
        val saved = Bundle().also { controller.pause().stop().saveInstanceState(it).destroy() }
        val parcel = Parcel.obtain().apply { saved.writeToParcel(this, 0); setDataPosition(0) }
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = app.classLoader }
        val again = Robolectric.buildActivity(SessionAttendeesActivity::class.java, controller.get().intent).setup(restored).get()
        await { (again.supportFragmentManager.findFragmentByTag("datePicker") as? DialogFragment)?.dialog?.isShowing == true }
    }

    companion object {
        const val EVENT = "80001"
    }
}
