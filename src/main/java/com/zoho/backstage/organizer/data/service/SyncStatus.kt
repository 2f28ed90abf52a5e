/*
 * Lists the sync states that a SyncStatusEvent can report.
 */
package com.zoho.backstage.organizer.data.service

enum class SyncStatus {
    SYNCING, SYNCED, INITIAL, PARTIALLY_SYNCED
}
