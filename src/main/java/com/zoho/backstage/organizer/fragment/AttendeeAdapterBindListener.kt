/*
 * Callbacks an attendee list adapter calls to bind each row's view, report row clicks and ask
 * whether an item is loading.
 */
package com.zoho.backstage.organizer.fragment

import android.view.View
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

interface AttendeeAdapterBindListener {
    fun onBindAttendee(attendeeData: AttendeeData, itemView: View)
    fun onAttendeeClick(attendeeData: AttendeeData)


    fun getIsItemLoading(): Boolean
}
