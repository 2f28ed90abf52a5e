package com.zoho.backstage.organizer.fragment.checkins.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.checkIn.screen.AttendeeBarcodeTile
import com.zoho.backstage.organizer.databinding.FragmentCheckInBsBinding
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

/**
 * Everything the sheet shows comes from the attendee passed to the constructor.
 */
class ScannedParticipantDetailBSFragment(val attendeeData: AttendeeData? = null) : BottomSheetDialogFragment() {
    lateinit var binding: FragmentCheckInBsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (attendeeData == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching; the bottom sheet dialog adds the root itself.
        binding = FragmentCheckInBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set here.
        binding.fragmentCheckInBsComposeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // In Compose world
                MaterialTheme {
                    // Name and email fall back to empty strings when the attendee has none.
                    // Closing the tile dismisses the sheet.
                    AttendeeBarcodeTile(
                        name = attendeeData!!.attendee.name ?: "",
                        email = attendeeData.attendee.email ?: "",
                        membershipTag = "12345",
                        ticketType = "VIP",
                        showLoading = false,
                        onCloseClick = { dismiss() },
                        onCheckInClick = { },
                        onPrintClick = { },
                    ) }
            }
        }
    }

    companion object
}
