/*
 * Shows and removes a progress overlay inflated from ProgressOverlayBinding on top of an
 * activity's content view. A tag lets later calls find the same view, and fragments forward to
 * their activity.
 */
package com.zoho.backstage.organizer.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zoho.backstage.organizer.databinding.ProgressOverlayBinding

private const val PROGRESS_OVERLAY_TAG = "PROGRESS_OVERLAY_TAG"

fun Activity.showProgress() {
    // All view work is posted to the UI thread, so both functions can be called from background
    // threads.
    runOnUiThread {
        val root = findViewById<ViewGroup>(android.R.id.content)
        val existing = root.findViewWithTag<View>(PROGRESS_OVERLAY_TAG)

        // Reuses the tagged overlay so repeated calls never stack a second one.
        if (existing != null) {
            existing.visibility = View.VISIBLE
        } else {
            val overlay = ProgressOverlayBinding.inflate(LayoutInflater.from(this))
            overlay.root.tag = PROGRESS_OVERLAY_TAG
            root.addView(overlay.root)
        }
    }
}

fun Activity.dismissProgress() {
    runOnUiThread {
        val root = findViewById<ViewGroup>(android.R.id.content)
        val progressView = root.findViewWithTag<View>(PROGRESS_OVERLAY_TAG)
        if (progressView != null) {
            // The overlay is removed, not hidden, so the next showProgress inflates a fresh one.
            root.removeView(progressView)
        }
    }
}

/**
 * Does nothing when the fragment has no activity.
 */
fun Fragment.showProgress() {
    (activity as Activity?)?.showProgress()
}

fun Fragment.dismissProgress() {
    (activity as Activity?)?.dismissProgress()
}
