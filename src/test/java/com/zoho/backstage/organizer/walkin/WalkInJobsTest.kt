/*
 * Drives the walk-in screen and the participant details screen with Robolectric, then checks the
 * rows that server.store holds rather than only what the screens show. Every test first opens
 * event 80001 and waits for its sync, because the form rows, the ticket-class spinner and the
 * payment sheet are all built from the synced data. Helpers find form rows by their visible title,
 * pick ticket classes and payment options by name, and drive the mark-as-paid sheet. The main
 * looper is idled after each selection so the selection listeners run before the next click.
 */
package com.zoho.backstage.organizer.walkin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.CheckInNewAttendeeActivity
import com.zoho.backstage.organizer.activity.ParticipantDetailsActivity
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.fragment.CapacityIncreaseBSFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.Serializable
import java.time.Duration

/**
 * The walk-in jobs (JOBS.md 30 and 31), each from where the app starts it, against the server
 * stand-in.
 */
@Config(qualifiers = "w411dp-h891dp")
class WalkInJobsTest : AppTest() {

    /** Opens the running event as the event list's tile does, and waits for the attendee sync. */
    private fun openEvent() {
        openEventFromTile(EVENT)
        // All four must be present because the walk-in form, the ticket-class spinner and the
        // payment sheet read them; attendee 90012 only marks that the attendee sync has reached
        // the database.
        waitUntil(30_000) {
            EventService.getTicketClasses() != null && EventService.getTicketFormProto() != null &&
                OrganizerApplication.database.getAttendeeById("90012") != null && OrganizerApplication.database.getPaymentOptions().isNotEmpty()
        }
    }

    /** The walk-in screen as ActivityCommonsUtil.transitionToCheckInNewAttendee starts it from the check-in console. */
    private fun startWalkIn(): CheckInNewAttendeeActivity {
        // The cast makes putExtra take the Serializable overload instead of the Boolean one; with
        // isFromKiosk false the tests confirm through checkInMenuTv, not kioskCheckInButton.
        val intent = Intent(app, CheckInNewAttendeeActivity::class.java).putExtra("isFromKiosk", false)
            .putExtra("IS_EVENT_CAPACITY_ENABLED", false as Serializable?)
        // setup() runs the activity through create, start and resume, so the form list exists
        // before fields are looked up.
        return Robolectric.buildActivity(CheckInNewAttendeeActivity::class.java, intent).setup().get()
    }

    /** The row of the form field titled [title]. */
    private fun row(activity: Activity, title: String): View {
        // The form's RecyclerView id comes from the commons library's R, not the app's.
        val list = activity.findViewById<RecyclerView>(com.zoho.backstageandroid.commons.R.id.custom_form_recycler_view)
        var row: View? = null
        waitUntil {
            // Rows are bound asynchronously, so each try idles the looper 50 ms and rescans; only
            // children the list has laid out are searched, so a field below the visible area is
            // never found.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { r -> find(r) { it is TextView && it !is EditText && it.text.toString().trim().removeSuffix("*").trim() == title } != null }
            row != null
        }
        return row!!
    }

    /** The text box of the form field titled [title]. */
    private fun field(activity: Activity, title: String) = find(row(activity, title)) { it is EditText } as EditText

    private fun chooseTicketClass(activity: CheckInNewAttendeeActivity, name: String) {
        // The index in activity.ticketClasses is used as the spinner position, so the spinner must
        // list the classes in that order.
        val spinner = activity.findViewById<Spinner>(R.id.activity_check_in_new_attendee_payment_mode_spinner)
        spinner.setSelection(activity.ticketClasses.indexOfFirst { it.ticketClassTranslation.name == name })
        // Idling lets the spinner's selection listener run before the next step reads the chosen
        // class.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives null when no fragment has that tag or it is not a DialogFragment.
     */
    private fun sheet(activity: FragmentActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    /** Picks [option] in the mark-as-paid sheet once its options show, and records the payment. */
    private fun payWith(activity: FragmentActivity, option: String) {
        var sheet: MarkAsPaidBottomSheetFragment? = null
        // Waits until the sheet is added and its view exists, keeping the sheet in the local
        // variable for the steps below.
        waitUntil(30_000) { (sheet(activity, MarkAsPaidBottomSheetFragment.TAG) as? MarkAsPaidBottomSheetFragment)?.also { sheet = it }?.view != null }
        val spinner = sheet!!.binding.paymentModeSpinner
        // The payment options can arrive after the view is created, so the spinner is only used
        // once its adapter has entries.
        waitUntil(30_000) { (spinner.adapter?.count ?: 0) > 0 }
        // As with ticket classes, the position comes from the sheet's paymentOptions list, which
        // the spinner must follow in order.
        spinner.setSelection(sheet!!.paymentOptions.indexOfFirst { it.name == option })
        shadowOf(Looper.getMainLooper()).idle()
        sheet!!.binding.recordPaymentAndCheckinBtn.performClick()
    }

    /**
     * Attendee rows of the event as the server holds them, read fresh on each call.
     */
    private fun attendeesOfEvent() = server.store.find("attendees", "event" to EVENT)

    @Test
    fun walkInRegistersPaysAndChecksInTheAttendee() {
        openEvent()
        val activity = startWalkIn()
        // The new walk-in is found later as the one row whose id is not in this set.
        val before = attendeesOfEvent().map { it.get("id").asString }.toSet()
        field(activity, "First name").setText("Rosa")
        field(activity, "Last name").setText("Lind")
        field(activity, "Email").setText("rosa.lind@example.com")
        chooseTicketClass(activity, "VIP")
        activity.findViewById<View>(R.id.checkInMenuTv).performClick()
        // A paid class: the payment is recorded with the check-in.
        payWith(activity, "Cash")
        var added: com.google.gson.JsonObject? = null
        waitUntil(30_000) { attendeesOfEvent().firstOrNull { it.get("id").asString !in before }?.also { added = it } != null }
        val id = added!!.get("id").asString
        // The VIP class's id; the row must carry the class picked in the spinner.
        assertEquals("81002", added!!.get("ticketClass").asString)
        assertEquals("rosa.lind@example.com", added!!.get("_email").asString)
        // 1 is the paid state; the unpaid attendee 90006 starts at 2.
        assertEquals(1L, added!!.get("paymentStatus").asLong)
        // An in time on a check-in row shows the check-in was recorded along with the
        // registration.
        assertTrue(server.store.find("checkIns", "attendee" to id).any { it.getAsJsonArray("inTimes").size() > 0 })
        waitUntil(30_000) { activity.isFinishing }
        // On finishing, the screen hands the new attendee's id back in ATTENDEE_ID.
        assertEquals(id, shadowOf(activity).resultIntent.getStringExtra("ATTENDEE_ID"))
    }

    @Test
    fun walkInRefusesAnEmptyRequiredFieldAndOffersCapacityForASoldOutClass() {
        openEvent()
        val activity = startWalkIn()
        val before = attendeesOfEvent().size
        // No first name: the server's field error is shown on the field and no one is added.
        field(activity, "Email").setText("no.name@example.com")
        activity.findViewById<View>(R.id.checkInMenuTv).performClick()
        // The error is read from the First name row's own error view, so it must be attached to
        // that field.
        waitUntil(30_000) { row(activity, "First name").findViewById<TextView>(com.zoho.backstageandroid.commons.R.id.error).text.toString() == "This field is required" }
        // The refused form must not have added an attendee.
        assertEquals(before, attendeesOfEvent().size)
        // A sold-out class (2 of 2 sold) opens the capacity sheet instead of registering.
        field(activity, "First name").setText("Noor")
        chooseTicketClass(activity, "Workshop Pass")
        activity.findViewById<View>(R.id.checkInMenuTv).performClick()
        // Workshop Pass is paid, so the payment sheet comes first and the sold-out answer follows
        // the payment choice.
        payWith(activity, "Cash")
        waitUntil(30_000) { sheet(activity, "CapacityIncreaseBSFragment") is CapacityIncreaseBSFragment }
        // The capacity sheet opens without any attendee being added.
        assertEquals(before, attendeesOfEvent().size)
    }

    /** In kiosk mode with no kiosk settings stored, no ticket class is offered: the screen opens and asks for one. */
    @Test
    fun kioskWalkInWithoutKioskSettingsAsksForATicketClass() {
        openEvent()
        val before = attendeesOfEvent().size
        // No IS_EVENT_CAPACITY_ENABLED extra is passed on this path.
        val intent = Intent(app, CheckInNewAttendeeActivity::class.java).putExtra("isFromKiosk", true)
        val activity = Robolectric.buildActivity(CheckInNewAttendeeActivity::class.java, intent).setup().get()
        field(activity, "First name").setText("Noor")
        activity.findViewById<View>(R.id.kioskCheckInButton).performClick()
        // The refusal is only seen as the latest toast's text, matched against
        // R.string.select_ticket_class.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.select_ticket_class) }
        assertEquals(before, attendeesOfEvent().size)
    }

    @Test
    fun markAsPaidRecordsThePaymentOfAnUnpaidAttendee() {
        openEvent()
        // The test needs attendee 90006 to start unpaid (2) for the payment step to appear.
        assertEquals(2L, server.store.get("attendees", UNPAID)!!.get("paymentStatus").asLong)
        // IS_FROM_CHECK_IN and the synced selectedAttendeeCheckInDate open the details screen as
        // the check-in list does, with its check-in action.
        val intent = Intent(app, ParticipantDetailsActivity::class.java).putExtra("ATTENDEE_ID", UNPAID)
            .putExtra("selectedDate", EventService.selectedAttendeeCheckInDate).putExtra("IS_FROM_CHECK_IN", true)
        val details = Robolectric.buildActivity(ParticipantDetailsActivity::class.java, intent).setup().get()
        // Check in of an unpaid attendee asks for the payment first.
        clickNode(details, app.getString(R.string.check_in), 30_000)
        payWith(details, "Cash")
        waitUntil(30_000) { server.store.get("attendees", UNPAID)!!.get("paymentStatus").asLong == 1L }
        // The payment is checked on the attendee's order, reached through its orderId.
        val order = server.store.get("eventOrders", server.store.get("attendees", UNPAID)!!.get("orderId").asString)!!
        // The id of the Cash option chosen in the sheet.
        assertEquals("65001", order.get("paymentOptionId").asString)
        assertTrue(server.store.find("checkIns", "attendee" to UNPAID).any { it.getAsJsonArray("inTimes").size() > 0 })
    }

    companion object {
        /**
         * Attendee seeded as unpaid; used by the mark-as-paid test.
         */
        const val UNPAID = "90006"
        /**
         * The event every test opens.
         */
        const val EVENT = "80001"
    }
}
