/*
 * Turns a single-line text form item into bindable display state and keyboard settings. Mandatory
 * marking, the length cap and the visibility flags come from the proto validations and the item's
 * texts, and the proto text type picks the Android input type. textValue starts at the item's
 * default and reports edits to onValueChanged. onDoneClick runs onDoneClickCallback only for the
 * IME Done action.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels

import android.graphics.Color
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem
import com.zoho.backstageandroid.commons.util.onValueChanged
import com.zoho.eventz.proto.form.FormField.TextField.TextType

class CustomFormTextFieldViewModel(
    textField: CustomFormItem.TextField,
    private val onDoneClickCallback: () -> Unit,
    onValueChanged: (String?) -> Unit
) {
    private val validations = textField.protoTextField.validations
    private val isMandatory = validations?.any { it.mandatory == true } ?: false
    val title: CharSequence?
    val placeholder: String?
    val helpText: String?
    val errorMessage: String?
    val maxLength: Int
    val titleVisibility: Boolean
    val helpTextVisibility: Boolean
    val errorVisibility: Boolean
    val inputType: Int
    val textValue: ObservableField<String?>

    init {
        title = if(isMandatory) {
            SpannedString(SpannableStringBuilder().apply {

                textField.title?.let { append(it) }

                // start is the title's length, or 0 when the title is null, so the red span covers
                // only the appended " *".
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
            textField.title
        }
        placeholder = textField.placeholder
        helpText = textField.helpText
        errorMessage = textField.errorMessage
        // The first validation with a length wins, and when no validation has one the cap stays at
        // Int.MAX_VALUE.
        maxLength = validations?.firstOrNull { it.length != null }?.length ?: Int.MAX_VALUE
        titleVisibility = title != null
        helpTextVisibility = helpText != null
        errorVisibility = errorMessage != null
        inputType = when(textField.protoTextField.type){
            // An unset type is treated as plain text.
            null, TextType.TEXT -> {
                InputType.TYPE_CLASS_TEXT
            }
            TextType.URL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            TextType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // TEL switches to the phone keypad class rather than a text variation.
            TextType.TEL -> InputType.TYPE_CLASS_PHONE
        }
        textValue = ObservableField(textField.defaultValue)
        textValue.onValueChanged(onValueChanged)
    }

    /**
     * Returns true only for IME_ACTION_DONE, telling the caller the action was handled; other
     * actions return false and trigger nothing here.
     */
    fun onDoneClick(actionId: Int): Boolean{
        return if(actionId == EditorInfo.IME_ACTION_DONE){
            onDoneClickCallback.invoke()
            true
        }else{
            false
        }
    }
}
