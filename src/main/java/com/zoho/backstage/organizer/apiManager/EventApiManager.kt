/*
 * Wraps the organizer app's server calls for one event: loading lists and settings, attendee and
 * participant check-in and check-out, badge printing, payments, and caching the results in
 * EventService and the local databases. Most calls subscribe to an RxJava Single from
 * OrganizerApplication.apiService and hand the Disposable to the current activity's dispose
 * method. The rest are coroutines that do the call on Dispatchers.IO and switch to
 * Dispatchers.Main for callbacks. Several paths read EventService.getEvent()!! or
 * EventService.selectedAttendeeCheckInDate, so an event and a check-in date must already be
 * selected before those calls.
 */
package com.zoho.backstage.organizer.apiManager

import android.app.Activity
import android.view.View

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.model.AgendaResponse
import com.zoho.backstage.organizer.model.AttendeeCheckInWrapper
import com.zoho.backstage.organizer.model.AttendeeWrapper
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventCheckInSetting
import com.zoho.backstage.organizer.model.EventCheckInSettingsResponse
import com.zoho.backstage.organizer.model.EventDetailsResponse
import com.zoho.backstage.organizer.model.EventFlags
import com.zoho.backstage.organizer.model.EventList
import com.zoho.backstage.organizer.model.EventModuleCount
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.Kiosk
import com.zoho.backstage.organizer.model.KioskWrapper
import com.zoho.backstage.organizer.model.SessionRegistrationSetting
import com.zoho.backstage.organizer.model.SessionTicketClassLookups
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckInOverviewResponse
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.ParticipantsProfileResponse
import com.zoho.backstage.organizer.model.checkIn.participant.EventUserCheckInOverviews
import com.zoho.backstage.organizer.model.checkIn.participant.EventUserCheckInResponse
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantCheckIn
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.CommonUtils
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.toRequestBody

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

/**
 * Kotlin object, so there is one shared instance and nothing to construct. Its property
 * initializer runs the first time any member is touched.
 */
object EventApiManager {
    /**
     * Read once, when the object is first used, so OrganizerApplication.eODataBase must already
     * exist by then. Only the participant check-in path writes to it.
     */
    val checkInDao = OrganizerApplication.eODataBase.CheckInDao()
    /**
     * The request runs on the IO scheduler and no observeOn is set, so
     * EventService.setBoothCategories is called on an IO thread. Only success is handled, so a
     * failed request leaves the stored categories unchanged.
     */
    fun getBoothCategories(portalId: Long, eventId: String) {
        val disposable = OrganizerApplication.apiService.getBoothCategories(portalId, eventId).
        subscribeOn(Schedulers.io()).
        subscribe{
            EventService.setBoothCategories(it.boothCategories)
        }

        // The safe call means that when no activity is current, the disposable is not handed
        // anywhere, but the request has already started and still runs.
        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }

    /**
     * Same pattern as getBoothCategories: on an IO thread it stores the sponsorship type
     * translations in EventService, and a failure stores nothing.
     */
    fun getSponsorshipLinks(portalId: Long, eventId: String) {
        val disposable = OrganizerApplication.apiService.getSponsorshipLinks(portalId, eventId).
        subscribeOn(Schedulers.io()).
        subscribe{
            EventService.setSponsorShipTranslations(it.sponsorshipTypeTranslations)
        }

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }

    /**
     * searchString and brandId default to null and are passed on unchanged. No scheduler is set
     * here, so both the request thread and the thread that runs onGotEvents depend on the Single
     * the service returns. Only success reaches the callback.
     */
    fun getEvents(
        portalId: Long,
        type: String,
        sortOrder: String,
        page: Int,
        sortBy: String,
        searchString: String? = null,
        brandId: String? = null,
        onGotEvents: (EventList) -> Unit
    ) {
        val disposable = OrganizerApplication.apiService.getEventsList(
            portalId,
            type,
            sortOrder,
            page,
            sortBy,
            searchString,
            brandId
        ).subscribe {
            onGotEvents(it)
        }

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }


    fun getSessionDetails(
        portalId: Long,
        eventId: String,
        gotSessionDetails: (agendaResponse: AgendaResponse) -> Unit
    ) {
        // The two-argument subscribe receives the response or the throwable. The throwable is
        // ignored, so on failure gotSessionDetails is never called.
        val disposable = OrganizerApplication.apiService
            .getSessions(portalId, eventId)
            .subscribeOn(Schedulers.io())
            .subscribe { agendaResponse, throwable ->
                if (agendaResponse != null) {
                    // The database is rewritten before the callback, so code run from
                    // gotSessionDetails reads the new agenda rows. Both run on the IO thread.
                    storeAgendaDataInDatabase(agendaResponse)
                    gotSessionDetails(agendaResponse)
                }
            }
        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }

    /**
     * Sessions, tracks and agendas are cleared first, so the three tables hold only this response
     * afterwards. Session translations, venues, venue translations and track translations are not
     * cleared here.
     */
    private fun storeAgendaDataInDatabase(agendaResponse: AgendaResponse) {
        OrganizerApplication.database.clearSessions()
        OrganizerApplication.database.clearTracks()
        OrganizerApplication.database.clearAgendas()

        agendaResponse?.let { it ->
            val eventId = EventService.getEvent()!!.id
            if (it.sessions.isNotEmpty()) {
                it.sessions.forEach {
                    // For each session, the agenda and track are looked up by id to get their
                    // index (null when none matches), and isSessionCheckInEnabled decides the
                    // check-in flag. Each find is a linear scan of the response lists.
                    OrganizerApplication.database.insertSession(
                        it.transform(
                            eventId,
                            agendaResponse.agendas.find { agenda -> agenda.id == it.agenda }?.index,
                            agendaResponse.tracks.find { track -> track.id == it.track }?.index,
                            isSessionCheckInEnabled(
                                agendaResponse.sessionTicketClassLookups,
                                agendaResponse.sessionRegistrationSettings,
                                it.id
                            )
                        )
                    )
                }
            }
            // This runs after the sessions are inserted, so updateTicketClassTypeForSession has
            // rows to update. Each lookup is inserted, and when its ticket class id matches an
            // entry in ticketClasses, that class's type is written onto the session.
            if (!agendaResponse.sessionTicketClassLookups.isNullOrEmpty()) {
                agendaResponse.sessionTicketClassLookups.forEach {
                    OrganizerApplication.database.insertSessionTicketClassLookups(it.transform(eventId))
                    val ticketClassType =
                        agendaResponse.ticketClasses.find { ticketClass -> ticketClass.id == it.ticketClass }
                    if (ticketClassType != null) {
                        OrganizerApplication.database.updateTicketClassTypeForSession(
                            it.session,
                            ticketClassType.ticketClassType
                        )
                    }
                }
            }
            // Null or empty lists are skipped, so no insert call is made with nothing to insert.
            if (!agendaResponse.agendas.isNullOrEmpty()) {
                OrganizerApplication.database.insertAgendas(agendaResponse.agendas.toMutableList())
            }

            if (!agendaResponse.sessionTranslations.isNullOrEmpty()) {
                OrganizerApplication.database.insertSessionTranslations(agendaResponse.sessionTranslations.toMutableList())
            }

            if (!agendaResponse.sessionVenues.isNullOrEmpty()) {
                OrganizerApplication.database.insertSessionVenues(agendaResponse.sessionVenues.toMutableList())
            }
            if (!agendaResponse.sessionVenueTranslations.isNullOrEmpty()) {
                OrganizerApplication.database.insertSessionVenueTranslations(agendaResponse.sessionVenueTranslations.toMutableList())
            }
            // Unlike the lists above, tracks and track translations are only checked for null, so
            // an empty list still reaches insertTracks and insertTrackTranslations.
            if (agendaResponse.tracks != null) {
                OrganizerApplication.database.insertTracks(agendaResponse.tracks.toMutableList())
            }
            if (agendaResponse.trackTranslations != null) {
                OrganizerApplication.database.insertTrackTranslations(agendaResponse.trackTranslations.toMutableList())
            }
        }
    }

    // A session without a ticket class lookup is never check-in enabled; otherwise its registration setting decides, defaulting to enabled.
    fun isSessionCheckInEnabled(
        ticketClassLookups: List<SessionTicketClassLookups>?,
        sessionRegistrationSetting: List<SessionRegistrationSetting>?,
        sessionId: String
    ): Boolean {
        // Both lists may be null. find returns the first entry for this session id, or null.
        val sessionTicket = ticketClassLookups?.find { it.session == sessionId }
        val session = sessionRegistrationSetting?.find { it.session == sessionId }
        // Worked cases for session "s1": no lookup for s1 gives false. A lookup with a null
        // settings list gives true. A settings list without s1 gives null != false, so true. An s1
        // setting with isCheckInAllowed false gives false.
        return if (sessionTicket != null)
            if (sessionRegistrationSetting != null) session?.isCheckInAllowed != false
            else true else false
    }


    fun updateAttendee(
        portalId: Long,
        attendeeId: String,
        requestBody: RequestBody,
        onSuccess: (AttendeeWrapper) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Both outcomes are forwarded: the response to onSuccess and any error to onError. No
        // scheduler is set here, so the callback thread depends on the service's Single.
        val disposable = OrganizerApplication.apiService.updateAttendee(
            portalId,
            attendeeId,
            requestBody
        ).subscribe({ attendeeWrapperResponse ->
            onSuccess(attendeeWrapperResponse)
        }, {
            onError(it)
        })

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }


    /**
     * Subscribes and returns at once, without suspending until the server answers. The result
     * arrives later through onSuccess or onError. date, inTime and outTime may be null and are
     * passed to the service as given.
     */
    suspend fun updateAttendeeStatus(
        portalId: Long,
        eventId: String,
        ticketId: String,
        isCheckIn: Boolean,
        date: Long?,
        inTime: String?,
        outTime: String?,
        onSuccess: (AttendeeCheckInWrapper) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val disposable =
            OrganizerApplication.apiService.updateAttendeeStatus(
                portalId,
                eventId,
                ticketId,
                isCheckIn,
                date,
                inTime,
                outTime
            ).subscribe({ response ->
                onSuccess(response)
            }, {
                onError(it)
            })

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }


    /**
     * networkPrinterId may be null. The service call is made with it as given, and both outcomes
     * are forwarded to the callbacks.
     */
    fun printBadge(
        portalId: Long,
        attendeeId: String,
        eventId: String,
        networkPrinterId: String?,
        onSuccess: (KioskWrapper) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val disposable =
            OrganizerApplication.apiService.printBadge(
                portalId,
                attendeeId,
                eventId,
                networkPrinterId
            ).subscribe({ response -> onSuccess(response) }, {
                onError(it)
            })

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }



    fun getAttendeeByTicketId(
        portalId: Long,
        eventId: String,
        ticketId: String,
        onSuccess: (AttendeeWrapper) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // Subscribed on the IO scheduler with no observeOn, so onSuccess and onFailure run on an
        // IO thread. Callers that touch views must switch to the main thread themselves.
        val disposable = OrganizerApplication.apiService
            .getAttendeeDetailByTicketId(portalId, eventId, ticketId)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                onSuccess(response)
            }, {
                onFailure(it)
            })

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }

    /**
     * Caches the attendee meta in EventService on success. There is no callback, so callers read
     * it from EventService later.
     */
    fun fetchEventAttendeeMeta(portalId: Long, eventId: String) {
       val disposable =  OrganizerApplication.apiService
            .getAttendeesMeta(portalId, eventId)
            .subscribe {
                EventService.setAttendeeMeta(it)
            }

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }

    fun loadEventFlags(
        portalId: Long,
        eventId: String,
        onEventFlagsLoaded: (EventFlags) -> Unit = {}
    ) {
        // The flags are stored under eventId before onEventFlagsLoaded runs, so the callback can
        // read them back from EventService. The default callback does nothing.
        val disposable = OrganizerApplication.apiService.getEventFlags(
            portalId = portalId,
            eventId = eventId
        )
            .subscribe { eventFlagsResponse: EventFlags ->
                EventService.setEventFlags(eventId, eventFlagsResponse)
                onEventFlagsLoaded(eventFlagsResponse)
            }

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }

    fun updateEventMetaData(
        portalId: Long,
        eventId: String,
        eventDetailsLoaded: (EventDetailsResponse) -> Unit = {}
    ) {
        // Because of observeOn(mainThread), the doOnSuccess block runs on the main thread. The
        // work sits in doOnSuccess, so the empty subscribe() only starts the request.
        val disposable =
            OrganizerApplication.apiService.getEventDetails(portalId = portalId, eventId = eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    EventService.updateEventMetas(it)
                    eventDetailsLoaded(it)
                }
                .subscribe()

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }

    fun saveUserModuleDetails(
        portalId: Long,
        eventId: String,
        onEventUserModulesLoaded: (UserModuleResponse) -> Unit = {}
    ) {
        // On success, on the main thread, the modules are stored for eventId, the callback runs,
        // and then ZoneApiManager.loadZones is started with an empty callback. Zones are loaded
        // only after a successful module load.
        val disposable = OrganizerApplication.apiService.getUserModuleDetails(portalId, eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response ->
                EventService.setUserModule(eventId, response)
                onEventUserModulesLoaded(response)
                ZoneApiManager.loadZones { }
            }
            .subscribe()
        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }

    /**
     * Any throwable from the request is caught and replaced by a default EventModuleCount(), so
     * onComplete always runs exactly once, on the main thread. Callers cannot tell a failure from
     * a response built with default values.
     */
    suspend fun getEventModuleCounts(portalId: Long, eventId: String, onComplete: (EventModuleCount) -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                val response = OrganizerApplication.apiService.getEventModuleCounts(portalId, eventId)
                withContext(Dispatchers.Main) {
                    onComplete(response.eventModuleCount)
                }
            } catch (throwable: Throwable) {
                withContext(Dispatchers.Main) {
                    onComplete(EventModuleCount())
                }
            }
        }
    }

    fun getCheckInHistory(
        portalId: Long,
        attendeeId: String,
        selectedDate: Long?,
        onSuccess: (AttendeeCheckInOverviewResponse) -> Unit
    ) {
       // selectedDate may be null and is passed through. Only success reaches onSuccess, so a
       // failed request gives no callback at all.
       val disposable = OrganizerApplication.apiService.getCheckInHistoryData(portalId, attendeeId , selectedDate)
            .subscribe { response ->
                onSuccess(response)
            }

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }

    fun getParticipantCheckInHistory(
        portalId: Long,
        eventId: String,
        userProfileId: String,
        selectedDate: Long?,
        onSuccess: (EventUserCheckInOverviews) -> Unit
    ) {
        // Passes only the eventUserCheckInOverviews part of the response to the caller. Errors are
        // not handled here.
        val disposable = OrganizerApplication.apiService.getParticipantCheckInHistory(portalId, eventId, userProfileId, selectedDate)
            .subscribe { response ->
                onSuccess(response.eventUserCheckInOverviews)
            }

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }

    /**
     * There is no try, so a network or parse failure is thrown to the caller. On success the
     * setting is cached in EventService for eventId before it is returned.
     */
    suspend fun fetchEventCheckInSetting(portalId: Long, eventId: String) : EventCheckInSetting{
        return withContext(Dispatchers.IO) {
            val eventCheckInSetting = OrganizerApplication.apiService.fetchEventCheckInSetting(portalId, eventId).eventCheckInSetting
            EventService.setEventCheckInSetting(eventId, eventCheckInSetting)
            eventCheckInSetting
        }
    }

    suspend fun updateEventCheckInSetting(portalId: Long, setting: EventCheckInSetting, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        withContext(Dispatchers.IO) {
            try{
                // The request is keyed by setting.id, and the setting is wrapped in
                // EventCheckInSettingsResponse as the body.
                val eventCheckInSetting = OrganizerApplication.apiService.updateEventCheckInSetting(portalId, setting.id, EventCheckInSettingsResponse(setting)).eventCheckInSetting
                // The cache key is the event id in the server's response, not an id passed in by
                // the caller.
                EventService.setEventCheckInSetting(eventCheckInSetting.event, eventCheckInSetting)
                withContext(Dispatchers.Main) {
                    onSuccess.invoke()
                }
            }catch (throwable: Throwable){
                withContext(Dispatchers.Main) {
                    onFailure.invoke(throwable)
                }
            }
        }
    }

     /**
      * Undoes a check-in by calling updateAttendeeStatus with isCheckIn false and no in/out times.
      * Success maps to onUndoCheckIn(true) and failure to false. attendeeId is sent as the ticket
      * id, and EventService must have a current event. It returns before the server answers.
      */
     suspend fun undoCheckIn(
        portalId: Long,
        attendeeId: String,
        date: Long?,
        onUndoCheckIn: (Boolean) -> Unit = {}
    ) {
        withContext(Dispatchers.IO) {
            updateAttendeeStatus(
                portalId,
                EventService.getEvent()!!.id,
                attendeeId,
                false,
                date,
                null,
                null,
                { onUndoCheckIn(true) },
                { onUndoCheckIn(false) }
            )
        }
    }

    /**
     * The default preference row is written on IO, only when the event has none yet. The caller
     * does not wait for the insert.
     */
    fun insertDefaultEventPreferences(eventId: String) {
        // A new CoroutineScope is made for each call, so the write is not cancelled with any
        // screen, and nothing reports whether it finished.
        CoroutineScope(Dispatchers.IO).launch {
            // The package-qualified name calls the top-level function of the same name. An
            // unqualified call inside this object would resolve to this member and call itself.
            com.zoho.backstage.organizer.apiManager.insertDefaultEventPreferences(eventId)
        }
    }

    fun checkInNewAttendee(
        formReqBody: RequestBody,
        portalId: Long,
        eventId: String,
        selectedTicketClassId: String,
        inTime: String?,
        outTime: String?,
        selectedPaymentOption: String?,
        onSuccess: (AttendeeWrapper) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // eventId fills two service parameters, and a null and false are passed for two more. The
        // check-in date always comes from EventService.selectedAttendeeCheckInDate rather than
        // from an argument.
        val disposable =
            OrganizerApplication.apiService.checkInNewAttendee(
                formReqBody,
                portalId,
                eventId,
                eventId,
                null,
                selectedTicketClassId,
                false,
                EventService.selectedAttendeeCheckInDate,
                inTime,
                outTime,
                selectedPaymentOption
            ).subscribe({ response -> onSuccess(response) }, {
                onError(it)
            })

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }

    /**
     * On success, all countries are deleted and then the new list is inserted, so the table is
     * replaced as a whole. A failed request leaves the old rows in place.
     */
    fun getCountries() {
        val disposable = OrganizerApplication.apiService.getCountryData(
        ).subscribe{
            OrganizerApplication.database.deleteAllCountries()
            OrganizerApplication.database.insertCountries(it.countries.toMutableList())
        }

        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)

    }

     /**
      * The two fetches run one after the other on IO: announcements first, then polls. If the
      * announcement fetch throws, the poll fetch does not run and the exception reaches the
      * caller.
      */
     suspend fun loadAnnouncementsAndPolls(event: Event) {
        withContext(Dispatchers.IO) {
            val portalId = event.portal
            val eventId = event.id
            fetchAnnouncementFeed(portalId, eventId)
            fetchEventPollFeed(portalId, eventId)
        }
    }

    suspend fun fetchAnnouncementFeed(portalId: Long, eventId: String) {
        // The DAO and database handles are read on the caller's thread before the switch to
        // Dispatchers.IO.
        val dao = OrganizerApplication.eODataBase.announcementDao()
        val database = OrganizerApplication.database
        withContext(Dispatchers.IO) {
            fetchAnnouncementFeedBlock(portalId, eventId, dao, database)
        }
    }

    suspend fun fetchEventPollFeed(portalId: Long, eventId: String) {
        // Polls are stored through the same announcement DAO as the announcement feed.
        val dao = OrganizerApplication.eODataBase.announcementDao()
        withContext(Dispatchers.IO) {
            fetchEventPollFeedBlock(portalId, eventId, dao)
        }
    }

    /**
     * Fire-and-forget: the function returns at once, and the coroutine lives in a new scope that
     * no lifecycle cancels.
     */
    fun getAllMembersCheckInDetails(portalId: Long, eventId: String, date: Long, onSuccess: (EventUserCheckInResponse) -> Unit, onError: (Throwable) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            fetchAllMembersCheckInDetails(portalId, eventId, date, onSuccess, onError)
        }
    }

    /**
     * Same fire-and-forget pattern as getAllMembersCheckInDetails, here for participant profiles.
     */
    fun getParticipantDetails(portalId: Long, eventId: String, onSuccess: (ParticipantsProfileResponse) -> Unit, onError: (Throwable) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            fetchParticipantDetails(portalId, eventId, onSuccess, onError)
        }
    }

    /**
     * There are three paths: a check-in for today is sent directly, a check-in for another day
     * first asks for in and out times, and a check-out is sent with no times. Successful check-ins
     * are saved to checkInDao before onSuccess. Check-out results are only passed to the caller.
     */
    fun updateParticipantCheckInAndOutStatus(
        event: Event,
        participantData: ParticipantData,
        isCheckIn: Boolean,
        activity: Activity,
        onSuccess: (ParticipantCheckIn) -> Unit,
        onError: (Throwable) -> Unit,
        networkUnavailable: () -> Unit = {},
        onCancelClick: () -> Unit = {}
    ) {
        // The helper is given networkUnavailable to run when there is no connection. The next line
        // stops the flow separately, so no request is sent while offline.
        ActivityCommonsUtil.checkNetworkConnectionIfNotExistsReturn(activity) {
            networkUnavailable()
        }
        if (!NetworkUtil.isNetworkAvailable()) return

        if (isCheckIn) {
            // Today means the event is not completed and the selected check-in date falls on the
            // current day. Otherwise the time prompt below is shown.
            if (isCheckInForToday(event)) {
                updateParticipantStatus(
                    PortalService.selectedPortal().id,
                    CommonUtils.getModuleBasedOnModuleId(participantData.participantProfile.module),
                    participantData.participantProfile.id,
                    isCheckIn,
                    EventService.selectedAttendeeCheckInDate,
                    null,
                    null,
                    {  participantCheckIn ->
                        checkInDao.insertParticipantCheckIn(participantCheckIn)
                        onSuccess(participantCheckIn)
                    },
                    { throwable ->
                        onError(throwable)
                    }
                )
            }else{
                // Checking in on another day asks for the check-in and check-out times first.
                ActivityCommonsUtil.showLogInTimeAlert(activity, onCancelClick) { inTime, outTime ->
                    updateParticipantStatus(
                        PortalService.selectedPortal().id,
                        CommonUtils.getModuleBasedOnModuleId(participantData.participantProfile.module),
                        participantData.participantProfile.id,
                        isCheckIn,
                        EventService.selectedAttendeeCheckInDate,
                        inTime,
                        outTime,
                        {  participantCheckIn ->
                            checkInDao.insertParticipantCheckIn(participantCheckIn)
                            onSuccess(participantCheckIn)
                        },
                        { throwable ->
                            onError(throwable)
                        }
                    )
                }
            }
        }else {
            // A check-out needs no day check and no times. Its result is not written to
            // checkInDao.
            updateParticipantStatus(
                PortalService.selectedPortal().id,
                CommonUtils.getModuleBasedOnModuleId(participantData.participantProfile.module),
                participantData.participantProfile.id,
                isCheckIn,
                EventService.selectedAttendeeCheckInDate,
                null,
                null,
                {  participantCheckIn ->
                    onSuccess(participantCheckIn)
                },
                { throwable ->
                    onError(throwable)
                }
            )
        }
    }

    /**
     * Launched in a new IO scope, so the caller returns before the request finishes. The response
     * overview is transformed into a ParticipantCheckIn. Exactly one of onSuccess or onError runs,
     * always on the main thread. The service takes date before isCheckIn, unlike this function's
     * own parameter order.
     */
    private fun updateParticipantStatus(
        portalId: Long,
        module: String,
        userProfileId: String,
        isCheckIn: Boolean,
        date: Long,
        inTime: String? = null,
        outTime: String? = null,
        onSuccess: (ParticipantCheckIn) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = OrganizerApplication.apiService.updateParticipantStatus(
                    portalId,
                    module,
                    userProfileId,
                    date,
                    isCheckIn,
                    inTime,
                    outTime
                ).eventUserCheckInOverview.transform()
                withContext(Dispatchers.Main) {
                   onSuccess(response)
                }
            }catch (throwable: Throwable){
                withContext(Dispatchers.Main) {
                    onError(throwable)
                }
            }
        }
    }

    /**
     * From a kiosk, only the kiosk setting counts, and it defaults to true when no kiosk settings
     * row exists. Otherwise printing needs auto-print on and a configured badge. For example,
     * auto-print on with the badge configured gives !(false || false), which is true, and either
     * condition failing gives false.
     */
    fun autoPrintEnabled(event: Event, isFromKiosk: Boolean): Boolean {
        val kioskSettings = OrganizerApplication.database.getKioskSettingsData(event.id)
        val isPrintEnabledFromKioskSettings = kioskSettings?.isPrintBadgeUpOnCheckInEnabled ?: true
        val isAutoPrintEnabled =
            OrganizerApplication.eODataBase.printerDao().isAutoPrintEnabled(event.id)
        // The check uses EventService's current event, not the event parameter. It runs on the
        // kiosk path too, so a current event must be selected in both cases.
        val badgeNotConfigured = GeneralUtil.isBadgePrintNotConfigured(EventService.getEvent()!!)

        return if (isFromKiosk) isPrintEnabledFromKioskSettings else !(!isAutoPrintEnabled || badgeNotConfigured)
    }

    /**
     * date defaults to the time of the call, since Kotlin evaluates default arguments at each
     * call.
     */
    fun updateStatusOfAttendee(
        attendeeData: AttendeeData,
        isCheckin: Boolean,
        date: Long? = System.currentTimeMillis(),
        checkInTime: String? = null,
        checkOutTime: String? = null,
        activity: BaseAppCompatActivity,
        view: View,
        printerDao: PrinterDao,
        event: Event,
        isFromKiosk: Boolean = false,
        onFailure: () -> Unit
    ): Single<Pair<AttendeeData, Kiosk?>> {
        // Single.create is lazy: the network check, dialog and request happen only when the
        // returned Single is subscribed, and again on each subscription.
        return Single.create { emitter ->
            if (NetworkUtil.isNetworkAvailable()) {
                val progressDialog = GeneralUtil.showProgressDialog(
                    activity,
                    activity.getString(
                        if (isCheckin) R.string.check_in_attendee else R.string.check_out_attendee
                    )
                )
                val disposable = OrganizerApplication.apiService.updateAttendeeStatus(
                    PortalService.selectedPortal().id,
                    attendeeData.attendee.event,
                    attendeeData.attendee.ticketId,
                    isCheckin,
                    date,
                    checkInTime,
                    checkOutTime
                )
                    .subscribe(
                        { checkInResponse ->
                            EventService.addOrEditAttendee(attendeeData.attendee)
                            // The attendee cache and the check-in rows are updated on the
                            // request's thread, before any UI work is posted.
                            EventService.updateAttendeeCheckInDataInDB(
                                checkInResponse.attendeeCheckInOverview.transform(attendeeData.attendee.event)
                            )
                            activity.runOnUiThread {
                                GeneralUtil.dismissProgressDialog(activity, progressDialog)
                                if (isCheckin) {
                                    // With auto-print on: an attendee already marked attended,
                                    // while the printer setup popup flag is set, gets a confirm
                                    // dialog before reprinting. Otherwise the badge prints at once
                                    // and, outside a kiosk, a success toast is shown.
                                    if (autoPrintEnabled(event, isFromKiosk)) {
                                        if (attendeeData.attendee.isAttended && EventService.showPrinterSetupPopUp)
                                            ActivityCommonsUtil.showAttendeePrintAgainDialog(activity) {
                                                ActivityCommonsUtil.performBadgePrint(
                                                    activity,
                                                    attendeeData,
                                                    event,
                                                    printerDao,
                                                    false
                                                ) {}
                                            }
                                        else {
                                            ActivityCommonsUtil.performBadgePrint(
                                                activity,
                                                attendeeData,
                                                event,
                                                printerDao,
                                                false
                                            ) {}
                                            if (!isFromKiosk) {
                                                GeneralUtil.showToaster(
                                                    activity,
                                                    GeneralUtil.replaceMustaches(
                                                        activity.getString(R.string.attendee_checkin_success),
                                                        mapOf(
                                                            "attendeeName" to (attendeeData.attendee.name
                                                                ?: "")
                                                        )
                                                    )
                                                )
                                            }
                                        }

                                    } else {
                                        // With no auto-print, the dialog-dismissed hook runs. The
                                        // success toast is skipped for kiosks.
                                        activity.onDialogDismissed()
                                        if (!isFromKiosk) {
                                            GeneralUtil.showToaster(
                                                activity,
                                                GeneralUtil.replaceMustaches(
                                                    activity.getString(R.string.attendee_checkin_success),
                                                    mapOf(
                                                        "attendeeName" to (attendeeData.attendee.name
                                                            ?: "")
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    // The check-out toast is shown even when the call comes from a
                                    // kiosk.
                                    activity.onDialogDismissed()
                                    GeneralUtil.showToaster(
                                        activity,
                                        GeneralUtil.replaceMustaches(
                                            activity.getString(R.string.attendee_undo_checkin_success),
                                            mapOf(
                                                "attendeeName" to (attendeeData.attendee.name
                                                    ?: "")
                                            )
                                        )
                                    )
                                }
                                // The emitted AttendeeData carries only the one overview returned
                                // by this request, not the attendee's earlier check-in history.
                                val attendeeCheckInData = AttendeeData(
                                    attendeeData.attendee,
                                    listOf(checkInResponse.attendeeCheckInOverview.transform(attendeeData.attendee.event))
                                )
                                // The emit happens inside runOnUiThread, after the dialogs and
                                // toasts, so subscribers receive the pair on the main thread. The
                                // kiosk part may be null.
                                emitter.onSuccess(Pair(attendeeCheckInData, checkInResponse.kiosk))
                            }
                        },
                        { error ->
                            activity.runOnUiThread {
                                GeneralUtil.dismissProgressDialog(activity, progressDialog)
                                // The Single fails first, and then the view-level error handling
                                // and onFailure run, all on the UI thread after the dialog is
                                // dismissed.
                                emitter.onError(error)
                                GeneralUtil.handleError(view, activity, error)
                                onFailure()
                            }
                        }
                    )
                // The disposable goes to whichever activity is current at that moment, which may
                // not be the activity parameter.
                OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
            } else {
                activity.runOnUiThread {
                    GeneralUtil.showToaster(activity, activity.getString(R.string.no_internet_connection))
                }
                // When offline, no dialog or request is made. The Single fails with an Exception
                // whose message is the no-internet string.
                emitter.onError(Exception(activity.getString(R.string.no_internet_connection)))
            }
        }
    }

    suspend fun performAttendeeStatusUpdate(
        attendeeData: AttendeeData,
        isCheckIn: Boolean,
        activity: BaseAppCompatActivity,
        event: Event,
        onSuccess: (AttendeeCheckInWrapper) -> Unit,
        onError: (Throwable) -> Unit,
        onCancelClick: () -> Unit
    ) {
        // Offline, this returns without any request and without calling any callback.
        ActivityCommonsUtil.checkNetworkConnectionIfNotExistsReturn(activity)
        if (!NetworkUtil.isNetworkAvailable()) return

        if (isCheckIn) {
            // A check-in goes through checkCurrentDayBeforeAction, which supplies inTime and
            // outTime to the request or calls onCancelClick. A check-out skips that step and sends
            // null times. Either way the request is launched in a new IO scope, so this function
            // returns before the request finishes.
            ActivityCommonsUtil.checkCurrentDayBeforeAction(
                event.status,
                activity,
                { onCancelClick() },
                { inTime, outTime ->
                    CoroutineScope(Dispatchers.IO).launch {
                        updateAttendeeStatus(
                            event.portal,
                            event.id,
                            attendeeData.attendee.ticketId,
                            isCheckIn,
                            EventService.selectedAttendeeCheckInDate,
                            inTime,
                            outTime,
                            onSuccess,
                            onError
                        )
                    }
                }
            )
        }else {
            CoroutineScope(Dispatchers.IO).launch {
                updateAttendeeStatus(
                    event.portal,
                    event.id,
                    attendeeData.attendee.ticketId,
                    isCheckIn,
                    EventService.selectedAttendeeCheckInDate,
                    null,
                    null,
                    onSuccess,
                    onError
                )
            }
        }
    }

    /**
     * Makes no network check of its own. Any failure inside updateParticipantStatus, including one
     * from being offline, arrives through onError on the main thread. Results are not written to
     * checkInDao here.
     */
    fun performParticipantStatusUpdate(
        participantData: ParticipantData,
        isCheckIn: Boolean,
        activity: Activity,
        event: Event,
        onSuccess: (ParticipantCheckIn) -> Unit,
        onError: (Throwable) -> Unit,
        onCancelClick: () -> Unit
    ) {
        if (isCheckIn) {
            ActivityCommonsUtil.checkCurrentDayBeforeAction(
                event.status,
                activity,
                onCancelClick,
                { inTime, outTime ->
                    updateParticipantStatus(
                        event.portal,
                        CommonUtils.getModuleBasedOnModuleId(participantData.participantProfile.module),
                        participantData.participantProfile.id,
                        isCheckIn,
                        EventService.selectedAttendeeCheckInDate,
                        inTime,
                        outTime,
                        { participantCheckIn ->
                            onSuccess(participantCheckIn)
                        },
                        { throwable ->
                            onError(throwable)
                        }
                    )
                }
            )
        }else {
            updateParticipantStatus(
                event.portal,
                CommonUtils.getModuleBasedOnModuleId(participantData.participantProfile.module),
                participantData.participantProfile.id,
                isCheckIn,
                EventService.selectedAttendeeCheckInDate,
                null,
                null,
                { participantCheckIn ->
                    onSuccess(participantCheckIn)
                },
                { throwable ->
                    onError(throwable)
                }
            )
        }
    }

    /**
     * Always sends isCheckIn false, and cancelling the day prompt does nothing. The payment
     * request starts only after checkCurrentDayBeforeAction supplies times.
     */
    fun doMarkAsPaidAttendee(
        attendeeData: AttendeeData,
        event: Event,
        activity: BaseAppCompatActivity,
        selectedPaymentOption: String?,
        markAsPaid: Boolean?,
        onSuccess: (AttendeeData) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        ActivityCommonsUtil.checkCurrentDayBeforeAction(
            event.status,
            activity,
            {},
            { inTime, outTime ->
                CoroutineScope(Dispatchers.IO).launch {
                    doMarkAsPaidForAttendee(
                        event.portal,
                        attendeeData, false, activity,
                        EventService.selectedAttendeeCheckInDate, inTime, outTime,
                        selectedPaymentOption,
                        markAsPaid,
                        onSuccess,
                        onFailure
                    )
                }
            }
        )
    }


    suspend fun doMarkAsPaidForAttendee(
        portalId: Long,
        attendeeData: AttendeeData,
        isCheckIn: Boolean,
        activity: BaseAppCompatActivity,
        date: Long?,
        checkInTime: String?,
        checkOutTime: String?,
        selectedPaymentOption: String?,
        markAsPaid: Boolean?,
        onSuccess: (AttendeeData) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // Builds the JSON body: a paymentDetails object holding selectedPaymentOption, which may
        // be null, and an empty paymentNotes.
        val body = GeneralUtil.jsonOf(
            Pair(
                "paymentDetails",
                GeneralUtil.jsonOf(
                    Pair("selectedPaymentOption", selectedPaymentOption),
                    Pair("paymentNotes", "")
                )
            )
        ).toRequestBody()

        // Returns as soon as the request is subscribed, so the suspend call does not wait for the
        // server. The disposable is handed to the activity parameter, not the current activity.
        var disposable = OrganizerApplication.apiService.markAsPaidAttendee(
            portalId,
            attendeeData.attendee.event,
            attendeeData.attendee.ticketId,
            isCheckIn,
            date,
            checkInTime,
            checkOutTime,
            markAsPaid,
            body
        ).subscribe(
            { checkInResponse ->
                attendeeData.attendee.paymentDetails.isPaymentPaid = markAsPaid == true
                EventService.addOrEditAttendee(attendeeData.attendee)

                EventService.updateAttendeeCheckInDataInDB(
                    checkInResponse.attendeeCheckInOverview.transform(attendeeData.attendee.event)
                )

                onSuccess(attendeeData)

            },
            { error ->
                onFailure(error)
            }
        )
        activity.dispose(disposable)
    }

    /**
     * For a completed event this is always false. Otherwise it is true only when
     * differenceBetweenDayInMillis gives 0 for now and EventService.selectedAttendeeCheckInDate,
     * meaning the selected date is today.
     */
    private fun isCheckInForToday(event: Event): Boolean{
        return (event.status != EventStatus.COMPLETED) && DateUtil.differenceBetweenDayInMillis(System.currentTimeMillis(), EventService.selectedAttendeeCheckInDate) == 0
    }


}
