/*
 * Shows a bottom sheet with a scanned attendee's profile, ticket class and a status button, plus
 * an optional print-badge button. loadProfileDetail, an override from BaseScannerBSFragment, fills
 * in the identity fields and then chooses one of three button states from the payment type and the
 * attendee status. For active attendees, updateAttendeeButtonStatus checks first whether the
 * ticket class is restricted, and only then looks at the scanner's selectedMode. In check-in and
 * check-out modes, an attendee who can be acted on is handed straight to the
 * ParticipantActionListener and the sheet closes without a tap. A tap on the status button also
 * forwards to the listener and then dismisses the sheet.
 */
package com.zoho.backstage.organizer.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.ParticipantActionListener
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.fragment.common.BaseScannerBSFragment
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.ViewUtil

/**
 * attendeeData defaults to null, but onViewCreated and loadProfileDetail dereference it with !!,
 * so it must be supplied before the view is created.
 */
class ParticipantDetailBSFragment(val attendeeData: AttendeeData? = null,
                                  participantActionListener: ParticipantActionListener? = null
) :
    BaseScannerBSFragment(participantActionListener) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // The print button is shown only when badges are configured and the status is not 0.
        // loadProfileDetail can still hide it for cancelled attendees.
        if(EventService.getIsBadgesConfiguredForEvent()&&attendeeData!!.attendee.status!=0)
            ViewUtil.makeVisible(binding.printBadgeButton)
        else
            ViewUtil.makeGone(binding.printBadgeButton)

        binding.attendeeStatusButton.setOnClickListener {
            participantActionListener?.updateAttendeeStatus(binding.attendeeStatusButton)
            dismiss()
        }
    }

    override fun loadProfileDetail() {
        val ticketClasses = EventService.getTicketClasses()
        ViewUtil.makeVisible(binding.attendeeBarcodeTile)
        binding.activityAttendeeBarcodeCaptureAttendeeProfileAv.setAvatar(attendeeData!!.attendee)
        binding.attendeeName.text = attendeeData.attendee.name
        binding.attendeeEmail.text = attendeeData.attendee.email
        binding.ticketId.text = attendeeData.attendee.ticketId
        // The name is null when the ticket class list is missing, no class has a matching id, or
        // the class has no translation; any of these hides all three ticket-class views.
        val classTranslation = ticketClasses?.find { it.id == attendeeData.attendee.ticketClass }?.ticketClassTranslation?.name

        if(classTranslation!=null){
            binding.activityAttendeeBarcodeCaptureTicketClassIv.visibility = View.VISIBLE
            binding.activityAttendeeBarcodeCaptureTicketClassTv.visibility = View.VISIBLE
            ViewUtil.makeVisible(binding.ticketType)
            binding.ticketType.text = classTranslation

        }else{
            binding.activityAttendeeBarcodeCaptureTicketClassIv.visibility = View.GONE
            binding.activityAttendeeBarcodeCaptureTicketClassTv.visibility = View.GONE
            ViewUtil.makeGone(binding.ticketType)
        }


        // For payment type 3, the button works as a cancel toggle. "Cancelled" shows only if some
        // check-in record's date equals the selected check-in date, formatted by DateUtil, and the
        // status is 0. Otherwise the button shows "Cancel".
        if (attendeeData.attendee.paymentDetails.paymentType == 3) {
            val isAttendeeCheckInToday = attendeeData.attendeeCheckIns.any {
                it.date == DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
            }
            if (isAttendeeCheckInToday && attendeeData.attendee.status == 0){
                binding.attendeeStatusButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.salmon))
                binding.attendeeStatusButton.text = getString(R.string.cancelled)
                ViewUtil.makeGone(binding.printBadgeButton)
            }
            else {
                binding.attendeeStatusButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.grey))
                binding.attendeeStatusButton.text = getString(R.string.cancel)
            }
            binding.attendeeInfo.text = getString(R.string.attendee_info)
            // This sets the button's background drawable after the tint chosen above.
            binding.attendeeStatusButton.setBackgroundResource(R.drawable.check_in_button_style)
        }
        else if(attendeeData.attendee.status == 0) {
            ViewUtil.makeVisible(binding.ticketCancelledTextView)
            ViewUtil.makeGone(binding.attendeeStatusButton)
            ViewUtil.makeGone(binding.printBadgeButton)
        } else {
            updateAttendeeButtonStatus(attendeeData, isCheckInEnabled())
        }
    }

    /**
     * The button's enabled state and alpha (1 or 0.5) come from isCheckInEnabled. The branches
     * then run in priority order: restricted class, check-in mode, check-out mode, any other mode.
     */
    private fun updateAttendeeButtonStatus(attendeeData: AttendeeData, isCheckInEnabled: Boolean) {
        binding.attendeeStatusButton.isEnabled = isCheckInEnabled
        binding.attendeeStatusButton.alpha = if (isCheckInEnabled) 1f else 0.5f
        binding.closeIconButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        val attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)
        val restrictedTicketClasses = EventService.getRestrictedTicketClasses()
        val ticketClass = attendeeData.attendee.ticketClass
        when {
            // A restricted ticket class takes precedence over the scan mode.
            ticketClass != null && restrictedTicketClasses.contains(ticketClass) -> {
                showRestrictedAttendee(attendeeCheckIn?.isCurrentlyCheckedIn == true)
                if (attendeeCheckIn == null){
                    binding.attendeeStatusButton.text = getString(R.string.yet_to_check_in)
                }
            }
            selectedMode == AttendeeBarCodeModes.CHECK_IN -> {
                ViewUtil.makeGone(binding.closeButton)
                // A null isCurrentlyCheckedIn also passes this check and is then passed on as
                // false. When there is no record, or the attendee is not checked in, the check-in
                // is sent to the listener and the sheet closes at once.
                if (attendeeCheckIn != null && attendeeCheckIn.isCurrentlyCheckedIn != false) {
                    updateCheckedInButtonState(attendeeCheckIn.isCurrentlyCheckedIn ?: false)
                }
                else {
                    participantActionListener?.updateAttendeeStatusCheckInOut(binding.attendeeStatusButton, true)
                    dismiss()
                }
            }
            selectedMode == AttendeeBarCodeModes.CHECK_OUT -> {
                // An attendee who is currently checked in is checked out through the listener
                // right away. Otherwise the button shows the current state, using isAttended when
                // a record exists and false for both values when none does.
                if (attendeeCheckIn != null && attendeeCheckIn.isCurrentlyCheckedIn == true) {
                    participantActionListener?.updateAttendeeStatusCheckInOut(binding.attendeeStatusButton,false)
                    dismiss()
                }
                else if(attendeeCheckIn != null) {
                    updateCheckedOutButtonState(attendeeCheckIn.isCurrentlyCheckedIn ?: false,
                        attendeeData.attendee.isAttended)
                }
                else {
                    updateCheckedOutButtonState(isCheckedIn = false, isAlreadyCheckedIn = false)
                }
            }
            else -> {
                // Other modes use a black close icon and the scan-mode button, which is driven
                // only by whether the attendee is currently checked in.
                binding.closeIconButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.black))
                updateScanModeButtonStatus(attendeeCheckIn?.isCurrentlyCheckedIn == true)
            }
        }
    }

    /**
     * The button is dimmed and disabled but still names the action that would apply. The tile is
     * tinted salmon when the attendee is checked in and mountain_meadow when not.
     */
    private fun showRestrictedAttendee(isCheckedIn : Boolean){
        binding.attendeeStatusButton.apply {
            alpha = 0.5f
            (this as? TextView)?.apply {
                isEnabled = false
                text = getString(if (isCheckedIn) R.string.check_out else R.string.check_in)
                setBackgroundResource(if (isCheckedIn) R.drawable.check_out_button_style else R.drawable.check_in_button_style)
            }
        }
        binding.attendeeInfo.apply {
            text = getString(R.string.check_in_not_required)
            setTextColor(resources.getColor(R.color.white))
        }
        binding.closeIconButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        binding.attendeeBarcodeTileLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(if (isCheckedIn) R.color.salmon else R.color.mountain_meadow))
    }

}
