/*
 * Turns a text-area form item into bindable display state. The title gets a red asterisk when any
 * validation is mandatory, and the placeholder, help and error texts come with visibility flags.
 * It also sets a length cap and an observable text value seeded with the item's default. Changes
 * to textValue reach the onValueChanged callback through the util extension of the same name.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem
import com.zoho.backstageandroid.commons.util.onValueChanged

class CustomFormTextAreaFieldViewModel(
    textAreaField: CustomFormItem.TextAreaField,
    onValueChanged: (String?) -> Unit
) {
    private val validations = textAreaField.protoTextAreaField.validations
    /**
     * False when validations is null or when no validation has mandatory set to true.
     */
    private val isMandatory = validations?.any { it.mandatory == true } ?: false
    val title: CharSequence?
    val placeholder: String?
    val helpText: String?
    val errorMessage: String?
    val maxLength: Int
    val titleVisibility: Boolean
    val helpTextVisibility: Boolean
    val errorVisibility: Boolean
    val textValue: ObservableField<String?>

    init {
        title = if(isMandatory){
            SpannedString(SpannableStringBuilder().apply {
                textAreaField.title?.let { append(it) }
                val start = length
                append(" *")
                setSpan(
                    ForegroundColorSpan(Color.RED),
                    start,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
        }else{
            textAreaField.title
        }
        placeholder = textAreaField.placeholder
        helpText = textAreaField.helpText
        errorMessage = textAreaField.errorMessage
        // Takes the first validation that carries a length, so [mandatory, length 200] gives 200;
        // with none, Int.MAX_VALUE leaves the text effectively uncapped.
        maxLength = validations?.firstOrNull { it.length != null }?.length ?: Int.MAX_VALUE
        titleVisibility = title != null
        helpTextVisibility = helpText != null
        errorVisibility = errorMessage != null
        textValue = ObservableField(textAreaField.defaultValue)

        textValue.onValueChanged(onValueChanged)
    }
}
