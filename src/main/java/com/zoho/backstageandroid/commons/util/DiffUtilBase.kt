package com.zoho.backstageandroid.commons.util

import androidx.recyclerview.widget.DiffUtil

/**
 * Holds the two lists being compared and gives their sizes; subclasses say which items and
 * contents match.
 */
abstract class DiffUtilBase<T>(val oldList: List<T>, val newList: List<T>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
