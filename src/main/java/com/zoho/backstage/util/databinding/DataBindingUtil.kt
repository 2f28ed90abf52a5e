/*
 * Adds Kotlin helpers over Android data binding: binding lookup and inflation, a binder that sets
 * the `viewModel` variable and forwards the root view's attach and detach events to the view
 * model, and derived ObservableFields. The combineLatest and map results pass their sources as
 * dependencies, so observers of the result are notified when any source changes. Their value is
 * recomputed on every get and never stored.
 */
package com.zoho.backstage.util.databinding

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.zoho.backstage.organizer.BR
import com.zoho.backstage.organizer.viewModel.BaseViewModel

fun <T : ViewDataBinding> View.getBinding(): T? {
    return DataBindingUtil.getBinding<T>(this)
}

/**
 * Unlike getBinding, findBinding also walks up through parent views to the binding whose root
 * contains this view.
 */
fun <T : ViewDataBinding> View.findBinding(): T? {
    return DataBindingUtil.findBinding<T>(this)
}

/**
 * Forces the result non-null, so a view with no binding layout throws instead of returning null.
 */
fun <T : ViewDataBinding> View.bind(): T {
    return DataBindingUtil.bind<T>(this)!!
}

/**
 * Checks only a binding rooted at this exact view; the type test works because T is reified in the
 * inlined body.
 */
inline fun <reified T : ViewDataBinding> View.isBindingOf(): Boolean {
    return DataBindingUtil.getBinding<ViewDataBinding>(this) is T
}

fun <T : ViewDataBinding> Activity.setContentViewBinding(@LayoutRes layoutId: Int): T {
    return DataBindingUtil.setContentView(this, layoutId)
}

/**
 * Alternative view model set and binder which will tidy binder and view model based on `viewModel` naming convention.
 * */
inline fun <T: ViewDataBinding, reified V : BaseViewModel> T.bindViewModel(viewModel: V) = setVariable(BR.viewModel, viewModel)
    .also { result ->
        if(!result) {
            // setVariable returns false when the layout declares no variable with the BR.viewModel
            // id, so that case fails at once with IllegalStateException.
            error("Binding $this view model variable name should be `viewModel`")
        }
        with(root) {
            // The listener below captures and updates this flag, so the view model hears only real
            // transitions: two detach events in a row call onDetach once.
            var isAttached = ViewCompat.isAttachedToWindow(root)
            if(isAttached) {
                // A root already in a window fires no attach event for a listener added now, so
                // the attach callbacks run here straight away, onDetach first and then onAttach.
                viewModel.onDetach()
                viewModel.onAttach()
            }
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    if (isAttached) {
                        viewModel.onDetach()
                        isAttached = false
                    }
                }

                override fun onViewAttachedToWindow(v: View) {
                    if (!isAttached) {
                        viewModel.onDetach()
                        viewModel.onAttach()
                        isAttached = true
                    }
                }
            })
        }
    }

/**
 * Reads the current value and throws NullPointerException when the field holds null.
 */
val <T: Any?> ObservableField<T>.value: T get() = get()!!
fun <T1: Any, T2: Any, R: Any> ObservableField<T1>.combineLatest(other: ObservableField<T2>, combineFunc: (T1, T2) -> R): ObservableField<R>
        = object : ObservableField<R>(this@combineLatest, other) {
    override fun get(): R { return combineFunc(this@combineLatest.get() as T1, other.get() as T2) }
}

fun <T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, T6: Any, R: Any> ObservableField<T1>.combineLatest(
        two: ObservableField<T2>,
        three: ObservableField<T3>,
        four: ObservableField<T4>,
        five: ObservableField<T5>,
        six: ObservableField<T6>,
        combineFunc: (T1, T2, T3, T4, T5, T6) -> R
): ObservableField<R> = object : ObservableField<R>(this@combineLatest, two, three, four, five, six) {
    // Same scheme with six sources; each read calls combineFunc on all six current values.
    override fun get(): R {
        return combineFunc(this@combineLatest.get() as T1, two.get() as T2, three.get() as T3, four.get() as T4, five.get() as T5, six.get() as T6)
    }
}

@Suppress("LongParameterList")
fun <T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, T6: Any, T7: Any, T8: Any, T9: Any, T10: Any, T11: Any, T12: Any, T13: Any, T14: Any, T15: Any, R: Any> ObservableField<T1>.combineLatest(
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
        combineFunc: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15) -> R
): ObservableField<R> = object
    : ObservableField<R>(this@combineLatest, two, three, four, five, six, seven, eight, nine, ten, eleven, twelve, thirteen, fourteen, fifteen) {
    // Fifteen sources feed one function in order, and the result is rebuilt on every read, so a
    // costly combineFunc runs each time.
    override fun get(): R = combineFunc(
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
            fifteen.get() as T15
    )
}

fun <T: Any, R: Any> ObservableField<T>.map(transformFunc: (T) -> R): ObservableField<R>
        = object : ObservableField<R>(this@map) {
    override fun get(): R { return transformFunc(this@map.get() as T) }
}

/**
 * The Boolean source is never null, but transformFunc may return null, so the result type is
 * nullable.
 */
fun <R: Any> ObservableBoolean.map(transformFunc: (Boolean) -> R?): ObservableField<R?>
        = object : ObservableField<R?>(this@map) {
    override fun get(): R? { return transformFunc(this@map.get()) }
}

/**
 * The current value must be non-null or this throws before block runs.
 */
fun <T: Any> ObservableField<T>.editAndSet(block: (T?) -> T?) {
    set(block(get()!!))
}

fun ObservableBoolean.onValueChanged(callback: (Boolean) -> Unit) {
    // Each notification calls back with the value read at that moment; the listener object is not
    // returned, so this helper gives no way to remove it.
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback(get())
        }

    })
}

/**
 * The value passed on may be null, since ObservableField allows null.
 */
fun <T> ObservableField<T>.onValueChanged(callback: (T?) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback(get())
        }

    })
}
