/*
 * Supplies a recycler list of sessions: the row layout depends only on the bottom-sheet flag, and
 * each row binds a new SessionViewModel built from the session at that position, the shared click
 * listener and the selected session id.
 */
package com.zoho.backstage.organizer.adapter

import android.content.Context

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.viewModel.SessionViewModel

class SessionsAdapter(
    val context: Context,
    private val sessions: ArrayList<Session>,
    private val sessionClickListener: SessionClickListener,
    private val selectedSessionId: String? = null,
    private val isBottomSheet: Boolean = false
) : BaseRecyclerViewAdapter() {

    override fun getLayoutIdForPosition(position: Int): Int {
        return if (isBottomSheet) R.layout.item_session_bs else R.layout.item_session
    }

    override fun getViewModel(position: Int): SessionViewModel {
        return SessionViewModel(
            context,
            sessions[position],
            sessionClickListener,
            selectedSessionId
        )
    }

    override fun getItemCount() = sessions.size

    /**
     * Changes the constructor's list object in place, so the caller's list changes too;
     * notifyDataSetChanged then redraws every row.
     */
    fun clearAndAddItems(updatedSessions: List<Session>) {
        sessions.clear()
        sessions.addAll(updatedSessions)
        notifyDataSetChanged()
    }
}
