/*
 * Drives a QR scanner check-in screen by turning scanned codes into an attendee, a session
 * attendee or a zone profile through the repository, depending on the check-in type, and
 * publishing the results and messages as state flows for the UI. Session details such as name,
 * hall, time and track colors are read from the database once, when the view model is built, from
 * the repository's session id. A scan with a usable first code clears the previous results before
 * its lookup starts. Check-in and check-out go through the repository and set a success or error
 * message, which clearMessages resets. A collector started in init keeps the restricted-attendee
 * flag in step with the current attendee data.
 */
package com.zoho.backstage.organizer.checkIn.viewModel

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.checkIn.repository.ScannerRepository
import com.zoho.backstage.organizer.checkIn.repository.ZoneProfileDataResult
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.ScannerOptionsType
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.Tracks
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.model.zone.ZoneProfileData
import com.zoho.backstage.organizer.ui.ScanUiEvent
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.appendDotWithColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Field initializers read OrganizerApplication's database and context and query the database
 * synchronously, so both must be ready before an instance is built.
 */
class ScannerCheckInViewModel(private val repository: ScannerRepository) : ViewModel() {

    private val eoDatabase: EODao = OrganizerApplication.database
    private val context = OrganizerApplication.context

    private val _attendeeData = MutableStateFlow<AttendeeData?>(null)
    val attendeeData: StateFlow<AttendeeData?> = _attendeeData

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _showDialog = MutableStateFlow(false)
    val showDialog: StateFlow<Boolean> = _showDialog

    private val _checkInSuccessMessage = MutableStateFlow<String?>(null)
    val checkInSuccessMessage: StateFlow<String?> = _checkInSuccessMessage

    private val _checkInErrorMessage = MutableStateFlow<String?>(null)
    val checkInErrorMessage: StateFlow<String?> = _checkInErrorMessage

    /**
     * Scanning starts on the front camera, and toggleCamera switches between the two cameras from
     * here.
     */
    private val _cameraMode = MutableStateFlow(ScannerOptionsType.FRONT_CAMERA)
    val cameraMode: StateFlow<ScannerOptionsType> = _cameraMode

    private val _zoneProfileData = MutableStateFlow<ZoneProfileData?>(null)
    val zoneProfileData: StateFlow<ZoneProfileData?> = _zoneProfileData

    private val _remoteZoneParams = MutableStateFlow<ProfileDetails?>(null)
    val remoteZoneParams: StateFlow<ProfileDetails?> = _remoteZoneParams

    private val _sessionAttendee = MutableStateFlow<Attendee?>(null)
    val sessionAttendee: StateFlow<Attendee?> = _sessionAttendee

    /**
     * Read once at construction. When it is null, lookups use an empty event id and
     * sessionDateWithTime stays empty.
     */
    private val event: Event? = EventService.getEvent()

    /**
     * Starts as event check-in. The type actually used for a scan is the argument passed to
     * handleQrScannerResult.
     */
    private val _checkInType =
        MutableStateFlow(BackstageConstants.CheckInTypes.EVENT_CHECK_IN)
    val checkInType: StateFlow<String> = _checkInType.asStateFlow()

    /** The repository's session and zone, as stored when the view model is built. */
    private val _session = MutableStateFlow<Session?>(repository.sessionId?.let { eoDatabase.getSession(it) })
    val session: StateFlow<Session?> = _session.asStateFlow()

    /**
     * Looked up once from the repository's zone id, like the session above.
     */
    private val _zone = MutableStateFlow<Zone?>(eoDatabase.getZoneById(repository.zoneId))
    val zone: StateFlow<Zone?> = _zone.asStateFlow()

    private val _isCheckedIn = MutableStateFlow(false)
    val isCheckedIn: StateFlow<Boolean> = _isCheckedIn.asStateFlow()

    /**
     * Starts as true.
     */
    private val _isEventCheckOutAllowed = MutableStateFlow(true)
    val isEventCheckOutAllowed: StateFlow<Boolean> = _isEventCheckOutAllowed.asStateFlow()

    /**
     * A snapshot taken at construction, used only by the init collector. handleEventCheckIn reads
     * the list again for each scan.
     */
    private val restrictedTicketClasses = EventService.getRestrictedTicketClasses()
    private val _isRestrictedAttendee = MutableStateFlow(false)
    val isRestrictedAttendee: StateFlow<Boolean> = _isRestrictedAttendee.asStateFlow()

    private val _isFlashLightOn = MutableStateFlow(false)
    val isFlashLightOn: StateFlow<Boolean> = _isFlashLightOn.asStateFlow()

    private val _isAnimationPlaying = MutableStateFlow(true)
    val isAnimationPlaying: StateFlow<Boolean> = _isAnimationPlaying.asStateFlow()

    private val _shouldRecompose = MutableStateFlow(false)
    val shouldRecompose: StateFlow<Boolean> = _shouldRecompose.asStateFlow()

    private val _badgeSuccessMessage = MutableStateFlow<String?>(null)
    val badgeSuccessMessage: StateFlow<String?> = _badgeSuccessMessage.asStateFlow()

    private val _badgeErrorMessage = MutableStateFlow<String?>(null)
    val badgeErrorMessage: StateFlow<String?> = _badgeErrorMessage.asStateFlow()

    private val _showScanAgainDialog = MutableStateFlow(false)
    val showScanAgainDialog: StateFlow<Boolean> = _showScanAgainDialog.asStateFlow()

    /**
     * A shared flow with no replay, so a collector that subscribes late misses events emitted
     * before it subscribed.
     */
    private val _scanUiEvent = MutableSharedFlow<ScanUiEvent>()
    val scanUiEvent: SharedFlow<ScanUiEvent> = _scanUiEvent.asSharedFlow()


    /**
     * This value and the session-derived values below are computed once and do not follow later
     * changes to _session. Each one is empty when there is no session.
     */
    private val sessionName: String = _session.value?.let { eoDatabase.getSessionTitle(it.id) } ?: ""
    // Hall name is shown only when the venue is announced; otherwise "TBA"
    private val hallName: String = _session.value?.let { val venue = it.venue; if (it.venueTba == false && venue != null) eoDatabase.getHallName(venue) ?: "" else context.getString(R.string.tba) } ?: ""
    /**
     * Built from the session's start time and duration.
     */
    private val sessionTime: String = _session.value?.let {
            DateUtil.getSessionTime(
                it.startTime,
                it.duration
            )
        } ?: ""
    /**
     * When both a session and an event exist, the result is the session date with a colored dot
     * appended, then a space and sessionTime.
     */
    private val sessionDateWithTime: String = if (_session.value == null || event == null) {
            ""
        } else {
            // The session's day: the event's first day moved on by the session's agenda index.
            val sessionDate = DateUtil.getSessionStartDate(event.startDate, _session.value?.agendaIndex ?: 0)
            sessionDate.appendDotWithColor() + " $sessionTime"
        }

    /**
     * A session without a track id queries with an empty string.
     */
    private val track: Tracks? = _session.value?.let { eoDatabase.getTrack(it.track.orEmpty()) }
    /**
     * With a session whose track has no name in the database, the all-tracks label is shown
     * instead.
     */
    private val trackName: String = _session.value?.let {
            eoDatabase.getTrackName(it.track.orEmpty())
                ?: context.getString(R.string.all_tracks)
        } ?: ""
    /**
     * Boulder is used when there is no track and is also the fallback passed to the color
     * conversion.
     */
    private val trackColor: Int = if (track == null) ContextCompat.getColor(
            context,
            R.color.boulder
        ) else GeneralUtil.convertBase64ToColorString(
            context,
            track.colorProtoString,
            R.color.boulder
        )
    /**
     * Blends 60% toward white, so each channel becomes 0.4 × track + 0.6 × 255. For a black track,
     * each channel is 0.4 × 0 + 0.6 × 255 = 153.
     */
    private val lightTrackColor: Int = ColorUtils.blendARGB(trackColor, Color.WHITE, 0.6f)
    private val lightTrackBackgroundTintColor: ColorStateList = ColorStateList.valueOf(lightTrackColor)

    init {
        viewModelScope.launch {
            // Runs for the view model's lifetime. When attendee data is null, the ticket class is
            // null, and `in` is true only if the snapshot contains null.
            attendeeData.collect { data ->
                val ticketClass = data?.attendee?.ticketClass
                _isRestrictedAttendee.value =
                    ticketClass in restrictedTicketClasses
            }

        }

    }

    /**
     * This getter and the ones below return values fixed at construction.
     */
    fun getSessionName(): String {
        return sessionName
    }

    fun getHallName(): String {
        return hallName
    }

    fun getSessionTime(): String {
        return sessionTime
    }

    fun getSessionDateWithTime(): String {
        return sessionDateWithTime
    }

    fun getTrack(): Tracks? {
        return track
    }

    fun getLightTrackBackgroundTintColor(): ColorStateList {
        return lightTrackBackgroundTintColor
    }

    fun getTrackName(): String {
        return trackName
    }

    fun getTrackColor(): Int {
        return trackColor
    }

    fun getLightTrackColor(): Int {
        return lightTrackColor
    }

    /**
     * Only the first entry is checked for blank, and an empty list counts as invalid. Earlier
     * results are cleared before the lookup starts, so the screen never shows the previous
     * attendee while the new one loads. A session or zone scan looks up the first code in the
     * repository's session or zone; any other type goes through the event check-in.
     */
    fun handleQrScannerResult(result: List<String>, checkInType: String) {
        val firstResult = result.firstOrNull()
        if (firstResult.isNullOrBlank()) {
            // The return comes before the clearing below, so results from an earlier scan stay
            // visible along with this error.
            _checkInErrorMessage.value = "Invalid QR code"
            return
        }
        _attendeeData.value = null
        _zoneProfileData.value = null
        _remoteZoneParams.value = null
        _sessionAttendee.value = null

        viewModelScope.launch {
            val eventId = event?.id ?: ""
            val checkInResult = when (checkInType) {
                // A found attendee is published as a side effect. A missing one becomes a failure
                // with the not-found message.
                BackstageConstants.CheckInTypes.SESSION_CHECK_IN -> repository.getSessionAttendee(firstResult)
                    ?.let { Result.success(it.also { attendee -> _sessionAttendee.value = attendee }) }
                    ?: Result.failure(Exception(context.getString(R.string.attendee_not_found)))
                // A local profile goes to zoneProfileData, and both remote variants go to
                // remoteZoneParams, so the UI can tell them apart by which flow is non-null.
                BackstageConstants.CheckInTypes.ZONE_CHECK_IN -> when (val zoneResult = repository.fetchZoneProfile(firstResult)) {
                    is ZoneProfileDataResult.Local -> Result.success(zoneResult.profile.also { _zoneProfileData.value = it })
                    is ZoneProfileDataResult.RemoteAttendee -> Result.success(zoneResult.params.also { _remoteZoneParams.value = it })
                    is ZoneProfileDataResult.RemoteZoneProfile -> Result.success(zoneResult.params.also { _remoteZoneParams.value = it })
                    ZoneProfileDataResult.Failure -> Result.failure(Exception(context.getString(R.string.attendee_not_found)))
                }
                else -> handleEventCheckIn(eventId, result)
            }
            // Only failures are handled here. Success results have already been published inside
            // the branches above.
            checkInResult.onFailure {
                _checkInErrorMessage.value = it.message
            }
        }
    }
 /**
  * For each code, it searches locally and widens the first hit to every attendee in the same
  * order, dropping restricted ticket classes. If all of them are restricted, it falls back to a
  * ticket-id lookup and keeps that result only if it is not restricted. If nothing is found
  * locally, it adds the ticket-id lookup as returned. Two codes from the same order yield the same
  * attendees twice, and distinctBy on the attendee id keeps one copy of each.
  */
 private suspend fun handleEventCheckIn(
        eventId: String,
        searchStrings: List<String>
    ): Result<List<AttendeeData>> {

        // Returns before any lookup, and the caller shows this message as the check-in error.
        if (!EventService.getIsCheckInEnabledForEvent()) {
            return Result.failure(
                IllegalStateException("Check-in is disabled")
            )
        }

        val restrictedTicketClasses = EventService.getRestrictedTicketClasses()
        val matchedAttendees = mutableListOf<AttendeeData>()

        for (searchString in searchStrings) {
            var attendeeList = repository.getQRCodeSearchAttendeeData(eventId, searchString)
            // Only the first local match decides which order is expanded.
            val matched = attendeeList.firstOrNull()
            if (matched != null) {
                val orderId = matched.attendee.orderId
                attendeeList = repository.getAttendeesByOrderId(eventId, orderId)

                // Filter out attendees with restricted ticket classes
                val allowedAttendees = attendeeList.filter {
                    it.attendee.ticketClass !in restrictedTicketClasses
                }
                if (allowedAttendees.isNotEmpty()) {
                    matchedAttendees.addAll(allowedAttendees)
                } else {
                    fetchAttendeeByTicketId(searchString)
                        ?.takeIf { it.attendee.ticketClass !in restrictedTicketClasses }
                        ?.let { matchedAttendees.add(it) }
                }

            } else {
                fetchAttendeeByTicketId(searchString)?.let {
                    matchedAttendees.add(it)
                }
            }
        }

        return if (matchedAttendees.isNotEmpty()) {
            // Only the first match becomes the displayed attendee. The caller looks at the
            // returned list only for failure.
            _attendeeData.value = matchedAttendees.first()
            Result.success(matchedAttendees.distinctBy { it.attendee.id })
        } else {
            Result.failure(Exception(context.getString(R.string.attendee_not_found)))
        }
    }

    /**
     * Wraps the callback-based API as a suspend call. On success, the attendee is written to the
     * database and the event service before the coroutine resumes. On error, it resumes with null,
     * so callers treat a failed request the same as an attendee that was not found.
     */
    suspend fun fetchAttendeeByTicketId(ticketId: String): AttendeeData? = suspendCancellableCoroutine { continuation ->
        val portalId = PortalService.selectedPortal().id
        val eventId = event?.id ?: ""
        EventApiManager.getAttendeeByTicketId(
            portalId,
            eventId,
            ticketId,
            { responseData ->
                val attendeesData = AttendeeData(responseData.attendee)
                EventService.updateAttendeesInDB(listOf(responseData.attendee))
                EventService.addOrEditAttendee(responseData.attendee)
                continuation.resume(attendeesData) { cause, _, _ -> }
            },
            { _ ->
                continuation.resume(null) { cause, _, _ -> }
            }
        )
    }

    /**
     * Returns at once when there is no current activity. Once the day check passes, the request is
     * launched in a new IO scope, so this function returns before the request completes. A
     * successful response is saved to the database in viewModelScope, and an error sets the
     * check-in error message.
     */
    suspend fun updateAttendeeStatus(attendee: AttendeeData, isCheckIn: Boolean) {
        val currentActivity = context.currentActivity ?: return
        ActivityCommonsUtil.checkCurrentDayBeforeAction(
            event!!.status,
            currentActivity,
            {}
        ) { inTime, outTime ->
            CoroutineScope(Dispatchers.IO).launch {
                EventApiManager.updateAttendeeStatus(
                    event.portal,
                    event.id,
                    attendee.attendee.ticketId,
                    isCheckIn,
                    EventService.selectedAttendeeCheckInDate,
                    inTime,
                    outTime,
                    { attendeeData ->
                        viewModelScope.launch {
                            repository.updateAttendeeCheckInToDB(attendeeData)
                        }
                    },
                    { error ->
                        _checkInErrorMessage.value = error.message
                    }
                )

            }
        }
    }

    /**
     * Does nothing when no attendee is shown. The loading flag brackets the repository call, and
     * on success the returned data replaces the shown attendee.
     */
    fun updateAttendeeStatus(isCheckIn: Boolean) {
        viewModelScope.launch {
            val currentAttendee = _attendeeData.value ?: return@launch
            _isLoading.value = true
            val result = repository.updateAttendeeStatus(currentAttendee, isCheckIn)
            _isLoading.value = false
            result.onSuccess {
                _attendeeData.value = it
                _checkInSuccessMessage.value = if (isCheckIn) "Checked in successfully" else "Checked out successfully"
            }.onFailure {
                _checkInErrorMessage.value = it.message
            }
        }
    }

    /**
     * Resets the dialog and every lookup result but leaves messages alone; those are cleared by
     * clearMessages.
     */
    fun initiateScan() {
        _showDialog.value = false
        _attendeeData.value = null
        _zoneProfileData.value = null
        _remoteZoneParams.value = null
        _sessionAttendee.value = null
    }

    fun clearMessages() {
        _checkInSuccessMessage.value = null
        _checkInErrorMessage.value = null
    }

    /**
     * Any other option value falls through to the back camera.
     */
    fun toggleCamera() {
        _cameraMode.value = when (_cameraMode.value) {
            ScannerOptionsType.FRONT_CAMERA -> ScannerOptionsType.BACK_CAMERA
            ScannerOptionsType.BACK_CAMERA -> ScannerOptionsType.FRONT_CAMERA
            else -> ScannerOptionsType.BACK_CAMERA
        }
    }

    /**
     * Only clears the animation flag, which starts as true at construction.
     */
    fun stopScanning() {
        _isAnimationPlaying.value = false
    }
}
