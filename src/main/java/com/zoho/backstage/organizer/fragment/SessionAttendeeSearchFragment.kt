package com.zoho.backstage.organizer.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Inserts at index 0, shifting existing items right.
 */
fun <T> MutableList<T>.prepend(element: T){
    this.add(0,element)
}
/**
 * Inserted items keep their order, ahead of existing ones.
 */
fun <T> MutableList<T>.prependAll(elements: List<T>){
    this.addAll(0,elements)
}
fun View.hideKeyboard() {
    val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}
