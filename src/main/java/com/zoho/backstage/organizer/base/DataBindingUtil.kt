/*
 * Kotlin extensions over Android data binding: reified lookups and creation of view and activity
 * bindings, plus derived ObservableFields and change listeners. Each derived field passes its
 * sources to the ObservableField dependency constructor, so a change in any source notifies the
 * derived field's listeners. The derived field stores no value of its own: its overridden get()
 * recomputes from the sources' current values on every read.
 */
package com.zoho.backstage.organizer.base

import android.app.Activity
import android.view.View

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

/**
 * Returns the binding only when this view is the root of a bound layout; otherwise null.
 */
@MainThread
inline fun <reified T : ViewDataBinding> View.getBinding(): T? = DataBindingUtil.getBinding(this)

/**
 * Unlike getBinding, this also finds the binding when the view is a child inside a bound layout.
 */
@MainThread
inline fun <reified T : ViewDataBinding> View.findBinding(): T? = DataBindingUtil.findBinding(this)

/**
 * The !! turns a null result from DataBindingUtil.bind into a NullPointerException, so callers
 * always receive a non-null T.
 */
@MainThread
inline fun <reified T : ViewDataBinding> View.bind(): T = DataBindingUtil.bind(this)!!

/**
 * The reified is T check does the real type test, so a binding of another class or a null binding
 * yields false.
 */
@MainThread
inline fun <reified T : ViewDataBinding> View.isBindingOf(): Boolean =
    DataBindingUtil.getBinding<T>(this) is T

/**
 * Inflates the layout, installs it as the activity's content and returns its binding.
 */
@MainThread
inline fun <reified T: ViewDataBinding> Activity.setContentViewBinding(layoutId: Int): T {
    return DataBindingUtil.setContentView<T>(this, layoutId)
}

/**
 * Throws NullPointerException when the field holds null, so read it only after a value has been
 * set.
 */
@get:AnyThread
inline val <T> ObservableField<T>.value: T get() = get()!!

@AnyThread
inline fun <T1, T2, R> ObservableField<T1>.combineLatest(
    other: ObservableField<T2>,
    crossinline combineFunc: (T1, T2) -> R,
): ObservableField<R> {
    // For example, with sources holding 2 and 3 and an adding combineFunc, get returns 5; after
    // other.set(4), listeners are notified and get returns 6.
    return object : ObservableField<R>(this, other) {
        override fun get(): R {
            // The casts to type parameters are unchecked at runtime, so a null from a source
            // reaches combineFunc unchanged.
            return combineFunc(this@combineLatest.get() as T1, other.get() as T2)
        }
    }
}

@AnyThread
inline fun <T1, T2, T3, T4, T5, T6, R> ObservableField<T1>.combineLatest(
    two: ObservableField<T2>,
    three: ObservableField<T3>,
    four: ObservableField<T4>,
    five: ObservableField<T5>,
    six: ObservableField<T6>,
    crossinline combineFunc: (T1, T2, T3, T4, T5, T6) -> R,
): ObservableField<R> {
    // Same recompute-on-read pattern as the two-field version, with all six sources registered as
    // dependencies.
    return object : ObservableField<R>(this, two, three, four, five, six) {
        override fun get(): R {
            return combineFunc(
                this@combineLatest.get() as T1,
                two.get() as T2,
                three.get() as T3,
                four.get() as T4,
                five.get() as T5,
                six.get() as T6,
            )
        }
    }
}

@AnyThread
inline fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, R> ObservableField<T1>.combineLatest(
    two: ObservableField<T2>,
    three: ObservableField<T3>,
    four: ObservableField<T4>,
    five: ObservableField<T5>,
    six: ObservableField<T6>,
    seven: ObservableField<T7>,
    eight: ObservableField<T8>,
    nine: ObservableField<T9>,
    ten: ObservableField<T10>,
    eleven: ObservableField<T11>,
    twelve: ObservableField<T12>,
    thirteen: ObservableField<T13>,
    fourteen: ObservableField<T14>,
    fifteen: ObservableField<T15>,
    crossinline combineFunc: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15) -> R,
): ObservableField<R> {
    // All fifteen sources are registered as dependencies, so changing any one of them notifies
    // listeners of the combined field.
    return object : ObservableField<R>(
        this,
        two,
        three,
        four,
        five,
        six,
        seven,
        eight,
        nine,
        ten,
        eleven,
        twelve,
        thirteen,
        fourteen,
        fifteen,
    ) {
        override fun get(): R {
            return combineFunc(
                this@combineLatest.get() as T1,
                two.get() as T2,
                three.get() as T3,
                four.get() as T4,
                five.get() as T5,
                six.get() as T6,
                seven.get() as T7,
                eight.get() as T8,
                nine.get() as T9,
                ten.get() as T10,
                eleven.get() as T11,
                twelve.get() as T12,
                thirteen.get() as T13,
                fourteen.get() as T14,
                fifteen.get() as T15,
            )
        }
    }
}

@AnyThread
inline fun <T, R> ObservableField<T>.map(
    crossinline transformFunc: (T) -> R,
): ObservableField<R> {
    // The derived field re-runs transformFunc on each get instead of caching the result.
    return object : ObservableField<R>(this) {
        override fun get(): R {
            return transformFunc(this@map.get() as T)
        }
    }
}

@AnyThread
inline fun <R> ObservableBoolean.map(
    crossinline transformFunc: (Boolean) -> R,
): ObservableField<R> {
    return object : ObservableField<R>(this) {
        override fun get(): R {
            // ObservableBoolean.get returns a primitive Boolean, so no cast is needed here.
            return transformFunc(this@map.get())
        }
    }
}

/**
 * Throws if the current value is null, and set notifies listeners only when the new value differs
 * from the stored one.
 */
@AnyThread
inline fun <T> ObservableField<T>.editAndSet(block: (T) -> T) {
    set(block(get()!!))
}

@AnyThread
inline fun ObservableBoolean.onValueChanged(crossinline callback: (Boolean) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The value passed to callback is read when the notification arrives, not taken from
            // the event.
            callback(get())
        }
    })
}

@AnyThread
inline fun <T> ObservableField<T>.onValueChanged(crossinline callback: (T) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback(get() as T)
        }
    })
}
