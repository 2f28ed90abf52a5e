/*
 * Shows a bottom sheet where the user picks an event type, a ticket type, a list-by field and a
 * sort order, and reports the four choices to an ApplyFilterClickListener. Once the view exists,
 * setAdapters seeds the selections from the fragment arguments or from defaults, then builds four
 * lists, each backed by a string-array resource. Tapping a row stores the choice in a field and
 * rebuilds that list's adapter, so every row is bound again against the new selection. Binding a
 * list-by or sort-by row also recomputes the reset text's opacity, which onClick then reads to
 * decide whether a reset tap acts.
 */
package com.zoho.backstage.organizer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.databinding.BottomSheetFilterBinding
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.ViewUtil

/**
 * The listener comes in through the constructor, so the caller must pass it; a sheet created with
 * the default null closes itself in onCreate.
 */
class FilterBottomSheetFragment(val listener: ApplyFilterClickListener? = null) :
    BottomSheetDialogFragment(), View.OnClickListener {

    lateinit var binding: BottomSheetFilterBinding
    private var mBehavior: BottomSheetBehavior<*>? = null

    /**
     * Current choices, matched by string equality against the resource texts shown in each row;
     * event and ticket type start as the localized "all" text.
     */
    private var selectedEventType = ""
    private var selectedTicketType = ""
    private var selectedSortBy = ""
    /**
     * Sort and list-by values the sheet opened with; updateApplyFilterBg compares the current
     * values against these to set the reset text's opacity.
     */
    private var initialSortBy = ""

    private var initialListBy = ""
    private var selectedListBy = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container, since the fragment attaches the returned
        // root itself.
        binding = BottomSheetFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the click listener for both controls; onClick tells them apart by view
        // id.
        binding.bottomSheetFilterResetTv.setOnClickListener(this)
        binding.bottomSheetFilterApplyFiltersBtn.setOnClickListener(this)
        setAdapters()

    }

    override fun onStart() {
        super.onStart()
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Runs from onViewCreated, so every new view starts over: event and ticket type go back to
     * "all", while sort and list-by take the "selectedSortBy" and "selectedListBy" arguments,
     * falling back to the ascending and date-of-the-event strings when the arguments or keys are
     * missing.
     */
    fun setAdapters() {
        selectedEventType = getString(R.string.all)
        selectedTicketType = getString(R.string.all)
        initialSortBy = arguments?.getString("selectedSortBy" ) ?: resources.getString(R.string.asc)
        initialListBy = arguments?.getString("selectedListBy")
            ?: resources.getString(R.string.date_of_the_event)
        // Both current values start equal to the initial ones, so the reset text is drawn at half
        // opacity until one of them changes.
        selectedSortBy = initialSortBy
        selectedListBy = initialListBy
        setEventTypesAdapter()
        setTicketTypeAdapter()
        setListByAdapter()
        setSortByAdapter()
    }

    fun setEventTypesAdapter() {
        // The array is read again on each call; clickedEventType calls this after every tap so all
        // rows rebind with the new highlight.
        val eventTypes = requireContext().resources.getStringArray(R.array.event_type_filter).toCollection(ArrayList())
        val adapter = ListViewAdapter(
            R.layout.item_event_type,
            eventTypes,
            { eventType, _, tileView ->
                bindData(true, eventType, tileView)
            },{ event, _ ->
                clickedEventType(event)
            },{ _, _ -> emptyList() })
        binding.bottomSheetFilterEventTypeRv.adapter = adapter
    }

    fun setTicketTypeAdapter() {
        // Same pattern as the event-type list, but bindData is passed false so rows are compared
        // against selectedTicketType.
        val ticketTypes = requireContext().resources.getStringArray(R.array.ticket_type).toCollection(ArrayList())
        val adapter = ListViewAdapter(
            R.layout.item_event_type,
            ticketTypes,
            { eventType, _, tileView ->
                bindData(false, eventType, tileView)
            },{ event, _ ->
                clickedTicketType(event)
            },{ _, _ -> emptyList() })
        binding.bottomSheetFilterTicketTypeRv.adapter = adapter
    }

    private fun clickedTicketType(eventType: String) {
        selectedTicketType = eventType
        setTicketTypeAdapter()
    }

    /**
     * Each row first gets the unselected background and grey text, then switches to the selected
     * background, blue text and medium typeface only when its text equals the current choice for
     * its list; isEventType decides which choice that is.
     */
    fun bindData(isEventType: Boolean, eventData: String, itemView: View) {
        val typeNameTv = itemView.findViewById<TextView>(R.id.item_event_type_name_tv)
        typeNameTv.text = eventData
        typeNameTv.background =
            requireContext().getDrawable(R.drawable.event_type_unselected)
        typeNameTv.setTextColor(
            ContextCompat.getColor(
                OrganizerApplication.context,
                R.color.shuttle_grey
            )
        )
        if (isEventType) {
            if (eventData == selectedEventType) {
                typeNameTv.background =
                    requireContext().getDrawable(R.drawable.event_type_selected)
                typeNameTv.setTextColor(
                    ContextCompat.getColor(
                        OrganizerApplication.context,
                        R.color.royal_blue
                    )
                )
                typeNameTv.typeface = GeneralUtil.getMediumTypeface(requireContext())
            }
        } else {
            if (eventData == selectedTicketType) {
                typeNameTv.background =
                    requireContext().getDrawable(R.drawable.event_type_selected)
                typeNameTv.setTextColor(
                    ContextCompat.getColor(
                        OrganizerApplication.context,
                        R.color.royal_blue
                    )
                )
                typeNameTv.typeface = GeneralUtil.getMediumTypeface(requireContext())
            }
        }
    }

    fun clickedEventType(eventData: String) {
        selectedEventType = eventData
        setEventTypesAdapter()
    }

    fun setListByAdapter() {
        // Uses the checkbox row layout; the click callback also receives the tile view, which
        // clickedCheckBox ignores.
        val listByList = requireContext().resources.getStringArray(R.array.list_by)
            .toCollection(ArrayList())
        val adapter = ListViewAdapter(
            R.layout.item_checkbox,
            listByList,
            { listBy, _, tileView ->
                bindCheckBox(true, listBy, tileView)
            },{ listBy, tileView ->
                clickedCheckBox(true, listBy, tileView)
            },{ _, _ -> emptyList() })

        binding.bottomSheetFilterListByRv.adapter = adapter
    }

    fun setSortByAdapter() {
        val sortByList = requireContext().resources.getStringArray(R.array.sort_by)
            .toCollection(ArrayList())
        val adapter = ListViewAdapter(
            R.layout.item_checkbox,
            sortByList,
            { sortBy, _, tileView ->
                bindCheckBox(false, sortBy, tileView)
            },{ sortBy, tileView ->
                clickedCheckBox(false, sortBy, tileView)
            },{ _, _ -> emptyList() })

        binding.bottomSheetFilterSortByRv.adapter = adapter
    }

    /**
     * isListBy decides which field changes, and only that one list is rebuilt.
     */
    fun clickedCheckBox(isListBy: Boolean, clickedData: String, view: View) {
        if (isListBy) {
            selectedListBy = clickedData
            setListByAdapter()
        } else {
            selectedSortBy = clickedData
            setSortByAdapter()
        }
    }


    /**
     * The check image is hidden on every bind and shown only on the row whose text matches the
     * current choice, so at most one row per list shows it.
     */
    fun bindCheckBox(isListBy: Boolean, bindData: String, itemView: View) {
        val typeNameTv = itemView.findViewById<TextView>(R.id.item_checkbox_name_tv)
        val checkBoxIv = itemView.findViewById<ImageView>(R.id.item_checkbox_name_cb)
        ViewUtil.makeInVisible(checkBoxIv)
        typeNameTv.text = bindData
        if (isListBy) {
            if (bindData == selectedListBy) {
                ViewUtil.makeVisible(checkBoxIv)
                typeNameTv.typeface = GeneralUtil.getMediumTypeface(requireContext())
            }
        } else {
            if (bindData == selectedSortBy) {
                ViewUtil.makeVisible(checkBoxIv)
                typeNameTv.typeface = GeneralUtil.getMediumTypeface(requireContext())
            }
        }
        // Called once per bound row, so after every rebuild the reset text's opacity follows
        // list-by and sort-by; event and ticket type never affect it. For example, opening with
        // ascending as the initial sort and tapping another sort option sets the alpha to 1.
        updateApplyFilterBg()
    }


    override fun onClick(view: View) {
        when (view.id) {
            // Both controls send the four current selections, not the initial ones, and then close
            // the sheet.
            R.id.bottom_sheet_filter_reset_tv, R.id.bottom_sheet_filter_apply_filters_btn -> {
                // The reset text is only enabled (fully opaque) once the selection differs from
                // the initial one; the apply button always applies.
                if (view.id == R.id.bottom_sheet_filter_apply_filters_btn || binding.bottomSheetFilterResetTv.alpha == 1F) {
                    listener?.onApplyFilter(
                        selectedEventType,
                        selectedTicketType,
                        selectedListBy,
                        selectedSortBy
                    )
                    dismiss()
                }
            }
        }
    }

    fun updateApplyFilterBg() {
        if (selectedListBy == initialListBy && selectedSortBy == initialSortBy)
            binding.bottomSheetFilterResetTv.alpha = 0.5F
        else
            binding.bottomSheetFilterResetTv.alpha = 1F
    }

    /**
     * Receives the chosen values as the texts shown in the rows, in the order event type, ticket
     * type, list-by, sort-by.
     */
    interface ApplyFilterClickListener {
        fun onApplyFilter(
            eventType: String,
            ticketType: String,
            listByType: String,
            sortByType: String
        )
    }

    companion object {
        const val TAG = "FilterActionBottomDialog"
    }

}
