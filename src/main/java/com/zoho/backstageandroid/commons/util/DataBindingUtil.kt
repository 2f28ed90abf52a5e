/*
 * Data binding helpers. Two BindingConversions let layouts pass a color int where a ColorStateList
 * is expected and a Boolean where a visibility is expected. Extensions attach value-change
 * callbacks to observables.
 */
package com.zoho.backstageandroid.commons.util

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingConversion
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

@BindingConversion
fun convertColorToColorStateList(@ColorInt color: Int) = ColorStateList.valueOf(color)

/**
 * Returns null when the view has no binding attached.
 */
fun <T : ViewDataBinding> View.getBinding() = DataBindingUtil.getBinding<T>(this)

/**
 * Fires on every change notification with the current value, false included. The listener is never
 * removed.
 */
fun ObservableBoolean.onValueChanged(callback: (value: Boolean) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback(get())
        }

    })
}

fun <T> ObservableField<T>.onValueChanged(callback: (value: T?) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback(get())
        }
    })
}

@BindingConversion
fun convertBooleanToVisibility(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
