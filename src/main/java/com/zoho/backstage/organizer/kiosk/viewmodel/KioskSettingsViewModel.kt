/*
 * Holds the kiosk settings screen's editable state and runs kiosk attendee actions for one event.
 * Settings are read from KioskRepository at construction into _kioskFlowData; the update functions
 * replace that value with a copy of the changed field, saveSettings writes the current value back
 * through the repository, and clearKioskSettings restores the snapshot taken at construction.
 * Search text in searchQuery drives attendeeListFlow, while check-in, badge printing and ticket
 * class refresh report results through caller callbacks. The success and error message flows are
 * set and cleared only by the caller.
 */
package com.zoho.backstage.organizer.kiosk.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.activity.KioskActivity
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.kiosk.repository.KioskRepository
import com.zoho.backstage.organizer.kiosk.state.KioskNetworkState
import com.zoho.backstage.organizer.model.AttendeeCheckInWrapper
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class KioskSettingsViewModel(eventId: String) : ViewModel() {
    private val kioskRepository: KioskRepository = KioskRepository(
        eventId = eventId
    )

   /**
    * Read once at construction, so it does not follow later saves made through this instance.
    */
   val isKioskLaunched: Boolean = kioskRepository.getKioskSettingValues(eventId).isKioskLaunched;


    /**
     * The public mutable flow lets callers write to it directly as well as through setSearchQuery.
     */
    var searchQuery = MutableStateFlow("")

    // Attendees matching the current search query
    @OptIn(ExperimentalCoroutinesApi::class)
    val attendeeListFlow: StateFlow<List<AttendeeData>> = searchQuery.flatMapLatest { query ->
        kioskRepository.getAttendeeListFlow(query).mapLatest { it }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Snapshot of the stored settings at construction, used by clearKioskSettings to discard
     * unsaved edits.
     */
    private var kioskDataFromDB: KioskSettings = kioskRepository.getKioskSettingValues(eventId)
    val ticketClass = kioskRepository.filteredTicketClassesFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())


    /**
     * Starts from KioskSettings(eventId) defaults until the coroutine launched in
     * loadKioskSettings replaces it with the stored values.
     */
    private val _kioskFlowData = MutableStateFlow(KioskSettings(eventId))
    val kioskFlowData: StateFlow<KioskSettings> = _kioskFlowData


    private val _kioskPasscode = kioskRepository.getKioskFlowPasscode(eventId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    /**
     * True only when a passcode is present: both null and an empty string give false.
     */
    val isPasscodeAdded = _kioskPasscode.map { !it.isNullOrEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private val _successMessage = MutableStateFlow<String?>(null)
    val successMessage: StateFlow<String?> get() = _successMessage.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> get() = _errorMessage.asStateFlow()


    init {
        loadKioskSettings(eventId)


    }


    /**
     * Reads the same repository values as kioskDataFromDB and publishes them as the editable
     * state.
     */
    private fun loadKioskSettings(eventId: String) {
        viewModelScope.launch {
            kioskRepository.getKioskSettingValues(eventId).let { settings ->
                _kioskFlowData.value = settings
            }
        }
    }

    fun saveSettings(eventId: String) {
        // Keeps every edited field from the current state and always marks the settings as added.
        // Saved with the kiosk enabled, the setup counts as done (isKioskSetupDone), which offers
        // "Launch kiosk" on the check-in console.
        val updatedSettings = _kioskFlowData.value.copy(
            eventId = eventId,
            isKioskEnabled = _kioskFlowData.value.isKioskEnabled,
            isKioskLaunched = _kioskFlowData.value.isKioskEnabled,
            isScanQREnabled = _kioskFlowData.value.isScanQREnabled,
            isSearchUsingTicketEnabled = _kioskFlowData.value.isSearchUsingTicketEnabled,
            isCheckInNewAttendeeEnabled = _kioskFlowData.value.isCheckInNewAttendeeEnabled,
            isAutoSuggestEnabled = _kioskFlowData.value.isAutoSuggestEnabled,
            isAutoCheckInEnabled = _kioskFlowData.value.isAutoCheckInEnabled,
            isPrintBadgeUpOnCheckInEnabled = _kioskFlowData.value.isPrintBadgeUpOnCheckInEnabled,
            isSetupShown = true,
            selectedTicketClassId = _kioskFlowData.value.selectedTicketClassId,
        )
        // Only the editable state is saved; kioskDataFromDB keeps its construction-time value, so
        // a later clearKioskSettings reverts to the settings from before this save.
        kioskRepository.insertKioskSettingsData(updatedSettings)
    }

    fun clearKioskSettings() {
        // Restores the stored values, including the ticket class selection, in one assignment.
        _kioskFlowData.value =kioskDataFromDB
    }

    // Update individual settings
    fun updateKioskEnabled(isEnabled: Boolean) {
        // Each update copies the whole current value, so edits to different fields accumulate
        // until they are saved or cleared.
        _kioskFlowData.value = _kioskFlowData.value.copy(isKioskEnabled = isEnabled)
    }

    fun updateScanQREnabled(isEnabled: Boolean) {
        _kioskFlowData.value = _kioskFlowData.value.copy(isScanQREnabled = isEnabled)
    }

    fun updateSearchUsingTicketEnabled(isEnabled: Boolean) {
        _kioskFlowData.value = _kioskFlowData.value.copy(isSearchUsingTicketEnabled = isEnabled)
    }

    fun updateAutoSuggestEnabled(isEnabled: Boolean) {
        _kioskFlowData.value = _kioskFlowData.value.copy(isAutoSuggestEnabled = isEnabled)
    }

    fun updateCheckInNewAttendeeEnabled(isEnabled: Boolean) {
        _kioskFlowData.value = _kioskFlowData.value.copy(isCheckInNewAttendeeEnabled = isEnabled)
    }

    fun updateAutoCheckInEnabled(isEnabled: Boolean) {
        _kioskFlowData.value = _kioskFlowData.value.copy(isAutoCheckInEnabled = isEnabled)
    }

    fun updatePrintBadgeEnabled(isEnabled: Boolean) {
        _kioskFlowData.value = _kioskFlowData.value.copy(isPrintBadgeUpOnCheckInEnabled = isEnabled)
    }

    /**
     * Replaces the whole selection rather than adding to it, so an empty list clears it.
     */
    fun updateSelectedTicketClassId(ticketClassId: List<String>) {
        _kioskFlowData.value = _kioskFlowData.value.copy(selectedTicketClassId = ticketClassId)
    }

    fun updateAttendeeStatus(
        attendeeData: AttendeeData,
        isCheckIn: Boolean,
        date: Long? = System.currentTimeMillis(),
        inTime: String? = null,
        outTime: String? = null,
        context: Context,
        onSuccessfulCheckIn: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            val response = kioskRepository.updateAttendeeStatus(
                attendeeData, isCheckIn, context, date, inTime, outTime
            )
            // Callbacks run in viewModelScope, so they are not called if the ViewModel is cleared
            // first.
            handleUpdateResponse(response, onSuccessfulCheckIn, onError)
        }
    }

    private fun handleUpdateResponse(
        response: KioskNetworkState<AttendeeCheckInWrapper>,
        onSuccessfulCheckIn: () -> Unit,
        onError: (String) -> Unit
    ) {
        // A Loading result calls neither callback.
        when (response) {
            is KioskNetworkState.Success -> onSuccessfulCheckIn()
            is KioskNetworkState.Error -> onError(response.message.toString())
            is KioskNetworkState.Loading -> {}
        }
    }

    fun printBadge(
        context: Context,
        attendeeData: AttendeeData,
        event: Event,
        onSuccessfulPrintBadge: () -> Unit,
        onError: () -> Unit,
        onDialogDismiss: () -> Unit,
    ) {
        val printerDao = OrganizerApplication.eODataBase.printerDao()
        // The context must be a KioskActivity, because the cast throws for any other context.
        ActivityCommonsUtil.performBadgePrint(
            context as KioskActivity,
            attendeeData,
            event,
            printerDao,
            false,
            isFromKiosk = true,
            onDialogDismissed = onDialogDismiss,
            onComplete = onSuccessfulPrintBadge,
            onError = onError
        )
    }

    fun refreshTicketClasses(onSuccess: () -> Unit = {}, onFailure: () -> Unit = {}) {
        viewModelScope.launch {
            val response = kioskRepository.updateTicketDetails()
            // Any result other than Success, including Loading, goes to onFailure.
            if (response is KioskNetworkState.Success) {
                // onSuccess runs 200 ms after a successful update.
                delay(200)
                onSuccess()
            } else {
                onFailure()
            }
        }
    }

    fun setSuccessMessage(message: String) {
        _successMessage.value = message
    }

    fun setErrorMessage(message: String) {
        _errorMessage.value = message
    }

    /**
     * Clears both messages together, so clearing one also clears the other.
     */
    fun clearMessage() {
        _successMessage.value = null
        _errorMessage.value = null
    }

    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

}
