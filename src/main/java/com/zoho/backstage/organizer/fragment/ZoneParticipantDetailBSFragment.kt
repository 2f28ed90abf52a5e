/*
 * Shows one zone participant's profile in a sheet built on BaseScannerBSFragment, using the
 * ProfileDetails passed to the constructor. onViewCreated hides badge printing and wires the
 * status button to the shared ParticipantActionListener. The overridden loadProfileDetail fills in
 * name, email, avatar, an optional pass-type row and a role row, then reports the participant's
 * check-in and attended flags to that same listener. The shared layout's ticket rows are reused:
 * the ticket-class row shows the pass type and the ticket-id row shows the role.
 */
package com.zoho.backstage.organizer.fragment

import android.os.Bundle
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.ParticipantActionListener
import com.zoho.backstage.organizer.constants.BackstageConstants.EventModules
import com.zoho.backstage.organizer.fragment.common.BaseScannerBSFragment
import com.zoho.backstage.organizer.model.ProfileMetas
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.util.ViewUtil

class ZoneParticipantDetailBSFragment(
    private val loadCheckInProfileDetail: ProfileDetails? = null,
    participantActionListener: ParticipantActionListener? = null
) : BaseScannerBSFragment(participantActionListener) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Badge printing is not offered from this sheet, so the button from the shared layout is
        // hidden before any profile data appears.
        ViewUtil.makeGone(binding.printBadgeButton)

        binding.apply {

            // The listener receives the button itself so it can act on it, and the sheet closes
            // right after the call returns.
            attendeeStatusButton.setOnClickListener {
                participantActionListener?.updateZoneParticipantStatus(binding.attendeeStatusButton)
                dismiss()
            }

        }
    }

    override fun loadProfileDetail() {
        binding.apply {
            ViewUtil.makeVisible(attendeeInfo)
            ViewUtil.makeVisible(attendeeBarcodeTile)
            // loadCheckInProfileDetail must be non-null by the time this runs, because the !!
            // throws otherwise. The smart cast then lets the following lines read it without
            // further checks.
            attendeeName.text = loadCheckInProfileDetail!!.name
            attendeeEmail.text = loadCheckInProfileDetail.email
            // The first ProfileMetas flag is true only when the participant's module is
            // EventModules.ATTENDEE.
            activityAttendeeBarcodeCaptureAttendeeProfileAv.setProfileMetaAvatar(
                ProfileMetas(
                    loadCheckInProfileDetail.module == EventModules.ATTENDEE,
                    loadCheckInProfileDetail.name,
                    loadCheckInProfileDetail.avatar,
                    eventId,
                    "",
                    "",
                    loadCheckInProfileDetail.checkInProfileId,
                    false,
                    loadCheckInProfileDetail.hasImage,
                    true
                )
            )
            // All six ticket views are hidden first so that only the rows explicitly re-shown
            // below end up visible, whatever state the layout was in.
            ViewUtil.makeGone(activityAttendeeBarcodeCaptureTicketIv)
            ViewUtil.makeGone(activityAttendeeBarcodeCaptureTicketIdTv)
            ViewUtil.makeGone(ticketId)
            ViewUtil.makeGone(activityAttendeeBarcodeCaptureTicketClassIv)
            ViewUtil.makeGone(activityAttendeeBarcodeCaptureTicketClassTv)
            ViewUtil.makeGone(ticketType)
            // The pass-type row appears only for a non-null, non-blank class name; for example, "
            // " leaves it hidden.
            loadCheckInProfileDetail.ticketClassName?.let { ticketClassName ->
                ticketClassName.takeIf { it.isNotBlank() }?.let {
                    ViewUtil.makeVisible(activityAttendeeBarcodeCaptureTicketClassIv)
                    ViewUtil.makeVisible(activityAttendeeBarcodeCaptureTicketClassTv)
                    activityAttendeeBarcodeCaptureTicketClassIv.setImageDrawable(
                        context?.let {
                            AppCompatResources.getDrawable(
                                it,
                                R.drawable.ticket_icon
                            )
                        })
                    activityAttendeeBarcodeCaptureTicketClassTv.text =
                        getString(R.string.pass_type)
                    ViewUtil.makeVisible(ticketType)
                    ticketType.text = ticketClassName
                }
            }

            // The ticket-id row is always shown here and reused to display the role label and its
            // value.
            ViewUtil.makeVisible(activityAttendeeBarcodeCaptureTicketIv)
            ViewUtil.makeVisible(activityAttendeeBarcodeCaptureTicketIdTv)
            ViewUtil.makeVisible(ticketId)

            // Any module other than speaker, sponsor or exhibitor, including attendee and unknown
            // values, is shown as attendee.
            val role = when (loadCheckInProfileDetail.module) {
                EventModules.SPEAKER -> getString(R.string.speaker)
                EventModules.SPONSOR -> getString(R.string.sponsor)
                EventModules.EXHIBITOR -> getString(R.string.booth_member)
                else -> getString(R.string.attendee)
            }


            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_role
            )
            // getDrawable can return null, so the tint is applied only to a resolved drawable; a
            // null one simply clears the image below.
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(requireContext(), R.color.black))
            }

            activityAttendeeBarcodeCaptureTicketIv.setImageDrawable(drawable)
            activityAttendeeBarcodeCaptureTicketIdTv.text = getString(R.string.role)
            ticketId.text = role

            // Both flags are passed only after the views are filled, so the listener can reflect
            // this participant's current status.
            participantActionListener?.updateParticipantStatus(
                loadCheckInProfileDetail.isCheckedIn,
                loadCheckInProfileDetail.isAttended
            )
        }
    }
}
