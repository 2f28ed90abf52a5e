/*
 * Abstract bottom sheet base for showing a scanned participant's details, with a subclass
 * supplying the content through loadProfileDetail. A sheet created without a listener closes
 * itself in onCreate. Otherwise onCreateView inflates the binding, and onViewCreated reads the
 * mode and event id from the arguments, wires the close and print buttons, then calls
 * loadProfileDetail. The three update methods restyle the header text, status button and tile tint
 * for scan, checked-out and checked-in states. They touch the binding, so they must run only after
 * onCreateView.
 */
package com.zoho.backstage.organizer.fragment.common

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.ParticipantActionListener
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.databinding.FragmentParticipantBsDetailBinding
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes

/**
 * The listener receives print clicks and dismiss events.
 */
abstract class BaseScannerBSFragment(val participantActionListener: ParticipantActionListener? = null) :
    BottomSheetDialogFragment() {

    lateinit var binding: FragmentParticipantBsDetailBinding
    /**
     * Holds the default until onViewCreated overwrites it from the arguments.
     */
    var selectedMode =  AttendeeBarCodeModes.SCAN
    /**
     * Empty until onViewCreated resolves it.
     */
    var eventId = ""
    /**
     * Read once when the fragment is constructed, so isCheckInEnabled returns this value even if
     * EventService changes later.
     */
    private val checkInEnabled = EventService.getIsCheckInEnabledForEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (participantActionListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParticipantBsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so SCAN is used only when there are no
        // arguments at all.
        selectedMode = arguments?.getInt("selectedMode") ?: AttendeeBarCodeModes.SCAN
        // Resolution order is the EVENT_ID argument, then the current event's id, then an empty
        // string.
        eventId = arguments?.getString("EVENT_ID") ?: EventService.getEvent()?.id ?: ""
        binding.closeButton.setOnClickListener { dismiss() }
        binding.closeIconButton.setOnClickListener { dismiss() }
        binding.printBadgeButton.setOnClickListener {
            participantActionListener?.onPrintBadgeClick() }
        // Runs last so the subclass sees the binding, selectedMode and eventId already set.
        loadProfileDetail()
    }

    protected abstract fun loadProfileDetail()


    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before the superclass finishes its own dismiss handling.
        participantActionListener?.onDismissed()
        super.onDismiss(dialog)
    }

    fun isCheckInEnabled() = checkInEnabled

    /**
     * Example: isCheckedIn true with checkout not allowed gives a check-out button at alpha 0.5
     * that is disabled; isCheckedIn false always gives an enabled check-in button at alpha 1.
     */
    fun updateScanModeButtonStatus(isCheckedIn: Boolean) {
        binding.apply {
            attendeeInfo.text = getString(R.string.participant_details)
            val darkBlack = attendeeInfo.resources.getColor(R.color.darkBlack)
            attendeeInfo.setTextColor(darkBlack)
            attendeeStatusButton.text = getString(if (isCheckedIn) R.string.check_out else R.string.check_in)
            val buttonBackground = if (isCheckedIn) R.drawable.check_out_button_style else R.drawable.check_in_button_style
            attendeeStatusButton.setBackgroundResource(buttonBackground)
            val alpha = if (isCheckedIn && !EventService.isEventCheckOutAllowed()) 0.5f else 1f
            attendeeStatusButton.alpha = alpha
            attendeeStatusButton.isEnabled = !isCheckedIn || EventService.isEventCheckOutAllowed()
            attendeeStatusButton.setOnClickListener {
                // Dismisses only at full opacity, which matches the enabled state set above.
                if (it.alpha == 1f) dismiss()
            }
            closeIconButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.black))
            attendeeBarcodeTileLayout.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.white))
        }
    }

    fun updateCheckedOutButtonState(isCheckedIn: Boolean, isAlreadyCheckedIn: Boolean) {
        binding.apply {
            attendeeInfo.text = getString(if (isCheckedIn) R.string.check_out else R.string.already_checked_out)
            val white = attendeeInfo.resources.getColor(R.color.white)
            attendeeInfo.setTextColor(white)
            // The final header reads yet-to-check-in when isAlreadyCheckedIn is false, otherwise
            // already-checked-out.
            if (!isAlreadyCheckedIn) attendeeInfo.text = getString(R.string.yet_to_check_in)
            else attendeeInfo.text = getString(R.string.already_checked_out)
            attendeeStatusButton.text = getString(R.string.check_out)
            attendeeStatusButton.setBackgroundResource(R.drawable.check_out_button_style)
            // Example: isCheckedIn false dims the check-out button to 0.5 and disables it, on a
            // salmon tile.
            val alpha = if (isCheckedIn) 1f else 0.5f
            attendeeStatusButton.alpha = alpha
            attendeeStatusButton.isEnabled = isCheckedIn
            closeIconButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            attendeeBarcodeTileLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.salmon))
        }
    }

    /**
     * Mirror of the checkout state: isCheckedIn true shows already-checked-in with the check-in
     * button dimmed and disabled; false leaves it enabled at full opacity.
     */
    fun updateCheckedInButtonState(isCheckedIn: Boolean) {
        binding.apply {
            attendeeInfo.text = getString(if (isCheckedIn) R.string.already_checked_in else R.string.check_in)
            val white = attendeeInfo.resources.getColor(R.color.white)
            attendeeInfo.setTextColor(white)
            attendeeStatusButton.text = getString(R.string.check_in)
            attendeeStatusButton.setBackgroundResource(R.drawable.check_in_button_style)
            val alpha = if (isCheckedIn) 0.5f else 1f
            attendeeStatusButton.alpha = alpha
            attendeeStatusButton.isEnabled = !isCheckedIn
            closeIconButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            attendeeBarcodeTileLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.mountain_meadow))
        }
    }

}
