package com.zoho.backstage.organizer.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Holds the two lists by reference, not as copies, so the old list must stay unchanged until the
 * diff has run.
 */
abstract class DiffUtilBase<T>(protected val oldList: List<T>, protected val newList: List<T>) :
    DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
