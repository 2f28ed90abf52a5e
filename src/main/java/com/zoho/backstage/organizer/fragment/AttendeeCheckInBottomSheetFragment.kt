/*
 * Shows one attendee, looked up by the ATTENDEE_ID argument, together with the other attendees on
 * the same order for the selected check-in date, and lets the organizer pick several of them and
 * check them in or out as a group. The chosen attendees live in filteredAttendees, and the same
 * list drives the tile icons, the button label and colour, and the ticket ids sent to the server.
 * A button tap goes through performCheckInOperation, which may show a payment-pending dialog or
 * the mark-as-paid sheet, then through checkDateBeforeCheckInOperation, which may ask for times,
 * and ends in doGroupCheckIn. The outcome is reported to GroupCheckInActionListener and the sheet
 * closes after both success and failure.
 */
package com.zoho.backstage.organizer.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.BindingAdapters
import com.zoho.backstage.organizer.databinding.FragmentAttendeeCheckInBottomSheetBinding
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.PrinterSetup
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.toRequestBody
import com.zoho.backstage.organizer.view.AvatarView

import java.util.ArrayList

/**
 * Needs a non-null listener and an arguments Bundle holding ATTENDEE_ID before it is shown. It
 * also serves as the click listener for the select-all icon and the button, and as the
 * MarkAsPaidBSListener of the sheet it opens.
 */
class AttendeeCheckInBottomSheetFragment(val groupCheckInActionListener: GroupCheckInActionListener? = null) :
    BottomSheetDialogFragment(), View.OnClickListener, MarkAsPaidBSListener {
    /**
     * When this is null, doGroupCheckIn calls groupCheckIn. When it is set, either to the
     * pay-later option id or by the mark-as-paid sheet, doGroupCheckIn calls
     * markAsPaidGroupCheckIn and puts this id in the request body.
     */
    private var selectedPaymentOption: String? = null
    private var printerSetup: PrinterSetup? = null

    interface GroupCheckInActionListener {
        /**
         * attendees is the list of selected attendees, minus unpaid ones unless they were marked
         * paid or unpaid check-ins are allowed. unAttendedAttendees holds the selected attendees
         * with no prior check-in record. isAttended tells whether the scanned attendee has a
         * check-in record once the response has been applied.
         */
        fun checkInActionSuccessStatus(
            isCheckedIn: Boolean,
            attendees: List<AttendeeData>,
            unAttendedAttendees: List<AttendeeData>,
            isAttended: Boolean
        )

        fun checkInActionFailure(isCheckedIn: Boolean, throwable: Throwable?)
        fun onDismissBottomSheet()
    }

    /**
     * Rows shown in the list: the order's attendees for the selected date, sorted by name, without
     * the scanned attendee. The adapter holds this same list, so changes show up after it is
     * notified.
     */
    val attendeesData = ArrayList<AttendeeData>()
    private var attendeeListViewAdapter: ListViewAdapter<AttendeeData>? = null
    /**
     * The current selection, matched by attendee id everywhere. It starts with the scanned
     * attendee alone, or empty if that attendee was not among the fetched rows.
     */
    private val filteredAttendees = ArrayList<AttendeeData>()
    lateinit var binding: FragmentAttendeeCheckInBottomSheetBinding
    lateinit var attendeeData: AttendeeData
    /**
     * Read once when the fragment is built. bindAttendeeTile uses it to turn a ticketClass id into
     * its translated name.
     */
    val ticketClasses = EventService.getTicketClasses()
    val eoDatabase = OrganizerApplication.database
    var isAllAttendeesCheckedIn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (groupCheckInActionListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAttendeeCheckInBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lists are fields, so a second view creation on the same instance would append
        // duplicate rows without these clears.
        attendeesData.clear()
        filteredAttendees.clear()
        val eventId = EventService.getEvent()?.id ?: ""
        val attendeeId = requireArguments().getString("ATTENDEE_ID") ?: ""
        // Throws if the database has no record for this event and attendee id.
        attendeeData = eoDatabase.getAttendeeData(eventId, attendeeId)!!
        val orderId = attendeeData.attendee?.orderId ?: ""
        // The check-in day picked elsewhere is turned into the format the order query expects.
        // Check-in records are fetched for that day only.
        val selectedDate = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
        val fetchedAttendees =
            eoDatabase.getCheckedInDataWithAttendeesByOrderId(eventId, orderId, selectedDate ?: "")
        val sortedFetchedAttendees = fetchedAttendees.sortedBy { it.attendee.name }
        attendeesData.addAll(sortedFetchedAttendees)
        // Taken from the fetched rows so the selected object is the same one the list shows.
        fetchedAttendees.firstOrNull { it.attendee.id == attendeeId }?.let { filteredAttendees.add(it) }
        // The scanned attendee is drawn in its own detail tile above the list. Because of this,
        // every count against attendeesData has to allow for it separately.
        attendeesData.removeIf { it.attendee.id == attendeeData.attendee.id }

        val attendeesCount = attendeesData.size
        // The number shown counts list rows only. An order of four shows 3 for the scanned
        // attendee's companions.
        binding.fragmentAttendeeCheckInBSScannedAttendeeCountTv.text = "$attendeesCount ${
            getString(R.string.attendee).lowercase()
        } ${getString(R.string.registered_with)} ${attendeeData.attendee.name}"

        // The three lambdas bind a row, handle a row tap (onAttendeeTileClick, which does nothing)
        // and answer a search with an empty list.
        attendeeListViewAdapter = ListViewAdapter(
            R.layout.item_attendee_select, attendeesData,
            { attendeeData, bindingPosition, itemView ->
                bindAttendeeTile(attendeeData, itemView)
            },
            { attendeeData, _ ->
                onAttendeeTileClick(attendeeData)
            },
            { _, searchQuery ->
                listOf()
            }
        )
        binding.fragmentAttendeeCheckInBSAttendeesRv?.adapter = attendeeListViewAdapter
        binding.fragmentAttendeeCheckInBSScannedUserDetail.itemAttendeeSelectUserNameTv.textSize =
            16f
        // onClickSelectAll reads this flag to decide whether the scanned attendee stays selected.
        binding.fragmentAttendeeCheckInBSScannedUserDetail.itemAttendeeSelectUserSelectionIv.isSelected =
            true
        // bindAttendeeTile resets the flag set above from filteredAttendees. It stays true only if
        // the scanned attendee was found among the fetched rows.
        bindAttendeeTile(
            attendeeData,
            binding.fragmentAttendeeCheckInBSScannedUserDetail.attendeeSelectLayout
        )
        // Sets the first label and opacity. onClick later reads both of them back.
        checkAttendeeStatusAndUpdateBtn()
        binding.fragmentAttendeeCheckInBSSelectIv.setOnClickListener(this)
        binding.fragmentAttendeeCheckInBSCheckInBtn.setOnClickListener(this)
    }

    /**
     * Builds the button from the selection. all() returns true on an empty list, so an empty
     * selection gets the check-out label, but at 0.5 opacity, which onClick treats as disabled.
     * With two selected attendees both currently checked in, the label is the check_out text plus
     * " 2 " and the plural word, on salmon.
     */
    private fun checkAttendeeStatusAndUpdateBtn() {
        isAllAttendeesCheckedIn =
            filteredAttendees.all { ActivityCommonsUtil.getAttendeeCheckIn(it)?.isCurrentlyCheckedIn == true }

        val numberOfSelectedAttendees = filteredAttendees.size
        val buttonName =
            if (isAllAttendeesCheckedIn) {
                val attendeeCountText =
                    if (numberOfSelectedAttendees > 1) {
                        " $numberOfSelectedAttendees ${getString(R.string.attendee_plural).lowercase()}"
                    } else {
                        ""
                    }
                binding.fragmentAttendeeCheckInBSCheckInBtn.setBackgroundColor(
                    resources.getColor(R.color.salmon)
                )
                "${getString(R.string.check_out)}$attendeeCountText"
            } else {
                val attendeeCountText =
                    if (numberOfSelectedAttendees > 1) {
                        " $numberOfSelectedAttendees ${getString(R.string.attendee_plural).lowercase()}"
                    } else {
                        ""
                    }
                var buttonText = "${getString(R.string.check_in)}$attendeeCountText"
                // Status 0 marks a cancelled attendee
                if (EventService.getAttendeeMeta()?.isBadgePrintingConfigured == true &&
                    attendeeData.attendee.status != 0 &&
                    printerSetup?.autoCheckIn == true){
                    buttonText += " & ${getString(R.string.print_badge)}"
                }
                binding.fragmentAttendeeCheckInBSCheckInBtn.setBackgroundColor(
                    resources.getColor(R.color.mountain_meadow)
                )
                buttonText

            }

        binding.fragmentAttendeeCheckInBSCheckInBtn.text = buttonName
        // Opacity doubles as the enabled state, because onClick acts only when it is exactly 1f.
        if (filteredAttendees.isNotEmpty()) binding.fragmentAttendeeCheckInBSCheckInBtn.alpha = 1f
        else binding.fragmentAttendeeCheckInBSCheckInBtn.alpha = 0.5f
    }

    /**
     * For a check-in, any unpaid selected attendee brings up the payment-pending dialog. Its first
     * callback opens the mark-as-paid sheet, and its second goes ahead without marking payment. A
     * check-out, or a check-in with everyone paid, goes straight to the date check.
     */
    private fun performCheckInOperation(isCheckIn: Boolean) {
        if (isCheckIn) {
            val unPaidSelectedAttendees = filteredAttendees.filterNot { it.attendee.paymentDetails.isPaymentPaid }
            if (unPaidSelectedAttendees.isNotEmpty()) {
                val ticketPrices = unPaidSelectedAttendees.map { it.attendee.totalPrice }
                val isShowPayLaterOption = unPaidSelectedAttendees.isNotEmpty() && EventService.isAllowUnpaidCheckIns()
                ActivityCommonsUtil.showPaymentPendingDialog(
                    requireActivity(),
                    unPaidSelectedAttendees,
                    isShowPayLaterOption, {
                        showMarkAsPaidAndCheckInBottomSheet()
                    }, {
                        if (isShowPayLaterOption) {
                            // Choosing pay later while unpaid check-ins are allowed stores that
                            // option's id. This sends the request through markAsPaidGroupCheckIn
                            // with markAsPaid still false.
                            val payLaterOption = eoDatabase.getPaymentOptionByType(BackstageConstants.PaymentType.PAY_LATER)
                            selectedPaymentOption = payLaterOption?.id
                        }
                        checkDateBeforeCheckInOperation(isCheckIn, false)
                    })
            } else {
                checkDateBeforeCheckInOperation(isCheckIn, false)
            }
        } else {
            checkDateBeforeCheckInOperation(isCheckIn, false)
        }
    }

    /**
     * Only the scanned attendee's id is passed on. The sheet reports back through
     * markAsPaymentPaid on this fragment.
     */
    private fun showMarkAsPaidAndCheckInBottomSheet () {
        val markAsPaidBottomSheetDialog = MarkAsPaidBottomSheetFragment(this)
        val bundle = Bundle().apply {
            putString("attendeeId", attendeeData.attendee.id)
        }
        markAsPaidBottomSheetDialog.arguments = bundle
        markAsPaidBottomSheetDialog.show(
            requireFragmentManager(),
            MarkAsPaidBottomSheetFragment.TAG
        )
    }

    /**
     * Fills both list rows and the scanned detail tile from one attendee. Every state-driven part
     * is set again on each call, so a reused row does not keep the previous attendee's icon, tint
     * or payment label.
     */
    private fun bindAttendeeTile(attendeeData: AttendeeData, itemView: View) {
        val avatarView = itemView.findViewById<AvatarView>(R.id.itemAttendeeSelectUserAv)
        val nameTv = itemView.findViewById<TextView>(R.id.itemAttendeeSelectUserNameTv)
        val paymentStatusTv = itemView.findViewById<TextView>(R.id.itemAttendeeSelectPaymentStatusTv)
        val emailTv = itemView.findViewById<TextView>(R.id.itemAttendeeSelectUserEmailTv)
        val ticketClassTv = itemView.findViewById<TextView>(R.id.itemAttendeeSelectUserTicketClassTv)
        val attendeeSelectionView = itemView.findViewById<ImageView>(R.id.itemAttendeeSelectUserSelectionIv)
        val attendeeStatusIconView = itemView.findViewById<ImageView>(R.id.itemAttendeeSelectUserStatusIv)

        nameTv.text = attendeeData.attendee.name
        emailTv.text = attendeeData.attendee.email
        val ticketClassName = ticketClasses?.find { it.id == attendeeData.attendee.ticketClass }?.ticketClassTranslation?.name
        ticketClassTv.text = ticketClassName
        avatarView.setAvatar(attendeeData.attendee)

        ViewUtil.makeVisible(attendeeStatusIconView)
        // Clears any tint left by an earlier bind. Only the no-record case below tints the icon
        // again.
        attendeeStatusIconView.clearColorFilter()
        val attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)
        // With a check-in record, the icon is a tick if the attendee is currently checked in and a
        // pending icon otherwise. With no record, it is the cancelled icon for status 0 and a
        // grey-tinted tick for any other status.
        if (attendeeCheckIn != null) {
            if (attendeeCheckIn.isCurrentlyCheckedIn == true) {
                attendeeStatusIconView.setImageDrawable(resources.getDrawable(R.drawable.ic_checked_in_tick))
            }else{
                attendeeStatusIconView.setImageDrawable(resources.getDrawable(R.drawable.ic_yet_to_check_in))
            }
        }else{
            // Status 0 marks a cancelled attendee
            if (attendeeData.attendee.status == 0){
                attendeeStatusIconView.setImageDrawable(resources.getDrawable(R.drawable.ic_cancelled_attendee))
            } else {
                attendeeStatusIconView.setImageDrawable(resources.getDrawable(R.drawable.ic_checked_in_tick))
                with(BindingAdapters) { attendeeStatusIconView.setImageTint(resources.getColor(R.color.rolling_stone)) }
            }
        }

        ViewUtil.makeGone(paymentStatusTv)

        if (!attendeeData.attendee.paymentDetails.isPaymentPaid)
            paymentStatusTv.visibility = View.VISIBLE

        // Selection is matched by id rather than by object, so a row shows as selected whenever
        // its id is in filteredAttendees.
        val isSelectedAttendee = filteredAttendees.any { it.attendee.id == attendeeData.attendee.id }
        updateSelectionState(attendeeSelectionView, isSelectedAttendee)
        attendeeSelectionView.setOnClickListener {
            attendeeSelectionChanges(attendeeSelectionView, attendeeData)
        }
    }

    /**
     * The listener is told of every dismiss before the default handling runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        groupCheckInActionListener?.onDismissBottomSheet()
        super.onDismiss(dialog)
    }

    /**
     * Keeps the view's isSelected flag and its drawable in step. Select-all logic reads the flag,
     * not the image.
     */
    fun updateSelectionState(attendeeSelectionView: ImageView, isSelected: Boolean) {
        attendeeSelectionView.isSelected = isSelected
        val drawable = if (isSelected)
            context?.getDrawable(R.drawable.ic_attendee_selected)
        else
            context?.getDrawable(R.drawable.ic_selection_round)
        attendeeSelectionView.setImageDrawable(drawable)
    }

    /**
     * Toggles one attendee in the selection, then refreshes the button and the select-all icon.
     * When the selection becomes empty, only the opacity drops to 0.5 and the label stays as it
     * was.
     */
    private fun attendeeSelectionChanges(attendeeSelectionView: ImageView, attendeeData: AttendeeData) {
        val isSelectedAttendee = filteredAttendees.any { it.attendee.id == attendeeData.attendee.id }
        if (!isSelectedAttendee) {
            filteredAttendees.add(attendeeData)
            updateSelectionState(attendeeSelectionView, true)
        } else {
            filteredAttendees.removeIf { it.attendee.id == attendeeData.attendee.id }
            updateSelectionState(attendeeSelectionView, false)
        }

        if (filteredAttendees.isNotEmpty()) {
            checkAttendeeStatusAndUpdateBtn()
            binding.fragmentAttendeeCheckInBSCheckInBtn.alpha = 1f
            val isSelectAll =
                if (filteredAttendees.any { it.attendee.id == this.attendeeData.attendee.id })
                    // Counts compare against attendeesData, which excludes the scanned attendee.
                    // With 3 list rows, a selection of 4 is "all" when the scanned attendee is
                    // selected, and a selection of 3 otherwise.
                    filteredAttendees.size == attendeesData.size + 1
                else
                    filteredAttendees.size == attendeesData.size
            updateSelectionState(binding.fragmentAttendeeCheckInBSSelectIv, isSelectAll)
        } else {
            binding.fragmentAttendeeCheckInBSCheckInBtn.alpha = 0.5f
        }
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    companion object {
        const val TAG = "AttendeeCheckInBottomSheetFragment"
    }

    /**
     * A completed event, or a selected date that is not today by day difference, brings up the
     * time prompt, and its callback passes the entered times on. Otherwise the call goes ahead
     * with null times.
     */
    private fun checkDateBeforeCheckInOperation(isCheckIn: Boolean, markAsPaid: Boolean) {
        val event = EventService.getEvent()!!
        val todayWithHyphen = System.currentTimeMillis()
        if (event.status == EventStatus.COMPLETED || DateUtil.differenceBetweenDayInMillis(todayWithHyphen, EventService.selectedAttendeeCheckInDate) != 0) {
            ActivityCommonsUtil.showLogInTimeAlert(
                requireActivity(), {},
                { checkInTime, checkOutTime ->
                    doGroupCheckIn(isCheckIn, markAsPaid, checkInTime, checkOutTime)
                })
        }else{
            doGroupCheckIn(isCheckIn, markAsPaid, null, null)
        }
    }

    /**
     * Sends one request for all selected attendees, keyed by their ticket ids. Selected attendees
     * on ticket ids a, b, a give the keys a and b, so ticketIds becomes "a,b" once the trailing
     * comma is removed.
     */
    private fun doGroupCheckIn(isCheckIn: Boolean, markAsPaid: Boolean, checkInTime: String?, checkOutTime: String?) {
        val isAllowUnpaidCheckIns = EventService.isAllowUnpaidCheckIns()
        val filteredAttendeeByTicket = if (markAsPaid) {
            filteredAttendees.groupBy { it.attendee.ticketId }
        }else{
           // Unless payment is being marked, unpaid attendees are left out of the request when
           // unpaid check-ins are not allowed.
           filteredAttendees.filter { isAllowUnpaidCheckIns || it.attendee.paymentDetails.isPaymentPaid == true }.groupBy { it.attendee.ticketId }
        }
        var ticketIdsStr = ""
        filteredAttendeeByTicket.keys.map { ticketIdsStr += "$it," }
        // A copy made before the async call, so the success callback still sees the selection even
        // though the failure path clears filteredAttendees.
        val selectedAttendees = ArrayList(filteredAttendees)
        // When marking paid, "unattended" means no check-in records at all. Otherwise it means no
        // record from getAttendeeCheckIn, limited to attendees who are paid or allowed through
        // unpaid.
        val unattendedAttendees = if (markAsPaid) {
            selectedAttendees.filter { it.attendeeCheckIns.isEmpty() }
        }else{
            selectedAttendees.filter {
                ActivityCommonsUtil.getAttendeeCheckIn(it) == null &&
                        (it.attendee.paymentDetails.isPaymentPaid == true || isAllowUnpaidCheckIns)
            }
        }
        val ticketIds = ticketIdsStr.removeSuffix(",")
        // Built on every call, but only the markAsPaidGroupCheckIn branch sends it.
        val body = GeneralUtil.jsonOf(
            "paymentDetails" to
                    GeneralUtil.jsonOf(
                        "selectedPaymentOption" to selectedPaymentOption,
                        "paymentNotes" to ""
                    )
        ).toRequestBody()
        val apiModel = if (selectedPaymentOption != null) {
            OrganizerApplication.apiService.markAsPaidGroupCheckIn(
                PortalService.selectedPortal().id, EventService.getEvent()!!.id, isCheckIn, ticketIds,
                EventService.selectedAttendeeCheckInDate, checkInTime, checkOutTime, if (markAsPaid) true else null, body
            )
        }else {
            OrganizerApplication.apiService.groupCheckIn(
                PortalService.selectedPortal().id, EventService.getEvent()!!.id, isCheckIn, ticketIds,
                EventService.selectedAttendeeCheckInDate, checkInTime, checkOutTime, if (markAsPaid) true else null
            )
        }
        // A non-empty attendeeCheckIns list counts as success. Anything else, including a reply
        // with no error but an empty list, is reported as a failure, with throwable possibly null.
        val subscription =
            apiModel.subscribe { response, throwable ->
                if (response?.attendeeCheckIns?.isNotEmpty() == true) {
                    val mergedCheckInData = ArrayList<AttendeeCheckIn>()
                    // Each check-in is paired by position with attendeeCheckInOverviews, so the
                    // two lists must line up index for index. The Gson round trip turns the
                    // response item into the model type EventService expects.
                    response.attendeeCheckIns.forEachIndexed { index, attendeeCheckIn ->
                        val checkInData = APIService.G_JSON.fromJson(
                            APIService.G_JSON.toJson(attendeeCheckIn),
                            APIService.ModelTypes.attendeeCheckInType
                        ) as com.zoho.backstage.organizer.model.AttendeeCheckIn?
                        val attendeeStats = response.attendeeCheckInOverviews[index]
                        mergedCheckInData.add(attendeeStats.transform(EventService.getEvent()!!.id))
                        if (checkInData != null)
                            EventService.getAttendeeAndUpdate(checkInData.attendee,if (markAsPaid) true else null, isCheckIn)
                    }
                    EventService.updateAttendeeCheckInsInDB(mergedCheckInData)
                    // The listener runs on the UI thread through the activity. If the fragment has
                    // no activity by then, the listener is not called.
                    activity?.runOnUiThread {
                        val attendees = if (markAsPaid || isAllowUnpaidCheckIns) selectedAttendees else selectedAttendees.filter { it.attendee.paymentDetails.isPaymentPaid }
                        groupCheckInActionListener?.checkInActionSuccessStatus(
                            isCheckIn, attendees, unattendedAttendees,
                            ActivityCommonsUtil.getAttendeeCheckIn(attendeeData) != null)
                    }
                    dismiss()
                }else{
                    // Clearing here means the selection does not survive a failed request.
                    filteredAttendees.clear()
                    groupCheckInActionListener?.checkInActionFailure(isCheckIn, throwable)
                    dismiss()
                }
            }
        // Gives the subscription to the current activity's dispose, when there is a current
        // activity.
        OrganizerApplication.context.getCurrentActivity()?.dispose(subscription)
    }

    /**
     * The sheet does not survive going to the background. Dismissing here also fires
     * onDismissBottomSheet on the listener.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    /**
     * The button's action comes from its label: it checks in when the label contains the check_in
     * text and checks out otherwise. It works only while the opacity is 1f, meaning at least one
     * attendee is selected.
     */
    override fun onClick(view: View?) {
        view?.let {
            if (view.id == R.id.fragmentAttendeeCheckInBSSelectIv) {
               onClickSelectAll(view)
            }else if (view.id == R.id.fragmentAttendeeCheckInBSCheckInBtn &&
                binding.fragmentAttendeeCheckInBSCheckInBtn.alpha == 1f) {
                    val isCheckInAction = binding.fragmentAttendeeCheckInBSCheckInBtn.text.contains(getText(R.string.check_in))
                    performCheckInOperation(isCheckInAction)
            }
        }
    }

    //Select All Listener
    fun onClickSelectAll(view : View){
        val isSelectedAll = binding.fragmentAttendeeCheckInBSSelectIv.isSelected
        filteredAttendees.clear()
        if (!isSelectedAll) {
            filteredAttendees.addAll(attendeesData)
        }
        if (binding.fragmentAttendeeCheckInBSScannedUserDetail.itemAttendeeSelectUserSelectionIv.isSelected) {
            filteredAttendees.add(attendeeData)
        }

        updateSelectionState(view as ImageView, !isSelectedAll)
        // Rebinds every row so that each selection icon matches the new selection.
        attendeeListViewAdapter?.notifyDataSetChanged()
        checkAttendeeStatusAndUpdateBtn()
        isAllAttendeesCheckedIn =
            filteredAttendees.all { ActivityCommonsUtil.getAttendeeCheckIn(it)?.isCurrentlyCheckedIn == true }
    }

    /**
     * Called by the mark-as-paid sheet with its own times, so the date check is skipped. The
     * check-in runs with markAsPaid true, which sends every selected attendee whatever their
     * payment state.
     */
    override fun markAsPaymentPaid(checkInTime: String?, checkOutTime: String?, selectedPaymentOption: String){
        this.selectedPaymentOption = selectedPaymentOption
        doGroupCheckIn(true, true, checkInTime, checkOutTime)
    }

    fun onAttendeeTileClick(attendee: AttendeeData) {
    }
}
