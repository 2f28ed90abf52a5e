/*
 * Shows an event's check-in summary for one selected day and role, and gives the organizer
 * check-in actions: scan, add attendee, kiosk launch, settings and a day picker. The shared
 * calendar field holds the selected day. The date picker, reloads, sync requests, attendee-list
 * launches and header text all read it or write it. Loads go through EventDataManager.
 * EventService calls back through UpdateAttendeeListListener, and AttendeeSyncManager status flows
 * call updateAttendees, which rebuilds the picker bounds and the header. The Compose summary reads
 * counts from the bound EventCheckInDetailViewModel, which updateLastSyncTimeInUI creates at the
 * end of onViewCreated.
 */
package com.zoho.backstage.organizer.fragment.checkins

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AttendeeBarcodeScannerActivity
import com.zoho.backstage.organizer.activity.AttendeeListActivity
import com.zoho.backstage.organizer.activity.CheckInSettingsActivity
import com.zoho.backstage.organizer.activity.KioskActivity
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.data.service.SyncStatus
import com.zoho.backstage.organizer.dataManager.EventDataManager
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.databinding.FragmentEventCheckInBinding
import com.zoho.backstage.organizer.fragment.EventHomeFragment
import com.zoho.backstage.organizer.fragment.UpdateAttendeeListListener
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.CheckInData
import com.zoho.backstage.organizer.screen.checkin.CheckInSummaryScreen
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.CommonUtils
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.appendDotWithColor
import com.zoho.backstage.organizer.util.textBold
import com.zoho.backstage.organizer.view.SyncStatusComponent
import com.zoho.backstage.organizer.viewModel.EventCheckInDetailViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Listens for attendee updates from EventService, for summary taps from the view model, and for
 * role picks from the roles bottom sheet. Check-in mode changes go out through a
 * CheckInTypeListener found when the fragment attaches.
 */
class EventCheckInDetailFragment : EventHomeFragment(), UpdateAttendeeListListener,
    EventCheckInClickListener, RoleChangeListener {

    companion object {
        val TAG: String = "EventCheckInFragment"
    }

    lateinit var binding: FragmentEventCheckInBinding

    /**
     * Resolved in onAttach and cleared in onDetach, so it is null while the fragment is detached.
     */
    private var checkInTypeListener: CheckInTypeListener? = null
    /**
     * Day captured in onViewCreated. onAttendeePageOpen compares it with calendar to decide
     * whether the attendee list needs an explicit date.
     */
    var currentDateInMillis: Long = 0L
    var datePickerDialog: DatePickerDialog? = null

    /**
     * Stops openCheckInsBottomSheet from stacking sheets. The sheet's dismiss callback sets it
     * back to false.
     */
    private var isEventCheckInBSOpen = false
    /**
     * When true, onBackPressed pops the fragment back stack instead of using the default back
     * handling.
     */
    var isAttendeePageOpened = false
    private var moduleDetail: RoleDetail? = null
    /**
     * Read from EventService once, when the fragment is constructed. It is an empty string if no
     * event is set at that moment.
     */
    private val eventId: String =
        EventService.getEvent()?.id.orEmpty()
    /**
     * Computed once at construction, so checkInModeLayout keeps the same kiosk or non-kiosk
     * arrangement for the life of this instance.
     */
    private val isKioskEnabled: Boolean =
        KioskActivity.shouldShowKioskLaunch(eventId)
    var portalId: Long = 0L

    /**
     * Current role module, defaulting to ATTENDEE. Role changes assign a new flow object instead
     * of setting the value of this one.
     */
    private var module: MutableStateFlow<Int> =
        MutableStateFlow(BackstageConstants.EventModules.ATTENDEE)

    private lateinit var syncStatusComponent: SyncStatusComponent

    /**
     * Selected check-in day. The picker callback clears it and sets only year, month and day, so
     * after a pick it holds midnight of that day.
     */
    private val calendar: Calendar = EventService.getCalendarInstance()
    var event: Event? = null
    /**
     * Guards the initial data load so that a recreated view of the same fragment instance does not
     * fetch again.
     */
    var isFirstTime: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the hosting activity. If neither implements
        // CheckInTypeListener, attaching fails with a RuntimeException.
        checkInTypeListener = when {
            parentFragment is CheckInTypeListener -> parentFragment as CheckInTypeListener
            context is CheckInTypeListener -> context
            else -> throw RuntimeException("Parent fragment or activity must implement CheckInTypeListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        checkInTypeListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentEventCheckInBinding.inflate(inflater, container, false)
        // Lays out the mode buttons using the default ATTENDEE module. onRoleChange and sync
        // results run it again once the real role is known.
        checkInModeLayout()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an event the method returns here, so no picker, listeners, summary or view model
        // are set up.
        event = EventService.getEvent() ?: return

        binding.lifecycleOwner = this

        // Role passed by the launcher under "selectedRole". If it is absent, the module falls back
        // to ATTENDEE.
        moduleDetail = arguments?.getParcelable("selectedRole")
        module = MutableStateFlow(moduleDetail?.module ?: BackstageConstants.EventModules.ATTENDEE)

        // On a first view creation binding.viewModel is still null here, so this call does
        // nothing. The view model is assigned later by updateLastSyncTimeInUI.
        binding.viewModel?.onRoleChangeChanged(module.value)

        ViewUtil.makeVisible(binding.eventCheckInFooter.checkInSettingsModeBtn)

        EventService.setUpdateAttendeeListener(this)
        portalId = PortalService.selectedPortal().id
        currentDateInMillis = calendar.timeInMillis

        // The first load uses the calendar's current time. For a COMPLETED event, setupDatePicker
        // below then moves the calendar to the end date and loads again.
        if (isFirstTime) {
            loadAttendeeCheckInDetails()
            isFirstTime = false
        }

        setupDatePicker()

        // Publishes the selected day. onActivityResult reads it back from
        // EventService.selectedAttendeeCheckInDate.
        EventService.setSelectedAttendeesCheckInDate(calendar.timeInMillis)

        setupEventDetails(event!!)

        setupSyncComponent()

        setupSettingsButton()

        // The summary recomposes when the view model's count and setting flows emit. It returns
        // without content if no view model is bound at composition time.
        binding.participantDetailComposeView.setContent {
            val viewModel = binding.viewModel ?: return@setContent

            val totalParticipants by viewModel.totalParticipantCountFlow.collectAsState(0)
            val attendedParticipants by viewModel.attendedFlow.collectAsState(0)
            val eventCheckInSetting by viewModel.eventCheckInSetting.collectAsState(initial = null)

            // Rebuilds the mode buttons whenever this runs with a loaded setting, because button
            // enablement can depend on that setting.
            if (eventCheckInSetting != null) {
                checkInModeLayout()
            }
            val moduleState by module.collectAsState(initial = BackstageConstants.EventModules.ATTENDEE)
            val role = GeneralUtil.getRole(moduleState, requireContext())
            val checkedIn = viewModel.checkedInFlow.collectAsState(0).value
            val checkedOut = viewModel.checkedOutFlow.collectAsState(0).value
            val yetToCheckIn = viewModel.yetToCheckInFlow.collectAsState(0).value
            val checkedInReportData = totalParticipants
            val participationCount = "$attendedParticipants / $totalParticipants"
            val percentage = CommonUtils.calculatePercentage(attendedParticipants, totalParticipants)
            val count = attendedParticipants
            // Picks which tiles the summary shows. For example, multi-day on and checkout off
            // gives showAttended true, showCheckout false and showCheckIn true. A null setting
            // shows only the attended tile.
            val isSingleDayWithCheckOut =
                (eventCheckInSetting == null || !eventCheckInSetting!!.allowMultiDayCheckIn || !eventCheckInSetting!!.allowEventCheckOut)
            val isSingleDayWithCheckOutEnabled =
                (eventCheckInSetting != null && eventCheckInSetting!!.allowMultiDayCheckIn && eventCheckInSetting!!.allowEventCheckOut)
            val isMultiDay =
                (eventCheckInSetting != null && eventCheckInSetting!!.allowMultiDayCheckIn)
            CheckInSummaryScreen(
                CheckInData(
                    role = role,
                    checkInCount = checkedIn,
                    checkOutCount = checkedOut,
                    yetToCheckInCount = yetToCheckIn,
                    totalCount = checkedInReportData,
                    expectedAttendeeCount = participationCount,
                    attendedPercentage = percentage,
                    attendedCount = count,
                    showAttended = isSingleDayWithCheckOut,
                    showCheckout = isSingleDayWithCheckOutEnabled,
                    showCheckIn = isMultiDay,
                    showExpectedAttendee = false,
                    checkInClicked = { onAttendeePageOpen(getString(R.string.checked_in)) },
                    checkOutClicked = { onAttendeePageOpen(getString(R.string.checked_out)) },
                    yetToCheckInClicked = { onAttendeePageOpen(getString(R.string.yet_to_check_in)) },
                    searchClicked = { onAttendeePageOpen(getString(R.string.all), true) },
                    attendedClicked = { onAttendeePageOpen(getString(R.string.attended)) },
                )
            )
        }
        // Runs at once when called on the main thread. It binds a new view model for the current
        // event and module.
        updateLastSyncTimeInUI()
    }

    /**
     * isUpdate is false only on the first setup from onViewCreated. Refreshes from updateAttendees
     * pass true, so they recompute the bounds without moving the calendar or reloading. Reloading
     * there would trigger another updateAttendees and repeat.
     */
    private fun setupDatePicker(isUpdate: Boolean = false) {
        datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                calendar.clear()
                // A picked day reloads the check-in data for that day, publishes it to
                // EventService and refreshes the header subtitle.
                calendar.set(year, month, day)
                loadAttendeeCheckInDetails()
                EventService.setSelectedAttendeesCheckInDate(calendar.timeInMillis)
                updateDateUI(event!!)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Event dates are converted to date-only values and then to device-timezone midnight
        // millis, because DatePicker bounds are epoch millis.
        val eventStartDateIST = DateUtil.parseUtcToIstFormatWithoutTime(event!!.startDate)
        val eventEndDateIST = DateUtil.parseUtcToIstFormatWithoutTime(event!!.endDate)
        // Null when no pre-event check-in date exists.
        val preEventCheckInIST =
            EventService.getPreEventCheckInDate()?.let { DateUtil.parseUtcToIstFormatWithoutTime(it) }

        // currentDate becomes midnight today in the device's default Calendar, built from
        // EventService's calendar fields. It serves as the upper bound for published and running
        // events.
        val todayDate = EventService.getCalendarInstance()
        val currentDate = Calendar.getInstance()
        currentDate.clear()
        currentDate.set(todayDate[Calendar.YEAR], todayDate[Calendar.MONTH], todayDate[Calendar.DAY_OF_MONTH])

        val datePicker = datePickerDialog!!.datePicker
        val isPreEventCheckInAllowed = EventService.isPreEventCheckInAllowed()
        val eventStartDateTime = DateUtil.toDeviceTzMidnightMillis(eventStartDateIST)
        val eventEndDateTime = DateUtil.toDeviceTzMidnightMillis(eventEndDateIST)
        // With no pre-event check-in date, the allowance falls back to the event start. Allowing
        // pre-event check-in then changes nothing compared with the start date.
        val preEventCheckInAllowance =
            preEventCheckInIST?.let { DateUtil.toDeviceTzMidnightMillis(it) } ?: eventStartDateTime

        // Statuses other than these three leave the picker without min or max bounds.
        when (event?.status) {
            EventStatus.PUBLISHED -> {
                datePicker.minDate =
                    if (!isPreEventCheckInAllowed) currentDate.timeInMillis else preEventCheckInAllowance
                datePicker.maxDate = currentDate.timeInMillis
            }

            EventStatus.RUNNING -> {
                datePicker.minDate =
                    if (isPreEventCheckInAllowed) preEventCheckInAllowance else eventStartDateTime
                datePicker.maxDate = currentDate.timeInMillis
            }

            EventStatus.COMPLETED -> {
                datePicker.minDate =
                    if (isPreEventCheckInAllowed) preEventCheckInAllowance else eventStartDateTime
                datePicker.maxDate = eventEndDateTime
                // For a completed event, the first setup moves the selected day to the end date,
                // the latest day the picker allows, and loads that day's data.
                if (!isUpdate) {
                    calendar.timeInMillis = eventEndDateIST.time
                    loadAttendeeCheckInDetails()
                }
            }
        }
    }

    private fun setupSyncComponent() {
        syncStatusComponent =
            SyncStatusComponent(requireContext(), binding.eventParticipantsSyncData)
        syncStatusComponent.setType(SyncStatusComponent.LayoutType.EVENT_TYPE)
        // Offline taps only show a toast. Online taps request a hard-refresh sync for the
        // currently selected day.
        syncStatusComponent.setSyncNowBtnClickListener {
            if (!NetworkUtil.isNetworkAvailable()) {
                this.activity?.let { activity ->
                    GeneralUtil.showToaster(
                        activity,
                        getString(R.string.sync_again_reconnect)
                    )
                }
                return@setSyncNowBtnClickListener
            }
            AttendeeSyncManager.startAttendeeSync(
                portalId,
                event!!.id,
                checkInDate = calendar.timeInMillis, isHardRefresh = true
            )
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        // collectLatest drops handling of a stale status/time pair when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            AttendeeSyncManager.syncStatus
                .combine(AttendeeSyncManager.lastSyncTime) { status, time -> status to time }
                .collectLatest { (status, time) ->
                    val lastSyncedTime =
                        time?.let { DateUtil.getLastSyncedTimeFormatted(requireContext(), it.toLong()) }
                    when (status.status) {
                        SyncStatus.SYNCING -> syncStatusComponent.showLoadingState()

                        // After a full sync the picker bounds and header are refreshed, and the
                        // buttons are rebuilt because event check-in flags may have changed.
                        SyncStatus.SYNCED -> {
                            syncStatusComponent.showSyncedState(lastSyncedTime)
                            updateAttendees(emptyList())
                            checkInModeLayout()
                        }

                        // Partial sync keeps the loading indicator but refreshes the picker and
                        // header with the data already stored.
                        SyncStatus.PARTIALLY_SYNCED -> {
                            syncStatusComponent.showLoadingState()
                            updateAttendees(emptyList())
                        }

                        SyncStatus.INITIAL -> syncStatusComponent.showInitialState(lastSyncedTime)
                    }
                }
        }
    }

    /**
     * Wires the header and footer. The back button finishes the hosting activity, not just this
     * fragment.
     */
    private fun setupEventDetails(event: Event) {
        binding.eventCheckInHeader.headerTitle.text = event.translationModel.name

        updateDateUI(event)

        ViewUtil.makeVisible(binding.eventCheckInFooter.checkInModeBtn)
        binding.eventCheckInFooter.checkInModeBtn.setOnClickListener { openCheckInsBottomSheet() }

        binding.eventCheckInHeader.headerBackBtn.setOnClickListener { activity?.finish() }

        // The roles sheet starts from the role passed in, or else from the current module. The
        // pick comes back to onRoleChange through this listener.
        binding.eventCheckInHeader.eventCheckInHeaderRoleChangeTv.setOnClickListener {
            ActivityCommonsUtil.showRolesBottomSheet(
                requireActivity(),
                moduleDetail?.module ?: module.value,
                this
            )
        }
    }

    /**
     * Fetches member and attendee check-in data for the selected day. Both requests read
     * calendar.timeInMillis when the reset callback runs.
     */
    private fun loadAttendeeCheckInDetails() {
        // EventDataManager is reset before fetching. The members request is given empty success
        // and failure callbacks.
        EventDataManager.reset {
            // Uses eventId captured at construction, while the attendee load below uses
            // event!!.id. The two are the same only when EventService's event has not changed
            // since construction.
            EventApiManager.getAllMembersCheckInDetails(
                portalId, eventId,
                calendar.timeInMillis, { }, { })
            EventDataManager.loadAttendeeCheckInData(
                portalId,
                event!!.id,
                calendar.timeInMillis,
                null
            ) {
                // The completion callback may not run on the main thread, so the UI refresh is
                // posted to it. Nothing runs if the fragment has no activity.
                activity?.runOnUiThread {
                    updateAttendees(arrayListOf())
                }
            }
        }
    }

    /**
     * The attendee list argument is ignored. Every caller passes an empty list, and the method
     * only refreshes picker bounds and the header.
     */
    override fun updateAttendees(attendees: List<Attendee>) {
        // Skips UI work when the fragment is hidden or its view is not shown. This also covers
        // callbacks arriving while another screen is on top.
        if (!isVisible) return
        activity?.runOnUiThread {
            event?.let {
                // Recreates the picker so its min and max follow the latest event status and
                // EventService settings.
                setupDatePicker(true)
                updateDateUI(it)
            }
        }
    }

    override fun updateAttendeesAfterCompleted(attendeesData: List<AttendeeData>) {
        updateAttendees(emptyList())
    }

    override fun updateAttendeesCount() {
        updateAttendees(emptyList())
    }

    /**
     * Opens the attendee list filtered by a status label. Request code 24 makes the chosen role
     * come back through onActivityResult.
     */
    override fun onAttendeePageOpen(status: String, isSearchClicked: Boolean) {
        val intent = Intent(this.activity, AttendeeListActivity::class.java)
        intent.putExtra("attendeeStatus", status)
        intent.putExtra("IS_FROM_CHECK_IN", true)
        intent.putExtra("selectedRole", moduleDetail)
        // The Calendar is passed only after the user moved away from the day captured in
        // onViewCreated. Otherwise no "calender" extra is sent.
        if (currentDateInMillis != calendar.timeInMillis) {
            intent.putExtra("calender", calendar)
        }
        intent.putExtra("isSearchClicked", isSearchClicked)
        startActivityForResult(intent, 24)
    }

    /**
     * The flag is set before checking the listener. If checkInTypeListener is null, no sheet opens
     * and no dismiss callback resets the flag.
     */
    override fun openCheckInsBottomSheet() {
        if (isEventCheckInBSOpen) return
        isEventCheckInBSOpen = true
        checkInTypeListener?.let {
            ActivityCommonsUtil.showCheckInsBottomSheet(
                requireActivity(),
                BackstageConstants.CheckInModes.EVENT_CHECK_IN,
                it,
            ) {
                isEventCheckInBSOpen = false
            }
        }
    }

    /**
     * Results arriving while the fragment is not visible are dropped completely, including the
     * refresh at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isVisible) return
        // Code 24 comes from onAttendeePageOpen. A role returned under "selectedRole" switches the
        // screen to that role.
        if (requestCode == 24 && resultCode == Activity.RESULT_OK && data != null) {
            val roleDetail: RoleDetail? = data.getParcelableExtra("selectedRole")
            if (roleDetail != null) {
                onRoleChange(roleDetail)
            }
        }
        // After a new attendee is checked in, attendee metadata is reloaded and the attendee row
        // is read from the local database. The !! throws if that row is missing.
        if (requestCode == BackstageConstants.Codes.CHECK_IN_NEW_ATTENDEE) {
            val database: EODao = OrganizerApplication.database
            val attendeeId: String? = data?.getStringExtra("ATTENDEE_ID")
            if (attendeeId != null) {
                EventService.checkAndLoadAttendeeMeta(
                    EventService.getEvent()!!.id,
                    NetworkUtil.isNetworkAvailable()
                )
                val eventAttendeeData: AttendeeData =
                    database.getAttendeeData(event!!.id, attendeeId)!!
                val printerDao = OrganizerApplication.eODataBase.printerDao()
                // A badge prints only when auto print is on for this event, badge printing is
                // configured, the event type is known and not online, and the host is a
                // BaseAppCompatActivity.
                if (printerDao.isAutoPrintEnabled(event?.id ?: "")
                    && !GeneralUtil.isBadgePrintNotConfigured(EventService.getEvent()!!)) {
                    val eventType = event?.eventMetas?.eventType
                    if (eventType != null && GeneralUtil.isOnlineEvent(eventType).not()) {
                        (activity as? BaseAppCompatActivity)?.let { baseActivity ->
                            ActivityCommonsUtil.performBadgePrint(
                                baseActivity, eventAttendeeData, event!!, printerDao, false
                            )
                        }
                    }
                }
            }
        }
        // Runs for every result code. The selected day is then restored from EventService, because
        // the attendee list may have changed it.
        updateAttendees(arrayListOf())
        // EventService holds the day in use while other screens run. Copying it back keeps this
        // screen's calendar and picker in line with it.
        calendar.timeInMillis = EventService.selectedAttendeeCheckInDate
        module = MutableStateFlow(moduleDetail?.module?: BackstageConstants.EventModules.ATTENDEE)
        binding.viewModel?.onRoleChangeChanged(module.value)

        // Moves the existing dialog to the restored day without rebuilding its bounds.
        datePickerDialog?.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        updateDateUI(event!!)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds the header subtitle from the role name in bold followed by a dot, a day label
     * relative to the event start, and the selected date. It also pushes the selected day to the
     * view model.
     */
    private fun updateDateUI(event: Event) {
        val selectedDate = EventService.getSelectedDate(calendar)
        val currentDate = GeneralUtil.getCurrentDayString(
            requireActivity(),
            DateUtil.parseUtcToLocalMidnight(event.startDate),
            calendar.timeInMillis
        )
        // The HTML is needed because textBold and appendDotWithColor produce markup. Without a
        // role name, the subtitle starts with a space.
        binding.eventCheckInHeader.headerSubTitle.text = Html.fromHtml(
            (moduleDetail?.roleName?.textBold()?.appendDotWithColor()
                ?.trim().orEmpty() + " " + currentDate + selectedDate), Html.FROM_HTML_MODE_LEGACY
        )

        binding.viewModel?.updateDate(calendar.timeInMillis)

        // Only multi-day check-in lets the subtitle open the day picker. Otherwise the drop-down
        // icon and click handler are removed, so single-day events stay on the current day.
        if (EventService.isMultiDayCheckInAllowed()) {
            binding.eventCheckInHeader.headerSubTitle.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_drop_down_fill
                ),
                null
            )
            binding.eventCheckInHeader.headerSubTitle.setOnClickListener {
                // Hides the calendar view before each show.
                datePickerDialog?.datePicker?.calendarViewShown = false
                datePickerDialog?.show()
            }
        } else {
            binding.eventCheckInHeader.headerSubTitle.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            binding.eventCheckInHeader.headerSubTitle.setOnClickListener(null)
        }
    }

    /**
     * Pops the back stack only when isAttendeePageOpened is set, then clears the flag. Otherwise
     * back handling is left to the base fragment.
     */
    override fun onBackPressed() {
        if (isAttendeePageOpened) {
            isAttendeePageOpened = false
            fragmentManager?.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onAttendeesUpdate(attendees: List<Attendee>) {
        super.onAttendeesUpdate(attendees)
    }

    /**
     * Creates and binds a new EventCheckInDetailViewModel on each call, with the current event and
     * role module. It does nothing if EventService has no event.
     */
    private fun updateLastSyncTimeInUI() {
        activity?.runOnUiThread {
            EventService.getEvent()?.let { event ->
                binding.viewModel = EventCheckInDetailViewModel(
                    context = requireContext(),
                    activity = requireActivity(),
                    event = event,
                    eventCheckInClickListener = this,
                    module = MutableStateFlow(
                        moduleDetail?.module ?: BackstageConstants.EventModules.ATTENDEE
                    )
                )
            }
        }
    }

    /**
     * Alpha 1.0 also marks a button as enabled for the click check in checkInModeButton.
     */
    private fun enableButton(button: View) {
        button.isEnabled = true
        button.alpha = 1.0f
    }

    private fun disableButton(button: View) {
        button.isEnabled = false
        button.alpha = 0.5f
    }

    // Kiosk Code
    internal fun checkInModeLayout() {
        // Fills the three footer slots. With kiosk: scan, add attendee, launch kiosk. Without
        // kiosk: slot 1 hidden, then scan and add attendee. Non-attendee roles keep only the scan
        // button.
        var button1: View? = null
        var button2: View? = null
        var button3: View? = null

        var button1Image: ImageView? = null
        var button2Image: ImageView? = null
        var button3Image: ImageView? = null

        var button1Text: TextView? = null
        var button2Text: TextView? = null
        var button3Text: TextView? = null

        val activity = this.requireActivity()
        val context = this.requireContext()

        binding.Button1.visibility = View.VISIBLE
        binding.Button2.visibility = View.VISIBLE
        binding.Button3.visibility = View.VISIBLE

        // All three slots are made visible first, so each role change starts from a full layout
        // before buttons are hidden again.
        if (isKioskEnabled) {
            button1 = binding.Button1
            button2 = binding.Button2
            button3 = binding.Button3

            button1Image = binding.Button1Image
            button2Image = binding.Button2Image
            button3Image = binding.Button3Image

            button1Text = binding.Button1Text
            button2Text = binding.Button2Text
            button3Text = binding.Button3Text

            checkInModeButton(
                button1,
                button1Image,
                button1Text,
                R.drawable.ic_rounded_scan,
                R.string.scan_qr_mode,
                EventService.getIsCheckInEnabledForEvent()
            ) {
                val intent = Intent(activity, AttendeeBarcodeScannerActivity::class.java)
                // In kiosk mode the attendee module is tagged as event check-in and other
                // modules as participant check-in.
                if (module.value == BackstageConstants.EventModules.ATTENDEE) {
                    intent.putExtra("from", BackstageConstants.CheckInTypes.EVENT_CHECK_IN)
                } else {
                    intent.putExtra("from", BackstageConstants.CheckInTypes.PARTICIPANT_CHECK_IN)
                }
                activity.startActivityForResult(intent, BackstageConstants.Codes.BARCODE_SCANNER)
            }

            // The scan button is already configured, so returning here leaves only the scan slot
            // for non-attendee roles.
            if (module.value != BackstageConstants.EventModules.ATTENDEE) {
                binding.Button2.visibility = View.GONE
                binding.Button3.visibility = View.GONE
                return
            }

            checkInModeButton(
                button2,
                button2Image,
                button2Text,
                R.drawable.add_new_profile,
                R.string.add_new_attendee,
                showAddNewAttendee()
            ) {
                ActivityCommonsUtil.transitionToCheckInNewAttendee(activity)
            }
            checkInModeButton(
                button3,
                button3Image,
                button3Text,
                R.drawable.enter_kiosk,
                R.string.launch_kiosk,
                EventService.getIsCheckInEnabledForEvent()
            ) {
                val kioskIntent = KioskActivity.createKioskLaunchIntent(context, eventId)
                OrganizerApplication.database.updateKioskLaunched(eventId, true)
                context.startActivity(kioskIntent)
            }
        } else {
            // Without kiosk, the scan button moves to slot 2 and add attendee to slot 3, leaving
            // slot 1 unused.
            binding.Button1.visibility = View.GONE

            button2 = binding.Button2
            button2Image = binding.Button2Image
            button2Text = binding.Button2Text

            checkInModeButton(
                button2,
                button2Image,
                button2Text,
                R.drawable.ic_rounded_scan,
                R.string.scan_qr_mode,
                EventService.getIsCheckInEnabledForEvent()
            ) {
                val intent = Intent(activity, AttendeeBarcodeScannerActivity::class.java)
                // Here the "from" extra is set only for non-attendee roles. The attendee role
                // starts the scanner with no "from" extra.
                if (module.value != BackstageConstants.EventModules.ATTENDEE) {
                    intent.putExtra("from", BackstageConstants.CheckInTypes.PARTICIPANT_CHECK_IN)
                }
                activity.startActivityForResult(intent, BackstageConstants.Codes.BARCODE_SCANNER)
            }

            if (module.value != BackstageConstants.EventModules.ATTENDEE) {
                binding.Button3.visibility = View.GONE
                return
            }
            binding.Button3.visibility = View.VISIBLE

            // setMargins takes pixels, so 16 is 16 px on every side, not 16 dp.
            val params = binding.Button2.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(16, 16, 16, 16)
            binding.Button2.layoutParams = params

            button3 = binding.Button3
            button3Image = binding.Button3Image
            button3Text = binding.Button3Text
            checkInModeButton(
                button3,
                button3Image,
                button3Text,
                R.drawable.add_new_profile,
                R.string.add_new_attendee,
                showAddNewAttendee()
            ) {
                ActivityCommonsUtil.transitionToCheckInNewAttendee(activity)
            }
        }
    }

    /**
     * Needs non-null button, image and text views. It throws if any is null, which cannot happen
     * because every caller passes binding views.
     */
    private fun checkInModeButton(
        button: View?, imageView: ImageView?, textView: TextView?,
        imageResId: Int,
        textResId: Int,
        isEnable: Boolean,
        onClickAction: () -> Unit,
    ) {
        // Enablement is applied before the listener is set. The same View is reconfigured each
        // time the layout is rebuilt, and the new listener replaces the old one.
        if (isEnable) {
            enableButton(button!!)
        } else {
            disableButton(button!!)
        }

        imageView!!.setImageResource(imageResId)
        textView!!.text = getString(textResId)
        button.setOnClickListener {
            // Runs the action only when the alpha is exactly 1f, the value enableButton sets.
            // Disabled buttons at 0.5 ignore taps even if clicks reach them.
            if (button.alpha == 1f) {
                onClickAction.invoke()
            }
        }
    }

    /**
     * True only when EventService allows adding attendees and the current role is ATTENDEE.
     */
    private fun showAddNewAttendee() =
        EventService.getShouldAddNewAttendee() && module.value == BackstageConstants.EventModules.ATTENDEE

    // Kiosk Code

    override fun onResume() {
        // Registers this fragment again on every resume, because onPause clears the listener.
        // Attendee updates therefore reach it only while it is resumed.
        EventService.setUpdateAttendeeListener(this)
        super.onResume()
    }

    /**
     * Clears the shared listener so EventService stops calling this fragment while it is paused.
     */
    override fun onPause() {
        super.onPause()
        EventService.setUpdateAttendeeListener(null)
    }

    override fun onStop() {
        super.onStop()
    }

    private fun setupSettingsButton() {
        binding.eventCheckInFooter.checkInSettingsModeBtn.setOnClickListener {
            navigateToCheckInSettings()
        }
    }

    private fun navigateToCheckInSettings() {
        val intent = Intent(requireContext(), CheckInSettingsActivity::class.java)
        startActivity(intent)
    }


    /**
     * Posted to the UI thread because the roles sheet may call back from elsewhere. It updates the
     * role, view model, buttons and header, in that order.
     */
    override fun onRoleChange(moduleDetail: RoleDetail) {
        activity?.runOnUiThread {
            this.moduleDetail = moduleDetail
            module = MutableStateFlow(moduleDetail.module)
            binding.viewModel?.onRoleChangeChanged(module.value)
            checkInModeLayout()
            // Falls back to EventService's event if this fragment's event field is still null.
            // With neither, the header update is skipped.
            updateDateUI(event ?: EventService.getEvent() ?: return@runOnUiThread)
        }
    }
}
