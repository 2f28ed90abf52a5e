/*
 * Process-wide singleton holding attendee sync state and the listeners told about it.
 * AttendeeSyncService calls into it when a sync ends or fails. It then notifies the sync listener
 * and records the sync time. It also pushes the collected attendees to EventService. The attendee
 * page registers an update listener here to hear about single-attendee changes.
 */
package com.zoho.backstage.organizer.data.service

import android.content.Intent
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.activity.AttendeeSyncListener
import com.zoho.backstage.organizer.activity.AttendeeUpdateListener
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

object AttendeeService {

    var attendeeSyncIntent: Intent? = null
    var lastFetchedTime: String? = null
    private var attendeeSyncListener: AttendeeSyncListener? = null
    var attendeeUpdateListener: AttendeeUpdateListener? = null
    /**
     * The LinkedHashMap keeps insertion order, so the list handed to EventService follows the
     * order in which entries were added.
     */
    private var attendeesData: LinkedHashMap<String, AttendeeData> = linkedMapOf()
    val eoDatabase: EODao = OrganizerApplication.database
    /**
     * Starts as the time the object is first loaded and is overwritten each time a sync completes.
     */
    var lastSyncedTime = System.currentTimeMillis()

    fun setAttendeeSyncListener(attendeeSyncListener: AttendeeSyncListener) {
        this.attendeeSyncListener = attendeeSyncListener
    }

    fun setAttendeeUpdateListenerForAttendeePage(attendeeUpdateListener: AttendeeUpdateListener?) {
        this.attendeeUpdateListener = attendeeUpdateListener
    }

    fun attendeeSyncCompleted() {
        setLastFetchedTime()
        attendeeSyncListener?.attendeeSyncCompleted()
    }

    /**
     * Only an explicit true triggers anything; false, null and the default do nothing.
     */
    fun updateAttendeesData(isAttendeeSyncFinished: Boolean? = false) {
        if (isAttendeeSyncFinished == true) {
            attendeeSyncListener?.attendeeSyncCompleted()
            lastSyncedTime = System.currentTimeMillis()
            EventService.updateAttendeeListAfterCompleted(attendeesData.values.toList())
        }
    }

    fun syncPartiallyCompleted() {
        // An empty list is passed, so EventService receives no attendees from this call.
        EventService.updateAttendeeListAfterCompleted(listOf())
    }

    /**
     * Returns null when no attendee page listener is registered, Unit otherwise.
     */
    fun updateAttendeeDetails(attendeeId: String): Unit? {
        return attendeeUpdateListener?.updateAttendeeChange(attendeeId)
    }

    private fun setLastFetchedTime() {
        lastSyncedTime = System.currentTimeMillis()
        // Stored as epoch milliseconds in string form, for example "1700000000000".
        lastFetchedTime = (lastSyncedTime).toString()
    }

    /**
     * Does nothing if no sync intent was recorded.
     */
    fun stopBackgroundService(activity: EventHomeActivity) {
        attendeeSyncIntent?.let {
            activity.stopService(it)
        }
    }
}
