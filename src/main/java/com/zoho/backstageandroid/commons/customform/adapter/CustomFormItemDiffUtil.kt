/*
 * Diffs two CustomFormItem lists for a RecyclerView, matching items by runtime class and checking
 * whether they changed by equality.
 */
package com.zoho.backstageandroid.commons.customform.adapter

import com.zoho.backstageandroid.commons.util.DiffUtilBase

class CustomFormItemDiffUtil(oldList: List<CustomFormItem>, newList: List<CustomFormItem>):
    DiffUtilBase<CustomFormItem>(oldList, newList) {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Identity is the class alone, so two differing items of one class count as one changed
        // row, not a removal and an insertion.
        return oldItem::class.java == newItem::class.java
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
