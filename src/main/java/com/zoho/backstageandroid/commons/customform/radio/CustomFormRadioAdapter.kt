/*
 * Adapter that shows select options as radio rows and keeps a single chosen pair. A row is drawn
 * checked when its pair equals the chosen one. When a row is selected, the adapter stores that
 * pair, redraws every row and passes the pair's value string to onValueChanged.
 */
package com.zoho.backstageandroid.commons.customform.radio

import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.util.CommonsRecyclerBaseAdapter
import com.zoho.eventz.proto.form.FormField

class CustomFormRadioAdapter(private val data: List<FormField.SelectField.ValuePair>, defaultSelectedPair: FormField.SelectField.ValuePair?, private val onValueChanged: (String) -> Unit) : CommonsRecyclerBaseAdapter() {

    /**
     * Null means no row starts checked. Rows are matched with ==, so equality of the value pairs
     * decides.
     */
    private var selectedData: FormField.SelectField.ValuePair? = defaultSelectedPair

    override fun getLayoutIdForPosition(position: Int) = R.layout.form_field_radio_item

    override fun getViewModel(position: Int): Any? {
        val valuePair = data[position]
        val isSelected = valuePair == selectedData

        return RadioItemViewModel(valuePair, isSelected) {
            selectedData = valuePair
            // A full refresh is needed because the old checked row must also be redrawn as
            // unchecked.
            notifyDataSetChanged()
            onValueChanged(valuePair.value)
        }
    }

    override fun getItemCount(): Int = data.size
}
