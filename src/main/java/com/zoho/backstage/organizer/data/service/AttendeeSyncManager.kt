/*
 * Keeps an event's attendee and check-in data in the local database in step with the server, and
 * publishes sync progress as state flows. startAttendeeSync cancels the tracked job and starts a
 * separate participant-details sync. It then, in a new IO scope, loads the ticket form and event
 * metadata, pages attendees and check-ins in parallel, records the sync time and mirrors the
 * stored attendees into EventService. Status goes INITIAL, SYNCING, PARTIALLY_SYNCED on each page,
 * SYNCED, then back to INITIAL; failures also return to INITIAL. All state lives in this
 * singleton, so syncs for different events share one status flow and one tracked job.
 */
package com.zoho.backstage.organizer.data.service

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.model.EventSyncStatus
import com.zoho.backstage.organizer.model.EventTicketForm
import com.zoho.backstage.organizer.model.toAttendee
import com.zoho.backstage.organizer.service.APIService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.await

object AttendeeSyncManager {

    /**
     * Observers read through syncStatus; only the private helpers below write it. There is no
     * separate failed state, since syncFailed resets to INITIAL.
     */
    private val _syncStatus = MutableStateFlow(SyncStatusEvent(SyncStatus.INITIAL))
    val syncStatus: StateFlow<SyncStatusEvent> = _syncStatus.asStateFlow()

    /**
     * Holds the millisecond timestamp, as a string, of the last finished sync, or null after a
     * hard refresh or when none is stored.
     */
    private val _lastSyncTime = MutableStateFlow<String?>(null)
    val lastSyncTime: StateFlow<String?> = _lastSyncTime.asStateFlow()

    /**
     * Each createScope call overwrites this, so only the most recently created scope's job is
     * reachable by cancelSync.
     */
    private var syncJob: Job? = null
    private val database: EODao
        get() = OrganizerApplication.database
    private val apiService: APIService
        get() = OrganizerApplication.apiService

    /**
     * Gives each sync its own parent Job on the IO dispatcher, so cancelling that job stops every
     * coroutine launched in the returned scope.
     */
    private fun createScope(): CoroutineScope {
        val job = Job()
        syncJob = job
        return CoroutineScope(Dispatchers.IO + job)
    }

    /**
     * Without shouldResetStatus the flow keeps its last value, so a cancelled sync can leave
     * SYNCING or PARTIALLY_SYNCED showing until the next update.
     */
    fun cancelSync(shouldResetStatus: Boolean = false) {
        syncJob?.cancel()
        syncJob = null
        if(shouldResetStatus) {
            _syncStatus.update { SyncStatusEvent(SyncStatus.INITIAL) }
        }
    }

    private fun syncStarted() {
        _syncStatus.update {SyncStatusEvent(SyncStatus.SYNCING) }
    }

    private fun syncPartiallyCompleted() {
        _syncStatus.update { SyncStatusEvent(SyncStatus.PARTIALLY_SYNCED) }
    }

    /**
     * SYNCED stays visible for two seconds before falling back to INITIAL. Because this suspends,
     * storeInCache in startAttendeeSync starts only after that pause.
     */
    private suspend fun syncCompleted() {
        _syncStatus.update { SyncStatusEvent(SyncStatus.SYNCED) }
        delay(2000)
        _syncStatus.update { SyncStatusEvent(SyncStatus.INITIAL) }
    }

    private fun syncFailed() {
        _syncStatus.update { SyncStatusEvent(SyncStatus.INITIAL) }
    }


    /**
     * pageSize applies only to attendee pages; check-in pages are judged against a fixed 500.
     * isHardRefresh wipes the stored sync times, so every attendee is requested again rather than
     * only those created or modified since the last run.
     */
    fun startAttendeeSync(
        portalId: Long,
        eventId: String,
        pageSize: Int = 500,
        checkInDate: Long? = null,
        isHardRefresh: Boolean = false
    ) {
        // Cancel any existing sync
        cancelSync(false)

        // This call also runs createScope, but the createScope below replaces syncJob straight
        // away, so the tracked job is the attendee sync.
        startParticipantDetailsSync(portalId, eventId, checkInDate, isHardRefresh)
        // Launch new sync
        createScope().launch {
            try {
                syncStarted() // Update UI and Sync state: STARTED

                // The previous sync time becomes both createdFrom and modifiedFrom, which makes
                // the attendee fetch incremental; null requests the full list.
                val attendeeGistFetchTime = if (isHardRefresh) {
                    database.clearEventSyncStatus(eventId)
                    null
                } else {
                    database.getEventSyncStatus(eventId)?.attendeeGistsLastSync
                }

                // Shows the previous sync time while the new run is in progress.
                _lastSyncTime.update { attendeeGistFetchTime }

                // Its Result is not checked, so a failed ticket form load does not stop the sync.
                loadAttendeeTicketFormProto(
                    portalId,
                    eventId
                )
                EventApiManager.fetchEventAttendeeMeta(portalId, eventId)
                EventApiManager.fetchEventCheckInSetting(portalId, eventId)
                // Fetch attendees and check-in data in parallel
                coroutineScope {
                    // Fetch attendees
                    val fetchAttendeesDeferred = async {
                        fetchAttendees(
                            portalId = portalId,
                            eventId = eventId,
                            pageSize = pageSize,
                            createdFrom = attendeeGistFetchTime,
                            modifiedFrom = attendeeGistFetchTime
                        )
                    }

                    // Clear old data and fetch check-in data
                    val fetchCheckInDataDeferred = async {
                        // Check-ins are wiped and refetched in full on every run, because
                        // fetchCheckInData gets no lastFetchedTime. The old rows are replaced only
                        // after every page has been fetched.
                        fetchCheckInData(portalId, eventId, checkInDate)
                    }

                    // An exception from either fetch cancels the other and is rethrown out of
                    // coroutineScope to the catch below, which resets the status through
                    // syncFailed.
                    fetchAttendeesDeferred.await()
                    fetchCheckInDataDeferred.await()
                }
                // The same timestamp is stored for attendees and check-ins and becomes the
                // createdFrom and modifiedFrom of the next run that is not a hard refresh.
                val syncTime = System.currentTimeMillis().toString()
                database.insertEventSyncStatus(
                    EventSyncStatus(
                        eventId = eventId,
                        attendeeGistsLastSync = syncTime,
                        getCheckInDataLastSync = syncTime
                    )
                )
                _lastSyncTime.update { syncTime }


                syncCompleted()

                // Collecting the attendee flow suspends here. This keeps the job alive and
                // refreshes EventService's list on each emission until the job is cancelled or the
                // flow ends.
                storeInCache(eventId)

            } catch (e: CancellationException) {
                // On the JVM, coroutine cancellation throws this type. A cancelled sync therefore
                // lands here and leaves the status untouched instead of reaching the generic
                // handler.
                println("Sync cancelled for event: $eventId")
            } catch (e: Exception) {
                e.printStackTrace()
                syncFailed()
            }
        }
    }

    /**
     * Pages are keyed by the id of the last attendee on the previous page. Each page is written to
     * the database before the next request, so a failure midway keeps the pages already stored.
     */
    private suspend fun fetchAttendees(
        portalId: Long,
        eventId: String,
        pageSize: Int = 500,
        embedDetails: Boolean = true,
        ticketClassId: String? = null,
        createdFrom: String? = null,
        modifiedFrom: String? = null
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        var response = apiService.getAttendeeGist(
            portalId = portalId,
            eventId = eventId,
            pageSize = pageSize,
            embedDetails = embedDetails,
            lastFetchedAttendeeId = null,
            ticketClassId = ticketClassId,
            createdFrom = createdFrom,
            modifiedFrom = modifiedFrom,
        )

        while (true) {
            database.insertAttendees(response.attendeeGists.map { it.toAttendee() })
            val lastAttendeeId = response.attendeeGists.lastOrNull()?.id

            syncPartiallyCompleted() // Update UI: PARTIALLY_SYNCED

            // A missing pagination block counts as no more items. Cancellation also ends the loop,
            // and the function still returns success.
            if (response.pagination?.hasMoreItems != true || !isActive) {
                println("All attendees fetched for event: $eventId")
                break
            }

            // fetch next page
            response = apiService.getAttendeeGist(
                portalId = portalId,
                eventId = eventId,
                pageSize = pageSize,
                embedDetails = embedDetails,
                lastFetchedAttendeeId = lastAttendeeId,
                ticketClassId = ticketClassId,
                createdFrom = createdFrom,
                modifiedFrom = modifiedFrom,
            )
        }

        Result.success(true)
    }

    /**
     * Unlike fetchAttendees, this gathers all rows in memory and writes them in one batch at the
     * end.
     */
    private suspend fun fetchCheckInData(
        portalId: Long,
        eventId: String,
        checkInDate: Long? = null,
        lastFetchedTime: String? = null,
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        var response = apiService.getAttendeeCheckInData(
            portalId = portalId,
            eventId = eventId,
            modifiedFrom = lastFetchedTime,
            createdFrom = lastFetchedTime,
            lastFetchedAttendeeId = null,
            date = checkInDate ?: System.currentTimeMillis()
        ).await()
        val fetchedCheckIns =
            response.attendeeCheckInOverviews.map { it.transform(eventId) }.toMutableList()

        // For example, 1200 check-ins arrive as pages of 500, 500 and 200, and the loop stops on
        // the page of 200. With exactly 1000, a third request returns an empty page that ends the
        // loop.
        while (true) {
            val lastAttendee = response.attendeeCheckInOverviews.lastOrNull()?.attendee
            syncPartiallyCompleted() // Update UI: PARTIALLY_SYNCED

            // A page with fewer than 500 entries is the last one
            if (response.attendeeCheckInOverviews.size != 500 || !isActive) {
                println("All check-in data fetched for event: $eventId")
                break
            }

            response = apiService.getAttendeeCheckInData(
                portalId = portalId,
                eventId = eventId,
                modifiedFrom = lastFetchedTime,
                createdFrom = lastFetchedTime,
                lastFetchedAttendeeId = lastAttendee,
                date = checkInDate ?: System.currentTimeMillis()
            ).await()
            fetchedCheckIns.addAll(response.attendeeCheckInOverviews.map { it.transform(eventId) })
        }

        // If cancellation broke the loop early, this throws before the delete, so the stored
        // check-ins stay as they were.
        ensureActive()
        // A null lastFetchedTime means a full fetch, so the old rows are dropped before the new
        // set is written; startAttendeeSync never passes a value.
        if (lastFetchedTime == null) {
            database.deleteAllAttendeeCheckIns()
        }
        database.insertAttendeeCheckIns(fetchedCheckIns)

        Result.success(true)
    }

    /**
     * Stores the encoded form in the database and hands the form itself to EventService. Any
     * exception, including one from the !! on customFormFormat, becomes Result.failure instead of
     * propagating.
     */
    private suspend fun loadAttendeeTicketFormProto(portalId: Long, eventId: String): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                val defaultTicketFormProto = apiService.getAttendeeTicketFormProto(portalId, eventId).await()
                database.insertEventTicketForm(EventTicketForm(eventId, defaultTicketFormProto.customFormFormat.encode()))
                EventService.setTicketFormProto(eventId, defaultTicketFormProto.customFormFormat!!)
                println("Ticket Form Proto Loaded for: $eventId")
                Result.success(true)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }


    private suspend fun storeInCache(eventId: String) {
        withContext(Dispatchers.IO) {
            // A null flow skips caching. collectLatest drops the handling of a list when a newer
            // one arrives, and the isActive check skips writes once the job is cancelled.
            database.getAttendeesFlow(eventId)?.collectLatest { attendees ->
                if (isActive) {
                    EventService.setAttendees(eventId, ArrayList(attendees))
                }
            }
        }
    }


    /**
     * Launches the participant details and check-in details sync.
     */
    fun startParticipantDetailsSync(
        portalId: Long,
        eventId: String,
        checkInDate: Long?,
        isHardRefresh: Boolean = false
    )  {
        // Nothing waits on this coroutine, so startAttendeeSync carries on without its result.
        createScope().launch {
            syncParticipantsAndCheckIns(portalId, eventId, checkInDate, isHardRefresh)
        }
    }

    /**
     * The empty callbacks passed here react to neither outcome of the two requests. When no
     * check-in date is given, the current time is used.
     */
    suspend fun syncParticipantsAndCheckIns(
        portalId: Long,
        eventId: String,
        checkInDate: Long? = null,
        isHardRefresh: Boolean = false
    ) {
        EventApiManager.getParticipantDetails(
            portalId,
            eventId,
            {  },
            { }
        )
        EventApiManager.getAllMembersCheckInDetails(
            portalId,
            eventId,
            checkInDate ?: System.currentTimeMillis(),
            { },
            { }
        )
    }


}
