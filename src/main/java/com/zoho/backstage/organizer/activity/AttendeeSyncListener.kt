package com.zoho.backstage.organizer.activity

interface AttendeeSyncListener {
    /**
     * Called once a background attendee sync has finished.
     */
    fun attendeeSyncCompleted()
}
