/*
 * Shows the current event's participants and check-ins for one selected day, drawn by a Compose
 * screen that reads from ParticipantViewModel. onViewCreated reads the fragment arguments
 * (check-in mode, role, status filter, search flag) and checks registration view access. When
 * access is granted it bounds a date picker by event status and writes the chosen day into the
 * header. A new date goes through loadAttendeeCheckIns, which resets EventDataManager and reloads
 * check-in data; updateDateUI then pushes the date into EventService and the view model. A
 * sync-status collector rebuilds the picker and header after each finished sync, and the shared
 * calendar field carries the selected day between all of these steps.
 */
package com.zoho.backstage.organizer.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.checkIn.repository.CheckInRepository
import com.zoho.backstage.organizer.checkIn.screen.ParticipantsScreen
import com.zoho.backstage.organizer.checkIn.viewModel.ParticipantViewModel
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.data.service.SyncStatus
import com.zoho.backstage.organizer.dataManager.EventDataManager
import com.zoho.backstage.organizer.databinding.FragmentAttendeeListBinding
import com.zoho.backstage.organizer.fragment.checkins.RoleChangeListener
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeMeta
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterSetting
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.appendDotWithColor
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible
import com.zoho.backstage.organizer.util.textBold
import com.zoho.backstage.organizer.util.viewModelProviderFactoryOf
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Registered with EventService as the attendee-list listener in onResume and in onViewCreated when
 * registrations are viewable, and unregistered in onPause; role picks come back through
 * onRoleChange.
 */
class ParticipantListFragment : EventHomeFragment(),
    UpdateAttendeeListListener, RoleChangeListener {
    /**
     * Holds the selected check-in day and is the only source of that day for pull-to-refresh
     * syncs, data loads, status updates and the header. It is seeded from
     * EventService.selectedAttendeeCheckInDate and changed by the date picker or by the
     * completed-event jump in setupDatePicker.
     */
    private val calendar = EventService.getCalendarInstance()
    /**
     * Comes from the "attendeeStatus" argument, or R.string.all when there is no arguments bundle;
     * it is handed to the view model and to ParticipantsScreen.
     */
    private var selectedAttendeeStatus: String = ""
    /**
     * Emptied when the view is created and when search closes; a non-empty value makes
     * onBackPressed close search instead of setting an activity result.
     */
    var searchString: String = ""
    var attendeesData: ArrayList<AttendeeData> = ArrayList()
    lateinit var binding: FragmentAttendeeListBinding
    var searchView: SearchView? = null
    /**
     * eoDatabase supplies fresh attendee rows after check-in results; printerDao supplies the
     * printer preference, printing setting and auto-print flag per event.
     */
    val eoDatabase = OrganizerApplication.database
    val printerDao = OrganizerApplication.eODataBase.printerDao()
    private var printerPreference: PrinterPreference? = null
    private var printerSetting: PrinterSetting? = null

    /**
     * Read by onActivityResult and checkAndToggleEmptyState; while it is null, onActivityResult
     * changes no rows and the empty-state check goes straight to its else-if branches.
     */
    private var attendeeListViewAdapter: ListViewAdapter<AttendeeData>? = null
    /**
     * Kept so that observerSyncStatus can cancel the previous collector before it starts a new
     * one, because onViewCreated can run more than once through onEventUserModulesLoaded.
     */
    private var syncStatusJob: Job? = null

    /**
     * These three are set at construction and set again in onViewCreated; eventId is empty when
     * there is no current event.
     */
    var event = EventService.getEvent()
    var eventId: String = event?.id ?: ""
    var portalId: Long = PortalService.selectedPortal().id
    var datePickerDialog: DatePickerDialog? = null
    private var isSearchOpened = false
    var savedInstance: Bundle? = null
    var isFromCheckIn: Boolean = false
    /**
     * roleDetail comes from the "selectedRole" argument, and module keeps its current value when
     * no role is given.
     */
    var roleDetail: RoleDetail? = null
    var module: Int = 0
    var isSearchClicked = false

    /**
     * Built lazily with a factory. The check-in flag defaults to true when the bundle lacks
     * "IS_FROM_CHECK_IN", and is false when there is no bundle at all, the same rule as in
     * onViewCreated.
     */
    private val participantViewModel by viewModels<ParticipantViewModel> {
        viewModelProviderFactoryOf {
            ParticipantViewModel(
                CheckInRepository(),
                requireContext(),
                arguments?.getBoolean("IS_FROM_CHECK_IN", true) ?: false
            )
        }
    }

    /**
     * binding is lateinit, so every method that touches views needs this method to have run first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAttendeeListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstance = savedInstanceState
        searchString = ""
        // Example: a bundle without the key gives true; a null arguments bundle gives false.
        isFromCheckIn = arguments?.getBoolean("IS_FROM_CHECK_IN", true) ?: false
        event = EventService.getEvent()
        eventId = EventService.getEvent()?.id ?: ""
        portalId = PortalService.selectedPortal().id
        roleDetail = arguments?.getParcelable("selectedRole")
        module = roleDetail?.module ?: module
        binding.activityAttendeeHomeTb.headerTitle.text = event?.translationModel?.name
        // Restores the day stored in EventService, so the selected date carries over from whatever
        // screen last set it.
        calendar.timeInMillis = EventService.selectedAttendeeCheckInDate

        binding.activityAttendeeHomeTb.headerBackBtn.setOnClickListener {
            activity?.onBackPressed()
        }
        // Precondition: when arguments are present they must contain "attendeeStatus", because the
        // non-null assertion throws otherwise.
        selectedAttendeeStatus =
            if (arguments != null) requireArguments().getString("attendeeStatus")!! else getString(
                R.string.all
            )
        participantViewModel.updateSelectedStatus(selectedAttendeeStatus)
        roleDetail?.let {
            participantViewModel.updateModule(roleDetail!!.module)
        }

        // The search flag goes to the view model, and further down it also decides whether the
        // search view takes focus.
        isSearchClicked = arguments?.getBoolean("isSearchClicked", false) ?: false
        participantViewModel.setSearchClicked(isSearchClicked)
        val userModule = EventService.userModule
        // There are three outcomes: viewAccess true runs the full setup, false shows the
        // permission empty state, and a null userModule or registrations runs neither. In every
        // case onEventUserModulesLoaded reruns this method when it gets a response with view
        // access.
        if ( event != null ) {
            if ( userModule?.registrations?.viewAccess == true ) {
                EventService.setUpdateAttendeeListener(this)
                checkAndLoadTicketDetails()
                // Shows the network bar for the current connectivity and loads attendee meta with
                // that connectivity flag.
                onNetworkChange(NetworkUtil.isNetworkAvailable())
                printerPreference = printerDao.getPrinterPreferenceByEventID(eventId)
                printerSetting = printerDao.getPrintingSettingByEventID(eventId)

                // setupDatePicker must run before updateDateUI, because the header click shows the
                // dialog built there. For a completed event setupDatePicker moves calendar to the
                // end date, and in check-in mode the next line puts back the stored day.
                // updateDateUI then saves whichever day remains.
                setupDatePicker(event!!)
                if (isFromCheckIn) {
                    calendar.timeInMillis = EventService.selectedAttendeeCheckInDate
                }
                updateDateUI(event!!)

                // A refresh starts an attendee sync for the selected day only when online. The
                // spinner stops at once in either case, and the sync outcome comes back through
                // observerSyncStatus.
                binding.attendeeListViewSRL.setOnRefreshListener {
                    if (NetworkUtil.isNetworkAvailable()) {
                        onNetworkChange(true)
                        AttendeeSyncManager.startAttendeeSync(
                            portalId, eventId, 0, calendar.timeInMillis, false
                        )
                    }
                    binding.attendeeListViewSRL.isRefreshing = false
                }

            } else if ( userModule?.registrations?.viewAccess == false ) {
                checkAndToggleEmptyState()
            }
        }


        if (isSearchClicked) {
            binding.fragmentAttendeeListSearchView.requestFocus()
        }

        // Starts after the setup above so that a sync completion can rebuild a picker that already
        // exists.
        observerSyncStatus()

        // Opens the role bottom sheet for the current module; the chosen role arrives in
        // onRoleChange.
        binding.activityAttendeeHomeTb.eventCheckInHeaderRoleChangeTv.setOnClickListener {
            ActivityCommonsUtil.showRolesBottomSheet(
                requireActivity(),
                module,
                this,
                false,
                isFromCheckIn
            )
        }
    }

    /**
     * Set back to 1 each time check-ins are loaded for a new date.
     */
    var page = 1

    /**
     * Builds the dialog with calendar's current day as its initial selection and limits the range
     * by event status. isUpdate is true when called from the sync observer, which skips the
     * completed-event jump and reload.
     */
    private fun setupDatePicker(event: Event, isUpdate: Boolean = false) {
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.clear()
            calendar.set(year, month, dayOfMonth)
            loadAttendeeCheckIns(event)
        }
        // on below line we are initializing our Date Picker Dialog
        datePickerDialog = DatePickerDialog(
            requireContext(),
            dateSetListener,
            // on below line we are passing year,
            calendar.get(Calendar.YEAR),
            // month and day for the selected date in our date picker.
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Event start, end and the optional pre-event check-in date are parsed without time; with
        // no pre-event date, its midnight falls back to the start midnight.
        val startDate = DateUtil.parseUtcToIstFormatWithoutTime(event.startDate)
        val endDate = DateUtil.parseUtcToIstFormatWithoutTime(event.endDate)
        val preEventCheckInDate =
            EventService.getPreEventCheckInDate()?.let { DateUtil.parseUtcToIstFormatWithoutTime(it) }
        val calendarInstance = EventService.getCalendarInstance()
        // currentCal is the day taken from EventService's calendar instance, cleared to midnight,
        // and it serves as the upper bound for published and running events.
        val currentCal = Calendar.getInstance().apply {
            clear()
            set(
                calendarInstance.get(Calendar.YEAR),
                calendarInstance.get(Calendar.MONTH),
                calendarInstance.get(Calendar.DAY_OF_MONTH)
            )
        }
        val datePicker = datePickerDialog?.datePicker

        val isPreCheckInEnabled = EventService.isPreEventCheckInAllowed()

        val startMidnightMillis = DateUtil.toDeviceTzMidnightMillis(startDate)
        val endMidnightMillis = DateUtil.toDeviceTzMidnightMillis(endDate)
        val preEventMidnightMillis =
            preEventCheckInDate?.let { DateUtil.toDeviceTzMidnightMillis(it) } ?: startMidnightMillis

        // limit the selectable dates according to the event status
        when (event.status) {
            EventStatus.PUBLISHED -> {
                datePicker?.minDate =
                    if (isPreCheckInEnabled) preEventMidnightMillis else currentCal.timeInMillis
                datePicker?.maxDate = currentCal.timeInMillis
            }

            EventStatus.RUNNING -> {
                datePicker?.minDate =
                    if (isPreCheckInEnabled) preEventMidnightMillis else startMidnightMillis
                datePicker?.maxDate = currentCal.timeInMillis

            }

            EventStatus.COMPLETED -> {
                datePicker?.minDate =
                    if (isPreCheckInEnabled) preEventMidnightMillis else startMidnightMillis
                datePicker?.maxDate = endMidnightMillis
                // Only on the first setup does a completed event move calendar to its end date and
                // reload members and attendee check-ins; both reloads use the day stored in
                // EventService.
                if ( !isUpdate ) {
                    calendar.timeInMillis =
                        endDate.time
                    EventDataManager.reset {
                        EventApiManager.getAllMembersCheckInDetails(
                            portalId, eventId, EventService.selectedAttendeeCheckInDate, {}, {}
                        )
                        EventDataManager.loadAttendeeCheckInData(
                            portalId,
                            eventId,
                            EventService.selectedAttendeeCheckInDate,
                            null,
                            onAttendeeCheckInDetailFetched = {
                            })
                    }
                }
            }
            else -> {}
        }
        // The Compose content is replaced on each setup, so ParticipantsScreen receives the
        // roleDetail and status current at that moment.
        binding.fragmentAttendeeListComposeView.setContent {
            ParticipantsScreen(participantViewModel, isFromCheckIn, selectedAttendeeStatus, detail = roleDetail)
        }
    }

    /**
     * Collects on the view lifecycle scope, so the collector ends with the view. SYNCING and
     * INITIAL do nothing; SYNCED and PARTIALLY_SYNCED rebuild the picker bounds from the current
     * event and refresh the header.
     */
    private fun observerSyncStatus() {
        syncStatusJob?.cancel()
        syncStatusJob = viewLifecycleOwner.lifecycleScope.launch {
            AttendeeSyncManager.syncStatus
                .collectLatest { syncStatusEvent ->
                    when (syncStatusEvent.status) {
                        SyncStatus.SYNCING, SyncStatus.INITIAL -> {
                        }

                        SyncStatus.SYNCED, SyncStatus.PARTIALLY_SYNCED -> {
                            EventService.getEvent()?.let {
                                setupDatePicker(it, true)
                                updateDateUI(it)
                            }
                        }
                    }
                }
        }
    }

    override fun onResume() {
        EventService.setUpdateAttendeeListener(this)
        super.onResume()
    }

    /**
     * Clears the search flag and focus and unregisters the listener, which mirrors the
     * registration in onResume.
     */
    override fun onPause() {
        isSearchClicked = false
        binding.fragmentAttendeeListSearchView.clearFocus()
        EventService.setUpdateAttendeeListener(null)
        super.onPause()
    }


    override fun onStop() {
        super.onStop()

    }

    /**
     * Runs on the UI thread and shows the spinner only outside check-in mode. Inside
     * EventDataManager.reset it fetches member check-ins and attendee check-in data for calendar's
     * day. The fetch callback and the updateDateUI call inside the reset block both push that day
     * into the view model.
     */
    fun loadAttendeeCheckIns(event: Event) {
        // Ensure we are on the Main thread
        activity?.runOnUiThread {
            if (!isFromCheckIn) {
                binding.attendeeSpinnerLayout.makeVisible()
            }


            page = 1
            EventDataManager.reset {
                EventApiManager.getAllMembersCheckInDetails(
                    portalId,
                    eventId,
                    calendar.timeInMillis,
                    {},
                    {})

                EventDataManager.loadAttendeeCheckInData(
                    portalId,
                    eventId,
                    calendar.timeInMillis,
                    null,
                    onAttendeeCheckInDetailFetched = {
                        participantViewModel.updateDate(calendar.timeInMillis)
                    })
                updateDateUI(event)
            }
        }
    }

    /**
     * Saves calendar's day in EventService and the view model, then builds the subtitle as HTML in
     * the form "role dot, day message, date". The day message is measured against the event start
     * at local midnight.
     */
    private fun updateDateUI(event: Event) {
        EventService.setSelectedAttendeesCheckInDate(calendar.timeInMillis)
        participantViewModel.updateDate(calendar.timeInMillis)
        val selectedDate = EventService.getSelectedDate(calendar)
        val selectedDateMessage: String = GeneralUtil.getCurrentDayString(
            requireActivity(),
            DateUtil.parseUtcToLocalMidnight(event.startDate),
            calendar.timeInMillis,
            false
        )
        val dotColor: String? =
            GeneralUtil.getRole(module, requireContext())?.textBold()?.let {
                it.appendDotWithColor()
            }?.trim()
        binding.activityAttendeeHomeTb.headerSubTitle.text =
            Html.fromHtml("$dotColor $selectedDateMessage$selectedDate", 0);
        // A dropdown icon and a tap-to-pick action appear only in check-in mode when multi-day
        // check-in is allowed. The dialog opens with its calendar view hidden, leaving the
        // spinner-style fields.
        if (isFromCheckIn && EventService.isMultiDayCheckInAllowed()) {
            binding.activityAttendeeHomeTb.headerSubTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_drop_down_fill,
                0
            )

            binding.activityAttendeeHomeTb.headerSubTitle.setOnClickListener {
                datePickerDialog?.datePicker?.calendarViewShown = false
                datePickerDialog?.show()
            }
        } else {
            // Clears both the icon and the click listener, so a header set up earlier under other
            // conditions stops opening the picker.
            binding.activityAttendeeHomeTb.headerSubTitle.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
            binding.activityAttendeeHomeTb.headerSubTitle.setOnClickListener(null)

        }
    }

/**
 * With view access the whole view setup reruns using the bundle saved in onViewCreated; without it
 * the permission empty state is shown.
 */
override fun onEventUserModulesLoaded(userModuleResponse: UserModuleResponse) {
    if ( userModuleResponse.registrations.viewAccess ) {
        onViewCreated(requireView(), savedInstance)
    } else {
        checkAndToggleEmptyState()
    }
}

/**
 * These listener callbacks from EventService receive attendee data and do nothing with it here.
 */
override fun updateAttendees(attendees: List<Attendee>) {

}

override fun updateAttendeesCount() {

}

override fun updateAttendeesAfterCompleted(attendeesData: List<AttendeeData>) {

}

override fun onAttendeesUpdate(attendees: List<Attendee>) {

}

    /**
     * The subscription ignores what it emits; its disposable goes to the current activity's
     * dispose method, and nothing is handed over when there is no current activity.
     */
    private fun checkAndLoadTicketDetails() {
        val disposable = EventService.checkAndLoadTicketDetails().subscribe {}
        OrganizerApplication.context.currentActivity?.dispose(
            disposable
        )
    }

    /**
     * Loads attendee meta for the event with the given connectivity flag, ignores the emitted
     * value, and hands the disposable to the current activity in the same way.
     */
    private fun checkAndLoadAttendeeMeta(event: Event, isConnectedToNetwork: Boolean) {
        val disposable = EventService.checkAndLoadAttendeeMeta(
            event.id,
            isConnectedToNetwork
        ).subscribe { s: AttendeeMeta? -> }
        OrganizerApplication.context.currentActivity?.dispose(
            disposable
        )
    }

    /**
     * Does nothing when detached. Otherwise it shows a progress dialog, updates the attendee for
     * calendar's day through ActivityCommonsUtil, and dismisses the dialog in onComplete. Each
     * emitted result is passed into this fragment's own onActivityResult under request code 20
     * with RESULT_OK.
     */
    fun updateAttendeeStatus(
        view: View,
        attendeeData: AttendeeData,
        checkInTime: String?,
        checkOutTime: String?,
    ) {
        activity?.let {
            val fragmentActivity = requireActivity()
            val progressDialog = GeneralUtil.showProgressDialog(
                activity = fragmentActivity,
                message = fragmentActivity.getString(R.string.check_in_attendee)
            )
            ActivityCommonsUtil.updateAttendeeStatus(
                attendeeData,
                true,
                calendar.timeInMillis,
                checkInTime,
                checkOutTime,

                activity as BaseAppCompatActivity,
                view,
                printerDao,
                event!!,
                isFromKiosk = false,
                onComplete = {
                    GeneralUtil.dismissProgressDialog(
                        fragmentActivity,
                        progressDialog
                    )
                }
            ) {}.subscribe { pair ->
                val resultIntent = Intent()
                // Precondition: the emitted pair's first value must be non-null, because the
                // assertion throws otherwise.
                resultIntent.putExtra("attendeeId", pair.first!!.attendee.id)
                resultIntent.putExtra("forceRemove", true)
                onActivityResult(20, Activity.RESULT_OK, resultIntent)
            }
        }
    }

    /**
     * The request code picks the branch. Results that match no branch are ignored, and super is
     * never called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            BackstageConstants.Codes.BARCODE_SCANNER -> {
                val accessDenied =
                    data?.getBooleanExtra("access_denied", false)

                // Shows the camera dialog only when the extra is present and true; a missing
                // intent or extra counts as not denied.
                if (accessDenied != null && accessDenied) {
                    AlertDialog.Builder(activity).setTitle(R.string.camera_error)
                        .setMessage(R.string.enable_camera_permission)
                        .show()
                }
            }

            // For codes 1, 4 and 20 the row is reloaded from the database and copied into the
            // matching adapter item, and only that position is redrawn. A missing id, a null
            // adapter or no matching item changes nothing. Precondition: the database must have a
            // row for the id, because of the assertion.
            1, 4, 20 -> {
                val attendeeId = data?.getStringExtra("ATTENDEE_ID")
                activity?.runOnUiThread {
                    if (attendeeId != null) {
                        val attendee = eoDatabase.getAttendeeData(eventId, attendeeId)!!
                        val attendeeDataAdapter =
                            attendeeListViewAdapter?.listItems?.find { it.attendee.id == attendeeId }
                        if (attendeeDataAdapter != null) {
                            attendeeDataAdapter.attendee = attendee.attendee
                            attendeeDataAdapter.attendeeCheckIns = attendee.attendeeCheckIns

                            // Because the item came from the same list, indexOf finds it, and the
                            // position is never -1.
                            val itemPosition =
                                attendeeListViewAdapter?.listItems?.indexOf(
                                    attendeeDataAdapter
                                )
                            if (itemPosition != null) {
                                attendeeListViewAdapter?.notifyItemChanged(itemPosition)
                            }
                        }
                    }
                }
            }

            // Shows a success toast with the name filled into the message template, using an empty
            // name when there is none. A badge prints only when badge printing is configured for
            // the event and auto-print is on in the printer DAO.
            BackstageConstants.Codes.CHECK_IN_NEW_ATTENDEE -> {
                val attendeeId = data?.getStringExtra("attendeeId")
                if (attendeeId != null) {
                    val attendee = eoDatabase.getAttendeeData(eventId, attendeeId)!!
                    val selectedAttendeeName = attendee.attendee.name
                    GeneralUtil.showToaster(
                        requireActivity(),
                        GeneralUtil.replaceMustaches(
                            getString(R.string.attendee_checkin_success),
                            mapOf("attendeeName" to (selectedAttendeeName ?: ""))
                        )
                    )
                    val autoPrint = printerDao.isAutoPrintEnabled(eventId)
                    // Precondition: attendee meta must already be loaded, because the assertion
                    // throws otherwise.
                    if (EventService.getAttendeeMeta()!!.isBadgePrintingConfigured && autoPrint) {
                        ActivityCommonsUtil.performBadgePrint(
                            activity as BaseAppCompatActivity,
                            attendee,
                            event!!,
                            printerDao,
                            isFromBadgePrint = false
                        )
                    }
                }
            }

        }
    }

    /**
     * Keeps the toolbar's search view so that a tap on a recent search can submit its query.
     */
    override fun getSearchView(searchView_: SearchView) {
        searchView = searchView_
    }

    /**
     * Opening search shows recent searches. Closing it clears the query, and the view swap is
     * posted to the status list's message queue, so it runs on a later pass of the UI thread.
     */
    override fun onOptionMenuSelected(item: MenuItem?, isOpen: Boolean) {
        activity?.runOnUiThread {
            isSearchOpened = isOpen
            if (isOpen) {
                setRecentSearch() /*TO BIND DATA IN RECENT SEARCH*/
            } else {
                searchString = ""
                binding.fragmentAttendeeListStatusRv.post {
                    binding.fragmentAttendeeListRecentSearchCl.makeGone()
                    binding.attendeeListView.makeVisible()
                }
            }
        }
    }

    /**
     * In check-in mode the back stack is popped and the back press forwarded. With a query it only
     * closes search. Otherwise it sets result code 24 and does not finish the activity.
     */
    override fun onBackPressed(){
        if (isFromCheckIn) {
            activity?.supportFragmentManager?.popBackStack();
            activity?.onBackPressed()
        } else  if (searchString.isNotEmpty()) {
            onOptionMenuSelected(null,false)
        } else {
            activity?.setResult(24)
        }
    }

    /**
     * With stored history, the recent section and its adapter are shown and the list and empty
     * view are hidden. The adapter's last callback returns an empty list on every call. Clear-all
     * wipes the history and calls this method again, which then hides the section because the list
     * is empty.
     */
    private fun setRecentSearch() {
        activity?.runOnUiThread {
            val recentSearchList = PreferencesUtil.getSearchHistoryForAttendees()
            if (recentSearchList != null && recentSearchList.size > 0) {
                binding.fragmentAttendeeListRecentSearchCl.makeVisible()
                binding.fragmentAttendeeListRecentSearchRv.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.fragmentAttendeeListRecentSearchRv.adapter =
                    ListViewAdapter<String>(R.layout.item_recent_search,
                        recentSearchList,
                        { data, position, view ->
                            bindRecentSearch(data, view)
                        },
                        { data, view ->
                            onClickSearch(data)
                        },
                        { swipe, search -> listOf() })
                binding.attendeesEmptyView.makeGone()
                binding.attendeeListView.makeGone()
                binding.fragmentAttendeeListClearAllTv.setOnClickListener {
                    // clear all the recent search and set the recent search view gone
                    PreferencesUtil.clearSearchHistoryForAttendees()
                    setRecentSearch() /*TO BIND DATA IN RECENT SEARCH*/
                }
            } else {
                binding.fragmentAttendeeListRecentSearchCl.makeGone()
            }
        }
    }

    /**
     * The close icon removes this entry from the stored list, which removes the first match when
     * duplicates exist. It then rewrites the history and rebuilds the section.
     */
    private fun bindRecentSearch(searchString: String, itemView: View) {
        val recentSearch =
            itemView.findViewById<TextView>(R.id.item_recent_search_event_tv)
        val closeRecentSearch =
            itemView.findViewById<ImageView>(R.id.item_recent_search_close_iv)
        recentSearch.text = searchString
        closeRecentSearch.setOnClickListener {
            val searchListForAttendees = PreferencesUtil.getSearchHistoryForAttendees()
            searchListForAttendees.remove(searchString)
            PreferencesUtil.clearSearchHistoryForAttendees() //removing the selected item in recent search
            PreferencesUtil.setSearchHistoryForAttendees(
                searchListForAttendees
            )
            setRecentSearch() /*TO BIND DATA IN RECENT SEARCH*/
        }
    }

    /**
     * Submits the query at once. Precondition: getSearchView must already have supplied the view,
     * because of the assertion.
     */
    private fun onClickSearch(searchString: String) {
        searchView!!.setQuery(searchString, true)
    }

    /**
     * A null or empty tab text shows the permission message and hides the list and status bar, and
     * that is the outcome for the no-argument call in onViewCreated. With tab text, an empty
     * non-null adapter shows a message for that tab, or the generic message while search is open;
     * otherwise the list is shown when search is closed with no query, or when recent searches are
     * hidden.
     */
    private fun checkAndToggleEmptyState(selectedTabText: String? = null) {
        binding.run {
            fragmentAttendeeListRecentSearchCl.makeGone()
            attendeeSpinnerLayout.makeGone()
            attendeeListViewSRL.isRefreshing = false


            if ( !selectedTabText.isNullOrEmpty() ) {
                if ( attendeeListViewAdapter != null && attendeeListViewAdapter!!.listItems.size == 0 ) {

                    attendeesEmptyView.makeVisible()
                    attendeeListViewSRL.makeVisible()
                    attendeeListView.makeGone()
                    if ( !isSearchOpened ) {
                        attendeesEmptyView.showEmptyIcon(resources.getDrawable(R.drawable.ic_attendees_empty))
                        when {
                            // Attended and checked-in tabs use the same title and subtitle.
                            selectedTabText == getString(R.string.attended) -> {
                                attendeesEmptyView.onChange(getString(R.string.label_empty_participants_attended_title), getString(R.string.label_empty_participants_attended_subtitle))
                            }
                            selectedTabText == getString(R.string.checked_in) -> {
                                attendeesEmptyView.onChange(getString(R.string.label_empty_participants_attended_title), getString(R.string.label_empty_participants_attended_subtitle))
                            }
                            selectedTabText == getString(R.string.checked_out) -> {
                                attendeesEmptyView.onChange(getString(R.string.label_empty_participants_check_out_title), getString(R.string.label_empty_participants_check_out_subtitle))
                            }
                            selectedTabText == getString(R.string.yet_to_check_in) -> {
                                val attendeeMeta = EventService.getAttendeeMeta()
                                // The all-checked-in message needs both counts to be non-zero and
                                // equal, where validVisitors is total minus cancelled and
                                // yetToCheckIn comes from checkedInAttendeeCount. Example: total
                                // 50, cancelled 5, checked in 45 gives all-checked-in; 44 checked
                                // in or a total of 0 gives the yet-to-check-in message.
                                val validVisitors = (attendeeMeta?.totalAttendeeCount?:0) - (attendeeMeta?.cancelledAttendeeCount?:0)
                                val yetToCheckIn = attendeeMeta?.checkedInAttendeeCount ?: 0
                                if ( !(validVisitors == 0L || yetToCheckIn == 0L) && validVisitors == yetToCheckIn ) {
                                    attendeesEmptyView.onChange(
                                        getString(R.string.label_empty_participants_all_checked_in_title),
                                        getString(R.string.label_empty_participants_all_checked_in_subtitle)
                                    )
                                } else {
                                    attendeesEmptyView.onChange(
                                        getString(R.string.label_empty_participants_yet_to_check_in_title),
                                        getString(R.string.label_empty_participants_yet_to_check_in_subtitle)
                                    )
                                }
                            }
                            selectedTabText == getString(R.string.cancelled) -> {
                                attendeesEmptyView.onChange(getString(R.string.label_empty_participants_cancel_title), getString(R.string.label_empty_participants_cancel_subtitle))
                            }

                            else -> {
                                attendeesEmptyView.onChange(getString(R.string.label_empty_participants_all_title), getString(R.string.label_empty_participants_all_subtitle))
                            }
                        }
                    } else {
                        attendeeListViewSRL.makeVisible()
                        attendeesEmptyView.makeVisible()
                        attendeesEmptyView.onChange(getString(R.string.label_empty_participants_all_title), getString(R.string.label_empty_participants_all_subtitle))
                    }
                } else if ( !isSearchOpened && searchString == "" ) {
                    attendeeListView.makeVisible()
                    attendeesEmptyView.makeGone()
                } else if (fragmentAttendeeListRecentSearchCl.visibility != View.VISIBLE) {
                    attendeeListView.makeVisible()
                    attendeesEmptyView.makeGone()
                }
            } else {
                // no view access to registrations
                attendeesEmptyView.makeVisible()
                attendeeListView.makeGone()
                fragmentAttendeeListStatusRv.makeGone()
                attendeesEmptyView.showEmptyIcon(resources.getDrawable(R.drawable.ic_attendees_empty))
                attendeesEmptyView.onChange(getString(R.string.attendee_permission_header), getString(R.string.attendee_permission_sub_header))
            }
        }
    }

    /**
     * Every connectivity change toggles the status bar and reloads attendee meta with the new
     * flag, as long as an event is present.
     */
    override fun onNetworkChange(isConnected: Boolean) {
        ActivityCommonsUtil.toggleNetWorkStatusBar(
            requireActivity(),
            binding.networkStatusBar.netConnectionBar, isConnected
        )
        if (event != null)
            checkAndLoadAttendeeMeta(event!!, isConnected)
    }

    /**
     * The module goes to the view model and the header is redrawn, so the role dot follows the new
     * role. The Compose screen keeps the detail it was given until setupDatePicker runs again.
     */
    override fun onRoleChange(moduleDetail: RoleDetail) {
        // updating the selected role and updating it in the header subtitle
        module = moduleDetail.module
        roleDetail = moduleDetail
        participantViewModel.updateModule(moduleDetail.module)
        isSearchClicked = false
        EventService.getEvent()?.let {
            updateDateUI(
                it
            )
        }

    }
}
