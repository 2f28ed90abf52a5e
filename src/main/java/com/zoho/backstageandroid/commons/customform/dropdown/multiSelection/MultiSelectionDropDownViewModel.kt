/*
 * Turns one multi-selection form item into values a bound layout reads: a title with a red
 * asterisk when mandatory, placeholder, help and error text with visibility flags, the options and
 * a selection cap. onSelectionChanged forwards the selection to the constructor's callback.
 */
package com.zoho.backstageandroid.commons.customform.dropdown.multiSelection

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem
import com.zoho.eventz.proto.form.FormField

class MultiSelectionDropDownViewModel(
    dropDown: CustomFormItem.MultiSelectionDropDown,
    private val onValueChanged: (List<String>) -> Unit
) {
    val valuePairs: List<FormField.SelectField.ValuePair>
    val defaultSelectedValues = dropDown.defaultSelectedValues
    val maxSelectionCount: Int
    /**
     * Any non-null minSelectionCount, even zero, marks the field mandatory.
     */
    private val isMandatory = dropDown.selectField.minSelectionCount != null

    // Mandatory fields get a red asterisk after the title
    val title: CharSequence? = if (isMandatory) {
        SpannableStringBuilder().apply {
            dropDown.title?.let {
                append(it)
            }
            val redColorSpan = ForegroundColorSpan(Color.RED)
            append(" *")
            // The span covers only " *": title "Size" gives 4..6. With no title it is 0..2, so the
            // title is " *" and titleVisibility is true.
            setSpan(redColorSpan, dropDown.title?.length ?: 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
    } else {
        dropDown.title
    }
    val placeholder: String? = dropDown.placeholder
    val helpText: String? = dropDown.helpText
    val errorMessage: String? = dropDown.errorMessage

    val titleVisibility: Boolean = title != null
    val helpTextVisibility: Boolean = helpText != null
    val errorVisibility: Boolean = errorMessage != null

    init {
        // Uses the same default cap as the dropdown view when the field sets none.
        maxSelectionCount =
            dropDown.selectField.maxSelectionCount ?: FormField.SelectField.DEFAULT_MAXSELECTIONCOUNT
        valuePairs = dropDown.selectField.values?.values ?: emptyList()
    }

    fun onSelectionChanged(selectedValues: List<String>) {
        onValueChanged(selectedValues)
    }
}
