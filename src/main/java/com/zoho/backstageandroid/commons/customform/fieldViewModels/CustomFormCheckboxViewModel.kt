/*
 * Turns a checkbox form item into values for a bound layout: a title with a red " *" suffix when
 * the field is mandatory, help and error texts with visibility flags set from whether each is
 * null, and an adapter seeded with the options and their default selection. All values are read
 * once in init, and later selection changes reach onValueChanged through the adapter.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.text.toSpanned as toSpannedString

import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem
import com.zoho.backstageandroid.commons.customform.checkbox.CustomFormCheckBoxAdapter

internal class CustomFormCheckboxViewModel(checkbox: CustomFormItem.Checkbox, onValueChanged: (List<String>) -> Unit) {

    /**
     * Any non-null minimum selection count, zero included, marks the field mandatory.
     */
    private val isMandatory: Boolean = checkbox.selectField.minSelectionCount !== null
    val title: CharSequence?
    val helpText: String?
    val errorMessage: String?
    val titleVisibility: Boolean
    val helpTextVisibility: Boolean
    val errorVisibility: Boolean
    val checkBoxListAdapter: CustomFormCheckBoxAdapter

    init {
        // Mandatory fields get a red asterisk after the title
        title =  if (isMandatory) {
            SpannableStringBuilder().apply {
                checkbox.title?.let { append(it) }
                // The span starts where the title text ends, so for a title "Size" it covers
                // indices 4 to 6, only the appended " *"; with a null title it covers 0 to 2 and
                // titleVisibility is still true.
                val start = length
                append(" *")
                setSpan(
                    ForegroundColorSpan(Color.RED),
                    start, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.toSpannedString()
        }else checkbox.title
        helpText = checkbox.helpText
        errorMessage = checkbox.errorMessage
        titleVisibility = title != null
        helpTextVisibility = helpText != null
        errorVisibility = errorMessage != null

        val checkboxList = checkbox.selectField.values?.values ?: listOf()
        // An option is pre-checked when its value appears in defaultValues; default values
        // matching no option are ignored, and a null values list gives an empty adapter.
        val checkedItems = checkboxList.filter { checkbox.defaultValues.contains( it.value) }
        checkBoxListAdapter = CustomFormCheckBoxAdapter(checkboxList,
            checkedItems, onValueChanged)
    }
}
