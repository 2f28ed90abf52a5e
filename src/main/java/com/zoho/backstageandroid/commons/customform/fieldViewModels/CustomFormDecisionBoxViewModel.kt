/*
 * Backs a yes/no checkbox form field with an observable checked state. init builds the title with
 * its optional red asterisk and the help and error visibility flags, then registers a callback so
 * that every change to isChecked, whether from toggleCheck or from a binding, is passed to
 * onValueChanged.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.text.toSpanned as toSpannedString
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem
import com.zoho.eventz.proto.form.FormField

internal class CustomFormDecisionBoxViewModel(decisionBox: CustomFormItem.DecisionBox, onValueChanged: (Boolean) -> Unit) {

    /**
     * A missing mandatory flag falls back to the proto's default.
     */
    private val isMandatory: Boolean = decisionBox.checkboxField.mandatory ?: FormField.CheckboxField.DEFAULT_MANDATORY
    val title: CharSequence?
    val helpText: String?
    val errorMessage: String?
    val helpTextVisibility: Boolean
    val errorVisibility: Boolean
    /**
     * Seeded from the item's default; the callback is registered later in init, so this initial
     * value is not reported.
     */
    val isChecked = ObservableBoolean(decisionBox.defaultValue)

    init {
        // Mandatory fields get a red asterisk after the title
        title =  if (isMandatory) {
            SpannableStringBuilder().apply {
                decisionBox.title?.let { append(it) }
                val start = length
                append(" *")
                setSpan(
                    ForegroundColorSpan(Color.RED),
                    start, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.toSpannedString()
        }else decisionBox.title
        helpText = decisionBox.helpText
        errorMessage = decisionBox.errorMessage
        helpTextVisibility = helpText != null
        errorVisibility = errorMessage != null

        isChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onValueChanged(isChecked.get())
            }
        })
    }

    fun toggleCheck(){
        // ObservableBoolean notifies only when the stored value changes, and each flip changes it,
        // so every call reports the new state: false becomes true and onValueChanged(true) runs.
        isChecked.set(!isChecked.get())
    }
}
