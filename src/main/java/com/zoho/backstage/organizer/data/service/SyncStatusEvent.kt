/*
 * Pairs a sync status with its time, which defaults to creation time in epoch milliseconds.
 */
package com.zoho.backstage.organizer.data.service

data class SyncStatusEvent(val status: SyncStatus, val time: Long = System.currentTimeMillis())
