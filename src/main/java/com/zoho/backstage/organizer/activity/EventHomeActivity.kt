/*
 * Hosts an event's home screen: it reads the event from the launching intent, starts event
 * initialization, attendee sync and printer scheduling, and then swaps bottom-navigation tabs into
 * a single frame. Fragments are created on demand for each menu id and cached in a map. The one on
 * screen is held in selectedFragment, which receives forwarded menu, search, activity-result,
 * attendee, order and network callbacks. A general toolbar and a participants toolbar are toggled
 * per tab, and a search toolbar replaces the general one while searching. A banner reports missing
 * badge setup or kiosk printers with none active, and onDestroy stops the sync and scheduler that
 * onCreate started.
 */
package com.zoho.backstage.organizer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.zoho.backstage.organizer.NetworkPrinterScheduler
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityEventHomeBinding
import com.zoho.backstage.organizer.fragment.AnnouncementsFragment
import com.zoho.backstage.organizer.fragment.AttendeesFragment
import com.zoho.backstage.organizer.fragment.EventDashboardFragment
import com.zoho.backstage.organizer.fragment.EventHomeFragment
import com.zoho.backstage.organizer.fragment.MoreFragment
import com.zoho.backstage.organizer.fragment.checkins.CheckInFragment
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventFlags
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.EventType
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.printer.PrinterStatus
import com.zoho.backstage.organizer.model.printer.PrinterType
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.usecase.InitializeEventUseCase
import com.zoho.backstage.organizer.usecase.InitializeEventUseCaseCallback
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.view.WebViewSingleton
import kotlinx.coroutines.launch

class EventHomeActivity : BaseEventHomeActivity() {
    /**
     * Inflated on first access; contentView returns its root, so both refer to the same view tree.
     */
    val binding: ActivityEventHomeBinding by lazy {
        ActivityEventHomeBinding.inflate(getInflater(this))
    }
    override val contentView: ConstraintLayout by lazy { binding.root }

    /**
     * The fragment currently shown. It is set to null on back from a non-dashboard tab, so the
     * next displayScreen call treats its target as a change and commits a transaction.
     */
    private var selectedFragment: EventHomeFragment? = null
    /**
     * Cache keyed by bottom-navigation menu id, so each tab reuses its fragment instance until its
     * entry is removed.
     */
    private val fragments = mutableMapOf<Int, EventHomeFragment>()

    /**
     * Receives results from InitializeEventUseCase.execute. Flags and user modules go only to the
     * fragment selected when they arrive.
     */
    private val initializeEventCallback = object : InitializeEventUseCaseCallback {

        override fun onEventFlagsLoaded(eventFlags: EventFlags) {
            selectedFragment?.onEventFlagsLoaded(eventFlags)
        }

        override fun onEventUserModulesLoaded(userModuleResponse: UserModuleResponse) {
            selectedFragment?.onEventUserModulesLoaded(userModuleResponse)
        }

        // Once badge details are known, decides whether the badge-not-configured banner or the
        // printer check applies.
        override fun onBadgeDetailsLoaded(event: Event) {
            showBadgeNotConfigUI(event)
        }

        // Re-evaluates the kiosk printer banner once the network printer list has been fetched.
        override fun networkPrintersFetched(event: Event){
            checkNetworkPrinterConnectedAndPaused()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above the typed getParcelableExtra is used; below that the untyped form is
        // cast with as?, so an extra of another type yields null.
        val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("event", Event::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("event") as? Event
        }

        // Falls back to the event passed as a JSON string
        val localEvent = if (event == null) {
            // When no parcelable event is present, the same "event" key is read as a JSON string
            // and parsed into an Event.
            val eventString = intent.getStringExtra("event")
            APIService.G_JSON.fromJson(eventString, Event::class.java)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("event", Event::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("event") as? Event
            }
        }

        // Requires that one of the two forms yielded an event; otherwise the !! throws.
        // Initialization results come back through initializeEventCallback, and attendee sync
        // starts for the selected portal and this event.
        InitializeEventUseCase.execute(localEvent!!, initializeEventCallback)
        EventService.setAttendeeCheckInDateOnSync()
        AttendeeSyncManager.startAttendeeSync(PortalService.selectedPortal().id,localEvent.id)
        // Only the primary printer decides the scheduler: a kiosk type starts it and any other
        // type stops it. With no primary printer neither call is made.
        val networkPrinter = OrganizerApplication.eODataBase.printerDao().getPrimaryPrinter(localEvent.id)

        networkPrinter?.let {printer->
            if (printer.printerType == PrinterType.BACKSTAGE_KIOSK.type){
                NetworkPrinterScheduler.start()
            }else{
                NetworkPrinterScheduler.stop()
            }
        }

        val isPrinterSetupSkipped = PreferencesUtil.isPrinterSetupSkipped(localEvent.id)
        val isPrinterConfigured = OrganizerApplication.eODataBase.printerDao().isPrinterConfigured(localEvent.id)
        // The setup dialog needs all of these: no printer configured, the event running or
        // pre-event check-in allowed, status not COMPLETED, setup not skipped, and an event type
        // that is not online. A missing type counts as HYBRID_V1. For example, a running hybrid
        // event with no printer and no skip shows the dialog.
        if(!isPrinterConfigured && (localEvent.status == EventStatus.RUNNING || EventService.isPreEventCheckInAllowed()) && (localEvent.status != EventStatus.COMPLETED && !isPrinterSetupSkipped) && GeneralUtil.isOnlineEvent(localEvent.eventMetas?.eventType?: EventType.HYBRID_V1).not()){
            // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                ActivityCommonsUtil.showPrinterSetUpDialog(this@EventHomeActivity)
            }

        }

        // Both toolbars get the same name and date subtitle up front, so switching tabs never
        // needs to set them again.
        val subTitle = GeneralUtil.getEventDateFormatted(localEvent)
        val eventName = localEvent.translationModel.name
        binding.activityEventHomeTb.eventHomeToolbar.text = eventName
        binding.activityEventHomeParticipantsTb.eventHomeToolbarHeading.text = eventName

        binding.activityEventHomeTb.eventHomeToolbarSubtitleTv.text = subTitle
        binding.activityEventHomeParticipantsTb.eventParticipantsToolbarSubtitleTv.text = subTitle

        // on click listener for back button
        binding.activityEventHomeTb.eventHomeToolbarBackIv.setOnClickListener { onBackPressed() }
        binding.activityEventHomeParticipantsTb.eventParticipantsToolbarBackIv.setOnClickListener { onBackPressed() }

        // The tab switches only while EventService.event is non-null. Returning true still marks
        // the tapped item selected, and the toolbar menu group is hidden on every selection.
        binding.eventHomeNavView.setOnItemSelectedListener {
            if (EventService.event != null) {
                displayScreen(
                    it.itemId, localEvent
                )
            }
            disableToolbarOptionMenu()
            true
        }

        setSupportActionBar(binding.activityEventHomeTb.eventHomeToolbarTb)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        supportActionBar?.setHomeButtonEnabled(true)
        setEventHomeToolbarMenu()
        // The initial tab comes from the "toFragment" extra and defaults to the dashboard.
        val toFragment = intent.getIntExtra("toFragment", R.id.dashboardMenu)
        displayScreen(toFragment, localEvent)

    }

    /**
     * Resets every tab icon to its unselected drawable, shows the general toolbar and hides the
     * participants one, then highlights the chosen item. Only the participants tab swaps the
     * toolbars back, and only the announcements tab shows the toolbar action icon.
     */
    private fun displayScreen(
        id: Int,
        event: Event
    ) {
        binding.eventHomeNavView.menu.let { menu ->
            menu.findItem(R.id.dashboardMenu).setIcon(R.drawable.btm_bar_dashboard)
            menu.findItem(R.id.participantsMenu).setIcon(R.drawable.btm_bar_particiapants)
            ViewUtil.makeVisible(binding.activityEventHomeTb.eventHomeToolbarTb)
            menu.findItem(R.id.checkInMenu).setIcon(R.drawable.btm_bar_checkin)
            menu.findItem(R.id.announcementMenu).setIcon(R.drawable.btm_bar_announ)
            menu.findItem(R.id.moreMenu).setIcon(R.drawable.btm_bar_more)
            ViewUtil.makeGone(binding.activityEventHomeParticipantsTb.eventParticipantsToolbarTb)
            val item = menu.findItem(id)
            if (id == R.id.dashboardMenu) {
                item.setIcon(R.drawable.btm_bar_dashboard_selected)
            } else if (id == R.id.participantsMenu) {
                item.setIcon(R.drawable.btm_bar_particiapants_selected)
                ViewUtil.makeGone(binding.activityEventHomeTb.eventHomeToolbarTb)
                ViewUtil.makeVisible(binding.activityEventHomeParticipantsTb.eventParticipantsToolbarTb)
            } else if (id == R.id.checkInMenu) {
                item.setIcon(R.drawable.btm_bar_checkin_selected)
            } else if (id == R.id.announcementMenu) {
                item.setIcon(R.drawable.btm_bar_announ_selected)
            } else if (id == R.id.moreMenu) {
                item.setIcon(R.drawable.btm_bar_more_selected)
            }
            if (id == R.id.announcementMenu) ViewUtil.makeVisible(binding.activityEventHomeTb.eventHomeToolbarActionIv) else ViewUtil.makeGone(binding.activityEventHomeTb.eventHomeToolbarActionIv)
        }

        val fragment: EventHomeFragment
        // Reuses the cached fragment for this id; an unseen id gets a new fragment stored under
        // that same id.
        if (fragments.containsKey(id)) {
            fragment = fragments[id]!!
        } else {
            fragment = createFragment(id)
            fragments[id] = fragment
        }

        // Reselecting the visible fragment commits no transaction; onEnteredScreen is called on it
        // instead.
        if (selectedFragment == fragment) {
            selectedFragment?.onEnteredScreen()
            return
        }

        selectedFragment = fragment
        ViewUtil.makeVisible(binding.activityEventHomeTb.eventHomeToolbarLayout)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction
            .replace(R.id.activity_event_home_framelayout, fragment?:EventDashboardFragment())
        // The replace goes through the inherited safeCommitFragmentTransaction rather than a
        // direct commit.
        safeCommitFragmentTransaction(fragmentTransaction)
    }

    /**
     * Maps menu ids to their fragment classes; any unrecognised id gets a dashboard fragment.
     */
    private fun createFragment(id: Int): EventHomeFragment {
        var fragment: EventHomeFragment?
        when (id) {
            R.id.dashboardMenu -> fragment =
                EventDashboardFragment()

            R.id.participantsMenu -> fragment =
                AttendeesFragment()

            R.id.checkInMenu -> fragment =
                CheckInFragment()

            R.id.announcementMenu -> fragment =
                AnnouncementsFragment()

            R.id.moreMenu -> fragment = MoreFragment()
            else -> fragment =
                EventDashboardFragment()
        }
        return fragment
    }

    /**
     * Hides the whole event_home_toolbar_menu group. It runs on each tab selection and each time
     * the options menu is prepared.
     */
    private fun disableToolbarOptionMenu() {
        val menu = binding.activityEventHomeTb.eventHomeToolbarTb.menu
        menu.setGroupVisible(R.id.event_home_toolbar_menu, false)
    }

    /**
     * The attendee sync and printer scheduler are stopped before super.onDestroy, and the shared
     * web view is reinitialized.
     */
    override fun onDestroy() {
        clearSyncManagers()
        WebViewSingleton.reInitializeWebView()
        super.onDestroy()
    }

    private fun clearSyncManagers() {
        AttendeeSyncManager.cancelSync()
        NetworkPrinterScheduler.stop()
    }

    /**
     * From any non-dashboard tab, back clears selectedFragment and drops the cached dashboard.
     * Setting selectedItemId then fires the navigation listener, which builds a fresh dashboard.
     * On the dashboard, back first closes an open search and tells the fragment with a null item
     * and false. Only when no search is open does it leave the activity.
     */
    override fun onBackPressed() {
        if (selectedFragment !is EventDashboardFragment) {
            selectedFragment = null
            fragments.remove(R.id.dashboardMenu)
            binding.eventHomeNavView.selectedItemId = R.id.dashboardMenu
        } else {
            val toolbar = binding.activityEventHomeTb.eventHomeSearchToolbar
            if (toolbar.visibility == View.VISIBLE) {
                val searchItem =
                    binding.activityEventHomeTb.eventHomeSearchToolbar.menu.findItem(R.id.action_filter_search)
                ViewUtil.makeVisible(binding.activityEventHomeTb.eventHomeToolbarTb)
                GeneralUtil.animateSearchToolbar(
                    toolbar,
                    searchItem.actionView as SearchView,
                    false
                )
                selectedFragment?.onOptionMenuSelected(null, false)
            } else {
                super.onBackPressed()
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.event_home_toolbar_menu, menu)
        return true
    }

    /**
     * Keeps the toolbar group hidden each time the menu is prepared, after onCreateOptionsMenu
     * inflates it.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        disableToolbarOptionMenu()
        return true
    }

    /**
     * Search hides the general toolbar and animates the search toolbar in with an empty query. It
     * then tells the fragment and hands over the SearchView before expanding it. Settings is
     * forwarded to the fragment, and every other item is consumed without action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val searchItem =
                    binding.activityEventHomeTb.eventHomeSearchToolbar.menu.findItem(R.id.action_filter_search)
                ViewUtil.makeGone(binding.activityEventHomeTb.eventHomeToolbarTb)
                GeneralUtil.animateSearchToolbar(
                    binding.activityEventHomeTb.eventHomeSearchToolbar,
                    searchItem.actionView as SearchView,
                    true, ""
                )
                selectedFragment?.onOptionMenuSelected(item, true)
                selectedFragment?.getSearchView(searchItem.actionView as SearchView)
                searchItem.expandActionView()
                return true
            }
            R.id.action_setting -> {
                selectedFragment?.onOptionMenuSelected(item, true)
                return true
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Must run before initSearchView, which looks up the item inflated here. The navigation icon
     * and a collapse of the action view both restore the general toolbar, animate search out and
     * notify the fragment with false.
     */
    private fun setEventHomeToolbarMenu() {
        binding.activityEventHomeTb.eventHomeSearchToolbar.inflateMenu(R.menu.search_menu)
        val searchItem =
            binding.activityEventHomeTb.eventHomeSearchToolbar.menu.findItem(R.id.action_filter_search)
        binding.activityEventHomeTb.eventHomeSearchToolbar.setNavigationOnClickListener {
            ViewUtil.makeVisible(binding.activityEventHomeTb.eventHomeToolbarTb)
            GeneralUtil.animateSearchToolbar(
                binding.activityEventHomeTb.eventHomeSearchToolbar,
                searchItem.actionView as SearchView,
                false
            )
            selectedFragment?.onOptionMenuSelected(searchItem, false)
        }
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Expansion is always allowed; all closing work is done in the collapse handler.
            override fun onMenuItemActionExpand(item: MenuItem): Boolean =true
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                ViewUtil.makeVisible(binding.activityEventHomeTb.eventHomeToolbarTb)
                GeneralUtil.animateSearchToolbar(
                    binding.activityEventHomeTb.eventHomeSearchToolbar,
                    searchItem.actionView as SearchView,
                    false
                )
                selectedFragment?.onOptionMenuSelected(searchItem, false)
                return true
            }
        })
        initSearchView()
    }
    /**
     * Forwards typed and submitted queries to whichever fragment is selected at that moment.
     * Submitting also removes focus from the search field.
     */
    private fun initSearchView() {
        val searchView =
            binding.activityEventHomeTb.eventHomeSearchToolbar.menu.findItem(R.id.action_filter_search).actionView as SearchView
        val queryTextListener: SearchView.OnQueryTextListener =
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    selectedFragment?.onQueryTextSubmit(query)
                    searchView.clearFocus()
                    return true
                }

                override fun onQueryTextChange(query: String): Boolean {
                    selectedFragment?.onQueryTextChange(query)
                    return true
                }
            }
        GeneralUtil.initSearchView(searchView, queryTextListener,this,getString(R.string.search_attendees))
    }

    /**
     * Results go only to the selected fragment; cached but hidden fragments never see them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        selectedFragment?.onActivityResult(requestCode,resultCode,data)
    }

    /**
     * Attendee, order and network updates likewise reach only the visible fragment.
     */
    override fun onAttendeesUpdate(attendees: List<Attendee>) {
        selectedFragment?.onAttendeesUpdate(attendees)
    }

    override fun onOrderUpdate(ticketClasses: List<TicketClass>) {
        selectedFragment?.onOrderUpdate(ticketClasses)
    }

    override fun onNetworkChange(isConnected:Boolean){
        selectedFragment?.onNetworkChange(isConnected)
    }

    /**
     * When badge printing is not configured, the banner is shown, and its close button calls
     * setDontShowCheckInDialog(false) and hides it. Otherwise the banner is hidden and the kiosk
     * printer check decides whether to show it again.
     */
    override fun showBadgeNotConfigUI(event: Event){
        if(GeneralUtil.isBadgePrintNotConfigured(event)){
            ViewUtil.makeVisible(binding.badgeNotCreatedView.badgeNotCreatedDialogLl)
            binding.badgeNotCreatedView.badgeNotCreatedCloseIv.setOnClickListener {
                EventService.setDontShowCheckInDialog(false)
                ViewUtil.makeGone(binding.badgeNotCreatedView.badgeNotCreatedDialogLl)
            }
        } else{
            ViewUtil.makeGone(binding.badgeNotCreatedView.badgeNotCreatedDialogLl)
            checkNetworkPrinterConnectedAndPaused()
        }
    }

    /**
     * Has no body; network state reaches the screen only through onNetworkChange forwarding.
     */
    override fun updateUIOnNetworkChange(isConnected: Boolean) {
    }

    /**
     * The primary printer is looked up on the calling thread, and view changes run through
     * runOnUiThread. Nothing changes unless the primary printer is a kiosk. If at least one
     * network printer has ACTIVE status the banner is hidden; with two printers both inactive, it
     * becomes a red disconnect warning.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun checkNetworkPrinterConnectedAndPaused() {
        val printerDao = OrganizerApplication.eODataBase.printerDao()
        val event = EventService.event
        val eventId = event?.id ?: ""
        val printer = printerDao.getPrimaryPrinter(eventId)

        runOnUiThread {
            if (printer != null && printer.printerType == PrinterType.BACKSTAGE_KIOSK.type) {
                val printerList = printerDao.getNetworkPrinterList(event?.id ?: "")
                if (printerList.any { it?.status == PrinterStatus.ACTIVE }) {
                    ViewUtil.makeGone(binding.badgeNotCreatedView.badgeNotCreatedDialogLl)
                } else {
                    ViewUtil.makeVisible(binding.badgeNotCreatedView.badgeNotCreatedDialogLl)
                    // Reuses the badge banner view, replacing its icon, background tint and text
                    // with the printer-disconnected variant.
                    binding.badgeNotCreatedView.badgeNotCreatedAlertIv.setImageDrawable(resources.getDrawable(R.drawable.ic_printers_disconnect))
                    binding.badgeNotCreatedView.badgeNotCreatedDialogLl.setBackgroundTintList(
                        resources.getColorStateList(
                            R.color.chablis_red
                        )
                    )
                    binding.badgeNotCreatedView.badgeNotCreatedContentTv.text = getString(R.string.label_no_network_available)
                    binding.badgeNotCreatedView.badgeNotCreatedCloseIv.setOnClickListener {
                        EventService.setDontShowCheckInDialog(false)
                        ViewUtil.makeGone(binding.badgeNotCreatedView.badgeNotCreatedDialogLl)
                    }
                }
            }
        }
    }

}
