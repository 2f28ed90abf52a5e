/*
 * Backs one checkbox row with a localized label and an observable checked state whose changes go
 * to the given callback.
 */
package com.zoho.backstageandroid.commons.customform.checkbox

import androidx.databinding.ObservableBoolean

import com.zoho.backstageandroid.commons.builder.getLocaleValue
import com.zoho.backstageandroid.commons.util.onValueChanged
import com.zoho.eventz.proto.form.FormField.SelectField.ValuePair

class CheckBoxItemViewModel(valuePair: ValuePair,
                            checkedDefaultValue : Boolean,
                            onCheckedValueChanged : (Boolean) -> Unit) {

    /**
     * Null when either the text or its localeValues is null.
     */
    val label : String? = valuePair.text?.let { text ->
        text.localeValues?.let { localeValues ->
            localeValues.getLocaleValue()
        }
    }

    /**
     * The callback is attached after the initial value is set, so construction reports nothing.
     */
    val isChecked : ObservableBoolean = ObservableBoolean(checkedDefaultValue).apply {
        onValueChanged(onCheckedValueChanged)
    }

    fun toggleCheck() {
        // A flip always changes the value, so each toggle notifies.
        isChecked.set(!isChecked.get())
    }
}
