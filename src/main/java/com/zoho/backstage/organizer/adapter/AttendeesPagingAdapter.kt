/*
 * Pages attendee data into a RecyclerView of attendee tiles. Row binding is handed to the listener
 * given at construction. The listener inflates nothing; it fills the already-inflated tile view.
 * Diffing runs through AttendeeComparator, which reads a loading flag from the listener held by
 * EventService.
 */
package com.zoho.backstage.organizer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.fragment.AttendeeAdapterBindListener
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

class AttendeesPagingAdapter(
    val context: Context,
    private val attendeeAdapterBindListener: AttendeeAdapterBindListener,
    diffCallback: DiffUtil.ItemCallback<AttendeeData>
) : PagingDataAdapter<AttendeeData, AttendeesPagingAdapter.AttendeeDataViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: AttendeeDataViewHolder, position: Int) {
        // Paged items can be null placeholders while a page is loading; such rows stay unbound
        // until real data arrives.
        val item = getItem(position)
        if (item != null) {
            attendeeAdapterBindListener.onBindAttendee(item,holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeDataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.attendee_tile, parent, false )
        return AttendeeDataViewHolder(view)
    }

    /**
     * Both checks use the shared listener's loading flag instead of comparing the items. With no
     * listener registered, the items are compared by equality.
     */
    object AttendeeComparator: DiffUtil.ItemCallback<AttendeeData>() {
        override fun areItemsTheSame(oldItem: AttendeeData, newItem: AttendeeData): Boolean {
            // A true flag makes every pair count as the same item and content, so no rows rebind.
            // A false flag makes every pair differ, so every row rebinds.
            return EventService.attendeeAdapterBindListener?.getIsItemLoading() ?: (oldItem == newItem)
        }

        override fun areContentsTheSame(oldItem: AttendeeData, newItem: AttendeeData): Boolean {
            return EventService.attendeeAdapterBindListener?.getIsItemLoading() ?: (oldItem == newItem)
        }
    }

    /**
     * Holds no view references; the listener looks up child views from itemView on each bind.
     */
    class AttendeeDataViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
