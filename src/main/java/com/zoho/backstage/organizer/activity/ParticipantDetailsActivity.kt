/*
 * Shows one participant's details in a Compose screen backed by a ParticipantDetailViewModel,
 * which is built from the attendee ID, participant ID and check-in flag in the launching intent.
 * The activity handles navigation. The screen's back callback finishes it, and edit requests open
 * EditAttendeeActivity. openMenuFragment builds a bottom sheet from the view model's available
 * actions and routes each chosen label to edit, ticket change, undo check-in or badge printing. A
 * printer-setup fragment result and the mark-as-paid callback both forward to the view model.
 */
package com.zoho.backstage.organizer.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.checkIn.repository.ParticipantDetailRepository
import com.zoho.backstage.organizer.checkIn.viewModel.ParticipantDetailViewModel
import com.zoho.backstage.organizer.fragment.BottomSheetMenuFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.screen.checkin.ParticipantDetailsScreen
import com.zoho.backstage.organizer.ui.theme.EOApplicationTheme
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.viewModelProviderFactoryOf

class ParticipantDetailsActivity : BaseAppCompatActivity(), MarkAsPaidBSListener {

    enum class ParticipantTabs {
        DETAILS,
        CHECKIN
    }

    /**
     * Built lazily on first access, reading the intent extras at that moment; a missing
     * IS_FROM_CHECK_IN defaults to false. The view model is retained across recreation, so this
     * factory runs only when no instance exists yet.
     */
    internal val participantDetailViewModel: ParticipantDetailViewModel by viewModels {
        viewModelProviderFactoryOf {
            ParticipantDetailViewModel(
                ParticipantDetailRepository(this), this, intent.getStringExtra("ATTENDEE_ID"),
                intent.getStringExtra("PARTICIPANT_ID"),
                intent.getBooleanExtra("IS_FROM_CHECK_IN", false)
            )
        }
    }

    /**
     * Returns a fresh empty View on every access; the visible UI comes from setContent in
     * onCreate.
     */
    override val contentView: View get() {
        return View(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives a recreated activity (e.g. a rotation), so it is handed this one.
        participantDetailViewModel.context = this
        enableEdgeToEdge()

        ActivityCommonsUtil.loadWebViewToBadgeUrl(this)

        supportFragmentManager.setFragmentResultListener(
            PRINTER_SETUP_RESULT,
            this
        ) { _, bundle ->
            val isSkipped = bundle.getBoolean(IS_PRINTER_SETUP_SKIPPED, false)
            // Only a skipped setup triggers a refresh; a result bundle without the flag counts as
            // not skipped.
            if (isSkipped) {
                participantDetailViewModel.refreshPrinterSetupState()
            }
        }


        setContent {
            EOApplicationTheme {
                ParticipantDetailsScreen(
                    participantDetailViewModel =
                        participantDetailViewModel,
                    onBackPressed = {
                        finish()
                    },
                    navigateToEditAttendee = {
                        it?.let { attendeeData -> navigateToEditPage(attendeeData) }
                    }
                )
            }
        }

    }

    fun openMenuFragment(attendeeData: AttendeeData) {
        val optionsToShow: List<String> =
            participantDetailViewModel.getAvailableMenuActions(
                this,
                attendeeData,
                participantDetailViewModel.attendeeCheckIn.value
            )
        val optionListener: BottomSheetMenuFragment.MenuInterface = object : BottomSheetMenuFragment.MenuInterface {
            override fun onMenuItemClicked(menuItem: String) {
                // Matches on localized label text, so a branch fires only when the clicked label
                // equals one of these resource strings exactly; any other label does nothing.
                when (menuItem) {
                    getString(R.string.edit) -> navigateToEditPage(attendeeData)
                    getString(R.string.change_ticket) -> navigateToChangeTicketClass(attendeeData)
                    getString(R.string.undo_check_in) -> participantDetailViewModel.undoCheckInForAttendee()
                    getString(R.string.print_badge) ->{
                        participantDetailViewModel.performPrintBadge()
                    }
                }
            }
        }
        val menuFragment =
            BottomSheetMenuFragment(
                optionsToShow.toCollection(ArrayList()),
                optionListener,
                getString(R.string.profile_options)
            )
        menuFragment.show(supportFragmentManager, "menuShower")
    }

    fun navigateToEditPage(attendeeData: AttendeeData) {
        val intent = Intent(this, EditAttendeeActivity::class.java)
        intent.putExtra("ATTENDEE_ID", attendeeData.attendee.id)
        // Request code 4 tags the edit flow for result handling, whereas the ticket-class change
        // below is started without expecting a result.
        startActivityForResult(intent, 4)
    }

    fun navigateToChangeTicketClass(attendeeData: AttendeeData) {
        val intent = Intent(this, ChangeTicketClassActivity::class.java)
        intent.putExtra("ATTENDEE_ID", attendeeData.attendee.id)
        startActivity(intent)
    }

    /**
     * The view model takes the payment option first, ahead of the two times, unlike this
     * callback's parameter order.
     */
    override fun markAsPaymentPaid(checkInTime: String?, checkOutTime: String?, selectedPaymentOption: String) {
        participantDetailViewModel.performMarkAsPaid(
            selectedPaymentOption,
            checkInTime,
            checkOutTime
        )
    }

    /**
     * Result key and flag key shared with the code that posts the printer-setup result; onCreate
     * listens on the first and reads the second.
     */
    companion object {
        const val PRINTER_SETUP_RESULT = "printer_setup_result"
        const val IS_PRINTER_SETUP_SKIPPED = "is_printer_setup_skipped"
    }

}
