/*
 * Suspends five seconds, then dismisses the given dialog, skipping a null one.
 */
package com.zoho.backstage.organizer.util

import android.app.Dialog
import kotlinx.coroutines.delay

suspend fun dismissAttendeePrinterDetailAfterDelay(dialog: Dialog?) {
    delay(5000)
    dialog?.dismiss()
}
