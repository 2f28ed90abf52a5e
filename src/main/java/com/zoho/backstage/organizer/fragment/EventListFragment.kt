/*
 * Shows the events of the selected portal and brand as a paged list, with event-type chips, a
 * filter sheet for sort order and list-by field, a search toolbar with a saved recent-search
 * history, and favourite toggling on each tile. When online, loadEventsData asks
 * apiService.getEventsList for one page at a time. When offline, or when the favourites type is
 * selected, rows come from OrganizerApplication.database through loadEventsFromDB or
 * loadFavouriteEvents. The shared fields currentPage, isLoading, events, eventsTotalCount,
 * loadedTotalCount, searchString and the three selected* labels decide which path runs and what
 * the header and empty state show. onResume and onApplyFilter rebind the type chips, and binding
 * the selected chip is what starts a load.
 */
package com.zoho.backstage.organizer.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.FragmentEventListBinding
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.ShortcutManager
import com.zoho.backstage.organizer.util.ViewUtil
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener only for the clear-all text of the recent-search panel, and
 * FilterBottomSheetFragment.ApplyFilterClickListener to receive the filter sheet's choices.
 */
class EventListFragment : BaseFragment(), View.OnClickListener, FilterBottomSheetFragment.ApplyFilterClickListener {
    var  hasRunningEvents =true
    lateinit var binding: FragmentEventListBinding
    /**
     * Placeholder tile that toggleLoader returns when a page after the first starts loading. It is
     * handed back to toggleLoader(false) so the adapter can remove it once the page is shown.
     */
    var emptyLoaderEventTile: Event? = null
    /**
     * Total number of events for the current query. It is shown as the denominator of the count
     * header, and the scroll listener compares it with loadedTotalCount to decide whether another
     * page exists.
     */
    var eventsTotalCount = 0
    /**
     * Size of the status- and search-filtered list last pushed to the adapter. While it is below
     * eventsTotalCount, scrolling near the end requests another page.
     */
    private var loadedTotalCount = 0
    /**
     * True from the start of loadEventsData until a result or failure is handled. It stops the
     * scroll listener from requesting overlapping pages, and it keeps updateEventListLayout from
     * showing the empty state while a load is still pending.
     */
    var isLoading = false
    /**
     * 1-based page number sent to getEventsList. Page 1 means a fresh query, so loads on page 1
     * clear events first, and a failed request for a later page steps the number back.
     */
    var currentPage = 1
    private lateinit var eventListViewAdapter: ListViewAdapter<Event>
    private lateinit var eventListLayoutManager: LinearLayoutManager
    /**
     * Coroutine started by the last chip tap. eventTypeClick cancels it before launching a new
     * one.
     */
    private var eventTypeClickJob: Job? = null
    /**
     * Every page loaded so far for the current query, before status and search filtering.
     * addOrUpdateEventList appends to it and then redisplays the whole filtered list.
     */
    val events = arrayListOf<Event>()
    var portalId: Long = 0
    var brandId: String? = null
    var searchString: String = ""
    /**
     * Set once any favourite star is tapped, and no code in this class clears it. From then on,
     * binding the selected chip reloads from the database instead of calling loadEventsData.
     */
    var isFavClicked = false
    /**
     * Number of favourites whose server status was last refreshed. loadFavouriteEvents refreshes
     * statuses only when the stored favourite count differs from this value.
     */
    var favouriteCount=0
    lateinit var eventTypes: ArrayList<String>
    lateinit var eventTypeListAdapter: ListViewAdapter<String>
    /**
     * Label of the selected chip, compared against localized string resources. Its lowercase form
     * is sent as the type parameter to getEventsList.
     */
    var selectedEventType: String = ""
    /**
     * These two fields hold localized labels, not API values. getSortOrder and getSortBy map them
     * to "asc"/"desc" and to "createdTime"/"startDate"/"lastModifiedTime".
     */
    var selectedSortBy: String = ""
    var selectedListBy: String = ""
    var isEventOpen: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates without attaching to container, because the fragment manager adds the returned
        // root view itself.
        binding = FragmentEventListBinding.inflate(inflater, container, false)
        return binding.root
    }

    interface CheckPortalInvitations{
        fun checkPortalInvitations()
    }
    /**
     * Sets up toolbars, adapters, default filters and listeners. The order matters: the layout
     * manager must exist before initEventListScrollListener reads it, and eventListViewAdapter
     * must exist before clearEventList empties it. No list fetch starts here; the first load
     * follows when onResume binds the type chips.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as HomeActivity).setSupportActionBar(binding.eventListToolbar)
        setHasOptionsMenu(true)
        portalId = PortalService.selectedPortal().id
        val brand = PreferencesUtil.getBrand()
        brandId = brand?.id
        // When the arguments carry an EVENT_ID, the event screen opens at once, before the list is
        // set up behind it.
        val intentEventId = arguments?.getString("EVENT_ID")
        intentEventId?.let {
            openEvent(it)
        }

        setEventListToolbarMenu()
        // Defaults are the running type, ascending order and listing by event date. They must
        // equal the string resources that loadEventsFromDB, getSortOrder, getSortBy and
        // toggleEmptyState compare against.
        selectedEventType = getString(R.string.event_type_running)
        selectedSortBy = resources.getString(R.string.asc)
        selectedListBy = resources.getString(R.string.date_of_the_event)
        eventListLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.eventListView.layoutManager = eventListLayoutManager
        initEventListScrollListener()
        // Tiles are bound by bindEventTile, and an adapter-level tap goes to onEventTileClick
        // without a target fragment. The third callback always returns an empty list.
        eventListViewAdapter = ListViewAdapter(R.layout.event_tile, arrayListOf(),
            { event, _, itemView -> bindEventTile(event, itemView) },
            { event, _ -> onEventTileClick(event) },
            { _, _ -> emptyList() })


        // Chip labels come from the event_type array. toggleEmptyState falls back to the first
        // entry when selectedEventType is not in this list.
        this.eventTypes = requireContext().resources.getStringArray(R.array.event_type).toCollection(ArrayList())

        ViewUtil.makeVisible(binding.eventSpinner.loaderText)
        binding.eventListView.adapter = eventListViewAdapter



        // Resets paging state for the newly built view, because the fragment's fields outlive a
        // destroyed view.
        clearEventList()
        checkAndLoadCurrentUserProfile()

        binding.eventListToolbar.title = PortalService.selectedPortal().name
        binding.fragmentEventListFilterTv.setOnClickListener{
            showBottomFilterSheet()
        }
        // Refreshes the launcher shortcuts from the favourites currently stored in the database.
        getFavoritesAndAddShortcut()

    }

    /**
     * Parses the "event" argument with APIService.G_JSON and opens the event screen with request
     * code 19, the same code a tile tap uses.
     */
    private fun openEvent(eventId: String) {
        val eventHomeIntent = Intent(activity, EventHomeActivity::class.java)
        eventHomeIntent.putExtra("eventId", eventId)
        eventHomeIntent.putExtra(
            "event",
            APIService.G_JSON.fromJson(arguments?.getString("event"), Event::class.java)
        )
        startActivityForResult(eventHomeIntent, BackstageConstants.Codes.EVENT_HOME_VIEW)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.event_list_toolbar_menu, menu)
    }

    /**
     * Only the search action is handled. It animates the search toolbar in, expands the search
     * item so its SearchView takes input, and shows the recent-search panel. The item must not be
     * null.
     */
    override fun onOptionMenuSelected(item: MenuItem?, isOpen: Boolean) {
        val id = item!!.itemId
        if (id == R.id.action_search) {
            val searchItem = binding.eventListSearchToolbar.menu.findItem(R.id.action_filter_search)
            GeneralUtil.animateSearchToolbar(
                binding.eventListSearchToolbar,
                searchItem.actionView as SearchView, true
            )
            searchItem.expandActionView()
            setRecentSearchAdapter()
        }
    }

    /**
     * Leaves search mode. It clears searchString and the query, animates the toolbar out, restores
     * the list and reloads through resetEventSearchData. It is called from the navigation icon,
     * the collapse listener, onBackPressed and after an event is opened from search.
     */
    private fun closeSearchView(searchItem: MenuItem) {
        val searchView = searchItem.actionView as SearchView
        searchString=""
        searchView.setQuery("", false)
        searchView.clearFocus()

        GeneralUtil.animateSearchToolbar(binding.eventListSearchToolbar, searchView, false)
        ViewUtil.makeGone(binding.fragmentSearchRecentSearchCl)
        ViewUtil.makeVisible(binding.eventListView)
        hideSoftKeyboard()
        // A false result means no network load was started, either because the device is offline
        // or because a list is already held. In that case the loader text goes back to the default
        // and the progress bar is shown again.
        if (!resetEventSearchData()) {
            ViewUtil.makeGone(binding.eventSpinner.appProgressbar)
            binding.eventSpinner.loaderText.text = getString(R.string.loader_text)
            ViewUtil.makeVisible(binding.eventSpinner.appProgressbar)
        }
    }

    /**
     * Inflates the search menu into the separate search toolbar. Both ways out of search, the
     * navigation icon and collapsing the action view, lead to closeSearchView.
     */
    private fun setEventListToolbarMenu() {
        if (binding.eventListSearchToolbar != null) {
            binding.eventListSearchToolbar.inflateMenu(R.menu.search_menu)
            val searchItem = binding.eventListSearchToolbar.menu.findItem(R.id.action_filter_search)
            binding.eventListSearchToolbar.setNavigationOnClickListener { closeSearchView(searchItem) }
            searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    // Returning true lets the item expand.
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    closeSearchView(searchItem)
                    // Returning true lets the collapse go ahead after search has been closed.
                    return true
                }
            })
            initSearchView()
        }
    }

    /**
     * Submitting a non-blank query records it in the history and loads with it as searchString.
     * Any text edit clears searchString, and an empty box brings back the recent-search panel.
     */
    private fun initSearchView() {
        val searchView = binding.eventListSearchToolbar.menu.findItem(R.id.action_filter_search).actionView as SearchView
        val queryListener = object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                if (!query.isBlank() && query.isNotEmpty()&& query!="") {
                    hideSoftKeyboard()
                    searchString = query
                    var existingSearch: Boolean
                    val searchHistoryMutableList= arrayListOf<String>()
                    // Saved history, oldest first, because new entries are appended and the entry
                    // at index 0 is dropped. It is null when nothing has been saved yet.
                    val arrSearch= PreferencesUtil.getSearchHistory()

                    if(arrSearch != null){
                        // The history holds at most four entries; the oldest one is dropped when full
                        if (arrSearch.size == 4) {
                            existingSearch=false
                            for(item in arrSearch){
                                if (item.trim().equals(searchString.trim(), ignoreCase = true)){
                                    existingSearch=true
                                    break
                                }
                            }
                            // Duplicates are matched ignoring case and surrounding spaces, and a
                            // repeat leaves the order unchanged. For example, with
                            // ["a","b","c","d"] saved, searching "e" gives ["b","c","d","e"],
                            // while searching " B" changes nothing.
                            if (!existingSearch) {
                                arrSearch.removeAt(0)
                                arrSearch.add(
                                    searchString
                                )
                            }
                        } else {
                            existingSearch=false

                            for(item in arrSearch){
                                if (item.trim().equals(searchString.trim(), ignoreCase = true)){
                                    existingSearch=true
                                    break
                                }
                            }
                            if(!existingSearch){
                                arrSearch.add(
                                    searchString
                                )
                            }
                        }
                        searchHistoryMutableList.addAll(arrSearch)
                    }else{
                        // This is the first saved search, so the history starts with just this
                        // query.
                        searchHistoryMutableList.add(
                            searchString
                        )
                    }


                    // The full list is written back on every submit, even when it is unchanged.
                    PreferencesUtil.setSearchHistory(searchHistoryMutableList)
                    ViewUtil.makeGone(binding.fragmentSearchRecentSearchCl)
                    ViewUtil.makeVisible(binding.eventListLayout)
                    // loadEventsData keeps the current page number as it is, and clears the held
                    // events only when that number is 1.
                    loadEventsData()
                } else {
                    // A blank submit clears the search term and is still reported as handled.
                    searchString = ""
                }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Any edit drops the active term before it is submitted, so paging and counts
                // treat the list as unsearched while the user types.
                searchString = ""
                if (newText.isBlank() || newText.isEmpty()|| newText=="") {
                   activity?.runOnUiThread{
                        setRecentSearchAdapter()
                    }
                }
                // Returning false leaves the SearchView's default text-change handling in place.
                return false
            }

        }
        // Skipped when the fragment has no activity, in which case the listener and hint are never
        // attached.
        activity?.let {
            GeneralUtil.initSearchView(
                searchView,
                queryListener,
                it,
                getString(R.string.search_events)
            )
        }
    }

    /**
     * Reloads the list after search has been closed. Online, with no events held and on page 1, it
     * fetches from the network and returns true. Online with events held, or offline, it rebuilds
     * from the database and returns false. isEmptyState is captured before the posted block runs,
     * so the return value matches the branch taken.
     */
    private fun resetEventSearchData(): Boolean {
        if (NetworkUtil.isNetworkAvailable()) {
            val isEmptyState = this.events.isEmpty() && this.currentPage == 1
            activity?.runOnUiThread {
                if (isEmptyState) {
                    loadEventsData()
                } else {
                    loadEventsFromDB()
                }
            }
            return isEmptyState
        }
        loadEventsFromDB()
        return false
    }

    override fun onBackPressed() {
        // While visible, back first closes an open search toolbar; otherwise it is passed to the
        // activity. When the fragment is not visible, nothing happens.
        if (isVisible) {
            if (binding.eventListSearchToolbar != null && binding.eventListSearchToolbar.visibility == View.VISIBLE) {
                val item = binding.eventListSearchToolbar.menu.findItem(R.id.action_filter_search)
                closeSearchView(item)
            } else {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Builds the displayed list either from the database (events is null) or from a freshly stored
     * page (events is given), then keeps only the statuses of selectedEventType. With a search
     * term, the adapter is replaced with the name matches. Without one, the rows are appended
     * through addOrUpdateEventList, or the empty state shows when page 1 yields nothing.
     */
    fun loadEventsFromDB(events: List<Event>? = null) {
        var eventList = mutableListOf<Event>()
        if (events == null) {
            // A database load replaces the in-memory list, because the queries below take no page
            // number.
            this.events.clear()
            if (brandId != null && PortalService.hasSelectedPortal()) {
                val database = OrganizerApplication.database
                // Six queries cover ascending or descending order by created time, by event date,
                // or by last-modified time for any other list-by label.
                if (selectedSortBy == resources.getString(R.string.asc)) {
                    if(selectedListBy==resources.getString(R.string.date_created)) {
                        eventList.addAll(database.getEventsBasedOnCreatedTimeByAsc(portalId, brandId))
                    }else if(selectedListBy==resources.getString(R.string.date_of_the_event)) {
                        eventList.addAll(database.getEventsBasedOnStartDateByAsc(portalId, brandId))
                    }else {
                        eventList.addAll(database.getEventsBasedOnLastModifiedTimeByAsc(portalId, brandId))
                    }
                }else{
                    if(selectedListBy==resources.getString(R.string.date_created)) {
                        eventList.addAll(database.getEventsBasedOnCreatedTimeByDesc(portalId, brandId))
                    }else if(selectedListBy==resources.getString(R.string.date_of_the_event)) {
                        eventList.addAll(database.getEventsBasedOnStartDateByDesc(portalId, brandId))
                    }else {
                        eventList.addAll(database.getEventsBasedOnLastModifiedTimeByDesc(portalId, brandId))
                    }
                }
            }
        } else {
            eventList.addAll(events)
        }
        // The whole step is skipped when the fragment has no activity, and isLoading is then left
        // unchanged.
        activity?.let { fragmentActivity ->
            val eventStatuses = Event.getEventStatuses(
                fragmentActivity,
                selectedEventType
            )
            val statusFilteredList = eventList.filter { eventStatuses.contains(it.status) }
            isLoading = false
            if(searchString!=""){
                // Matching is a case-insensitive substring test on the translated name, so "conf"
                // matches "Annual Conference".
                eventList = statusFilteredList.filter { it.translationModel.name.contains(searchString, true)} as MutableList<Event>
                this.activity?.runOnUiThread {
                    ViewUtil.makeGone(binding.eventSpinner.appProgressbar)
                    ViewUtil.makeGone(binding.eventSpinner.loaderText)
                    if(eventList.isEmpty()){
                        ViewUtil.makeGone(binding.fragmentEventListEventsCountTv)
                        ViewUtil.makeGone(binding.fragmentEventListFilterTv)
                        ViewUtil.makeGone(binding.fragmentEventListDivider)
                        ViewUtil.makeVisible(binding.fragmentEventListEmptyView)
                        ViewUtil.makeGone(binding.eventListLayout)
                        ViewUtil.makeGone(binding.fragmentEventListEmptyTextTv)
                        binding.fragmentEventListEmptyIv.setImageDrawable(
                            resources.getDrawable(
                                R.drawable.ic_search_empty
                            )
                        )
                        binding.fragmentEventListNoEventsTv.text = "Event not found"
                        binding.fragmentEventListSubtitleTv.text = getString(R.string.try_rewordig)
                    }else{
                        ViewUtil.makeVisible(binding.fragmentEventListEventsCountTv)
                        ViewUtil.makeVisible(binding.fragmentEventListDivider)
                        updateEventsCount(eventList.size)
                        ViewUtil.makeGone(binding.fragmentEventListEmptyView)
                        ViewUtil.makeVisible(binding.eventListView)
                        ViewUtil.makeVisible(binding.eventListLayout)
                        eventListViewAdapter.clearAllItems()
                        eventListViewAdapter.addItems(
                            eventList
                        )
                    }
                }
            }else{
                // Only an empty first page counts as an empty result. An empty later page appends
                // nothing and the list already shown stays.
                if (statusFilteredList.isEmpty() && currentPage == 1) {
                    toggleEmptyState(true)
                } else {
                    toggleEmptyState(false)
                    // The placeholder tile is passed on so that hiding the loader can also remove
                    // it from the adapter.
                    addOrUpdateEventList(statusFilteredList, emptyLoaderEventTile, true)
                }
            }
        }

    }

    /**
     * Appends a page to events and redisplays the whole accumulated list, filtered by status and,
     * during a search, by a case-sensitive name match. The count and adapter update are posted to
     * the root view. For example, 20 events from page 1 plus 20 from page 2, with 35 of them in
     * the selected statuses, set loadedTotalCount to 35.
     */
    private fun addOrUpdateEventList(
        newEventList: List<Event>,
        emptyLoaderEventTile: Event? = null,
        isNetworkRequest: Boolean = false
    ) {
        events.addAll(newEventList)
        val eventStatuses = Event.getEventStatuses(
            requireActivity(),
            selectedEventType
        )
        var listToBeUpdated = events.filter { eventStatuses.contains(it.status)}
        if(searchString!=""){
            listToBeUpdated = listToBeUpdated.filter { it.translationModel.name.contains(searchString)}
        }
        binding.fragmentEventListRoot.post {
            loadedTotalCount = listToBeUpdated.size
            updateEventsCount(loadedTotalCount)
            updateEventListLayout(listToBeUpdated, emptyLoaderEventTile)
        }
    }

    /**
     * Resets paging, both counts, the loading flag, the in-memory list and the adapter. It runs
     * when a view is first set up and when the view is destroyed.
     */
    private fun clearEventList() {
        this.currentPage = 1
        this.eventsTotalCount = 0
        this.loadedTotalCount = 0
        this.isLoading = false
        this.events.clear()
        this.eventListViewAdapter.clearAllItems()
    }

    /**
     * Writes the header text on the UI thread, and only while the fragment is visible. During a
     * search it shows a result count and hides the filter link. Favourites show just the count,
     * since no server total is tracked for them. Other types show loaded/total, for example "20/45
     * RUNNING EVENTS" when 20 of 45 are loaded.
     */
    private fun updateEventsCount(eventsCount: Int) {
        this.activity?.runOnUiThread {
            if (isVisible) {
                if (searchString != "") {
                    binding.fragmentEventListEventsCountTv.text = "$eventsCount " + getString(R.string.search_result)
                    binding.fragmentEventListEventsCountTv.setTextColor(
                        resources.getColor(R.color.river_bed_op_80)
                    )
                    ViewUtil.makeGone(binding.fragmentEventListFilterTv)
                    ViewUtil.makeVisible(binding.fragmentEventListDivider)
                } else {
                    ViewUtil.makeVisible(binding.fragmentEventListEventsCountTv)
                    ViewUtil.makeVisible(binding.fragmentEventListTypeRv)
                    ViewUtil.makeVisible(binding.fragmentEventListDivider)
                    ViewUtil.makeVisible(binding.fragmentEventListFilterTv)
                    if (selectedEventType == getString(R.string.event_type_favourite)) {
                        binding.fragmentEventListEventsCountTv.text =
                            ("$eventsCount " + selectedEventType + " " + getString(R.string.events)).uppercase(Locale.getDefault())
                    } else {
                        binding.fragmentEventListEventsCountTv.text =
                            ("$eventsCount/$eventsTotalCount " + selectedEventType + " " + getString(R.string.events)).uppercase(
                                Locale.getDefault()
                            )
                    }
                }
            }
        }
    }

    /**
     * Replaces the adapter contents with eventList, then hides the loader and drops any
     * placeholder tile. An empty list shows the empty state only when no load is pending, so a
     * page still in flight does not flash an empty screen.
     */
    private fun updateEventListLayout(eventList: List<Event>, emptyLoaderEventTile: Event? = null) {
        binding.fragmentEventListRoot.post {
            if (eventList.isEmpty()) {
                if (!isLoading) {
                    toggleEmptyState(true)
                }
            } else {
                toggleEmptyState(false)
                eventListViewAdapter.clearAllItems()
                eventListViewAdapter.addItems(eventList)
                toggleLoader(false, emptyLoaderEventTile)
            }
        }
    }

    /**
     * With showLoader true: on page 1 with no events held, it shows the full-screen spinner, hides
     * the list and header, and returns null; on later pages it shows the bottom spinner and
     * returns a new empty Event for the caller to keep. With showLoader false: on page 1 it
     * reveals the list and hides the full spinner; otherwise it hides the bottom spinner and
     * removes emptyLoaderTile from the adapter.
     */
    private fun toggleLoader(showLoader: Boolean = true, emptyLoaderTile: Event? = null): Event? {
        if (showLoader) {
            return if (currentPage == 1) {
                if (events.isEmpty()) {
                    this.activity?.runOnUiThread {
                        // Posting to the root queues the change behind any layout work already
                        // pending on the UI thread.
                        binding.fragmentEventListRoot.post {
                            ViewUtil.makeVisible(binding.eventSpinner.homeSpinnerView)
                            binding.eventSpinner.loaderText.text =
                                getString(R.string.loading_events)
                            ViewUtil.makeGone(binding.eventLoadMoreSpinner)
                            ViewUtil.makeGone(binding.eventListView)
                            ViewUtil.makeGone(binding.fragmentEventListEventsCountTv)
                            ViewUtil.makeGone(binding.fragmentEventListFilterTv)
                            ViewUtil.makeGone(binding.fragmentEventListDivider)
                        }
                    }
                }
                null
            } else {
                val eventTile = Event.getEmptyEvent()
                this.activity?.runOnUiThread { ViewUtil.makeVisible(binding.eventLoadMoreSpinner) }
                eventTile
            }
        } else {
            this.activity?.runOnUiThread {
                binding.fragmentEventListRoot.post {
                    if (currentPage == 1) {
                        ViewUtil.makeVisible(binding.eventListView)
                        ViewUtil.makeGone(binding.eventSpinner.homeSpinnerView)
                    } else {
                        ViewUtil.makeGone(binding.eventLoadMoreSpinner)
                        emptyLoaderTile?.let { eventListViewAdapter.removeItem(it) }
                    }
                }
            }
            return null
        }
    }

    /**
     * Fills one tile; a tile whose id is "-1" is left as inflated. Binding also has side effects:
     * a tile not marked favourite writes false to its favourite flag in the database, and the
     * star's listener toggles the flag in the database, on the object and in the launcher
     * shortcuts.
     */
    private fun bindEventTile(event: Event, itemView: View) {
        if (event.id != "-1") {
            val eventTileLayout = itemView.findViewById<ConstraintLayout>(R.id.eventTileLayout)
            itemView.isClickable = true
            val eventTitleView = itemView.findViewById<TextView>(R.id.event_tile_name_tv)
            val eventFavoriteIconView = itemView.findViewById<ImageView>(R.id.event_tile_fav_iv)
            val eventDateView =   itemView.findViewById<TextView>(R.id.eventDate)
            val eventVenueView =  itemView.findViewById<TextView>(R.id.venueView)
            val eventDescView =  itemView.findViewById<TextView>(R.id.event_tile_details_tv)
            val eventImageView = itemView.findViewById<ImageView>(R.id.event_title_image_iv)
            eventFavoriteIconView.isClickable = true
            val eventMeta = event.eventMetas

            // Prefer the tile image, then the cover photo, then the logo
            val eventImage = when {
                eventMeta?.tileImageResourceId != null -> eventMeta.tileImageResourceId
                eventMeta?.coverPhotoResourceId != null -> eventMeta.coverPhotoResourceId
                else -> eventMeta?.logoResourceId
            }

            // Glide loads the URL built from the resource id and the portal id. Without a selected
            // portal, the image view is shown but nothing is loaded into it.
            if (eventImage != null) {

                ViewUtil.makeVisible(eventImageView)
                if (PortalService.hasSelectedPortal()) {
                    Glide.with(requireActivity())
                        .load(GeneralUtil.generateImageUrl(eventImage, PortalService.selectedPortal().id))
                        .into(eventImageView)
                }
            } else {

                // INVISIBLE keeps the space the image would take, unlike GONE.
                eventImageView.visibility=View.INVISIBLE
            }
            ViewUtil.makeVisible(eventTileLayout)
            eventTitleView.text = event.translationModel.name

            eventDateView.text= GeneralUtil.getEventDateFormatted(event)
            val venue = GeneralUtil.getFormattedVenue(event)

            val eventType = event.eventMetas?.eventType
            // An online event always shows the virtual label, whatever venue is stored. An empty
            // or missing venue shows the not-added text.
            if (eventType != null && GeneralUtil.isOnlineEvent(eventType))
                eventVenueView.text = getString(R.string.virtual_event)
            else if (venue.isNullOrEmpty())
                eventVenueView.text = getString(R.string.location_not_added)
            else
                eventVenueView.text = venue



            // A null isFavourite counts as not favourite, because toString() of a null Boolean? is
            // "null".
            if (event.isFavourite.toString() != "null" && event.isFavourite == true) {
                eventFavoriteIconView.setImageResource(R.drawable.ic_favourite_selected)
            } else {
                OrganizerApplication.database.updateEventFavourite(event.id, false,event.portal)
                eventFavoriteIconView.setImageResource(R.drawable.ic_favourite)
            }
            event.extraData?.let {
                // A count of exactly one uses the singular string. Any other count is written into
                // the plural template by replaceMustaches under the named key.
                val attendeesCount = if (it.attendeesCount == 1) getString(R.string.total_attendee_count_one) else
                    GeneralUtil.replaceMustaches(getString(R.string.attendees_count), mapOf(Pair("attendeesCount", it.attendeesCount)))
                val organizersCount = if (it.eventMembersCount == 1) getString(R.string.one_organizers_count) else
                    GeneralUtil.replaceMustaches(getString(R.string.organizers_count), mapOf(Pair("organizersCount", it.eventMembersCount)))
                eventDescView.text = "$attendeesCount" + " \u2022 " +organizersCount
            }
            // Tapping the tile body opens the event at R.id.dashboardMenu, unlike the
            // adapter-level click, which names no target.
            eventTileLayout.setOnClickListener {
                onEventTileClick(event, R.id.dashboardMenu)
            }
            eventFavoriteIconView.setOnClickListener {
                isFavClicked = true
                // The row index is found before the flag changes, and it is used to redraw just
                // this row.
                val index = eventListViewAdapter.listItems.indexOf(event)
                if (event.isFavourite.toString() != "null" && event.isFavourite == true) {
                    OrganizerApplication.database.updateEventFavourite(event.id, false, event.portal)
                    eventFavoriteIconView.setImageResource(R.drawable.ic_favourite)
                    event.isFavourite = false
                    // Unstarring also removes the event's shortcut. Newly starred events are
                    // published by getFavoritesAndAddShortcut below.
                    ShortcutManager.removeShortCut(requireContext(), event.id)
                } else {
                    OrganizerApplication.database.updateEventFavourite(event.id, true, event.portal)
                    eventFavoriteIconView.setImageResource(R.drawable.ic_favourite_selected)
                    event.isFavourite = true
                }
                // On the favourites type, the list is reloaded so that an unstarred event
                // disappears. On other types, only this row is redrawn.
                if (selectedEventType == resources.getString(R.string.event_type_favourite)) {
                    loadFavouriteEvents()
                } else {
                    eventListViewAdapter.notifyItemChanged(index, event)
                }
                getFavoritesAndAddShortcut()
            }
        }
    }

    /**
     * Opens EventHomeActivity for a real event, passing the whole Event and, optionally, the
     * fragment to show. It then closes an open search so the list is back to normal when the user
     * returns. Tiles with id "-1" are ignored.
     */
    private fun onEventTileClick(event: Event, toFragment: Int? = null) {
        this.activity?.runOnUiThread {
            if (event.id != "-1") {
                isEventOpen = true
                val intent = Intent(this.activity, EventHomeActivity::class.java)
                intent.putExtra("eventId", event.id)
                intent.putExtra("event", event)
                if (toFragment != null) intent.putExtra("toFragment", toFragment)
                // Started for a result with EVENT_HOME_VIEW, the same request code that openEvent
                // uses.
                startActivityForResult(intent, BackstageConstants.Codes.EVENT_HOME_VIEW)
                isEventOpen = false
                if (this.binding.eventListSearchToolbar.visibility == View.VISIBLE) {
                    val item = this.binding.eventListSearchToolbar.menu.findItem(R.id.action_filter_search)
                    closeSearchView(item)
                }
            }
        }
    }

    /**
     * Pages forward only on downward scrolls, and only while fewer events are loaded than exist,
     * no load is running and no search is active.
     */
    private fun initEventListScrollListener() {
        binding.eventListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastPosition = eventListLayoutManager.findLastVisibleItemPosition()
                if (dy > 0 && lastPosition != RecyclerView.NO_POSITION) {
                    if (loadedTotalCount < eventsTotalCount) {
                        // Load the next page when the last loaded item is within three positions of view
                        if (loadedTotalCount <= lastPosition + 3 && !isLoading && searchString == "") {
                            // For example, with 20 of 45 loaded, a last visible position of 17
                            // gives 20 <= 20, so page 2 is requested. loadEventsData sets
                            // isLoading at once, so further scroll events do nothing until the
                            // page is handled.
                            currentPage++
                            loadEventsData()
                        }
                    }
                }
            }
        })
    }

    /**
     * Maps the localized sort label to the order value sent to the API. Any label other than the
     * ascending one means "desc".
     */
    private fun getSortOrder() = if (selectedSortBy ==resources.getString(R.string.asc)) "asc" else "desc"

    /**
     * Maps the list-by label to the field name the API sorts on, with lastModifiedTime for any
     * other label.
     */
    private fun getSortBy() =if (selectedListBy ==resources.getString(R.string.date_created)) "createdTime" else if (selectedListBy ==resources.getString(R.string.date_of_the_event)) "startDate" else "lastModifiedTime"


    /**
     * Shows or hides the empty view on the UI thread. With a search term it shows the search-empty
     * artwork and message. Otherwise the title and subtitle follow the selected type, and
     * favourites or any unmatched label get the favourites text.
     */
    internal fun toggleEmptyState(showEmptyState: Boolean) {
        this.activity?.runOnUiThread {
            if (showEmptyState) {
                if (searchString.isNotEmpty()) {
                    ViewUtil.makeGone(binding.eventLoadMoreSpinner)
                    ViewUtil.makeGone(binding.eventSpinner.appProgressbar)
                    ViewUtil.makeGone(binding.eventListLayout)
                    ViewUtil.makeGone(binding.fragmentEventListEmptyTextTv)
                    ViewUtil.makeVisible(binding.fragmentEventListEmptyView)
                    ViewUtil.makeGone(binding.fragmentSearchRecentSearchCl)

                    binding.fragmentEventListEmptyIv.setImageDrawable(resources.getDrawable(R.drawable.ic_search_empty))

                    binding.fragmentEventListNoEventsTv.text =
                        getString(R.string.no_events_found)
                    binding.fragmentEventListSubtitleTv.text =
                        getString(R.string.try_rewordig)
                } else {
                    val eventTypeList = eventTypes
                    val emptyStateIcon = R.drawable.ic_event_listing_empty
                    // An unrecognised selectedEventType falls back to the first chip label, or to
                    // the live label if the array is empty.
                    val selectedType = if (eventTypeList.indexOf(selectedEventType) >= 0)  selectedEventType else eventTypeList.firstOrNull() ?: getString(R.string.event_type_live)
                    val (emptyTitle, emptySubTitle) = when (selectedType) {
                        getString(R.string.event_type_running) -> Pair(
                            getString(R.string.no_running_events),
                            getString(R.string.no_running_events_subtitle)
                        )
                        getString(R.string.event_type_live) -> Pair(
                            getString(R.string.live_event_empty_header),
                            getString(R.string.live_events_empty_subheader)
                        )
                        getString(R.string.event_type_past) -> Pair(
                            getString(R.string.completed_event_empty_header),
                            getString(R.string.completed_events_empty_subheader)
                        )
                        getString(R.string.event_type_upcoming) -> Pair(
                            getString(R.string.no_upcoming_events),
                            getString(R.string.upcoming_events_empty_subheader)
                        )
                        else -> Pair(
                            getString(R.string.no_favorite_events),
                            getString(R.string.favourite_events_empty_subheader)
                        )
                    }
                    ViewUtil.makeGone(binding.eventLoadMoreSpinner)
                    ViewUtil.makeGone(binding.eventSpinner.appProgressbar)
                    ViewUtil.makeGone(binding.eventListLayout)
                    ViewUtil.makeGone(binding.fragmentEventListEmptyTextTv)
                    ViewUtil.makeVisible(binding.fragmentEventListEmptyView)
                    ViewUtil.makeGone(binding.fragmentSearchRecentSearchCl)

                    binding.fragmentEventListEmptyIv.setImageDrawable(resources.getDrawable(emptyStateIcon))
                    binding.fragmentEventListNoEventsTv.text = emptyTitle
                    binding.fragmentEventListSubtitleTv.text = emptySubTitle
                }
            } else {
                // Hiding the empty state also hides the recent-search panel and the progress bar.
                ViewUtil.makeVisible(binding.eventListLayout)
                ViewUtil.makeVisible(binding.eventListView)

                ViewUtil.makeGone(binding.fragmentSearchRecentSearchCl)
                ViewUtil.makeGone(binding.fragmentEventListEmptyView)
                ViewUtil.makeGone(binding.eventSpinner.appProgressbar)
            }
        }
    }

    /**
     * Fills PortalService's current user profile when none is set and the user is signed in.
     * Online, it comes from the API, is set on the UI thread and is also written to the database.
     * Offline, it is read on the io scheduler from the stored row for the user's zuid and portal.
     */
    private fun checkAndLoadCurrentUserProfile() {
        if (!PortalService.hasCurrentUserProfile()) {
            if (IAMUtil.isUserSignedIn()) {
                val currentUser = IAMUtil.getCurrentUser()
                val portalId = PortalService.selectedPortal().id
                if (NetworkUtil.isNetworkAvailable() == true) {
                    OrganizerApplication.apiService.getUserProfile(
                        portalId,
                        currentUser!!.zuid
                    ).subscribe { userProfileWrapper ->
                        this.activity?.runOnUiThread {
                            PortalService.setCurrentUserProfile(
                                userProfileWrapper.userProfile
                            )
                        }
                        GeneralUtil.updateUserProfilesInDB(listOf(userProfileWrapper.userProfile)).subscribe()
                    }.also {
                        OrganizerApplication.context.currentActivity?.dispose(it)
                    }
                } else {
                    OrganizerApplication.database.getUserProfileByZUID(currentUser!!.zuid, portalId)
                        .subscribeOn(Schedulers.io())
                        .subscribe { userProfile ->
                            this.activity?.runOnUiThread {
                                PortalService.setCurrentUserProfile(
                                    userProfile
                                )
                            }
                        }.also {
                            OrganizerApplication.context.currentActivity?.dispose(it)
                        }
                }
            }
        }
    }

    /**
     * Each return to the screen restarts at page 1 and rebinds the type chips. Binding the
     * selected chip then triggers the load, so coming back from an event screen shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        ViewUtil.makeVisible(binding.eventSpinner.appProgressbar)
        currentPage = 1
        events.clear()
        loadEventType()
        ActivityCommonsUtil.toggleNetWorkStatusBar(requireActivity(), binding.eventListNetworkStatusBar.netConnectionBar, NetworkUtil.isNetworkAvailable())
    }

    /**
     * Any connectivity change reloads the current page: from the network when connected, from the
     * database otherwise.
     */
    override fun onNetworkChange(isConnected: Boolean) {
        loadEventsData()
        ActivityCommonsUtil.toggleNetWorkStatusBar(requireActivity(), binding.eventListNetworkStatusBar.netConnectionBar, isConnected)
    }

    /**
     * Builds a new chip adapter each time. The chips are bound afresh, including the selected one,
     * whose binding starts a load.
     */
    internal fun loadEventType() {
        this.activity?.runOnUiThread {
            eventTypeListAdapter = ListViewAdapter(R.layout.item_event_type,
                eventTypes,
                { event, _, itemView -> bindEventType(event, itemView) },
                { event, _ -> eventTypeClick(event) },
                { _, _ -> emptyList() })
            binding.fragmentEventListTypeRv.adapter = eventTypeListAdapter
        }
    }

    /**
     * Styles each chip as unselected, then restyles the one matching selectedEventType. Binding
     * the selected chip also loads data: after a star tap it reads from the database, otherwise it
     * clears events and calls loadEventsData. So every rebind of the selected chip causes a load.
     */
    private fun bindEventType(eventType: String, itemView: View) {
        val eventTypeNameTv = itemView.findViewById<TextView>(R.id.item_event_type_name_tv)
        eventTypeNameTv.text = eventType
        eventTypeNameTv.background = requireContext().getDrawable(R.drawable.event_type_unselected)
        eventTypeNameTv.setTextColor(ContextCompat.getColor(OrganizerApplication.context, R.color.shuttle_grey))
        eventTypeNameTv.typeface = GeneralUtil.getNormalTypeface(requireContext())

        if (eventType == selectedEventType) {
            eventTypeNameTv.background = requireContext().getDrawable(R.drawable.event_type_selected)
            eventTypeNameTv.setTextColor(ContextCompat.getColor(OrganizerApplication.context, R.color.royal_blue))
            eventTypeNameTv.typeface = GeneralUtil.getMediumTypeface(requireContext())

            if (isFavClicked) {
                if (selectedEventType == resources.getString(R.string.event_type_favourite)) {
                    loadFavouriteEvents()
                } else {
                    loadEventsFromDB()
                }
            } else {
                // A search resets to page 1. Without one the page number is kept, which onResume
                // and onApplyFilter have already set to 1 before rebinding.
                events.clear()
                if (searchString != "") {
                    currentPage = 1
                }
                loadEventsData()
            }
        }
    }

    /**
     * Cancels an earlier tap's coroutine that has not yet run selectEventType, then runs it for
     * this tap on the main dispatcher. Being tied to lifecycleScope, the coroutine is dropped once
     * the fragment is destroyed.
     */
    private fun eventTypeClick(eventType: String) {
        eventTypeClickJob?.cancel()
        eventTypeClickJob = lifecycleScope.launch {
            if (this.isActive) {
                withContext(Dispatchers.Main) {
                    selectEventType(eventType)
                }
            }
        }
    }

    /**
     * Shows starred events from the database in the chosen order, filtered by the search term, on
     * the UI thread. When the number of favourites differs from favouriteCount, each favourite's
     * status is first checked against the server after a 500 ms delay. A missing brand or portal,
     * or an empty result, shows the empty state after 500 ms.
     */
    private fun loadFavouriteEvents() {
        this.activity?.runOnUiThread {
            if (brandId != null && PortalService.hasSelectedPortal()) {
                val database = OrganizerApplication.database
                 val favEvents=database.getEvents(portalId, brandId,true)
                    // Refresh each favourite's status from the server when the count changed
                    if(favouriteCount!=favEvents.size){

                        // For three favourites, three delayed requests go out. Only the callback
                        // for index 2 stores the new count and calls this method again, and that
                        // call then skips the refresh because the counts match.
                        for((count,eventInfo)in favEvents.withIndex()) {
                            Handler().postDelayed({
                                updateEventStatus(eventInfo){
                                    if(count==favEvents.size-1){
                                        favouriteCount=favEvents.size
                                        loadFavouriteEvents()
                                    }
                                }
                            }, 500)
                        }
                    }

                var favEventsList: List<Event> = if (selectedSortBy == resources.getString(R.string.asc)) {
                    if (selectedListBy == resources.getString(R.string.date_created)) {
                        database.getFavoriteEventsCreatedTime(portalId, brandId, true)
                        }
                        else if(selectedListBy==resources.getString(R.string.date_of_the_event)) {
                        database.getFavoriteEvents(portalId, brandId, true)
                    }
                        else {
                        database.getFavoriteEventsLastModifiedTime(portalId, brandId, true)
                    }

                } else{
                    if (selectedListBy == resources.getString(R.string.date_created))
                        database.getFavoriteEventsCreatedTimeDescOrder(portalId, brandId, true)
                    else if(selectedListBy==resources.getString(R.string.date_of_the_event))
                        database.getFavoriteEventsDescOrder(portalId, brandId, true)
                    else
                    database.getFavoriteEventsLastModifiedTimeDescOrder(portalId, brandId, true)

                }
                if (searchString != "") {
                    // Case-insensitive substring match on the translated name.
                    favEventsList = favEventsList.filter { it.translationModel.name.contains(searchString, true)||it.translationModel.name.equals(searchString, true) }
                }
                if (favEventsList.isNotEmpty()) {
                    toggleEmptyState(false)
                    updateEventsCount(favEventsList.size)
                    updateEventListLayout(favEventsList)
                } else {
                    // Both hiding the loader and showing the empty state wait 500 ms.
                    binding.fragmentEventListEmptyView.postDelayed({
                        toggleLoader(false)
                        toggleEmptyState(true)
                    }, 500)
                }
            } else {
                binding.fragmentEventListEmptyView.postDelayed({
                    toggleLoader(false)
                    toggleEmptyState(true)
                }, 500)
            }
        }
    }

    /**
     * Fetches one event's details when online, and deletes the stored row when the returned status
     * is TRASH. onSuccess runs only when the response carries an event; offline, nothing is
     * requested and onSuccess never runs.
     */
    private fun updateEventStatus(event: Event, onSuccess:()->Unit){
        if (NetworkUtil.isNetworkAvailable()){
           if(event!=null) OrganizerApplication.apiService.getEventDetails(event.portal, event.id)
                    .subscribe {response ->
                        run {
                            if ((response?.event) != null) {
                                if (response?.event?.status == EventStatus.TRASH) {
                                    OrganizerApplication.database.deleteEvent(event.id)
                                }
                                onSuccess()
                            }
                        }
                 }.also {
                OrganizerApplication.context.currentActivity?.dispose(it)
            }
        }
    }

    /**
     * Clears paging state and adapter contents so the next view starts again from page 1.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearEventList()
    }

    /**
     * Central load. It sets isLoading, then re-reads the brand on the UI thread. Online, it shows
     * the loader, keeping any placeholder tile in emptyLoaderEventTile, and either loads
     * favourites from the database or requests page currentPage with the current type, order, sort
     * field, search term and brand. Offline, it hides the loader and reads from the database.
     */
    fun loadEventsData() {

        // Page 1 means a fresh query, so earlier pages are dropped before the request.
        if (currentPage == 1)
            this.events.clear()
        this.isLoading = true
        this.activity?.runOnUiThread {
            brandId = PreferencesUtil.getBrand()?.id

            if (NetworkUtil.isNetworkAvailable() == true) {
                ViewUtil.makeVisible(binding.eventSpinner.appProgressbar)
                ViewUtil.makeVisible(binding.eventSpinner.loaderText)

                emptyLoaderEventTile = toggleLoader()
                if (selectedEventType == getString(R.string.event_type_favourite)) {
                    loadFavouriteEvents()
                } else {

                    // The type label, lowercased with the default locale, is sent as the type
                    // parameter.
                    OrganizerApplication.apiService
                        .getEventsList(
                            PortalService.selectedPortal().id,
                            selectedEventType.lowercase(Locale.getDefault()),
                            getSortOrder(),
                            currentPage,
                            getSortBy(),
                            searchString,
                            brandId
                        )
                        .subscribe(
                            {
                                // Launched in lifecycleScope, so the result is not handled once
                                // the fragment has been destroyed.
                                lifecycleScope.launch {
                                    this@EventListFragment.loadEventsOnMain(
                                        it
                                    )
                                }

                            },
                            {
                                this.activity?.runOnUiThread {
                                    isLoading = false
                                    // A failed later page steps currentPage back so the next
                                    // scroll asks for it again; for example, a failure on page 3
                                    // returns to 2.
                                    if (currentPage > 1) currentPage--
                                    ViewUtil.makeGone(binding.eventLoadMoreSpinner)
                                    ViewUtil.makeGone(binding.eventSpinner.loaderText)
                                    GeneralUtil.showToaster(
                                        requireActivity(),
                                        resources.getString(R.string.something_went_wrong)
                                    )
                                }
                            }
                        ).also {
                            OrganizerApplication.context.currentActivity?.dispose(it)
                        }
                }
            } else {
                if (selectedEventType == getString(R.string.event_type_favourite)){
                    ViewUtil.makeGone(binding.eventSpinner.appProgressbar)
                    ViewUtil.makeGone(binding.eventSpinner.loaderText)
                    isLoading = false
                    loadFavouriteEvents()
                }else{
                    ViewUtil.makeGone(binding.eventSpinner.appProgressbar)
                    ViewUtil.makeGone(binding.eventSpinner.loaderText)
                    isLoading = false
                    loadEventsFromDB()
                }
            }
        }
    }

    /**
     * Reads the starred events for the portal and brand and, on API 26 and above, hands them to
     * ShortcutManager.addDynamicShortcut. Below API 26 nothing is published.
     */
    private fun getFavoritesAndAddShortcut(){
        val favoritesEvents=OrganizerApplication.database
            .getFavoriteEventsToShortCut(portalId,brandId,true)
            if(Build.VERSION.SDK_INT>=26) {
                ShortcutManager.addDynamicShortcut(
                    requireContext(), favoritesEvents
                )
            }
        }

    /**
     * Saves a fetched page. Events already starred in the database are marked favourite in the
     * page before insertion, unless their status is TRASH, so the flag is carried into the
     * inserted rows. The page is then displayed through loadEventsFromDB(eventList). An empty page
     * is neither stored nor shown.
     */
    fun storeEventsInDb(eventList: List<Event>) {
        val database = OrganizerApplication.database
        brandId = PreferencesUtil.getBrand()?.id
        if (eventList.isNotEmpty()) {
            if (brandId != null && PortalService.hasSelectedPortal()) {
                val favoriteEvents = database.getFavoriteEvents(
                    portalId,
                    brandId, true
                )
                // Every favourite is compared with every event in the page; for example, 5
                // favourites and 20 events give 100 id checks.
                for (favEvent in favoriteEvents) {
                    for ((index, event) in eventList.withIndex()) {
                        if (favEvent.id == event.id&& event.status != EventStatus.TRASH) {
                            (eventList[index]).isFavourite = true
                            (eventList[index]).status = event.status
                        }
                    }
                }
            }
            database.insertEvents(eventList)
            loadEventsFromDB(eventList)
        }
    }
    /**
     * Only the clear-all text is handled: it wipes the saved history and rebuilds the
     * recent-search panel.
     */
    override fun onClick(view: View?) {
        if (view == null) return
        if (view.id == R.id.fragment_event_list_clear_all_tv) {
            PreferencesUtil.clearSearchHistory()
            setRecentSearchAdapter()
        }
    }

    /**
     * Takes the list-by and sort choices, resets to page 1 and rebinds the chips, and the selected
     * chip's binding then reloads.
     */
    override fun onApplyFilter(eventType: String, ticketType: String, listByType: String, sortByType: String) {
        selectedSortBy=sortByType
        selectedListBy=listByType
        events.clear()
        this.currentPage = 1
        loadEventType()
    }

    /**
     * Passes the current sort and list-by labels to the sheet in its arguments. The sheet reports
     * back to this fragment through onApplyFilter.
     */
    private fun showBottomFilterSheet() {
        val fragmentBottomSheetFragment = FilterBottomSheetFragment(this)

        val bundle: Bundle? = Bundle()
        bundle?.putString("selectedSortBy",selectedSortBy)
        bundle?.putString("selectedListBy",selectedListBy)
        fragmentBottomSheetFragment.arguments=bundle
        fragmentBottomSheetFragment.show(requireFragmentManager(), "FilterActionBottomDialog")
    }

    /**
     * With saved history, shows the recent-search panel in place of the list, with one row per
     * entry, oldest first. Tapping a row reruns that search, and its close icon deletes the entry.
     * With no history, the list is shown again.
     */
    fun setRecentSearchAdapter() {
        val arrSearch= PreferencesUtil.getSearchHistory()
        if(arrSearch != null && arrSearch.size > 0){
            ViewUtil.makeVisible(binding.fragmentSearchRecentSearchCl)
            ViewUtil.makeVisible(binding.fragmentEventListRecentSearchRv)
            ViewUtil.makeGone(binding.eventListLayout)
            val recentSearches = arrSearch
            binding.fragmentEventListRecentSearchRv.adapter = ListViewAdapter(R.layout.item_recent_search, recentSearches,
                { event, _, itemView -> bindRecentSearch(event, itemView) },
                { event, _ -> onClickSearch(event)},
                { _, _ -> emptyList() })
            ViewUtil.makeGone(binding.eventListLayout)
            ViewUtil.makeGone(binding.fragmentEventListEmptyView)
            binding.fragmentEventListClearAllTv.setOnClickListener(this)
        }else{
            ViewUtil.makeGone(binding.fragmentSearchRecentSearchCl)
            ViewUtil.makeGone(binding.fragmentEventListEmptyView)
            ViewUtil.makeVisible(binding.eventListLayout)
        }
    }

    /**
     * The close icon removes the first entry equal to this string, saves the history and rebuilds
     * the panel. The panel switches back to the list once the last entry is gone.
     */
    fun bindRecentSearch(searchString: String, itemView: View) {
        val itemEventNameTv = itemView.findViewById<TextView>(R.id.item_recent_search_event_tv)
        val itemEventClose = itemView.findViewById<ImageView>(R.id.item_recent_search_close_iv)
        itemEventNameTv.text = searchString
        itemEventClose.setOnClickListener {
            val arrSearch= PreferencesUtil.getSearchHistory()!!
            arrSearch.remove(searchString)
            PreferencesUtil.setSearchHistory(arrSearch)
            setRecentSearchAdapter()
        }
    }

    /**
     * setQuery with submit true first fires onQueryTextChange, which clears searchString, and then
     * onQueryTextSubmit, which sets it again and runs the same history and load path as typing.
     */
    private fun onClickSearch(searchString:String){
        this.searchString= searchString
        val searchView = binding.eventListSearchToolbar.menu.findItem(R.id.action_filter_search).actionView as SearchView
        searchView.setQuery(searchString,true)
    }

    /**
     * Hides the keyboard using the fragment view's window token. requireView throws if the view no
     * longer exists.
     */
    fun hideSoftKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
