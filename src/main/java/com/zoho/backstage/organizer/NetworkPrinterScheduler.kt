/*
 * Polls network printers on the main looper: start posts a runnable that calls the printer API and
 * then reposts itself 45 seconds later, until stop removes the pending post. The event is read
 * once when the object is first used and fetched again on each tick while still null. When the API
 * call completes, the badge-not-configured UI is shown on the application's current activity, if
 * one is set.
 */
package com.zoho.backstage.organizer

import android.os.Handler
import android.os.Looper
import com.zoho.backstage.organizer.apiManager.PrinterApiManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Event
import io.reactivex.disposables.CompositeDisposable

object NetworkPrinterScheduler {
    private val handler = Handler(Looper.getMainLooper())
    private val compositeDisposable = CompositeDisposable()
    private var event: Event? = EventService.getEvent()

    private val runnable = object : Runnable {
        override fun run() {
            callNetworkPrintersApi()
            // Reposting after the call keeps the loop going until stop removes this runnable.
            handler.postDelayed(this, 45_000)
        }
    }

    fun start() {
        handler.post(runnable)
    }

    fun stop() {
        handler.removeCallbacks(runnable)
        compositeDisposable.clear()
    }

    private fun callNetworkPrintersApi() {
        if (event == null) {
            event = EventService.getEvent()
        }
        event?.let {
            PrinterApiManager.getNetworkPrintersAndMigrate(it) {
                val currentActivity = OrganizerApplication.context.currentActivity
                // Skipped when no current activity has been set on the application.
                currentActivity?.showBadgeNotConfigUI(event!!)
            }
        }
    }
}
