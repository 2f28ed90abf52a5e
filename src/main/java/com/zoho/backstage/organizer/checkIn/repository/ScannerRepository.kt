/*
 * Looks up attendees for a check-in scan and resolves zone check-in profiles, trying the local
 * database first and the remote API second. The event, zone, portal and session identifiers are
 * held on the instance, and zone and session can be changed after construction because they are
 * read when each call runs. Callback-based API calls are turned into suspend functions with
 * suspendCancellableCoroutine, so each callback resumes the waiting caller exactly once. An
 * attendee fetched remotely during check-in is written to the local database before being
 * returned, so a later scan of the same ticket can be found locally.
 */
package com.zoho.backstage.organizer.checkIn.repository

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.AttendeeCheckInWrapper
import com.zoho.backstage.organizer.model.AttendeeWrapper
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.zone.toLoadCheckInProfileDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * zoneId and sessionId are vars so one repository can follow the zone or session picked on screen;
 * eventId and portalId are fixed for its lifetime.
 */
class ScannerRepository(
    val eventId: String,
    var zoneId: String,
    val portalId: Long,
    var sessionId: String?
) {

    /**
     * eoDatabase serves the check-in flow and zone lookups, while attendeeDao serves only the
     * three thin query wrappers further down.
     */
    private val eoDatabase = OrganizerApplication.database
    private val attendeeDao = OrganizerApplication.eODataBase.attendeeDao()

    /**
     * fetchZoneProfile reads zoneId when it is called, so a lookup that starts after this change
     * uses the new zone.
     */
    fun updateZoneId(newZoneId: String) {
        zoneId = newZoneId
    }

    /**
     * Passing null makes getSessionAttendee return null for every ticket until a session id is set
     * again.
     */
    fun updateSessionId(newSessionId: String?) {
        sessionId = newSessionId
    }


    /**
     * Main check-in method using optimized local-first strategy
     */
    suspend fun performCheckIn(searchStrings: List<String>): Result<List<AttendeeData>> {
        // Returns before any database or network access when check-in is switched off for the
        // event.
        if (!EventService.getIsCheckInEnabledForEvent()) {
            return Result.failure(IllegalStateException("Check-in is disabled"))
        }

        val attendeesData = ArrayList<AttendeeData>()
        // The restricted list is read once per call and applied to every search string in it.
        val restrictedTicketClasses = EventService.getRestrictedTicketClasses()

        // Search strings are handled one at a time and results are appended. Attendees reached
        // through more than one string are kept once.
        searchStrings.forEach { searchString ->
            var attendeeData = eoDatabase.getQRCodeSearchAttendeeData(eventId, searchString).firstOrNull()

            // A local hit widens the result to the whole order. For example, scanning one ticket
            // of a three-ticket order where one ticket class is restricted adds the other two
            // attendees.
            if (attendeeData != null) {
                val orderId = attendeeData.attendee.orderId ?: ""
                val allAttendees = eoDatabase.getAttendeesDataByOrderId(eventId, orderId).orEmpty().filterNotNull()
                val filteredAttendees = allAttendees.filter { attendee ->
                    !restrictedTicketClasses.contains(attendee.attendee.ticketClass)
                }

                if (filteredAttendees.isNotEmpty()) {
                    attendeesData.addAll(filteredAttendees)
                } else {
                    // Every attendee on this order holds a restricted ticket class, so the ticket
                    // is fetched remotely instead. The remote result goes through the same
                    // restricted-class filter.
                    fetchAttendeeByTicketId(searchString)
                        ?.takeIf { !restrictedTicketClasses.contains(it.attendee.ticketClass) }
                        ?.let { attendeesData.add(it) }
                }
            } else {
                // Nothing matched locally, so the ticket is fetched remotely; a failed remote call
                // adds nothing for this string.
                fetchAttendeeByTicketId(searchString)?.let { attendeesData.add(it) }
            }
        }
        // Failure is returned only when no search string produced an attendee, whether from the
        // database or from the network.
        return if (attendeesData.isNotEmpty()) {
            Result.success(attendeesData.distinctBy { it.attendee.id })
        } else {
            Result.failure(Exception("No attendees found"))
        }
    }

    /**
     * The check-in overview is stored only when it exists and transform returns non-null, but the
     * attendee record is inserted every time.
     */
    fun updateAttendeeDataInDB(attendeeWrapper: AttendeeWrapper) {
        attendeeWrapper.attendeeCheckInOverview?.let { data ->
            data.transform(eventId)?.let {
                eoDatabase.insertAttendeeCheckIn(it)
            }
        }
        eoDatabase.insertAttendee(attendeeWrapper.attendee)
    }

    /**
     * Unlike updateAttendeeDataInDB, this stores only the check-in overview and leaves the
     * attendee row untouched.
     */
    suspend fun updateAttendeeCheckInToDB(attendeeCheckInWrapper: AttendeeCheckInWrapper) {
        attendeeCheckInWrapper.attendeeCheckInOverview?.let { data ->
            data.transform(eventId)?.let {
                eoDatabase.insertAttendeeCheckIn(it)
            }
        }
    }

    /**
     * Both callbacks resume the continuation. The error callback resumes with null, so callers
     * cannot tell a missing ticket from a failed request.
     */
    private suspend fun fetchAttendeeByTicketId(ticketId: String) : AttendeeData? = suspendCancellableCoroutine { continuation ->
        EventApiManager.getAttendeeByTicketId(
            portalId,
            eventId,
            ticketId,
            { attendeeWrapper ->
                updateAttendeeDataInDB(attendeeWrapper)
                // The result wraps only the attendee, so the caller receives no check-in overview
                // even though one was just saved.
                val attendeeData = AttendeeData(attendeeWrapper.attendee)
                continuation.resume(attendeeData, null)
            },
            { _ ->
                continuation.resume(null, null)
            }
        )
    }

    suspend fun fetchZoneProfile(
        searchString: String
    ): ZoneProfileDataResult {
        // The participant is looked up by ticket id first, then by participant id, both within the
        // current zoneId.
        val participant = eoDatabase.getZoneParticipantBasedOnTicketId(zoneId, searchString)
            ?: eoDatabase.getZoneParticipantById(zoneId, searchString)
        if (participant != null) {
            return ZoneProfileDataResult.Local(participant)
        }

        // The scanned string decides the endpoint: attendee codes go to the attendee-by-ticket API
        // and every other module goes to the zone-user API.
        val moduleId = BackstageConstants.EventRoleIdsForQRCode.toModuleId(searchString)
        return suspendCancellableCoroutine { continuation ->
            if (moduleId == BackstageConstants.EventModules.ATTENDEE) {
                EventApiManager.getAttendeeByTicketId(portalId, eventId, searchString,
                    { attendeeWrapper ->
                        continuation.resume(ZoneProfileDataResult.RemoteAttendee(
                            attendeeWrapper.attendee.toLoadCheckInProfileDetailsParams()), null)
                    },
                    { continuation.resume(ZoneProfileDataResult.Failure, null) }
                )
            } else {
                // A successful callback carrying a null response is reported as Failure, the same
                // as the error callback.
                ZoneApiManager.getZoneUser(portalId, eventId, moduleId, searchString,
                    { response ->
                        if (response != null) {
                            continuation.resume(
                                ZoneProfileDataResult.RemoteZoneProfile(
                                    response.checkInProfiles.toLoadCheckInProfileDetailsParams()), null)
                        } else {
                            continuation.resume(ZoneProfileDataResult.Failure, null)
                        }
                    },
                    { continuation.resume(ZoneProfileDataResult.Failure, null) }
                )
            }
        }
    }

    suspend fun updateAttendeeStatus(attendee: AttendeeData, isCheckIn: Boolean
    ): Result<AttendeeData> = try {
        Result.success(attendee)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Returns the locally stored attendee only when a session id is set and that session exists
     * locally; otherwise it returns null. It also returns null when the ticket is not in the
     * database.
     */
    fun getSessionAttendee(ticketId: String): com.zoho.backstage.organizer.model.Attendee? {
        val attendeeData = eoDatabase.getAttendeeDataByTicketId(eventId, ticketId)
        val attendee = attendeeData?.attendee
        val sid = sessionId
        if (sid != null) {
            // A session id with no matching local session returns null instead of falling through
            // to the attendee.
            val session = eoDatabase.getSession(sid) ?: run { return null }
            val isRegistered = EventService.getIsAttendeeRegisteredForSession(attendee?.id ?: "", session.id)
            val isCheckedIn = EventService.getIsAttendeeCurrentlyCheckedInForSession(attendee?.id ?: "", session.id)
            val isInCheckInList = EventService.getIsAttendeeInCheckInListForSession(attendee?.id ?: "", session.id)
            val isPaymentPaid = attendee?.paymentDetails?.isPaymentPaid ?: false
            val canIssueTicket = isPaymentPaid || attendee?.issueTicket == true
            return attendee
        }
        return null
    }

    /**
     * Perform database search for QR Code scanning
     * @param eventId Event identifier
     * @param searchQuery Search query (ticket ID or QR content)
     * @return List of matching attendees
     */
    suspend fun getQRCodeSearchAttendeeData(
        eventId: String,
        searchQuery: String
    ): List<AttendeeData> = attendeeDao.getQRCodeSearchAttendeeData(eventId, searchQuery)

    /**
     * Perform database search for General search (Returns exact ticket match or null)
     * @param eventId Event identifier
     * @param ticketId Exact ticket ID
     * @return Attendee data if found, null otherwise
     */
    suspend fun getAttendeeByTicketId(
        eventId: String,
        ticketId: String
    ): AttendeeData? = attendeeDao.getAttendeeByTicketId(eventId, ticketId)

    /**
     * Get attendees by order ID (local database only)
     *
     * @param eventId The event identifier
     * @param orderId The order identifier
     * @return List of attendees matching the order ID
     */
    suspend fun getAttendeesByOrderId(
        eventId: String,
        orderId: String
    ): List<AttendeeData> = attendeeDao.getAttendeesDataByOrderId(eventId, orderId)


    /**
     * Check-in for single scan submission (local-only)
     * Only searches local database for attendee lookup
     */
    private suspend fun performSingleCheckIn(searchStrings: List<String>): Result<List<AttendeeData>> {
        // The database reads run on the IO dispatcher, and any exception they throw becomes a
        // failed Result instead of propagating.
        return withContext(Dispatchers.IO) {
            try {
                val results = mutableListOf<AttendeeData>()

                // The event id here comes from EventService, not from this repository's eventId,
                // and each string's matches are appended without removing duplicates.
                searchStrings.forEach { searchQuery ->
                    val localResults = eoDatabase.getQRCodeSearchAttendeeData(
                        EventService.getEvent()?.id ?: "", searchQuery
                    )
                    if (localResults.isNotEmpty()) {
                        results.addAll(localResults)
                    }
                }

                if (results.isNotEmpty()) {
                    Result.success(results)
                } else {
                    Result.failure(Exception("No attendees found"))
                }
            } catch (exception: Exception) {
                Result.failure(exception)
            }
        }
    }

    private suspend fun getAttendeeByTicketId(ticketId: String) {
    }

    private suspend fun performParticipantCheckIn(searchStrings: List<String>): Result<List<AttendeeData>> {
        return withContext(Dispatchers.IO) {
            try {
                Result.failure(Exception("Participant check-in not implemented"))
            } catch (exception: Exception) {
                Result.failure(exception)
            }
        }
    }
}
