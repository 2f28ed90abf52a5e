/*
 * Shows one checkbox row per ValuePair in data and keeps each row's checked state in checkedMap.
 * Rebinding a row builds a new view model from the stored state, and every toggle reports the
 * values of all checked pairs.
 */
package com.zoho.backstageandroid.commons.customform.checkbox

import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.util.CommonsRecyclerBaseAdapter
import com.zoho.eventz.proto.form.FormField.SelectField.ValuePair

class CustomFormCheckBoxAdapter(
    private val data : List<ValuePair>,
    private val checkedList : List<ValuePair>,
    private val onValueChanged : (List<String>) -> Unit) : CommonsRecyclerBaseAdapter() {

    /**
     * The linked map keeps insertion order. Pairs from checkedList come first, then the others in
     * the order their rows are first bound.
     */
    private val checkedMap : MutableMap<ValuePair, Boolean> = linkedMapOf<ValuePair, Boolean>().apply {
        checkedList.forEach { valuePair ->
            put(valuePair, true)
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.form_field_check_box_item
    }

    override fun getViewModel(position: Int): Any {
        val valuePair = data[position]
        // A pair not yet in the map defaults to false and is recorded, which fixes its place in
        // the reported order. Example: with checkedList [B] and data [A, B, C], binding A gives
        // {B=true, A=false}, and checking A then reports the values of B then A.
        return CheckBoxItemViewModel(valuePair = valuePair,
            checkedDefaultValue = checkedMap[valuePair] ?: false.also { checkedMap[valuePair] = false },
            onCheckedValueChanged = { checkedValue ->
                checkedMap[valuePair] = checkedValue
                val updatedList =  checkedMap.filterValues { it == true }.keys.map { it.value }
                onValueChanged(updatedList)
            })
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
