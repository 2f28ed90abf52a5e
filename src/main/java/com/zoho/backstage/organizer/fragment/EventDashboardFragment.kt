/*
 * Drives an event's organizer dashboard: module counts, a ticket-sales gauge, a check-in gauge,
 * registration totals and gross revenue, each drawn from EventService caches and refreshed from
 * the API. reloadData is the hub, run on view creation, on connectivity changes and on
 * pull-to-refresh; it starts the member lookups, module counts, ticket-sales meta, chart loads and
 * public profile sync, and most results redraw their own section on the UI thread. What is visible
 * depends on shared state: EventService.userModule decides whether charts and revenue appear, and
 * isStaff, which the member lookups can set, also hides the counts list whenever revenue is
 * hidden. Most drawing is posted through activity?.runOnUiThread, so it is skipped once the
 * fragment has no activity.
 */
package com.zoho.backstage.organizer.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.RegistrationSummaryActivity
import com.zoho.backstage.organizer.activity.TotalSalesRevenueActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.FragmentEventDashboardBinding
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.DashboardData
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventMembers
import com.zoho.backstage.organizer.model.EventModuleCount
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.TicketClassStatus
import com.zoho.backstage.organizer.model.TicketSalesMetaResponse
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible
import com.zoho.backstage.organizer.util.toLocalCurrency
import com.zoho.eventz.proto.pricing.EventFlags
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.launch

/**
 * As an EventHomeFragment it receives attendee, order, user-module and network callbacks, and it
 * handles clicks on its two view-more links and the website link itself.
 */
class EventDashboardFragment : EventHomeFragment(), View.OnClickListener {
    /**
     * Taken from EventService's current event in onViewCreated; every event-scoped request here
     * pairs it with portalId.
     */
    lateinit var eventId: String
    lateinit var binding: FragmentEventDashboardBinding
    /**
     * Holds the four module counts in the order sessions, event members, speakers, sponsors, which
     * loadEventDashboard reads by index 0 to 3.
     */
    private val dashboardDatas = ArrayList<String>(4)
    /**
     * Card labels from the dashboard_items array, fed to the list adapter; bindDashboard picks
     * each card's icon and count by matching its trimmed label to a string resource.
     */
    lateinit var dashboardItems: ArrayList<String>
    /**
     * True while a pull-to-refresh is being handled, so a second swipe in that time is ignored.
     */
    var isRefreshing = false


    /**
     * The portal ID from which the event is to be displayed.
     */
    var portalId: Long = 0
    /**
     * Only ever set to true in this class, by getTeams or loadPortalMembers when the current
     * user's member record has pRoleId "22" or when the member request gives no response;
     * hideRevenueDetails then also hides the event details heading and both lists.
     */
    var isStaff:Boolean=false;
    /**
     * Defaults to true until the member lookups or the user module's arrival recompute it from the
     * user module.
     */
    var isShowRevenueDetail:Boolean =true;
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container; every later method reads binding directly,
        // so none may run before this.
        binding = FragmentEventDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded before the first reload so the adapter that loadEventDashboard builds later has
        // its labels.
        dashboardItems = resources.getStringArray(R.array.dashboard_items).toCollection(ArrayList())
        // Requires EventService.getEvent() to be set before this fragment is shown.
        val event = EventService.getEvent()!!
        eventId = event.id
        // Both ids must be set before onNetworkChange, because the requests it starts are built
        // from them.
        portalId = PortalService.selectedPortal().id
        // Runs the first load at once: on the main thread runOnUiThread executes reloadData's
        // block immediately, and offline only the connection bar is shown.
        onNetworkChange(NetworkUtil.isNetworkAvailable())
        binding.fragmentEventDashboardRegistrationTrendViewMoreTv.setOnClickListener(this)
        binding.fragmentEventDashboardRevenueViewMoreTv.setOnClickListener(this)
        binding.fragmentEventDashboardWebsiteTv.setOnClickListener(this)
        // Forced, so ticket classes and attendee meta are fetched again when online; without a
        // user module it just hides the chart layout until onEventUserModulesLoaded runs.
        checkAndHideDashboardCharts(true)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Guards against overlapping pull-to-refresh loads. The flag and spinner are reset
            // from reloadData's completion callback, or right away when offline.
            if (isRefreshing) return@setOnRefreshListener
            isRefreshing = true
            val isConnected = NetworkUtil.isNetworkAvailable()
            // Online, reloadData calls this callback synchronously at the end of its block, once
            // the requests are started rather than when they finish; offline it never calls it.
            reloadData(isConnected, true) {
                binding.swipeRefreshLayout.isRefreshing = false
                isRefreshing = false
            }
            // Needed because reloadData's offline branch skips onCompleteReload, which would
            // otherwise leave the spinner running and every later swipe ignored.
            if (!isConnected) {
                binding.swipeRefreshLayout.isRefreshing = false
                isRefreshing = false
            }
        }
    }

    /**
     * Refetches only when ticketing is configured and either no ticket classes are cached or a
     * reload is forced; otherwise the gauge is redrawn from the cache. Either way
     * updateTicketDetailsChart runs, directly or once the load emits.
     */
    private fun checkAndLoadTicketDetails(event: Event, forceReload: Boolean) {
        // Reads as !configured || (cached && !forceReload): with ticketing off the gauge is drawn
        // without any request, whatever forceReload says.
        if (!event.isTicketingConfigured || EventService.getTicketClasses() != null && !forceReload) {
            updateTicketDetailsChart()
        } else {
            val disposable = EventService.checkAndLoadTicketDetails(forceReload)
                .subscribe {
                    updateTicketDetailsChart()
                }
            // The subscription is handed to the current activity's dispose; with no current
            // activity it is not registered anywhere.
            OrganizerApplication.context.currentActivity?.dispose(disposable)
        }
    }

    /**
     * Draws the check-in gauge from cached meta right away and again when a requested load ends,
     * on success or error alike.
     */
    private fun loadAttendeesMeta(event: Event, forceReload: Boolean) {
        if (EventService.getAttendeeMeta() == null || forceReload) {
            // isSuccess turns true only if the load ended during subscribe; otherwise the check
            // after subscribe draws the cached meta now and doFinally redraws later, so the gauge
            // never waits on the network.
            var isSuccess = false
            val disposable = EventService.checkAndLoadAttendeeMeta(event.id, forceReload)
                .doFinally {
                    isSuccess = true
                    updateAttendeeStatusChart()
                }
                .subscribe()
            OrganizerApplication.context.currentActivity?.dispose(disposable)
            if (!isSuccess) updateAttendeeStatusChart()
        } else {
            updateAttendeeStatusChart()
        }
    }

    /**
     * Updates the attendee status chart with the provided data.
     */
    private fun updateAttendeeStatusChart(isUpdate: Boolean = false) {
        // Meta is read on the calling thread before posting, so the block draws the value seen at
        // call time.
        val attendeeMeta = EventService.getAttendeeMeta()
        var value = 0f
        activity?.runOnUiThread {
            // Skips drawing when the fragment is not visible.
            if (!isVisible) return@runOnUiThread
            hideAttendeeCountChartSpinner()
            binding.attendeeCountCard.alpha = 1f
            if (attendeeMeta != null) {
                // Check-ins are measured against expected attendees: total minus cancelled minus
                // waitlisted; a null waitlisted count throws here.
                val remainingAttendeesCount =
                    attendeeMeta.totalAttendeeCount
                        .toFloat() - attendeeMeta.cancelledAttendeeCount - attendeeMeta.waitlistedAttendeeCount!!
                // Zero expected attendees would divide by zero, so the gauge shows 0 and the label
                // shows 0 minus the check-in count.
                if (remainingAttendeesCount == 0f) {
                    value = 0f
                    val count = remainingAttendeesCount.toInt() - attendeeMeta.checkedInAttendeeCount
                    binding.remainingAttendeesCountView.text = GeneralUtil.replaceMustaches(
                        getString(R.string.remaining),
                        mapOf("count" to count)
                    )
                } else {
                    binding.remainingAttendeesCountView.text = GeneralUtil.replaceMustaches(
                        getString(R.string.remaining),
                        mapOf("count" to (remainingAttendeesCount.toInt() - attendeeMeta.checkedInAttendeeCount))
                    )
                    // Share of expected attendees checked in, as a percentage. Example: total 210,
                    // cancelled 5 and waitlisted 5 give 200; 50 check-ins give 25, with a label of
                    // 150 remaining.
                    value =
                        attendeeMeta.checkedInAttendeeCount * 100 / remainingAttendeesCount
                    // A non-zero share under one percent is raised to 1 so some check-in activity
                    // still shows: 1 of 200 gives 0.5, drawn as 1.
                    if (value < 1f && attendeeMeta.checkedInAttendeeCount > 0) value = 1f
                }
                binding.fragmentEventDashboardCheckInCountTv.text =
                    attendeeMeta.checkedInAttendeeCount.toInt().toString()
                // isUpdate is true only from onAttendeesUpdate; the other draws use setValue.
                if (isUpdate) binding.attendeeCountChart.updateValue(value)
                else binding.attendeeCountChart.setValue(value)
            } else {
                // Without meta the card is dimmed and everything reads zero; this branch always
                // calls setValue, whatever isUpdate says.
                binding.attendeeCountCard.alpha = 0.5f
                val remainingAttendeesCount = 0
                binding.remainingAttendeesCountView.text = GeneralUtil.replaceMustaches(
                    getString(R.string.remaining),
                    mapOf("count" to remainingAttendeesCount)
                )
                binding.attendeeCountChart.setValue(value)
                binding.fragmentEventDashboardCheckInCountTv.text =
                    "0"
            }
        }
    }

    /**
     * Updates the ticket details chart with the provided data.
     *
     * This function is responsible for updating the ticket details chart with the provided data.
     * It iterates through the ticket classes and calculates the total sold tickets and total registration count.
     * It then updates the ticket sales chart with the calculated value.
     *
     * @param isUpdate The flag to indicate if the chart should be updated or set.
     *                 If true, the chart will be updated with the provided value.
     *                 If false, the chart will be set with the provided value.
     */
    private fun updateTicketDetailsChart(isUpdate: Boolean = false) {
        val event = EventService.getEvent()
        var totalSoldTickets = 0L
        var value = 0f
        var totalRegCount: Long
        // Registration totals are refreshed with every gauge redraw; that method posts its own UI
        // work.
        updateRegistrationDetails()
        activity?.runOnUiThread {
            if (!isVisible) return@runOnUiThread
            binding.ticketSaleCard.alpha = 1f
            // The `!!` requires EventService.getEvent() to be set; a null event throws here on the UI
            // thread.
            if (event?.isTicketingConfigured!!) {
                if (isVisible) {
                    binding.dashboardChartLayout.makeVisible()
                    totalRegCount = 0
                    // Abandoned classes are skipped. An unlimited class has no fixed quantity, so
                    // its sold count stands in as its target and it always counts as full.
                    EventService.getTicketClasses()?.forEach {
                        if (it.status != TicketClassStatus.ABANDONED) {
                            totalSoldTickets += it.sold
                            totalRegCount += if (it.unlimited) it.sold else it.quantity
                        }
                    }
                    hideTicketSaleChartSpinner()
                    binding.totalTicketQuantityView.text = GeneralUtil.replaceMustaches(
                        getString(R.string.target),
                        mapOf("count" to totalRegCount)
                    )
                    binding.fragmentEventDashboardRegistrationCountTv.text =
                        totalSoldTickets.toString()
                    // A zero target, as with no classes, only abandoned ones, or only unlimited
                    // ones with no sales, would divide by zero, so the gauge is 0.
                    if(totalRegCount==0L) {
                        value = 0f
                    }else{
                        // Example: a class of quantity 100 with 30 sold plus an unlimited class
                        // with 20 sold give 50 sold of a 120 target, about 41.7.
                        value = (100 * totalSoldTickets).toFloat() / totalRegCount
                        // Same floor as the check-in gauge: 1 sold of 200 is 0.5, drawn as 1.
                        if (value < 1f && totalSoldTickets > 0) value = 1f
                    }
                }
            }else {
                // Without ticketing the card is dimmed, the chart layout hidden and the value
                // stays 0.
                binding.ticketSaleCard.alpha = 0.5f
                hideTicketSaleChartSpinner()
                totalRegCount = 0
                binding.totalTicketQuantityView.text = GeneralUtil.replaceMustaches(
                    getString(R.string.target),
                    mapOf("count" to totalRegCount)
                )
                binding.fragmentEventDashboardRegistrationCountTv.text = "0"
                binding.dashboardChartLayout.makeGone()
            }
            if (isUpdate) binding.ticketSalesChart.updateValue(value)
            else binding.ticketSalesChart.setValue(value)
        }
    }

    /**
     * Starts two independent requests: module counts fill the counts list, and once session
     * details return, getTeams looks up the event's members.
     */
    private fun getDashboardData() {
        lifecycleScope.launch {
            EventApiManager.getEventModuleCounts(portalId, eventId) {
                setDashBoardData(it)
                loadEventDashboard(dashboardDatas)
            }
        }
        EventApiManager.getSessionDetails(portalId, eventId) {
            getTeams()
        }
    }

    private fun setDashBoardData(eventModuleCount: EventModuleCount) {
        // add inserts rather than replaces, so on a repeat load the four new counts are shifted in
        // at the front and indices 0 to 3 hold the latest values.
        dashboardDatas.add(0, eventModuleCount.sessions.toString())
        // The event members count goes into slot 1, which loadEventDashboard passes as
        // DashboardData's second argument.
        dashboardDatas.add(1, eventModuleCount.eventMembers.toString())
        dashboardDatas.add(2, eventModuleCount.speakers.toString())
        dashboardDatas.add(3, eventModuleCount.sponsors.toString())
    }
    @Throws(IOException::class)
    fun convertBase64ToObject(protoString: String) {
        // Decode the Base64 string to get the Proto object bytes
        val protoBytes = Base64.decode(protoString, Base64.DEFAULT)

        // Deserialize the byte array to populate the Proto instance
        val proto = EventFlags.ADAPTER.decode(protoBytes)
    }
    /**
     * Fetches the event's members on an io thread, stores them in the database and checks the
     * current user's role for isStaff. There is no observeOn, so the callback stays on that io
     * thread and the revenue decision is posted to the UI thread, where
     * updateRevenueFromUserModule expects to run.
     */
    private fun getTeams() {
        val disposable = OrganizerApplication.apiService
            .getEventMembers(portalId, eventId)
            .subscribeOn(Schedulers.io()).subscribe { response, e ->
                if (response != null) {
                    OrganizerApplication.database.insertEventMembers(response.portalMembers.toMutableList())
                    var user: EventMembers? = null
                    // The first member whose userProfile equals the current user's profile id is
                    // taken; with no match user stays null and isStaff is left unchanged.
                    for (eventMember in response.portalMembers) {
                        if (eventMember.userProfile == PortalService.getCurrentUserProfile()?.id) {
                            user = eventMember
                            break
                        }
                    }
                    Log.d("key:user eventmember ", "data " + user?.pRoleId)
                    if(user?.pRoleId == "22"){
                        isStaff = true
                    }
                } else {
                    // A missing response, as on a failed request, is treated as staff.
                    isStaff = true
                }
                activity?.runOnUiThread { updateRevenueFromUserModule() }
            }
        OrganizerApplication.context.currentActivity?.dispose(disposable)
    }
    /**
     * Same flow as getTeams but over all members of the selected portal; reloadData runs this on
     * every online load, while getTeams only follows the session details request.
     */
    private fun loadPortalMembers() {
        val disposable = OrganizerApplication.apiService
            .getPortalMembers(PortalService.selectedPortal().id)
            .subscribeOn(Schedulers.io()).subscribe { response, e ->
                if (response != null) {
                    OrganizerApplication.database.insertEventMembers(response.portalMembers as ArrayList<EventMembers>)
                    var user:EventMembers? = null
                    for (eventMember in response.portalMembers) {
                        if (eventMember.userProfile == PortalService.getCurrentUserProfile()?.id) {
                            user = eventMember
                            break
                        }
                    }
                    Log.d("key:userprofile  " , "data "+user?.pRoleId )
                    if(user?.pRoleId == "22"){
                        isStaff = true
                    }
                } else {
                    isStaff = true
                }
                activity?.runOnUiThread { updateRevenueFromUserModule() }
            }
        OrganizerApplication.context.currentActivity?.dispose(disposable)
    }

    private fun getSpeakers() {
        val disposable = OrganizerApplication.apiService
            .getSpeakers(portalId, eventId)
            .subscribeOn(Schedulers.io()).subscribe { response, throwable ->
            }
        OrganizerApplication.context.currentActivity?.dispose(disposable)
    }


    /*
       * Sets the dashboard data
       * @param dashboardData - List of String containing the dashboard data
       *  dashboardData - ["2","10","2","2",]
          position =        0     1     2   3  
       */
    private fun loadEventDashboard(dashboardData: ArrayList<String>? = null) {
        if (dashboardData != null)
            EventService.setDashboardData(
                DashboardData(
                    dashboardData[0],
                    dashboardData[1],
                    dashboardData[2],
                    dashboardData[3]
                )
            )
        activity?.runOnUiThread {
            binding.fragmentEventDashboardEventDetailsTv.makeVisible()
            binding.fragmentEventDashboardDataRv.makeVisible()
            if (binding.fragmentEventDashboardDataRv != null && binding.fragmentEventDashboardDataLoadPb != null) {
                // A new adapter with the fixed labels is built on each load; the third callback
                // ignores its arguments and returns an empty list.
                binding.fragmentEventDashboardDataRv.adapter =
                    ListViewAdapter(R.layout.item_dashboard, dashboardItems,
                        { data, position, itemView ->
                            bindDashboard(data, itemView)
                        }, { data, _ ->
                            onClickDashboard(data)
                        }, { list, searchString ->
                            emptyList()
                        })
                // Hides the spinner that reloadData shows when no counts were cached.
                binding.fragmentEventDashboardDataLoadPb.makeGone()
            }
        }
    }

    /**
     * Binds the dashboard data to the dashboard item view
     * @param data - String containing the data
     * @param itemView - View containing the dashboard item
     */
    @SuppressLint("SetTextI18n")
    private fun bindDashboard(data: String, itemView: View) {
        // Reads EventService's copy, which shadows the field of the same name; it must already be
        // set, as loadEventDashboard ensures, or the !! below throws.
        val dashboardDatas = EventService.dashboardDatas
        val iv = itemView.findViewById<ImageView>(R.id.item_dashboard_iv)
        val dataName = itemView.findViewById<TextView>(R.id.item_dashboard_name_tv)
        val dataCount = itemView.findViewById<TextView>(R.id.item_dashboard_count_tv)
        dataName.text = data
        // A label matching none of the four resources keeps whatever icon and count the item view
        // already had.
        when (data.trim()) {
            getString(R.string.sessions) -> {
                iv.setImageDrawable(resources.getDrawable(R.drawable.ic_sessions))
                dataCount.text = dashboardDatas!!.sessions
            }
            getString(R.string.team) -> {
                iv.setImageDrawable(resources.getDrawable(R.drawable.ic_team))
                dataCount.text = dashboardDatas!!.teams
            }
            getString(R.string.speakers) -> {
                iv.setImageDrawable(resources.getDrawable(R.drawable.ic_speakers))
                dataCount.text = dashboardDatas!!.speakers
            }
            getString(R.string.sponsors) -> {
                iv.setImageDrawable(resources.getDrawable(R.drawable.ic_sponsors))
                dataCount.text = dashboardDatas!!.sponsors
            }
        }
    }

    private fun onClickDashboard(data: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Hides the ticket sale chart spinner.
     */
    private fun hideTicketSaleChartSpinner() {
        binding.ticketSalesChartSpinner.makeGone()
    }

    private fun hideAttendeeCountChartSpinner() {
        binding.attendeeCountChartSpinner.makeGone()

    }

    /**
     * Offline it returns without a request. The profiles are written to the database in a separate
     * Completable on an io thread, away from the thread the response arrives on.
     */
    private fun loadPublicUserProfiles(event: Event) {
        if (!NetworkUtil.isNetworkAvailable()) return
        val getPublicUserProfiles = OrganizerApplication.apiService.getPublicUserProfiles(
            PortalService.selectedPortal().id,
            event.id
        )
        val disposable = getPublicUserProfiles.subscribe {
            Completable.fromAction {
                OrganizerApplication.database.insertUserProfilesPublic(
                    it.publicUserProfiles
                )
            }.subscribeOn(Schedulers.io()).subscribe() // No action needed
        }
        OrganizerApplication.context.currentActivity?.dispose(disposable)
    }

    /**
     * The attendee list is not used; the gauge re-reads EventService's meta and is drawn with
     * isUpdate true.
     */
    override fun onAttendeesUpdate(attendees: List<Attendee>) {
        updateAttendeeStatusChart(true)
    }

    /**
     * The ticket classes passed in are not used; the gauge re-reads them from EventService with
     * isUpdate true.
     */
    override fun onOrderUpdate(ticketClasses: List<TicketClass>) {
        updateTicketDetailsChart(true)
    }

    /**
     * Once the user module arrives, chart visibility and revenue are decided again from it,
     * without forcing a reload.
     */
    override fun onEventUserModulesLoaded(userModuleResponse: UserModuleResponse) {
        checkAndHideDashboardCharts()
        updateRevenueFromUserModule()
    }

    /**
     * Revenue is shown only when the user module and its registrations exist and allow
     * viewSalesOrderSummary. Otherwise the revenue section is hidden. Called on the main thread,
     * where the user module is stored, so that the last decision reads the current user module.
     */
    private fun updateRevenueFromUserModule() {
        isShowRevenueDetail = EventService.userModule!=null && EventService.userModule?.registrations!=null && EventService.userModule?.registrations!!.viewSalesOrderSummary;
        // The cached sales meta may still be null here; the hide decision still applies, while the
        // show branch then leaves the revenue views as they are.
        updateTicketRevenueDetails(EventService.ticketSalesMeta,isShowRevenueDetail)
    }
    override fun onResume() {
        super.onResume()
        val ticketSalesMetaResponse = EventService.ticketSalesMeta
        // Redraws revenue on return to the screen only when meta is cached; isShowRevenueDetail
        // can still hold its default true if the user module has not arrived yet.
        if(ticketSalesMetaResponse!=null) {
            updateTicketRevenueDetails(ticketSalesMetaResponse,isShowRevenueDetail)
        }
    }
    /**
     * Called from onViewCreated and on connectivity changes; after an online reload the check-in
     * gauge is drawn from whatever meta is cached.
     */
    override fun onNetworkChange(isConnected: Boolean) {
        reloadData(isConnected) {
            updateAttendeeStatusChart()  // This will run after reloadData completes
        }
    }

    /**
     * Online it starts every load and then calls onCompleteReload; offline it only shows the
     * connection bar. The whole block is posted to the UI thread, so it runs at once when called
     * there.
     */
    private fun reloadData(isConnected: Boolean,isForceReload: Boolean = false, onCompleteReload: () -> Unit = {}){
        activity?.runOnUiThread {
            if (isConnected) {
                binding.networkStatusBar.netConnectionBar.makeGone()
                loadPortalMembers()
                // The counts spinner shows only when no counts are cached, so a refresh over
                // existing data keeps the old list visible.
                if(EventService.dashboardDatas == null) binding.fragmentEventDashboardDataLoadPb.makeVisible()
                getDashboardData()
                updateRegistrationDetails()
                val event = EventService.getEvent()!!
                if(event.isTicketingConfigured) {
                    // Sales meta is refetched only when missing or forced; otherwise the cached
                    // copy is redrawn.
                    if(EventService.ticketSalesMeta == null || isForceReload){
                        getTicketSalesMetaData(portalId, eventId)
                    }else {
                        updateTicketRevenueDetails(EventService.ticketSalesMeta,isShowRevenueDetail)
                    }
                }else{
                    // Without ticketing updateTicketRevenueDetails ends in hideRevenueDetails,
                    // whatever the revenue flag is.
                    updateTicketRevenueDetails(EventService.ticketSalesMeta,isShowRevenueDetail)
                }
                val event1 = EventService.getEvent()
                val userModule = EventService.userModule
                if (event1 != null ) {
                    // The charts wait for the user module; until it loads,
                    // onEventUserModulesLoaded is what calls checkAndHideDashboardCharts.
                    if(userModule!=null) {
                        checkAndHideDashboardCharts(isForceReload)
                    }
                    loadPublicUserProfiles(event1)

                }
                // Only pull-to-refresh passes isForceReload true, so only it restarts the attendee
                // sync.
                if(isForceReload) AttendeeSyncManager.startAttendeeSync(
                    portalId = portalId,
                    eventId = eventId
                )
                onCompleteReload()
            } else {
                binding.networkStatusBar.netConnectionBar.makeVisible()
            }
        }
    }

    /**
     * Shows the chart layout and loads both gauges only when the user module grants registrations
     * viewAccess, and hides the layout otherwise, including while the module is null. Event and
     * module are read before posting, so the block uses the values seen at call time.
     */
    private fun checkAndHideDashboardCharts(isForceReload: Boolean = false) {
        val event = EventService.getEvent()
        val userModule = EventService.userModule
        activity?.runOnUiThread {
            if (event == null) return@runOnUiThread
            if(userModule!=null && userModule.registrations.viewAccess){
                binding.dashboardChartLayout.makeVisible()
                checkAndLoadTicketDetails(event,isForceReload && NetworkUtil.isNetworkAvailable()/**Force reload only when network is available*/)
                if(userModule.registrations.viewAccess) {
                    loadAttendeesMeta(event,isForceReload && NetworkUtil.isNetworkAvailable()/**Force reload only when network is available*/)
                }else {
                    hideAttendeeCountChartSpinner()
                    binding.attendeeCountCard.alpha = 0.5f
                    binding.attendeeCountChart.setValue(0f)
                    binding.fragmentEventDashboardCheckInCountTv.text = "0"
                    binding.remainingAttendeesCountView.text = GeneralUtil.replaceMustaches(
                        getString(R.string.remaining),
                        mapOf("count" to 0)
                    )
                }
            }else{
                binding.dashboardChartLayout.makeGone()
            }
        }
    }

    /**
     * v must not be null. The view-more links open the registration summary and total sales
     * revenue screens; the website link opens GeneralUtil.generateEventUrl in a custom tab.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.fragment_event_dashboard_registration_trend_view_more_tv -> {
                val intent = Intent(activity, RegistrationSummaryActivity::class.java)
                startActivity(intent)
            }
            R.id.fragment_event_dashboard_revenue_view_more_tv -> {
                val intent = Intent(activity, TotalSalesRevenueActivity::class.java)
                startActivity(intent)
            }
            R.id.fragment_event_dashboard_Website_tv -> {
                GeneralUtil.openChromeCustomTab(
                    requireActivity(), GeneralUtil.generateEventUrl()
                )
            }
        }
    }
    /**
     * Runs the request on io and handles the result on the main thread. On success the response is
     * drawn first and then cached in EventService; on failure the spinner is hidden and any older
     * cached meta is redrawn. Without ticketing no request is made and revenue is hidden.
     */
    private fun getTicketSalesMetaData(portalId: Long, eventId: String) {
        val event = EventService.getEvent()!!
        if(event.isTicketingConfigured) {
            val disposable = OrganizerApplication.apiService.getTicketSalesMeta(portalId, eventId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, e ->
                    if (response != null) {
                        updateTicketRevenueDetails(response,isShowRevenueDetail)
                        EventService.setTicketSalesMeta(response)
                    }else {
                        binding.fragmentEventDashboardRevenuePb.makeGone()
                        updateTicketRevenueDetails(EventService.ticketSalesMeta,isShowRevenueDetail)
                    }
                }
            OrganizerApplication.context.currentActivity?.dispose(disposable)
        }else {
            hideRevenueDetails()
        }
    }

    /**
     * Hides the four revenue views; for staff it also hides the event details heading and both
     * lists, so staff see neither counts nor revenue whenever revenue is hidden.
     */
    private fun hideRevenueDetails() {
        activity?.runOnUiThread {
            binding.fragmentEventDashboardRevenueTv.makeGone()
            binding.fragmentEventDashboardRevenueViewMoreTv.makeGone()
            binding.fragmentEventDashboardRevenueView.makeGone()
            binding.fragmentEventDashboardRevenuePb.makeGone()
            if(isStaff){
                binding.fragmentEventDashboardRecyclerview.makeGone()
                binding.fragmentEventDashboardEventDetailsTv.makeGone()
                binding.fragmentEventDashboardDataRv.makeGone()
            }
        }
    }

    /**
     * Shows revenue only when isShowRevenue is true and ticketing is configured, and hides it
     * otherwise. With both true but a null response the views are left as they are, so the revenue
     * spinner stays unless a caller hides it.
     */
    private fun updateTicketRevenueDetails(ticketSalesMetaResponse: TicketSalesMetaResponse? = null,isShowRevenue:Boolean) {
        Log.d("key:updateTicketRevenue" , "data "+ isShowRevenue+ "-- "+ isShowRevenueDetail)
        activity?.runOnUiThread {
            if (isShowRevenue) {
                val event = EventService.getEvent()!!

                if(event.isTicketingConfigured) {
                    if (ticketSalesMetaResponse != null && binding.fragmentEventDashboardRevenueView != null) {
                        binding.fragmentEventDashboardRevenuePb.makeGone()
                        binding.fragmentEventDashboardRevenueView.makeVisible()
                        binding.fragmentEventDashboardRevenueTv.makeVisible()

                        val currencyCode = ticketSalesMetaResponse.ticketSalesMetas.currencyCode
                        // A null currency code is stored as an empty string.
                        EventService.setCurrencyCode(currencyCode ?: "")

                        binding.fragmentEventDashboardTotalRevenueDataTv.text =
                            ticketSalesMetaResponse.ticketSalesMetas.grossSaleAmount.toLocalCurrency()
                        binding.fragmentEventDashboardRevenueViewMoreTv.visibility = View.VISIBLE
                        binding.fragmentEventDashboardRevenueDateTv.text =
                            "As of " + GeneralUtil.getDateInFormat()
                    }
                } else {

                    hideRevenueDetails()
                }
            } else {
                hideRevenueDetails()
            }
        }
    }

    /**
     * Fills the registration card from cached ticket classes when the user module grants
     * viewAccess and ticketing is configured; in every other visible case it hides the card, shows
     * the ticket-not-configured view and hides revenue. isVisible is checked on the calling
     * thread, and when it is false nothing happens.
     */
    private fun updateRegistrationDetails() {
        if (isVisible) {
            val userModule = EventService.userModule
            if (userModule != null && userModule.registrations.viewAccess) {
                val event = EventService.getEvent()!!
                if(event.isTicketingConfigured) {
                    var totalRegCount = 0
                    var totalSoldCount = 0
                    var startsAt: Date? = null
                    var endsAt: Date? = null

                    // Unlike updateTicketDetailsChart, every class counts here, abandoned ones
                    // included, and quantity is used even for unlimited classes, so the two totals
                    // can differ.
                    EventService.getTicketClasses()?.forEach { ticket ->
                        totalRegCount += ticket.quantity.toInt()
                        totalSoldCount += ticket.sold.toInt()

                        // Each class needs both sales dates; a null one throws.
                        val ticketStartsAt = DateUtil.parseUtcToIstFormat(ticket.salesStartDate!!)
                        val ticketEndsAt = DateUtil.parseUtcToIstFormat(ticket.salesEndDate!!)

                        // The first class seeds both bounds and later ones widen them to the
                        // earliest start and latest end: windows from day 3 to day 9 and from day
                        // 1 to day 5 give day 1 to day 9. With no cached classes both stay null.
                        if (startsAt == null || endsAt == null) {
                            startsAt = ticketStartsAt
                            endsAt = ticketEndsAt
                        } else {
                            if (ticketStartsAt.before(startsAt)) startsAt = ticketStartsAt
                            if (ticketEndsAt.after(endsAt)) endsAt = ticketEndsAt
                        }
                    }

                    activity?.runOnUiThread {
                        if (binding.fragmentEventDashboardRegistrationView != null) {

                            binding.fragmentEventDashboardRegistrationView.makeVisible()
                            binding.fragmentEventDashboardRegistrationTrendTv.makeVisible()
                            binding.fragmentEventDashboardRegistrationChartPb.makeGone()

                            binding.fragmentEventDashboardRegistrationTrendViewMoreTv.visibility =
                                View.VISIBLE
                            binding.fragmentEventDashboardTotalRegistrationSpendDataTv.text =
                                totalSoldCount.toString()
                            binding.fragmentEventDashboardTotalRegistrationCountTv.text =
                                "/$totalRegCount"
                            binding.fragmentEventDashboardStartedAtDataTv.text =
                                GeneralUtil.getDateInFormat(startsAt)
                            binding.fragmentEventDashboardEndsAtDataTv.text =
                                GeneralUtil.getDateInFormat(endsAt)
                        }
                    }
                    // Returning here skips the fallback below, which would hide the card just
                    // filled.
                    return
                }
            }
            // Fallback for a missing module, no viewAccess or no ticketing. The empty view setup
            // is deferred through post on that view, and revenue is hidden afterwards in the same
            // block.
            activity?.runOnUiThread {
                if (binding.fragmentEventDashboardRegistrationView != null) {
                    binding.fragmentEventDashboardRegistrationChartPb.makeGone()
                    binding.fragmentEventDashboardRegistrationView.makeGone()
                    binding.fragmentEventDashboardRegistrationTrendTv.makeGone()
                    binding.fragmentEventDashboardRegistrationTrendViewMoreTv.visibility =
                        View.GONE
                    binding.fragmentEventDashboardNoTicketConfigView.emptyTicketClassView.post {
                        binding.fragmentEventDashboardNoTicketConfigView.emptyTicketClassView.makeVisible()
                        binding.fragmentEventDashboardNoTicketConfigView.emptyTicketSalesRevenueIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_ticket_not_config
                            )
                        )
                        binding.fragmentEventDashboardNoTicketConfigView.emptyTicketSalesRevenueHeaderTv.text =
                            getString(R.string.ticket_not_configured_header)
                        binding.fragmentEventDashboardNoTicketConfigView.emptyTicketSalesRevenueSubHeaderTv.text =
                            getString(R.string.ticket_not_configured_sub_header)
                    }
                }
                hideRevenueDetails()
            }
        }
    }
}
