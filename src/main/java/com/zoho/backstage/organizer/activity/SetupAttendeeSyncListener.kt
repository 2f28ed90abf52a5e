/*
 * Reacts to sync status events by refreshing the activity's module-based UI when data is synced or
 * partially synced.
 */
package com.zoho.backstage.organizer.activity

import com.zoho.backstage.organizer.data.service.SyncStatus
import com.zoho.backstage.organizer.data.service.SyncStatusEvent

internal class SetupAttendeeSyncListener(private val activity: AttendeeBarcodeScannerActivity) : suspend (SyncStatusEvent) -> Unit {

    override suspend fun invoke(syncStatus: SyncStatusEvent) {
        when (syncStatus.status) {
            // Any other status leaves the UI untouched.
            SyncStatus.SYNCED, SyncStatus.PARTIALLY_SYNCED ->
            {
                activity.handleModuleBasedUIChange()
            }
            else -> {}
        }
    }
}
