/*
 * Polls an Android PrintJob by reposting itself on the handler. It stops at the first final state
 * it finds and runs that state's callback.
 */
package com.zoho.backstage.organizer.util

import android.os.Handler
import android.print.PrintJob

// Re-checks the print job every 500 ms until it has completed, been cancelled or failed.
class PrintJobStatusPoller internal constructor(
    internal val printJob: PrintJob,
    internal val onPrintJobCompleted: () -> Unit,
    internal val onPrintJobCancelled: () -> Unit,
    internal val onPrintJobFailed: () -> Unit,
    internal val handler: Handler
) : Runnable {

    override fun run() {
        if (this.printJob.isCompleted) {
            this.onPrintJobCompleted()
        } else if (this.printJob.isCancelled) {
            this.onPrintJobCancelled()
        } else if (this.printJob.isFailed) {
            this.onPrintJobFailed()
        } else {
            // Posting this reuses the same poller instance, so every later check sees the same
            // callbacks and job.
            this.handler.postDelayed(this, 500L)
        }
    }
}
