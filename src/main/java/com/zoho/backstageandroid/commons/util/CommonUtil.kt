/*
 * Shared Kotlin extensions: null-tolerant disposable adding, soft casts, exception-swallowing
 * calls, hierarchy listeners, and visibility setters that write only when the value differs. Also
 * included are dp conversion, color helpers and a walk up a Context chain to its Activity.
 */
package com.zoho.backstageandroid.commons.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The body is empty, so a call here has no effect.
 */
fun Throwable.printDebugStackTrace() {
}

fun buildSpannedString(charSeq: CharSequence = "", builderAction: SpannableStringBuilder.() -> Unit) = SpannedString(SpannableStringBuilder(charSeq).apply(builderAction))

/**
 * Lets `composite += maybeNull` compile; a null disposable is ignored.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable?) {
    disposable?.let(::add)
}

inline fun <reified R> Any.asTypeOrNull(): R? = this as? R

/**
 * Only Exception is caught, so Errors still propagate. A caught failure returns null, the same as
 * a block that itself returns null.
 */
inline fun <R> tryWith(fragileCode: () -> R): R? = try {
    fragileCode()
} catch (e: Exception) {
    e.printDebugStackTrace()
    null
}

/**
 * setOnHierarchyChangeListener replaces any earlier listener, so this and onChildCountChanged on
 * the same group overwrite each other. Only direct children are reported.
 */
fun ViewGroup.onChildAdded(childAddedCallback: (child: View) -> Unit) =
    setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            if (parent == this@onChildAdded && child != null) childAddedCallback(child)
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {
        }
    })

fun ViewGroup.onChildCountChanged(onChildCountChangedCallback: (childCount: Int) -> Unit) =
    setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener{
        override fun onChildViewRemoved(parent: View?, child: View?) {
            // childCount is read when the callback runs, so it already reflects the removal.
            if(parent == this@onChildCountChanged) onChildCountChangedCallback(childCount)
        }

        override fun onChildViewAdded(parent: View?, child: View?) {
            if(parent == this@onChildCountChanged) onChildCountChangedCallback(childCount)
        }

    })

fun View.showIf(predicate: () -> Boolean) {
    if (predicate() == true) {
        makeVisible()
    } else {
        makeGone()
    }
}

fun View.makeVisible() {
    // The current value is checked first so an unchanged visibility is not written again.
    if (visibility != View.VISIBLE)
        visibility = View.VISIBLE
}

fun View.makeInVisible() {
    if (visibility != View.INVISIBLE)
        visibility = View.INVISIBLE
}

fun View.makeGone() {
    if (visibility != View.GONE)
        visibility = View.GONE
}

/**
 * Returns a Float. For example, 8 at a density of 2.0 gives 16f.
 */
fun Int.dpToPx(context: Context) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)

fun Int.toColorStateList() = ColorStateList.valueOf(this)

fun TextView.tintCompoundDrawables(@ColorInt color: Int) {
    setCompoundDrawableTintList(ColorStateList.valueOf(color))
}

/**
 * Recursion unwraps nested ContextWrapper bases until an Activity is found. A null receiver, or a
 * chain without one, yields null.
 */
fun Context?.scanForActivity(): Activity? = when(this) {
    is Activity -> this
    is ContextWrapper -> baseContext.scanForActivity()
    else -> null
}
