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

    private val checkInQueue = ConcurrentLinkedQueue<Pair<AttendeeCheckInOverviews, String>>()
    private val processingScope = CoroutineScope(Dispatchers.Default)
    private val eoDatabase: EODao = OrganizerApplication.database
    private var eventId:String? = null

    init {
        // The polling coroutine starts on construction and keeps running until stopProcessing is
        // called.
        startProcessingQueue()
    }
    // Enqueue check-in data for processing
    fun enqueueCheckInData(data: List<AttendeeCheckInOverviews>,event:String) {
        // Each queued item is inserted under the event id it was enqueued with.
        checkInQueue.addAll(data.map { it to event })
    }

    fun enqueueCheckInData(data: AttendeeCheckInOverviews,event:String) {
        checkInQueue.add(data to event)
    }

    // Start processing the queued check-in data asynchronously
    private fun startProcessingQueue() {
        processingScope.launch {
            while (isActive) {
                // poll never blocks and returns null when the queue is empty. Items are handled
                // one at a time, in order, on Dispatchers.Default.
                val queued = checkInQueue.poll()
                if (queued != null) {
                    val checkInData = queued.first
                    eventId = queued.second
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
