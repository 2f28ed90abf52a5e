/*
 * Feeds a RecyclerView from a LinkedHashSet of attendees and inflates the attendee_tile layout for
 * each row. The row count is the set's size. A LinkedHashSet keeps insertion order and drops
 * duplicates, so each distinct attendee takes one row.
 */
package com.zoho.backstage.organizer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

class AttendeesAdapter(val context: Context, val attendeesData: LinkedHashSet<AttendeeData>) :
    RecyclerView.Adapter<AttendeesAdapter.AttendeeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeViewHolder {
        return AttendeeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.attendee_tile,
                    parent, false
                )
        )
    }

    override fun getItemCount(): Int {
        return attendeesData.size
    }

    override fun onBindViewHolder(holder: AttendeeViewHolder, position: Int) {

    }

    /**
     * Wraps the inflated tile view and holds no other references.
     */
    class AttendeeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
