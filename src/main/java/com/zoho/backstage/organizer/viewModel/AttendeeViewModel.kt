/*
 * Builds the display values for one person's card from attendee data or, when that is missing,
 * participant data, with attendee fields taking precedence. A check-in status text is worked out
 * first, then compared against the same string resources to pick an indicator drawable and a
 * background colour. Ticket class lookup and the change-ticket-class action rely on event-wide
 * data from EventService. Property initializers run in declaration order, so each value can read
 * the ones above it.
 */
package com.zoho.backstage.organizer.viewModel

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.BaseEventHomeActivity
import com.zoho.backstage.organizer.activity.ChangeTicketClassActivity
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.toAvatarUri
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.toAvatarUri
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.eventz.proto.pricing.EventFlags

class AttendeeViewModel(
    context: Context,
    val activity: BaseEventHomeActivity,
    val attendeeData: AttendeeData?,
    val isFromCheckIn: Boolean,
    private val participantData: ParticipantData? = null
) : BaseViewModel(context) {

    val attendee = attendeeData?.attendee
    val participant = participantData?.participantProfile
    /**
     * Each field falls back from attendee to participant, and the text fields end in an empty
     * string, so a view model with neither source still binds without nulls.
     */
    val userId = attendee?.id ?: participant?.userProfile
    val avatarUri = attendee?.toAvatarUri() ?: participant?.toAvatarUri()

    val attendeeName = attendee?.name ?: participant?.fullName ?: ""
    val email = attendee?.email ?: participant?.email ?: ""
    val companyName = attendee?.company ?: participant?.company ?: ""
    val designation = attendee?.designation ?: participantData?.metaDetailMap?.designation ?: ""

    private val attendeeCheckInData = attendeeData?.run {
        ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)
    }

    val participantCheckInData = participantData?.run {
        ActivityCommonsUtil.getParticipantCheckIn(participantData)
    }

    // An attendee status of 0 marks a cancelled registration
    val status = when {
        attendee != null && attendee?.status == 0 -> context.getString(R.string.cancelled)
        attendeeCheckInData != null -> {
            if (attendeeCheckInData?.isCurrentlyCheckedIn == true)
                context.getString(R.string.checked_in) else context.getString(
                R.string.checked_out
            )
        }
        participantCheckInData != null -> {
            if (participantCheckInData!!.isCurrentlyCheckedIn)
                context.getString(R.string.checked_in) else context.getString(
                R.string.checked_out
            )
        }
        else -> context.getString(R.string.yet_to_check_in)
    }

    /**
     * Status is shown on check-in screens, and elsewhere only for a cancelled attendee.
     */
    val shouldShowStatus = isFromCheckIn || (attendee != null && attendee?.status == 0)

    /**
     * Must stay declared above statusDrawableStart, whose initializer sets it; moved below, it
     * would not exist yet when that block runs.
     */
    var statusBgColor = ObservableField(ContextCompat.getColor(context, R.color.snowy_mint))

    /**
     * Matches on the localized text in status rather than a code, so both must use the same string
     * resources. A cancelled attendee (status 0) matches no branch and lands in else, getting
     * fair_pink and the cancelled indicator.
     */
    val statusDrawableStart = when {
        status == context.getString(R.string.checked_in) -> {
            statusBgColor.set(ContextCompat.getColor(context, R.color.snowy_mint))
            context.getDrawable(R.drawable.checked_in_color_indicator)
        }
        status == context.getString(R.string.checked_out) -> {
            statusBgColor.set(ContextCompat.getColor(context, R.color.fair_pink))
            context.getDrawable(R.drawable.checked_out_color_indicator)
        }
        status == context.getString(R.string.yet_to_check_in) -> {
            statusBgColor.set(ContextCompat.getColor(context, R.color.derby))
            context.getDrawable(R.drawable.yet_to_checkin_color_indicator)
        }
        else -> {
            statusBgColor.set(ContextCompat.getColor(context, R.color.fair_pink))
            context.getDrawable(R.drawable.cancelled_color_indicator)
        }

    }

    val ticketClasses = EventService.getTicketClasses()

    /**
     * Null when there is no ticket class list, no entry with the attendee's ticket class id, or no
     * translation.
     */
    val ticketClass = ticketClasses?.find { it.id == attendee?.ticketClass }?.ticketClassTranslation?.name


    /**
     * False whenever the pricing flags or their experimental list are absent.
     */
    val isChangeTicketClass = EventService.getEventPricingFlags()?.experimental?.contains(EventFlags.Experimental.CHANGE_TICKET_CLASS) ?: false
    /**
     * Opens the change screen for this attendee; the outcome comes back to the hosting activity's
     * result handler under the CHANGE_TICKET_CLASS request code.
     */
    fun changeTicketClass(view: View) {
        val intent = Intent(activity, ChangeTicketClassActivity::class.java)
        intent.putExtra("ATTENDEE_ID", attendee?.id)
        activity.startActivityForResult(intent, BackstageConstants.Codes.CHANGE_TICKET_CLASS)
    }
}
