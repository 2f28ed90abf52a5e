/*
 * Backs the detail screen for one attendee or one participant. It collects that person's record
 * from the repository into state flows, derives the check-in state from each emission, and
 * requests check-in history once. Screen actions (check-in or check-out, mark as paid, continue to
 * check-in, undo, badge print and ticket class change) go to the repository. Those calls set
 * isLoading to true first, and their callbacks set it back to false and usually post a text to
 * message. Whether participantId is null decides whether the participant path or the attendee path
 * runs.
 */
package com.zoho.backstage.organizer.checkIn.viewModel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.ChangeTicketClassActivity
import com.zoho.backstage.organizer.activity.ParticipantDetailsActivity
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.checkIn.repository.ParticipantDetailRepository
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventCheckInSetting
import com.zoho.backstage.organizer.model.EventMembers
import com.zoho.backstage.organizer.model.EventType
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantCheckIn
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.CommonUtils
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.PreferencesUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Several methods cast context to ParticipantDetailsActivity, so the ViewModel must be created
 * with that activity as its context, and a recreated activity hands itself in again.
 */
class ParticipantDetailViewModel(private val repository: ParticipantDetailRepository, context: Context,
    private val attendeeId: String?, private val participantId: String?, private val isFromCheckInTab: Boolean = false) : ViewModel() {

    /** The activity now showing the screen; setting it also sets the repository's. */
    var context: Context = context
        set(value) { field = value; repository.context = value }

    /**
     * Stays null until the repository flow emits, and stays null for good when attendeeId is null,
     * because the collector then never starts.
     */
    private val _attendeeData = MutableStateFlow<AttendeeData?>(null)
    val attendeeData: StateFlow<AttendeeData?> = _attendeeData

    /**
     * Filled only when participantId is non-null and the repository returns a flow to collect.
     */
    private val _participantData = MutableStateFlow<ParticipantData?>(null)
    val participantData: StateFlow<ParticipantData?> = _participantData

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    /**
     * Before each check-in or check-out this is cleared to null. A StateFlow skips a value equal
     * to its current one, so clearing lets the same success text be emitted again on a later
     * action.
     */
    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message
    /**
     * Read once from EventService at construction; nothing in this class writes it again.
     */
    private val _ticketClasses = MutableStateFlow(EventService.getTicketClasses())
    val ticketClasses: StateFlow<List<TicketClass>?> = _ticketClasses
    private val _attendeeCheckIn = MutableStateFlow<AttendeeCheckIn?>(null)
    val attendeeCheckIn: StateFlow<AttendeeCheckIn?> = _attendeeCheckIn
    private val _participantCheckIn = MutableStateFlow<ParticipantCheckIn?>(null)
    val participantCheckIn: StateFlow<ParticipantCheckIn?> = _participantCheckIn
    /**
     * Both init collectors share this flag, so history is requested at most once in all, on the
     * first non-null record from either flow.
     */
    var isFetchedHistory = false
    /**
     * Copied from the repository once, at construction.
     */
    var canChangeTicketClass = repository.canChangeTicketClass
    val event: Event? = repository.event
    /**
     * Worked out once at construction. It uses the repository's event or else EventService's
     * event, and treats a missing event type as HYBRID_V1 for the online check.
     */
    val isBadgePrintAvailable = !GeneralUtil.isBadgePrintNotConfigured(event ?: EventService.getEvent()!!, true) && !GeneralUtil.isOnlineEvent(event?.eventMetas?.eventType ?: EventType.HYBRID_V1)
    val isFromCheckIn: Boolean = isFromCheckInTab
    /**
     * A status of 0 counts as cancelled; with no attendee loaded this is false.
     */
    val isCancelledAttendee: Boolean get() = attendeeData.value?.attendee?.status == 0
    val eventCheckInSetting: Flow<EventCheckInSetting> = repository.eventCheckInSetting
    /**
     * Read from preferences for the current EventService event; refreshPrinterSetupState reads it
     * again.
     */
    private val _isPrinterSetupSkipped = MutableStateFlow(PreferencesUtil.isPrinterSetupSkipped(EventService.getEvent()?.id ?: ""))
    val isPrinterSetupSkipped: StateFlow<Boolean> = _isPrinterSetupSkipped.asStateFlow()

    /**
     * Two separate collectors run for the lifetime of the ViewModel; for a given screen normally
     * only one of the ids is set.
     */
    init {
        // Fetch Initial Data
        viewModelScope.launch {
            // return@launch ends this coroutine at once when attendeeId is null. Otherwise every
            // emission of the flow runs the block below.
            repository.getAttendeeData(attendeeId ?: return@launch).collect { attendeeData ->
                _attendeeData.value = attendeeData
                // The check-in state is derived again from each new record, so it follows live
                // data changes.
                _attendeeCheckIn.value = attendeeData?.let { ActivityCommonsUtil.getAttendeeCheckIn(it) }

                // Only the first non-null emission requests history; later emissions only update
                // the flows.
                if(!isFetchedHistory) {
                    if (_attendeeData.value != null) {
                        repository.getAttendeeHistoryData(
                            attendeeId = attendeeId,
                            selectedDate = EventService.selectedAttendeeCheckInDate
                        )
                        isFetchedHistory = true
                    }
                }
            }
        }

        viewModelScope.launch {
            // The safe call covers a null flow from the repository: the coroutine then ends
            // without collecting.
            repository.getParticipantData(participantId ?: return@launch)?.collect { participantData ->
                _participantData.value = participantData
                _participantCheckIn.value = participantData?.let { ActivityCommonsUtil.getParticipantCheckIn(it) }

                if(!isFetchedHistory) {
                    if (_participantData.value != null) {
                        // When the profile has no userProfile, an empty string is passed.
                        repository.getParticipantHistoryData(
                            userProfileId = _participantData.value?.participantProfile?.userProfile ?: "",
                            selectedDate = EventService.selectedAttendeeCheckInDate
                        )
                        isFetchedHistory = true
                    }
                }
            }
        }
    }

    /**
     * Retrieves event member details using the provided user profile ID.
     *
     * @param userProfileId The user profile ID of the event member.
     * @return The EventMembers object containing event member details.
     */
    fun getEventMemberDetails(userProfileId: String): EventMembers? {
        return repository.getEventMemberDetails(userProfileId)
    }

    /**
     * Reads the preference again so the flow reflects a skip recorded after construction.
     */
    fun refreshPrinterSetupState() {
        val activeEventId = EventService.getEvent()?.id ?: ""
        _isPrinterSetupSkipped.value = PreferencesUtil.isPrinterSetupSkipped(activeEventId)
    }

    /**
     * To update the participant status
     */
    fun updateParticipantStatus(isCheckIn : Boolean, onSuccess : () -> Unit = {}, role: Int = R.string.attendee) {
        // Success message for the given role
        val successMsg = if (isCheckIn) {
            // The role string resource's text fills the "role" placeholder of the success
            // template, for example an attendee or another role from the module.
            GeneralUtil.replaceMustaches(context.getString(R.string.role_based_checkin_success), mapOf("role" to context.getString(role)))
        } else {
            GeneralUtil.replaceMustaches(context.getString(R.string.role_based_checkout_success), mapOf("role" to context.getString(role)))
        }
        // A non-null participantId picks the participant path. If the matching record has not
        // loaded yet, the method returns and nothing happens.
        if (participantId != null) {
            // --- CASE 1: Participant ---
            val pData = _participantData.value ?: return

            // The inner success callback first posts the generic check-in text. This callback then
            // runs and replaces it with the role-based text, so the screen ends up showing
            // successMsg.
            updateParticipantStatus(pData, isCheckIn) {
                _message.value = successMsg
                onSuccess.invoke()
            }
        } else {
            // --- CASE 2: Attendee ---
            val aData = _attendeeData.value ?: return

            updateAttendeeStatus(aData, isCheckIn) {
                _message.value = successMsg
                onSuccess.invoke()
            }
        }
    }

    /**
     * The bottom check-in/check-out button: a checked-in person is checked out, anyone else is
     * checked in. An unpaid attendee is checked in through the mark-as-paid sheet, which asks for
     * the payment option. After a check-in with badge printing available, no printer configured and
     * printer setup not skipped, the printer setup sheet is offered.
     */
    fun onCheckInOrCheckOut(isCheckedIn: Boolean, isPrinterSetupSkipped: Boolean) {
        val attendee = _attendeeData.value?.attendee
        // Only the attendee path can hit this branch, and only for a check-in, because isCheckedIn
        // is false.
        if (!isCheckedIn && participantId == null && attendee != null && !attendee.paymentDetails.isPaymentPaid) {
            showMarkAsPaidAndCheckInBottomSheet(attendee.id)
            return
        }
        // Attendee screens have no participant profile, so the ATTENDEE module is used. The first
        // item of the pair from getRoleWithIconAndColor is the string resource that names the
        // role.
        val module = _participantData.value?.participantProfile?.module ?: BackstageConstants.EventModules.ATTENDEE
        // The target state is the opposite of the current one: a checked-in person is checked out.
        updateParticipantStatus(!isCheckedIn, onSuccess = {
            if (!isCheckedIn && isBadgePrintAvailable && !isPrinterSetupSkipped &&
                !OrganizerApplication.eODataBase.printerDao().isPrinterConfigured(event?.id.orEmpty())) {
                // The printer check uses the event's id, or an empty id when there is no event.
                viewModelScope.launch { ActivityCommonsUtil.showPrinterSetUpDialog(context as BaseAppCompatActivity) }
            }
        }, role = CommonUtils.getRoleWithIconAndColor(module).first)
    }

    /**
     * To update the attendee status
     */
    fun updateAttendeeStatus(attendeeData: AttendeeData, isCheckIn : Boolean,
                             onSuccess : () -> Unit = {}) {
        _message.update { null }
        // isLoading stays true until one of the repository callbacks or the network check resets
        // it.
        _isLoading.update { true }
        viewModelScope.launch {
            var isNetworkMissing = false
            // The callback runs when there is no network. It clears loading and sets the flag, and
            // the flag is what ends the coroutine.
            ActivityCommonsUtil.checkNetworkConnectionIfNotExistsReturn(context as ParticipantDetailsActivity) {
                _isLoading.update { false }
                isNetworkMissing = true
            }
            if (isNetworkMissing) return@launch
            // There are three outcomes: success, error (its message is posted) and cancel (loading
            // is cleared with no message).
            repository.performAttendeeCheckIn(
                attendeeData = attendeeData,
                isCheckIn = isCheckIn,
                activity = context as BaseAppCompatActivity,
                onSuccess = {
                    _isLoading.update { false }
                    _message.update {
                        // Uses the generic participant text; the public updateParticipantStatus
                        // overwrites it through onSuccess.
                        context.getString(
                            if (isCheckIn) R.string.participant_checkin_success
                            else R.string.participant_checkout_success
                        )

                    }
                    if (isCheckIn) repository.checkAutoPrintAndDoBadgePrint(attendeeData, participantData.value,
                        context as BaseAppCompatActivity)
                    onSuccess.invoke()
                },
                onError = { message -> _isLoading.update { false }
                    _message.update { message } },
                onCancelClick = {_isLoading.update { false } }
            )
        }
    }

    /** To update the participant status */
    private fun updateParticipantStatus(participantData: ParticipantData, isCheckIn : Boolean,
                                        onSuccess: () -> Unit = {}) {
        _message.update { null }
        _isLoading.update { true }
        viewModelScope.launch {
            // Unlike the attendee path, this path has no network check before the repository call.
            repository.performParticipantCheckIn(
                participantData = participantData,
                isCheckIn = isCheckIn,
                activity = context as ParticipantDetailsActivity,
                onSuccess = { _ ->
                    _isLoading.update { false }
                    _message.update {
                        // After a check-in, auto-print receives the current attendee value along
                        // with this participant's data.
                        context.getString(
                            if (isCheckIn) R.string.participant_checkin_success
                            else R.string.participant_checkout_success
                        )
                    }
                    if (isCheckIn) repository.checkAutoPrintAndDoBadgePrint(attendeeData.value, participantData,
                        context as BaseAppCompatActivity)
                    onSuccess.invoke()
                },
                onError = { t ->
                    _isLoading.update { false }
                    _message.update { t.message }
                },
                onCancelClick = { _isLoading.update { false } }
            )
        }
    }

    /**
     * Prints with whatever records are loaded now; the completion callback is empty, so loading
     * and message stay as they are.
     */
    fun performPrintBadge() {
        repository.doBadgePrint(attendeeData.value, participantData.value) {

        }
    }

    /**
     * Runs only when attendee data is loaded. Success posts the check-in text and an error posts
     * the throwable's message.
     */
    fun performContinueToCheckIn() {
        _isLoading.update { true }
        viewModelScope.launch {
            attendeeData.value?.let {
                repository.performContinueToCheckIn(
                    attendeeData = it,
                    onSuccess = {
                        _isLoading.update { false }
                        _message.update { context.getString(R.string.participant_checkin_success) }
                    },
                    onError = { t ->
                        _isLoading.update { false }
                        _message.update { t.message }
                    }
                )
            }
        }
    }

    /**
     * The repository shows the sheet on the current activity; that sheet's choice comes back
     * through performMarkAsPaid.
     */
    fun showMarkAsPaidAndCheckInBottomSheet(attendeeId: String) {
        repository.showMarkAsPaidAndCheckInBottomSheet(attendeeId, context as ParticipantDetailsActivity)
    }

    /**
     * Always sends markAsPaid = true with the chosen payment option. The check-in and check-out
     * times are passed on unchanged and may be null. Both results reach the caller after the flows
     * are updated.
     */
    fun performMarkAsPaid(
        selectedPaymentOption: String,
        checkInTime: String?,
        checkOutTime: String?,
        onSuccess: () -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        _isLoading.update { true }
        viewModelScope.launch {
            attendeeData.value?.let {
                repository.performMarkAsPaid(
                    attendeeData = it,
                    selectedPaymentOption = selectedPaymentOption,
                    checkInTime = checkInTime,
                    checkOutTime = checkOutTime,
                    markAsPaid = true,
                    onSuccess = {
                        _isLoading.update { false }
                        _message.update { context.getString(R.string.participant_checkin_success) }
                        onSuccess.invoke()
                    }, onError = { t ->
                        _isLoading.update { false }
                        _message.update { t.message }
                        onError.invoke(t)
                    }
                )
            }
        }
    }


    fun getAvailableMenuActions(
        context: Context,
        attendeeData: AttendeeData,
        attendeeCheckIn: AttendeeCheckIn?
    ): List<String> {
        // isFromCheckIn is passed so the repository can offer different actions when the screen
        // was opened from the check-in tab.
        return repository.getAvailableMenuActions(context, attendeeData, attendeeCheckIn, isFromCheckIn)
    }

    /**
     * Undoes the check-in for the date currently selected in EventService.
     */
    fun undoCheckInForAttendee() {
        _isLoading.update { true }

        viewModelScope.launch {
            attendeeData.value?.let {
                repository.undoAttendeeCheckIn(
                    attendeeData = it,
                    selectedDate = EventService.selectedAttendeeCheckInDate,
                    undoDone = { isUndone ->
                        _isLoading.update { false }
                        _message.update {
                            // The boolean from the repository chooses between the success text and
                            // the generic error text.
                            context.getString(if (isUndone) R.string.undo_check_in_success else R.string.something_went_wrong)
                        }
                    }
                )
            }
        }
    }

    /**
     * Opens ChangeTicketClassActivity from the current activity, with the attendee's id in the
     * "ATTENDEE_ID" extra.
     */
    fun navigateToChangeTicketClass(attendeeData: AttendeeData) {
        context.let { ctx ->
            val intent = Intent(ctx as ParticipantDetailsActivity, ChangeTicketClassActivity::class.java)
            intent.putExtra("ATTENDEE_ID", attendeeData.attendee.id)
            (context as ParticipantDetailsActivity).startActivity(intent)
        }
    }
}
