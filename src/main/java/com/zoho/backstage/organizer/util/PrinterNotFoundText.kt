/*
 * Sets the message shown in the printer-not-found dialog, depending on whether the event has
 * network printers. It reads the first value emitted by the DAO's flow.
 */
package com.zoho.backstage.organizer.util

import android.app.Dialog
import android.widget.TextView
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.model.printer.PrinterDao
import kotlinx.coroutines.flow.firstOrNull

suspend fun showNotFoundDialogCoroutine(
    dialog: Dialog?,
    printerDao: PrinterDao,
    eventId: String,
    activity: BaseAppCompatActivity
) {
    // Returns silently when there is no dialog or the dialog lacks the message view.
    val printerNotFoundDialog = dialog ?: return
    val tvNotFoundOrDisconnected =
        printerNotFoundDialog.findViewById<TextView>(R.id.dialog_not_found_disconnected) ?: return
    val isPrintersAvailable = printerDao.isNetworkPrintersAvailable(eventId).firstOrNull()
    // A null or false first value both fall through to the no-printer message.
    tvNotFoundOrDisconnected.text = if (isPrintersAvailable == true) {
        activity.getString(R.string.message_printer_setup_emptystate_printerPaused)
    } else {
        activity.getString(R.string.message_printer_setup_emptystate_noPrinter)
    }
}
