/*
 * Keeps one process-wide, in-memory cache of the currently selected event and the data tied to it:
 * flags, attendees and their paging, ticket classes, check-in settings, session check-ins and
 * registrations, badge and printer details, and scanner preferences. setEvent switches the event
 * and wipes most of these caches, and many setters then accept data only when its event id matches
 * the current event, so a late response for another event is dropped. The checkAndLoad methods
 * return Singles that answer from the cache, the server or the local database, and they write
 * fresh results back to the database on background schedulers. Push-style updates write attendees
 * and check-ins to the database and then notify the registered listeners or the current home
 * activity. Session check-in and registration lists are read and written only under
 * synchronized(this); the other fields have no locking.
 */
package com.zoho.backstage.organizer.data.service

import android.icu.util.Currency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.activity.BaseEventHomeActivity
import com.zoho.backstage.organizer.activity.SessionAttendeeStatusChangeListener
import com.zoho.backstage.organizer.activity.ZoneParticipantsChangeListener
import com.zoho.backstage.organizer.fragment.AttendeeAdapterBindListener
import com.zoho.backstage.organizer.fragment.UpdateAttendeeListListener
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeMeta
import com.zoho.backstage.organizer.model.BoothCategory
import com.zoho.backstage.organizer.model.DashboardData
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventCheckInSetting
import com.zoho.backstage.organizer.model.EventDetailsResponse
import com.zoho.backstage.organizer.model.EventFeed
import com.zoho.backstage.organizer.model.EventFlags
import com.zoho.backstage.organizer.model.EventModuleCount
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.PaymentOption
import com.zoho.backstage.organizer.model.SessionCheckIns
import com.zoho.backstage.organizer.model.SessionRegistration
import com.zoho.backstage.organizer.model.SponsorshipTypeTranslation
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.TicketClassStatus
import com.zoho.backstage.organizer.model.TicketDetails
import com.zoho.backstage.organizer.model.TicketSalesMetaResponse
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckInOverviews
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.printer.EventBadgeDetailsResponse
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.model.zone.CheckInProfile
import com.zoho.backstage.organizer.model.zone.MetaDetailsMap
import com.zoho.backstage.organizer.model.zone.ZoneCheckIn
import com.zoho.backstage.organizer.model.zone.ZoneCheckInOverviews
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.CustomFormUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.eventz.proto.badge.NetworkPrinters
import com.zoho.eventz.proto.form.CustomFormFormat

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import kotlin.math.ceil

/**
 * A singleton shared by every screen. Its state lives as long as the process, so anything not
 * reset in setEvent carries over from one event to the next.
 */
object EventService {

    /**
     * Read as a property or through getEvent(); set only through setEvent.
     */
    var event: Event? = null
        /**
         * Gives the getter the JVM name currentEvent, because the getEvent() function below would
         * otherwise have the same JVM signature as the property getter.
         */
        @JvmName("currentEvent") get
        private set
    private var eventModuleCount: EventModuleCount? = null
    private var ticketDetails: TicketDetails? = null
    private var ticketCFormFormat: CustomFormFormat? = null
    private var eventFlags: EventFlags? = null
    private var attendeeMeta: AttendeeMeta? = null
    var attendeeAdapterBindListener: AttendeeAdapterBindListener? = null
    /**
     * Page size for attendee paging. It is never reassigned here, so every page count below is
     * derived from 500.
     */
    private var attendeePageSize = 500
    /**
     * One-based page index. setEvent and resetAttendeePage set it back to 1, and
     * updateAttendeeNoOfPages may move it back when the total shrinks.
     */
    private var currentAttendeePage = 1
    /**
     * Derived only in updateAttendeeNoOfPages from the attendee meta's total count. It is not
     * reset by setEvent.
     */
    private var totalAttendeePages = 0
    var eventPricingFlag: com.zoho.eventz.proto.pricing.EventFlags? = null
    var updateAttendeeListListener: UpdateAttendeeListListener? = null
    /**
     * setEvent clears the symbol, but currencyCode keeps its value until setCurrencyCode is called
     * again.
     */
    private var currencySymbol = ""
    private var currencyCode = ""
    var zoneParticipantsChangeListener: ZoneParticipantsChangeListener? = null
    /**
     * In-memory attendees of the current event. setAttendees replaces the reference, and
     * updateAttendee and addOrEditAttendee change entries in place.
     */
    private var attendees = arrayListOf<Attendee>()
    private var networkPrinters: NetworkPrinters? = null

    private var eventFeedList = arrayListOf<EventFeed>()
    var currentDate = System.currentTimeMillis()
    /**
     * Session check-in records. Every read and write in this object happens inside
     * synchronized(this).
     */
    private var sessionCheckInsList: ArrayList<SessionCheckIns> = arrayListOf()
    private var sessionAttendeeStatusChangeListener: SessionAttendeeStatusChangeListener? = null
    private var sessionAttendeeStatusChangeListenerFragment: SessionAttendeeStatusChangeListener? = null

    var checkInWMSmessages = arrayListOf<AttendeeCheckInOverviews>()
    private var eventPaymentOptions = arrayListOf<PaymentOption>()
    var boothCategories = arrayListOf<BoothCategory>()
    private var sponsorshipTypeTranslations = arrayListOf<SponsorshipTypeTranslation>()
    /**
     * The list held here is changed in place by the session methods, and setValue is not called
     * for those changes. Per-attendee changes are announced through the session status listeners
     * instead.
     */
    private val _sessionRegistrationList: MutableLiveData<MutableList<SessionRegistration>> = MutableLiveData(mutableListOf())
    val sessionRegistrationList: LiveData<MutableList<SessionRegistration>>
        get() = _sessionRegistrationList
    var dashboardDatas: DashboardData? = null
        private set
    /**
     * Public and writable, and also exposed read-only as ticketSalesMeta below.
     */
    var ticketSalesMetas: TicketSalesMetaResponse? = null
    val ticketSalesMeta: TicketSalesMetaResponse?
        get() = ticketSalesMetas

    private var userModuleDetail: UserModuleResponse? = null
    val userModule : UserModuleResponse?
        get() = userModuleDetail

    private var isBadgesConfigured : Boolean = false
    private var eventBadgeDetailsResponse: EventBadgeDetailsResponse? = null

    private var lastFetchedAttendeeId: String? = null

    /**
     * Both flags go back to true on every setEvent, so the related prompts can show again for each
     * event.
     */
    var showBadgeNotConfig : Boolean = true

    var showPrinterSetupPopUp : Boolean = true

    /**
     * Appends to the current list instead of replacing it, so repeated calls add duplicates until
     * setEvent installs a fresh list.
     */
    fun setBoothCategories(boothCategories: List<BoothCategory>) {
        EventService.boothCategories.addAll(boothCategories)
    }

    /**
     * Switches the current event and clears the per-event caches. It keeps eventModuleCount,
     * currencyCode, eventFeedList, isBadgesConfigured, totalAttendeePages and the zone and session
     * listeners. It sets LiveData values through selectedAttendeeCheckInDate, so it must run on
     * the main thread.
     */
    fun setEvent(event: Event) {
        currentAttendeePage = 1
        lastFetchedAttendeeId = null
        EventService.event = event
        // A new list is assigned rather than the old one cleared, so a list a caller got from
        // getAttendees earlier keeps its contents.
        attendees = arrayListOf()
        eventFlags = null
        attendeeMeta = null
        ticketDetails = null
        ticketCFormFormat = null
        networkPrinters = null
        userModuleDetail = null
        dashboardDatas = null
        ticketSalesMetas = null
        currencySymbol = ""
        updateAttendeeListListener = null
        attendeeAdapterBindListener = null
        eventPricingFlag = null
        sessionCheckInsList = arrayListOf()
        checkInWMSmessages = arrayListOf()
        boothCategories = arrayListOf()
        sponsorshipTypeTranslations = arrayListOf()
        selectedAttendeeCheckInDate = System.currentTimeMillis()
        currentDate = System.currentTimeMillis()
        eventPaymentOptions = arrayListOf()
        eventBadgeDetailsResponse = null
        showBadgeNotConfig = true
        showPrinterSetupPopUp = true
        // Clears the registration list in place, which does not emit a new LiveData value.
        sessionRegistrationList.value?.clear()
    }

    fun setCurrencySymbol(currencySymbol: String) {
        EventService.currencySymbol = currencySymbol
    }

    fun getCurrencySymbol(): String {
        return currencySymbol
    }

    /**
     * The code is stored before the symbol is looked up. If ICU rejects the code, getInstance
     * throws, and currencyCode is already changed while the symbol keeps its old value. The symbol
     * follows the default locale; for example, "USD" gives "$" on an English (US) device.
     */
    fun setCurrencyCode(currencyCode: String) {
        EventService.currencyCode = currencyCode
        setCurrencySymbol(Currency.getInstance(currencyCode).symbol)
    }

    fun getCurrencyCode(): String {
        return currencyCode
    }

    /**
     * Throws a NullPointerException when no event is selected, and returns "en" when the event has
     * no language model or language.
     */
    fun getSelectedLanguage(): String {
        return getEvent()!!.translationModel.languageModel?.language ?: "en"
    }

    fun setDashboardData(eventDatas: DashboardData) {
        dashboardDatas = eventDatas
    }

    fun setTicketSalesMeta(ticketSalesMetas: TicketSalesMetaResponse? = null) {
        EventService.ticketSalesMetas = ticketSalesMetas
    }

    /**
     * Like the other id-checked setters, a response for any event other than the current one is
     * dropped silently.
     */
    fun setUserModule(eventId: String, userModuleResponse: UserModuleResponse) {
        if (event != null && eventId == event?.id) {
            userModuleDetail = userModuleResponse
        }
    }
    /**
     * Stores the caller's list itself. Later edits here, such as addOrEditAttendee inserting at
     * index 0, change that same list.
     */
    fun setAttendees(eventId: String, attendees: ArrayList<Attendee>) {
        if (event != null && eventId == event?.id) {
            EventService.attendees = attendees
        }
    }

    fun getAttendees(): ArrayList<Attendee> {
        return attendees
    }

    fun getAttendeePageSize() = attendeePageSize

    fun getCurrentAttendeePage() = currentAttendeePage

    fun incrementAttendeePage() {
        currentAttendeePage++
    }

    fun resetAttendeePage() {
        currentAttendeePage = 1
    }

    /**
     * Replaces the first cached attendee with the same id and returns true. It returns false, with
     * nothing changed, when the id is not cached.
     */
    private fun updateAttendee(attendeeParam: Attendee): Boolean {
        val attendee = attendees.find { it.id == attendeeParam.id } ?: return false
        attendees[attendees.indexOf(attendee)] = attendeeParam
        return true
    }

    /**
     * The meta's own id is compared with the event id, so meta for another event changes neither
     * the cache nor the page count.
     */
    fun setAttendeeMeta(attendeeMeta: AttendeeMeta) {
        if (event != null && attendeeMeta.id == event?.id) {
            EventService.attendeeMeta = attendeeMeta
            updateAttendeeNoOfPages(attendeeMeta)
        }
    }

    /**
     * Worked example: 1201 attendees / 500 = 2.402, which ceil makes 3 pages. Page 4 then moves to
     * 2, and page 3 also moves to 2, because the test is >=. With 0 attendees the total is 0: page
     * 1 stays 1, and page 2 becomes max(-1, 1) = 1.
     */
    fun updateAttendeeNoOfPages(attendeeMeta: AttendeeMeta) {
        totalAttendeePages = ceil(attendeeMeta.totalAttendeeCount.toDouble() / attendeePageSize.toDouble()).toInt()
        if (currentAttendeePage > 1 && currentAttendeePage >= totalAttendeePages) {
            currentAttendeePage = (totalAttendeePages - 1).coerceAtLeast(1)
        }
    }

    fun getAttendeeMeta() : AttendeeMeta? {
        return attendeeMeta
    }

    fun setEventFlags(eventId: String, eventFlags: EventFlags) {
        if (event != null && eventId == event?.id) {
            EventService.eventFlags = eventFlags
        }
    }

    /**
     * Unlike the other setters, this one only checks that some event is selected. It does not
     * check that the details belong to that event.
     */
    fun setTicketClasses(ticketDetails: TicketDetails) {
        if (event != null) {
            EventService.ticketDetails = ticketDetails
        }
    }

    fun getTicketDetails(): TicketDetails? {
        return ticketDetails
    }

    fun setPrinterSetup(eventId: String, networkPrinters: NetworkPrinters) {
        if (event != null && eventId == event?.id) {
            EventService.networkPrinters = networkPrinters
        }
    }

    fun getEvent() = event

    fun getEventModuleCounts() : EventModuleCount?{
       return eventModuleCount
    }

    fun setEventModuleCounts(eventModuleCount : EventModuleCount) {
        this.eventModuleCount = eventModuleCount
    }

    /**
     * The stored form is the result of CustomFormUtil.removeTitleProps. Attendee.setTicketFormMap
     * receives the custom form of the unprocessed ticketFormat argument.
     */
    fun setTicketFormProto(eventId: String, ticketFormat: CustomFormFormat) {
        if (event != null && eventId == event?.id) {
            ticketCFormFormat = CustomFormUtil.removeTitleProps(ticketFormat)
            Attendee.setTicketFormMap(ticketFormat.customForm)
        }
    }

    fun getEventFlags(): EventFlags?{
        return eventFlags
    }

    fun getEventPricingFlags(): com.zoho.eventz.proto.pricing.EventFlags?{
        return eventPricingFlag
    }

    fun setEventPricingFlags(eventFlags: com.zoho.eventz.proto.pricing.EventFlags){
        eventPricingFlag = eventFlags
    }

    fun getCalendarInstance(): Calendar {
        // Falls back to the device's calendar when the event has no timezone. A timezone id that
        // Java does not recognise gives GMT.
        return event?.timezone?.let { Calendar.getInstance(TimeZone.getTimeZone(it)) } ?: Calendar.getInstance()
    }

    fun getEventTimeZone() : TimeZone {
        return event?.timezone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
    }

    fun getTicketFormProto() = ticketCFormFormat

    /**
     * Builds a new list sorted by index on every call. Returns null until ticket details are
     * loaded.
     */
    fun getTicketClasses(): List<TicketClass>? = ticketDetails?.ticketClasses?.sortedBy { it.index }

    // Ticket classes still on sale that are selected in the kiosk settings of the event
    fun getKioskTicketClass(eventId:String): List<TicketClass> {
        return getTicketClasses()?.filter {
            it.status !in setOf(TicketClassStatus.ABANDONED, TicketClassStatus.SOLD_OUT)
        }?.sortedBy { it.index }?.let { ticketClasses ->
            val kioskSettingsData : KioskSettings? = OrganizerApplication.database.getKioskSettingsData(eventId)
            val selectedTicketClassId = kioskSettingsData?.selectedTicketClassId ?: emptyList()
            ticketClasses.filter { it.id in selectedTicketClassId }
        } ?: emptyList()
    }

    fun canChangeTicketClass() : Boolean {
        // False when the pricing flags are not loaded or lack the CHANGE_TICKET_CLASS experimental
        // flag.
        return getEventPricingFlags()?.experimental?.contains(com.zoho.eventz.proto.pricing.EventFlags.Experimental.CHANGE_TICKET_CLASS) ?: false
    }

    fun getTicketClassName(ticketClassId: String?): String? {
        // Returns null when the id is null, no classes are loaded, the id matches no class, or
        // that class has no translation.
        return getTicketClasses()?.find { it.id == ticketClassId }?.ticketClassTranslation?.name
    }

    fun getAttendee(attendeeId: String) = attendees.find { it.id == attendeeId }

    /**
     * Status 0 is the value cancelledAttendeeStatusUpdate writes, so cancelled tickets are never
     * returned here.
     */
    fun getAttendeeByTicketId(ticketId: String) = attendees.find { it.ticketId == ticketId && it.status != 0 }

    /**
     * The event and cached classes are captured when this is called, not when it is subscribed.
     * Forced or uncached loads go to the server when online and to the database when offline. A
     * response is cached only if its event is still current. With no event, the !! throws inside
     * Single.create, which RxJava delivers as an error to the subscriber.
     */
    fun checkAndLoadTicketDetails(forceLoad: Boolean = false): Single<TicketDetails> {
        val eventId = event
        val ticketClasses = getTicketClasses()
        return Single.create { emitter ->
            if (ticketClasses == null || forceLoad) {
                if (NetworkUtil.isNetworkAvailable()) {
                    val disposable = OrganizerApplication.apiService.getTicketDetails(PortalService.selectedPortal().id, eventId!!.id).subscribe({ ticketDetail ->
                        if (event?.id == eventId.id) {
                            setTicketClasses(ticketDetail)
                        }
                        // The server result is persisted even when the user has moved to another
                        // event, under the id it was requested for.
                        updateTicketClassesInDB(eventId.id, ticketDetail.ticketClasses, ticketDetail.paymentOptions)
                        emitter.onSuccess(ticketDetail)
                    }, {
                        emitter.onError(it)
                    })
                    // The request's lifetime is tied to the current activity. With no current
                    // activity the disposable is not tracked by anyone.
                    OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
                } else {
                    val disposable = OrganizerApplication.database.getTicketClasses(eventId!!.id).subscribeOn(Schedulers.io()).subscribe({ ticketClasses ->
                        val ticketDetail = TicketDetails(arrayListOf<TicketClass>().apply { addAll(ticketClasses) }, OrganizerApplication.database.getPaymentOptions()).also {
                            if (event?.id == eventId.id) {
                                setTicketClasses(it)
                            }
                        }
                        emitter.onSuccess(ticketDetail)
                    })
                    OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
                }
            } else {
                // Reads the field at subscription time, not the value captured at call time, so a
                // setEvent in between makes this throw and emit an error.
                emitter.onSuccess(ticketDetails!!)
            }
        }
    }

    /**
     * The deletes complete before the inserts start. Ticket classes are inserted in a further io
     * Completable, and payment options are inserted directly in the completion callback, which
     * runs on the io thread.
     */
    private fun updateTicketClassesInDB(eventId:String, ticketClasses:List<TicketClass>, paymentOptions :List<PaymentOption>) {
        val database = OrganizerApplication.database
        val disposable = Completable.fromAction {
            database.deleteTicketClasses(eventId)
            database.deleteAllPaymentOptions()
        }.subscribeOn(Schedulers.io()).subscribe {
            Completable.fromAction { OrganizerApplication.database.insertTicketClasses(ticketClasses.toMutableList()) }.subscribeOn(Schedulers.io()).subscribe()
            database.insertPaymentOptions(paymentOptions.toMutableList())
        }
        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
    }

    /**
     * Looks up the attendee synchronously in the database by ticket id. It marks the attendee as
     * status 0, replaces the cached copy if one exists, and then passes false so that the
     * checked-in count is not raised.
     */
    fun cancelledAttendeeStatusUpdate(ticketId: String) {
        event?.id?.let { eventId ->
            val attendeeData = OrganizerApplication.database.getAttendeeDataByTicketId(eventId, ticketId)
            attendeeData?.let {
                attendeeData.attendee.status = 0
                updateAttendee(attendeeData.attendee)
                onCheckInWMSListener(attendeeData.attendee, false)
                return
            }
        }
    }

    /**
     * The in-memory list changes only for attendees of the current event, and new ones go to the
     * front. The database write happens for any event.
     */
    fun addOrEditAttendee(attendeeParam: Attendee) {
        event?.id?.let { eventId ->
            if (eventId == attendeeParam.event) {
                if (!updateAttendee(attendeeParam)) {
                    attendees.add(0, attendeeParam)
                }
            }
        }
        updateAttendeesInDB(listOf(attendeeParam))
    }

    /**
     * The first attendee's event id stands for the whole batch. All attendees are persisted. Only
     * when that id is the current event and a home activity is on screen is the meta
     * force-reloaded, and the activity is told after the reload succeeds.
     */
    fun onUpdateAttendeesWmsListener(attendeesResult : List<Attendee>) {
        if (attendeesResult.isEmpty()) {
            return
        }
        val currentActivity = OrganizerApplication.context.getCurrentActivity()
        val eventId = getEvent()
        val attendeeEventId = attendeesResult.first().event
        updateAttendeesInDB(attendeesResult)
        eventId?.id?.let { id ->
            if(id==attendeeEventId && currentActivity!=null && currentActivity is BaseEventHomeActivity){
                val disposable = checkAndLoadAttendeeMeta(eventId.id, true).subscribe { _ ->
                    if (!currentActivity.isDestroyed) {
                        currentActivity.onAttendeesUpdate(attendeesResult)
                    }
                }
                // Does not hand the disposable to a destroyed activity.
                dispose(currentActivity, disposable)
            }
        }
    }

    /**
     * Updates the cached meta, persists the attendee and refreshes the home activity, if one is
     * shown for the same event. getAttendeeAndUpdate and cancelledAttendeeStatusUpdate use it.
     */
    private fun onCheckInWMSListener(attendee: Attendee, isCheckIn: Boolean = true) {
        attendeeMeta?.let {
            // A check-in raises the cached checked-in count by one; a check-out or a cancelled
            // ticket does not. The meta is then re-applied so the page count is recomputed, and it
            // is persisted.
            if (isCheckIn) it.checkedInAttendeeCount++
            setAttendeeMeta(it)
            updateAttendeeMetaInDB(attendee.event , it)
        }
        // Runs whether or not meta is cached, so the attendee row is always written.
        updateAttendeesInDB(listOf(attendee))
        event?.id?.let { eventId ->
            val currentActivity = OrganizerApplication.context.getCurrentActivity()
            if(eventId==attendee.event && currentActivity!=null && !currentActivity.isDestroyed && currentActivity is BaseEventHomeActivity){
                currentActivity.onAttendeesUpdate(listOf(attendee))
            }
        }
    }

    /**
     * Same pattern as checkAndLoadTicketDetails. The cached meta is returned unless it is missing
     * or forceLoad is set. Fresh meta is cached only if its id matches the current event, and it
     * is always persisted under the eventId argument.
     */
    fun checkAndLoadAttendeeMeta(eventId: String, forceLoad: Boolean = false): Single<AttendeeMeta> {
        val attendeeMeta = getAttendeeMeta()
        return Single.create { emitter ->
            if (attendeeMeta == null || forceLoad) {
                if (NetworkUtil.isNetworkAvailable()) {
                    val disposable =
                        OrganizerApplication.apiService.getAttendeesMeta(PortalService.selectedPortal().id, eventId).subscribe({ attendeeMetaParam ->
                            setAttendeeMeta(attendeeMetaParam)
                            updateAttendeeMetaInDB(eventId , attendeeMetaParam)
                            emitter.onSuccess(attendeeMetaParam)
                        }, {
                            emitter.onError(it)
                        })
                    OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
                } else {
                    // The offline read uses the current event's id, not the eventId argument, and
                    // throws inside create, becoming an error, if no event is selected.
                    val disposable = OrganizerApplication.database.getAttendeeMeta(event!!.id).subscribeOn(Schedulers.io()).subscribe({ attendeeMetaParam ->
                        setAttendeeMeta(attendeeMetaParam)
                        updateAttendeeMetaInDB(eventId , attendeeMetaParam)
                        emitter.onSuccess(attendeeMetaParam)
                    },{
                        emitter.onError(it)
                    })
                    OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
                }
            } else {
                emitter.onSuccess(attendeeMeta)
            }
        }
    }

    /**
     * Deletes the event's stored meta and then inserts the new one, so at most one stored meta is
     * kept per event, assuming the insert completes.
     */
    private fun updateAttendeeMetaInDB(eventId: String,attendeeMeta: AttendeeMeta) {
        val database = OrganizerApplication.database
        val disposable = Completable.fromAction { database.deleteAttendeeMeta(eventId) }.subscribeOn(Schedulers.io()).subscribe {
            Completable.fromAction { OrganizerApplication.database.insertAttendeeMeta(attendeeMeta) }.subscribeOn(Schedulers.io()).subscribe()
        }
        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
    }

    fun updateAttendeesInDB(attendees: List<Attendee>) {
        val database = OrganizerApplication.database
        // Without subscribeOn, fromAction runs the insert synchronously on the calling thread
        // during subscribe. The dispose afterwards only releases the finished subscription.
        Completable.fromAction { database.insertAttendees(attendees) }.subscribe { }.dispose()
    }

    /**
     * Runs synchronously on the caller's thread. Worked example: check-ins [A with count 2, A with
     * count 0, B with null] mark A as checked in and B as not, and all three rows are inserted.
     */
    fun updateAttendeeCheckInsInDB(attendeeCheckIns: List<AttendeeCheckIn>) {
        if (attendeeCheckIns.isEmpty()) return
        Completable.fromAction {
            // The first check-in of each attendee decides that attendee's status. A null
            // checkInCount counts as 0, which means not checked in.
            val database = OrganizerApplication.database
            attendeeCheckIns.distinctBy { it.attendee }.forEach {
                 val attendeeId = it.attendee
                 val checkInStatus = (it.checkInCount ?: 0 ) >0
                 database.updateAttendeeStatus(attendeeId , checkInStatus)
            }
            database.insertAttendeeCheckIns(attendeeCheckIns.toMutableList())
        }.subscribe {
            // The listener receives an empty list; the changed data is in the database, not in
            // this call.
            updateAttendeeListListener?.updateAttendees(emptyList())
        }.dispose()
    }

    /**
     * Runs synchronously on the caller's thread and notifies the listener passed in, not the
     * zoneParticipantsChangeListener field.
     */
    fun updateCheckInProfilesInDB(checkInProfiles : List<CheckInProfile>, metaDetailsMaps : List<MetaDetailsMap>, zoneId : String, zoneParticipantsChangeListener: ZoneParticipantsChangeListener) {
        val database = OrganizerApplication.database
        Completable.fromAction {
            database.insertCheckInProfiles(checkInProfiles.toMutableList())
        }.subscribe {
            Completable.fromAction {
                database.insertMetaDetailsMap(metaDetailsMaps.toMutableList())
            }.subscribe {
                // Zones with many profiles are refreshed only after the whole update is done
                if(database.getZoneProfilesCount(zoneId) <= 500){
                    zoneParticipantsChangeListener.onParticipantStatusChanged()
                }else{
                    zoneParticipantsChangeListener.onUpdateParticipantsAfterCompleted()
                }
            }.dispose()
        }.dispose()
    }

    fun updateAttendeeCheckInDataInDB(attendeeCheckIn : AttendeeCheckIn) {
        // Writes directly on the calling thread.
        OrganizerApplication.database.insertAttendeeCheckIn(attendeeCheckIn)
    }

    /**
     * The cached attendee is changed in place, so the in-memory list sees the payment change too.
     * An attendee that is not cached is loaded from the database asynchronously, and the update is
     * skipped if the attendee is not found.
     */
    fun getAttendeeAndUpdate(attendeeId: String, isMarkAsPaid: Boolean? = null, isCheckIn: Boolean = true) {
        val attendee = getAttendee(attendeeId)
        if (attendee != null) {
            if (isMarkAsPaid != null) {
                attendee.paymentDetails.isPaymentPaid = isMarkAsPaid
            }
            onCheckInWMSListener(attendee, isCheckIn)
        } else {
            OrganizerApplication.database.getAttendee(attendeeId).subscribe { attendee ->
                if (attendee != null) {
                    if (isMarkAsPaid != null) {
                        attendee.paymentDetails.isPaymentPaid = isMarkAsPaid
                    }
                    onCheckInWMSListener(attendee, isCheckIn)
                }
            }
        }
    }

    /**
     * Runs synchronously and then notifies the registered zone listener field, if any.
     */
    private fun updateZoneCheckInsInDB(zoneCheckIns: List<ZoneCheckIn>) {
        if (zoneCheckIns.isEmpty()) return
        Completable.fromAction {
            OrganizerApplication.database.insertZoneCheckIns(zoneCheckIns.toMutableList())
        }.subscribe {
            zoneParticipantsChangeListener?.onParticipantStatusChanged()
        }.dispose()
    }

    fun addOrUpdateZoneCheckOverViewsInDB(zoneCheckInOverViews: List<ZoneCheckInOverviews>) {
        if (zoneCheckInOverViews.isEmpty()) return
        val zoneCheckins = arrayListOf<ZoneCheckIn>()
        zoneCheckInOverViews.forEach { zoneCheckIn ->
            zoneCheckins.add(zoneCheckIn.transform(event?.id ?: ""))
        }
        updateZoneCheckInsInDB(zoneCheckins)
    }
    fun addOrUpdateZoneCheckInInDB(zoneCheckIn : ZoneCheckIn){
        OrganizerApplication.database.insertZoneCheckIn(zoneCheckIn)
    }

    fun setZoneParticipantChangeListener(zoneParticipantsChangeListener: ZoneParticipantsChangeListener?){
         this.zoneParticipantsChangeListener = zoneParticipantsChangeListener
    }

    fun setAttendeeCheckInOverviewList(attendeeCheckInOverviews: List<AttendeeCheckInOverviews>) {
        if (attendeeCheckInOverviews.isNotEmpty()) {
            addOrUpdateAttendeeCheckInOverView (attendeeCheckInOverviews)
        }
    }

    /**
     * Each overview is transformed with the current event id, or an empty id if none is selected,
     * and the check-ins are then written through updateAttendeeCheckInsInDB.
     */
    fun addOrUpdateAttendeeCheckInOverView (attendeeCheckInOverviews: List<AttendeeCheckInOverviews>) {
        if(attendeeCheckInOverviews.isEmpty()) return
        val attendeeCheckIns = arrayListOf<AttendeeCheckIn>()
        attendeeCheckInOverviews.forEach { attendeeCheckIn ->
            attendeeCheckIns.add(attendeeCheckIn.transform(event?.id ?: ""))
        }
        updateAttendeeCheckInsInDB(attendeeCheckIns)
    }

    fun setUpdateAttendeeListener(updateAttendeeListListener: UpdateAttendeeListListener?) {
        this.updateAttendeeListListener = updateAttendeeListListener
    }

    fun updateAttendeeListUI(attendees : List<Attendee>){
        updateAttendeeListListener?.updateAttendees(attendees)
    }

    fun updateAttendeeListAfterCompleted(attendeesData : List<AttendeeData>){
        updateAttendeeListListener?.updateAttendeesAfterCompleted(attendeesData)
    }

    fun setAttendeeBindListener(attendeeAdapterBind : AttendeeAdapterBindListener){
        attendeeAdapterBindListener = attendeeAdapterBind
    }

    /**
     * A destroyed activity is not given the disposable, so the subscription is then left
     * untracked.
     */
    private fun dispose(currentActivity: BaseEventHomeActivity, disposable: Disposable) {
        if (!currentActivity.isDestroyed) {
            currentActivity.dispose(disposable)
        }
    }

    /**
     * When connected with an event, refreshes the event flags first and updates the UI whether the
     * request succeeds or fails. The badge web view is reloaded only on success. Offline, or with
     * no event, only the UI is updated.
     */
    fun onNetworkChange(isConnected: Boolean) {
        val event = getEvent()
        val currentActivity = OrganizerApplication.context.getCurrentActivity()
        if (isConnected && event != null) {
            val disposable = OrganizerApplication.apiService.getEventFlags(PortalService.selectedPortal().id, event.id).subscribe({ eventFlags ->
                setEventFlags(event.id, eventFlags)
                updateActivityUIChange(isConnected)
                currentActivity?.let {
                    ActivityCommonsUtil.loadWebViewToBadgeUrl(it)
                }
            }, {
                updateActivityUIChange(isConnected)
            })
            currentActivity?.dispose(disposable)
        } else {
            updateActivityUIChange(isConnected)
        }
    }

    /**
     * Looks up the current activity again at call time, which may differ from the activity
     * captured in onNetworkChange before the request.
     */
    private fun updateActivityUIChange(isConnected: Boolean) {
        val currentActivity = OrganizerApplication.context.getCurrentActivity()
        if (currentActivity is BaseEventHomeActivity) {
            currentActivity.updateUIOnNetworkChange(isConnected)
        }
    }

    fun getNetworkPrinter() = networkPrinters

    /**
     * A synchronous database read on the calling thread. Returns null when no event is selected.
     */
    fun getEventCheckInSetting(): EventCheckInSetting? {
        val database = OrganizerApplication.database
        return event?.id?.let { database.getEventCheckInSettingById(it) }
    }

    /**
     * The setting is kept in the database, where getEventCheckInSetting reads it for the current
     * event.
     */
    suspend fun setEventCheckInSetting(eventId: String, eventCheckInSetting: EventCheckInSetting) {
        OrganizerApplication.database.insertEventCheckInSetting(eventCheckInSetting)
    }


    /**
     * An attendee matches if any field matches. Ticket and order ids go through the first helper
     * and the other fields through the second. Worked example: typing "ab12" matches ticket id
     * "XAB123", but a QR scan of "ab12" matches only a field that is exactly "AB12", ignoring
     * case.
     */
    fun filterAttendeesData(attendeesData: List<AttendeeData>, searchString: String, isQRCode : Boolean = false): List<AttendeeData> {
        val filterPredicate: (AttendeeData) -> Boolean = { list ->
            filterAttendeesDataSearchFirstLast(isQRCode, searchString, list.attendee.ticketId)  ||
                filterAttendeesDataSearchFirstLast(isQRCode, searchString, list.attendee.orderId) ||
                filterAttendeesDataSearchIn(isQRCode,searchString, list.attendee.email) ||
                filterAttendeesDataSearchIn(isQRCode,searchString, list.attendee.name) ||
                filterAttendeesDataSearchIn(isQRCode,searchString, list.attendee.phoneNumber) ||
                filterAttendeesDataSearchIn(isQRCode,searchString, list.attendee.company) ||
                filterAttendeesDataSearchIn(
                    isQRCode,searchString, list.attendee.designation
                )
        }
        return attendeesData.filter(filterPredicate)
    }

    // QR scans need an exact match, typed searches match any part of the value
    private fun filterAttendeesDataSearchFirstLast(isQRCode: Boolean, searchString: String, ticketId: String?): Boolean {
        // A null id never matches: in QR mode it falls through to the else branch, where the
        // null-safe contains gives null, which is not true.
        return if(isQRCode && ticketId != null) {
            ticketId.equals(searchString, true)
        } else {
            ticketId?.contains(searchString, ignoreCase = true) == true
        }
    }

    /**
     * Exact match, ignoring case, in QR mode or when checkAbandon is set. Otherwise a
     * case-insensitive substring match. A null value never matches.
     */
    private fun filterAttendeesDataSearchIn(isQRCode: Boolean, searchString: String, ticketId: String?, checkAbandon : Boolean = false): Boolean {
        return if (isQRCode || checkAbandon) {
            ticketId?.equals(searchString, true) == true
        } else {
            (ticketId != null &&
                (ticketId.indexOf(searchString, ignoreCase = true) >= 0 ||
                    ticketId.contains(searchString, true)))
        }
    }

    // Only check-ins made on the currently selected check-in date are applied
    fun updateWMSAttendeeCheckInsData(attendeeCheckInOverviews: List<AttendeeCheckInOverviews>) {
        if (attendeeCheckInOverviews.isNotEmpty()) {
            // Only the first overview's date is checked, and the whole list is applied or dropped
            // together.
            val  attendeeCheckIns = attendeeCheckInOverviews[0]
            // Uses the last check-in time for someone currently checked in and the last check-out
            // time otherwise. A missing time is passed on as an empty string.
            val checkInWMSDate = if (attendeeCheckIns.isCurrentlyCheckedIn == true)  attendeeCheckIns.lastCheckInTime else attendeeCheckIns.lastCheckOutTime
            val selectedAttendeeCheckInDate = DateUtil.parseUtcToIstFormatWithoutTime(checkInWMSDate ?: "")
            val selectedAttendeeCheckInFormatedDate = DateUtil.getDateFormat(EventService.selectedAttendeeCheckInDate)
            // Both sides go through DateUtil.parseUtcToIstFormatWithoutTime, so compareTo == 0
            // compares the parsed date values, not the times of day.
            val currentDate = DateUtil.parseUtcToIstFormatWithoutTime(selectedAttendeeCheckInFormatedDate ?: "")

            if (selectedAttendeeCheckInDate.compareTo(currentDate) == 0) {
                addOrUpdateAttendeeCheckInOverView(attendeeCheckInOverviews)
            }
        }
    }

    fun getEventFeedId(): String {
        // Returns an empty string when no feed is loaded.
        return eventFeedList.firstOrNull()?.id ?: ""
    }

    fun setEventFeedList(eventFeeds: List<EventFeed>) {
        // An empty list leaves the existing feeds in place.
        if (eventFeeds.isNotEmpty()) {
            eventFeedList.clear()
            eventFeedList.addAll(eventFeeds)
        }
    }

    /**
     * Reads two arrays from a pushed JSON object. A missing key gives a null element, for which
     * Gson returns null, so that part is skipped. An empty array is skipped too.
     */
    fun updateSessionCheckInDetails(data: JsonObject) {

            APIService.G_JSON.fromJson<List<SessionCheckIns>>(
                data.get("sessionCheckIns"),
                APIService.ModelTypes.sessionAttendeeCheckInsListType
            )?.takeIf { it.isNotEmpty() }?.let { updateSessionCheckInList(it) }

            APIService.G_JSON.fromJson<List<SessionRegistration>>(
                data.get("sessionRegistrations"),
                APIService.ModelTypes.sessionRegistrationListType
            )?.takeIf { it.isNotEmpty() }?.let { updateSessionRegistrationList(it) }
    }

    fun setSessionCheckInsList(sessionCheckIns: List<SessionCheckIns>) {
        // All session-list access locks this object. The monitor is reentrant, so a listener
        // called under the lock can call the getters on the same thread.
        synchronized(this) {
            sessionCheckInsList.clear()
            sessionCheckInsList.addAll(sessionCheckIns)
        }
    }

    fun getIsAttendeeCurrentlyCheckedInForSession(attendeeId: String, sessionId:String): Boolean {
        synchronized(this) {
            val checkIn = sessionCheckInsList.find {
                it.attendee == attendeeId && it.session == sessionId
            } ?: return false
            // A check-in record with a null or empty out time means the attendee is still inside
            // the session.
            return checkIn.outTime == null || checkIn.outTime == ""
        }
    }

    fun getIsAttendeeInCheckInListForSession(attendeeId: String, sessionId:String): Boolean {
        synchronized(this) {
            val checkIn = sessionCheckInsList.find {
                it.attendee == attendeeId && it.session == sessionId
            }
            if (checkIn == null) {
                return false
            }
            return true
        }
    }


    /**
     * For each incoming record, any stored record for the same session and attendee is replaced,
     * and both listeners are told. The listeners run while the lock is held.
     */
    fun updateSessionCheckInList(attendeeSessionCheckIns: List<SessionCheckIns>) {
        synchronized(this) {
            if (attendeeSessionCheckIns.isNotEmpty()) {
                attendeeSessionCheckIns.forEach { checkin ->
                    sessionCheckInsList.removeAll { it.session == checkin.session && it.attendee == checkin.attendee }
                    sessionCheckInsList.add(checkin)
                    sessionAttendeeStatusChangeListener?.onAttendeeStatusChanged(checkin.attendee, checkin.session)
                    sessionAttendeeStatusChangeListenerFragment?.onAttendeeStatusChanged(checkin.attendee, checkin.session)
                }
            }
        }
    }

    fun setSessionCheckInsUpdateListener(sessionAttendeeStatusChangeListener: SessionAttendeeStatusChangeListener) {
        this.sessionAttendeeStatusChangeListener = sessionAttendeeStatusChangeListener
    }

    fun setSessionCheckInsUpdateListenerFragment(sessionAttendeeStatusChangeListener: SessionAttendeeStatusChangeListener) {
        sessionAttendeeStatusChangeListenerFragment = sessionAttendeeStatusChangeListener
    }

    fun setSessionRegistrationList(sessionRegistrations: List<SessionRegistration>) {
        synchronized(this) {
            sessionRegistrationList.value?.clear()
            sessionRegistrationList.value?.addAll(sessionRegistrations)
        }
    }

    fun getIsAttendeeRegisteredForSession(attendeeId: String, sessionId:String): Boolean {
        synchronized(this) {
            val attendeeRegisteredForSession = sessionRegistrationList.value?.find {
                // Registrations with status 2 are treated as absent by this and the following
                // registration queries.
                it.attendee==attendeeId && it.session==sessionId && it.status != 2L
            }
            return attendeeRegisteredForSession != null
        }
    }

    fun getIsAttendeeAttendedForSession(attendeeId: String, sessionId:String): Boolean {
        synchronized(this) {
            val attendeeAttendedForSession = sessionRegistrationList.value?.find {
                it.attendee == attendeeId && it.session == sessionId && it.status != 2L
            }
            return attendeeAttendedForSession?.isAttended ?: false
        }
    }

    /**
     * A live registration with isCheckedIn not false answers true. Otherwise the answer comes from
     * a session check-in record with a non-empty in time.
     */
    fun getIsAttendeeCheckedInYetForSession(attendeeId: String, sessionId:String): Boolean {
        synchronized(this) {
            val attendeeRegisteredForSession = sessionRegistrationList.value?.find {
                it.attendee == attendeeId && it.session == sessionId && it.status != 2L
            }
            if(attendeeRegisteredForSession == null || attendeeRegisteredForSession.isCheckedIn == false) {
                val attendeeCheckedInForSession = sessionCheckInsList.find {
                    it.attendee == attendeeId && it.session == sessionId
                }
                return attendeeCheckedInForSession != null && !attendeeCheckedInForSession.inTime.isNullOrEmpty()
            } else {
                return true
            }
        }
    }

    /**
     * Counts registrations for the session, excluding status 2. Returns 0 before any list is set.
     */
    fun getRegisteredAttendeeCountForSession(sessionId: String) : Int {
        synchronized(this){
            return sessionRegistrationList.value?.filter {
                it.session == sessionId && it.status != 2L
            }?.count() ?: 0
        }
    }

    /**
     * Same replace-or-add rule as updateSessionCheckInList, keyed by session and attendee. Both
     * listeners are notified per record while the lock is held.
     */
    fun updateSessionRegistrationList(sessionRegistrations: List<SessionRegistration>) {
        synchronized(this) {
            sessionRegistrations.forEach { sessionRegistration ->
                sessionRegistrationList.value?.removeAll { savedSessionRegistration ->
                    savedSessionRegistration.session == sessionRegistration.session && savedSessionRegistration.attendee == sessionRegistration.attendee
                }
                sessionRegistrationList.value?.add(sessionRegistration)
                sessionAttendeeStatusChangeListener?.onAttendeeStatusChanged(sessionRegistration.attendee, sessionRegistration.session)
                sessionAttendeeStatusChangeListenerFragment?.onAttendeeStatusChanged(sessionRegistration.attendee, sessionRegistration.session)
            }
        }
    }

    /**
     * Reads 0 until a value is set. The setter uses MutableLiveData.setValue, so it must run on
     * the main thread. It is declared before its backing LiveData, which is safe because the
     * accessors only run after the object is initialised.
     */
    var selectedAttendeeCheckInDate: Long
        get() = selectedAttendeeCheckInDateLiveData.value ?: 0L
        set(value) {
            _selectedAttendeeCheckInDateLiveData.value = value
        }

    val selectedAttendeeCheckInDateLiveData: LiveData<Long>
        get() = _selectedAttendeeCheckInDateLiveData

    fun setSelectedAttendeesCheckInDate(dateInMillis: Long) {
        selectedAttendeeCheckInDate = dateInMillis
    }

    private val _selectedAttendeeCheckInDateLiveData = MutableLiveData<Long>()

    /**
     * Copies into the current event the meta entry whose event id matches. Nothing changes if
     * there is no response, no match or no current event.
     */
    fun updateEventMetas(eventDetailsResponse: EventDetailsResponse?) {
        eventDetailsResponse?.let { eventDetailsResponse ->
            eventDetailsResponse.eventMetas?.firstOrNull { it.event == event?.id }?.let { event?.eventMetas = it }
        }
    }

    fun setCurrentDateInMillis(dateInMillis: Long) {
        currentDate = dateInMillis
    }

    fun setSponsorShipTranslations(sponsorshipTypeTranslationList: List<SponsorshipTypeTranslation>) {
        // Replaces the contents of the existing list, so references already handed out see the new
        // entries.
        sponsorshipTypeTranslations.clear()
        sponsorshipTypeTranslations.addAll(sponsorshipTypeTranslationList)
    }

    fun getSponsorName(sponsorshipType: String): String {
        // Falls back to the raw sponsorship type when no translation matches.
        return sponsorshipTypeTranslations.firstOrNull { it.sponsorshipType == sponsorshipType }?.name ?: sponsorshipType
    }

    fun isZoneCheckInEnabled(): Boolean {
        // Short-circuits: the !! on the event metas is reached only when check-in management is
        // on, and then it throws if there is no event or it has no metas.
        return userModuleDetail?.registrations?.manageCheckIn == true && !GeneralUtil.isOnlineEvent(event?.eventMetas!!.eventType)
    }

    fun isSessionCheckInEnabledForPortal() : Boolean {
        return userModuleDetail?.registrations?.manageCheckIn == true
    }

    fun getBoothCategory(boothId: String): BoothCategory? {
        return boothCategories.find { it.id == boothId }
    }

    fun setEventPaymentOptions(paymentOptions: List<PaymentOption>) {
        // A new list is created, so a list returned earlier by getEventPaymentOptions keeps its
        // old contents.
        eventPaymentOptions = arrayListOf()
        eventPaymentOptions.addAll(paymentOptions)
    }

    fun getEventPaymentOptions(): ArrayList<PaymentOption> {
        return eventPaymentOptions
    }

    fun isAllowUnpaidCheckIns(): Boolean {
        // Only the first class in stored order, not sorted by index, decides. False when no
        // classes are loaded.
        return ticketDetails?.ticketClasses?.getOrNull(0)?.allowUnpaidCheckin == true
    }

    fun getTotalAttendeeCount(): Int {
        // Counts cached attendees whose status is not 0, the cancelled value, not the server total
        // in the attendee meta.
        return attendees.count { it.status != 0}
    }

    fun setIsBadgesConfiguredForEvent(isBadgesConfigured : Boolean){
        EventService.isBadgesConfigured = isBadgesConfigured
    }

    fun getIsBadgesConfiguredForEvent(): Boolean {
        return isBadgesConfigured
    }

    /**
     * For a completed event, moves the selected check-in date to the event's end date as parsed by
     * DateUtil. Otherwise the date is left unchanged.
     */
    fun setAttendeeCheckInDateOnSync() {
        val event = getEvent()
        if (event?.status == EventStatus.COMPLETED) {
            val endDate = event?.endDate?.let { DateUtil.parseUtcToIstFormatWithoutTime(it) }
            endDate?.time?.let {
                setSelectedAttendeesCheckInDate(it)
            }
        }
    }

    fun isEventCheckOutAllowed(): Boolean {
        return getEventCheckInSetting()?.allowEventCheckOut ?: false
    }

    fun isMultiDayCheckInAllowed(): Boolean {
        return getEventCheckInSetting()?.allowMultiDayCheckIn ?: false
    }

    /**
     * Needs a selected event, a stored check-in setting and its pre-event flag. With a start date,
     * the check compares now against that date's midnight, read in the event's calendar; for
     * example, exactly at that midnight, !before gives true. With no start date it is always
     * allowed.
     */
    fun isPreEventCheckInAllowed(): Boolean {
        if (event == null) return false
        val eventCheckInSettings = getEventCheckInSetting() ?: return false

        if (!eventCheckInSettings.allowPreEventCheckIn) return false

        val preEventCheckInDate = eventCheckInSettings.preEventStartDate
        val currentDate = getCalendarInstance()

        if (preEventCheckInDate != null) {
            val preEventCheckInDateCal = getCalendarInstance().apply {
                time = DateUtil.parseUtcToLocalMidnight(preEventCheckInDate)
            }
            return !currentDate.before(preEventCheckInDateCal)
        }

        return true
    }

    /**
     * Compares year, month and day of now and of the parsed start date, both read in the event's
     * timezone.
     */
    fun isEventDay(): Boolean {
        val event = getEvent() ?: return false
        val calendar = getCalendarInstance()

        val startDate = getCalendarInstance().apply {
            time = DateUtil.parseUtcToLocalMidnight(event.startDate)
        }

        return calendar[Calendar.YEAR] == startDate[Calendar.YEAR] &&
                calendar[Calendar.MONTH] == startDate[Calendar.MONTH] &&
                calendar[Calendar.DAY_OF_MONTH] == startDate[Calendar.DAY_OF_MONTH]
    }

    fun getPreEventCheckInDate(): String? {
        val event = getEvent() ?: return null
        // Falls back to the publish time when there is no stored setting, when pre-event check-in
        // is not allowed, or when no start date is set.
        val eventCheckInSettings = getEventCheckInSetting() ?: return event.eventPublishedTime

        return if (isPreEventCheckInAllowed()) {
            eventCheckInSettings.preEventStartDate ?: event.eventPublishedTime
        } else {
            event.eventPublishedTime
        }
    }

    /**
     * Requires loaded ticket classes and check-in management. Adding is then possible while
     * running, on the start day, or during an allowed pre-event window with check-in enabled, but
     * never through that last route for a completed event.
     */
    fun getShouldAddNewAttendee(): Boolean {
        val event  = getEvent() ?: return false
        return if (getTicketClasses() !=null && userModuleDetail?.registrations?.manageCheckIn == true){
            event.status == EventStatus.RUNNING || isEventDay() || (isPreEventCheckInAllowed() && (attendeeMeta?.isCheckinEnabled ?: false) && event.status != EventStatus.COMPLETED)
        }else{
            false
        }
    }

    fun getIsCheckInEnabledForEvent(): Boolean {
        if (userModuleDetail?.registrations?.manageCheckIn == true) {
            // Unlike getShouldAddNewAttendee, a completed event still allows check-in, and ticket
            // classes need not be loaded.
            return (getEvent()?.status == EventStatus.RUNNING || getEvent()?.status == EventStatus.COMPLETED || isEventDay() || (isPreEventCheckInAllowed() && attendeeMeta?.isCheckinEnabled == true))
        } else {
            return false
        }
    }

    fun setBadgeDetailsResponse(badgeDetailsResponse: EventBadgeDetailsResponse){
        eventBadgeDetailsResponse = badgeDetailsResponse
    }

    fun getBadgeDetails(): EventBadgeDetailsResponse? {
        return eventBadgeDetailsResponse
    }

    fun setDontShowCheckInDialog(dontShowCheckInDialog: Boolean) {
        // The value passed in is stored directly as showBadgeNotConfig.
        showBadgeNotConfig = dontShowCheckInDialog
    }

    fun updateShowPrinterSetupPopUp(showPrinterSetupPopUp: Boolean){
        this.showPrinterSetupPopUp = showPrinterSetupPopUp
    }

    /**
     * False with no event, no stored setting, or no preference block.
     */
    fun isTicketClassRestrictionEnabled(): Boolean {
        if (getEvent() == null) return false

        val eventCheckInSettings = getEventCheckInSetting() ?: return false
        val restrictions = eventCheckInSettings.allowPreference

        return restrictions?.enabled ?: false
    }

    fun getRestrictedTicketClasses(): List<String> {
        val event = getEvent() ?: return emptyList()
        val restrictions = getEventCheckInSetting()?.allowPreference

        // Restricted ids are returned only while the preference block is enabled; otherwise the
        // list is empty.
        return if (restrictions != null && restrictions.enabled) {
            restrictions.ticketClassIds
        } else {
            emptyList()
        }
    }

    /**
     * Formats the calendar's day as "MMM dd, yyyy" in the event timezone. Multi-day check-in shows
     * that day. Otherwise an allowed pre-event window or a published event shows the formatted
     * start date. For example, a published event without those options always shows its start
     * date.
     */
    fun getSelectedDate(calendar: Calendar): String {
        val sdf = SimpleDateFormat("MMM dd, yyyy").apply {
            timeZone = EventService.getEventTimeZone()
        }
        val selectedDate = sdf.format(calendar.timeInMillis)

        val event = getEvent() ?: return selectedDate
        val startDateFormatted = GeneralUtil.getEventDateFormatted(event)

        return when {
            isMultiDayCheckInAllowed() -> selectedDate
            isPreEventCheckInAllowed() -> startDateFormatted
            event.status == EventStatus.PUBLISHED -> startDateFormatted
            else -> selectedDate
        }
    }

    fun getTicketClassFromDbAndUpdateInEventService(){
        val database = OrganizerApplication.database
        // The !! throws on the calling thread, outside Rx, when no event is selected.
        // setTicketClasses does not check that the classes belong to the current event.
        val disposable = database.getTicketClasses(event!!.id).subscribeOn(
            Schedulers.io())
            .subscribe { ticketClasses ->
                val ticketDetail = TicketDetails(ArrayList(ticketClasses), OrganizerApplication.database.getPaymentOptions())
                setTicketClasses(ticketDetail)
            }
        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
    }

    fun loadTicketDetails(){
        val currentActivity = OrganizerApplication.context.getCurrentActivity()
        // Works only when a home activity is on screen. It forces a reload and passes the sorted
        // classes to that activity if it is still alive.
        if (currentActivity != null && currentActivity is BaseEventHomeActivity) {
            val disposable = checkAndLoadTicketDetails(true).subscribe { _ ->
                if(!currentActivity.isDestroyed)
                    currentActivity.onOrderUpdate(EventService.getTicketClasses()!!)
            }
            dispose(currentActivity, disposable)
        }
    }

    fun setScanMode(mode: String) {
        // Scanner settings are stored per event id. With no event the value is not stored.
        event?.id?.let {
            PreferencesUtil.setScannerMode(mode, it)
        }
    }

    fun getScanMode() : String {
        // Returns an empty string when no event is selected or no mode is stored.
        event?.id?.let {
            return PreferencesUtil.getScannerMode(it) ?: ""
        }
        return ""
    }

    fun setScanResolution(resolution: String) {
        // Stored per event id, like the scan mode, and ignored when no event is selected.
        event?.id?.let {
            PreferencesUtil.setScannerResolution(resolution, it)
        }
    }

    fun getScanResolution() : String {
        // Returns an empty string when no event is selected or no resolution is stored.
        event?.id?.let {
            return PreferencesUtil.getScannerResolution(it) ?: ""
        }
        return ""
    }

}
