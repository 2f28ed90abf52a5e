/*
 * Feeds a spinner whose rows are a leading no-selection placeholder followed by a form field's
 * value pairs. updateData and clearAllItems rebuild that list and then call notifyDataSetChanged
 * so the spinner redraws. positionForValue and valueForPosition convert between values and
 * positions, and position 0 is always the placeholder. getItem gives each row's localized text, or
 * null for the placeholder. getDropDownView draws the open list and collapses the placeholder,
 * while getView draws the closed spinner, and both take their background from CustomFormRenderer's
 * dark-mode setting.
 */
package com.zoho.backstageandroid.commons.customform.dropdown

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.builder.getLocaleValue
import com.zoho.backstageandroid.commons.databinding.CustomFormDropDownItemBinding
import com.zoho.backstageandroid.commons.databinding.CustomFormDropDownSelectedItemBinding
import com.zoho.backstageandroid.commons.util.getBinding
import com.zoho.eventz.proto.form.FormField

class DropDownAdapter(
    context: Context,
    valuePairs: List<FormField.SelectField.ValuePair>,
    private val isMultiSelectionDropDown: Boolean = false
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {

    /**
     * Never empty, because index 0 always holds NoSelectionItem, so every position is one more
     * than its index in the value pairs.
     */
    var data: List<Data> = transformValuePairToData(valuePairs)
        private set

    fun updateData(newData: List<FormField.SelectField.ValuePair>) {
        data = transformValuePairToData(newData)
        notifyDataSetChanged()
    }

    private fun transformValuePairToData(valuePairs: List<FormField.SelectField.ValuePair>) =
        mutableListOf<Data>().apply {
            add(Data.NoSelectionItem)
            addAll(valuePairs.map(Data::ValuePair))
        }.toList()

    fun clearAllItems() {
        data = listOf(Data.NoSelectionItem)
        notifyDataSetChanged()
    }

    /**
     * With data [placeholder, value "a", value "b"], "b" gives 2 and "z" gives -1, which falls
     * back to 0. A null value matches the placeholder at 0.
     */
    fun positionForValue(value: String?) =
        data.indexOfFirst { (it as? Data.ValuePair)?.valuePair?.value == value }
            .takeIf { it != -1 } ?: 0

    /**
     * The position must be below getCount(), otherwise the list lookup throws.
     */
    fun valueForPosition(position: Int): String? {
        val value = data[position]
        return if (value is Data.ValuePair) value.valuePair.value else null
    }

    /**
     * Leaves out the placeholder, so it returns 0 after clearAllItems.
     */
    fun valuePairCount() = data.size - 1

    override fun getCount() = data.size

    /**
     * Text is also null for a value pair that has no text or locale values.
     */
    override fun getItem(position: Int): String? {
        return when (val item = data[position]) {
            is Data.NoSelectionItem -> null
            is Data.ValuePair -> item.valuePair.text?.localeValues?.getLocaleValue()
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused through its stored binding, and the cast assumes it was
        // inflated from this row layout.
        return (convertView?.getBinding() as CustomFormDropDownItemBinding? ?: CustomFormDropDownItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )).apply {
            text.setBackgroundColor(
                if (CustomFormRenderer.darkModeEnabled) {
                    CustomFormRenderer.backgroundColor
                } else Color.WHITE
            )
            text.text = getItem(position)
            root.apply {
                layoutParams =
                    layoutParams.apply {
                        // The no-selection row is collapsed so it does not show in the list
                        height = when (data[position]) {
                            // The placeholder row is given a height of 1 pixel, not WRAP_CONTENT.
                            Data.NoSelectionItem -> 1
                            is Data.ValuePair -> ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
            }
        }.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Multi-selection draws the closed spinner with the list-row layout, including the
        // collapsed placeholder row.
        return if (isMultiSelectionDropDown) {
            getDropDownView(position, convertView, parent)
        } else {
            (convertView?.getBinding() as CustomFormDropDownSelectedItemBinding?
                ?: CustomFormDropDownSelectedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )).apply {
                text.setBackgroundColor(
                    if (CustomFormRenderer.darkModeEnabled) {
                        CustomFormRenderer.backgroundColor
                    } else Color.WHITE
                )
                text.text = getItem(position)
                // Both cases set the same transparent root background.
                when (data[position]) {
                    is Data.NoSelectionItem -> root.setBackgroundColor(Color.TRANSPARENT)
                    is Data.ValuePair -> root.setBackgroundColor(Color.TRANSPARENT)
                }
            }.root
        }
    }

    /**
     * Tells the placeholder row apart from real value pairs, so the when blocks above can switch
     * on row type without extra checks.
     */
    sealed class Data {
        object NoSelectionItem : Data()
        data class ValuePair(val valuePair: FormField.SelectField.ValuePair) : Data()
    }
}
