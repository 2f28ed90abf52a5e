package com.zoho.backstage.organizer.service

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.ParticipantDetailsActivity
import com.zoho.backstage.organizer.data.service.EventService
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A check-in from the participant screen and its undo from the screen's menu, through the
 * screen's repository and EventApiManager.
 */
class CheckInUndoTest : AppTest() {

    private val eventId = "80001"
    private val attendeeId = "90009"

    /** The running event opened as its tile does, once its attendees are in Room. */
    private fun openEvent() {
        openEventFromTile(eventId)
        waitUntil(30_000) { EventService.getTicketFormProto() != null && OrganizerApplication.database.getAttendeeById(attendeeId) != null }
    }

    /** Whether the server holds the attendee as in: more check-in than check-out times today. */
    private fun inOnServer(): Boolean? = server.store.find("checkIns", "attendee" to attendeeId).firstOrNull()
        ?.let { it.getAsJsonArray("inTimes").size() > it.getAsJsonArray("outTimes").size() }

    private fun inInRoom(): Boolean? = OrganizerApplication.database.getAttendeeDataCheckIns(eventId, attendeeId)?.isCurrentlyCheckedIn

    @Test
    fun checkInAndItsUndoChangeTheServerAndRoom() {
        openEvent()
        val details = Robolectric.buildActivity(ParticipantDetailsActivity::class.java,
            Intent(app, ParticipantDetailsActivity::class.java).putExtra("ATTENDEE_ID", attendeeId)
                .putExtra("selectedDate", EventService.selectedAttendeeCheckInDate).putExtra("IS_FROM_CHECK_IN", true)).setup().get()
        clickNode(details, app.getString(R.string.check_in))
        waitUntil(30_000) { inOnServer() == true && inInRoom() == true }

        // The profile menu of a checked-in attendee reached from check-in offers the undo.
        waitUntil { details.participantDetailViewModel.attendeeCheckIn.value?.isCurrentlyCheckedIn == true }
        details.openMenuFragment(details.participantDetailViewModel.attendeeData.value!!)
        var sheet: View? = null
        waitUntil { (details.supportFragmentManager.findFragmentByTag("menuShower") as? DialogFragment)?.dialog?.window?.decorView?.also { sheet = it } != null }
        var undo: View? = null
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            find(sheet!!) { it is TextView && it.text.toString() == app.getString(R.string.undo_check_in) }?.also { undo = it } != null
        }
        while (!undo!!.isClickable) undo = undo!!.parent as View
        undo!!.performClick()
        waitUntil(30_000) { inOnServer() == false && inInRoom() == false }
    }
}
