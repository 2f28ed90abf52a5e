/*
 * After a 300 ms pause, sets the activity's error message flow to null and starts a new scan.
 */
package com.zoho.backstage.organizer.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class KioskChangesComposable10(private val activity: AttendeeBarcodeScannerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope during this pause skips both the reset and the rescan.
        delay(300L)
        activity.errorMessageFlow.update { null }
        activity.initiateScan()
    }
}
