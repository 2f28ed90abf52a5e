/*
 * Bottom sheet that offers options for raising either the event capacity or a ticket class's
 * capacity. onCreate reads a ticket-class id and a capacity type from its arguments and finds the
 * ticket class in EventService's list. onCreateView renders the Compose CapacityBottomSheet
 * showing the current limit. Choosing ONE_TIME_INCREASE only notifies the listener. Any other
 * option first stores EventCapacitySettings with the flag for this capacity type switched on.
 * Cancel closes the sheet and calls onDismiss.
 */
package com.zoho.backstage.organizer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.EventCapacitySettings
import com.zoho.backstage.organizer.model.TicketCapacityType
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.screens.CapacityBottomSheet

class CapacityIncreaseBSFragment(val capacityIncreaseListener: CapacityIncreaseListener? = null) : BottomSheetDialogFragment() {
    /**
     * Stays null when there are no arguments or no ticket class has the given id; the limit shown
     * is then "0".
     */
    var ticketClass: TicketClass? = null
    companion object{
        /**
         * Argument key whose value is the selected ticket class id as a String.
         */
        val SELECTED_TICEKT_CLASS = "SELECTED_TICEKT_CLASS"
        /**
         * Argument key whose value is a serialized TicketCapacityType.
         */
        val TICKET_CAPACITY_TYPE = "ticketCapacityType"
    }
    /**
     * Set only from the arguments and read in onCreateView, so the fragment must be created with a
     * Bundle carrying TICKET_CAPACITY_TYPE.
     */
    lateinit var  ticketCapacityType : TicketCapacityType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val ticketClassId = it.getString(SELECTED_TICEKT_CLASS)
            // Null when EventService has no ticket class list or no entry's id equals the
            // argument.
            ticketClass = EventService.getTicketClasses()?.find { ticketClass -> ticketClass.id == ticketClassId }
            ticketCapacityType = it.getSerializable(TICKET_CAPACITY_TYPE) as TicketCapacityType
        }
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (capacityIncreaseListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The database handle and event id are captured once when the view is built; the id is
        // empty when there is no current event.
        val eoDatabase = OrganizerApplication.database
        val eventId = EventService.getEvent()?.id?:""
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    CapacityBottomSheet(
                        ticketCapacityType,
                        currentLimit = (if (ticketCapacityType == TicketCapacityType.EVENT_CAPACITY) {
                            // EVENT_CAPACITY shows the class's maxCapacity, any other type shows
                            // its quantity, and a missing ticket class shows "0".
                            ticketClass?.maxCapacity ?: "0"
                        } else {
                            ticketClass?.quantity ?: "0"
                        }).toString(),
                        onCancel = {
                            dismiss()
                            capacityIncreaseListener?.onDismiss()
                        }
                    ) { option ->
                        val eventCapacitySetting = eoDatabase.getEventSettingById(eventId)
                        // A one-time increase stores no settings and only notifies the listener.
                        if (option == BackstageConstants.IncreaseType.ONE_TIME_INCREASE) {
                            capacityIncreaseListener?.onIncreaseCapacity(true, option)
                            dismiss()
                        } else {
                            // When no row exists, a new one is stored with only the flag for this
                            // type true. For example, TICKET_CLASS_CAPACITY gives
                            // isTicketCapacityEnabled true and isEventCapacityEnabled false.
                            if (eventCapacitySetting == null) {
                                val eventId = EventService.getEvent()?.id ?: ""
                                val isTicketCapacityEnabled =
                                    ticketCapacityType == TicketCapacityType.TICKET_CLASS_CAPACITY
                                val isEventCapacityEnabled =
                                    ticketCapacityType == TicketCapacityType.EVENT_CAPACITY
                                eoDatabase.insertEventSetting(
                                    EventCapacitySettings(
                                        eventId,
                                        isEventCapacityEnabled = isEventCapacityEnabled,
                                        isTicketCapacityEnabled = isTicketCapacityEnabled
                                    )
                                )
                            } else {
                                // When a row exists, the flag for this type is set true and the
                                // other flag keeps its stored value; the copy is written back with
                                // insertEventSetting.
                                eoDatabase.insertEventSetting(
                                    eventCapacitySetting.copy(
                                        isEventCapacityEnabled =
                                        if (ticketCapacityType == TicketCapacityType.EVENT_CAPACITY) true else eventCapacitySetting.isEventCapacityEnabled,
                                        isTicketCapacityEnabled =
                                        if (ticketCapacityType == TicketCapacityType.TICKET_CLASS_CAPACITY) true else eventCapacitySetting.isTicketCapacityEnabled
                                    )
                                )
                            }
                            // isIncrease is passed as true on both paths.
                            capacityIncreaseListener?.onIncreaseCapacity(true, option)
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
