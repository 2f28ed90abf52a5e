package com.zoho.backstage.organizer.fragment

import com.zoho.backstage.organizer.data.service.SyncStatus

// Refreshes the attendee list once a sync has finished, fully or partially.
fun AttendeeListFragment.observeSyncStatus(status: SyncStatus) {
    // Only finished syncs, full or partial, refresh the list; SYNCING and INITIAL leave it
    // unchanged.
    when (status) {
        SyncStatus.SYNCING -> {

        }
        SyncStatus.SYNCED -> {
            onAttendeeStatusChanged()
        }
        SyncStatus.INITIAL -> {

        }
        SyncStatus.PARTIALLY_SYNCED -> {
            onAttendeeStatusChanged()
        }
    }
}
