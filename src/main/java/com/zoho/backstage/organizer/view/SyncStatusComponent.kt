/*
 * Drives a sync banner with three mutually exclusive states: last-synced text with a sync-now
 * button, a syncing state with a rotating icon, and a synced confirmation. Every show call first
 * runs hideAllLayouts, which hides all three layouts, stops the rotation and cancels any pending
 * revert. It then reapplies the texts for the current LayoutType and reveals one layout.
 * showSyncedState schedules a return to the initial state on the main looper, so these calls
 * should come from the main thread like that callback.
 */
package com.zoho.backstage.organizer.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.databinding.SyncLayoutBinding
import com.zoho.backstage.organizer.util.startRotationAnimation
import com.zoho.backstage.organizer.util.stopRotationAnimation
import com.zoho.backstage.organizer.util.ViewUtil

class SyncStatusComponent(
    private val context: Context,
    binding: SyncLayoutBinding
) {

    private val lastSyncStatusLayout: LinearLayout = binding.syncStatusLayout
    private val syncingStatusLayout: LinearLayout = binding.syncingStatusLayout
    private val syncedStatusLayout: LinearLayout = binding.syncedStatusLayout
    private val lastSyncText: TextView = binding.lastSyncedDataTv
    private val syncNowBtn: TextView = binding.syncNowBtn
    private val syncingStatusIcon: ImageView = binding.syncingStatusIcon
    private val syncingStatusText: TextView = binding.syncingStatusText
    private val syncedStatusText: TextView = binding.syncedStatusText

    /**
     * All three types set identical strings, and zone and session also hide the last-synced text.
     */
    enum class LayoutType {
        EVENT_TYPE, ZONE_TYPE, SESSION_TYPE
    }

    private var layoutType: LayoutType = LayoutType.EVENT_TYPE

    /**
     * This handler only ever holds the delayed revert, so clearing all its callbacks cancels just
     * that.
     */
    private val revertHandler = Handler(Looper.getMainLooper())

    /**
     * The texts are rewritten right away, not on the next show call.
     */
    fun setType(type: LayoutType) {
        layoutType = type
        updateTextsForType()
    }

    private fun updateTextsForType() {
        when (layoutType) {
            // Unlike the other branches, this one never makes lastSyncText visible again, so it
            // stays gone after a switch from zone or session.
            LayoutType.EVENT_TYPE -> {
                syncNowBtn.text = context.getString(R.string.sync_participants)
                syncingStatusText.text = context.getString(R.string.syncing_participants)
                syncedStatusText.text = context.getString(R.string.synced_participants)
            }

            LayoutType.ZONE_TYPE -> {
                ViewUtil.makeGone(lastSyncText)
                syncNowBtn.text = context.getString(R.string.sync_participants)
                syncingStatusText.text = context.getString(R.string.syncing_participants)
                syncedStatusText.text = context.getString(R.string.synced_participants)
            }

            LayoutType.SESSION_TYPE -> {
                ViewUtil.makeGone(lastSyncText)
                syncNowBtn.text = context.getString(R.string.sync_participants)
                syncingStatusText.text = context.getString(R.string.syncing_participants)
                syncedStatusText.text = context.getString(R.string.synced_participants)
            }
        }
    }

    fun showInitialState(lastSyncedTime: String?) {
        hideAllLayouts()
        updateTextsForType()
        // A null time leaves the text empty.
        lastSyncText.text = lastSyncedTime
        ViewUtil.makeVisible(lastSyncStatusLayout)
    }

    fun setSyncNowBtnClickListener(listener: View.OnClickListener) {
        syncNowBtn.setOnClickListener(listener)
    }

    fun showLoadingState() {
        hideAllLayouts()
        updateTextsForType()
        ViewUtil.makeVisible(syncingStatusLayout)

        // The rotation is started only after hideAllLayouts has called stopRotationAnimation on
        // the same icon.
        startRotationAnimation(syncingStatusIcon)
    }

    /**
     * The delayed revert runs 2000 ms later unless another state, such as loading, is shown in the
     * meantime, in which case it is cancelled.
     */
    fun showSyncedState(lastSyncedTime: String?) {
        hideAllLayouts()
        updateTextsForType()
        ViewUtil.makeVisible(syncedStatusLayout)

        // After showing synced state, revert back to initial state after a delay
        revertHandler.postDelayed({ showInitialState(lastSyncedTime) }, 2000)
    }

    private fun hideAllLayouts() {
        ViewUtil.makeGone(lastSyncStatusLayout)
        ViewUtil.makeGone(syncingStatusLayout)
        ViewUtil.makeGone(syncedStatusLayout)
        stopRotationAnimation(syncingStatusIcon)
        // Cancelling here keeps a pending revert from overwriting a state shown before the 2000 ms
        // ran out, such as loading shown 500 ms after synced.
        revertHandler.removeCallbacksAndMessages(null)
    }
}
