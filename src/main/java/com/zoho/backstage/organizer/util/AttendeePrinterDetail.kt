package com.zoho.backstage.organizer.util

import android.app.Dialog
import android.widget.Button
import com.zoho.backstage.organizer.R
import kotlinx.coroutines.delay

/**
 * Closes the printer-detail popup by itself after three seconds, through its Done button, so the
 * same dismissal callbacks run as on a tap. A popup already closed is left alone.
 */
suspend fun showAttendeePrinterDetailCoroutine(dialog: Dialog) {
    delay(3000L)
    if (dialog.isShowing) {
        dialog.findViewById<Button>(R.id.doneButton)?.performClick()
    }
}
