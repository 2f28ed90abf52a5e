package com.zoho.backstage.organizer.service

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckInOverviews
import com.zoho.backstage.organizer.util.log
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CheckInHandler {

    private val checkInQueue = ConcurrentLinkedQueue<AttendeeCheckInOverviews>()
    private val processingScope = CoroutineScope(Dispatchers.Default)
    private val eoDatabase: EODao = OrganizerApplication.database
    private var eventId:String? = null
    private val eventIdQueue = ConcurrentLinkedQueue<String>()

    init {
        // The polling coroutine starts on construction and keeps running until stopProcessing is
        // called.
        startProcessingQueue()
    }
    // Enqueue check-in data for processing
    fun enqueueCheckInData(data: List<AttendeeCheckInOverviews>,event:String) {
        // Each queued item keeps the event id it was enqueued with and is inserted under that id.
        synchronized(checkInQueue) {
            data.forEach { _ -> eventIdQueue.add(event) }
            checkInQueue.addAll(data)
        }
    }

    fun enqueueCheckInData(data: AttendeeCheckInOverviews,event:String) {
        synchronized(checkInQueue) {
            eventIdQueue.add(event)
            checkInQueue.add(data)
        }
    }

    // Start processing the queued check-in data asynchronously
    private fun startProcessingQueue() {
        processingScope.launch {
            while (isActive) {
                // poll never blocks and returns null when the queue is empty. Items are handled
                // one at a time, in order, on Dispatchers.Default.
                val checkInData = synchronized(checkInQueue) {
                    checkInQueue.poll()?.also { eventId = eventIdQueue.poll() }
                }
                if (checkInData != null) {
                    try {
                        processCheckInData(checkInData)
                    } catch (e: Exception) {
                        log("Failed to process check-in data: $checkInData, ${e.message}")
                    }
                } else {
                    // If no items in the queue, wait before checking again
                    delay(100) // Avoid CPU overuse by sleeping
                }
            }
        }
    }

    // Process a single queued check-in entry
    private fun processCheckInData(checkInData: AttendeeCheckInOverviews) {
        // Insert into the database once an event is known
        eventId?.let {
            // An entry whose transform returns null is dropped without an insert, but it is still
            // logged.
            checkInData.transform(it)?.let { checkIn ->
                eoDatabase.insertAttendeeCheckIn(checkIn)
            }
        }
        log("Processing check-in data: $checkInData")
    }

    // Optionally stop processing when no longer needed
    fun stopProcessing() {
        // A cancelled scope cannot launch again. Items enqueued after this stay in the queue and
        // are never processed.
        processingScope.cancel()
    }
}
