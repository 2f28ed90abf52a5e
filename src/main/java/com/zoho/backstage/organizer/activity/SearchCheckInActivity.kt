/*
 * Lets an organizer search the event's locally stored attendees, select several of them and check
 * them in or out as a group. Rows are read from the local database into attendeesData and shown by
 * attendeeListAdapter. A chip list picks how the search text is matched, and the search runs on
 * the keyboard search action or when the selected chip is rebound. Tapping a selectable row
 * toggles it in filteredAttendees, which also sets the action button's label. The button runs
 * performCheckIn, then checkDateBeforeCheckInOperation, then doGroupCheckIn, which calls the
 * server and stores the result; checkInActionSuccessStatus then shows it, may print badges, and
 * clears the search.
 */
package com.zoho.backstage.organizer.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivitySearchCheckInBinding
import com.zoho.backstage.organizer.fragment.UpdateAttendeeListListener
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.view.AvatarView
import kotlin.properties.Delegates
import java.util.Calendar

class SearchCheckInActivity : BaseAppCompatActivity(), TextWatcher, View.OnClickListener,
    UpdateAttendeeListListener {

    /**
     * Lists attendee rows; its fourth lambda matches rows against a search string through
     * EventService.filterAttendeesData.
     */
    private lateinit var attendeeListAdapter: ListViewAdapter<AttendeeData>
    private lateinit var searchFilterAdapter: ListViewAdapter<String>

    private val binding: ActivitySearchCheckInBinding by lazy {
        ActivitySearchCheckInBinding.inflate(getInflater(this))
    }
    override val contentView: ConstraintLayout by lazy {
        binding.root
    }
    /**
     * Holds one label from the attendee_search_filter array; bindFilterType and
     * onShowAttendeeBasedOnFilterType compare it by string equality with chip labels and filter
     * names.
     */
    var selectedFilterType = ""
    /**
     * Stops the search running the first time the selected chip is bound; after that, each rebind
     * of the selected chip reruns the search.
     */
    private var isFirstItem = true
    /**
     * Last text seen by afterTextChanged; while it is empty, onShowAttendeeBasedOnFilterType
     * returns without filtering.
     */
    var searchString = ""
    /**
     * Passed to attendeeListAdapter at creation; refreshSearch and onAttendeeStatusUpdate clear
     * it, refill it from the database and then notify the adapter.
     */
    val attendeesData = arrayListOf<AttendeeData>()
    /**
     * The attendees the user has selected, matched by attendee.id. refreshSearch empties it,
     * doGroupCheckIn may drop unpaid entries, and after a successful call it holds the rows the
     * server confirmed.
     */
    val filteredAttendees = arrayListOf<AttendeeData>()
    /**
     * Used only to find a row's ticket class name; onCreate reads it again once the activity
     * starts.
     */
    var ticketClasses: List<TicketClass>? = EventService.getTicketClasses()
    private var printerDao: PrinterDao = OrganizerApplication.eODataBase.printerDao()
    /**
     * Delegates.notNull makes a read before onCreate assigns it throw IllegalStateException.
     */
    var portalId by Delegates.notNull<Long>()
    /**
     * Created with the activity, so timeInMillis is the construction time and is sent unchanged
     * with every check-in page request.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Paging cursor: the attendee of the last overview in a full page, sent to fetch the next
     * page.
     */
    var lastFetchedId: String? = null

    /**
     * Loaded in onCreate; its printerID goes with each badge print request, and null is sent when
     * no preference exists.
     */
    private var printerPreference: PrinterPreference? = null
    lateinit var eventId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order of this string array sets the order of the filter chips.
        val filterTypeString = resources.getStringArray(R.array.attendee_search_filter)
        val filterType = filterTypeString.toCollection(arrayListOf())

        // The !! calls throw if EventService has no ticket classes or event loaded, so those must
        // be set before this activity starts.
        ticketClasses = EventService.getTicketClasses()!!
        portalId = PortalService.selectedPortal().id
        eventId = EventService.getEvent()!!.id

        searchFilterAdapter = ListViewAdapter(R.layout.item_event_type,
            filterType,
            { type, _, tileView -> bindFilterType(type, tileView) },
            { type, _ -> onClickFilterType(type) },
            { _, _ -> emptyList() },
            false)
        // The safe call skips attaching the filter adapter when the binding has no such view.
        binding.activitySearchCheckInFilterRv?.adapter = searchFilterAdapter

        // Throws if the database returns null for this event; an empty list is accepted.
        attendeesData.addAll(OrganizerApplication.database.getAttendeesData(eventId)!!)
        // The empty view starts hidden even when no attendees were loaded.
        ViewUtil.makeGone(binding.activitySearchCheckInFilterEmptyView)

        attendeeListAdapter = ListViewAdapter(R.layout.item_attendee_select,
            attendeesData,
            { attendeeData, _, tileView -> bindAttendeeTile(attendeeData, tileView) },
            { attendeeData, _ -> onAttendeeTileClick(attendeeData) },
            { attendees, searchString -> EventService.filterAttendeesData(attendees, searchString) },
            true)
        binding.activitySearchCheckInAttendeeListRv.adapter = attendeeListAdapter
        // With no local attendees yet, this activity registers for updates so updateAttendees or
        // updateAttendeesAfterCompleted can reload the list when data arrives.
        if (attendeesData.isEmpty()) {
            EventService.setUpdateAttendeeListener(this)
        }
        binding.activitySearchCheckInSearchEt.addTextChangedListener(this)
        // Default chip; bindFilterType highlights whichever chip label equals this value.
        selectedFilterType = getString(R.string.attendees)
        val event = EventService.getEvent()
        printerPreference =
            OrganizerApplication.eODataBase.printerDao().getPrinterPreferenceByEventID(event!!.id)
        // Only the IME search action runs a search; typing only updates searchString, and clearing
        // the field resets the list.
        binding.activitySearchCheckInSearchEt.setOnEditorActionListener { view, i,
                                                                         keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    onShowAttendeeBasedOnFilterType()
                    true
                }
                else -> false
            }
        }
        binding.activitySearchCheckInCloseIv.setOnClickListener(this)
        binding.activitySearchCheckInGoToCheckInTv.setOnClickListener(this)
        binding.activitySearchCheckInBackIv.setOnClickListener(this)
    }

    /**
     * Returns to the full list with nothing selected: hides the action button, empties the
     * selection, reloads attendees from the database and updates the empty view.
     */
    private fun refreshSearch() {
        ViewUtil.makeGone(binding.activitySearchCheckInGoToCheckInTv)
        attendeeListAdapter.clearAllItems()
        filteredAttendees.clear()
        attendeesData.clear()
        attendeesData.addAll(OrganizerApplication.database.getAttendeesData(eventId)!!)
        attendeeListAdapter.notifyDataSetChanged()
        toggleEmptyStateView(attendeesData)
    }

    /**
     * Fills one recycled attendee row. Every view state is set on each bind so nothing carries
     * over from the row's previous attendee.
     */
    private fun bindAttendeeTile(attendee: AttendeeData, itemView: View) {
        val attendeeSelectionLayout =
            itemView.findViewById<ConstraintLayout>(R.id.attendeeSelectLayout)
        val attendeeAvatar =
            itemView.findViewById<AvatarView>(R.id.itemAttendeeSelectUserAv)
        val attendeeName =
            itemView.findViewById<TextView>(R.id.itemAttendeeSelectUserNameTv)
        val attendeePaymentStatus =
            itemView.findViewById<TextView>(R.id.itemAttendeeSelectPaymentStatusTv)
        val attendeeEmail =
            itemView.findViewById<TextView>(R.id.itemAttendeeSelectUserEmailTv)
        val attendeeTicket =
            itemView.findViewById<TextView>(R.id.itemAttendeeSelectUserTicketClassTv)
        val attendeeSelectionView =
            itemView.findViewById<ImageView>(R.id.itemAttendeeSelectUserSelectionIv)
        val attendeeCheckStatus =
            itemView.findViewById<ImageView>(R.id.itemAttendeeSelectUserStatusIv)

        val event = EventService.getEvent()

        attendeeName.text = attendee.attendee.name
        attendeeEmail.text = attendee.attendee.email
        // With no current event, the name view's vertical bias in the tile layout is set to 0.4.
        if (event == null) {
            val attendeeTileLayout = itemView.findViewById<ConstraintLayout>(R.id.attendeeTileLayout)
            val constraintSet = ConstraintSet()
            constraintSet.clone(attendeeTileLayout)
            constraintSet.setVerticalBias(R.id.attendeeName, 0.4f)
            constraintSet.applyTo(attendeeTileLayout)
        }
        // Null when ticketClasses is null or no class has the attendee's ticket class id.
        attendeeTicket.text =
            ticketClasses?.firstOrNull { it.id == attendee.attendee.ticketClass }?.ticketClassTranslation?.name
        attendeeAvatar.setAvatar(attendee.attendee)

        // Status icon: a check-in record shows the tick or the yet-to-check-in icon; with no
        // record, status 0 shows the cancelled icon, and any other status hides the icon but keeps
        // its space.
        attendeeCheckStatus.visibility = View.VISIBLE
        val attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendee)
        if (attendeeCheckIn != null) {
            if (attendeeCheckIn.isCurrentlyCheckedIn == true) {
                attendeeCheckStatus.setImageDrawable(resources.getDrawable(R.drawable.ic_checked_in_tick))
            } else {
                attendeeCheckStatus.setImageDrawable(resources.getDrawable(R.drawable.ic_yet_to_check_in))
            }
        } else {
            if (attendee.attendee.status == 0) {
                attendeeCheckStatus.setImageDrawable(resources.getDrawable(R.drawable.ic_cancelled_attendee))
            } else {
                attendeeCheckStatus.visibility = View.INVISIBLE
            }
        }

        // The payment label is shown only for unpaid attendees.
        if (attendee.attendee.paymentDetails.isPaymentPaid)
            ViewUtil.makeGone(attendeePaymentStatus)
        else
            attendeePaymentStatus.visibility = View.VISIBLE

        // Same rule as attendeeSelectionChanges: only attendees with non-zero status who have paid
        // can be selected.
        if (attendee.attendee.status != 0 && attendee.attendee.paymentDetails.isPaymentPaid)
            ViewUtil.makeVisible(attendeeSelectionView)
        else
            ViewUtil.makeGone(attendeeSelectionView)

        // Sets the icon from current selection membership so a recycled row shows the right state
        // for this attendee.
        val item = filteredAttendees.firstOrNull { it.attendee.id==attendee.attendee.id }
        if (item==null)
            attendeeSelectionView.setImageDrawable(getDrawable(R.drawable.ic_selection_round))
        else
            attendeeSelectionView.setImageDrawable(getDrawable(R.drawable.ic_attendee_selected))

        // Both the icon and the whole row toggle the selection.
        attendeeSelectionView.setOnClickListener {
            attendeeSelectionChanges(attendeeSelectionView, attendee)
        }
        attendeeSelectionLayout.setOnClickListener {
            attendeeSelectionChanges(attendeeSelectionView, attendee)
        }
    }

    /**
     * Toggles one attendee in filteredAttendees and then sets the action button's label, colour
     * and visibility. Attendees with status 0 or unpaid are ignored.
     */
    private fun attendeeSelectionChanges(
        attendeeSelectionView: ImageView,
        attendeeData: AttendeeData
    ) {
        if (attendeeData.attendee.status != 0 && attendeeData.attendee.paymentDetails.isPaymentPaid) {
            val isSelected = filteredAttendees.firstOrNull { it.attendee.id==attendeeData.attendee.id }
            if (isSelected==null) {
                filteredAttendees.add(attendeeData)
                attendeeSelectionView.setImageDrawable(getDrawable(R.drawable.ic_attendee_selected))
            } else {
                filteredAttendees.remove(isSelected)
                attendeeSelectionView.setImageDrawable(getDrawable(R.drawable.ic_selection_round))
            }
            // The label is the only carrier of the mode: onClick decides check-in or check-out by
            // whether it contains the check-in string.
            if (filteredAttendees.isNotEmpty()) {
                // Selected attendees already checked in on the selected check-in date
                val checkedAttendees = filteredAttendees.filter { data ->
                    data.attendeeCheckIns.firstOrNull {
                        // An attendee counts only if its record for the selected check-in date, in
                        // zero format, is currently checked in.
                        it.date == DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
                    }?.isCurrentlyCheckedIn == true
                }
                // Check-out is offered only when every selected attendee is checked in; for
                // example, 3 selected with 2 checked in gives Check in.
                if (checkedAttendees.size == filteredAttendees.size) {
                    binding.activitySearchCheckInGoToCheckInTv.text = getString(R.string.check_out)
                    binding.activitySearchCheckInGoToCheckInTv.setBackgroundColor(resources.getColor(
                        R.color.salmon))
                } else {
                    binding.activitySearchCheckInGoToCheckInTv.text = getString(R.string.check_in)
                    // Adds the print-badge wording when badge printing is configured and auto
                    // print is on for this event.
                    if (EventService.getAttendeeMeta()?.isBadgePrintingConfigured == true && attendeeData.attendee.status != 0 && printerDao.isAutoPrintEnabled(
                            eventId)) {
                        binding.activitySearchCheckInGoToCheckInTv.text =
                            getString(R.string.check_in) + " & " + getString(R.string.print_badge)
                    }
                    binding.activitySearchCheckInGoToCheckInTv.setBackgroundColor(resources.getColor(
                        R.color.mountain_meadow))
                }
                ViewUtil.makeVisible(binding.activitySearchCheckInGoToCheckInTv)
            } else {
                // Deselecting the last attendee hides the button.
                ViewUtil.makeGone(binding.activitySearchCheckInGoToCheckInTv)
            }
        }

    }

    /**
     * Resets the chip to the unselected style first because views are recycled, then restyles it
     * if its label is the selected filter.
     */
    private fun bindFilterType(filterType: String, itemView: View) {
        val filterTypeTV = itemView.findViewById<TextView>(R.id.item_event_type_name_tv)
        filterTypeTV.text = filterType
        filterTypeTV.background = getDrawable(R.drawable.event_type_unselected)
        filterTypeTV.setTextColor(ContextCompat.getColor(OrganizerApplication.context,
            R.color.shuttle_grey))
        filterTypeTV.typeface = GeneralUtil.getNormalTypeface(this)

        if (filterType == selectedFilterType) {
            filterTypeTV.background = getDrawable(R.drawable.event_type_selected)
            filterTypeTV.setTextColor(ContextCompat.getColor(OrganizerApplication.context,
                R.color.royal_blue))
            filterTypeTV.typeface = GeneralUtil.getMediumTypeface(this)
            // The rebind after onClickFilterType's notifyDataSetChanged reaches this line, so
            // choosing a chip reruns the current search.
            if (!isFirstItem) {
                onShowAttendeeBasedOnFilterType()
            }
            isFirstItem = false
        }

    }

    /**
     * Tapping the chip that is already selected does nothing; otherwise rebinding the chips runs
     * the search through bindFilterType.
     */
    private fun onClickFilterType(filterType: String) {
        runOnUiThread {
            if (selectedFilterType != filterType) {
                selectedFilterType = filterType
                searchFilterAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reloads every attendee from the database and then filters by the selected chip. Company,
     * ticket ID and order ID need exact, case-sensitive equality, so "Acme" does not match "acme".
     * The selection is left as it is.
     */
    private fun onShowAttendeeBasedOnFilterType() {
        if (searchString.isEmpty()) return
        attendeesData.clear()
        attendeesData.addAll(OrganizerApplication.database.getAttendeesData(eventId)!!)
        // This local value shadows the selection field of the same name; only the adapter and
        // empty view use it.
        val filteredAttendees = when (selectedFilterType) {
            getString(R.string.attendees) -> EventService.filterAttendeesData(attendeesData,searchString)
            getString(R.string.company) -> attendeesData.filter {
                it.attendee.company == searchString
            }
            getString(R.string.ticket_id) -> attendeesData.filter {
                it.attendee.ticketId == searchString
            }
            getString(R.string.order_id) -> attendeesData.filter {
                it.attendee.orderId == searchString
            }
            else -> EventService.filterAttendeesData(attendeesData,searchString)
        }
        attendeeListAdapter.clearAllItems()
        attendeeListAdapter.addItems(filteredAttendees)
        toggleEmptyStateView(filteredAttendees)
    }

    /**
     * Shows the empty view when the given list has no rows; it is posted to the UI thread so
     * callers on any thread can use it.
     */
    private fun toggleEmptyStateView(attendees: List<AttendeeData>) {
        runOnUiThread {
            if (attendees.isEmpty()) {
                ViewUtil.makeVisible(binding.activitySearchCheckInFilterEmptyView)
            } else {
                ViewUtil.makeGone(binding.activitySearchCheckInFilterEmptyView)
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.d("onTextChanged", s.toString())
    }

    /**
     * Only an empty field acts at once by resetting the list; non-empty text waits for the
     * keyboard search action.
     */
    override fun afterTextChanged(s: Editable?) {
        Log.d("afterTextChanged", s.toString())
        searchString = s.toString()

        if (searchString.isEmpty()) runOnUiThread { refreshSearch() }
    }


    override fun updateAttendeesCount() {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.activitySearchCheckInCloseIv -> {
                // Clearing the text also reaches afterTextChanged, and the list is reset to all
                // attendees.
                binding.activitySearchCheckInSearchEt.setText("")
                refreshSearch()
            }
            R.id.activitySearchCheckInBackIv -> {
                // Returns the SEARCH_CHECK_IN code both here and on system back, so the caller
                // gets the same result either way.
                setResult(BackstageConstants.Codes.SEARCH_CHECK_IN)
                finish()
            }
            R.id.activitySearchCheckInGoToCheckInTv -> {
                // Reads the mode back from the label set in attendeeSelectionChanges.
                val isCheckIn =
                    binding.activitySearchCheckInGoToCheckInTv.text.toString().contains(
                        getString(R.string.check_in))
                performCheckIn(isCheckIn)
                ViewUtil.makeGone(binding.activitySearchCheckInGoToCheckInTv)
            }
        }
    }

    override fun onBackPressed() {
        setResult(BackstageConstants.Codes.SEARCH_CHECK_IN)
        super.onBackPressed()
    }

    private fun onAttendeeTileClick(attendee: AttendeeData) {
    }

    /**
     * For check-in, any unpaid selected attendee brings up the payment dialog first. isPartial is
     * true when only some are unpaid, for example 1 of 4. The first callback records payment and
     * the second does not.
     */
    private fun performCheckIn(isCheckIn: Boolean) {
        if (isCheckIn) {
            val pendingPayments =
                filteredAttendees.filter { !it.attendee.paymentDetails.isPaymentPaid }
            if (pendingPayments.isNotEmpty()) {
                val totalAmount = pendingPayments.map { it.attendee.totalPrice }
                val isPartial = pendingPayments.size != filteredAttendees.size
                ActivityCommonsUtil.showPaymentPendingDialog(this,
                    pendingPayments,
                    isPartial,
                    { checkDateBeforeCheckInOperation(isCheckIn, true) }) {
                    checkDateBeforeCheckInOperation(isCheckIn, false)
                }
                return
            }
        }
        checkDateBeforeCheckInOperation(isCheckIn, false)
    }

    /**
     * Check-out, and check-in for today on an event that is not completed, go straight to the
     * server with no times. Any other check-in asks for check-in and check-out times first.
     */
    private fun checkDateBeforeCheckInOperation(isCheckIn: Boolean, markAsPaid: Boolean) {
        val event = EventService.getEvent()
        if (isCheckIn) {
            // The date counts as today when differenceBetweenDayInMillis returns 0 for now and the
            // selected check-in date.
            if (event!!.status != EventStatus.COMPLETED && DateUtil.differenceBetweenDayInMillis(System.currentTimeMillis(),
                    EventService.selectedAttendeeCheckInDate) == 0) {
                doGroupCheckIn(isCheckIn, markAsPaid, null, null)
            } else {
                ActivityCommonsUtil.showLogInTimeAlert(this, { }) { checkInTime, checkOutTime ->
                    doGroupCheckIn(isCheckIn, markAsPaid, checkInTime, checkOutTime)
                }
            }
        } else {
            doGroupCheckIn(isCheckIn, markAsPaid, null, null)
        }
    }

    /**
     * Sends the group check-in or check-out for the selection and applies the server's answer to
     * the local store and screen.
     */
    private fun doGroupCheckIn(isCheckIn: Boolean, isRecordAsPaid: Boolean, checkInTime: String?,
                               checkOutTime: String?) {
        // Without recording payment, unpaid attendees are removed from the selection before the
        // request.
        if (!isRecordAsPaid) {
            val list = arrayListOf<AttendeeData>()
            list.addAll(filteredAttendees.filter { it.attendee.paymentDetails.isPaymentPaid })
            filteredAttendees.clear()
            filteredAttendees.addAll(list)
        }
        // groupBy keys drop duplicate ticket IDs, so tickets T1, T2 and T1 are sent as "T1,T2".
        val attendeeIds =
            filteredAttendees.groupBy { it.attendee.ticketId }.keys.joinToString(",")
                .removeSuffix(",")

        // The paid flag is sent as true or null, never false.
        val single = OrganizerApplication.apiService.groupCheckIn(PortalService.selectedPortal().id,
            EventService.getEvent()!!.id,
            isCheckIn,
            attendeeIds,
            EventService.selectedAttendeeCheckInDate,
            checkInTime,
            checkOutTime,
            if (isRecordAsPaid) true else null)
        val disposable = single.subscribe { groupCheckInResult, throwable ->
            runOnUiThread {
                // Worked out before the local update: true if any selected attendee already has
                // any check-in record for the selected date. It decides whether to offer a
                // reprint.
                val isAttended = filteredAttendees.any { data ->
                    data.attendeeCheckIns.any {
                        it.date == DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
                    }
                }
                // An empty overview list is also handled as a failure. It comes without an error,
                // so the generic message is shown.
                if (groupCheckInResult == null || groupCheckInResult!!.attendeeCheckInOverviews.isEmpty()) {
                    Log.d("key::: throwable ", throwable?.message.toString())
                    if (throwable != null) {
                        GeneralUtil.handleError(binding.activitySearchCheckInGoToCheckInTv,
                            this,
                            throwable)
                    } else {
                        GeneralUtil.showError(binding.activitySearchCheckInGoToCheckInTv, R.string.something_went_wrong)
                    }
                } else {
                    // Turns each returned overview into an AttendeeCheckIn for this event, updates
                    // the attendee in EventService, saves all check-ins, then reloads the
                    // confirmed rows by id so the success alert shows fresh data.
                    val attendeeIdsList = arrayListOf<String>()
                    filteredAttendees.clear()
                    val checkInsToAdd = arrayListOf<AttendeeCheckIn>()
                    groupCheckInResult.attendeeCheckInOverviews.forEach { checkInOverview ->
                        checkInsToAdd.add(checkInOverview.transform(EventService.getEvent()!!.id))
                        attendeeIdsList.add(checkInOverview.attendee)
                        EventService.getAttendeeAndUpdate(checkInOverview.attendee,
                            if (isRecordAsPaid) true else null, isCheckIn)
                    }
                    EventService.updateAttendeeCheckInsInDB(checkInsToAdd)
                    filteredAttendees.addAll(OrganizerApplication.database.getAttendeeIdsData(eventId,
                        attendeeIdsList))
                    checkInActionSuccessStatus(isCheckIn, filteredAttendees, isAttended)
                }
            }
        }
        dispose(disposable)
    }

    /**
     * Shows the outcome. For a check-in with badge printing configured and auto print enabled,
     * badges print after the alert; if someone was already attended, the user is asked whether to
     * print again. Every path clears the search afterwards.
     */
    private fun checkInActionSuccessStatus(isCheckedIn: Boolean, attendees: List<AttendeeData>,
                                           isAttended: Boolean) {
        runOnUiThread {
            // Here getAttendeeMeta must be non-null, or !! throws.
            if (isCheckedIn && EventService.getAttendeeMeta()!!.isBadgePrintingConfigured && printerDao.isAutoPrintEnabled(
                    eventId)) {
                // Only the last print shows printer details; with 3 attendees that is index 2.
                val lastItemIndex = attendees.size - 1
                ActivityCommonsUtil.showGroupCheckInSuccessAlert(this,
                    attendees,
                    isCheckedIn,
                    true) {
                    if (isAttended) {
                        ActivityCommonsUtil.showAttendeesPrintAgainDialog(this,
                            {
                                attendees.forEachIndexed { index, attendee ->
                                    printBadge(attendee, index == lastItemIndex)
                                }
                                binding.activitySearchCheckInSearchEt.setText("")
                                refreshSearch()
                            }) {
                            binding.activitySearchCheckInSearchEt.setText("")
                            refreshSearch()
                        }
                    } else {
                        attendees.forEachIndexed { index, attendee ->
                            printBadge(attendee, index == lastItemIndex)
                        }
                        binding.activitySearchCheckInSearchEt.setText("")
                        refreshSearch()
                    }
                }
            } else {
                ActivityCommonsUtil.showGroupCheckInSuccessAlert(this,
                    attendees,
                    isCheckedIn,
                    false) {
                    binding.activitySearchCheckInSearchEt.setText("")
                    refreshSearch()
                }
            }
        }
    }

    /**
     * Prints one badge through ActivityCommonsUtil and reports it to the server with the preferred
     * printer. A success for the last badge shows the kiosk's printer details; an error shows the
     * not-found dialog on whichever activity is current.
     */
    fun printBadge(attendeeData: AttendeeData, isLast: Boolean) {
        val event = EventService.getEvent()!!
        ActivityCommonsUtil.performBadgePrint(this, attendeeData, event, printerDao)
        val single = OrganizerApplication.apiService.printBadge(PortalService.selectedPortal().id,
            attendeeData.attendee.id,
            attendeeData.attendee.event,
            printerPreference?.printerID)
        val disposable = single.subscribe({ kioskWrapper ->
            if (isLast) {
                runOnUiThread {
                    kioskWrapper?.let {
                        ActivityCommonsUtil.showAttendeePrinterDetail(this, kioskWrapper.kiosk)
                    }
                }

            }
        }) {
            OrganizerApplication.context.getCurrentActivity()?.let { currentActivity ->
                ActivityCommonsUtil.showNotFoundDialog(currentActivity, attendeeData.attendee.event)
            }
        }
        dispose(disposable)
    }

    /**
     * Both listener callbacks ignore their arguments and reload every attendee from the database.
     */
    override fun updateAttendees(attendees: List<Attendee>) {
        onAttendeeStatusUpdate()
    }

    override fun updateAttendeesAfterCompleted(attendeesData: List<AttendeeData>) {
        onAttendeeStatusUpdate()
    }

    /**
     * Fetches check-in overviews page by page. A page of exactly 500 moves lastFetchedId to its
     * last attendee and requests again; a shorter page is passed to
     * setAttendeeCheckInOverviewList. The list reloads after every page.
     */
    private fun loadAttendeeCheckInData() {
        val single = OrganizerApplication.apiService.getAttendeeCheckInData(
            portalId,
            eventId,
            lastFetchedId,
            calendar.timeInMillis
        )
        val disposable = single.subscribe { checkInData ->
            // A full page of 500 means more check-ins may follow, so fetch the next page
            if (checkInData.attendeeCheckInOverviews.size == 500) {
                lastFetchedId = checkInData.attendeeCheckInOverviews[checkInData.attendeeCheckInOverviews.size-1].attendee
                loadAttendeeCheckInData()
            } else {
                EventService.setAttendeeCheckInOverviewList(checkInData.attendeeCheckInOverviews)
            }
            onAttendeeStatusUpdate()
        }
        // The subscription is given to the current activity's dispose, which may not be this one.
        OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
    }

    /**
     * Runs on the UI thread because the listener and network callbacks may arrive on other
     * threads.
     */
    private fun onAttendeeStatusUpdate() {
        runOnUiThread {
            attendeesData.clear()
            attendeesData.addAll(OrganizerApplication.database.getAttendeesData(eventId)!!)
            attendeeListAdapter.notifyDataSetChanged()
        }
    }
}
