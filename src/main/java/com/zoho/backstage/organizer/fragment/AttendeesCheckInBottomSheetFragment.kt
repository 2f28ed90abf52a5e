/*
 * Lets an organizer check in, or check out, a scanned attendee together with the other attendees
 * on the same order, all in one request. onViewCreated loads the order's attendees from the local
 * database and shows the scanned attendee in a header tile, with the others in a list. The icon
 * taps and select-all build the shared filteredAttendees selection, and
 * checkAttendeeStatusAndUpdateBtn recomputes the action button's label, color and alpha from it.
 * Pressing the button runs performCheckInOperation, which may show an unpaid dialog, then
 * checkDateBeforeCheckInOperation, which may ask for times, then doGroupCheckIn, which reports to
 * GroupCheckInActionListener and dismisses the sheet. The top-level helpers draw an attendee's
 * status pill and format its time.
 */
package com.zoho.backstage.organizer.fragment

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.FragmentAttendeeCheckInBottomSheetBinding
import com.zoho.backstage.organizer.model.AttendeeCheckInsResponse
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.PrinterSetup
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.filterAllowedTickets
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.toRequestBody
import com.zoho.backstage.organizer.view.AvatarView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

/**
 * Draws the status pill of an attendee row. It picks text, icon, color and an optional time in a
 * fixed priority order, then applies them to the row's status views.
 */
internal fun View.bindAttendeeSelectionStatus(attendeeData: AttendeeData) {
    val statusArrowView = findViewById<View>(R.id.itemAttendeeSelectUserStatusIv)
    // The status arrow is always hidden by this helper.
    ViewUtil.makeGone(statusArrowView)

    val statusTextView = findViewById<TextView>(R.id.itemAttendeeSelectStatusTv)
    val statusTimeTextView = findViewById<TextView>(R.id.itemAttendeeSelectStatusTimeTv)
    val checkIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)
    // The order of cases matters. An attendee with any check-in record shows checked in or checked
    // out even when its status is 0, and only attendees without a record can show cancelled or yet
    // to check in.
    val statusConfig = when {
        checkIn?.isCurrentlyCheckedIn == true -> {
            Triple(
                R.string.checked_in,
                R.drawable.ic_checked_in_icon to R.color.apple,
                formatAttendeeStatusTime(checkIn.lastCheckInTime)
            )
        }
        checkIn != null -> {
            Triple(
                R.string.checked_out,
                R.drawable.ic_checked_out_icon to R.color.amaranth,
                formatAttendeeStatusTime(checkIn.lastCheckOutTime)
            )
        }
        attendeeData.attendee.status == 0 -> {
            Triple(
                R.string.cancelled,
                R.drawable.ic_cancelled_attendee to R.color.amaranth,
                null
            )
        }
        else -> {
            Triple(
                R.string.yet_to_check_in,
                R.drawable.ic_yet_to_checkin_icon to R.color.west_side,
                null
            )
        }
    }

    ViewUtil.makeVisible(statusTextView)
    statusTextView.setText(statusConfig.first)
    // A fresh rounded background is built for each bind, filled with the color picked above.
    statusTextView.background = GradientDrawable().apply {
        cornerRadius = resources.getDimension(R.dimen.dp_20)
        setColor(ContextCompat.getColor(context, statusConfig.second.second))
    }
    statusTextView.setCompoundDrawablesRelative(
        ContextCompat.getDrawable(context, statusConfig.second.first)?.mutate()?.apply {
            setTint(ContextCompat.getColor(context, R.color.white))
            val iconSize = resources.getDimensionPixelSize(R.dimen.dp_14)
            setBounds(0, 0, iconSize, iconSize)
        },
        null,
        null,
        null
    )

    // A null or blank time hides the time view, which always happens for the cancelled and
    // yet-to-check-in cases.
    statusConfig.third?.takeIf { it.isNotBlank() }?.let {
        ViewUtil.makeVisible(statusTimeTextView)
        statusTimeTextView.text = it
    } ?: run {
        ViewUtil.makeGone(statusTimeTextView)
    }
}

/**
 * Turns a UTC timestamp string into "dd MMM, hh:mm a" in the event's time zone. It returns null
 * for a null or blank input, or when no known pattern parses the string.
 */
private fun formatAttendeeStatusTime(utcTime: String?): String? {
    if (utcTime.isNullOrBlank()) {
        return null
    }

    val outputFormatter = SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).apply {
        timeZone = EventService.getEventTimeZone()
    }
    val inputFormats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSSX",
        "yyyy-MM-dd'T'HH:mm:ssX"
    )

    // Patterns are tried in order and the first that parses wins. A value with milliseconds and a
    // literal Z matches the first pattern. A value without milliseconds fails the first one at the
    // missing fraction and moves on to the second.
    for (pattern in inputFormats) {
        try {
            // Parsing uses the US locale and UTC so the digits and the trailing Z are read the
            // same on every device. Non-lenient parsing rejects out-of-range fields instead of
            // rolling them over.
            val parser = SimpleDateFormat(pattern, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }
            val parsedDate = parser.parse(utcTime) ?: continue
            // The AM/PM marker comes from the default locale and may be lower case, so it is
            // forced to upper case.
            return outputFormatter.format(parsedDate)
                .replace("am", "AM", ignoreCase = true)
                .replace("pm", "PM", ignoreCase = true)
        } catch (exception: ParseException) {
            // Try the next known time format.
        }
    }

    return null
}

/**
 * Bottom Sheet to display and select attendee to checkIn
 */
class AttendeesCheckInBottomSheetFragment(
    private  val  groupCheckInActionListener: GroupCheckInActionListener? = null
) : BottomSheetDialogFragment(),MarkAsPaidBSListener {
    private var printerSetup: PrinterSetup? = null
    /**
     * Holds the other attendees of the scanned attendee's order, sorted by name and passed through
     * filterAllowedTickets, with the scanned attendee removed. This list backs the adapter.
     */
    val attendeesData = ArrayList<AttendeeData>()
    /**
     * Holds the current selection, which may include the scanned attendee. Every check-in,
     * check-out and badge print acts on this list.
     */
    private val filteredAttendees = arrayListOf<AttendeeData>()
    /**
     * Set either to the pay-later option or by the mark-as-paid sheet. While it is non-null,
     * doGroupCheckIn sends markAsPaidGroupCheckIn instead of groupCheckIn.
     */
    private var selectedPaymentOption: String? = null
    val ticketClasses = EventService.getTicketClasses()
    val eoDatabase = OrganizerApplication.database
    private var attendeeListViewAdapter: ListViewAdapter<AttendeeData>? = null
    /**
     * True when every selected attendee is currently checked in. Because all() holds on an empty
     * list, it is also true when nothing is selected.
     */
    private var isAllAttendeesCheckedIn: Boolean = false
    /**
     * Holds the scanned attendee whose id came in the arguments. It is shown in the header tile,
     * not in the list.
     */
    lateinit var attendeeData: AttendeeData
    lateinit var binding: FragmentAttendeeCheckInBottomSheetBinding
    companion object {
        const val TAG = "AttendeeCheckInBottomSheetFragment"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (groupCheckInActionListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            FragmentAttendeeCheckInBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int =
        R.style.AppBottomSheetDialogTheme

    /**
     * Rebuilds both lists from the database each time the view is created, so they are cleared
     * first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attendeesData.clear()
        filteredAttendees.clear()
        val eventId = EventService.getEvent()?.id ?: ""
        //fetch all the details from database
        val restrictedTicketIds = EventService.getRestrictedTicketClasses()
        val attendeeId = requireArguments().getString("ATTENDEE_ID") ?: ""
        // The scanned attendee must exist in the local database for the current event; otherwise
        // the non-null assertion throws.
        attendeeData =
            eoDatabase.getAttendeeData(eventId, attendeeId)!!
        val orderId = attendeeData.attendee.orderId
        val attendeeSearchDate =
            DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
        val allAttendeesForTheDay = eoDatabase.getAttendeesDataByOrderId(
            eventId, orderId
        ).orEmpty().filterNotNull()
        // Sorting happens before filterAllowedTickets, so the list keeps name order whatever the
        // filter drops.
        attendeesData.addAll(
            allAttendeesForTheDay.sortedBy { attendee -> attendee.attendee.name }.filterAllowedTickets(
                restrictedTicketIds
            )
        )
        // This lookup uses the list from before filterAllowedTickets, so the ticket filter does
        // not decide whether the scanned attendee starts out selected.
        val currentAttendee =
            allAttendeesForTheDay.firstOrNull { checkIn -> checkIn.attendee.id == attendeeId }
        currentAttendee?.let {
            filteredAttendees.add(it)
        }
        // The scanned attendee is taken out of the list because it has its own header tile. The
        // count text below therefore counts only the other attendees.
        attendeesData.removeIf { attendee -> attendee.attendee.id == attendeeData.attendee.id }
        binding.fragmentAttendeeCheckInBSScannedAttendeeCountTv.text =
            "${attendeesData.size} ${ getString(R.string.attendee).lowercase()} ${ getString(R.string.registered_with)} ${attendeeData.attendee.name}"
        // The row click callback leads to the empty onAttendeeTileClick. Selection changes only
        // through the icon listener set in bindAttendeeTile.
        attendeeListViewAdapter = ListViewAdapter(R.layout.item_attendee_select,
            attendeesData,
            { attendee, _, itemView ->
                bindAttendeeTile(attendee, itemView)
            },
            { attendee, _ ->
                onAttendeeTileClick(attendee)
            },
            { _, _ ->
                emptyList()
            }
        )
        binding.fragmentAttendeeCheckInBSAttendeesRv.adapter = attendeeListViewAdapter
        binding.fragmentAttendeeCheckInBSAttendeesRv.addItemDecoration(
            AttendeeRowDividerDecoration(
                GradientDrawable().apply {
                    setColor(ContextCompat.getColor(requireContext(), R.color.frosted_mist))
                    setSize(0, resources.getDimensionPixelSize(R.dimen.dp_1))
                },
                resources.getDimensionPixelSize(R.dimen.dp_16)
            )
        )
        // The header reuses the row layout with its padding removed and a larger name.
        binding.fragmentAttendeeCheckInBSScannedUserDetail.root.setPadding(0, 0, 0, 0)
        binding.fragmentAttendeeCheckInBSScannedUserDetail.itemAttendeeSelectUserNameTv.textSize =
            16f
        binding.fragmentAttendeeCheckInBSScannedUserDetail.itemAttendeeSelectUserSelectionIv.isSelected =
            true
        // The header is bound like a row, so its icon ends up reflecting whether the scanned
        // attendee is in filteredAttendees.
        bindAttendeeTile(
            attendeeData,
            binding.fragmentAttendeeCheckInBSScannedUserDetail.attendeeSelectLayout
        )
        checkAttendeeStatusAndUpdateBtn()
        //listener for select all
        binding.fragmentAttendeeCheckInBSSelectIv.setOnClickListener {
            onClickSelectAll(it)
        }
        //listener for check in and check out button
        binding.fragmentAttendeeCheckInBSCheckInBtn.setOnClickListener {
            // The button's alpha doubles as its enabled flag: only 1f acts. The label decides the
            // direction, so a label containing the check_in string means check-in and any other
            // label means check-out.
            if (binding.fragmentAttendeeCheckInBSCheckInBtn.alpha == 1f) {
                performCheckInOperation(
                    binding.fragmentAttendeeCheckInBSCheckInBtn.text.contains(
                        getText(
                            R.string.check_in
                        )
                    )
                )
            }
        }
        // The print button is shown only when badge printing is configured for the event.
        if (GeneralUtil.isBadgePrintNotConfigured(EventService.getEvent()!!, true)) {
            ViewUtil.makeGone(binding.fragmentAttendeeCheckInBSPrintBadgeBtn)
        } else {
            ViewUtil.makeVisible(binding.fragmentAttendeeCheckInBSPrintBadgeBtn)
        }
        binding.fragmentAttendeeCheckInBSPrintBadgeBtn.setOnClickListener {
            // Badge printing uses the first selected attendee together with the whole selection,
            // and does nothing when the selection is empty.
            if (filteredAttendees.isEmpty()) return@setOnClickListener
            OrganizerApplication.context.currentActivity?.apply {
                ActivityCommonsUtil.performBadgePrint(
                    this,
                    filteredAttendees[0],
                    EventService.getEvent()!!,
                    OrganizerApplication.eODataBase.printerDao(),
                    true,
                    filteredAttendees
                ) { }
            }
        }
    }
    /**
     * Binds both list rows and the header tile from one attendee. Row roots get zero padding,
     * while the header's attendeeSelectLayout keeps its own.
     */
    private fun bindAttendeeTile(
        attendeeData: AttendeeData,
        itemView: View
    ) {
        attendeeData.let {
            val avatarIv = itemView.findViewById<AvatarView>(R.id.itemAttendeeSelectUserAv)
            val userNameTv = itemView.findViewById<TextView>(R.id.itemAttendeeSelectUserNameTv)
            val ticketStatusTv =
                itemView.findViewById<TextView>(R.id.itemAttendeeSelectPaymentStatusTv)
            val userMailTv = itemView.findViewById<TextView>(R.id.itemAttendeeSelectUserEmailTv)
            val userTicketClassTv =
                itemView.findViewById<TextView>(R.id.itemAttendeeSelectUserTicketClassTv)
            val userSelectionIv = itemView.findViewById<ImageView>(R.id.itemAttendeeSelectUserSelectionIv)
            userNameTv.text = it.attendee.name
            userMailTv.text = it.attendee.email
            // Shows the name of the ticket class whose id matches the attendee's; the text is null
            // when there is no match.
            val ticketClassName =  ticketClasses?.firstOrNull { ticketClass -> ticketClass.id == it.attendee.ticketClass }?.ticketClassTranslation?.name
            userTicketClassTv.text = ticketClassName
            userTicketClassTv.setTextAppearance(R.style.FontWeight_SemiBold)
            avatarIv.setAvatar(it.attendee)
            val attendeeSelectLayout = itemView.findViewById<View>(R.id.attendeeSelectLayout)
            attendeeSelectLayout.setPadding(
                attendeeSelectLayout.paddingLeft,
                attendeeSelectLayout.paddingTop,
                attendeeSelectLayout.paddingRight,
                resources.getDimensionPixelSize(R.dimen.dp_8)
            )
            if (itemView.id != R.id.attendeeSelectLayout) {
                itemView.setPadding(0, 0, 0, 0)
            }
            itemView.bindAttendeeSelectionStatus(it)
            ViewUtil.makeGone(ticketStatusTv)
            // The payment tag is hidden first and shown only for unpaid attendees, so a recycled
            // row never keeps a stale tag.
            if (!it.attendee.paymentDetails.isPaymentPaid) {
                ticketStatusTv.visibility = View.VISIBLE
            }
            // The icon state is recomputed from filteredAttendees by id on every bind, so the
            // selection survives row recycling and notifyDataSetChanged.
            val attendeeInSelectedList =
                filteredAttendees.firstOrNull { data -> data.attendee.id == attendeeData.attendee.id }
            updateSelectionState(userSelectionIv, attendeeInSelectedList != null)
            userSelectionIv.setOnClickListener {
                attendeeSelectionChanges(userSelectionIv, attendeeData)
            }
        }
    }
    /**
     * For a check-in that includes unpaid attendees, a payment dialog is shown first. Check-outs,
     * and check-ins where every selected attendee has paid, go straight to the date check.
     */
    private fun performCheckInOperation(isCheckIn: Boolean) {
        val isAnyUnpaidTicketsPresent =
            filteredAttendees.filter { !it.attendee.paymentDetails.isPaymentPaid }
        // The condition reduces to "isCheckIn and at least one unpaid attendee".
        if (!(!isCheckIn || isAnyUnpaidTicketsPresent.isEmpty())) {
            ActivityCommonsUtil.showPaymentPendingDialog(
                activity = requireActivity(),
                attendees = isAnyUnpaidTicketsPresent,
                isShowContinueCheckIn = isAnyUnpaidTicketsPresent.isNotEmpty() && EventService.isAllowUnpaidCheckIns(),
                recordAsPaidClick = {
                    showMarkAsPaidAndCheckInBottomSheet()
                },
                onClickToCheckIn = {
                    if (EventService.isAllowUnpaidCheckIns()) {
                        // Choosing pay later stores that option's id, which routes the request
                        // through markAsPaidGroupCheckIn. If the option is missing, the id is null
                        // and the plain route is used.
                        eoDatabase.getPaymentOptionByType(BackstageConstants.PaymentType.PAY_LATER)
                            .let {
                                selectedPaymentOption = it?.id
                            }
                    }
                    checkDateBeforeCheckInOperation(isCheckIn, false)
                }
            )
        } else {
            checkDateBeforeCheckInOperation(isCheckIn, false)
        }
    }
    /**
     * Opens the mark-as-paid sheet for the scanned attendee, with this fragment as its listener.
     * The sheet answers through markAsPaymentPaid.
     */
    private fun showMarkAsPaidAndCheckInBottomSheet() {
        MarkAsPaidBottomSheetFragment(this).apply {
            arguments = Bundle().apply {
                putString(
                    "attendeeId",
                    this@AttendeesCheckInBottomSheetFragment.attendeeData.attendee.id
                )
            }
        }.show(
            requireFragmentManager(),
            MarkAsPaidBottomSheetFragment.TAG
        )
    }

    /**
     * The listener hears of every dismissal, whether it comes from success, failure, onPause or
     * the user.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        groupCheckInActionListener?.onDismissBottomSheet()
    }

    /**
     * Toggles one attendee in or out of the selection by id, then refreshes the button and the
     * select-all icon.
     */
    private fun attendeeSelectionChanges(attendeeSelectionView: ImageView, attendeeData: AttendeeData) {
        val attendeeInSelectedList =
            filteredAttendees.firstOrNull { data -> data.attendee.id == attendeeData.attendee.id }
        attendeeInSelectedList?.let {
            filteredAttendees.removeIf { data -> data.attendee.id == attendeeData.attendee.id }
            updateSelectionState(attendeeSelectionView, false)
        } ?: run {
            filteredAttendees.add(attendeeData)
            updateSelectionState(attendeeSelectionView, true)
        }
        if (filteredAttendees.isNotEmpty()) {
            // checkAttendeeStatusAndUpdateBtn runs right after this line and may set the alpha
            // back to 0.5f for a check-out that the event does not allow.
            binding.fragmentAttendeeCheckInBSCheckInBtn.alpha = 1f
            checkAttendeeStatusAndUpdateBtn()
            // Sets the select-all icon as selected only when every other attendee is in the
            // selection.
            updateSelectionState(
                binding.fragmentAttendeeCheckInBSSelectIv,
                attendeesData.all { other -> filteredAttendees.any { data -> data.attendee.id == other.attendee.id } }
            )
        } else {
            // An empty selection only dims the button; its label keeps its last text.
            binding.fragmentAttendeeCheckInBSCheckInBtn.alpha = 0.5f
        }
    }

    /**
     * isSelected is set as well as the image because onClickSelectAll reads it back from the
     * select-all icon and the header icon.
     */
    fun updateSelectionState(attendeeSelectionView: ImageView, isSelected: Boolean) {
        attendeeSelectionView.isSelected = isSelected
        val selectionDrawable = if (isSelected) context?.getDrawable(R.drawable.ic_attendee_selected) else context?.getDrawable(R.drawable.ic_selection_round)
        attendeeSelectionView.setImageDrawable(selectionDrawable)
    }

    fun onAttendeeTileClick(attendee: AttendeeData) {
    }

    /**
     * Derives the button from the selection. Example: with 3 selected attendees all currently
     * checked in, the label reads check_out plus " 3" and the plural word, with a salmon tint.
     * With 1 selected attendee the count is left out.
     */
    private fun checkAttendeeStatusAndUpdateBtn() {
        isAllAttendeesCheckedIn =
            filteredAttendees.all {
                val attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(it)
                attendeeCheckIn != null && attendeeCheckIn.isCurrentlyCheckedIn == true
            }
        val attendeeCount = filteredAttendees.size
        val checkInDescription =
            when {
                // The tint is set as a side effect inside buildString, so the label and the color
                // always change together.
                isAllAttendeesCheckedIn -> { buildString {
                    append(getString(R.string.check_out))
                    if (attendeeCount > 1) {
                        append(" $attendeeCount ${getString(R.string.attendee_plural).lowercase()}")
                    }
                    binding.fragmentAttendeeCheckInBSCheckInBtn.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.salmon))
                } }
                else -> { buildString {
                    append(getString(R.string.check_in))
                    if (attendeeCount > 1) {
                        append(" $attendeeCount ${getString(R.string.attendee_plural).lowercase()}")
                    }
                    if (EventService.getAttendeeMeta()?.isBadgePrintingConfigured == true && attendeeData.attendee.status != 0 && printerSetup?.autoCheckIn == true) {
                        append(" & ${getString(R.string.print_badge)}")
                    }
                    binding.fragmentAttendeeCheckInBSCheckInBtn.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.royal_blue))
                } }
            }
        binding.fragmentAttendeeCheckInBSCheckInBtn.text = checkInDescription
        // A check-out button is only enabled when the event allows check-outs
        val isCheckoutEnabled = !checkInDescription.contains(getString(R.string.check_out)) || EventService.isEventCheckOutAllowed()
        // The button is active only for a non-empty selection, and for check-out only when the
        // event allows check-outs.
        binding.fragmentAttendeeCheckInBSCheckInBtn.alpha = when {
            filteredAttendees.isNotEmpty() && isCheckoutEnabled -> 1f
            else -> 0.5f
        }
    }
    /**
     * When the event is completed or the selected check-in date's day difference from now is not
     * zero, the organizer enters the times in an alert; cancelling sends nothing. Otherwise both
     * times are sent as null.
     */
    private fun checkDateBeforeCheckInOperation(isCheckIn: Boolean, isAttendeeMarkedAsPaid: Boolean) {
        if (EventService.getEvent()!!.status == EventStatus.COMPLETED || DateUtil.differenceBetweenDayInMillis(System.currentTimeMillis(), EventService.selectedAttendeeCheckInDate) != 0) {
            ActivityCommonsUtil.showLogInTimeAlert(requireActivity(),
                onCancelClick = {
                    // Nothing to do
                },
                onDoneClick = { checkInTime, checkOutTime ->
                    doGroupCheckIn(isCheckIn, isAttendeeMarkedAsPaid, checkInTime, checkOutTime)
                })
        } else {
            doGroupCheckIn(isCheckIn, isAttendeeMarkedAsPaid, null, null)
        }
    }

    private fun doGroupCheckIn(isCheckIn: Boolean, isAttendeeMarkedAsPaid: Boolean, checkInTime: String?, checkOutTime: String?) {
        // The host shows loading and stops scanning before the request; it later gets exactly one
        // success or failure call.
        groupCheckInActionListener?.showLoadingAndStopScanning()
        val isUnPaidCheckInEnabled = EventService.isAllowUnpaidCheckIns()
        var registrationIds = ""
        // Marked-as-paid requests and events that allow unpaid check-ins send every selected
        // attendee; otherwise only paid ones are sent. Grouping by ticketId dedupes the ids.
        // Example: ticket ids A, A, B become "A,B".
        val ticketIdFlags = if (isAttendeeMarkedAsPaid) filteredAttendees.groupBy { it.attendee.ticketId } else if (isUnPaidCheckInEnabled) filteredAttendees.groupBy { it.attendee.ticketId } else filteredAttendees.filter { it.attendee.paymentDetails.isPaymentPaid }.groupBy { it.attendee.ticketId }
        ticketIdFlags.keys.forEach { id -> registrationIds += "$id," }
        registrationIds = registrationIds.removeSuffix(",")
        // Copies the selection, because the failure path clears filteredAttendees.
        val selectedAttendees = ArrayList(filteredAttendees)
        // Collects the attendees with no check-in record, keeping paid ones or all when unpaid
        // check-ins are allowed. For marked-as-paid requests it uses an empty attendeeCheckIns
        // instead. The listener receives this list as unAttendedAttendees.
        val alreadyCheckInData = if (isAttendeeMarkedAsPaid) selectedAttendees.filter { it.attendeeCheckIns.isEmpty() } else selectedAttendees.filter { ActivityCommonsUtil.getAttendeeCheckIn(it) == null && (it.attendee.paymentDetails.isPaymentPaid || isUnPaidCheckInEnabled) }
        // The body carries the chosen payment option and is sent only on the mark-as-paid route.
        val requestBody = GeneralUtil.jsonOf("paymentDetails" to GeneralUtil.jsonOf("selectedPaymentOption" to selectedPaymentOption, "paymentNotes" to "")).toRequestBody()
        val groupCheckInCallback: (AttendeeCheckInsResponse?, Throwable?) -> Unit = { checkInOverviewResponse, error ->
            if (checkInOverviewResponse != null && checkInOverviewResponse.attendeeCheckInOverviews.isNotEmpty()) {
                val checkInList = ArrayList<AttendeeCheckIn>()
                checkInOverviewResponse.attendeeCheckInOverviews.forEach {
                    checkInList.add(it.transform(EventService.getEvent()!!.id))
                    // The paid flag is true only for marked-as-paid requests and null otherwise,
                    // matching the flag sent in the request.
                    EventService.getAttendeeAndUpdate(it.attendee, if (isAttendeeMarkedAsPaid) true else null, isCheckIn)
                }
                // All check-ins from the response are written to the database in one call after
                // the loop.
                EventService.updateAttendeeCheckInsInDB(checkInList)
                activity?.runOnUiThread {
                    // Applies the same payment filter as the registration ids, so the listener
                    // receives the attendees that were actually sent.
                    val filteredAttendeesWithPayment = if (!isAttendeeMarkedAsPaid && !isUnPaidCheckInEnabled) selectedAttendees.filter { it.attendee.paymentDetails.isPaymentPaid } else selectedAttendees
                    groupCheckInActionListener?.checkInActionSuccessStatus(isCheckIn, filteredAttendeesWithPayment, alreadyCheckInData, ActivityCommonsUtil.getAttendeeCheckIn(attendeeData) != null)
                }
                dismiss()
            } else {
                filteredAttendees.clear()
                groupCheckInActionListener?.checkInActionFailure(isCheckIn, error)
                dismiss()
            }
        }

        // A non-null selectedPaymentOption picks the mark-as-paid endpoint; both routes share the
        // same callback.
        if (selectedPaymentOption != null) {
            OrganizerApplication.apiService.markAsPaidGroupCheckIn(
                PortalService.selectedPortal().id, EventService.getEvent()!!.id,
                isCheckIn, registrationIds, EventService.selectedAttendeeCheckInDate, checkInTime, checkOutTime, if (isAttendeeMarkedAsPaid) true else null, requestBody).subscribe(groupCheckInCallback).let {
                OrganizerApplication.context.currentActivity?.dispose(it)
            }
        } else {
            OrganizerApplication.apiService.groupCheckIn(
                PortalService.selectedPortal().id, EventService.getEvent()!!.id,
                isCheckIn, registrationIds,  EventService.selectedAttendeeCheckInDate, checkInTime, checkOutTime, if (isAttendeeMarkedAsPaid) true else null).subscribe(groupCheckInCallback).let {
                OrganizerApplication.context.currentActivity?.dispose(it)
            }
        }
    }

    /**
     * The sheet never outlives a pause. Dismissing here also fires onDismiss and the listener.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    /**
     * Whenever tapped on selectIv, filteredAttendees has to be populated by all the attendee items under the attendeesData.
     * View property of selectIv and individual items has to be updated.
     * Enable the check-in button if filteredAttendees exist
     * Based on the filteredAttendees, determine the text of the button and update the property.
     */
    fun onClickSelectAll(view: View) {
        val isSelected = binding.fragmentAttendeeCheckInBSSelectIv.isSelected
        filteredAttendees.clear()
        if (!isSelected) {
            filteredAttendees.addAll(attendeesData)
        }
        // The scanned attendee is added back according to its own header icon, whichever way
        // select-all goes.
        if (binding.fragmentAttendeeCheckInBSScannedUserDetail.itemAttendeeSelectUserSelectionIv.isSelected) {
            filteredAttendees.add(attendeeData)
        }
        updateSelectionState(
            view as ImageView,
            !isSelected
        )
        // Redraws the rows so each icon rereads its membership in filteredAttendees.
        attendeeListViewAdapter?.notifyDataSetChanged()
        checkAttendeeStatusAndUpdateBtn()
        isAllAttendeesCheckedIn =
            filteredAttendees.all {
                val attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(it)
                return@all attendeeCheckIn != null && attendeeCheckIn.isCurrentlyCheckedIn == true
            }
    }
    /**
     * Implemented by the host that opens this sheet. showLoadingAndStopScanning comes before each
     * request, then either checkInActionSuccessStatus or checkInActionFailure, and
     * onDismissBottomSheet on every dismissal.
     */
    interface GroupCheckInActionListener {
        fun checkInActionFailure(
            isCheckedIn: Boolean,
            throwable: Throwable?
        )
        fun checkInActionSuccessStatus(
            isCheckedIn: Boolean,
            attendees: List<AttendeeData>,
            unAttendedAttendees: List<AttendeeData>,
            isAttended: Boolean
        )
        fun showLoadingAndStopScanning()
        fun onDismissBottomSheet()

    }

    /**
     * Called by the mark-as-paid sheet. It stores the chosen option and always runs a
     * marked-as-paid check-in, with the times supplied by that sheet.
     */
    override fun markAsPaymentPaid(
        checkInTime: String?,
        checkOutTime: String?,
        selectedPaymentOption: String
    ) {
        this.selectedPaymentOption=selectedPaymentOption
        doGroupCheckIn(true,true,checkInTime,checkOutTime)
    }
}
