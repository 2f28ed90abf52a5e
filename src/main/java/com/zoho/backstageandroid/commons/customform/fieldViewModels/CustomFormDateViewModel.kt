/*
 * Prepares a date form item for a bound layout and lets the user pick a new date. init builds the
 * title, texts and visibility flags and, when the item has a default, formats it into
 * selectedValue. onFieldClicked opens a CustomFormDatePicker on the hosting activity, and each
 * picked value is formatted into selectedValue before the raw Long is reported through
 * onValueChanged. Both paths format through CustomFormRenderer.instance's dateFormatter, using the
 * field's own format or the same fallback pattern.
 */
package com.zoho.backstageandroid.commons.customform.fieldViewModels

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.toSpanned as toSpannedString
import androidx.databinding.ObservableField

import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem
import com.zoho.backstageandroid.commons.util.printDebugStackTrace
import com.zoho.backstageandroid.commons.util.scanForActivity
import com.zoho.backstageandroid.commons.views.CustomFormDatePicker
import com.zoho.eventz.proto.form.FormField

internal class CustomFormDateViewModel(private val date: CustomFormItem.Date, private val onValueChanged: (Long) -> Unit) {

    val title: CharSequence?
    val placeholder: String?
    val helpText: String?
    val errorMessage: String?
    val titleVisibility: Boolean
    val helpTextVisibility: Boolean
    val errorVisibility: Boolean

    /**
     * Holds the formatted text shown for the chosen date; it stays null until a default or a pick
     * is formatted, and is set to null when no renderer or formatter is available.
     */
    val selectedValue = ObservableField<String>()

    init {
        val isMandatory = date.dateField.mandatory ?: FormField.DateField.DEFAULT_MANDATORY
        // Mandatory fields get a red asterisk after the title
        title =  if (isMandatory) {
            SpannableStringBuilder("").apply {
                date.title?.let { append(it) }
                val start = length
                append(" *")
                setSpan(
                    ForegroundColorSpan(Color.RED),
                    start, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.toSpannedString()
        }else date.title
        placeholder = date.placeholder
        helpText = date.helpText
        errorMessage = date.errorMessage
        titleVisibility = title != null
        helpTextVisibility = helpText != null
        errorVisibility = errorMessage != null

        // Unlike the picker callback, this formatting has no try/catch, so an exception from the
        // formatter propagates out of the constructor.
        date.defaultValue?.let {
            val format = date.dateField.format ?: "MMM DD, YYYY"
            val formatted = CustomFormRenderer.instance?.dateFormatter?.invoke(format,
                it)
            selectedValue.set(formatted)
        }
    }

    fun onFieldClicked(view: View) {
        (view.context.scanForActivity() as AppCompatActivity).let {
            // The picker is titled with the placeholder, falling back to the title text, which
            // includes " *" for mandatory fields.
            CustomFormDatePicker.show(date.dateField, it.supportFragmentManager, CustomFormDateViewModel::class.java.name,
                placeholder ?: title?.toString()) { value ->
                val format = date.dateField.format ?: "MMM DD, YYYY"
                // selectedValue is updated before onValueChanged, and an exception from either is
                // caught and printed; if only onValueChanged throws, the displayed text is already
                // updated.
                try {
                    val formatted = CustomFormRenderer.instance?.dateFormatter?.invoke(format,
                        value)
                    selectedValue.set(formatted)
                    onValueChanged(value)
                }catch (e: Exception) {
                    e.printDebugStackTrace()
                }
            }
        }
    }
}
