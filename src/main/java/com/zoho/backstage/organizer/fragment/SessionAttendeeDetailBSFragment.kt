/*
 * Shows one attendee's profile for a session in a bottom sheet and sets its status button
 * according to the scan mode. onViewCreated records whether the session is paid and wires the
 * button to the listener. loadProfileDetail fills in the name, email, ticket and ticket class,
 * then asks EventService for four per-session flags and passes them to
 * updateSessionCheckInButtonState. That method chooses the button's text, alpha and enablement
 * from selectedMode, or closes the sheet when the attendee does not fit the mode. Both attendee
 * and session must be non-null, since each is dereferenced with !!.
 */
package com.zoho.backstage.organizer.fragment

import android.os.Bundle
import android.view.View
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.ParticipantActionListener
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.fragment.common.BaseScannerBSFragment
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.TicketClassType
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible

class SessionAttendeeDetailBSFragment(val attendee: Attendee? = null, val session: Session? = null, participantActionListener: ParticipantActionListener? = null) : BaseScannerBSFragment(participantActionListener) {
    /**
     * True when the session's ticket class is PAID; it decides how an unregistered attendee's
     * button looks in SCAN mode.
     */
    var isPaidSession: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPaidSession = session!!.ticketClassType == TicketClassType.PAID
        binding.printBadgeButton.makeGone()
        binding.attendeeStatusButton.setOnClickListener {
            // The listener is called before the sheet closes, and onDismissed is sent only after
            // dismiss().
            participantActionListener?.updateSessionAttendeeStatus(attendee!!, binding.attendeeStatusButton)
            dismiss()
            participantActionListener?.onDismissed()
        }
    }

    override fun loadProfileDetail() {
        binding.apply {
            binding.attendeeBarcodeTile.makeVisible()
            binding.activityAttendeeBarcodeCaptureAttendeeProfileAv.setAvatar(attendee!!)
            binding.attendeeName.text = attendee.name
            binding.attendeeEmail.text = attendee.email
            binding.ticketId.text = attendee.ticketId
            // Finds the attendee's ticket class by id and takes the first match. If the class list
            // is null, no id matches, or the match has no translated name, the ticket class icon,
            // label and type are all hidden.
            val attendeeTicketClassList = EventService.getTicketClasses()?.filter {
                it.id == attendee.ticketClass
            }
            val attendeeTicketClass = attendeeTicketClassList?.firstOrNull()
            val ticketClassName = attendeeTicketClass?.ticketClassTranslation?.name
            if (ticketClassName != null) {
                binding.activityAttendeeBarcodeCaptureTicketClassIv.visibility = View.VISIBLE
                binding.activityAttendeeBarcodeCaptureTicketClassTv.visibility = View.VISIBLE
                binding.ticketType.makeVisible()
                binding.ticketType.text = ticketClassName
            } else {
                binding.activityAttendeeBarcodeCaptureTicketClassIv.visibility = View.GONE
                binding.activityAttendeeBarcodeCaptureTicketClassTv.visibility = View.GONE
                binding.ticketType.makeGone()
            }
            // Each flag is compared to true, so a null answer from EventService counts as false.
            // isSessionRegistrationEnabled is read from isSessionCheckInEnabled.
            val isAttendeeRegistered = EventService.getIsAttendeeRegisteredForSession(attendee.id, session!!.id) == true
            val isCheckedInAttendee = EventService.getIsAttendeeCurrentlyCheckedInForSession(attendee.id, session.id) == true
            val isSessionRegistrationEnabled = session.isSessionCheckInEnabled == true
            val isAlreadyCheckIn = EventService.getIsAttendeeInCheckInListForSession(attendee.id, session.id) == true
            updateSessionCheckInButtonState(isAttendeeRegistered, isCheckedInAttendee, isSessionRegistrationEnabled, isAlreadyCheckIn)
        }
    }


    fun updateSessionCheckInButtonState(isRegistered: Boolean, isCheckedIn: Boolean, isSessionRegistrationEnabled: Boolean,isAlreadyCheckIn:Boolean) {
        binding.apply {
            // In SCAN mode updateScanModeButtonStatus sets the base state. An unregistered
            // attendee with registration enabled then gets register_and_check_in, enabled at full
            // alpha, for a free session. For a paid session the button reads yet_to_register and
            // is dimmed to 0.5 and disabled.
            if (selectedMode == AttendeeBarCodeModes.SCAN) {
                updateScanModeButtonStatus(isCheckedIn)
                if (!isRegistered && isSessionRegistrationEnabled) {
                    attendeeStatusButton.text = getString(if (isPaidSession) R.string.yet_to_register else R.string.register_and_check_in)
                    attendeeStatusButton.alpha = if (isPaidSession) 0.5f else 1.0f
                    attendeeStatusButton.isEnabled = !isPaidSession
                    attendeeStatusButton.setBackgroundResource(R.drawable.check_in_button_style)
                }
            } else if (selectedMode == AttendeeBarCodeModes.CHECK_IN) {
               // CHECK_IN mode keeps the sheet only for an attendee who is currently checked in;
               // for anyone else it closes at once.
               if(isCheckedIn){
                   updateCheckedInButtonState(isCheckedIn)
               }
              else{
                   this@SessionAttendeeDetailBSFragment.dismiss()
               }
            } else if (selectedMode == AttendeeBarCodeModes.CHECK_OUT) {
                // CHECK_OUT mode keeps the sheet only when the attendee is not currently checked
                // in. Example: isCheckedIn, isAlreadyCheckIn and isRegistered are all false and
                // registration is enabled. The info first reads yet_to_check_in, is then
                // overwritten with check_out, and the button is disabled with yet_to_register.
                if(!isCheckedIn) {
                    updateCheckedOutButtonState(isCheckedIn,isAlreadyCheckIn)
                    if(!isAlreadyCheckIn){
                       attendeeInfo.text = getString(R.string.yet_to_check_in)
                    }
                    if (!isRegistered && isSessionRegistrationEnabled) {
                        attendeeInfo.text = getString(R.string.check_out)
                        attendeeStatusButton.text = getString(R.string.yet_to_register)
                        attendeeStatusButton.alpha =  0.5f
                        attendeeStatusButton.isEnabled = false
                    }
                }
                else{
                    this@SessionAttendeeDetailBSFragment.dismiss()
                }

            }
        }
    }
    companion object {
        const val TAG = "SessionAttendeeDetailBSFragment"
    }
}
