/*
 * View model for one radio row: a localized label and an observable checked flag. A change that
 * leaves the flag true calls onSelected.
 */
package com.zoho.backstageandroid.commons.customform.radio

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.zoho.backstageandroid.commons.builder.getLocaleValue
import com.zoho.eventz.proto.form.FormField

class RadioItemViewModel(valuePair: FormField.SelectField.ValuePair, isSelected: Boolean, private val onSelected: () -> Unit) {
    val label = valuePair.text?.localeValues?.getLocaleValue()
    /**
     * The initial value is set before the callback is attached, so a row created as checked does
     * not fire onSelected.
     */
    val isSelected = ObservableBoolean(isSelected).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Clearing the flag never calls back, only setting it.
                if (get()) onSelected()
            }
        })
    }

    fun select() {
        isSelected.set(true)
    }
}
