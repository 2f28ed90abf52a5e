/*
 * Shows a bottom sheet where the organizer picks a payment option for an attendee, then hands that
 * choice, and check-in times when needed, to the listener given in the constructor. The options
 * come from the database's supported types plus the event's own options, with online payment
 * removed. Without arguments the list is shown at once and the disclaimer is hidden. With an
 * attendeeId argument, the attendee's order is fetched first, and its payment option and status
 * decide the preselection and whether the picker is locked. Any change in the picker updates the
 * stored selection that the button reports.
 */
package com.zoho.backstage.organizer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.GridViewAdapter
import com.zoho.backstage.organizer.constants.BackstageConstants.PaymentStatus
import com.zoho.backstage.organizer.constants.BackstageConstants.PaymentType
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.FragmentMarkAsPaidBottomSheetBinding
import com.zoho.backstage.organizer.model.PaymentOption
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.order.EventOrderResponse
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil

/**
 * The listener is the only way a result leaves the sheet; it stays null when the system recreates
 * the fragment, which onCreate handles by closing.
 */
class MarkAsPaidBottomSheetFragment(
        val markAsPaidBSListener: MarkAsPaidBSListener? = null
) : BottomSheetDialogFragment(), AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG : String = MarkAsPaidBottomSheetFragment::class.java.name
    }

    val eoDatabase = OrganizerApplication.database
    val paymentOptions = arrayListOf<PaymentOption>()
    /**
     * Set only from a successful order fetch.
     */
    var eventOrderResponse: EventOrderResponse? = null
    /**
     * True when the fetched order is UN_PAID and its payment type is not PAY_LATER; it locks the
     * picker in loadPaymentOptions.
     */
    var isOrderPaymentPartiallyPaid = false

    /**
     * Holds the id of a PaymentOption; it is sent to the listener with a non-null assertion.
     */
    private var selectedPaymentOption: String? = ""
    lateinit var binding: FragmentMarkAsPaidBottomSheetBinding
    private var attendeeData: AttendeeData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (markAsPaidBSListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflating through this wrapper applies AppTheme to the sheet's views whatever theme the
        // hosting dialog carries.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme)
        // clone the inflater using the ContextThemeWrapper
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        binding = FragmentMarkAsPaidBottomSheetBinding.inflate(localInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val event = EventService.getEvent()
        // Database options are kept only when their type is in the supported list; event options
        // are appended unfiltered.
        paymentOptions.addAll(OrganizerApplication.database.getPaymentOptions()
            .filter { element -> PaymentType.SUPPORTED_PAYMENT_OPTIONS.contains(element.optionType) })
        paymentOptions.addAll(EventService.getEventPaymentOptions())
        // Reset before any fetch so the picker starts unlocked until an order proves otherwise.
        isOrderPaymentPartiallyPaid = false
        paymentOptions.removeIf { it.optionType == PaymentType.ONLINE }
        if (arguments == null) {
            loadPaymentOptions()
        } else {
            // The attendeeId argument is required once arguments exist; the event id falls back to
            // an empty string when no event is selected.
            attendeeData = eoDatabase.getAttendeeData(event?.id ?: "", arguments?.getString("attendeeId")!!)
            getEventOrder()
        }


        binding.recordPaymentAndCheckinBtn.setOnClickListener {
            // A nonzero difference between now and the selected check-in date makes the organizer
            // enter check-in and check-out times; a zero difference reports null times.
            if (DateUtil.differenceBetweenDayInMillis(System.currentTimeMillis(), EventService.selectedAttendeeCheckInDate) != 0) {
                ActivityCommonsUtil.showLogInTimeAlert(
                        requireActivity(),
                        onCancelClick = { },
                        onDoneClick = { checkInTime, checkOutTime ->
                            markAsPaidBSListener?.markAsPaymentPaid(checkInTime, checkOutTime, selectedPaymentOption!!)
                        })
            } else {
                markAsPaidBSListener?.markAsPaymentPaid(null, null, selectedPaymentOption!!)
            }
            // The sheet closes right after the click in both branches.
            dismiss()
        }
    }

    private fun loadPaymentOptions() {
        val paymentOptionAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, paymentOptions)
        paymentOptionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.paymentModeSpinner.onItemSelectedListener = this
        val gridViewAdapter = GridViewAdapter(R.layout.item_brand, paymentOptions) { paymentOption, itemView ->
            bindPaymentOption(paymentOption, itemView)
        }
        // The spinner is driven by the grid adapter, which renders each entry through
        // bindPaymentOption.
        binding.paymentModeSpinner.adapter = gridViewAdapter
        val paymentOption = paymentOptions.firstOrNull { it.id == selectedPaymentOption }

        when {
            // Branch order matters: a partially paid order locks the picker even when several
            // options exist. Example: an UN_PAID order with a card payment type gives 0.5 alpha, a
            // disabled picker and the partial disclaimer.
            isOrderPaymentPartiallyPaid -> {
                binding.paymentModeSpinner.alpha = 0.5F
                binding.paymentModeSpinner.isEnabled = false
                binding.markAsPaidDisclaimerTv.text = getString(R.string.mark_As_paid_partial_disclaim)
            }
            // With one option there is nothing to choose, so the picker is locked and the
            // disclaimer text is left unchanged.
            paymentOptions.size == 1 -> {
                binding.paymentModeSpinner.alpha = 0.5F
                binding.paymentModeSpinner.isEnabled = false
            }
            else -> {
                binding.paymentModeSpinner.isEnabled = true
                binding.markAsPaidDisclaimerTv.text = getString(R.string.mark_As_paid_disclaim)
            }
        }
        // Visibility is set after the text, so the sheet opened without arguments never shows a
        // disclaimer.
        if (arguments == null) {
            binding.markAsPaidDisclaimerTv.visibility = View.GONE
        } else {
            binding.markAsPaidDisclaimerTv.visibility = View.VISIBLE
        }
        // The order's option is preselected unless it matches the stored PAY_LATER option, so a
        // pay-later order falls back to the spinner's default position.
        if (paymentOption != null && paymentOption != eoDatabase.getPaymentOptionByType(PaymentType.PAY_LATER)) {
            binding.paymentModeSpinner.setSelection(paymentOptions.indexOf(paymentOption))
        }
    }

    private fun bindPaymentOption(paymentOption: PaymentOption, itemView: View) {
        val brandName = itemView.findViewById<TextView>(R.id.item_brand_name_tv)
        val brandContainer = itemView.findViewById<ConstraintLayout>(R.id.item_brand_cl)
        val division = itemView.findViewById<View>(R.id.item_brand_div)
        division.visibility = View.GONE

        // An empty name is replaced by defaultName; a null name leaves the text null.
        brandName.text = paymentOption.name?.let {
            if (it.isEmpty())
                paymentOption.defaultName
            else
                it
        }
    }

    fun getEventOrder() {
        // Without an order id nothing is fetched and the options are never loaded into the picker.
        if (attendeeData?.attendee?.orderId != null) {
            ActivityCommonsUtil.getOrderDetails(PortalService.selectedPortal()?.id!!, attendeeData?.attendee?.orderId!!) { eventOrderResponse, error ->
                if (eventOrderResponse != null) {
                    this.eventOrderResponse = eventOrderResponse
                    // Computed in the callback before switching threads, so it is ready when
                    // loadPaymentOptions runs.
                    this.isOrderPaymentPartiallyPaid = eventOrderResponse.eventOrder.paymentStatus == PaymentStatus.UN_PAID && eventOrderResponse.eventOrder.paymentType != PaymentType.PAY_LATER
                    // Views are touched only on the UI thread, and the step is skipped when the
                    // fragment no longer has an activity.
                    activity?.runOnUiThread {
                        selectedPaymentOption = eventOrderResponse.eventOrder.paymentOptionId
                        if (selectedPaymentOption != null &&
                                selectedPaymentOption != eoDatabase.getPaymentOptionByType(PaymentType.PAY_LATER)?.id) {
                            // Appends the order's option so it can be found and preselected,
                            // unless it is the PAY_LATER option.
                            eoDatabase.getPaymentOptionById(selectedPaymentOption!!)?.let { paymentOptions.add(it) }
                        }
                        loadPaymentOptions()
                    }
                } else {
                    // A failed fetch shows a toast while the activity exists and leaves the picker
                    // unloaded.
                    activity?.getString(R.string.something_went_wrong)?.let { GeneralUtil.showToaster(requireActivity(), it) }
                }
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position maps straight into paymentOptions, the same list the grid adapter shows.
        selectedPaymentOption = paymentOptions[position].id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
