/*
 * Turns scanned check-in codes into lists of attendee records for one event, and passes searches
 * and counts straight through to the attendee DAO. performCheckIn is the entry point. It first
 * checks the event's check-in flag, then sends any batch that contains an event role id to the
 * participant path. Otherwise it expands each matched attendee to the whole order, filtered by the
 * restricted ticket classes. If an order lookup returns nothing and the first match has status 0,
 * it hands all codes to performSingleCheckIn, which returns raw matches. Every outcome, including
 * thrown exceptions, comes back as a Result instead of propagating.
 */
package com.zoho.backstage.organizer.checkIn.repository

import android.content.Context
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.checkIn.dao.AttendeeDao
import com.zoho.backstage.organizer.checkIn.dao.ParticipantDao
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.filterAllowedTickets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class EventCheckInRepository(val context: Context, val eventId: String, val portalId: Long) {
    private val attendeeDao:AttendeeDao = OrganizerApplication.eODataBase.attendeeDao()
    private val participantDao:ParticipantDao = OrganizerApplication.eODataBase.participantDao()
    private val eoDao:EODao = OrganizerApplication.eODataBase.EODao()
    /**
     * This returns a Flow rather than a single list, unlike the suspend lookups below, which each
     * return one result per call.
     */
    fun getAttendeesData(eventId:String,searchQuery:String):Flow<List<AttendeeData>> {
        return attendeeDao.getAllAttendeesData(eventId,searchQuery)
    }
    suspend fun getQRCodeSearchAttendeeData(eventId:String,searchQuery:String): List<AttendeeData>{
        return attendeeDao.getQRCodeSearchAttendeeData(eventId,searchQuery)
    }
    suspend fun getAttendeeByTicketId(eventId:String,ticketId:String): AttendeeData? {
        return attendeeDao.getAttendeeByTicketId(eventId,ticketId)
    }
    suspend fun getAttendeesByOrderId(eventId:String,orderId:String): List<AttendeeData> {
        return attendeeDao.getAttendeesDataByOrderId(eventId,orderId)
    }
    suspend fun getAllAttendeesCount(eventId: String, searchQuery: String): Flow<Int> {
       return attendeeDao.getAllAttendeesCount(eventId,searchQuery)
    }
    /**
     * This is the DAO handle that the check-in paths query; the pass-through methods above use the
     * separately obtained attendeeDao.
     */
    private val eoDatabase:EODao = OrganizerApplication.database

    /**
     * Runs on Dispatchers.IO. The eventId parameter scopes the queries here, while the
     * single-check-in fallback takes its event id from EventService instead.
     */
    suspend fun performCheckIn(eventId: String, searchStrings: List<String>): Result<List<AttendeeData>> = withContext(
        Dispatchers.IO) {
        try {
            if(!EventService.getIsCheckInEnabledForEvent()){
                return@withContext Result.failure(Exception("Check-in is not enabled for this event"))
            }
            // Get event roles from the QR code constants
            val eventRoleIds = BackstageConstants.EventRoleIdsForQRCode.EVENT_ROLES

            // Check if search strings contain event roles
            if (eventRoleIds.any { searchStrings.contains(it) }) {
                return@withContext performParticipantCheckIn(searchStrings)
            } else {
                // Fetched once per call and applied to every order below.
                val restrictedTickets = EventService.getRestrictedTicketClasses()
                // Process attendee check-in
                val allowedAttendees = mutableListOf<AttendeeData>()
                val processedOrderIds = mutableSetOf<String>()
                
                searchStrings.forEach { searchString ->
                    // Get attendees by the scanned code
                    val attendees = eoDatabase.getQRCodeSearchAttendeeData(eventId, searchString)
                    if (attendees.isNotEmpty()) {
                        val firstAttendee = attendees.first()
                        // A null orderId becomes "", so all attendees without an order share one
                        // key. Only the first such code in a batch is expanded; the check below
                        // skips the rest.
                        val orderId = firstAttendee.attendee.orderId ?: ""
                        // Set.add returns false for an order id already seen. For example, if
                        // codes A and B are both in order 7, A expands order 7 and B is skipped.
                        if (!processedOrderIds.add(orderId)) return@forEach
                        
                        // Get all attendees for this order
                        val orderAttendees = eoDatabase.getAttendeesDataByOrderId(eventId, orderId).orEmpty().filterNotNull()
                        if (orderAttendees.isNotEmpty()) {
                                    // Filter and add allowed tickets
                                    val allowedOrderAttendees = orderAttendees.filterAllowedTickets(restrictedTickets)
                                    // Each order's attendees are added once, even when several
                                    // scanned codes belong to the same order.
                                    allowedAttendees.addAll(allowedOrderAttendees)
                        } else if (firstAttendee.attendee.status == 0) {
                            // Fall back to single check-in
                            return@withContext performSingleCheckIn(searchStrings)
                        }
                    }
                }
                
                // The list can also be empty when every matched ticket was filtered out as
                // restricted, not only when no code matched.
                if (allowedAttendees.isNotEmpty()) {
                    return@withContext Result.success(allowedAttendees)
                } else {
                    return@withContext Result.failure(Exception(context.getString(R.string.no_attendees_found)))
                }
            }
        } catch (e: Exception) {
            return@withContext Result.failure(e)
        }
    }

    /**
     * Unlike the order path, this returns every match for every code with no order expansion,
     * dedupe or ticket filtering, so a repeated code adds its attendees twice.
     */
    private suspend fun performSingleCheckIn(searchStrings: List<String>): Result<List<AttendeeData>> = withContext(
        Dispatchers.IO) {
        try {
            val foundAttendees = mutableListOf<AttendeeData>()
            
            searchStrings.forEach { searchString ->
                val attendees = eoDatabase.getQRCodeSearchAttendeeData(EventService.getEvent()?.id ?: "", searchString)
                if (attendees.isNotEmpty()) {
                    foundAttendees.addAll(attendees)
                }
            }
            
            if (foundAttendees.isNotEmpty()) {
                return@withContext Result.success(foundAttendees)
            } else {
                // This message is a fixed literal, while performCheckIn reads its no-match message
                // from string resources.
                return@withContext Result.failure(Exception("No attendees found"))
            }
        } catch (e: Exception) {
            return@withContext Result.failure(e)
        }
    }

    private suspend fun performParticipantCheckIn(searchStrings: List<String>): Result<List<AttendeeData>> = withContext(
        Dispatchers.IO) {
        try {
            // Participant check-in is not supported; always fails
            Result.failure(Exception("Participant check-in not implemented"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
