/*
 * Shows one attendee's details in a bottom sheet dialog, built from an AttendeeOld passed in the
 * fragment arguments. onCreateView inflates the binding, then onViewCreated reads the attendee,
 * fills avatar, name, email and ticket id, looks up the ticket class name among EventService's
 * ticket classes, and tints a status row by check-in state. The binding and attendee fields are
 * lateinit and are set only in these two callbacks, in that order, so nothing may read them
 * earlier.
 */
package com.zoho.backstage.organizer.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.databinding.FragmentAttendeeDetailBottomSheetBinding
import com.zoho.backstage.organizer.model.AttendeeOld
import com.zoho.backstage.organizer.util.ViewUtil

class AttendeeDetailBottomSheetFragment : BottomSheetDialogFragment() {
    companion object{
        private const val TAG = "AttendeeDetailBottomSheetFragment"
        fun getTAG() = TAG
    }


    lateinit var binding: FragmentAttendeeDetailBottomSheetBinding
    lateinit var attendee:AttendeeOld

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater,container,savedInstanceState)
        // attachToRoot is false because the returned root is handed back to the fragment, which
        // adds it to the dialog itself.
        binding = FragmentAttendeeDetailBottomSheetBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Precondition: the arguments must hold an AttendeeOld under "attendeeDetail"; missing
        // arguments, a missing key or another type makes this line throw.
        attendee = requireArguments().getParcelable<Parcelable>("attendeeDetail") as AttendeeOld
        val ticketClasses = EventService.getTicketClasses()
        binding.fragmentAttendeeDetailBSAvatarView.setAvatar(attendee.profileModel)
        binding.fragmentAttendeeDetailBSAttendeeNameTv.text = attendee.profileModel.fullName()
        binding.fragmentAttendeeDetailBSAttendeeEmailTv.text = attendee.emailId
        binding.fragmentAttendeeDetailBSTicketIdDataTv.text = attendee.ticketId

        // Null when the ticket class list is null, no class id matches attendee.ticketClass, or
        // the matched class has no translation or name.
        val ticketClassName:String? = ticketClasses?.firstOrNull { it.id == attendee.ticketClass }?.ticketClassTranslation?.name

        // The icon, label and value are shown or hidden together, so the row never appears half
        // filled.
        if(ticketClassName != null){
            binding.fragmentAttendeeDetailBSTicketClassIv.visibility = View.VISIBLE
            binding.fragmentAttendeeDetailBSTicketClassTv.visibility = View.VISIBLE
            ViewUtil.makeVisible(binding.fragmentAttendeeDetailBSTicketClassDataTv)
            binding.fragmentAttendeeDetailBSTicketClassDataTv.text = ticketClassName
        }else{
            ViewUtil.makeGone(binding.fragmentAttendeeDetailBSTicketClassIv)
            ViewUtil.makeGone(binding.fragmentAttendeeDetailBSTicketClassTv)
            ViewUtil.makeGone(binding.fragmentAttendeeDetailBSTicketClassDataTv)
        }

        // Attended attendees show green "checked in" or salmon "checked out"; unattended ones with
        // status 0 show grey "yet to check in". Any other status leaves the row as the layout
        // defines it.
        if(attendee.isAttended){
            if(attendee.isCheckedIn){
                binding.fragmentAttendeeDetailBSAttendeeInfoTv.text = getString(R.string.already_checked_in)
                binding.fragmentAttendeeDetailBSAttendeeStatusLayout.backgroundTintList  = ColorStateList.valueOf(resources.getColor(R.color.mountain_meadow))
            }else{
                binding.fragmentAttendeeDetailBSAttendeeStatusLayout.backgroundTintList  = ColorStateList.valueOf(resources.getColor(R.color.salmon))
                binding.fragmentAttendeeDetailBSAttendeeInfoTv.text = getString(R.string.already_checked_out)
            }
        } else if(attendee.status == 0) {
            binding.fragmentAttendeeDetailBSAttendeeStatusLayout.backgroundTintList  = ColorStateList.valueOf(resources.getColor(R.color.silver_chalice))
            binding.fragmentAttendeeDetailBSAttendeeInfoTv.text = getString(R.string.yet_to_check_in)
        }

        binding.fragmentAttendeeDetailBSCloseTv.setOnClickListener {
            dismiss()
        }

    }
    override fun getTheme() = R.style.AppBottomSheetDialogTheme
}
