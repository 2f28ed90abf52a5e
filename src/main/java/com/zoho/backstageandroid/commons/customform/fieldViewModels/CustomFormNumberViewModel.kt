/*
 * Backs a numeric text field: init derives the title, placeholder, texts, visibility flags and a
 * maximum input length from the field's validations, while numberValue carries the entered text
 * and reports each change to onValueChanged. onDoneClick handles keyboard actions so the done key
 * runs onDoneClickCallback.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo

import androidx.core.text.toSpanned as toSpannedString
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem

internal class CustomFormNumberViewModel(number: CustomFormItem.Number, private val onDoneClickCallback: () -> Unit, onValueChanged: (String) -> Unit) {

    private val validations = number.numberField.validations
    /**
     * Mandatory when any validation sets mandatory to true; a null validation list means not
     * mandatory.
     */
    private val isMandatory: Boolean = validations?.any{ it.mandatory == true } == true
    val title: CharSequence?
    val placeholder: String?
    val helpText: String?
    val errorMessage: String?
    val maxLength: Int = validations?.firstOrNull{ it.length != null }?.length ?: Integer.MAX_VALUE
    val titleVisibility: Boolean
    val helpTextVisibility: Boolean
    val errorVisibility: Boolean

    /**
     * Starts from the item's default; since the callback is added afterwards, that default is not
     * reported.
     */
    val numberValue = ObservableField(number.defaultValue)
    init {
        // Mandatory fields get a red asterisk after the title
        title =  if (isMandatory) {
            SpannableStringBuilder().apply {
                number.title?.let { append(it) }
                val start = length
                append(" *")
                setSpan(
                    ForegroundColorSpan(Color.RED),
                    start, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.toSpannedString()
        }else number.title
        placeholder = number.placeholder
        helpText = number.helpText
        errorMessage = number.errorMessage
        titleVisibility = title != null
        helpTextVisibility = helpText != null
        errorVisibility = errorMessage != null

        numberValue.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A change to null is not reported.
                numberValue.get()?.let { onValueChanged(it) }
            }
        })
    }

    /**
     * Returns true only for IME_ACTION_DONE, after running onDoneClickCallback; any other action
     * id returns false and leaves the action unhandled.
     */
    fun onDoneClick(actionId: Int): Boolean {
        return when(actionId) {
            EditorInfo.IME_ACTION_DONE -> { onDoneClickCallback(); true}
            else -> false
        }
    }
}
