/*
 * Backs a check-in list screen that filters attendees and participants by a status label, a search
 * text, a check-in date and an event module, and publishes the matching lists plus per-status
 * counts. The four private state flows are the single inputs: each list combines them and switches
 * to a new repository query whenever any of them changes. Coroutines launched in init keep the
 * attendee counts, participant counts and overall count live, each restarting when its inputs
 * change. The date filter comes from the event's check-in setting and is overridden by updateDate.
 * Statuses are told apart by comparing against localized string resources.
 */
package com.zoho.backstage.organizer.checkIn.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.checkIn.repository.CheckInRepository
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.EventCheckInSetting
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.util.DateUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * isFromCheckIn picks which repository count backs the "all" attendee totals: getAllAttendeesCount
 * when true, getAllAttendeesCountWithoutRestrictedClass when false.
 */
class ParticipantViewModel(
    private val repository: CheckInRepository,
    private val context: Context,
    private val isFromCheckIn: Boolean = false
) : ViewModel() {

    /**
     * With no current event the id is an empty string, and every repository query below still runs
     * with it.
     */
    private val eventId = EventService.getEvent()?.id ?: ""

    /**
     * Holds a localized label, not a key; callers of updateSelectedStatus must pass exactly one of
     * the R.string labels compared below, or every switch falls back to its "all" branch.
     */
    private val _selectedStatus =
        MutableStateFlow(context.getString(R.string.all))
    val selectedStatus: StateFlow<String> = _selectedStatus

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery

    /**
     * Keyed by status label; a key appears only after that status's count flow first emits, so
     * readers must handle absent keys.
     */
    private val _attendeeCounts = MutableStateFlow<Map<String, Int>>(emptyMap())
    val attendeeCounts: StateFlow<Map<String, Int>> = _attendeeCounts

    private val _eventCheckInSetting = MutableStateFlow<EventCheckInSetting?>(null)
    val eventCheckInSetting: StateFlow<EventCheckInSetting?> = _eventCheckInSetting

    private val _isLoading = MutableStateFlow<Boolean>(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _module =
        MutableStateFlow(BackstageConstants.EventModules.ATTENDEE)
    val module: StateFlow<Int> = _module

    private val _participantCounts = MutableStateFlow<Map<String, Int>>(emptyMap())
    val participantsCounts: StateFlow<Map<String, Int>> = _participantCounts

    /**
     * Filled only by the module observer in init and always queried with an empty search, so it
     * ignores the search text and date.
     */
    var participantOverAllCount = MutableStateFlow<Int>(0)

    private val _isSearchClicked = MutableStateFlow(false)
    val isSearchClicked = _isSearchClicked.asStateFlow()

    /**
     * Null means the date-aware repository queries receive no date.
     */
    private val _date = MutableStateFlow<String?>(null)

    /**
     * Kept so updateDate can cancel the running attendee-count observer before starting a new one.
     */
    private var attendeeCountsJob: Job? = null

    fun setSearchClicked(isSearchClicked: Boolean) {
        _isSearchClicked.value = isSearchClicked
    }

    init {
        attendeeCountsJob = viewModelScope.launch {
            observeAttendeeCounts()
        }
        observeEventCheckInSetting()
        viewModelScope.launch {
            observeParticipantCounts()
        }
        // Keeps the overall count in step with the selected module
        viewModelScope.launch {
            module.collectLatest {
                val overallCountFlow = when (it) {
                    BackstageConstants.EventModules.ATTENDEE -> {
                        if (!isFromCheckIn) {
                            // Not from check-in: counts without the restricted class, the same
                            // rule getAttendeeCountFlow applies to "all".
                            repository.getAllAttendeesCountWithoutRestrictedClass(eventId, "")
                        } else {
                            repository.getAllAttendeesCount(eventId, "")
                        }
                    }
                    else -> {
                        repository.getParticipantsCount(eventId, "", module.value)
                    }
                }
                // Collected inside the outer collectLatest, so a module change cancels this count
                // before the next module's count starts writing.
                overallCountFlow.collectLatest {
                    participantOverAllCount.value = it
                }
            }
        }
    }

    /**
     * Any input change re-emits the triple, and flatMapLatest drops the previous query's flow.
     * Example: status = attended label, query "ann", date d calls getAttendedAttendees(eventId,
     * "ann", d). The "all" branch ignores the date. Lazily starts on the first collector and keeps
     * running until viewModelScope ends.
     */
    val attendeesData: StateFlow<List<AttendeeData>> =
        combine(_selectedStatus, _searchQuery, _date) { status, query, date ->
            Triple(status, query, date)
        }.flatMapLatest { (status, query, date) ->
            when (status) {
                context.getString(R.string.all) -> repository.getAttendeesData(eventId, query)
                context.getString(R.string.yet_to_check_in) -> repository.getYetToCheckInAttendees(eventId, query, date)
                context.getString(R.string.attended) -> repository.getAttendedAttendees(eventId, query, date)
                context.getString(R.string.checked_in) -> repository.getCheckedInAttendees(eventId, query, date)
                context.getString(R.string.checked_out) -> repository.getCheckedOutAttendees(eventId, query, date)
                else -> repository.getAttendeesData(eventId, query)
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Same switching as attendeesData with the module added; the fourth value, named count, is the
     * module id. The yet-to-check-in branch here passes no date, unlike the attendee version.
     */
    val participantsData: StateFlow<List<ParticipantData>> =
        combine(_selectedStatus, _searchQuery, _date, _module) { status, query, date ,count ->
            StatusQueryDateModule(status, query, date ,count)
        }.flatMapLatest { (status, query, date,count) ->
            when (status) {
                context.getString(R.string.all) -> repository.getParticipantsData(eventId, query, count)
                context.getString(R.string.yet_to_check_in) -> repository.getYetToCheckInParticipants(eventId, query, count)
                context.getString(R.string.attended) -> repository.getAttendedParticipants(eventId, query, date, count)
                context.getString(R.string.checked_in) -> repository.getCheckedInParticipants(eventId, query, date, count)
                context.getString(R.string.checked_out) -> repository.getCheckedOutParticipants(eventId, query, date, count)
                else -> repository.getParticipantsData(eventId, query, count)
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())


    /**
     * On each setting emission, _date takes EventService.selectedAttendeeCheckInDate when
     * multi-day check-in is allowed, else null. Changing _date re-runs both lists and both count
     * observers.
     */
    private fun observeEventCheckInSetting() {
        viewModelScope.launch {
            repository.getEventCheckInSettingById(eventId).collectLatest {
                _eventCheckInSetting.value = it
                _isLoading.value = true
                _date.value = if (this@ParticipantViewModel._eventCheckInSetting.value?.allowMultiDayCheckIn == true) {
                    DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
                } else {
                    null
                }
                _isLoading.value = false
            }
        }
    }

    fun updateSelectedStatus(status: String) {
        _selectedStatus.value = status
    }

    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
    }


    /**
     * Setting _date re-triggers the lists; the attendee-count observer is also cancelled and
     * relaunched, reading the current search and this date.
     */
    fun updateDate(date: Long) {
        _isLoading.value = true
        _date.value = DateUtil.getDateTimeInZeroFormat(date)
        attendeeCountsJob?.cancel()
        attendeeCountsJob = viewModelScope.launch {
            observeAttendeeCounts()
        }
        _isLoading.value = false
    }

    /**
     * The search is cleared before the module switches, so the new module's lists and counts start
     * unfiltered.
     */
    fun updateModule(module: Int) {
        _searchQuery.update { "" }
        _module.value = module
    }

    /**
     * The else branch uses getAllAttendeesCount whatever isFromCheckIn is; only the "all" label
     * honours that flag.
     */
    private suspend fun getAttendeeCountFlow(status: String, query: String, date: String?): Flow<Int> {
        return when (status) {
            context.getString(R.string.all) -> {
                if (isFromCheckIn) {
                    repository.getAllAttendeesCount(eventId, query)
                } else {
                    repository.getAllAttendeesCountWithoutRestrictedClass(eventId, query)
                }
            }
            context.getString(R.string.yet_to_check_in) -> repository.getYetToCheckInAttendeesCount(eventId, query, date)
            context.getString(R.string.attended) -> repository.getAttendedAttendeesCount(eventId, query, date)
            context.getString(R.string.checked_in) -> repository.getCheckedInAttendeesCount(eventId, query, date)
            context.getString(R.string.checked_out) -> repository.getCheckedOutAttendeesCount(eventId, query, date)
            else -> repository.getAllAttendeesCount(eventId, query)
        }
    }

    /**
     * The "all" branch uses the module argument, while the other branches read _module.value at
     * the moment of the call.
     */
    private suspend fun getParticipantCountFlow(
        status: String,
        query: String,
        date: String?,
        module: Int
    ): Flow<Int> {
        return when (status) {
            context.getString(R.string.all) -> repository.getParticipantsCount(eventId, query, module)
            context.getString(R.string.yet_to_check_in) -> repository.getYetToCheckInParticipantsCount(eventId, query, _module.value)
            context.getString(R.string.attended) -> repository.getAttendedParticipantsCount(eventId, query, date, _module.value)
            context.getString(R.string.checked_in) -> repository.getCheckedInParticipantsCount(eventId, query, date, _module.value)
            context.getString(R.string.checked_out) -> repository.getCheckedOutParticipantsCount(eventId, query, date, _module.value)
            else -> repository.getParticipantsCount(eventId, query, _module.value)
        }
    }

    /**
     * coroutineScope makes the five launches children of the current pair, so collectLatest
     * cancels all of them together.
     */
    private suspend fun observeAttendeeCounts() {
        // Every change of search or date starts a fresh set of per-status counts for that pair;
        // the counts of the previous pair stop with it, so they cannot overwrite the new ones.
        combine(_searchQuery, _date) { query, date ->
            query to date
        }.collectLatest { (query, date) -> coroutineScope {
            // Five fixed labels, one concurrent count flow each; keys match the labels in
            // _selectedStatus.
            listOf(
                context.getString(R.string.all),
                context.getString(R.string.attended),
                context.getString(R.string.checked_in),
                context.getString(R.string.checked_out),
                context.getString(R.string.yet_to_check_in)
            ).forEach { status ->
                launch {
                    // Copy-then-replace of the map lets the StateFlow see a new value; keys from
                    // the previous pair stay until this pair's flow for the same label emits.
                    // Example: checked-in emits 3, so only that key changes to 3.
                    getAttendeeCountFlow(status, query, date)
                        .collectLatest { count ->
                            _attendeeCounts.value = _attendeeCounts.value.toMutableMap().apply {
                                put(status, count)
                            }
                        }
                }
            }
        } }
    }

    /**
     * Same per-status pattern as observeAttendeeCounts, but a module change also restarts every
     * count.
     */
    private suspend fun observeParticipantCounts() {
        combine(_searchQuery, _date, _module) { query, date, module ->
            Triple(query, date, module)
        }.collectLatest { (query, date, module) -> coroutineScope {
            listOf(
                context.getString(R.string.all),
                context.getString(R.string.attended),
                context.getString(R.string.checked_in),
                context.getString(R.string.checked_out),
                context.getString(R.string.yet_to_check_in)
            ).forEach { status ->
                launch {
                    // Receives the module from the combined triple; see getParticipantCountFlow
                    // for which branches actually use it.
                    getParticipantCountFlow(status, query, date, module)
                        .collectLatest { count ->
                            _participantCounts.value = _participantCounts.value.toMutableMap().apply {
                                // Each status writes only its own key, so the five concurrent
                                // collectors update separate entries.
                                put(status, count)
                            }
                        }
                }
            }
        } }
    }

}
