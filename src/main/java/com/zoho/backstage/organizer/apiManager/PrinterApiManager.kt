/*
 * Fetches an event's printer setup and badge configuration through the API service, sends badge
 * print requests, and reports which badges this device printed as print history. Reporting goes
 * from postPrintHistory to registerDeviceForPrinter for a device id, then to
 * formPrintHistoryPayload for each person, then to syncPrintHistory in batches of ten. Fresh
 * batches that fail to send are stored as pending rows. startPendingPrintHistorySync later resends
 * those rows grouped by event. Rx chains are disposed through an activity, while suspend work runs
 * on the IO dispatcher.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.KioskWrapper
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.printer.PendingPrintHistoryEntity
import com.zoho.backstage.organizer.printer.PrintHistoryPayload
import com.zoho.backstage.organizer.printer.RegisterDeviceForPrinterResponse
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.CommonUtils
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PrinterApiManager {
    /**
     * Keyed by event id and set to true only after a register or update call succeeds. It is a
     * concurrent map because IO coroutines read and write it.
     */
    private val isDeviceRegisteredForEvent = ConcurrentHashMap<String, Boolean>()
    /**
     * Holds at most one running pending-sync job, so starting again cancels the previous one.
     */
    private var pendingPrintHistorySyncJob: Job? = null

    fun getNetworkPrintersAndMigrate(event: Event, onNetworkPrintersLoaded: () -> Unit = {}) {
        val disposable = OrganizerApplication.apiService.getNetworkPrinters(event.portal, event.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // The setup is stored before the printers are inserted. Migration is launched
                    // on IO without waiting, so the callback below can run before the migration
                    // finishes.
                    EventService.setPrinterSetup(event.id, it)
                    GeneralUtil.insertNetworkPrintersIntoDB(it.networkPrinter, event)
                    CoroutineScope(Dispatchers.IO).launch {
                        ActivityCommonsUtil.migrateNetworkSetup()
                    }
                    onNetworkPrintersLoaded()
                }
                .subscribe()
        (OrganizerApplication.context.getCurrentActivity())?.dispose(disposable)
    }

    fun getBadgeDetails(event: Event, updateBadgeConfig: () -> Unit) {
        val disposable = OrganizerApplication.apiService.getBadgeDetails(event.portal, event.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // The flag is true only when the response is non-null and its badge list has at
                // least one entry.
                EventService.setIsBadgesConfiguredForEvent(it?.badges.isNullOrEmpty().not())
                EventService.setBadgeDetailsResponse(it)
                updateBadgeConfig()
            }
            .subscribe()
        (OrganizerApplication.context.getCurrentActivity())?.dispose(disposable)
    }

    fun printBadge(
        activity: BaseAppCompatActivity,
        portalId: Long,
        attendeeId: String,
        eventId: String,
        printerId: String?,
        role: String? = null,
        gotKiosk: (KioskWrapper) -> Unit,
        printFailed: () -> Unit) {
        // This chain adds no subscribeOn or observeOn, so both callbacks run on whatever thread
        // the apiService call emits on.
        val disposable = OrganizerApplication.apiService.printBadge(portalId, attendeeId, eventId, printerId, role)
            .subscribe(
                { kioskWrapper -> gotKiosk(kioskWrapper) },
                { printFailed() }
            )
        activity.dispose(disposable)
    }

    /**
     * Returns the live map rather than a copy, so callers can read and change the per-event flags.
     */
    fun isDeviceRegisteredForEvent() = isDeviceRegisteredForEvent

    suspend fun registerDeviceForPrinter(portalId: Long, eventId: String): String? = withContext(Dispatchers.IO) {
        val dao = OrganizerApplication.database
        val deviceId = dao.getPrinterDeviceId(eventId)
        // Once an event is flagged, the stored id is returned with no network call.
        if (isDeviceRegisteredForEvent()[eventId] == true) return@withContext deviceId

        try {
            // A non-blank stored id is updated on the server. A null or blank one, for example "",
            // triggers a fresh registration.
            val response: RegisterDeviceForPrinterResponse = if (deviceId.isNullOrBlank().not()) {
                OrganizerApplication
                    .apiService.updateDeviceForPrinter(
                        portalId, eventId, deviceId!!
                    )
            } else {
                OrganizerApplication
                    .apiService.registerDeviceForPrinter(
                        portalId, eventId
                    )
            }
            // The new id is persisted before the flag is set, so a flagged event always has its id
            // stored.
            dao.updatePrinterDeviceId(eventId, response.printDevice.id)
            isDeviceRegisteredForEvent()[eventId] = true
            response.printDevice.id
        } catch (e: Exception) {
            // On failure the old stored id is returned, possibly null, and the flag stays unset,
            // so the next call retries.
            deviceId
        }
    }

    suspend fun pushPrintHistory(portalId: Long, eventId: String, payload: PrintHistoryPayload): Unit = withContext(Dispatchers.IO) {
        // Any failure is swallowed, so the caller cannot tell whether the push succeeded.
        try {
            OrganizerApplication
                .apiService.pushPrintHistory(
                    portalId, eventId, payload
                )
            }
        catch (ignored: Exception) {}
    }

    suspend fun syncPrintHistory(portalId: Long, eventId: String, payloads: List<PrintHistoryPayload>, ids: List<String> = emptyList()): Unit = withContext(Dispatchers.IO) {
        try {
            OrganizerApplication
                .apiService.syncPrintHistory(
                    portalId, eventId, payloads
                )
            // Non-empty ids mean the batch came from pending rows, and those rows are marked
            // synced only after the call returns.
            if (ids.isNotEmpty())
                OrganizerApplication.dB.printerDao().updatePendingPrintHistoryStatusBatch(ids, true)
            }
        catch (ignored: Exception) {
            // Only fresh batches, with no ids, are saved as pending on failure. Pending rows that
            // fail again stay unmarked and are retried on the next sync.
            if (ids.isEmpty())
                OrganizerApplication.dB.printerDao().insertPendingPrintHistory(
                    payloads.map { payload ->
                        payload.toPendingPrintHistoryEntity(portalId, eventId)
                }
                )
        }
    }

    fun postPrintHistory(attendees: List<Attendee>, participants: List<ParticipantData>) {
        CoroutineScope(Dispatchers.IO).launch {
            // The event id comes from the first attendee when any exist, otherwise from the first
            // participant's profile.
            val eventId = if (attendees.isEmpty()) participants.firstOrNull()?.participantProfile?.event else attendees.firstOrNull()?.event
            val portalId = PortalService.selectedPortal().id
            if (eventId.isNullOrBlank()) return@launch
            val deviceId =
                registerDeviceForPrinter(portalId, eventId) ?: return@launch
            val payloads = mutableListOf<PrintHistoryPayload>()
            // Attendees take precedence, so participants are ignored whenever the attendee list is
            // non-empty.
            if (attendees.isNotEmpty()) {
                attendees.forEach { attendee ->
                    formPrintHistoryPayload(attendee, null, deviceId)?.let {
                        payloads.add(it)
                    }
                }
            } else {
                participants.forEach { participant ->
                    formPrintHistoryPayload(null, participant, deviceId)?.let {
                        payloads.add(it)
                    }
                }
            }

            if (payloads.isEmpty()) return@launch
            // Sends sequential batches of at most ten: 23 payloads go as 10, 10 and 3.
            payloads.chunked(10).forEach {
                syncPrintHistory(portalId, eventId, it)
            }
        }
    }

    /**
     * Returns null when no badge id can be resolved, which makes postPrintHistory skip that
     * person.
     */
    fun formPrintHistoryPayload(attendee: Attendee?, participantData: ParticipantData?, printDeviceId: String): PrintHistoryPayload? {
        return with(EventService.getBadgeDetails()) {
            var badgeIdForRole: String? = null
            if (participantData != null) {
                this?.let {
                    badgeIdForRole = CommonUtils.getBadgeIDForRole(
                        participantData, null, it.badgeModuleMap,
                        participantData.participantProfile.module
                    )
                }
            } else {
                // Attendees are matched by ticket class, falling back to the "COMMON" entry.
                // Without badge details both lookups give null.
                badgeIdForRole = this?.ticketClassMap?.get(attendee?.ticketClass)
                if (badgeIdForRole == null) {
                    badgeIdForRole = this?.ticketClassMap?.get("COMMON")
                }
            }

            badgeIdForRole?.let {
                PrintHistoryPayload(
                    attendee?.userProfileId ?: participantData?.participantProfile?.userProfile?:"",
                    // Role code sent with the print history for the participant's module
                    when(participantData?.participantProfile?.module) {
                        // For an attendee the participant is null, so the module is null and the
                        // else branch yields 0, the same code as ATTENDEE.
                        BackstageConstants.EventModules.EVENT_MEMBER -> 4
                        BackstageConstants.EventModules.SPEAKER -> 1
                        BackstageConstants.EventModules.SPONSOR -> 2
                        BackstageConstants.EventModules.EXHIBITOR -> 3
                        BackstageConstants.EventModules.ABSTRACT_REVIEWER -> 6
                        BackstageConstants.EventModules.ATTENDEE -> 0
                        else -> 0
                    },
                    it,
                    printDeviceId
                )
            }
        }
    }

    fun startPendingPrintHistorySync() {
        // Cancelling first keeps only one sync loop running at a time.
        pendingPrintHistorySyncJob?.cancel()
        pendingPrintHistorySyncJob = CoroutineScope(Dispatchers.IO).launch {
            syncPrintHistoryToNetwork()
        }
    }

    fun stopPendingPrintHistorySync() {
        pendingPrintHistorySyncJob?.cancel()
        pendingPrintHistorySyncJob = null
    }

    private suspend fun syncPrintHistoryToNetwork() {
        // Without network the pending rows are left untouched for a later start.
        if (NetworkUtil.isNetworkAvailable().not()) return
        val dao = OrganizerApplication.dB.printerDao()
        val pendingHistory = dao.getAllPendingPrintHistory()

        if (pendingHistory.isEmpty()) {
            return
        }

        try {
            // Rows are grouped per event. The portal id for a whole group is taken from its first
            // row.
            pendingHistory.groupBy(PendingPrintHistoryEntity::eventId)
                .forEach { (_, historyItems) ->
                    if (historyItems.isEmpty()) return@forEach
                    val portalId = historyItems.first().portalId
                    val eventId = historyItems.first().eventId

                    historyItems.chunked(10).forEach { historyChunk ->
                        val payloads = historyChunk.map { history ->
                            PrintHistoryPayload(
                                history.userProfileId,
                                history.userRole,
                                history.badgeId,
                                history.printedDevice,
                            )
                        }
                        val chunkIds = historyChunk.map { history ->
                            history.id
                        }
                        // Passing the row ids makes a successful send mark those rows, and keeps a
                        // failed send from inserting duplicates.
                        syncPrintHistory(portalId, eventId, payloads, chunkIds)
                    }

                }
            // Runs after every group has been attempted. An exception escaping the loop skips this
            // deletion, and the empty catch hides it.
            dao.deleteSyncedPendingPrintHistory()
        } catch (e: Exception) {
        }
    }
}
