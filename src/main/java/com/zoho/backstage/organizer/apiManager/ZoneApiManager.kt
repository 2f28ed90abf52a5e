package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.activity.ZoneParticipantsChangeListener
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.model.zone.ZoneCheckInOverviewResponse
import com.zoho.backstage.organizer.model.zone.ZoneCheckInProfilesResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import kotlin.coroutines.coroutineContext

/**
 * Zone requests. Rx requests hand their disposable to the current activity, like EventApiManager;
 * the participant and check-in load of one zone runs as a job that cancelJob stops.
 */
object ZoneApiManager {
    private const val PAGE_SIZE = 500

    val eoDatabase: EODao = OrganizerApplication.database

    /**
     * The zone whose participants were loaded last, blank until one is loaded. Zone check-ins
     * pushed over WMS are applied only for this zone.
     */
    var zoneId: String = ""
        private set

    private var zoneJob: Job? = null

    /**
     * Replaces the stored zones of the current event with the server's list. onComplete runs
     * after a failed request too, with the stored zones left as they were.
     */
    fun loadZones(onComplete: () -> Unit) {
        val disposable = OrganizerApplication.apiService.getZones(
            PortalService.selectedPortal().id,
            EventService.getEvent()?.id ?: ""
        )
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                eoDatabase.deleteAllZones()
                eoDatabase.insertZones(response.zones.toMutableList())
                onComplete()
            }, {
                onComplete()
            })

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
    }

    /**
     * Looks up the check-in profile of one participant (zuid) of the given module. Callbacks run
     * on the main thread.
     */
    fun getZoneUser(
        portalId: Long,
        eventId: String,
        moduleId: Int,
        zuid: String,
        onSuccess: (ZoneCheckInProfilesResponse?) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        val disposable = OrganizerApplication.apiService.getZoneUser(portalId, eventId, zuid, moduleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onSuccess(response)
            }, {
                onFailed(it)
            })

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
    }

    /**
     * Checks a participant in to or out of the zone now. Callbacks run on the main thread.
     */
    fun updateZoneParticipantStatus(
        portalId: Long,
        zoneId: String,
        module: String,
        moduleUserId: String,
        isCheckIn: Boolean,
        onSuccess: (ZoneCheckInOverviewResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val disposable = OrganizerApplication.apiService.updateZoneCheckInStatus(
            portalId,
            zoneId,
            module,
            moduleUserId,
            System.currentTimeMillis(),
            isCheckIn
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onSuccess(response)
            }, {
                onError(it)
            })

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
    }

    /**
     * Makes zoneId the current zone, then stores its eligible participants and its check-ins of
     * the given date, page by page, and tells the zone listener when both are done. A new call
     * cancels the load still running; a failed request ends the load silently.
     */
    fun loadZoneBasedParticipantsAndCheckInData(zoneId: String, date: Long) {
        this.zoneId = zoneId
        val portalId = PortalService.selectedPortal().id
        zoneJob?.cancel()
        zoneJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                loadZoneParticipants(portalId, zoneId)
                loadZoneCheckIns(portalId, zoneId, date)
                withContext(Dispatchers.Main) {
                    EventService.zoneParticipantsChangeListener?.onZoneSyncCompleted()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    fun cancelJob() {
        zoneJob?.cancel()
        zoneJob = null
    }

    /**
     * Each page asks for the participants after the last one stored. The load stops at an empty
     * page, or when a page ends on the same participant as the one before.
     */
    private suspend fun loadZoneParticipants(portalId: Long, zoneId: String) {
        var lastFetchedId: String? = null
        while (coroutineContext.isActive) {
            val checkInProfiles = OrganizerApplication.apiService
                .getZoneEligibleUsers(portalId, zoneId, lastFetchedId = lastFetchedId)
                .await().checkInProfiles
            if (checkInProfiles.isEmpty()) return
            EventService.updateCheckInProfilesInDB(
                checkInProfiles.map { it.transform(zoneId) },
                checkInProfiles.map { it.transformMetaDetailsMap() },
                zoneId,
                EventService.zoneParticipantsChangeListener ?: noListener
            )
            if (checkInProfiles.last().id == lastFetchedId) return
            lastFetchedId = checkInProfiles.last().id
        }
    }

    /**
     * Pages are read until one comes back with fewer than PAGE_SIZE check-ins.
     */
    private suspend fun loadZoneCheckIns(portalId: Long, zoneId: String, date: Long) {
        var page = 1
        while (coroutineContext.isActive) {
            val zoneCheckInOverviews = OrganizerApplication.apiService
                .getZoneCheckInData(portalId, zoneId, page++, date, PAGE_SIZE)
                .await().zoneCheckInOverviews
            EventService.addOrUpdateZoneCheckOverViewsInDB(zoneCheckInOverviews)
            if (zoneCheckInOverviews.size < PAGE_SIZE) return
        }
    }

    /**
     * Used when no zone screen listens, so the profiles are still stored.
     */
    private val noListener = object : ZoneParticipantsChangeListener {
        override fun onParticipantAdded() {}
        override fun onParticipantStatusChanged() {}
        override fun onUpdateParticipantsAfterCompleted() {}
        override fun onZoneSyncCompleted() {}
    }
}
