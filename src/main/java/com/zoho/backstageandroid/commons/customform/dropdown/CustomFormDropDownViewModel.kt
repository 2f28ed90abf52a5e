/*
 * Builds the display state for one drop-down field of a custom form and reports the user's choice
 * back through onValueChanged. The title gets a red " *" when the field counts as mandatory, and
 * each visibility flag is true when its text is non-null. A DropDownAdapter is built from the
 * field's value pairs, and the default value is turned into a spinner position. The companion
 * binding adapter forwards a Spinner's selected positions to a listener, and
 * onDropDownItemSelected turns a position back into a value.
 */
package com.zoho.backstageandroid.commons.customform.dropdown

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.databinding.BindingAdapter
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem

class CustomFormDropDownViewModel(
    context: Context,
    dropDown: CustomFormItem.DropDown,
    private val onValueChanged: (String) -> Unit
) {

    /**
     * A null minSelectionCount counts as optional, so only a set, non-zero count makes the field
     * mandatory: null gives false, 0 gives false, 1 gives true.
     */
    private val isMandatory = dropDown.selectField.minSelectionCount?.let { it != 0 } == true

    val title =
        if (isMandatory) {
            // If the title is null, the span holds only " *", so titleVisibility is still true for
            // a mandatory field.
            buildSpannedString {
                dropDown.title?.let {
                    append(it)
                }
                color(color = Color.RED) {
                    append(" *")
                }
            }
        } else {
            dropDown.title
        }
    val placeholder = dropDown.placeholder
    val helpText = dropDown.helpText
    val errorMessage = dropDown.errorMessage
    val titleVisibility = title != null
    val helpTextVisibility = helpText != null
    val errorVisibility = errorMessage != null
    val dropDownAdapter = DropDownAdapter(
        context,
        dropDown.selectField.values?.values ?: emptyList()
    )
    /**
     * Falls back to position 0, the no-selection row, when the default value is not among the
     * values.
     */
    val defaultSelectedPosition = dropDownAdapter.positionForValue(dropDown.defaultSelectedValue)

    fun onDropDownItemSelected(position: Int) {
        // Position 0 maps to null, so picking the no-selection row never calls onValueChanged.
        dropDownAdapter.valueForPosition(position)?.let(onValueChanged)
    }

    companion object {
        interface SpinnerItemSelectedListener {
            fun onItemSelected(position: Int)
        }

        @BindingAdapter(value = ["itemSelectedListener"])
        @JvmStatic
        fun setSpinnerItemSelectedListener(
            spinner: Spinner,
            itemSelectedListener: SpinnerItemSelectedListener
        ) {
            // Replaces any listener already set on this spinner, and a cleared selection is
            // ignored.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    itemSelectedListener.onItemSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }
}
