/*
 * Shows the attendees of one session of the current event, lets staff filter them by check-in
 * state and search them, and lets them check attendees in or out or register them for the session.
 * Setup reads the session id and flags from the intent, builds a first list from the attendees
 * held by EventService, then replaces it when SessionApiManager returns the session's
 * registrations. Every list change goes through onAttendeeStatusFilterChanged, which takes
 * totalAttendeeList, or filteredAttendeeList while a search is active, and hands the chosen subset
 * to refreshAttendeeList. The activity registers itself with EventService as the session check-in
 * listener, and onAttendeeStatusChanged then redraws or drops the affected row.
 * selectedAttendeeStatus, searchString and the three attendee lists are shared state that almost
 * every method reads.
 */
package com.zoho.backstage.organizer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AttendeeStatusFilter.ALL
import com.zoho.backstage.organizer.activity.AttendeeStatusFilter.CHECKED_IN
import com.zoho.backstage.organizer.activity.AttendeeStatusFilter.EXPECTED_ATTENDEES
import com.zoho.backstage.organizer.activity.AttendeeStatusFilter.UNATTENDED
import com.zoho.backstage.organizer.activity.AttendeeStatusFilter.YET_TO_CHECK_IN
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.apiManager.SessionApiManager
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivitySessionAttendeesBinding
import com.zoho.backstage.organizer.fragment.BottomSheetMenuFragment
import com.zoho.backstage.organizer.fragment.SessionAttendeeSearchFragment
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.model.AttendeeMeta
import com.zoho.backstage.organizer.model.EventDetailsResponse
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.SessionCheckInResponse
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.PexUtil
import com.zoho.backstage.organizer.util.inflater
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible
import com.zoho.backstage.organizer.view.AvatarView
import com.zoho.backstage.organizer.viewModel.SessionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SessionAttendeesActivity: BaseAppCompatActivity(), SessionAttendeeStatusChangeListener,
    CheckInTypeListener {

    /**
     * Inflated lazily on first access; contentView hands its root to the base activity, so the
     * layout exists as soon as either property is read.
     */
    private val binding by lazy { ActivitySessionAttendeesBinding.inflate(inflater) }
    override val contentView: ConstraintLayout by lazy { binding.root }

    /**
     * Filter chip in effect; it picks the subset refreshAttendeeList shows and the rows
     * updateAttendeeTile removes. It starts as ALL, is seeded from the intent, and can be
     * overridden by initSessionAttendeeActivity and loadAttendeeTypes when the chosen value does
     * not fit the session.
     */
    private var selectedAttendeeStatus = ALL
    /**
     * Session being shown; an empty value makes initSessionAttendeeActivity leave the screen
     * through onBackPressed.
     */
    var sessionId = ""
    val eoDatabase = OrganizerApplication.database
    /**
     * While this is non-empty, every filter reads filteredAttendeeList (the search hits) instead
     * of totalAttendeeList, and the empty state switches to the search wording and icon.
     */
    var searchString = ""

    var isCheckInEnabled = false
    var isEventStarted = false
    var isSessionRegistrationEnabled = false
    private lateinit var attendeeStatusAdapter : ListViewAdapter<AttendeeStatusFilter>
    /**
     * Number of attendees marked as registered, recomputed after registrations load and on every
     * status callback.
     */
    var registeredAttendeeCount: Int = 0
    /**
     * Set only when EventService has attendee meta, so it stays 0 otherwise.
     */
    var totalAttendeeCount: Int = 0
    private var attendeeListViewAdapter : ListViewAdapter<SessionAttendee>? = null
    /**
     * totalAttendeeList holds every attendee with a status other than 0 and issueTicket set;
     * filteredAttendeeList holds the subset matching the submitted query.
     */
    var registeredAttendeeList = mutableListOf<SessionAttendee>()
    var totalAttendeeList = mutableListOf<SessionAttendee>()
    var filteredAttendeeList = mutableListOf<SessionAttendee>()
    /**
     * Starts true until initSessionAttendeeActivity derives it from the session's ticket class
     * type.
     */
    var isPaidSession = true
    var isSearchAndRegister = false
    var isFromCheckIn = true
    /**
     * When true, resetData also reloads the event's session check-ins from the API.
     */
    var isRefreshing = false
    /**
     * True while the search-and-register fragment is in the frame layout; onBackPressed uses it to
     * close the fragment and reload instead of leaving.
     */
    var isSessionAttendeeRegisterFragmentOpen = false
    /**
     * Guards against stacking a second session picker while one is already showing.
     */
    private var isShowSessionBSOpen = false

    /**
     * Empties the search and all three lists before a reload; initSessionAttendeeActivity calls it
     * first, so a reload after a back press or a new intent never keeps rows or counts from the
     * previous session.
     */
    private fun resetData(){
        searchString = ""
        totalAttendeeCount = 0
        registeredAttendeeCount = 0
        totalAttendeeList.clear()
        registeredAttendeeList.clear()
        filteredAttendeeList.clear()
        // Clears the visible query text without submitting it, keeping the field in step with the
        // emptied searchString.
        binding.activitySessionAttendeeSearchView.setQuery("", false)
        if (isRefreshing) {
            loadSessionCheckIns()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup lives in setupSessionAttendeesActivity so onNewIntent can repeat it with a
        // newer intent.
        setupSessionAttendeesActivity(intent)
    }

    private fun setupSessionAttendeesActivity(intent: Intent) {
        // The extra is matched against localized labels; a missing or unknown value becomes ALL.
        selectedAttendeeStatus =
            getAttendeeStatusBasedOnAttendeeStringStatus(
                intent.getStringExtra("selectedAttendeeStatus") ?: ""
            )
        isSearchAndRegister = intent.getBooleanExtra("isRegisterOpen", false)
        // Defaults to true, so callers that do not pass the flag get the full check-in view with
        // filter chips and status icons.
        isFromCheckIn = intent.getBooleanExtra("IS_FROM_CHECK_IN", true)
        val clickedOnSearch = intent.getBooleanExtra("clickedSearch", false)
        // Must run before the paid check below, because isPaidSession is only derived inside
        // initSessionAttendeeActivity.
        initSessionAttendeeActivity(intent = intent)
        // Only free sessions opened with the register flag go straight to the search-and-register
        // fragment.
        if (!isPaidSession && isSearchAndRegister) {
            openFragment()
        }
        binding.activitySessionAttendeeSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Submitting keeps only attendees whose name, email, company, order id or ticket id
            // contains the query, ignoring case; null fields never match. For example the query
            // "ann" keeps an attendee named "Joanne" and drops one named "Bob" whose other fields
            // lack it.
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.activitySessionAttendeeSearchView.clearFocus()
                query?.let {
                    // An empty submit is ignored, so the previous results stay on screen.
                    if (it.isNotEmpty()) {
                        searchString = it
                        filteredAttendeeList.clear()
                        val filteredSessionAttendees =
                            totalAttendeeList.filter { sessionAttendee ->
                                listOf(sessionAttendee.attendee.name,
                                    sessionAttendee.attendee.email,
                                    sessionAttendee.attendee.company,
                                    sessionAttendee.attendee.orderId,
                                    sessionAttendee.attendee.ticketId).any { str ->
                                    str?.contains(it, true) ?: false
                                }
                            }
                        filteredAttendeeList.addAll(filteredSessionAttendees)
                        // Reapplies the current filter chip on top of the search hits.
                        onAttendeeStatusFilterChanged(selectedAttendeeStatus)
                    }
                }
                // Returning false leaves SearchView's own submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only clearing the field resets the search; typing alone does not filter until
                // the query is submitted.
                if (newText.isNullOrEmpty()) {
                    searchString = ""
                    filteredAttendeeList.clear()
                    onAttendeeStatusFilterChanged(selectedAttendeeStatus)
                }
                return false
            }

        })
        binding.activitySessionAttendeesScanFAB.setOnClickListener {
            // Scanning needs registration view access in the user module; a missing module or
            // access flag counts as no access and shows a toast.
            val canViewScan = EventService.userModule?.registrations?.viewAccess ?: false
            if(canViewScan) {
                // Forwards the agenda index from the launching intent, 0 when absent, together
                // with the session id, so the scanner checks attendees into this session.
                val selectedSessionIndex = intent.getIntExtra("selectedSessionIndex", 0)
                val scanIntent = Intent(this, AttendeeBarcodeScannerActivity::class.java)
                scanIntent.putExtra("from", BackstageConstants.CheckInTypes.SESSION_CHECK_IN)
                scanIntent.putExtra("selectedSessionIndex", selectedSessionIndex)
                scanIntent.putExtra("SESSION_ID", sessionId)
                startActivityForResult(scanIntent, BackstageConstants.Codes.BARCODE_SCANNER)
            }
            else{
               GeneralUtil.showToaster(this as Activity,getString(R.string.no_scan_permission))
            }
        }
        // Opening from a search tap puts focus straight into the search field.
        if (clickedOnSearch) {
            binding.activitySessionAttendeeSearchView.requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        PexUtil.resumeConnection()
    }

    /**
     * Replaces the frame layout content with a fresh search fragment and shows the container; the
     * flag is set first so a back press knows the fragment is open.
     */
    private fun openFragment() {
        runOnUiThread {
            isSessionAttendeeRegisterFragmentOpen = true
            val transaction = supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.sessionAttendeeFrameLayout,
                    SessionAttendeeSearchFragment()
                )
            safeCommitFragmentTransaction(transaction)
            animateFrameLayout(true)

        }
    }

    private fun closeFragment() {
        runOnUiThread {
            animateFrameLayout(false)
        }
    }

    /**
     * Only toggles visibility: VISIBLE when entering, GONE when leaving.
     */
    private fun animateFrameLayout(isEntering: Boolean) {
        binding.sessionAttendeeFrameLayout.visibility = if (isEntering) View.VISIBLE else View.GONE
    }

    /**
     * Three outcomes: when opened for search-and-register, the fragment is popped and the activity
     * finishes; when the register fragment was opened otherwise, it is closed and the list
     * reloaded without leaving; in every other case the session id goes back as a RESULT_OK result
     * before finishing.
     */
    override fun onBackPressed() {
        if (isSearchAndRegister) {
            supportFragmentManager.popBackStack()
            closeFragment()
            super.onBackPressed()
            return
        } else if (isSessionAttendeeRegisterFragmentOpen) {
            isSessionAttendeeRegisterFragmentOpen = false
            supportFragmentManager.popBackStack()
            closeFragment()
            // Reloads so registrations made inside the fragment show in the list.
            initSessionAttendeeActivity(intent = intent)
            return
        }
        val intent = Intent()
        intent.putExtra("SESSION_ID", sessionId)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * Precondition: the session must exist in the local database and EventService must have a
     * current event; the !! operators throw otherwise. The main loader is shown unless the caller
     * passes false.
     */
    private fun initSessionAttendeeActivity(showMainLoader: Boolean = true, intent: Intent) {
        if(showMainLoader) {
            makeMainLoaderVisible()
        }
        resetData()
        this.sessionId = intent.getStringExtra("SESSION_ID") ?: ""
        // Without a session id there is nothing to show, so the screen closes before any lookup.
        if (sessionId == "") {
            onBackPressed()
            return
        }
        val event = EventService.getEvent()
        val session = eoDatabase.getSession(sessionId)!!
        isSessionRegistrationEnabled = session.isSessionCheckInEnabled ?: false
        isCheckInEnabled = EventService.getIsCheckInEnabledForEvent()
        val eoEvent = event!!
        // Check-in enabled for the event counts as started even when its status is not RUNNING.
        isEventStarted = eoEvent.status == EventStatus.RUNNING || isCheckInEnabled
        // Paid only when the ticket class type is exactly 2; a null type counts as free.
        isPaidSession = session.ticketClassType?.let { it == 2 } ?: false
        // Outside the check-in flow, paid or registration-enabled sessions always open on the
        // expected-attendees filter; loadAttendeeTypes does not recheck the filter in this flow.
        if (!isFromCheckIn) {
            if ((isPaidSession || isSessionRegistrationEnabled)) {
                selectedAttendeeStatus = EXPECTED_ATTENDEES
            }
        }
        binding.sessionCheckInHeader.headerBackBtn.setOnClickListener { onBackPressed() }
        binding.sessionCheckInHeader.viewmodel = SessionViewModel(this, session, null)
        binding.sessionCheckInHeader.changeBtn.setOnClickListener {
            showSessionsBottomSheet(
                sessionId = sessionId
            )
        }
        binding.sessionCheckInHeader.headerBg.makeGone()
        val eSessionAttendees = EventService.getAttendeeMeta()
        // First pass built only from local data, so a list can appear before the registration call
        // returns; rows are sorted by name when there are at least two.
        totalAttendeeList.addAll(EventService.getAttendees().filter { it.status != 0 && it.issueTicket }.map {it.toSessionAttendee()})
        if (totalAttendeeList.size>1)
           totalAttendeeList.sortBy{ it.attendee.name}
        if (eSessionAttendees != null) {
            totalAttendeeCount = totalAttendeeList.size
        }
        // The order matters: loadAttendeeTypes may adjust selectedAttendeeStatus, and the success
        // callback below filters with that adjusted value.
        makeListLoaderVisible()
        loadAttendeeTypes()
        makeMainLoaderGone()
        SessionApiManager.updateAllAttendees()
        SessionApiManager.loadSessionRegistrationData(
            eoEvent.portal,
            sessionId,
            this,
            {
                // The API's session attendees replace the local list, with the same status and
                // issueTicket filter applied; a null value leaves an empty list.
                totalAttendeeList =
                    SessionApiManager.totalSessionAttendees.value
                        ?.filter { it.attendee.status != 0 && it.attendee.issueTicket }
                        ?.toMutableList() ?: mutableListOf()
                registeredAttendeeCount = totalAttendeeList.filter {
                    it.isRegistered
                }.size
                // A fresh empty adapter must exist before filtering, because refreshAttendeeList
                // does nothing while the adapter is null; runOnUiThread runs at once when already
                // on the UI thread, so the two calls keep their order there.
                loadAttendeeList()
                onAttendeeStatusFilterChanged(selectedAttendeeStatus)
                // From here EventService reports check-in and registration changes through
                // onAttendeeStatusChanged.
                EventService.setSessionCheckInsUpdateListener(this)
                if (!isPaidSession) {
                    if (isSearchAndRegister) {
                        // In the search-and-register flow openFragment placed a
                        // SessionAttendeeSearchFragment in this container, which is refreshed with
                        // the loaded registrations.
                        val fragment =
                            supportFragmentManager.findFragmentById(R.id.sessionAttendeeFrameLayout)
                        (fragment as SessionAttendeeSearchFragment).updateRegisteredAttendeeList()
                    }
                }
            },
            {
                handleError(it)
            }
        )
    }

    private fun loadAttendeeList() {
        runOnUiThread {
            // Starts empty; rows are filled by refreshAttendeeList. The adapter's own click
            // handler does nothing, and menus come from the listener set in bindAttendeeTile.
            attendeeListViewAdapter = ListViewAdapter(
                layoutId = R.layout.attendee_tile,
                listItems = arrayListOf(),
                bindItem = { attendee, _, tileView -> bindAttendeeTile(attendee, tileView) },
                clickListener = { attendee, _ -> onAttendeeTileClick(attendee) },
                filterItems = { _, _ -> emptyList() },
                hasStableIds = true
            )
            binding.activitySessionAttendeesListRv.adapter = attendeeListViewAdapter
        }
    }

    /**
     * Builds the filter chips for the session. From check-in, a free session without registration
     * gets ALL, CHECKED_IN and YET_TO_CHECK_IN; with registration enabled, EXPECTED_ATTENDEES
     * replaces ALL; a paid session without registration gets only CHECKED_IN and YET_TO_CHECK_IN.
     * Once the event is completed and has an end date, UNATTENDED takes the place of
     * YET_TO_CHECK_IN.
     */
    private fun loadAttendeeTypes() {
        runOnUiThread {
            val attendeeStatusList = arrayListOf<AttendeeStatusFilter>()
            if(isFromCheckIn) {
                if (!isPaidSession && !isSessionRegistrationEnabled)
                    attendeeStatusList.add(ALL)
                if (isSessionRegistrationEnabled) {
                    attendeeStatusList.add(EXPECTED_ATTENDEES)
                }
                attendeeStatusList.add(CHECKED_IN)
                val event = EventService.getEvent()!!
                if (event.endDate != null && event.status == EventStatus.COMPLETED) {
                    attendeeStatusList.add(UNATTENDED)
                    // A request for yet-to-check-in carries over to UNATTENDED once the event has
                    // ended.
                    if (selectedAttendeeStatus == YET_TO_CHECK_IN) {
                        selectedAttendeeStatus = UNATTENDED
                    }
                } else {
                    attendeeStatusList.add(YET_TO_CHECK_IN)
                }
            } else {
                binding.activitySessionAttendeesStatusRv.makeGone()
            }
            if (isFromCheckIn) {
                // A filter that is not offered falls back to the first chip; for example ALL on a
                // paid session becomes CHECKED_IN.
                if (!attendeeStatusList.contains(selectedAttendeeStatus)) {
                    selectedAttendeeStatus = attendeeStatusList[0]
                }
            }

            this.attendeeStatusAdapter = ListViewAdapter(
                layoutId = R.layout.item_event_type,
                listItems = attendeeStatusList,
                bindItem = { attendeeStatus, _, tileView -> bindAttendeeStatus(attendeeStatus, tileView) },
                clickListener = { attendeeStatus, _ -> onAttendeeStatusClick(attendeeStatus) },
                filterItems = { _, _ -> emptyList() }
            )

            binding.activitySessionAttendeesStatusRv?.adapter = this.attendeeStatusAdapter
            // Brings the selected chip into view when the row is wider than the screen.
            binding.activitySessionAttendeesStatusRv.scrollToPosition(attendeeStatusAdapter.getItemIdx(selectedAttendeeStatus))
        }
    }

    private fun scrollToAttendeeStatus(
        selectedAttendeeStatus: AttendeeStatusFilter) {
        if (binding.activitySessionAttendeesStatusRv != null) {
            val idx = attendeeStatusAdapter.getItemIdx(selectedAttendeeStatus)
            binding.activitySessionAttendeesStatusRv?.scrollToPosition(idx)
        }
    }

    private fun onAttendeeStatusClick(attendeeStatus: AttendeeStatusFilter) {
        // Tapping the chip that is already selected returns early, so the list is not rebuilt.
        selectedAttendeeStatus = if (selectedAttendeeStatus != attendeeStatus) attendeeStatus else return
        onAttendeeStatusFilterChanged(attendeeStatus)
        try {
            // Redraws every chip so the old selection loses its highlight.
            attendeeStatusAdapter.notifyDataSetChanged()
        }
        catch(e: IllegalArgumentException){
            e.printStackTrace()
        }
    }


    /**
     * Every chip is first reset to the unselected look because recycled views can carry the
     * selected style; only the matching chip then gets the selected background, colour and medium
     * typeface.
     */
    private fun bindAttendeeStatus(attendeeStatus: AttendeeStatusFilter, itemView: View) {
        val statusNameTv = itemView.findViewById<TextView>(R.id.item_event_type_name_tv)
        statusNameTv.text = getStringOnAttendeeStatusFilter(attendeeStatus)
        statusNameTv.background = getDrawable(R.drawable.event_type_unselected)
        statusNameTv.setTextColor(ContextCompat.getColor(OrganizerApplication.context, R.color.shuttle_grey))
        statusNameTv.typeface = GeneralUtil.getNormalTypeface(this@SessionAttendeesActivity)
        if (selectedAttendeeStatus == attendeeStatus) {
            statusNameTv.background = getDrawable(R.drawable.event_type_selected)
            statusNameTv.setTextColor(ContextCompat.getColor(OrganizerApplication.context, R.color.royal_blue))
            statusNameTv.typeface = GeneralUtil.getMediumTypeface(this@SessionAttendeesActivity)
        }
    }

    /**
     * Fills one attendee row; the check-in state is read from EventService for this session rather
     * than from the row's own flags.
     */
    private fun bindAttendeeTile(attendee : SessionAttendee, itemView: View) {
        val attendeeAvatar = itemView.findViewById<AvatarView>(R.id.attendeeAvatar)
        val attendeeName = itemView.findViewById<TextView>(R.id.attendeeName)
        val email = itemView.findViewById<TextView>(R.id.attendeeEmail)
        val attendeeIcon = itemView.findViewById<ImageView>(R.id.attendeeCheckInIcon)
        val menuBtn = itemView.findViewById<ImageView>(R.id.attendeeMenu)
        val attendeeTileLayout = itemView.findViewById<ViewGroup>(R.id.attendeeTileLayout)
        val paymentPending = itemView.findViewById<TextView>(R.id.attendeePaymentPendingTv)

        menuBtn.makeGone()

        val isCurrentlyCheckedIn = EventService.getIsAttendeeCurrentlyCheckedInForSession(attendee.attendee.id, sessionId)
        val isCheckedInYet = EventService.getIsAttendeeCheckedInYetForSession(attendee.attendee.id, sessionId)
        val isRegistered = EventService.getIsAttendeeRegisteredForSession(attendee.attendee.id, sessionId)

        attendeeName.text = attendee.attendee.name
        email.text = attendee.attendee.email
        attendeeAvatar.setAvatar(attendee.attendee)

        // The pending-payment label hides only when payment is paid and a ticket is issued.
        if (attendee.attendee.paymentDetails.isPaymentPaid && attendee.attendee.issueTicket) {
            paymentPending.visibility = View.GONE
        } else {
            paymentPending.visibility = View.VISIBLE
        }

        // Outside the check-in flow a row shows identity and payment only, with no status icon or
        // menu.
        if (!isFromCheckIn) {
            return
        }

        val isAttended = EventService.getIsAttendeeAttendedForSession(attendee.attendee.id, sessionId)
        attendeeIcon.visibility = View.VISIBLE

        // Icon choice: an attended attendee shows checked in or checked out by current state.
        // Without session registration, the icon shows checked in, yet to check in, or checked
        // out. With registration, status 0 shows the cancelled icon, a registered attendee shows
        // yet to check in, and anyone else gets the hidden icon.
        if (isAttended) {
            if (isCurrentlyCheckedIn) {
                attendeeIcon.setImageDrawable(resources.getDrawable(R.drawable.checked_in_color_indicator))
            } else {
                attendeeIcon.setImageDrawable(resources.getDrawable(R.drawable.checked_out_color_indicator))
            }
        } else {
            if (!isSessionRegistrationEnabled) {
                if (isCurrentlyCheckedIn) {
                    attendeeIcon.setImageDrawable(resources.getDrawable(R.drawable.checked_in_color_indicator))
                } else if (!isCheckedInYet) {
                    attendeeIcon.setImageDrawable(resources.getDrawable(R.drawable.yet_to_checkin_color_indicator))
                } else {
                    attendeeIcon.setImageDrawable(resources.getDrawable(R.drawable.checked_out_color_indicator))
                }
            } else {
                if (attendee.attendee.status == 0) {
                    attendeeIcon.setImageDrawable(resources.getDrawable(R.drawable.cancelled_color_indicator))
                } else if (isRegistered) {
                    attendeeIcon.setImageDrawable(resources.getDrawable(R.drawable.yet_to_checkin_color_indicator))
                } else {
                    // not registered for the session: keep the icon's space but hide it
                    attendeeIcon.visibility = View.INVISIBLE
                }
            }
        }

        var canShowMenu = false
        val menuOptionList = mutableListOf<String>()
        // A menu is built when check-in is enabled and the attendee has paid or has a ticket, or
        // when the attendee is currently checked in.
        if ((isCheckInEnabled && (attendee.attendee.paymentDetails.isPaymentPaid  || attendee.attendee.issueTicket)) || isCurrentlyCheckedIn){
            // once the event has started, offer check-in / check-out;
            // before that, only offer registering and checking out
            if (isEventStarted) {
                // Worked case: started event, registration enabled, attendee neither attended nor
                // registered gives "register and check in"; the same attendee already registered
                // gives "check in". Before the start, an unregistered attendee who is currently
                // checked in gets both "register" and "check out".
                if(!attendee.isAttended && isSessionRegistrationEnabled) {
                    if (attendee.isRegistered) {
                        menuOptionList.add(getString(R.string.check_in))
                    } else {
                        menuOptionList.add(getString(R.string.register_and_check_in))
                    }
                } else {
                    if (isCurrentlyCheckedIn) {
                        menuOptionList.add(getString(R.string.check_out))
                    } else {
                        menuOptionList.add(getString(R.string.check_in))
                    }
                }
            } else {
                if (!attendee.isRegistered) {
                    menuOptionList.add(getString(R.string.register))
                }
                if (isCurrentlyCheckedIn) {
                    menuOptionList.add(getString(R.string.check_out))
                }
            }
            val menuInterfaceListener: BottomSheetMenuFragment.MenuInterface =
                object : BottomSheetMenuFragment.MenuInterface {
                    override fun onMenuItemClicked(menuItem: String) {
                        // Options are matched by their localized label text, so the labels added
                        // above and the ones compared here must come from the same string
                        // resources.
                        if (menuItem == getString(R.string.check_in)) {
                            checkInAttendeeForSession(attendee.attendee.id, true)
                        } else if (menuItem == getString(R.string.check_out)) {
                            checkInAttendeeForSession(attendee.attendee.id, false)
                        } else if (menuItem == getString(R.string.register_and_check_in)) {
                            checkInAndRegisterAttendees(attendee.attendee.id)
                        } else if(menuItem == getString(R.string.register)) {
                            registerAttendees(attendee.attendee.id)
                        }
                        binding.activitySessionAttendeeSearchView.clearFocus()
                    }
                }
            // only make the tile clickable when there are menu options to show
            if (menuOptionList.isNotEmpty()) {
                attendeeTileLayout.setOnClickListener {
                    // canShowMenu is captured by reference and set to true right after the
                    // listener is attached, so every tap reaches the sheet.
                    if (canShowMenu)
                        BottomSheetMenuFragment(
                            ArrayList(menuOptionList),
                            menuInterfaceListener
                        ).show(supportFragmentManager, "menuShower")
                }
                canShowMenu = true

            }
        }
    }

    /**
     * Uses the singular string for exactly one attendee and the formatted plural string otherwise,
     * including 0.
     */
    private fun updateAttendeeCount(attendeeCount: Int) {
        runOnUiThread {
            binding.commonFilterSizeCountTv.text =
                if (attendeeCount == 1) {
                    getString(R.string.total_attendee_count_one)
                } else {
                    getString(
                        R.string.total_attendee_count,
                        attendeeCount
                    )
                }
        }
    }

    /**
     * Loads the session's registrations and marks matching attendees in totalAttendeeList as
     * registered, copying their checked-in and attended flags; registrations with no matching
     * attendee are skipped. It then rebuilds the adapter, reapplies the filter and registers the
     * listener before calling onSuccessImpl. Offline, it only shows a toast and neither callback
     * runs.
     */
    private fun loadSessionRegistrationData(
        portalId: Long,
        sessionId: String,
        onSuccessImpl: () -> Unit,
        onErrorImpl: (Throwable) -> Unit
    ) {
        if (NetworkUtil.isNetworkAvailable()) {
            val disp =
                OrganizerApplication.apiService.getSessionRegistrations(
                    portalId, sessionId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { response: SessionCheckInResponse ->
                        val sessionRegistrations = response.sessionRegistrations
                        if (!sessionRegistrations.isNullOrEmpty()) {
                            EventService.setSessionRegistrationList(sessionRegistrations)
                            // mark the matching session attendees as registered
                            for (sessionRegistration in sessionRegistrations) {
                                totalAttendeeList.firstOrNull { it.attendee.id == sessionRegistration.attendee }
                                    ?.also {
                                        it.isCheckedIn = sessionRegistration.isCheckedIn
                                        it.isRegistered = true
                                        it.isAttended = sessionRegistration.isAttended
                                    }
                            }
                        }
                        registeredAttendeeCount = totalAttendeeList.filter {
                            it.isRegistered
                        }.size
                        loadAttendeeList()
                        onAttendeeStatusFilterChanged(selectedAttendeeStatus)
                        EventService.setSessionCheckInsUpdateListener(this)
                        onSuccessImpl()
                    }
                    .doOnError { error ->
                        onErrorImpl(error)
                    }
                    .subscribe()
            // The subscription is handed to the current foreground activity for disposal, if one
            // exists.
            OrganizerApplication.context.getCurrentActivity()?.dispose(disp)
        } else {
            GeneralUtil.showToaster(this,getString(R.string.no_internet_connection))
        }
    }

    /**
     * Each branch starts from the search hits while a query is active and from the full list
     * otherwise. YET_TO_CHECK_IN and UNATTENDED share one rule: not yet checked in, and also
     * registered when session registration is enabled. For example, with registration on, an
     * unregistered attendee who never checked in appears under neither.
     */
    private fun onAttendeeStatusFilterChanged(statusFilter: AttendeeStatusFilter) {
        when (statusFilter) {
            ALL -> {
                val attendees =
                    if (searchString.isNotEmpty()) filteredAttendeeList else totalAttendeeList
                val filteredSessionAttendeeList = attendees
                refreshAttendeeList(filteredSessionAttendeeList,statusFilter)
            }
            EXPECTED_ATTENDEES -> {
                val attendees =
                    if (searchString.isNotEmpty()) filteredAttendeeList else totalAttendeeList
                val filteredSessionAttendeeList = attendees.filter {
                    (it.isRegistered)
                }
                refreshAttendeeList(filteredSessionAttendeeList,statusFilter)
            }
            YET_TO_CHECK_IN, UNATTENDED-> {
                val attendees =
                    if (searchString.isNotEmpty()) filteredAttendeeList else totalAttendeeList
                val filteredSessionAttendeeList =
                    attendees.filter {
                        (!isSessionRegistrationEnabled || it.isRegistered) && !EventService.getIsAttendeeCheckedInYetForSession(
                            it.attendee.id,
                            sessionId
                        )
                    }
                refreshAttendeeList(filteredSessionAttendeeList,statusFilter)
            }
            CHECKED_IN -> {
                val attendees =
                    if (searchString.isNotEmpty()) filteredAttendeeList else totalAttendeeList
                val filteredSessionAttendeeList =
                    attendees.filter { EventService.getIsAttendeeCheckedInYetForSession(it.attendee.id, sessionId) }
                refreshAttendeeList(filteredSessionAttendeeList,statusFilter)
            }
        }
    }

    /**
     * No-op until loadAttendeeList has created the adapter. The count and the empty state follow
     * the list passed in, while the rows themselves are added sorted by name.
     */
    private fun refreshAttendeeList(attendeeList: List<SessionAttendee>, stausFilter: AttendeeStatusFilter) {
        runOnUiThread {
            if (attendeeListViewAdapter != null) {
                makeListLoaderVisible()
                attendeeListViewAdapter!!.clearAllItems()
                binding.activitySessionAttendeesListRv.post {
                    // Added in a post after the clear, so the rows arrive on a later pass of the
                    // main loop rather than in the same call.
                    attendeeListViewAdapter!!.addItems(attendeeList.sortedBy { session -> session.attendee.name })
                }
                makeMainLoaderGone()
                makeListLoaderGone()
                if (attendeeList.isEmpty()) {
                    changeEmptyState(stausFilter)
                    binding.commonFilterSizeCountTv.visibility = View.GONE
                } else {
                    updateAttendeeCount(attendeeList.size)
                    binding.commonFilterSizeCountTv.visibility = View.VISIBLE
                    binding.activitySessionAttendeesListCountLayout.commonFilterView.visibility = View.VISIBLE
                    binding.activitySessionAttendeeSearchView.makeVisible()
                    binding.activitySessionAttendeesListRv.makeVisible()
                    binding.sessionAttendeeEmptyStateView.makeGone()
                }
            }
        }
    }

    /**
     * Picks the search icon and wording while a query is active, the attendee icon and filter
     * wording otherwise.
     */
    private fun changeEmptyState(statusFilter: AttendeeStatusFilter) {
        binding.sessionAttendeeEmptyStateView.showEmptyIcon(
            if (searchString != "") ContextCompat.getDrawable(
                this,
                R.drawable.ic_search_empty
            ) else ContextCompat.getDrawable(
                this,
                R.drawable.ic_attendees_empty
            )
        )
        val title =
            getSessionEmptyStateTitle(statusFilter, searchString != "")
        val message =
            getSessionEmptyStateSubTitle(statusFilter, searchString != "")
        binding.sessionAttendeeEmptyStateView.onChange(title, message)
        binding.sessionAttendeeEmptyStateView.makeVisible()
        // The search field hides only when the session has no attendees at all, so an empty filter
        // or search result still lets the user change the query.
        if (totalAttendeeList.size <= 0) {
            binding.activitySessionAttendeeSearchView.makeGone()
        }
        binding.activitySessionAttendeesListRv.visibility = View.INVISIBLE
        binding.commonFilterSizeCountTv.text = ""
        binding.activitySessionAttendeesListCountLayout.commonFilterView.makeGone()
    }

    /**
     * A search with no results gets one generic title whatever the filter; otherwise the title
     * depends on the filter, with UNATTENDED sharing the yet-to-check-in text.
     */
    private fun getSessionEmptyStateTitle(statusFilter: AttendeeStatusFilter, isSearching: Boolean): String {
        val emptyState = if (isSearching) {
            getString(R.string.attendee_not_found)
        } else when(statusFilter) {
            ALL -> getString(R.string.label_empty_sessionCheckIn_participants_all_title)
            EXPECTED_ATTENDEES -> getString(R.string.label_empty_sessionCheckIn_participants_expected_title)
            YET_TO_CHECK_IN, UNATTENDED -> getString(R.string.label_empty_sessionCheckIn_participants_yet_to_check_in_title)
            CHECKED_IN -> getString(R.string.label_empty_sessionCheckIn_participants_attended_title)
        }
        return emptyState
    }

    private fun getSessionEmptyStateSubTitle(statusFilter: AttendeeStatusFilter, isSearching: Boolean): String {
        val emptyState = if (isSearching) {
            getString(R.string.try_rewordig)
        }
        else when(statusFilter)
        {
            ALL -> getString(R.string.label_empty_sessionCheckIn_participants_all_subtitle)
            EXPECTED_ATTENDEES -> getString(R.string.label_empty_sessionCheckIn_participants_expected_subtitle)
            YET_TO_CHECK_IN, UNATTENDED-> getString(R.string.label_empty_sessionCheckIn_participants_yet_to_check_in_subtitle)
            CHECKED_IN -> getString(R.string.label_empty_sessionCheckIn_participants_attended_subtitle)
        }
        return emptyState
    }

    /**
     * The main loader hides the whole content group, for the first load; the list loader below
     * covers only the list area during a refresh.
     */
    private fun makeMainLoaderVisible() {
        runOnUiThread {
            binding.sessionAttendeeMainSpinnerLayout.makeVisible()
            binding.sessionAttendeeGroupView.visibility = View.INVISIBLE
            binding.sessionAttendeeEmptyStateView.makeGone()
        }
    }

    private fun makeMainLoaderGone() {
        runOnUiThread {
            binding.sessionAttendeeMainSpinnerLayout.makeGone()
            binding.sessionAttendeeGroupView.makeVisible()
        }
    }

    private fun makeListLoaderVisible() {
        runOnUiThread {
            binding.sessionAttendeeListSpinnerLayout.makeVisible()
            binding.activitySessionAttendeesListRv.visibility = View.INVISIBLE
            binding.sessionAttendeeEmptyStateView.makeGone()
            binding.activitySessionAttendeesListCountLayout.commonFilterView.makeGone()
        }
    }

    private fun makeListLoaderGone() {
        runOnUiThread {
            binding.sessionAttendeeListSpinnerLayout.makeGone()
            binding.activitySessionAttendeesListRv.makeVisible()
            binding.activitySessionAttendeesListCountLayout.commonFilterView.visibility = View.VISIBLE
        }
    }

    private fun getStringOnAttendeeStatusFilter(attendeeStatusFilter: AttendeeStatusFilter): String {
        return when (attendeeStatusFilter) {
            ALL -> getString(R.string.all)
            EXPECTED_ATTENDEES -> getString(R.string.expected_attendee)
            YET_TO_CHECK_IN -> getString(R.string.yet_to_check_in)
            UNATTENDED -> getString(R.string.unattended)
            CHECKED_IN -> getString(R.string.checked_in)
        }
    }

    /**
     * Reverse of getStringOnAttendeeStatusFilter over localized labels: "checked out" also maps to
     * CHECKED_IN, and any other text, an empty string included, maps to ALL.
     */
    fun getAttendeeStatusBasedOnAttendeeStringStatus(status: String): AttendeeStatusFilter {
        return when {
            status == getString(R.string.checked_in) -> CHECKED_IN
            status == getString(R.string.checked_out) -> CHECKED_IN
            status == getString(R.string.yet_to_check_in) -> YET_TO_CHECK_IN
            status == getString(R.string.expected_attendee) -> EXPECTED_ATTENDEES
            else -> ALL
        }
    }

    /**
     * Registers the attendee and checks them in with one call. Success needs at least one
     * registration in the response; check-ins are stored only when present. Otherwise handleError
     * runs, which shows nothing when the response arrived without an error.
     */
    private fun checkInAndRegisterAttendees(attendeeIds: String) {
        val sessionId = sessionId
        val event = EventService.getEvent()
        // Requires a current event; the !! throws when EventService has none.
        val eventId = event?.id!!
        val portalId = event!!.portal
        if (NetworkUtil.isNetworkAvailable()) {
            OrganizerApplication.apiService
                .checkInNewRegistrations(
                    portalId = portalId,
                    sessionId = sessionId,
                    eventId = eventId,
                    attendeeIds = attendeeIds
                ).subscribe()
            { response: SessionCheckInResponse?, error: Throwable? ->
                if (response != null && response.sessionRegistrations.isNotEmpty()) {
                    EventService.updateSessionRegistrationList(response.sessionRegistrations)
                    GeneralUtil.showToaster(this as Activity,getString(R.string.attendee_registered_checkin_success))
                    if (response.sessionCheckIns.isNotEmpty()) {
                        EventService.updateSessionCheckInList(response.sessionCheckIns)
                    }
                } else {
                    handleError(error)
                }
            }.also {
                OrganizerApplication.context.getCurrentActivity()?.dispose(it)
            }
        } else {
            GeneralUtil.showToaster(this,getString(R.string.no_internet_connection))
        }
    }

    /**
     * Registers without checking in; check-ins in the response are still stored when present. A
     * response without registrations goes to handleError.
     */
    private fun registerAttendees(attendeeIds: String) {
        val sessionId = sessionId
        val event = EventService.getEvent()
        val eventId = event?.id!!
        val portalId = event!!.portal
        if (NetworkUtil.isNetworkAvailable()) {
            OrganizerApplication.apiService
                .registerAttendeeForSession(
                    portalId = portalId,
                    sessionId = sessionId,
                    eventId = eventId,
                    attendeeIds = attendeeIds
                ).subscribe()
            { response: SessionCheckInResponse?, error: Throwable? ->
                if (response != null && response.sessionRegistrations.isNotEmpty()) {
                    EventService.updateSessionRegistrationList(response.sessionRegistrations)
                    if (!response.sessionCheckIns.isNullOrEmpty()) {
                        EventService.updateSessionCheckInList(response.sessionCheckIns)
                    }
                    GeneralUtil.showToaster(this as Activity,getString(R.string.attendee_registered_success))
                } else {
                    handleError(error)
                }
            }.also {
                OrganizerApplication.context.getCurrentActivity()?.dispose(it)
            }
        } else {
            GeneralUtil.showToaster(this,getString(R.string.no_internet_connection))
        }
    }

    /**
     * Posts to the UI thread; a null throwable, such as a response that arrived but held no data,
     * is ignored.
     */
    private fun handleError(throwable: Throwable?) {
        runOnUiThread {
            throwable?.let {
                GeneralUtil.handleError(binding.sessionAttendeeParentLayout, this, it)
            }
        }
    }

    /**
     * Sends a check-in when isCheckIn is true and a check-out otherwise. The response must carry
     * at least one check-in record; the toast is picked from this attendee's record: an in time
     * with no out time means checked in, anything else checked out. If the attendee is missing
     * from the response, nothing is stored and no toast shows.
     */
    private fun checkInAttendeeForSession(attendeeId: String, isCheckIn: Boolean) {
        val sessionId = sessionId
        val event = EventService.getEvent()
        val eventId = event?.id!!
        val portalId = event!!.portal
        if (NetworkUtil.isNetworkAvailable()) {
            OrganizerApplication.apiService
                .checkInAttendeeForSession(
                    portalId = portalId,
                    sessionId = sessionId,
                    eventId = eventId,
                    isCheckIn = isCheckIn,
                    attendeeId = attendeeId
                ).subscribe()
            { response: SessionCheckInResponse?, error: Throwable? ->
                if (response != null && response.sessionCheckIns != null && response.sessionCheckIns.isNotEmpty()) {
                    if (response.sessionRegistrations != null && response.sessionRegistrations.isNotEmpty()) {
                        EventService.updateSessionRegistrationList(response.sessionRegistrations)
                    }
                    val sessionCheckIn = response.sessionCheckIns.firstOrNull {
                        it.attendee == attendeeId
                    }
                    sessionCheckIn?.let {
                        if (it.outTime.isNullOrEmpty() && !it.inTime.isNullOrEmpty()) {
                            EventService.updateSessionCheckInList(response.sessionCheckIns)
                            GeneralUtil.showToaster(this as Activity,getString(R.string.attendee_check_in_success_session))
                        } else {
                            EventService.updateSessionCheckInList(response.sessionCheckIns)
                            GeneralUtil.showToaster(this as Activity,getString(R.string.attendee_check_out_success_session))
                        }
                    }
                } else {
                    handleError(error)
                }
            }.also {
                OrganizerApplication.context.getCurrentActivity()?.dispose(it)
            }
        } else {
            GeneralUtil.showToaster(this,getString(R.string.no_internet_connection))
        }
    }

    /**
     * Replaces EventService's session check-ins for the whole event of the selected portal; only
     * resetData calls it, and only while isRefreshing is true.
     */
    private fun loadSessionCheckIns() {
        runOnUiThread {
            OrganizerApplication.apiService.getSessionCheckIns(
                portalId = PortalService.selectedPortal().id,
                eventId = EventService.getEvent()!!.id
            ).subscribe { response: SessionCheckInResponse ->
                    EventService.setSessionCheckInsList(response.sessionCheckIns)
                }.also {
                    OrganizerApplication.context.getCurrentActivity()?.dispose(it)
                }
        }
    }

    override fun onNetworkChange(isConnected: Boolean) {
    }

    /**
     * Redraws the attendee's row if the adapter holds it, then drops the row when it no longer
     * fits the filter: EXPECTED_ATTENDEES drops unregistered attendees, YET_TO_CHECK_IN and
     * UNATTENDED drop checked-in ones, CHECKED_IN drops those not checked in, and ALL keeps
     * everyone.
     */
    private fun updateAttendeeTile(forAttendeeId: String) {
        runOnUiThread {
            val attendee = attendeeListViewAdapter?.listItems?.firstOrNull {
                it.attendee.id == forAttendeeId
            }
            if (attendee != null) {

                // continue only if the attendee is present in the adapter already
                val idx = attendeeListViewAdapter?.getItemIdx(attendee);

                if (idx != null && idx != -1) {
                    // first change the line contents
                    attendeeListViewAdapter?.notifyItemChanged(idx)

                    // check if the attendee should be removed from the Rv in case the status cut is crossed
                    val shouldRemember = when (selectedAttendeeStatus) {
                        EXPECTED_ATTENDEES -> !EventService.getIsAttendeeRegisteredForSession(forAttendeeId, sessionId)
                        YET_TO_CHECK_IN, UNATTENDED -> EventService.getIsAttendeeCheckedInYetForSession(forAttendeeId, sessionId)
                        CHECKED_IN -> !EventService.getIsAttendeeCheckedInYetForSession(forAttendeeId, sessionId)
                        else -> false
                    }

                    if (shouldRemember) {
                        // Removal is posted so it runs after the redraw; the index was read before
                        // removal and is reused for notifyItemRemoved.
                        binding.activitySessionAttendeesStatusRv.post {
                            attendeeListViewAdapter?.removeItem(attendee)
                            attendeeListViewAdapter?.notifyItemRemoved(idx)

                            val size = attendeeListViewAdapter?.listItems?.size ?: 0
                            updateAttendeeCount(size)

                            // Removing the last row switches to the empty state of the current
                            // filter.
                            if (size == 0) {
                                changeEmptyState(selectedAttendeeStatus)
                            }
                        }
                    } else {
                        updateAttendeeCount(attendeeListViewAdapter?.listItems?.size ?: 0)
                    }
                }
            }
        }
    }

    /**
     * Callbacks for other sessions are ignored; for this session the cached flags come from
     * EventService before the row is touched, so the removal rule sees the new state.
     */
    override fun onAttendeeStatusChanged(attendeeId: String, forSessionId: String) {
        if (sessionId == forSessionId) {
            // A check-in / out event occurred for the matching session Id
            // 1. update the attendee
            totalAttendeeList.firstOrNull { it.attendee.id == attendeeId }?.also {
                it.isRegistered = EventService.getIsAttendeeRegisteredForSession(it.attendee.id, forSessionId)
                it.isAttended = EventService.getIsAttendeeAttendedForSession(it.attendee.id, forSessionId)
                it.isCheckedIn = EventService.getIsAttendeeCheckedInYetForSession(it.attendee.id, forSessionId)
            }

            // 2. update the counts
            registeredAttendeeCount = EventService.getRegisteredAttendeeCountForSession(sessionId)

            // 3. update the rv (should also remove the line if status cut reached)
            updateAttendeeTile(attendeeId)
        }
    }

    /**
     * afterFinish runs once whether the request succeeds, fails or is skipped offline, so a caller
     * can always continue its chain; only success updates EventService. The two methods below
     * follow the same rule.
     */
    private fun updateEventMetaData(
        portalId: Long,
        eventId: String,
        afterFinish: () -> Unit
    ) {
        if (NetworkUtil.isNetworkAvailable()) {
            val disp =
                OrganizerApplication.apiService.getEventDetails(portalId, eventId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { response: EventDetailsResponse ->
                        EventService.updateEventMetas(response)
                        afterFinish()
                    }
                    .doOnError { error ->
                        afterFinish()
                    }
                    .subscribe()
            OrganizerApplication.context.getCurrentActivity()?.dispose(disp)
        } else {
            afterFinish()
        }
    }

    private fun updateUserModuleDetails(
        portalId: Long,
        eventId: String,
        afterFinish: () -> Unit
    ) {
        if (NetworkUtil.isNetworkAvailable()) {
            val disp =
                OrganizerApplication.apiService.getUserModuleDetails(portalId, eventId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { response: UserModuleResponse ->
                        EventService.setUserModule(eventId, response)
                        afterFinish()
                    }
                    .doOnError { error ->
                        afterFinish()
                    }
                    .subscribe()
            OrganizerApplication.context.getCurrentActivity()?.dispose(disp)
        } else {
            afterFinish()
        }
    }

    private fun updateAttendeeMeta(
        portalId: Long,
        eventId: String,
        afterFinish: () -> Unit
    ) {
        if (NetworkUtil.isNetworkAvailable()) {
            val disp =
                OrganizerApplication.apiService.getAttendeesMeta(portalId, eventId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { response: AttendeeMeta ->
                        EventService.setAttendeeMeta(response)
                        afterFinish()
                    }
                    .doOnError { error ->
                        afterFinish()
                    }
                    .subscribe()
            OrganizerApplication.context.getCurrentActivity()?.dispose(disp)
        } else {
            afterFinish()
        }
    }

    /**
     * The flag is cleared by the callback given to showSessionCheckInBS, which allows the picker
     * to open again.
     */
    private fun showSessionsBottomSheet(sessionId: String) {
        if (isShowSessionBSOpen) {
            return
        }
        isShowSessionBSOpen = true
        ActivityCommonsUtil.showSessionCheckInBS(this, this, sessionId) {
            isShowSessionBSOpen = false
        }
    }

    /**
     * A relaunch on top of this instance keeps the new intent, so later reloads and a recreation
     * use it, and runs the full setup again with it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        setupSessionAttendeesActivity(intent)
    }

    override fun zoneCheckInDetail(zoneId: String) {

    }

    /**
     * Relaunches this activity for another session, carrying the current filter, the check-in flag
     * and the agenda index; with FLAG_ACTIVITY_SINGLE_TOP an instance already on top gets the
     * intent in onNewIntent instead of a new instance starting.
     */
    override fun sessionCheckInDetail(sessionId: String, sessionAgendaIndex: Int) {
        val intent = Intent(this, SessionAttendeesActivity::class.java)
        intent.putExtra("selectedAttendeeStatus", selectedAttendeeStatus)
        intent.putExtra("SESSION_ID", sessionId)
        intent.putExtra("IS_FROM_CHECK_IN",isFromCheckIn)
        intent.putExtra("selectedSessionIndex",sessionAgendaIndex)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    private fun onAttendeeTileClick(attendee: SessionAttendee) {
    }

    override fun eventCheckInDetail(roleDetail: RoleDetail) {

    }
}
