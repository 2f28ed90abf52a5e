/*
 * Builds a multi-select dropdown: tapping the view opens a popup list of form options anchored to
 * it, and each pick becomes a removable chip. selectedValues is the shared state. Every add or
 * remove goes through it, sends selectionChangeListener a copy, and refilters the adapter so only
 * unpicked options are listed. showPopup runs after each tap and pick, so the popup stays open
 * until no options remain or maxSelectionCount is reached.
 */
package com.zoho.backstageandroid.commons.customform.dropdown.multiSelection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.ListPopupWindow
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.customform.dropdown.DropDownAdapter
import com.zoho.backstageandroid.commons.databinding.MultiSelectionDropDownBinding
import com.zoho.eventz.proto.form.FormField

class MultiSelectionDropDown : FrameLayout {
    /**
     * Receives the selection in the order values were added, after a pick, a chip removal or
     * setDefaultSelectedValues.
     */
    interface SelectionChangedListener {
        fun onSelectionChanged(selectedValues: List<String>)
    }

    private val chipVerticalMargin by lazy { resources.getDimensionPixelSize(R.dimen.margin) }
    private val chipEndMargin by lazy { resources.getDimensionPixelSize(R.dimen.margin) }

    /**
     * Setting this reloads the adapter with the full, unfiltered list. The next add or remove
     * refilters it.
     */
    var valuePairs: List<FormField.SelectField.ValuePair>? = null
        set(value) {
            field = value
            checkAndSetAdapter()
        }
    /**
     * Only showPopup checks this: with 3, the third pick dismisses the popup.
     */
    var maxSelectionCount: Int = FormField.SelectField.DEFAULT_MAXSELECTIONCOUNT
    var selectionChangeListener: SelectionChangedListener? = null

    internal val binding: MultiSelectionDropDownBinding =
        MultiSelectionDropDownBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Insertion-ordered set of chosen values, which also serve as the chip labels.
     */
    private val selectedValues = mutableSetOf<String>()
    private val adapter = DropDownAdapter(context, valuePairs ?: emptyList(), true)
    private val popup: ListPopupWindow = ListPopupWindow(context).apply {
        anchorView = this@MultiSelectionDropDown
        isModal = true
        setAdapter(adapter)
    }

    var placeHolderText: String? = null
        set(value) {
            field = value
            // While chips exist, the new label is only stored. The chip container's listener
            // applies it later.
            if (selectedValues.isEmpty()) {
                binding.placeholder.text = value
            }
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        setOnClickListener {
            showPopup()
        }
        // A null value for the row adds nothing, but showPopup still runs and closes the popup
        // once the cap is met or no options are left.
        popup.setOnItemClickListener { parent, view, position, id ->
            adapter.valueForPosition(position)?.let { selectedValue ->
                addSelectedValue(selectedValue)
            }
            showPopup()
        }

        // Shows the placeholder only while no chips are present
        with(binding.chipContainer) {
            setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewRemoved(parent: View?, child: View?) {
                    if (parent == this@with) {
                        if (childCount == 0) {
                            this@MultiSelectionDropDown.binding.placeholder.text = placeHolderText
                        } else {
                            this@MultiSelectionDropDown.binding.placeholder.text = null
                        }
                    }
                }

                override fun onChildViewAdded(parent: View?, child: View?) {
                    if (parent == this@with) {
                        if (childCount == 0) {
                            this@MultiSelectionDropDown.binding.placeholder.text = placeHolderText
                        } else {
                            this@MultiSelectionDropDown.binding.placeholder.text = null
                        }
                    }
                }
            })
        }
    }

    fun setDefaultSelectedValues(values: List<String>) {
        // Skips when a selection exists and the incoming list is empty or shares any value with
        // it. For example, current {A} ignores [A, B] but adds B from [B].
        if (selectedValues.isNotEmpty() && (values.isEmpty() || values.any { it in selectedValues })) {
            return
        }
        values.forEach {
            // The set drops duplicates, so [A, A] yields one chip.
            if (selectedValues.add(it)) addChip(it)
        }
        // Notifies even when nothing was added, e.g. an empty list on an empty selection reports
        // an empty list.
        selectionChangeListener?.onSelectionChanged(selectedValues.toList())
        checkAndSetAdapter()
        updateNonSelectedValuesToAdapter()
    }

    private fun checkAndSetAdapter() {
        adapter.updateData(valuePairs ?: emptyList())
    }

    private fun addSelectedValue(selectedValue: String) {
        if (selectedValues.contains(selectedValue)) return
        selectedValues.add(selectedValue)
        addChip(selectedValue)
        selectionChangeListener?.onSelectionChanged(selectedValues.toList())
        updateNonSelectedValuesToAdapter()
    }

    private fun addChip(text: String) {
        val chip = Chip(context)
        val params = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Adds space above and below each chip and on its right, separating neighbouring chips.
        params.setMargins(0, chipVerticalMargin, chipEndMargin, chipVerticalMargin)
        chip.layoutParams = params

        // Adding the chip fires the container's hierarchy listener, which clears the placeholder.
        binding.chipContainer.addView(chip)

        chip.text = text
        chip.isCloseIconVisible = true
        chip.setOnCloseIconClickListener {
            // The chip's text is the value to drop, so the view and the set entry leave together.
            binding.chipContainer.removeView(chip)
            removeSelectedValue(text)
        }
        chip.setOnClickListener {
            showPopup()
        }
    }

    private fun removeSelectedValue(selectedValue: String) {
        if (!selectedValues.contains(selectedValue)) return
        selectedValues -= selectedValue
        selectionChangeListener?.onSelectionChanged(selectedValues.toList())
        updateNonSelectedValuesToAdapter()
    }

    private fun updateNonSelectedValuesToAdapter() {
        // Keeps the order of valuePairs and drops chosen values. Options A, B, C with B picked
        // leave A, C.
        adapter.updateData((valuePairs ?: emptyList()).filter { it.value !in selectedValues })
    }

    private fun showPopup() {
        // Opens only when rows remain and the cap is not met. For example, with a max of 2 and 2
        // chosen, an open popup is dismissed.
        if (adapter.valuePairCount() > 0 && selectedValues.size < maxSelectionCount) {
            if (!popup.isShowing) {
                popup.show()
            }
        } else if (popup.isShowing) {
            popup.dismiss()
        }
    }

}
