/*
 * Holds small View helpers: visibility setters exposed both as extensions and through the ViewUtil
 * object, an attach/detach hook, and a tint for a TextView's compound drawables.
 */
package com.zoho.backstage.organizer.util

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

object ViewUtil {
    fun makeVisible(view: View) = view.makeVisible()

    fun makeInVisible(view: View) = view.makeInVisible()

    fun makeGone(view: View) = view.makeGone()
}

fun View.makeVisible() {
    // Visibility is written only when it differs, so repeated calls with the same state leave the
    // View untouched.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.makeInVisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

fun View.makeGone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.onAttachStateChanged(onAttach: () -> Unit, onDetach: () -> Unit) {
    // The flag is captured by the listener and shared by both callbacks, so onAttach and onDetach
    // strictly alternate and duplicate notifications are ignored.
    var isAttached = ViewCompat.isAttachedToWindow(this)

    // A view that is already attached gets onAttach at once, because no attach event would follow.
    if (isAttached) onAttach()

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            if (isAttached) {
                onDetach()
                isAttached = false
            }
        }

        override fun onViewAttachedToWindow(v: View) {
            if (!isAttached) {
                onAttach()
                isAttached = true
            }
        }
    })
}

/**
 * The color argument is a colour resource id, resolved here, not an ARGB value.
 */
fun setTextViewDrawableColor(textView: TextView, color: Int) {
    for (drawable in textView.compoundDrawables) {
        // Empty slots among the four compound drawable positions are null and are skipped.
        if (drawable != null) {
            drawable.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(textView.context, color), PorterDuff.Mode.SRC_IN)
        }
    }
}
