/*
 * Turns a radio form item into values for a bound layout: a title with a red " *" suffix when
 * mandatory, help and error texts with visibility flags set from whether each is null, and an
 * adapter holding the options and the default choice. Selection changes reach onValueChanged
 * through the adapter.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.text.toSpanned as toSpannedString

import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem
import com.zoho.backstageandroid.commons.customform.radio.CustomFormRadioAdapter

internal class CustomFormRadioViewModel(radio: CustomFormItem.Radio, onValueChanged: (String) -> Unit) {

    /**
     * Any non-null minimum selection count, zero included, marks the field mandatory.
     */
    private val isMandatory: Boolean = radio.selectField.minSelectionCount !== null
    val title: CharSequence?
    val helpText: String?
    val errorMessage: String?
    val titleVisibility: Boolean
    val helpTextVisibility: Boolean
    val errorVisibility: Boolean
    val radioListAdapter: CustomFormRadioAdapter

    init {
        // Mandatory fields get a red asterisk after the title
        title =  if (isMandatory) {
            SpannableStringBuilder("").apply {
                radio.title?.let { append(it) }
                val start = length
                append(" *")
                setSpan(
                    ForegroundColorSpan(Color.RED),
                    start, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.toSpannedString()
        }else radio.title
        helpText = radio.helpText
        errorMessage = radio.errorMessage
        titleVisibility = title != null
        helpTextVisibility = helpText != null
        errorVisibility = errorMessage != null

        // A missing values list gives an empty option list.
        val radioList = radio.selectField.values?.values ?: listOf()
        // Only the first option whose value equals the default is preselected; with no match the
        // adapter receives null.
        val checkedItem = radioList.firstOrNull { it.value == radio.defaultValue }
        radioListAdapter = CustomFormRadioAdapter(radioList, checkedItem, onValueChanged)
    }
}
