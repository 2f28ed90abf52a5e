/*
 * Runs the organizer screen that registers a walk-in attendee and checks them in, either from the
 * normal attendee flow or from a kiosk. onCreate narrows the event's ticket classes to those on
 * sale and shows them in a spinner. It also wires up the custom registration form and hides or
 * shows the mark-as-paid checkbox based on the selected class. A form submit goes through
 * onCheckInNewAttendeeClick, which may detour through a payment sheet or a check-in time dialog
 * before reaching checkInNewAttendee. The paid sheet and the capacity sheet call back into this
 * activity through the listener methods, and the shared fields selectedPaymentOption, inTime,
 * outTime and isAutoIncrease carry their answers into the next request.
 */
package com.zoho.backstage.organizer.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.gson.JsonObject
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.GridViewAdapter
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.databinding.ActivityCheckInNewAttendeeBinding
import com.zoho.backstage.organizer.fragment.CapacityIncreaseListener
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.MarkAsPaidBottomSheetFragment
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventCapacitySettings
import com.zoho.backstage.organizer.model.TicketCapacityType
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.TicketClassStatus
import com.zoho.backstage.organizer.model.TicketClassType
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.CustomFormUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstageandroid.commons.customform.CustomFormValue
import com.zoho.backstageandroid.commons.views.ZRecyclerView

import java.util.Date

/**
 * Acts as its own spinner listener, as the mark-as-paid sheet's listener, and as the capacity
 * sheet's listener, so both sheets re-enter checkInNewAttendee on this instance.
 */
class CheckInNewAttendeeActivity : BaseAppCompatActivity(), AdapterView.OnItemSelectedListener,
    MarkAsPaidBSListener, CapacityIncreaseListener {

    /**
     * Lazily inflated so that contentView, which the base activity reads, and every later binding
     * access share one view tree.
     */
    private val binding: ActivityCheckInNewAttendeeBinding by lazy {
        ActivityCheckInNewAttendeeBinding.inflate(getInflater(this))
    }
    override val contentView: RelativeLayout by lazy {
        binding.root
    }

    /**
     * Holds only the ticket classes whose sales window contains the current time. Spinner
     * positions index directly into this list, and the grid adapter shares it as an ArrayList.
     */
    val ticketClasses = mutableListOf<TicketClass>()
    /**
     * Stays null when no class was preselected or chosen, and a check-in is then refused with a
     * toast.
     */
    private var selectedTicketClassId: String? = null
    /**
     * Payment option id sent with the check-in: null for free classes or when paid is ticked, and
     * the PAY_LATER option's id otherwise, unless the paid sheet supplies one.
     */
    var selectedPaymentOption: String? = null
    var eventId: String? = null
    /**
     * Filled only by the check-in time dialog or the paid sheet. They stay null when the selected
     * check-in date is today.
     */
    var inTime: String? = null
    var outTime: String? = null
    /**
     * Once true, it stays true for this activity. Later submits then skip the sold-out check and
     * request an automatic capacity increase.
     */
    var isAutoIncrease = false
    private var isEventCapacityIncreaseEnabled: Boolean? = null
    private var isFromKiosk = false
    /**
     * Kept as a field so the failure branch and onDismiss can close the dialog that
     * checkInNewAttendee opened.
     */
    private var progressDialog : ProgressDialog? = null
    val eoDatabase: EODao = OrganizerApplication.database

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any true value here forces the automatic capacity-increase flags on every non-kiosk
        // check-in request.
        isEventCapacityIncreaseEnabled = intent.getBooleanExtra("IS_EVENT_CAPACITY_ENABLED", false)
        isFromKiosk = intent.getBooleanExtra("isFromKiosk", false)
        // Both the form prototype and the event are force-unwrapped, so the screen throws at start
        // if EventService has not loaded them.
        val ticketFormProto = EventService.getTicketFormProto()!!
        val customFormProto = CustomFormUtil.updateCustomFormFields(ticketFormProto)

        val event = EventService.getEvent()!!
        eventId = event.id
        // Abandoned classes are dropped and the rest ordered by their index before the
        // sales-window filter in addTicketClasses runs. A null list becomes empty.
        var ticketClassList = EventService.getTicketClasses()?.filterNot {
            listOf(TicketClassStatus.ABANDONED).contains(it.status)
        }?.sortedBy { it.index } ?: emptyList()

        if (isFromKiosk) {
            // Kiosk mode further limits the classes to the ids saved in this event's kiosk
            // settings. With no saved settings, the list becomes empty.
            val selectedTicketClassIds = eoDatabase.getKioskSettingsData(event.id)?.selectedTicketClassId ?: emptyList()
            ticketClassList = ticketClassList.filter { it.id in selectedTicketClassIds }
        }

        // Form key for the ticket field, built as the event id, a space and "ticketId".
        val ticketId = String.format("%s %s", event.id, "ticketId")

        if (isFromKiosk) {
            binding.checkInNewAttendeeTitleTv.text = getString(R.string.walk_in_registration)
            binding.checkInMenuTv.visibility = View.GONE
            binding.checkInScrollView.background = ContextCompat.getDrawable(this, R.color.white)
            val params = binding.chooseTicketClassText.layoutParams as ViewGroup.MarginLayoutParams
            // These are raw pixel values, because setMargins does not convert dp.
            params.setMargins(16, 0, 0, 16)

            binding.kioskHelpBox.visibility = View.VISIBLE
            binding.kioskButtonComponent.visibility = View.VISIBLE
        }

        // The loader stays on until the posted runnable below clears it.
        binding.customForm.showLoader = true

        binding.customForm.userHasAccess = EventService.userModule?.ePHIData?.registrationForm ?: false
        // Runs before any form value is set, so selectedTicketClassId may already be preset to the
        // first available class.
        addTicketClasses(ticketClassList, event)
        binding.customForm.onDoneClickCallback = { onCheckInNewAttendeeClick(binding.customForm) }
        // Turns off nested scrolling on the form's inner list so it scrolls with the outer scroll
        // view.
        binding.customForm.findViewById<ZRecyclerView>(com.zoho.backstageandroid.commons.R.id.custom_form_recycler_view).isNestedScrollingEnabled = false
        // With no ticket class, no ticket is preset and a check-in asks for a ticket class.
        binding.customForm.customFormValueMap = ticketClassList.firstOrNull()?.let { mutableMapOf(ticketId to CustomFormValue.DropDown(it.id)) }
        // The form's value map is built from the prototype's custom form and an empty JSON object.
        binding.customForm.customFormValueMap = CustomFormUtil.constructCustomFormValueMap(customFormProto.customForm, JsonObject())
        binding.customForm.customForm = customFormProto

        // Posting to the decor view defers hiding the loader until the queued UI work, including
        // the form's first layout, has run.
        window.decorView.post {
            binding.customForm.showLoader = false
        }

        // In kiosk mode the close button only finishes. Otherwise it goes through onBackPressed,
        // which also runs finishAttendeeActivity.
        binding.activityCheckInNewAttendeeCloseIv.setOnClickListener {
            if (isFromKiosk) {
                finish()
            } else {
                onBackPressed()
            }
        }

        // Unticking selects the PAY_LATER option's id. Ticking clears it, leaving the paid sheet
        // to choose the option later.
        binding.activityCheckInNewAttendeeMarkAsPaidCb.setOnCheckedChangeListener { _, isChecked ->
            selectedPaymentOption =
                if (isChecked.not()) eoDatabase.getPaymentOptionByType(BackstageConstants.PaymentType.PAY_LATER)?.id else null
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isFromKiosk)
            finish()
        else
            ActivityCommonsUtil.finishAttendeeActivity(this)
    }

    fun onCheckInNewAttendeeClick(view: View) {
        // Read before the checks, then passed down so that a kiosk-launched session gets no
        // success toast.
        val kioskLaunched = OrganizerApplication.database.getKioskSettingsData(EventService.getEvent()!!.id)?.isKioskLaunched ?: false
        // Earlier field errors are cleared on each attempt before any validation runs.
        binding.customForm.fieldErrorMap = emptyMap()
        if (!NetworkUtil.isNetworkAvailable()) {
            runOnUiThread {
                GeneralUtil.showToaster(
                    this@CheckInNewAttendeeActivity,
                    getString(R.string.no_internet_connection)
                )
            }
            return
        }
        if (selectedTicketClassId == null) {
            runOnUiThread {
                GeneralUtil.showToaster(
                    this@CheckInNewAttendeeActivity,
                    getString(R.string.select_ticket_class)
                )
            }
            return
        }

        // The paid sheet opens only when the box is both ticked and visible, i.e. for a PAID
        // class. A PAY_LATER option at this point ends the submit without a request.
        if (binding.activityCheckInNewAttendeeMarkAsPaidCb.isChecked && binding.activityCheckInNewAttendeeMarkAsPaidCb.visibility == View.VISIBLE) {
            if (selectedPaymentOption != null && selectedPaymentOption == eoDatabase.getPaymentOptionByType(BackstageConstants.PaymentType.PAY_LATER)?.id) {
                return
            }
            showMarkAsPaidAndCheckInBottomSheet()
            return
        }
        // A zero-day difference means the chosen check-in date is today, so the server's times are
        // used. For any other date, the dialog collects check-in and check-out times first.
        if (DateUtil.differenceBetweenDayInMillis(
                System.currentTimeMillis(),
                EventService.selectedAttendeeCheckInDate
            ) == 0
        ) {
            checkInNewAttendee(view, kioskLaunched)
        } else {
            ActivityCommonsUtil.showLogInTimeAlert(this, {}) { checkInTime, checkOutTime ->
                inTime = checkInTime
                outTime = checkOutTime
                checkInNewAttendee(view, kioskLaunched)
            }
        }
    }

    /**
     * Kiosk path: it sends the form through EventApiManager without the sold-out or
     * capacity-increase handling that checkInNewAttendee applies.
     */
    private fun checkInNewAttendeeFromKIOSK(view: View) {
        // A null updated form ends the submit silently, before any dialog or request.
        val updatedCustomForm = binding.customForm.getUpdatedCustomForm() ?: return

        val body = GeneralUtil.createRequestBody(updatedCustomForm.encode())
        val progressDialog = GeneralUtil.showProgressDialog(this, getString(R.string.check_in_new_attendee))

        EventApiManager.checkInNewAttendee(body,
            PortalService.selectedPortal().id,eventId ?:"" ,
            selectedTicketClassId!!,
            inTime,
            outTime,
            selectedPaymentOption,
            onSuccess = {
                runOnUiThread {
                    GeneralUtil.dismissProgressDialog(this@CheckInNewAttendeeActivity,
                        progressDialog
                    )
                    // listOfNotNull keeps the insert from failing when the response has no
                    // attendee.
                    eoDatabase.insertAttendees(listOfNotNull(it.attendee))
                    val updatedAttendeeCheckInOverview = it.attendeeCheckInOverview?.transform(eventId!!)
                    if (it.attendeeCheckInOverview != null && updatedAttendeeCheckInOverview != null) {
                        EventService.updateAttendeeCheckInDataInDB(updatedAttendeeCheckInOverview)
                    }

                    ActivityCommonsUtil.finishAttendeeActivity(this@CheckInNewAttendeeActivity, it.attendee, it.kiosk)
                }
            }, onError = { e ->
                runOnUiThread {
                    val exception = GeneralUtil.copyException(e)
                    // Server errors are mapped to form field ids. If any match, the fields are
                    // marked and a count message shown; otherwise the generic error handler
                    // reports the exception.
                    val errorMap = CustomFormUtil.getErrorMap(view, e, updatedCustomForm.customForm.id)
                    if (errorMap.isNotEmpty()) {
                        binding.customForm.fieldErrorMap = errorMap
                        GeneralUtil.showError(view, GeneralUtil.replaceMustaches(
                            getString(R.string.attendee_fields_attention_msg), mapOf("fieldsNo" to errorMap.size)))
                    } else {
                        GeneralUtil.handleError(view, this@CheckInNewAttendeeActivity, exception)
                    }
                    GeneralUtil.dismissProgressDialog(this@CheckInNewAttendeeActivity, progressDialog)
                }
            })
    }

    /**
     * Non-kiosk check-in. Before sending, it decides whether the request should ask the server to
     * raise capacity, and on a sold-out response it opens the capacity sheet, whose callback
     * retries this method.
     */
    private fun checkInNewAttendee(view: View, isKioskEnabled: Boolean = false) {
        if (isFromKiosk) {
            checkInNewAttendeeFromKIOSK(view)
            return
        }
        val id = EventService.getEvent()!!.id
        // The sold-out pre-check runs only while auto-increase is off. A class counts as sold out
        // by status or when sold has reached quantity.
        if(!isAutoIncrease) {
            val ticketClass = ticketClasses.firstOrNull { it.id == selectedTicketClassId }
            if (ticketClass != null) {
                val eventCapacitySettings = eoDatabase.getEventSettingById(id)
                val isSoldOut = ticketClass.status == TicketClassStatus.SOLD_OUT || ticketClass.sold >= ticketClass.quantity
                if (isSoldOut && selectedTicketClassId != null) {
                    // Check for auto-increase settings
                    val ticketCapacityType = getTicketCapacity(eventCapacitySettings)
                    // Without the capacity setting, the organizer must confirm an increase in the
                    // sheet, which calls onIncreaseCapacity and re-enters here.
                    if (ticketCapacityType == TicketCapacityType.TICKET_CLASS_CAPACITY) {
                        ActivityCommonsUtil.showIncreaseCapacityBottomSheet(
                            this,
                            selectedTicketClassId!!,
                            ticketCapacityType,
                            this
                        )
                        return
                    }
                    isAutoIncrease = ticketCapacityType == TicketCapacityType.AUTO_INCREASE
                }
            }
        }
        // The event-level flag from the intent overrides everything, so the request may ask for an
        // increase even when the class is not sold out.
        isAutoIncrease = isEventCapacityIncreaseEnabled == true || isAutoIncrease
        // Force-unwrapped here, unlike the kiosk path, so a null updated form throws.
        val updatedCustomForm = binding.customForm.getUpdatedCustomForm()!!
        val body = GeneralUtil.createRequestBody(updatedCustomForm.encode())
        progressDialog = GeneralUtil.showProgressDialog(
            this@CheckInNewAttendeeActivity,
            getString(R.string.check_in_new_attendee)
        )
        val disposable = OrganizerApplication.apiService.checkInNewAttendee(
            body,
            PortalService.selectedPortal().id,
            id,
            id,
            null,
            selectedTicketClassId!!,
            false,
            EventService.selectedAttendeeCheckInDate,
            inTime,
            outTime,
            selectedPaymentOption,
            if (isAutoIncrease) true else null,
            if (isAutoIncrease) true else null,
        )
            .subscribe({
                runOnUiThread {
                    progressDialog?.let {
                        GeneralUtil.dismissProgressDialog(
                            this@CheckInNewAttendeeActivity,
                            it
                        )
                    }

                    eoDatabase.insertAttendees(listOfNotNull(it.attendee))
                    // The returned overview is rebased onto the current event id before the stored
                    // check-in counts are replaced.
                    it.attendeeCheckInOverview?.transform(EventService.getEvent()!!.id)?.let {attendeeCheckInOverview ->
                        EventService.updateAttendeeCheckInDataInDB(attendeeCheckInOverview)
                    }

                    // Update database with new attendee details
                    eoDatabase.insertAttendees(listOf(it.attendee))

                    // Writes the server's status, sold and quantity for the class, then reloads
                    // the classes into EventService, so a later getTicketCapacity sees the new
                    // counts.
                    it.ticketClass?.let { ticketClasses ->
                        eoDatabase.updateTicketClassCapacity(
                            ticketClasses.id,
                            ticketClasses.status,
                            ticketClasses.sold,
                            ticketClasses.quantity
                        )
                        EventService.getTicketClassFromDbAndUpdateInEventService()
                    }

                    if (!isKioskEnabled) {
                        GeneralUtil.showToaster(
                            this@CheckInNewAttendeeActivity,
                            getString(R.string.attendee_registered_checkin_success)
                        )
                    }

                    // Hands the created attendee and kiosk data to the shared finisher, which
                    // closes this screen.
                    ActivityCommonsUtil.finishAttendeeActivity(
                        this@CheckInNewAttendeeActivity,
                        it.attendee,
                        it.kiosk
                    )
                }
            }, {
                runOnUiThread {
                    val exception = GeneralUtil.copyException(it)
                    val errorMap = CustomFormUtil.getErrorMap(view, it, updatedCustomForm.customForm.id)

                    when {
                        // A customError entry means a capacity problem: the text "is sold out"
                        // opens the ticket-class sheet, and any other custom error opens the
                        // event-capacity sheet.
                        errorMap.containsKey("customError") -> {
                            if (errorMap["customError"] ==  "is sold out") {
                                ActivityCommonsUtil.showIncreaseCapacityBottomSheet(
                                    this,
                                    selectedTicketClassId!!,
                                    TicketCapacityType.TICKET_CLASS_CAPACITY,
                                    this
                                )
                            } else {
                                ActivityCommonsUtil.showIncreaseCapacityBottomSheet(
                                    this,
                                    selectedTicketClassId!!,
                                    TicketCapacityType.EVENT_CAPACITY,
                                    this
                                )
                            }
                            // The progress dialog stays until the capacity sheet is dismissed
                            return@runOnUiThread
                        }

                        // Other mapped errors belong to form fields. Marking them lets the form
                        // highlight each field, and the message reports how many need attention.
                        errorMap.isNotEmpty() -> {
                            binding.customForm.fieldErrorMap = errorMap
                            GeneralUtil.showError(
                                view,
                                GeneralUtil.replaceMustaches(
                                    getString(R.string.attendee_fields_attention_msg),
                                    mapOf("fieldsNo" to errorMap.size)
                                )
                            )
                        }
                        else -> {
                            // Unmapped errors are shown by the generic handler. Its returned text
                            // is checked too, so a sold-out message can still lead to a capacity
                            // increase.
                            val errorMsg = GeneralUtil.handleError(view, this@CheckInNewAttendeeActivity, exception)
                            if (errorMsg.contains("is sold out")) {
                                ActivityCommonsUtil.showIncreaseCapacityBottomSheet(
                                    this,
                                    selectedTicketClassId!!,
                                    TicketCapacityType.TICKET_CLASS_CAPACITY,
                                    this
                                )
                            }
                        }
                    }

                    // Dismisses the dialog on every failure branch except customError, which
                    // returned early.
                    runOnUiThread {
                        progressDialog?.let {
                            GeneralUtil.dismissProgressDialog(
                                this@CheckInNewAttendeeActivity,
                                it
                            )
                        }
                    }
                }

            })
        // Passes the subscription to dispose, which is defined outside this class.
        dispose(disposable)
    }

    // Show mark as paid and check in bottom sheet
    private fun showMarkAsPaidAndCheckInBottomSheet() {
        // The sheet receives this activity as its listener and reports the chosen option and times
        // through markAsPaymentPaid.
        MarkAsPaidBottomSheetFragment(this).apply {
            show(supportFragmentManager, MarkAsPaidBottomSheetFragment.TAG)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onTicketIdRadioButtonClick(view: View) {
        binding.ticketIdInput.isEnabled = true
        binding.ticketIdInput.alpha = 0.8f
    }

    /**
     * Fills ticketClasses with the classes on sale and preselects the first when possible.
     * Otherwise it dims the spinner and leaves nothing selected.
     */
    private fun addTicketClasses(tickClasses: List<TicketClass>, event: Event): Unit {
        tickClasses.forEach {
            if (checkIsTicketAvailable(it)) {
                ticketClasses.add(it)
            }
        }
        // Despite its name, this holds the available classes that are flagged unAvailable.
        // Example: 3 input classes, 2 on sale, none flagged gives 0 against 3, so the first is
        // preselected.
        val isNoneUnAvailable = ticketClasses.filter { it.unAvailable }
        if (ticketClasses.isNotEmpty() && isNoneUnAvailable.size != tickClasses.size) {
            selectedTicketClassId = ticketClasses[0].id
        } else {
            binding.activityCheckInNewAttendeePaymentModeSpinner.alpha = 0.5f
        }
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, ticketClasses)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.activityCheckInNewAttendeePaymentModeSpinner.onItemSelectedListener = this
        // The spinner is driven by this grid adapter over the shared list, with bindBrand drawing
        // each row.
        val ticketSpinnerAdapter = GridViewAdapter(
            R.layout.item_brand,
            ticketClasses as ArrayList<TicketClass>
        ) { ticketClass, itemView ->
            bindBrand(ticketClass, itemView)
        }
        binding.activityCheckInNewAttendeePaymentModeSpinner.adapter = ticketSpinnerAdapter
    }

    /**
     * Draws one ticket class row: the divider is hidden, the translated name shown, and the
     * background set to white.
     */
    private fun bindBrand(ticketClass: TicketClass, itemView: View) {
        val brandNameTextView = itemView.findViewById<TextView>(R.id.item_brand_name_tv)
        val constraintLayout = itemView.findViewById<ConstraintLayout>(R.id.item_brand_cl)
        ViewUtil.makeGone(itemView.findViewById<View>(R.id.item_brand_div))
        brandNameTextView.text = ticketClass.ticketClassTranslation.name
        constraintLayout.setBackgroundColor(
            ContextCompat.getColor(
                this@CheckInNewAttendeeActivity,
                R.color.colorWhite
            )
        )
    }

    /**
     * Keeps the form's selected class in step with the spinner. Paid classes show the mark-as-paid
     * box. Free classes clear the payment option, and any other type defaults to PAY_LATER.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedTicketClassId = ticketClasses[position].id
        binding.customForm.selectedTicketClassId = selectedTicketClassId
        if (ticketClasses[position].ticketClassType == TicketClassType.PAID) {
            binding.activityCheckInNewAttendeeMarkAsPaidCb.visibility = View.VISIBLE
        } else {
            selectedPaymentOption =
                if (ticketClasses[position].ticketClassType == TicketClassType.FREE) null
                else eoDatabase.getPaymentOptionByType(BackstageConstants.PaymentType.PAY_LATER)?.id
            binding.activityCheckInNewAttendeeMarkAsPaidCb.visibility = View.GONE
        }
        // The box is disabled only when allowUnpaidCheckin is explicitly false; a null value
        // leaves it enabled.
        binding.activityCheckInNewAttendeeMarkAsPaidCb.isEnabled =
            ticketClasses[position].allowUnpaidCheckin != false
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    private fun checkIsTicketAvailable(ticketClass: TicketClass): Boolean {
        // Both sales dates are force-unwrapped, so a class missing either one throws while the
        // list is built.
        val startDate = DateUtil.parseUtcToIstFormat(ticketClass.salesStartDate!!).time
        val endDate = DateUtil.parseUtcToIstFormat(ticketClass.salesEndDate!!).time
        val currentTime = Date().time
        // Inclusive range, so a class is still on sale at exactly its start or end millisecond.
        return currentTime in startDate..endDate
    }

    /**
     * Called by the paid sheet. The sheet's times and option replace any set earlier, and the
     * check-in then skips the date dialog.
     */
    override fun markAsPaymentPaid(
        checkInTime: String?,
        checkOutTime: String?,
        selectedPaymentOption: String
    ) {
        this.selectedPaymentOption = selectedPaymentOption
        this.inTime = checkInTime
        this.outTime = checkOutTime
        // The menu text view serves as the anchor for any error shown by the retry.
        checkInNewAttendee(binding.checkInMenuTv)
    }

    /**
     * Called by the capacity sheet. Its answer becomes the auto-increase flag for the retry; when
     * the answer is true, the sold-out pre-check is skipped.
     */
    override fun onIncreaseCapacity(isIncrease: Boolean, selectedIncreaseOption: Int) {
        isAutoIncrease = isIncrease
        checkInNewAttendee(binding.checkInMenuTv)
    }

    /**
     * Closes the progress dialog left open by the customError branch when the capacity sheet goes
     * away.
     */
    override fun onDismiss() {
        progressDialog?.let { GeneralUtil.dismissProgressDialog(this@CheckInNewAttendeeActivity, it) }
    }

    /**
     * Picks how a sold-out class should be handled: AUTO_INCREASE when the event's ticket capacity
     * setting is on, TICKET_CLASS_CAPACITY when it is off, and SKIP when the class is missing or
     * already oversold or marked SOLD_OUT.
     */
    private fun getTicketCapacity(eventCapacitySetting: EventCapacitySettings?): TicketCapacityType {
        val ticketCapacityType = if (eventCapacitySetting != null && eventCapacitySetting.isTicketCapacityEnabled) {
            TicketCapacityType.AUTO_INCREASE
        } else {
            TicketCapacityType.TICKET_CLASS_CAPACITY
        }
        val ticketClass = EventService.getTicketClasses()?.firstOrNull { it.id == selectedTicketClassId }

        return if (ticketClass == null) {
            TicketCapacityType.SKIP
        } else if (ticketClass.sold > ticketClass.quantity || ticketClass.status == TicketClassStatus.SOLD_OUT) {
            TicketCapacityType.SKIP
        } else {
            ticketCapacityType
        }

    }
}
