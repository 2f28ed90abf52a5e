/*
 * Shows one attendee's profile, ticket details, custom form answers and check-in history, and runs
 * check-in, check-out, undo, mark-as-paid, badge printing and ticket-class changes for that
 * attendee. onCreate loads the AttendeeData from the local database by the ATTENDEE_ID extra.
 * setProfileData then binds the view model and form rows, and updateAttendeeButtonStatus picks the
 * visible buttons from payment state, check-in state and permissions. Actions go through
 * ActivityCommonsUtil or EventApiManager; on success the attendee is read back from the database
 * and the page is rebound, so attendeeData and attendeeCheckIn are the state every refresh reads.
 * The activity registers as the attendee update listener in onCreate and unregisters in
 * onBackPressed.
 */
package com.zoho.backstage.organizer.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.AttendeeService
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityAttendeeBinding
import com.zoho.backstage.organizer.databinding.BindingAdapters.setBackgroundTint
import com.zoho.backstage.organizer.fragment.BottomSheetMenuFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.MarkAsPaidBottomSheetFragment
import com.zoho.backstage.organizer.model.AttendMode
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeCustomFormData
import com.zoho.backstage.organizer.model.AttendeeStatus
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.Kiosk
import com.zoho.backstage.organizer.model.PrinterSetup
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.HistoryDetails
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.PexUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.util.toLocalCurrency
import com.zoho.backstage.organizer.view.AvatarView
import com.zoho.backstage.organizer.viewModel.AttendeeViewModel
import com.zoho.eventz.proto.form.CustomFormFormat
import com.zoho.eventz.proto.form.FieldReference
import java.util.Calendar
import java.util.Date

/**
 * Serves as the tab listener for switching between details and history, as the callback target of
 * the mark-as-paid bottom sheet, and as the listener AttendeeService notifies when attendees
 * change.
 */
class AttendeeActivity : BaseEventHomeActivity(), TabLayout.OnTabSelectedListener,MarkAsPaidBSListener,
    AttendeeUpdateListener {
    /**
     * Inflated lazily once, so contentView, which the base activity reads, and all view code below
     * share the same binding instance.
     */
    private val binding: ActivityAttendeeBinding by lazy {
        ActivityAttendeeBinding.inflate(getInflater(this))
    }

    override val contentView: View by lazy { binding.root }

    /**
     * One row of the history list. isCheckIn false marks a check-out entry; managedBy is an id
     * looked up in the event member details when the row is bound, and may be null.
     */
    data class CheckInHistoryItem(val time: Date, val isCheckIn: Boolean,val managedBy: String?)

    /**
     * Derived from attendeeData through ActivityCommonsUtil.getAttendeeCheckIn, so it has to be
     * recomputed whenever attendeeData is replaced.
     */
    var attendeeCheckIn: AttendeeCheckIn? = null
    /**
     * Assigned in onCreate before any view setup; every method below reads it, so none of them may
     * run before onCreate.
     */
    internal lateinit var attendeeData: AttendeeData
    /**
     * Set from the IS_FROM_CHECK_IN extra; it gates the tab layout, the status button, the print
     * button and the continue-to-check-in button.
     */
    var isFromCheckIn = false
    private var event: Event? = null
    var userModuleResponse: UserModuleResponse? = null
    private var printerSetup: PrinterSetup? = null
    private val printerDao = OrganizerApplication.eODataBase.printerDao()
    /**
     * Index of the last history row (size minus one), used by bindCheckInHistory to hide the
     * bottom divider on that row; an empty list gives -1.
     */
    var historyItemCount = 0

    /**
     * Day whose check-in record is updated and whose history is fetched. Taken from the
     * selectedDate extra, falling back to EventService.selectedAttendeeCheckInDate.
     */
    var selectedDate: Long? = 0L
    var currentDate: Long? = 0L

    private val calendar: Calendar = Calendar.getInstance()
    val eoDatabase = OrganizerApplication.database

    companion object{
        /**
         * Request code for ChangeTicketClassActivity. onActivityResult reloads the attendee in the
         * same way for every request code.
         */
        val CHANGE_TICKET_CLASS = 10
    }

    /**
     * Read once when the activity is constructed and not refreshed afterwards.
     */
    var canChangeTicketClass = EventService.canChangeTicketClass()

    /**
     * Order matters here: event and userModuleResponse must be read, and isFromCheckIn set, before
     * setProfileData and setUpTabLayout, since both read those fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event = EventService.getEvent()
        userModuleResponse = EventService.userModule
        val eventId = event?.id ?: ""
        // Both the ATTENDEE_ID extra and the database row are asserted non-null, so a missing
        // extra or an attendee absent from the local database throws here.
        val attendeeData = eoDatabase.getAttendeeData(eventId,intent.getStringExtra("ATTENDEE_ID")!!)!!
        this.attendeeData = attendeeData
        attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)

        selectedDate = intent.getLongExtra("selectedDate",EventService.selectedAttendeeCheckInDate)
        currentDate = intent.getLongExtra("currentDate",System.currentTimeMillis())

        // Registering here lets onAttendeesUpdate and updateAttendeeChange refresh this page while
        // it is open.
        AttendeeService.setAttendeeUpdateListenerForAttendeePage(this)
        isFromCheckIn = intent.getBooleanExtra("IS_FROM_CHECK_IN", false)
        setProfileData(attendeeData = attendeeData)
        setUpTabLayout()

        // History stays hidden until the check-in activity tab, at index 1, is selected.
        ViewUtil.makeGone(binding.attendeeHistoryLayout)

        binding.attendeeStatusButton.setOnClickListener {
            updateAttendeeStatus(it)
        }

        binding.toolbarBackBtn.setOnClickListener{
            onBackPressed()
        }

        var canManageRegistration = false
        // A null user module or registrations block denies the permission.
        canManageRegistration = userModuleResponse?.registrations?.manageAttendees ?: false

        // When ticket class changes are allowed, edit and change-ticket go into a bottom-sheet
        // menu behind the overflow button. Otherwise only the single edit button can appear. Both
        // routes also require manage permission and a non-zero attendee status; 0 is the status
        // undoGuestAttendee sends.
        if(canChangeTicketClass && (canManageRegistration && attendeeData.attendee.status != 0)){
            ViewUtil.makeGone(binding.toolbarEditBtn)
            ViewUtil.makeVisible(binding.toolbarMoreBtn)
            var menu = ArrayList<String>()
            menu.add(getString(R.string.edit))
            if(canChangeTicketClass){
                menu.add(getString(R.string.change_ticket))
            }

            binding.toolbarMoreBtn.setOnClickListener {
                val menuInterfaceListener = object : BottomSheetMenuFragment.MenuInterface {
                    // Options are matched by their localized label text, so the edit and
                    // change-ticket strings have to stay different.
                    override fun onMenuItemClicked(option: String) {
                        when(option)
                        {
                            getString(R.string.edit) -> {
                                openAttendeeEditTicket()
                            }
                            getString(R.string.change_ticket) -> {
                                val intent = Intent(this@AttendeeActivity, ChangeTicketClassActivity::class.java)
                                intent.putExtra("ATTENDEE_ID", this@AttendeeActivity.attendeeData.attendee.id)
                                // The result is handled in onActivityResult, which reloads the
                                // attendee and rebinds the page.
                                startActivityForResult(intent, CHANGE_TICKET_CLASS)
                            }
                        }
                    }
                }

                BottomSheetMenuFragment(menu.toCollection(ArrayList()), menuInterfaceListener, getString(R.string.profile_options))
                    .show(supportFragmentManager,"menuShower")
            }
        }
        else
        {
            ViewUtil.makeGone(binding.toolbarMoreBtn)
            if(canManageRegistration && attendeeData.attendee.status != 0){
                binding.toolbarEditBtn.setOnClickListener {
                    openAttendeeEditTicket()
                }
                ViewUtil.makeVisible(binding.toolbarEditBtn)
            }
            else{
                ViewUtil.makeGone(binding.toolbarEditBtn)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        PexUtil.resumeConnection()
    }

    /**
     * Builds label/value rows from the ticket form proto and the attendee's customFormJson, in
     * form item order. Fields flagged ePHI are left out unless the user module's
     * ePHIData.registrationForm is true. A primitive answer becomes its string, with
     * country-preset fields turned into the country's text when the database knows the code. An
     * array is joined with commas, and date fields are formatted from a long. A missing, blank or
     * "null" answer shows "-". Without a form proto the whole section is hidden.
     */
    private fun otherDetails(attendee: Attendee) {
        val ticketFormProto: CustomFormFormat? = EventService.getTicketFormProto()
        if (ticketFormProto != null) {
            val attendeeOtherDetails = ArrayList<AttendeeCustomFormData>()

            val customFormData = attendee.customFormJson.formData
            val eventMeta = EventService.userModule
            val canShowEphi = eventMeta?.ePHIData?.registrationForm ?: false
            for (formItems in ticketFormProto.customForm.items) {
                // Items with no field or no field id are skipped entirely.
                val itemId = formItems.field?.id ?: continue
                    // A null isePHI counts as not ePHI, so such fields always show.
                    if(formItems.field.isePHI != true || canShowEphi) {
                        if (customFormData.has(itemId)) {
                            customFormData.get(itemId).toString()
                            var formItemData = "-"
                            formItemData = if (customFormData[itemId].isJsonPrimitive()) {
                                formItemData = customFormData[itemId].asString
                                if(formItems.field.fieldReference != null
                                    && formItems.field.fieldReference.presetReference == FieldReference.PresetReference.COUNTRY){
                                    formItemData = eoDatabase.getCountryByCode(formItemData)?.text ?: formItemData
                                }
                                formItemData
                            } else if (customFormData[itemId].isJsonArray()) {
                                val formItemDataList = customFormData[itemId].asJsonArray
                                formItemData = ""
                                // i starts at the last index and drops after each item, and a
                                // comma is added while i > 0. For three items i runs 2, 1, 0, so
                                // ["a","b","c"] becomes "a,b,c" with no trailing comma.
                                var i = formItemDataList.size() - 1
                                for(item in formItemDataList)
                                {
                                    if(formItems.field.fieldReference != null
                                        && formItems.field.fieldReference.presetReference == FieldReference.PresetReference.COUNTRY) {
                                        val countryCode = item.asString
                                        formItemData += eoDatabase.getCountryByCode(countryCode)?.text ?: item.asString
                                    }
                                    else
                                    {
                                        formItemData += item.asString
                                    }
                                    if(i > 0)
                                    {
                                        formItemData += ","
                                    }
                                    i--
                                }
                                formItemData
                            } else {
                                // Objects and other non-primitive, non-array values are shown as
                                // their raw JSON text.
                                customFormData[itemId].toString()
                            }
                            // For date fields the text built above is replaced: the raw value is
                            // read as a long and formatted through DateUtil.getDate.
                            if(formItems.field.date != null)
                            {
                                formItemData = DateUtil.getDate(customFormData.get(itemId).asLong).toString()
                            }
                            attendeeOtherDetails.add(
                                AttendeeCustomFormData(
                                    formItems.field.title.localeValues[0].value,
                                    if (formItemData.isBlank() || formItemData == "null") "-" else formItemData
                                )
                            )
                        } else {
                            attendeeOtherDetails.add(
                                AttendeeCustomFormData(
                                    formItems.field.title.localeValues[0].value,
                                    "-"
                                )
                            )
                        }
                    }
            }
            // The section shows whenever a form proto exists, even when every item was skipped and
            // the list is empty.
            ViewUtil.makeVisible(binding.activityAttendeeOtherDetailsRv)
            ViewUtil.makeVisible(binding.activityAttendeeOtherDetailsTv)
            setAdapter(attendeeOtherDetails)
        } else {
            ViewUtil.makeGone(binding.activityAttendeeOtherDetailsRv)
            ViewUtil.makeGone(binding.activityAttendeeOtherDetailsTv)
        }

    }

    /**
     * Each row is bound by bindCustomForm and each tap goes to onClickCustomForm.
     */
    private fun setAdapter(attendeeOtherDetails: ArrayList<AttendeeCustomFormData>) {
        binding.activityAttendeeOtherDetailsRv.adapter = ListViewAdapter(
            R.layout.item_custom_form,
            attendeeOtherDetails,
            { attendeeOtherDetail, _, itemView ->
                bindCustomForm(attendeeOtherDetail, itemView)
            }, { customForm, _ ->
                onClickCustomForm(customForm)
            }, { _, _ -> emptyList() })
    }

    private fun onClickCustomForm(customForm: AttendeeCustomFormData) {

    }

    /**
     * The value is looked up once more as a country code: if the database has a country for it,
     * that country's text is shown, otherwise the raw value is.
     */
    private fun bindCustomForm(customForm: AttendeeCustomFormData, itemView: View) {
        val title = itemView.findViewById<TextView>(R.id.item_custom_form_title_tv)
        val value = itemView.findViewById<TextView>(R.id.item_custom_form_data_tv)
        title.text = customForm.key
        value.text = if(OrganizerApplication.database.getCountryByCode(customForm.value) ==  null) customForm.value else OrganizerApplication.database.getCountryByCode(customForm.value)?.text
    }

    /**
     * Tabs appear only when the page was opened from the check-in flow. Index 0 is attendee
     * details and index 1 is check-in activity, and the view for the current tab is applied again
     * at the end.
     */
    private fun setUpTabLayout() {
        if (isFromCheckIn) {
            ViewUtil.makeVisible(binding.activityAttendeeTabLayout)
        } else {
            ViewUtil.makeGone(binding.activityAttendeeTabLayout)
        }
        binding.activityAttendeeTabLayout.tabText = arrayListOf(getString(R.string.attendee_details), getString(R.string.check_in_activity))
        binding.activityAttendeeTabLayout.addOnTabSelectedListener(this)
        updateViewBasedOnTabPosition(binding.activityAttendeeTabLayout.selectedTabPosition)
    }

    /**
     * Rebinds the whole page from the given data. It builds a fresh view model, loads the event's
     * printer setup for printBadge and rebuilds the form rows. It then runs
     * updateAttendeeButtonStatus before updatePrintBadgeButton, so the print button's final label
     * and visibility come from updatePrintBadgeButton when it sets them.
     */
    private fun setProfileData(attendeeData: AttendeeData) {
        binding.viewModel = AttendeeViewModel(this, this, attendeeData,isFromCheckIn)

        // EventService.getEvent() is asserted non-null here, so this throws if no event is
        // selected.
        printerSetup = OrganizerApplication.database.
        getPrinterSetup(
            EventService.getEvent()!!.id
        )

        otherDetails(attendeeData.attendee)

        updateAttendeeButtonStatus()
        updatePrintBadgeButton()

        // The inline change-ticket link depends only on canChangeTicketClass; the toolbar menu
        // also needs manage permission and a non-zero status.
        if (canChangeTicketClass) {
            binding.changeTicketClassTv.visibility = View.VISIBLE
        } else {
            binding.changeTicketClassTv.visibility = View.GONE
        }

        binding.changeTicketClassTv.setOnClickListener {
            val intent = Intent(this, ChangeTicketClassActivity::class.java)
            intent.putExtra("ATTENDEE_ID", attendeeData.attendee.id)
            startActivityForResult(intent, CHANGE_TICKET_CLASS)
        }
    }

    /**
     * Handles an unpaid ticket when check-in is enabled. It shows the unpaid panel with the total
     * price and picks one of three descriptions: plain unpaid, unpaid but checked in, or allowed
     * unpaid check-in. A later assignment overwrites an earlier one. It also decides whether the
     * print button reads "Mark as paid" and whether the continue-to-check-in button shows. Paid
     * tickets, or events without check-in, hide the panel and the continue button.
     */
    private fun setOfflineRegistration() {
        var attendeeMeta = EventService.getAttendeeMeta()
        val ticketClasses = EventService.getTicketClasses()

        if (!attendeeData.attendee.paymentDetails.isPaymentPaid && attendeeMeta != null && attendeeMeta.isCheckinEnabled) {
            ViewUtil.makeVisible(binding.activityAttendeeUnpaidTicketCl)
            // totalPrice is converted to a Double and formatted by the toLocalCurrency extension.
            binding.activityAttendeeUnpaidTicketAmountTv.text = attendeeData.attendee.totalPrice.toDouble().toLocalCurrency()
            binding.activityAttendeePendingPaymentDescriptionTv.text = getString(R.string.attendee_ticket_unpaid)

            var attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)

            if (attendeeCheckIn != null && attendeeCheckIn.isCurrentlyCheckedIn == true) {
                // This text can still be replaced by the allow-unpaid message below, although that
                // branch requires the attendee not to be checked in.
                binding.activityAttendeePendingPaymentDescriptionTv.text = getString(R.string.attendee_ticket_unpaid_checked_in)
            }

            // Mark-as-paid is offered only to ATTENDING attendees who are not currently checked
            // in; a missing check-in record counts as not checked in.
            if (attendeeData.attendee.status == AttendeeStatus.ATTENDING && !attendeeData.attendee.paymentDetails.isPaymentPaid && (attendeeCheckIn == null || attendeeCheckIn.isCurrentlyCheckedIn == false)) {
                binding.printButton.text = getString(R.string.mark_as_paid)
                ViewUtil.makeVisible(binding.printButton)
            }else{
                ViewUtil.makeGone(binding.printButton)
            }

            // Continue-to-check-in is offered only from the check-in flow, for attending attendees
            // not currently checked in. The permission is read from the attendee's own ticket
            // class; a missing class or a null allowUnpaidCheckin denies it.
            if (attendeeData.attendee.status == AttendeeStatus.ATTENDING && !ticketClasses.isNullOrEmpty() && ticketClasses.firstOrNull { it.id == attendeeData.attendee.ticketClass }?.allowUnpaidCheckin == true && (attendeeCheckIn == null || attendeeCheckIn.isCurrentlyCheckedIn == false) && isFromCheckIn) {
                binding.activityAttendeePendingPaymentDescriptionTv.text = getString(R.string.attendee_ticket_allow_unpaid_checkin)
                ViewUtil.makeVisible(binding.activityAttendeeContinueToCheckinBtn)
                binding.activityAttendeeContinueToCheckinBtn.setOnClickListener {
                    checkAttendeeStateAndCheckIN(true, it, true)
                }
            }else{
                ViewUtil.makeGone(binding.activityAttendeeContinueToCheckinBtn)
            }
        } else {
            ViewUtil.makeGone(binding.activityAttendeeUnpaidTicketCl)
            ViewUtil.makeGone(binding.activityAttendeeContinueToCheckinBtn)
        }

        // A status-0 attendee gets its status and undo buttons hidden through
        // updateAttendeeButton.
        if (attendeeData.attendee.status == 0) {
            updateAttendeeButton(
                attendeeData, binding.undoCheckInButton
            )
        }
    }

    /**
     * Checks in an unpaid attendee under the pay-later option, whose id is sent as an empty string
     * when the database has none. The check-in date comes from selectedDate, and times are null
     * when the check-in happens on the current day. On success the attendee is read back from the
     * database and the page rebuilt. Errors go to GeneralUtil.handleError against the tapped view.
     */
    private fun continueToCheckInUpdate(view: View,checkInTime : String?,checkOutTime : String?) {
        val paymentOption = eoDatabase.getPaymentOptionByType(BackstageConstants.PaymentType.PAY_LATER)

        val moreInfoUpdatedObserver = ActivityCommonsUtil.updateAttendeePaymentMode(
            attendeeData,
            true,
            selectedDate,
            checkInTime,
            checkOutTime,
            this,
            view, null, paymentOption?.id ?: "", printerDao.getPrinterPreferenceByEventID(event!!.id), printerDao.getPrintingSettingByEventID(event!!.id), printerDao
        ) {
        }

        val disposable = moreInfoUpdatedObserver.subscribe(
            {
                attendeeData = eoDatabase.getAttendeeData(attendeeData.attendee.event,attendeeData.attendee.id)!!
                setProfileData(attendeeData = attendeeData)
            },
            { e -> GeneralUtil.handleError(view, this, e) })

        dispose(disposable)
    }

    /**
     * Request code 4 is not checked anywhere; onActivityResult reloads the attendee for any
     * result.
     */
    internal fun openAttendeeEditTicket() {
        val intent = Intent(this, EditAttendeeActivity::class.java)
        intent.putExtra("ATTENDEE_ID", attendeeData.attendee.id)
        startActivityForResult(intent, 4)
    }

    /**
     * Sends the attendee with status 0 to the server. On success it hides the undo button, takes
     * the status the server returned, clears isAttended, stores the attendee through EventService,
     * reloads it and rebuilds the page. On failure the previous status and the button alpha are
     * restored.
     */
    fun undoGuestAttendee(view: View) {
        // An alpha of exactly 0.5 marks an undo request in flight, so repeated taps are ignored
        // until the view is rebuilt or the request fails.
        if (binding.undoCheckInButton.alpha != 0.5f) {
            binding.undoCheckInButton.alpha = 0.5f
            val dialog = GeneralUtil.showProgressDialog(this, getString(R.string.updating_attendee))
            val previousStatus = attendeeData.attendee.status
            // The status is changed on the shared attendee object before getRequestBody, because
            // the request body is built from that object's current fields.
            attendeeData.attendee.status = 0
            EventApiManager.updateAttendee(PortalService.selectedPortal().id,
                attendeeData.attendee.id,
                Attendee.getRequestBody(attendeeData.attendee),
                {
                    // API callbacks may arrive off the main thread, so all view and state updates
                    // are posted to the UI thread.
                    runOnUiThread {
                        ViewUtil.makeGone(binding.undoCheckInButton)
                        attendeeData.attendee.status = it.attendee.status
                        attendeeData.attendee.isAttended = false
                        EventService.addOrEditAttendee(attendeeData.attendee)
                        attendeeData = eoDatabase.getAttendeeData(event?.id ?: "",it.attendee.id)!!
                        setProfileData(attendeeData = attendeeData)
                        GeneralUtil.dismissProgressDialog(this, dialog)
                    }
                }, {
                    runOnUiThread {
                        attendeeData.attendee.status = previousStatus
                        binding.undoCheckInButton.alpha = 1f
                        GeneralUtil.dismissProgressDialog(this, dialog)
                    }
                })
        }
    }

    /**
     * The direction comes from the button's current label, as set by updateAttendeeButton: a
     * "Check in" label means check in, and any other label means check out. For a ticket class
     * whose attend mode is ONLINE, check-in first shows a confirmation dialog; check-out never
     * does.
     */
    fun updateAttendeeStatus(view: View) {
        val shouldUpdateTo1 =
            binding.attendeeStatusButton.text == getString(R.string.check_in)

        if(shouldUpdateTo1)
        {

            val ticketClass = EventService.getTicketClasses()?.firstOrNull { it.id == attendeeData.attendee.ticketClass }

            if(ticketClass != null && (ticketClass.attendMode != null) && ticketClass.attendMode == AttendMode.ONLINE)
            {
                // showLayoutDialog is asserted non-null here.
                val notFoundDialog = ActivityCommonsUtil.showLayoutDialog(R.layout.dialog_not_found,this)!!
                notFoundDialog.setCancelable(true)

                notFoundDialog.findViewById<ImageView>(R.id.dialog_not_found_paused_iv).visibility = View.GONE
                notFoundDialog.findViewById<TextView>(R.id.dialog_not_found_disconnected).text = getString(R.string.check_in_ticket_venue)
                notFoundDialog.findViewById<TextView>(R.id.dialog_not_found_msg_tv).text = getString(R.string.check_in_ticket_venue_detail)
                val positiveButton = notFoundDialog.findViewById<Button>(R.id.dialog_not_found_ok_btn)
                positiveButton.text = getString(R.string.check_in)

                positiveButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.mountain_meadow))

                positiveButton.setOnClickListener {
                    checkAttendeeStateAndCheckIN(shouldUpdateTo1, view, false)
                    notFoundDialog.dismiss()
                }

                // Returning here means the check-in runs only when the dialog's positive button is
                // tapped; dismissing the dialog does nothing.
                return
            }
        }
        checkAttendeeStateAndCheckIN(shouldUpdateTo1, view, false)
    }

    /**
     * Updates immediately, with null times, only when the event is not COMPLETED and the selected
     * check-in date falls on the current day (a day difference of 0). In every other case, such as
     * a completed event or a past day, showLogInTimeAlert asks for check-in and check-out times
     * first. Its cancel callback does nothing.
     */
    private fun checkAttendeeStateAndCheckIN(shouldUpdateTo1: Boolean, view: View, isContinueToCheckIn: Boolean) {
        if (event!!.status != EventStatus.COMPLETED && DateUtil.differenceBetweenDayInMillis(
                System.currentTimeMillis(),
                EventService.selectedAttendeeCheckInDate
            ) == 0
        ) {
            if (isContinueToCheckIn) {
                continueToCheckInUpdate(view = view, checkInTime = null, checkOutTime = null)
            }else{
                updateStatusOfAttendee(shouldUpdateTo1, null, null, view)
            }
        } else {
            ActivityCommonsUtil.showLogInTimeAlert(this, {

            }){ selectedCheckInTime, selectedCheckOutTime ->
                if (isContinueToCheckIn){
                    continueToCheckInUpdate(view = view, checkInTime = selectedCheckInTime, checkOutTime = selectedCheckOutTime)
                }else{
                    updateStatusOfAttendee(shouldUpdateTo1, selectedCheckInTime, selectedCheckOutTime, view)
                }
            }
        }
    }

    /**
     * On success the returned pair goes to onAttendeeStatusUpdate. On error the buttons are
     * rebuilt from the unchanged attendeeData, so they return to their previous state.
     */
    private fun updateStatusOfAttendee(shouldUpdateTo1 : Boolean ,checkInTime : String?,checkOutTime : String?,view: View){
        var onAttendeeStatusChanged = ActivityCommonsUtil.updateAttendeeStatus(
            attendeeData, shouldUpdateTo1, selectedDate, checkInTime, checkOutTime, this, view,
            printerDao, event!!
        ) {
        }

        val disposable = onAttendeeStatusChanged.subscribe(
            { onAttendeeStatusUpdate(it) },
            { updateAttendeeButtonStatus() })

        dispose(disposable)
    }
    /**
     * The print button has two roles, told apart by its label. "Print badge" calls the print API
     * with the event's configured printer id, which is null when no printer setup is stored. A
     * non-null result shows its kiosk details, and an error shows the not-found dialog. Any other
     * label opens the mark-as-paid sheet. When there is no current activity, printing does
     * nothing.
     */
    fun printBadge(view: View) {
            if(binding.printButton.text == getString(R.string.print_badge)){
                val activity = OrganizerApplication.context.getCurrentActivity()
                if(activity != null) {
                    var printerId =  printerSetup?.printerId
                    EventApiManager.printBadge(PortalService.selectedPortal().id, attendeeData.attendee.id,
                        attendeeData.attendee.event, printerId,
                        {
                            if(it!=null)
                            runOnUiThread {
                                ActivityCommonsUtil.showAttendeePrinterDetail(activity, it.kiosk)
                            }
                        }, {
                            ActivityCommonsUtil.showNotFoundDialog(this, attendeeData.attendee.event)
                        })
                }
            }
            else {
                showMarkAsPaidAndCheckInBottomSheet()
            }
    }

    /**
     * The sheet receives the attendee id under "attendeeId" and reports the chosen payment option
     * and times back through markAsPaymentPaid.
     */
    private fun showMarkAsPaidAndCheckInBottomSheet() {
        val fragment = MarkAsPaidBottomSheetFragment(this)
        val data = Bundle()
        data.putString("attendeeId", attendeeData.attendee.id)
        fragment.arguments = data
        fragment.show(supportFragmentManager, MarkAsPaidBottomSheetFragment.TAG)
    }

    /**
     * Marks the ticket paid and checks the attendee in with the payment option chosen in the
     * sheet. Unlike continueToCheckInUpdate, it uses EventService.selectedAttendeeCheckInDate
     * instead of selectedDate and reports errors against the detail layout. On success the
     * attendee is reloaded and the page rebuilt.
     */
    override fun markAsPaymentPaid(checkInTime: String?, checkOutTime: String?, selectedPaymentOption: String) {
        val moreInfoUpdatedObserver = ActivityCommonsUtil.updateAttendeePaymentMode(
            attendeeData,
            true,
            EventService.selectedAttendeeCheckInDate,
            checkInTime,
            checkOutTime,
            this,
            binding.attendeeDetailLayout,
            true, selectedPaymentOption, printerDao.getPrinterPreferenceByEventID(event!!.id), printerDao.getPrintingSettingByEventID(event!!.id), printerDao
        ) {
        }

        val disposable = moreInfoUpdatedObserver.subscribe(
            {
                attendeeData = eoDatabase.getAttendeeData(attendeeData.attendee.event,attendeeData.attendee.id)!!
                setProfileData(attendeeData = attendeeData)
            },
            { e -> GeneralUtil.handleError(binding.attendeeDetailLayout, this, e) }
        )

        dispose(disposable)
    }
    /**
     * Only the AttendeeData half of the pair is read; the Kiosk half is not used here.
     */
    private fun onAttendeeStatusUpdate(attendeeDetail: Pair<AttendeeData, Kiosk?>) {
        attendeeData = attendeeDetail.first
        attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)
        updateAttendeeButtonStatus()
    }
    /**
     * Outside the check-in flow the button is always hidden. For a paid ticket it reads "Print
     * badge" when badge printing is configured and the status is non-zero, and is hidden
     * otherwise. For an unpaid ticket with check-in enabled it reads "Mark as paid" when the
     * status is non-zero and the attendee is not currently checked in. For an unpaid ticket
     * without check-in enabled it keeps whatever earlier code set.
     */
    private fun updatePrintBadgeButton() {
        val attendeeMeta = EventService.getAttendeeMeta()
        if (!isFromCheckIn){
            ViewUtil.makeGone(binding.printButton)
            return
        }
        if(attendeeData.attendee.paymentDetails.isPaymentPaid){
            if(attendeeMeta != null && attendeeMeta.isBadgePrintingConfigured && attendeeData.attendee.status != 0)
            {
                binding.printButton.text = getString(R.string.print_badge)
                ViewUtil.makeVisible(binding.printButton)
            }
            else
            {
                ViewUtil.makeGone(binding.printButton)
            }
        }
        else
        {
            val attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)

            if(attendeeMeta != null && attendeeMeta.isCheckinEnabled)
            {
                if((attendeeData.attendee.status != 0) && (attendeeCheckIn == null || attendeeCheckIn?.isCurrentlyCheckedIn == false))
                {
                    binding.printButton.text = getString(R.string.mark_as_paid)
                    ViewUtil.makeVisible(binding.printButton)
                }
                else
                {
                    ViewUtil.makeGone(binding.printButton)
                }
            }
        }
    }

    /**
     * The cases are checked in order: paid, then unpaid but currently checked in, then unpaid and
     * not checked in. attendeeCheckIn is recomputed at the end and the tab layout reapplied, so
     * later refreshes see the current record.
     */
    private fun updateAttendeeButtonStatus() {
        when {
            attendeeData.attendee.paymentDetails.isPaymentPaid -> {
                binding.activityAttendeeUnpaidTicketCl.visibility = View.GONE
                binding.activityAttendeeContinueToCheckinBtn.visibility = View.GONE
                // Only a "Mark as paid" label is hidden here, so a "Print badge" button set
                // earlier stays as it is.
                if (binding.printButton.text == getString(R.string.mark_as_paid)) {
                    binding.printButton.visibility = View.GONE
                }

                var attendeeMeta = EventService.getAttendeeMeta()
                // Without attendee meta or a user module, only the status button is hidden and the
                // undo button is left as it was.
                if(attendeeMeta != null && userModuleResponse != null) {
                    if (attendeeMeta.isCheckinEnabled && userModuleResponse!!.registrations.manageCheckIn) {
                        updateAttendeeButton(
                            attendeeData, binding.undoCheckInButton
                        )
                    }
                    else {
                        updateAttendeeButton(
                            attendeeData, binding.undoCheckInButton
                        )
                        // Without check-in enabled or the manageCheckIn permission, the undo
                        // button state is still refreshed, but the status button is hidden
                        // afterwards.
                        ViewUtil.makeGone(binding.attendeeStatusButton)
                    }
                }
                else {
                    ViewUtil.makeGone(binding.attendeeStatusButton)
                }
            }
            attendeeCheckIn?.isCurrentlyCheckedIn == true -> {
                // A checked-in but unpaid attendee still gets the unpaid panel, with its
                // checked-in description, and the check-out button.
                setOfflineRegistration()
                updateAttendeeButton(
                    attendeeData, binding.undoCheckInButton
                )
            }
            else -> {
                setOfflineRegistration()
                // For an unpaid attendee who is not checked in, check-in is reached through the
                // continue-to-check-in or mark-as-paid buttons rather than the status button.
                ViewUtil.makeGone(binding.attendeeStatusButton)
            }
        }
        attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)
        setUpTabLayout()
    }
    // checking check in status and check out status
    fun updateAttendeeButton(attendeeData: AttendeeData, undoCheckInButton: TextView) {
        // Rebinds the view model, then sets the status and undo buttons. Status 0 hides both. A
        // check-in record with paymentType 3 shows only undo. A record that is currently checked
        // in shows "Check out", and a record not checked in, or no record, shows "Check in". The
        // label set here is what updateAttendeeStatus later reads to choose the direction.
        val attendee = attendeeData.attendee
        binding.viewModel = AttendeeViewModel(this, this, attendeeData, isFromCheckIn)
        if (!isFromCheckIn) {
            ViewUtil.makeGone(binding.attendeeStatusButton)
        }
        else {
            if (attendee.status == 0) {
                binding.attendeeStatusButton.visibility = View.GONE
                undoCheckInButton.visibility = View.GONE
                if (ActivityCommonsUtil.getAttendeeCheckIn(attendeeData) != null || attendee.status != 0)
                {
                    binding.attendeeStatusButton.isEnabled = true
                    binding.attendeeStatusButton.alpha = 1f
                }
            }
            else
            {
                val attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)

                if (attendeeCheckIn != null)
                {
                    if (attendee.paymentDetails.paymentType == 3) {
                        undoCheckInButton.visibility = View.VISIBLE
                        binding.attendeeStatusButton.visibility = View.GONE
                    }
                    else if (attendeeCheckIn.isCurrentlyCheckedIn == true) {
                        undoCheckInButton.visibility = View.GONE
                        binding.attendeeStatusButton.visibility = View.VISIBLE
                        binding.attendeeStatusButton.text = getString(R.string.check_out)
                        binding.attendeeStatusButton.setBackgroundResource(R.drawable.check_out_button_style)
                    }
                    else {
                        undoCheckInButton.visibility = View.GONE
                        binding.attendeeStatusButton.visibility = View.VISIBLE
                        binding.attendeeStatusButton.text = getString(R.string.check_in)
                        binding.attendeeStatusButton.setBackgroundResource(R.drawable.check_in_button_style_new)
                    }
                }
                else {
                    undoCheckInButton.visibility = View.GONE
                    binding.attendeeStatusButton.text = getString(R.string.check_in)
                    binding.attendeeStatusButton.setBackgroundResource(R.drawable.check_in_button_style_new)
                    binding.attendeeStatusButton.visibility = View.VISIBLE
                }
            }
        }
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        updateViewBasedOnTabPosition(tab?.position)
    }

    /**
     * Position 1 shows the history panel and fetches the history again on every selection; null or
     * any other position shows the ticket details.
     */
    private fun updateViewBasedOnTabPosition(position: Int?) {
        if (position == null || position != 1) {
            ViewUtil.makeVisible(binding.attendeeTicketDetail)
            ViewUtil.makeGone(binding.attendeeHistoryLayout)
        } else {
            ViewUtil.makeVisible(binding.attendeeHistoryLayout)
            ViewUtil.makeGone(binding.attendeeTicketDetail)
            showAttendeeCheckInHistory()
        }
    }

    /**
     * The listener is cleared so AttendeeService stops calling this page, and
     * finishAttendeeActivity receives the attendee as it currently stands.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AttendeeService.setAttendeeUpdateListenerForAttendeePage(null)
        ActivityCommonsUtil.finishAttendeeActivity(this, attendeeData.attendee)
    }

    /**
     * History is fetched for selectedDate only when a check-in record exists; without one, the
     * history group is hidden and nothing is requested.
     */
    private fun showAttendeeCheckInHistory() {
        if (attendeeCheckIn != null) {
            ViewUtil.makeGone(binding.attendeeHistoryLayoutEmptyView)
            ViewUtil.makeVisible(binding.attendeeHistoryLayoutGroup)

            EventApiManager.getCheckInHistory(
                PortalService.selectedPortal().id,
                attendeeData.attendee.id, selectedDate) {
                // The callback may run off the main thread; setHistoryAdapter posts the list
                // update to the UI thread.
                setHistoryAdapter(getHistoryAdapterData(it.attendeeCheckInOverview.historyDetails))
            }
        } else {
            ViewUtil.makeGone(binding.attendeeHistoryLayoutGroup)
        }
    }

    /**
     * Each in or out entry is a list whose index 0 is a UTC timestamp string and whose optional
     * index 1 is the id of the member who handled it. Both kinds are merged and sorted newest
     * first. For example, in-times [[t1, a]] and out-times [[t2]] with t2 later than t1 give
     * [check-out at t2 with no manager, check-in at t1 by a].
     */
    private fun getHistoryAdapterData(idDetails: HistoryDetails?): ArrayList<CheckInHistoryItem> {
        val checkInTimesHistory = ArrayList<CheckInHistoryItem>()
        val checkInTimes = idDetails?.inTimes ?: emptyList()
        val checkOutTimes = idDetails?.outTimes ?: emptyList()

        checkInTimes.forEach { checkInTime ->
            val formattedTime = DateUtil.parseUtcToIstFormat(checkInTime[0])
            val managedBy = checkInTime.getOrNull(1)
            checkInTimesHistory.add(CheckInHistoryItem(formattedTime, true,managedBy))
        }
        checkOutTimes.forEach { checkOutTime ->
            val formattedTime = DateUtil.parseUtcToIstFormat(checkOutTime[0])
            val managedBy = checkOutTime.getOrNull(1)
            checkInTimesHistory.add(CheckInHistoryItem(formattedTime, false,managedBy))
        }
        if (checkInTimesHistory.size > 1)
            checkInTimesHistory.sortByDescending { it.time }
        return checkInTimesHistory
    }

    private fun setHistoryAdapter(checkInTimesHistory: ArrayList<CheckInHistoryItem>) {
        runOnUiThread {
            // Set before the adapter exists, so every bind already knows the last index; three
            // rows give 2.
            historyItemCount = checkInTimesHistory.size - 1
            val adapter = ListViewAdapter(
                R.layout.item_attendee_history,
                checkInTimesHistory,
                { history, position, tileView -> bindCheckInHistory(history, position, tileView) },
                { _, _ -> },
                { _, _ -> emptyList() }
            )
            binding.fragmentCheckInHistoryListRv.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Resolves the manager's name and avatar from the event member details, showing "-" when the
     * id is missing or unknown. It labels and tints the row as checked in or checked out. Dividers
     * follow the row's position: the bottom divider is hidden on the last row and the top divider
     * on the first. With three rows, row 0 loses its top divider and row 2 its bottom one.
     */
    private fun bindCheckInHistory(history: CheckInHistoryItem, position: Int?, tileView: View) {
        val date = GeneralUtil.getFormattedStringForHistory(history.time)
        val statusTextView = tileView.findViewById<TextView>(R.id.itemAttendeeHistoryStatusTv)
        val managedByTv = tileView.findViewById<TextView>(R.id.itemAttendeeHistoryManagedByTv)
        val managedProfileView = tileView.findViewById<AvatarView>(R.id.managedProfileView)
        val eventMemberDetail = history.managedBy?.let { eoDatabase.getEventMemberDetails(it) }

        // The avatar is set only when a profile is found.
        eventMemberDetail?.profileModel?.let {
            managedProfileView.setAvatar(it)
        }

        managedByTv.text = eventMemberDetail?.profileModel?.fullName() ?: "-"

        if (history.isCheckIn) {
            statusTextView.text = getString(R.string.checked_in)
            statusTextView.setBackgroundTint(
                ContextCompat.getColor(
                    this,
                    R.color.snowy_mint
                )
            )
            TextViewCompat.setCompoundDrawableTintList(
                statusTextView,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.apple
                    )
                )
            )
        } else {
            statusTextView.text = getString(R.string.checked_out)
            statusTextView.setBackgroundTint(
                ContextCompat.getColor(
                    this,
                    R.color.fair_pink
                )
            )
            TextViewCompat.setCompoundDrawableTintList(
                statusTextView,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.amaranth
                    )
                )
            )
        }
        tileView.findViewById<TextView>(R.id.itemAttendeeHistoryDateTv).text = date

        val divider1 = tileView.findViewById<View>(R.id.itemAttendeeHistoryDiv)
        if (position != null && historyItemCount == position) {
            ViewUtil.makeGone(divider1)
        } else {
            ViewUtil.makeVisible(divider1)
        }

        val divider2 = tileView.findViewById<View>(R.id.itemAttendeeHistoryDiv2)
        if (position == null || position != 0) {
            ViewUtil.makeVisible(divider2)
        } else {
            ViewUtil.makeGone(divider2)
        }
    }

    /**
     * Runs for every request and result code, including cancellation. If the attendee is no longer
     * in the database, the page keeps its current data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        OrganizerApplication.database.getAttendeeData(event?.id ?: "",attendeeData.attendee.id)?.let {
            attendeeData = it
            attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)
            setProfileData(attendeeData = it)
        }
    }

    /**
     * The attendees list passed in is not read; this attendee is reloaded from the database by id.
     * The data fields are assigned on the caller's thread and only the button update is posted to
     * the UI thread.
     */
    override fun onAttendeesUpdate(attendees: List<Attendee>) {
        eoDatabase.getAttendeeData(event?.id ?: "",attendeeData.attendee.id)?.let {
            attendeeData = it
            attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)
            runOnUiThread {
                updateAttendeeButtonStatus()
            }
        }
    }

    /**
     * Reacts only to this attendee's id. attendeeCheckIn is not recomputed before the update;
     * updateAttendeeButtonStatus recomputes it only at its end.
     */
    override fun updateAttendeeChange(attendeeId : String) {
        if(attendeeId == attendeeData.attendee.id){
            eoDatabase.getAttendeeData(event?.id ?: "",attendeeData.attendee.id)?.let {
                attendeeData = it
                runOnUiThread {
                    updateAttendeeButtonStatus()
                }
            }
        }
    }

}
