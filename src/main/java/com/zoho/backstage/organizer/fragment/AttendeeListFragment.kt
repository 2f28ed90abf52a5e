/*
 * Shows an event's attendees from the local database as a list that can be filtered by status tabs
 * and by search text. Each attendee tile has a menu to edit, check in, check out or print a badge.
 * When the fragment is opened with arguments it runs in check-in mode, with its own toolbar,
 * status tabs, a date picker for the check-in day and check-in indicators on each tile.
 * onViewCreated wires up the adapters and listeners and starts loading the ticket form, attendees
 * and attendee meta. onAttendeeStatusChanged is the single place that clears the list and refills
 * it from the database for the selected tab and the current searchString. Sync-status emissions,
 * EventService callbacks, activity results and search events all lead back into it, and the
 * attendeePageListUpdating flag stops nested rebuilds.
 */
package com.zoho.backstage.organizer.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AttendeeActivity
import com.zoho.backstage.organizer.activity.EditAttendeeActivity
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.AttendeesPagingAdapter
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.dataManager.EventDataManager
import com.zoho.backstage.organizer.databinding.ActivityEventHomeBinding
import com.zoho.backstage.organizer.databinding.FragmentAttendeeListBinding
import com.zoho.backstage.organizer.model.AttendMode
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.PrinterSetup
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.appendDotWithColor
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible
import com.zoho.backstage.organizer.view.AvatarView
import com.zoho.eventz.proto.form.CustomFormFormat
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AttendeeListFragment: EventHomeFragment(), UpdateAttendeeListListener, AttendeeAdapterBindListener {

    /**
     * Inflated in onCreateView, so every method that touches views relies on onCreateView having
     * run first.
     */
    lateinit var binding: FragmentAttendeeListBinding
    /**
     * Taken from the layout in onViewCreated or supplied through getSearchView; onQueryTextSubmit
     * and onClickSearch dereference it with !!.
     */
    var searchView: SearchView? = null
    /**
     * Set only by onOptionMenuSelected. While true, updateAttendeeListLayout leaves the spinner
     * and list visibility alone, and an empty list shows the generic empty text instead of the
     * per-tab text.
     */
    var isSearchOpened = false
    var isLoading = false
    var isFirstTime = true
    /**
     * True whenever the fragment was given an arguments bundle. It decides the toolbar, the status
     * tabs, the tile indicators, the check-in menu entries and whether cancelled attendees are
     * left out of the counts and lists.
     */
    var isFromCheckIn = false
    /**
     * Kept so onEventUserModulesLoaded can run onViewCreated again with the same state once user
     * permissions arrive.
     */
    var savedInstance: Bundle? = null
    /**
     * Label of the selected status tab. It is compared against string resources to choose database
     * queries and empty-state texts. It starts from the "attendeeStatus" argument in check-in mode
     * and from R.string.all otherwise.
     */
    private var selectedAttendeeStatus: String = ""
    /**
     * Current search query. Empty means no search, and onAttendeeStatusChanged then uses the
     * unfiltered queries and shows counts against the meta total.
     */
    var searchString: String = ""
    /**
     * Assigned only outside check-in mode, so every read of it sits behind a !isFromCheckIn check;
     * reading it in check-in mode would throw because it was never initialised.
     */
    lateinit var eventHomeActivityBinding: ActivityEventHomeBinding
    /**
     * Built in loadAttendeeTypes; onAttendeeStatusClick uses it, so the tabs must be loaded before
     * any tab click.
     */
    private lateinit var attendeeStatusAdapter: ListViewAdapter<String>
    lateinit var adapter: AttendeesPagingAdapter
    var attendeesData = ArrayList<AttendeeData>()
    /**
     * Read once at construction and refreshed in onViewCreated so that a changed portal or event
     * is picked up.
     */
    var portalId = PortalService.selectedPortal().id
    /**
     * Falls back to an empty id when no event is selected; database queries below use this field
     * rather than the event passed in.
     */
    var eventId = EventService.getEvent()?.id ?: ""
    /**
     * Holds the selected check-in day. It seeds the date picker, is passed to check-in, check-out
     * and sync calls, and is sent to AttendeeActivity as "selectedDate".
     */
    private val calendar = Calendar.getInstance()
    var datePickerDialog: DatePickerDialog? = null
    /**
     * Reset to 1 whenever check-in data is reloaded for a new date.
     */
    var page = 1
    /**
     * Count for the current tab and search. onAttendeeStatusChanged and updateCountBasedOnStatus
     * write it, and updateAttendeeCount shows it.
     */
    var attendeesTotalCount: Int = 0
    /**
     * Number of rows in the list adapter after the last rebuild.
     */
    var loadedTotalCount: Int = 0
    var currentDateInMillis: Long = 0
    val eoDatabase = OrganizerApplication.database
    /**
     * Printer settings for the event, read in onViewCreated. They supply the printer id for badge
     * printing and the autoCheckIn flag that triggers printing after a new check-in.
     */
    private var printerSetup: PrinterSetup? = null
    private lateinit var attendeeListLayoutManager: LinearLayoutManager
    /**
     * Stays null until the user has registration view access; until then onAttendeeStatusChanged
     * does nothing.
     */
    private var attendeeListViewAdapter: ListViewAdapter<AttendeeData>? = null
    /**
     * Set by updateAttendeeCount when the local attendee count equals the meta total; when false
     * the count label adds "/total".
     */
    var isFullyLoadedData = false
    var lastFetchedId: String? = null
    /**
     * Re-entry guard for onAttendeeStatusChanged. It is true while the list is cleared and
     * refilled, so any nested call made during the rebuild returns at once.
     */
    private var attendeePageListUpdating = false
    /**
     * Collector of AttendeeSyncManager.syncStatus, kept so it can be cancelled before a new one
     * starts.
     */
    private var syncStatusJob: Job? = null

    /**
     * Only inflates the binding. All wiring waits for onViewCreated, which may run again later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAttendeeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets up everything for the current event. The list, search, date picker and refresh are
     * wired only when the user module grants registration view access. Without access it shows the
     * permission empty state. If the user module is still null it sets up nothing and waits for
     * onEventUserModulesLoaded to call back in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstance = savedInstanceState
        val event = EventService.getEvent()
        searchString = ""
        // Check-in mode is inferred from the presence of any arguments bundle, not from a specific
        // key.
        isFromCheckIn = arguments != null
        eventId = EventService.getEvent()?.id ?: ""
        portalId = PortalService.selectedPortal().id

        if (isFromCheckIn) {
            binding.activityAttendeeHomeTb.headerTitle.text = event?.translationModel?.name
            loadAttendeeTypes()
            // Starts the calendar on the check-in date already stored in EventService so the
            // screen reopens on the same day.
            calendar.timeInMillis = EventService.selectedAttendeeCheckInDate
            binding.activityAttendeeHomeTb.headerBackBtn.setOnClickListener {
                activity?.onBackPressed()
            }
        } else {
            binding.fragmentAttendeeListStatusRv.makeGone()
            binding.activityAttendeeHomeTb.root.makeGone()
            eventHomeActivityBinding = (activity as EventHomeActivity).binding
        }

        // In check-in mode the "attendeeStatus" argument must be present; a missing key throws at
        // the !!.
        selectedAttendeeStatus = if (arguments != null) {
            requireArguments().getString("attendeeStatus")!!
        } else {
            getString(R.string.all)
        }
        val isSearchClicked = arguments?.getBoolean("isSearchClicked", false) ?: false
        val userModule = EventService.userModule

        if (event != null) {
            when {
                // Registering as the update listener here and again in onResume keeps EventService
                // callbacks pointed at this fragment.
                userModule != null && userModule.registrations.viewAccess -> {
                    loadAttendeeTypes()
                    EventService.setUpdateAttendeeListener(this)

                    // With the animator removed, notifyItemChanged from onActivityResult redraws a
                    // tile in place without a change animation.
                    binding.attendeeListView?.itemAnimator = null

                    attendeeListLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    binding.attendeeListView?.layoutManager = attendeeListLayoutManager

                    // Starts empty; rows are added only by onAttendeeStatusChanged. Both binding
                    // and clicks go through the same methods used by the paging adapter callbacks.
                    attendeeListViewAdapter = ListViewAdapter(
                        layoutId = R.layout.attendee_tile,
                        listItems = ArrayList<AttendeeData>(),
                        bindItem = { attendeeData, index, attendeeTileView ->
                            bindAttendeeTile(attendeeData, attendeeTileView)
                        },
                        clickListener = { item, index ->
                            onAttendeeTileClick(attendeeData = item)
                        },
                        filterItems = { listItems, index -> arrayListOf() },
                        true
                    )
                    binding.attendeeListView?.adapter = attendeeListViewAdapter
                    // Loads the stored ticket form and attendees first, so the list can fill from
                    // the database before any network reply.
                    loadAttendeeDetailsFromDB(event.id!!)

                    if (isFromCheckIn) {
                        binding.activityAttendeeHomeTb.headerSubTitle?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_drop_down_fill, 0)
                    }
                    checkAndLoadTicketDetails()
                    // Shows the network bar for the current state and loads attendee meta, which
                    // the list needs before it can rebuild.
                    onNetworkChange(NetworkUtil.isNetworkAvailable())
                    initListeners()
                    searchView = binding.fragmentAttendeeListSearchView

                    // Submitting runs the search and records it in history. Clearing the text to
                    // empty acts like closing search: searchString is reset and the full list is
                    // rebuilt.
                    binding.fragmentAttendeeListSearchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            onQueryTextSubmitSearch(query ?: "")
                            searchView!!.clearFocus()
                            return true
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            Log.d("TAG", "onQueryTextChange  $newText")
                            if (newText.isNullOrEmpty()) {
                                onOptionMenuSelected(null, false)
                            }
                            return true
                        }
                    })
                    printerSetup = eoDatabase.getPrinterSetup(EventService.getEvent()!!.id!!)
                    // Picking a day updates only the calendar fields and reloads check-in data for
                    // that day; loadAttendeeCheckIns then stores the new date and updates the
                    // header.
                    val date = DatePickerDialog.OnDateSetListener { view, year, month, day ->
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DAY_OF_MONTH, day)
                        loadAttendeeCheckIns(event)
                    }

                    // The picker opens on the calendar's current day, which in check-in mode is
                    // the stored check-in date.
                    datePickerDialog = DatePickerDialog(requireContext(), date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    val eventMinDate = DateUtil.parseUtcToIstFormatWithoutTime(event.startDate)
                    val eventMaxDate = DateUtil.parseUtcToIstFormatWithoutTime(event.endDate)
                    val eventCreateDate = DateUtil.parseUtcToIstFormatWithoutTime(event.createdTime!!)
                    val datePicker = datePickerDialog!!.datePicker
                    // Bounds the pickable days by event status. Published and running events allow
                    // days from creation up to EventService.currentDate. Completed events stop at
                    // the event end date, move the calendar there and reload check-ins. Any other
                    // status leaves the picker unbounded.
                    when (event.status) {
                        EventStatus.PUBLISHED -> {
                            datePicker.minDate = eventCreateDate.time
                            datePicker.maxDate = EventService.currentDate
                        }

                        EventStatus.RUNNING -> {
                            datePicker.minDate = eventCreateDate.time
                            datePicker.maxDate = EventService.currentDate
                        }

                        EventStatus.COMPLETED -> {
                            datePicker.minDate = eventCreateDate.time
                            datePicker.maxDate = eventMaxDate.time
                            calendar.timeInMillis = eventMaxDate.time
                            // This reload uses the date stored in EventService, not the calendar
                            // that was just moved to the end date.
                            EventDataManager.reset {
                                EventDataManager.loadAttendeeCheckInData(
                                    portalId = portalId,
                                    eventId = eventId,
                                    timeInMillis = EventService.selectedAttendeeCheckInDate,
                                    lastFetchedId = null,
                                    onAttendeeCheckInDetailFetched = {
                                        onAttendeeStatusChanged()
                                    }
                                )
                            }
                        }
                    }
                    // In check-in mode the stored date wins over the completed-event jump. For
                    // example, with a stored day inside the event, the calendar returns to that
                    // day even though it was just set to the end date.
                    if (isFromCheckIn)
                        calendar.timeInMillis = EventService.selectedAttendeeCheckInDate
                    // Writes the calendar back into EventService and refreshes the header
                    // subtitle.
                    updateDateUI(event)
                    // Pull to refresh reloads attendee meta and starts a sync for the calendar's
                    // day when online. Offline it only stops the refresh spinner, since nothing
                    // else would.
                    binding.attendeeListViewSRL?.setOnRefreshListener {
                        if (NetworkUtil.isNetworkAvailable()) {
                            onNetworkChange(true)
                            AttendeeSyncManager.startAttendeeSync(portalId, eventId, 0, calendar.timeInMillis, false)
                        } else binding.attendeeListViewSRL?.isRefreshing = false
                    }
                    binding.activityAttendeeHomeTb.headerSubTitle?.setOnClickListener {
                        // Hiding the calendar view makes the dialog show the spinner-style date
                        // picker.
                        datePickerDialog?.datePicker?.calendarViewShown = false
                        datePickerDialog?.show()
                    }
                }

                userModule != null && !userModule.registrations.viewAccess -> {
                    // Called with no tab text, which selects the permission-denied empty state.
                    checkAndToggleEmptyState()
                }
            }
        }
        if (isSearchClicked) {
            binding.fragmentAttendeeListSearchView.requestFocus()
        }
        // Runs even when setup was skipped, so sync updates still reach the list once an adapter
        // exists.
        observerSyncStatus()
    }

    /**
     * Cancels any earlier collector first, because onViewCreated can run more than once and would
     * otherwise stack collectors. collectLatest rebuilds the list for each sync status. The job
     * lives in lifecycleScope, so it ends when the fragment is destroyed.
     */
    private fun observerSyncStatus() {
        syncStatusJob?.cancel()
        syncStatusJob = lifecycleScope.launch {
            AttendeeSyncManager.syncStatus.collectLatest {
                onAttendeeStatusChanged()
            }
        }
    }

    /**
     * Rebuilds from the database on every resume so changes made in other screens appear, then
     * takes back the EventService listener.
     */
    override fun onResume() {
        onAttendeeStatusChanged()
        EventService.setUpdateAttendeeListener(this)
        super.onResume()
    }

    override fun onPause() {
        // Unregisters so EventService callbacks do not update views while the fragment is paused.
        EventService.setUpdateAttendeeListener(null)
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Reloads check-in data for the calendar's day from the first page. The spinner is shown only
     * outside check-in mode, and the list is rebuilt when the data arrives. The date UI is updated
     * inside the reset callback.
     */
    fun loadAttendeeCheckIns(event: Event) {
        activity?.runOnUiThread {
            if (!isFromCheckIn)
                binding.attendeeSpinnerLayout?.makeVisible()
            page = 1
            EventDataManager.reset {
                EventDataManager.loadAttendeeCheckInData(
                    portalId = portalId,
                    eventId = eventId,
                    timeInMillis = calendar.timeInMillis,
                    lastFetchedId = null,
                    onAttendeeCheckInDetailFetched = { // On Success
                        onAttendeeStatusChanged()
                    }
                )
                updateDateUI(event)
            }
        }
    }

    /**
     * Stores the calendar day in EventService so other screens and a later reopen use the same
     * date. The header text combines a day label relative to the event start with the formatted
     * date, and it is shown only in check-in mode.
     */
    private fun updateDateUI(event: Event) {
        EventService.setSelectedAttendeesCheckInDate(calendar.timeInMillis)
        val sdf = DateUtil.getSimpleDateFormat(DateUtil.DATE_FORMAT_FOR_FORM)
        val currentDayString = GeneralUtil.getCurrentDayString(requireActivity(), DateUtil.parseUtcToLocalMidnight(event.startDate), calendar.timeInMillis)
        if (isFromCheckIn) {
            binding.activityAttendeeHomeTb.headerSubTitle?.text = "${currentDayString.appendDotWithColor()} ${sdf.format(calendar.timeInMillis)}"
        }
    }

    override fun onEventUserModulesLoaded(userModuleResponse: UserModuleResponse) {
        if (userModuleResponse.registrations.viewAccess) {
            // Runs the whole view setup again now that permissions are known, using the saved
            // state kept from the first pass.
            onViewCreated(requireView(), savedInstance)
        } else {
            checkAndToggleEmptyState()
        }
    }


    /**
     * Builds the horizontal status tabs from the attendee_status array and scrolls so the selected
     * tab is in view. Tab labels are the same strings that onAttendeeStatusChanged compares
     * against.
     */
    private fun loadAttendeeTypes() {
        activity?.runOnUiThread {
            val values = requireContext().resources.getStringArray(R.array.attendee_status)
            val attendeeStatus = values.toCollection(ArrayList<String>())
            binding.fragmentAttendeeListStatusRv?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            attendeeStatusAdapter = ListViewAdapter(
                layoutId = R.layout.item_event_type,
                listItems = attendeeStatus,
                bindItem = { eventType, index, attendeeStatusView ->
                    bindAttendeeStatus(eventType, attendeeStatusView)
                },
                clickListener = { event, index ->
                    onAttendeeStatusClick(event)
                },
                filterItems = { listItems, index -> listOf() }
            )
            binding.fragmentAttendeeListStatusRv?.adapter = attendeeStatusAdapter
            binding.fragmentAttendeeListStatusRv.scrollToPosition(attendeeStatusAdapter.getItemIdx(selectedAttendeeStatus))
        }
    }

    private fun onAttendeeStatusClick(attendeeStatus: String) {
        // Tapping the tab that is already selected does nothing. Otherwise the tabs are rebound so
        // the styling moves, and the list is rebuilt for the new tab.
        if (selectedAttendeeStatus != attendeeStatus) {
            selectedAttendeeStatus = attendeeStatus
            attendeeStatusAdapter.notifyDataSetChanged()
            onAttendeeStatusChanged(selectedAttendeeStatus)
        }
    }

    private fun bindAttendeeStatus(attendeeStatus: String, itemView: View) {
        val attendeeStatusTv = itemView.findViewById<TextView>(R.id.item_event_type_name_tv)
        attendeeStatusTv.text = attendeeStatus

        // Unselected styling is applied first on every bind so a recycled view does not keep the
        // selected look.
        attendeeStatusTv.background = requireContext().getDrawable(R.drawable.event_type_unselected)
        attendeeStatusTv.setTextColor(ContextCompat.getColor(OrganizerApplication.context, R.color.shuttle_grey))
        attendeeStatusTv.setTypeface(GeneralUtil.getNormalTypeface(requireContext()))

        if (selectedAttendeeStatus == attendeeStatus) {
            attendeeStatusTv.background = requireContext().getDrawable(R.drawable.event_type_selected)
            attendeeStatusTv.setTextColor(ContextCompat.getColor(OrganizerApplication.context, R.color.royal_blue))
            attendeeStatusTv.setTypeface(GeneralUtil.getMediumTypeface(requireContext()))
        }
    }


    /**
     * Nested database reads. The ticket form proto is decoded and stored, then the attendees are
     * read and stored. The list is rebuilt only when rows exist or the device is offline; an empty
     * result while online waits for sync or meta to trigger the rebuild. Both disposables are
     * handed to the current activity to dispose.
     */
    private fun loadAttendeeDetailsFromDB(eventId: String) {
        showLoader()
        val disposable = eoDatabase.getEventTicketForm(eventId).subscribeOn(Schedulers.io()).subscribe { eventTicketForm ->
            if (eventTicketForm != null) {
                EventService.setTicketFormProto(eventId, CustomFormFormat.ADAPTER.decode(eventTicketForm.formProto))
            }
            val attendeesDisposable = eoDatabase.getAttendees(eventId)!!.subscribeOn(Schedulers.io()).subscribe {
                if (it.isNotEmpty()) {
                    EventService.setAttendees(eventId, ArrayList(it))
                }
                if (it.isNotEmpty() || !NetworkUtil.isNetworkAvailable()) {
                    onAttendeeStatusChanged()
                }
            }
            OrganizerApplication.context.currentActivity?.dispose(attendeesDisposable)
        }
        OrganizerApplication.context.currentActivity?.dispose(disposable)
    }

    /**
     * Outside check-in mode it hides the host search toolbar and shows the spinner over the list
     * layout.
     */
    private fun showLoader() {
        activity?.runOnUiThread {
            if (!isFromCheckIn) {
                eventHomeActivityBinding.activityEventHomeTb.eventHomeSearchToolbar.visibility = View.GONE
                binding.attendeeSpinnerLayout?.makeVisible()
                binding.attendeeListLayout?.makeVisible()
            }
        }
    }

    /**
     * Called once attendee meta is available. With a ticket form it hides the spinner (unless
     * search is open) and refreshes the counts. Without one it still rebuilds the list and
     * requests ticket details.
     */
    private fun updateAttendeeListLayout() {
        val ticketFormProto = EventService.getTicketFormProto()
        if (ticketFormProto != null) {
            activity?.runOnUiThread {
                if (!isFromCheckIn) {
                    eventHomeActivityBinding.activityEventHomeTb.eventHomeSearchToolbar?.makeGone()
                }
                if (!isSearchOpened) {
                    binding.attendeeSpinnerLayout?.makeGone()
                    binding.attendeeListViewSRL?.isRefreshing = false
                    binding.attendeeListLayout?.makeVisible()
                }
                updateCountBasedOnStatus()
            }
        } else {
            activity?.runOnUiThread {
                binding.attendeeSpinnerLayout?.makeGone()
                binding.attendeeListViewSRL?.isRefreshing = false
                onAttendeeStatusChanged()
                checkAndLoadTicketDetails()
            }
        }
    }

    private fun checkAndLoadTicketDetails() {
        // The emitted value is ignored; the call matters only for what EventService loads and
        // keeps.
        val disposable = EventService.checkAndLoadTicketDetails().subscribe { ticketDetails ->
        }
        OrganizerApplication.context.currentActivity?.dispose(disposable)
    }

    /**
     * Loads or refreshes attendee meta, offline as well as online, and moves on to the layout
     * update only when meta is returned.
     */
    private fun checkAndLoadAttendeeMeta(event: Event, isConnected: Boolean) {
        val disposable = EventService.checkAndLoadAttendeeMeta(event.id!!, isConnected).subscribe { attendeeMeta ->
            if (attendeeMeta != null) {
                updateAttendeeListLayout()
            }
        }
        OrganizerApplication.context.currentActivity?.dispose(disposable)

    }

    /**
     * Fills one attendee row. Tiles differ in check-in mode and by permission. A menu of actions
     * is built whose entries are resource strings, and onMenuItemClicked matches clicks back
     * against the same strings.
     */
    private fun bindAttendeeTile(attendeeData: AttendeeData, itemView: View) {
        val attendeeAvatar = itemView.findViewById<AvatarView>(R.id.attendeeAvatar)
        val attendeeName = itemView.findViewById<TextView>(R.id.attendeeName)
        val attendeeEmail = itemView.findViewById<TextView>(R.id.attendeeEmail)
        val attendeeCheckInIcon = itemView.findViewById<ImageView>(R.id.attendeeCheckInIcon)
        val attendeePaymentPendingTv = itemView.findViewById<TextView>(R.id.attendeePaymentPendingTv)
        val attendeeMenu = itemView.findViewById<ImageView>(R.id.attendeeMenu)
        val attendeeTileLayout = itemView.findViewById<ConstraintLayout>(R.id.attendeeTileLayout)

        val attendeeMeta = EventService.getAttendeeMeta()
        val event = EventService.getEvent()
        attendeeName.text = attendeeData.attendee.name
        attendeeEmail.text = attendeeData.attendee.email
        // Without an event, the name is moved to 40 percent vertical bias in the tile.
        if (event == null) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(attendeeTileLayout)
            constraintSet.setVerticalBias(R.id.attendeeName, 0.4f)
            constraintSet.applyTo(attendeeTileLayout)
        }
        // The attendee's check-in record for the selected day, or null if there is none.
        val attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)
        attendeeAvatar.setAvatar(attendeeData.attendee)
        if (isFromCheckIn) {
            // Indicator priority is cancelled, then checked in, then checked out, then yet to
            // check in.
            attendeeCheckInIcon.makeVisible()
            // Status 0 marks a cancelled attendee
            if(attendeeData.attendee!!.status==0) {
                attendeeCheckInIcon.setImageDrawable(resources.getDrawable(R.drawable.cancelled_color_indicator))
            } else if(attendeeCheckIn!=null) {
                if (attendeeCheckIn.isCurrentlyCheckedIn == true) {
                    attendeeCheckInIcon.setImageDrawable(resources.getDrawable(R.drawable.checked_in_color_indicator))
                }
                else {
                    attendeeCheckInIcon.setImageDrawable(resources.getDrawable(R.drawable.checked_out_color_indicator))
                }
            }
            else{
                attendeeCheckInIcon.setImageDrawable(resources.getDrawable(R.drawable.yet_to_checkin_color_indicator))
            }
            // The payment-pending label is shown only in check-in mode and only for unpaid
            // attendees.
            if(!attendeeData.attendee.paymentDetails.isPaymentPaid){
                attendeePaymentPendingTv.visibility = View.VISIBLE
            }
            else{
                attendeePaymentPendingTv.visibility = View.GONE
            }
        }
        val statusList = ArrayList<String>()
        val userModule = EventService.userModule

        // Cancelled attendees, and any tile drawn before attendee meta is loaded, get no menu.
        if (attendeeMeta != null && attendeeData.attendee.status != 0) {
            if (userModule != null && userModule.registrations.manageAttendees) {
                statusList.add(getString(R.string.edit))
            }
            if (isFromCheckIn) {
                // Check-in and check-out entries need check-in enabled in meta, the manageCheckIn
                // permission and a paid attendee.
                if (attendeeMeta.isCheckinEnabled && userModule != null &&
                    userModule.registrations.manageCheckIn &&
                    attendeeData.attendee.paymentDetails.isPaymentPaid
                ) {
                    if (attendeeCheckIn != null) {
                        // For an attendee who already has a check-in record, paymentType 3 gets
                        // neither a check-in nor a check-out entry.
                        if(attendeeData.attendee.paymentDetails.paymentType!=3){
                            if (attendeeCheckIn.isCurrentlyCheckedIn == true) {
                                statusList.add(getString(R.string.check_out))
                            } else {
                                statusList.add(getString(R.string.check_in))
                            }
                        }
                    } else {
                        statusList.add(getString(R.string.check_in))
                    }
                }
                // Print is offered in check-in mode whenever badge printing is configured,
                // whatever the check-in state.
                if (attendeeMeta.isBadgePrintingConfigured) {
                    statusList.add(getString(R.string.print))
                }
            }
            val menuInterface = object : BottomSheetMenuFragment.MenuInterface {
                override fun onMenuItemClicked(menuItem: String) {
                    if (menuItem == getString(R.string.edit)) {
                        // Request code 4 brings the edited attendee back through onActivityResult,
                        // which refreshes the tile from the database.
                        val intent = Intent(activity!!, EditAttendeeActivity::class.java)
                        intent.putExtra("ATTENDEE_ID", attendeeData.attendee?.id)
                        activity?.startActivityForResult(intent, 4)
                    } else if (menuItem == getString(R.string.print)) {
                        printBadge(attendeeData.attendee!!)
                    } else if (menuItem == getString(R.string.check_in)) {
                        // For an online-attend ticket a confirmation dialog is shown first.
                        // Check-in goes ahead only if its button is tapped, and the return skips
                        // the direct check-in below.
                        val ticketClass = EventService.getTicketClasses()?.find { it.id == attendeeData.attendee!!.ticketClass }
                        if (ticketClass != null && ticketClass.attendMode == AttendMode.ONLINE) {
                            val dialogLayout = ActivityCommonsUtil.showLayoutDialog(R.layout.dialog_not_found, requireActivity())!!
                            dialogLayout.setCancelable(true)
                            dialogLayout.findViewById<ImageView>(R.id.dialog_not_found_paused_iv).visibility = View.GONE
                            dialogLayout.findViewById<TextView>(R.id.dialog_not_found_disconnected).text = getString(R.string.check_in_ticket_venue)
                            dialogLayout.findViewById<TextView>(R.id.dialog_not_found_msg_tv).text = getString(R.string.check_in_ticket_venue_detail)
                            val button = dialogLayout.findViewById<Button>(R.id.dialog_not_found_ok_btn)
                            button.text = getString(R.string.check_in)
                            button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.mountain_meadow))
                            button.setOnClickListener {
                                checkInAttendee(event, attendeeData, itemView)
                                dialogLayout.dismiss()
                            }
                            return
                        }
                        checkInAttendee(event, attendeeData, itemView)
                    } else if (menuItem == getString(R.string.check_out)) {
                        // Checks out for the calendar's day. The result is routed through
                        // onActivityResult with request code 1, so the tile is refreshed the same
                        // way as after opening the attendee.
                        activity?.let {
                            ActivityCommonsUtil.updateAttendeeStatus(
                                attendeeData, false, calendar.timeInMillis,
                                null, null, it as BaseAppCompatActivity, itemView, OrganizerApplication.eODataBase.printerDao(), event!!
                            ) {

                            }.subscribe {
                                val resultIntent = Intent().putExtra("ATTENDEE_ID", it.first.attendee.id).putExtra("forceRemove", true)
                                onActivityResult(1, Activity.RESULT_OK, resultIntent)
                            }
                        }

                    }
                }
            }
            // The menu is shown only if it has entries. INVISIBLE rather than GONE keeps the tile
            // layout from shifting.
            if (statusList.size > 0) {
                attendeeMenu.setOnClickListener {
                    BottomSheetMenuFragment(statusList.toCollection(ArrayList()), menuInterface).show(
                        requireFragmentManager(),
                        "menuShower"
                    )
                }
                attendeeMenu.makeVisible()
            } else {
                attendeeMenu.visibility = View.INVISIBLE
            }
        } else {
            attendeeMenu.visibility = View.INVISIBLE
        }
        attendeeTileLayout.setOnClickListener {
            onAttendeeTileClick(attendeeData)
        }
    }

    /**
     * Lets the paging adapter bind tiles through the same code as the list adapter.
     */
    override fun onBindAttendee(attendeeData: AttendeeData, itemView: View) {
        bindAttendeeTile(attendeeData, itemView)
    }

    override fun onAttendeeClick(attendeeData: AttendeeData) {
        onAttendeeTileClick(attendeeData)
    }

    /**
     * Asks for explicit check-in and check-out times when the event is completed or the selected
     * day is not today. For example, a selected date one day back gives a non-zero day difference,
     * so the time dialog appears. Otherwise it checks in at the current time. The event must not
     * be null.
     */
    fun checkInAttendee(event: Event?, attendeeData: AttendeeData, itemView: View) {
        if (event!!.status == EventStatus.COMPLETED || DateUtil.differenceBetweenDayInMillis(System.currentTimeMillis(), EventService.selectedAttendeeCheckInDate) != 0) {
            ActivityCommonsUtil.showLogInTimeAlert(requireActivity(), {}) { checkInTime, checkOutTime ->
                updateAttendeeStatus(itemView, attendeeData, checkInTime, checkOutTime)
            }
        } else {
            updateAttendeeStatus(itemView, attendeeData, null, null)
        }

    }

    /**
     * Checks in for the calendar's day. Null times mean now. The result is routed through
     * onActivityResult with code 20 so the tile is reloaded from the database.
     */
    fun updateAttendeeStatus(view: View, attendeeData: AttendeeData, checkInTime: String?, checkOutTime: String?) {
        activity?.let {
            ActivityCommonsUtil.updateAttendeeStatus(
                attendeeData, true, calendar.timeInMillis,
                checkInTime, checkOutTime, it as BaseAppCompatActivity, view, OrganizerApplication.eODataBase.printerDao(), EventService.getEvent()!!
            ) { }.subscribe {
                val resultIntent = Intent().putExtra("ATTENDEE_ID", it.first.attendee.id).putExtra("forceRemove", true)
                onActivityResult(20, Activity.RESULT_OK, resultIntent)
            }
        }
    }

    /**
     * Sends a print request to the server, using an empty printer id when no printer setup is
     * stored. On success the kiosk details are shown on the UI thread; on any error a not-found
     * dialog is shown for the attendee's event.
     */
    fun printBadge(attendee: Attendee) {
        activity?.let { appActivity ->
            OrganizerApplication.apiService.printBadge(PortalService.selectedPortal().id, attendee.id, attendee.event, printerSetup?.printerId ?: "")
                    .subscribe(
                            { kioskWrapper ->
                                kioskWrapper?.let {
                                    activity?.runOnUiThread {
                                        ActivityCommonsUtil.showAttendeePrinterDetail(appActivity as BaseAppCompatActivity, kioskWrapper.kiosk)
                                    }
                                }
                            },
                            { error ->
                                OrganizerApplication.context.currentActivity?.let {
                                    ActivityCommonsUtil.showNotFoundDialog(it, attendee.event)
                                }
                            }
                    )
        }
    }

    /**
     * Opens the attendee details with the selected day and the mode. Request code 1 makes
     * onActivityResult refresh that tile on return.
     */
    private fun onAttendeeTileClick(attendeeData: AttendeeData) {
        val intent = Intent(activity, AttendeeActivity::class.java)
        intent.putExtra("ATTENDEE_ID", attendeeData.attendee?.id)
        intent.putExtra("selectedDate", calendar.timeInMillis)
        intent.putExtra("IS_FROM_CHECK_IN", isFromCheckIn)
        startActivityForResult(intent, 1)
    }

    /**
     * Codes 1, 4 and 20 are this fragment's own tile requests. Code 1 is used for opening and
     * checking out, 4 for editing and 20 for checking in; each refreshes a single row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1, 4, 20 -> {
                val attendeeId = data?.getStringExtra("ATTENDEE_ID")
                activity?.runOnUiThread {
                    if (attendeeId != null) {
                        // The attendee must still exist in the database, or the !! throws.
                        val selectedAttendeeData = eoDatabase.getAttendeeData(eventId, attendeeId)!!
                        val tempAttendeeData = attendeeListViewAdapter
                            ?.listItems
                            ?.find {
                                it.attendee.id == attendeeId
                            }
                        // The adapter item is patched in place and only its row is redrawn. If the
                        // attendee is not in the current list, nothing changes.
                        tempAttendeeData?.let {
                            it.attendee = selectedAttendeeData.attendee
                            it.attendeeCheckIns = selectedAttendeeData.attendeeCheckIns
                            val index = attendeeListViewAdapter?.listItems?.indexOf(it)
                            attendeeListViewAdapter?.notifyItemChanged(index ?: 0)
                        }
                    }
                }
            }

            // After a new attendee is checked in, meta is reloaded, the list rebuilt and a toast
            // shown. If badge printing is configured and the printer setup has autoCheckIn, the
            // badge is printed straight away.
            BackstageConstants.Codes.CHECK_IN_NEW_ATTENDEE -> {
                val attendeeId = data?.getStringExtra("attendeeId")
                if (attendeeId != null) {
                    val event = EventService.getEvent()!!
                    checkAndLoadAttendeeMeta(event, NetworkUtil.isNetworkAvailable())
                    onAttendeeStatusChanged(selectedAttendeeStatus)

                    val attendee = eoDatabase.getAttendeeById(attendeeId)

                    if (attendee != null) {
                        GeneralUtil.showToaster(requireActivity(), GeneralUtil.replaceMustaches(getString(R.string.attendee_checkin_success), mapOf("attendeeName" to (attendee.name ?: ""))))
                    }
                    if (EventService.getAttendeeMeta()!!.isBadgePrintingConfigured) {
                        if (printerSetup != null && printerSetup!!.autoCheckIn) {
                            printBadge(attendee!!)
                        }
                    }

                }
            }

            BackstageConstants.Codes.BARCODE_SCANNER -> {
                // The scanner reports a denied camera permission through the "access_denied"
                // extra; any other return rebuilds the list.
                if (data?.getBooleanExtra("access_denied", false) == true) {
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.camera_error)
                        .setMessage(R.string.enable_camera_permission)
                        .show()
                } else onAttendeeStatusChanged(selectedAttendeeStatus)
            }
        }

    }

    /**
     * Clears the list and refills it from the database for the given tab, or the selected tab when
     * null, applying searchString if set. It then updates the count and the empty or search state.
     * Nothing happens without an adapter or attendee meta.
     */
    fun onAttendeeStatusChanged(attendeeStatus: String? = null) {
        // The flag is set inside runOnUiThread. When called on the main thread, nested calls from
        // updateAttendeeCount run immediately and return here, which stops them recursing.
        if (attendeePageListUpdating)
            return
        val attendeeMeta = EventService.getAttendeeMeta()
        val selectedTabText = attendeeStatus ?: selectedAttendeeStatus
        var totalCount = 0
        if (attendeeListViewAdapter != null && attendeeMeta != null) {
            activity?.runOnUiThread {
                attendeeListViewAdapter?.clearAllItems()
                attendeePageListUpdating = true
                // Total for the label. In check-in mode cancelled attendees are excluded: 120
                // total with 5 cancelled gives 115.
                totalCount = (attendeeMeta.totalAttendeeCount - (if (isFromCheckIn) attendeeMeta.cancelledAttendeeCount else 0)).toInt()
                // With a search, every query uses a SQL LIKE pattern wrapped in percent signs, so
                // "ann" matches any attendee whose searched fields contain "ann".
                if (searchString != "") {
                    when {
                        selectedTabText.trim() == getString(R.string.yet_to_check_in).trim() -> {
                            attendeesTotalCount = eoDatabase.getSearchYetToCheckInAttendeesCount(eventId, "%$searchString%")
                            // The subscription is disposed right after subscribe returns, so rows
                            // reach the adapter only if the query emits during subscribe.
                            eoDatabase.getSearchYetToCheckInAttendeesDataBG(
                                eventId,
                                "%$searchString%"
                            ).subscribe { attendeeData -> attendeeListViewAdapter?.addItems(attendeeData) }.dispose()
                        }

                        selectedTabText.trim() == getString(R.string.attended).trim() -> {
                            attendeesTotalCount = eoDatabase.getSearchAttendedAttendeesCount(eventId, "%$searchString%")
                            eoDatabase.getSearchAttendedAttendeesDataBG(eventId, "%$searchString%").subscribe { attendeeData ->
                                attendeeListViewAdapter?.addItems(attendeeData)
                            }.dispose()
                        }

                        selectedTabText.trim() == getString(R.string.checked_in).trim() -> {
                            attendeesTotalCount = eoDatabase.getSearchCheckedInAttendeesCount(eventId, "%$searchString%")
                            eoDatabase.getSearchCheckedInAttendeesDataBG(
                                eventId,
                                "%$searchString%"
                            ).subscribe { attendeeData ->
                                attendeeListViewAdapter?.addItems(attendeeData)
                            }.dispose()
                        }

                        selectedTabText.trim() == getString(R.string.checked_out).trim() -> {
                            attendeesTotalCount = eoDatabase.getSearchCheckedOutAttendeesCount(eventId, "%$searchString%")
                            eoDatabase.getSearchCheckedOutAttendeesDataBG(
                                eventId,
                                "%$searchString%"
                            ).subscribe { attendeeData ->
                                attendeeListViewAdapter?.addItems(attendeeData)
                            }.dispose()
                        }

                        selectedTabText.trim() == getString(R.string.cancelled).trim() -> {
                            attendeesTotalCount = eoDatabase.getSearchCancelledAttendeesCount(eventId, "%$searchString%")
                            attendeeListViewAdapter?.addItems(
                                eoDatabase.getSearchCancelledAttendeesData
                                    (eventId, "%$searchString%")
                            )
                        }

                        else -> {
                            // In check-in mode cancelled attendees are excluded from both the
                            // count and the rows (status 0 is filtered out below).
                            attendeesTotalCount = if (isFromCheckIn) {
                                eoDatabase.searchAttendeesCountWithoutCancelled(eventId, "%$searchString%")
                            } else {
                                eoDatabase.searchAttendeesCount(eventId, "%$searchString%")
                            }
                            eoDatabase.getSearchAttendeesDataBG(eventId, "%$searchString%").subscribe { attendeeData: List<AttendeeData> ->
                                if (isFromCheckIn)
                                    attendeeListViewAdapter?.addItems(attendeeData.filter {
                                        it.attendee.status != 0
                                    })
                                else
                                    attendeeListViewAdapter?.addItems(attendeeData)
                            }.dispose()
                        }
                    }
                    // Only the filtered count is passed, so the label shows "Attendees (n)"
                    // without a total while searching.
                    updateAttendeeCount(filteredCount = attendeesTotalCount)
                    checkAndHandleAttendeeFilterState(searchString)
                } else {
                    when {
                        selectedTabText.trim() == getString(R.string.yet_to_check_in).trim() -> {
                            attendeesTotalCount = eoDatabase.getYetToCheckInAttendeesCount(eventId)
                            eoDatabase.getYetToCheckInAttendees(eventId).subscribe { attendeeData ->
                                attendeeListViewAdapter?.addItems(attendeeData)
                            }.dispose()
                        }

                        selectedTabText.trim() == getString(R.string.attended).trim() -> {
                            eoDatabase.getCheckedInAttendeesData(eventId).subscribe { attendeeData ->
                                attendeeListViewAdapter?.addItems(attendeeData)
                            }.dispose()
                            attendeesTotalCount = eoDatabase.getAttendedAttendeesCount(eventId)
                        }

                        selectedTabText.trim() == getString(R.string.checked_in).trim() -> {
                            eoDatabase.getCheckedInAttendeesList(eventId).subscribe { attendeeData ->
                                attendeeListViewAdapter?.addItems(attendeeData)
                            }.dispose()
                            attendeesTotalCount = eoDatabase.getCheckedInAttendeesCount(eventId)
                        }

                        selectedTabText.trim() == getString(R.string.checked_out).trim() -> {
                            eoDatabase.getCheckedOutAttendeesList(eventId).subscribe { attendeeData ->
                                attendeeListViewAdapter?.addItems(attendeeData)
                            }.dispose()
                            attendeesTotalCount = eoDatabase.getCheckedOutAttendeesCount(eventId)
                        }

                        selectedTabText.trim() == getString(R.string.cancelled).trim() -> {
                            attendeesTotalCount = eoDatabase.getCancelledAttendeesCount(eventId)
                            attendeeListViewAdapter?.addItems(eoDatabase.getCancelledAttendeesData(eventId))
                        }

                        else -> {
                            attendeesTotalCount = when {
                                isFromCheckIn -> {
                                    eoDatabase.getAttendeesCountWithoutCancelled(eventId)
                                }

                                else -> {
                                    eoDatabase.getAttendeesCount(eventId)
                                }
                            }
                            eoDatabase.getAttendeesDataBG(eventId).subscribe { attendeeData ->
                                if (isFromCheckIn)
                                    attendeeListViewAdapter?.addItems(attendeeData.filter { it.attendee.status != 0 }.toList())
                                else
                                    attendeeListViewAdapter?.addItems(attendeeData)
                            }.dispose()
                        }
                    }
                    // Passing the meta total lets the label show loaded against total, for example
                    // "Attendees (30/115)".
                    updateAttendeeCount(totalCount, attendeesTotalCount)
                    checkAndToggleEmptyState(selectedTabText)
                }
                // Recorded after the rebuild, before the guard is released.
                loadedTotalCount = attendeeListViewAdapter?.itemCount ?: 0
                attendeePageListUpdating = false
            }
        }
    }

    /**
     * Refreshes only the count label, and only when not searching and the fragment is resumed. It
     * runs the count query that matches the selected tab and uses the same cancelled-aware total
     * as onAttendeeStatusChanged.
     */
    private fun updateCountBasedOnStatus() {
        if (searchString == "" && isResumed) {
            val attendeeMeta = EventService.getAttendeeMeta()
            val totalCount = (attendeeMeta?.totalAttendeeCount?.toInt()
                    ?: 0) - if (isFromCheckIn && attendeeMeta != null) attendeeMeta.cancelledAttendeeCount.toInt() else 0
            activity?.runOnUiThread {
                attendeesTotalCount = when {
                    selectedAttendeeStatus == activity?.getString(R.string.attended) -> {
                        eoDatabase.getAttendedAttendeesCount(eventId)
                    }

                    selectedAttendeeStatus == activity?.getString(R.string.checked_in) -> {
                        eoDatabase.getCheckedInAttendeesCount(eventId)
                    }

                    selectedAttendeeStatus == activity?.getString(R.string.checked_out) -> {
                        eoDatabase.getCheckedOutAttendeesCount(eventId)
                    }

                    selectedAttendeeStatus == activity?.getString(R.string.cancelled) -> {
                        eoDatabase.getCancelledAttendeesCount(eventId)
                    }

                    selectedAttendeeStatus == activity?.getString(R.string.yet_to_check_in) -> {
                        eoDatabase.getYetToCheckInAttendeesCount(eventId)
                    }

                    isFromCheckIn -> {
                        eoDatabase.getAttendeesCountWithoutCancelled(eventId)

                    }

                    else -> {
                        eoDatabase.getAttendeesCount(eventId)
                    }
                }
                updateAttendeeCount(totalCount, attendeesTotalCount)
            }
        }
    }

    /**
     * Hides the spinner and writes the count label. With no total it shows the filtered count
     * alone. Otherwise "/total" is appended while the local attendee count differs from the total.
     * For example, 80 local against 115 total on a tab with 30 gives "Attendees (30/115)", and 115
     * local gives "Attendees (30)".
     */
    private fun updateAttendeeCount(totalCount: Int? = null, filteredCount: Int) {
        activity?.runOnUiThread {
            binding.attendeeSpinnerLayout?.visibility = View.GONE
            if (totalCount == null)
                binding.fragmentAttendeeListFilter.commonFilterSizeCountTv?.text = "${getString(R.string.attendees)} (${filteredCount})"
            else {
                if (filteredCount <= totalCount) {
                    isFullyLoadedData = (if (isFromCheckIn) {
                        eoDatabase.getAttendeesCountWithoutCancelled(eventId)
                    } else {
                        eoDatabase.getAttendeesCount(eventId)

                    }) == totalCount
                    binding.fragmentAttendeeListFilter.commonFilterSizeCountTv?.text = "${getString(R.string.attendees)} (${filteredCount}${if (!isFullyLoadedData) "/$totalCount" else ""})"
                    // Asks for a rebuild. When this runs inside onAttendeeStatusChanged on the
                    // main thread, the guard makes it return at once.
                    onAttendeeStatusChanged(selectedAttendeeStatus)
                } else {
                    // A filtered count above the meta total means the meta is out of date. The
                    // page count is recomputed from the stored meta, or meta is fetched when none
                    // is stored.
                    if (EventService.getAttendeeMeta() != null) {
                        EventService.updateAttendeeNoOfPages(EventService.getAttendeeMeta()!!)
                    } else {
                        updateAttendeeMeta()
                    }

                    if (filteredCount > totalCount)
                        return@runOnUiThread
                    onAttendeeStatusChanged(selectedAttendeeStatus)
                }
            }
        }
    }

    /**
     * Fetches attendee meta for the selected portal and event and stores it in EventService. It
     * needs a current event with an id.
     */
    fun updateAttendeeMeta() {
        val disposable = OrganizerApplication.apiService
            .getAttendeesMeta(PortalService.selectedPortal().id, EventService.getEvent()!!.id!!)
            .subscribe { attendeeMeta -> EventService.setAttendeeMeta(attendeeMeta) }
        OrganizerApplication.context.currentActivity?.dispose(disposable)

    }


    /**
     * Runs the search and keeps up to four recent queries. A query that matches a stored one,
     * ignoring case and surrounding spaces, is not added again. When four are stored the oldest is
     * dropped: [a, b, c, d] plus "e" gives [b, c, d, e], while " B" leaves the list unchanged.
     * With no stored history the list becomes just this query.
     */
    fun onQueryTextSubmitSearch(query: String) {
        searchString = query
        val searchHistory = PreferencesUtil.getSearchHistoryForAttendees()
        val searchList = ArrayList<String>(4)

        if (searchHistory != null) {
            if (searchHistory.size == 4) {
                var duplicate = false
                for (searchHis in searchHistory) {
                    if (searchHis.trim().equals(query.trim(), true)) {
                        duplicate = true
                    }

                }
                if (!duplicate) {
                    searchHistory.removeAt(0)
                    searchHistory.add(query)
                }
            } else {
                var duplicate = false
                for (searchHis in searchHistory) {
                    if (searchHis.trim().equals(query.trim(), true)) {
                        duplicate = true
                    }

                }
                if (!duplicate) {
                    searchHistory.add(query)
                }
            }
            searchList.addAll(searchHistory)
        } else {
            searchList.add(query)
        }
        PreferencesUtil.setSearchHistoryForAttendees(searchList)
        onAttendeeStatusChanged(selectedAttendeeStatus)
    }

    /**
     * Updates searchString but rebuilds nothing. An empty or blank query only shows the
     * recent-search panel.
     */
    fun onQueryTextChangeSearch(query: String) {
        searchString = query
        if (query.isBlank() || query.isEmpty() || query == "") {
            activity?.runOnUiThread {
                setRecentSearch()
            }
        }
    }

    /**
     * Shows the list when there is no query or the adapter has filtered items. A non-blank query
     * with no filtered items shows the search-empty view instead. Nothing changes while the
     * fragment is not visible.
     */
    private fun checkAndHandleAttendeeFilterState(query: String) {
        if (isVisible) {
            if (query.isNullOrEmpty() || query.isBlank() || query.isNotEmpty() &&
                query.isNotBlank() && !attendeeListViewAdapter?.filteredListItems.isNullOrEmpty()
            ) {
                binding.attendeeListView?.makeVisible()
                binding.attendeesEmptyView?.makeGone()
            } else {
                binding.attendeesEmptyView?.makeVisible()
                binding.attendeeListView?.makeGone()
                binding.attendeesEmptyView?.showEmptyIcon(resources.getDrawable(R.drawable.ic_search_empty))
                binding.attendeesEmptyView?.onChange(getString(R.string.attendee_not_found), getString(R.string.try_rewordig))
            }
        }
    }

    override fun getSearchView(searchView_: SearchView) {
        searchView = searchView_
    }

    /**
     * Opening search shows recent searches. Closing it clears the query, then on the next frame of
     * the tab list restores the list views and rebuilds for the selected tab.
     */
    override fun onOptionMenuSelected(item: MenuItem?, isOpen: Boolean) {
        activity?.runOnUiThread {
            isSearchOpened = isOpen
            if (isOpen) {
                setRecentSearch()
            } else {
                searchString = ""
                binding.fragmentAttendeeListStatusRv.post {
                    binding.fragmentAttendeeListRecentSearchCl?.makeGone()
                    binding.attendeeListLayout?.makeVisible()
                    binding.attendeeListView?.makeVisible()
                    onAttendeeStatusChanged(null)
                }
            }
        }
    }

    /**
     * In check-in mode back pops this fragment and passes back to the activity. Otherwise, back
     * only closes an active search.
     */
    override fun onBackPressed() {
        if (isFromCheckIn) {
            activity?.supportFragmentManager?.popBackStack()
            activity?.onBackPressed()
        } else {
            if (searchString.isNotEmpty())
                onOptionMenuSelected(null, false)
        }
    }

    /**
     * Shows stored queries with the list hidden, or restores the list when history is empty. Clear
     * all wipes the history and calls this again, which then takes the empty branch.
     */
    private fun setRecentSearch() {
        activity?.runOnUiThread {
            val searchHistory = PreferencesUtil.getSearchHistoryForAttendees()
            if (searchHistory != null && searchHistory.size > 0) {
                binding.fragmentAttendeeListRecentSearchCl?.makeVisible()
                binding.fragmentAttendeeListRecentSearchRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.fragmentAttendeeListRecentSearchRv?.adapter = ListViewAdapter(
                    layoutId = R.layout.item_recent_search,
                    listItems = searchHistory,
                    bindItem = { data, index, searchHistoryView ->
                        bindRecentSearch(data, searchHistoryView)
                    },
                    clickListener = { data, index ->
                        onClickSearch(data)
                    },
                    filterItems = { listItems, index -> listOf() }
                )
                binding.attendeesEmptyView?.makeGone()
                binding.attendeeListView?.makeGone()
                binding.fragmentAttendeeListClearAllTv?.setOnClickListener {
                    PreferencesUtil.clearSearchHistoryForAttendees()
                    setRecentSearch()
                }
            } else {
                binding.attendeeListLayout?.makeVisible()
                binding.fragmentAttendeeListRecentSearchCl?.makeGone()
            }
        }
    }

    private fun bindRecentSearch(searchString: String, itemView: View) {
        val eventName = itemView.findViewById<TextView>(R.id.item_recent_search_event_tv)
        val closeIcon = itemView.findViewById<ImageView>(R.id.item_recent_search_close_iv)
        eventName.text = searchString
        // Removes the exact stored string, then clears and rewrites the whole history so the
        // stored list matches the edited copy.
        closeIcon.setOnClickListener {
            val searchHistory = PreferencesUtil.getSearchHistoryForAttendees()!!
            searchHistory.remove(searchString)
            PreferencesUtil.clearSearchHistoryForAttendees()
            PreferencesUtil.setSearchHistoryForAttendees(searchHistory)
            setRecentSearch()
        }
    }

    private fun onClickSearch(searchString: String) {
        // Submitting through setQuery fires onQueryTextSubmit, so a tapped recent search runs as
        // if typed and also moves to the end of the history order rules.
        searchView!!.setQuery(searchString, true)
    }

    /**
     * Chooses what the area under the tabs shows. No tab text means the user lacks permission. An
     * empty adapter gets an empty message suited to the tab, or the generic one while search is
     * open. Otherwise the list is shown unless the recent-search panel is up.
     */
    private fun checkAndToggleEmptyState(selectedTabText: String? = null) {
        binding.fragmentAttendeeListRecentSearchCl?.makeGone()
        binding.attendeeSpinnerLayout?.makeGone()
        binding.attendeeListViewSRL?.isRefreshing = false
        when {
            selectedTabText.isNullOrEmpty() -> {
                binding.attendeesEmptyView?.makeVisible()

                binding.attendeeListView?.makeGone()
                binding.fragmentAttendeeListStatusRv?.makeGone()
                binding.attendeesEmptyView?.showEmptyIcon(resources.getDrawable(R.drawable.ic_attendees_empty))
                binding.attendeesEmptyView?.onChange(getString(R.string.attendee_permission_header), getString(R.string.attendee_permission_sub_header))
            }

            attendeeListViewAdapter != null && attendeeListViewAdapter!!.listItems.size == 0 -> {
                binding.attendeesEmptyView?.makeVisible()
                binding.attendeeListViewSRL?.makeVisible()
                binding.attendeeListView?.makeGone()
                if (!isSearchOpened) {
                    binding.attendeesEmptyView.showEmptyIcon(resources.getDrawable(R.drawable.ic_attendees_empty))
                    when (selectedTabText) {
                        getString(R.string.attended) -> {
                            binding.attendeesEmptyView.onChange(getString(R.string.label_empty_participants_attended_title), getString(R.string.label_empty_participants_attended_subtitle))
                        }

                        getString(R.string.checked_in) -> {
                            binding.attendeesEmptyView.onChange(getString(R.string.label_empty_participants_attended_title), getString(R.string.label_empty_participants_attended_subtitle))
                        }

                        getString(R.string.checked_out) -> {
                            binding.attendeesEmptyView.onChange(getString(R.string.label_empty_participants_check_out_title), getString(R.string.label_empty_participants_check_out_subtitle))
                        }

                        getString(R.string.yet_to_check_in) -> {
                            val attendeeMeta = EventService.getAttendeeMeta()
                            // All checked in is shown when the non-cancelled total equals the
                            // checked-in count. For example, 50 total with 5 cancelled gives 45,
                            // and 45 checked in shows the all-checked-in message. Zero totals fall
                            // back to the yet-to-check-in message.
                            val totalSize = (attendeeMeta?.totalAttendeeCount ?: 0) - (attendeeMeta?.cancelledAttendeeCount ?: 0)
                            val checkedInCount = attendeeMeta?.checkedInAttendeeCount ?: 0
                            if (totalSize != 0L && checkedInCount != 0L && totalSize == checkedInCount) {
                                binding.attendeesEmptyView.onChange(getString(R.string.label_empty_participants_all_checked_in_title), getString(R.string.label_empty_participants_all_checked_in_subtitle))
                            } else {
                                binding.attendeesEmptyView.onChange(getString(R.string.label_empty_participants_yet_to_check_in_title), getString(R.string.label_empty_participants_yet_to_check_in_subtitle))
                            }
                        }

                        getString(R.string.cancelled) -> {
                            binding.attendeesEmptyView.onChange(getString(R.string.label_empty_participants_cancel_title), getString(R.string.label_empty_participants_cancel_subtitle))
                        }

                        else -> {
                            binding.attendeesEmptyView.onChange(getString(R.string.label_empty_participants_all_title), getString(R.string.label_empty_participants_all_subtitle))
                        }
                    }
                    // The empty-state button opens the new-attendee check-in flow.
                    addCheckInNewAttendeeClickListener()
                } else {
                    binding.attendeeListViewSRL?.makeVisible()
                    binding.attendeesEmptyView.makeVisible()
                    binding.attendeesEmptyView.onChange(getString(R.string.label_empty_participants_all_title), getString(R.string.label_empty_participants_all_subtitle))
                }
            }

            !isSearchOpened && searchString == "" -> {
                binding.attendeeListView?.makeVisible()
                binding.attendeesEmptyView?.makeGone()
            }

            // During a search the list is shown again only if the recent-search panel is not
            // visible.
            binding.fragmentAttendeeListRecentSearchCl?.visibility != View.VISIBLE -> {
                binding.attendeeListView?.makeVisible()
                binding.attendeesEmptyView?.makeGone()
            }
        }
    }

    private fun initListeners() {
        // The check-in-new-attendee screen returns through onActivityResult with
        // CHECK_IN_NEW_ATTENDEE.
        binding.checkInNewAttendeeButton.setOnClickListener {
            ActivityCommonsUtil.transitionToCheckInNewAttendee(requireActivity())
        }
    }

    /**
     * Always reports not loading.
     */
    override fun getIsItemLoading(): Boolean {
        return false
    }

    /**
     * Wires the empty-state button only while visible and only when the button exists in the empty
     * view and an event is selected.
     */
    private fun addCheckInNewAttendeeClickListener() {
        activity?.runOnUiThread {
            if (isVisible) {
                val inviteAttendeesButton = binding.attendeesEmptyView.findViewById<Button>(R.id.emptyStateButton)
                val event = EventService.getEvent()
                if (inviteAttendeesButton != null && event != null) {
                    inviteAttendeesButton.setOnClickListener {
                        ActivityCommonsUtil.transitionToCheckInNewAttendee(requireActivity())
                    }
                }
            }
        }
    }

    /**
     * An attendee update refreshes only the counts, not the rows.
     */
    override fun onAttendeesUpdate(attendees: List<Attendee>) {
        activity?.runOnUiThread {
            updateCountBasedOnStatus()
        }
    }

    /**
     * Shows or hides the network bar, then reloads attendee meta with the new connection state.
     * That reload can lead to updateAttendeeListLayout.
     */
    override fun onNetworkChange(isConnected: Boolean) {
        val event = EventService.getEvent()
        ActivityCommonsUtil.toggleNetWorkStatusBar(requireActivity(), binding.networkStatusBar.netConnectionBar, isConnected)
        if (event != null)
            checkAndLoadAttendeeMeta(event, isConnected)
    }

    /**
     * Full rebuild from the database; the attendees passed in are not used directly.
     */
    override fun updateAttendees(attendees: List<Attendee>) {
        activity?.runOnUiThread {
            binding.attendeeSpinnerLayout?.makeGone()
            onAttendeeStatusChanged()
        }
    }

    /**
     * Rebuilds from the database; the attendee data passed in is not used directly.
     */
    override fun updateAttendeesAfterCompleted(attendeesData: List<AttendeeData>) {
        onAttendeeStatusChanged()
    }

    override fun updateAttendeesCount() {
        updateCountBasedOnStatus()
    }
}
