package com.zoho.backstage.organizer.adapter

/**
 * Items are compared with equals, so an item whose content changed counts as removed and inserted.
 */
class GenericDiffCallback<T>(oldList: List<T>, newList: List<T>) : DiffUtilBase<T>(oldList, newList) {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
