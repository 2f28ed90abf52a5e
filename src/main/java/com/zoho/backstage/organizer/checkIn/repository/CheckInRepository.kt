/*
 * Gives the check-in screens one place to read attendee and participant lists, their counts and
 * the event check-in setting, and to start a fresh attendee sync. Each read method forwards its
 * arguments to one of three DAOs taken from OrganizerApplication.eODataBase and returns the DAO
 * result unchanged, so the DAO does the filtering by search text, date and module. Most methods
 * are suspend functions even when they only hand back a Flow, so callers need a coroutine. The
 * class holds no state beyond the three DAO references.
 */
package com.zoho.backstage.organizer.checkIn.repository

import android.app.Activity
import android.content.Context

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.model.EventCheckInSetting
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil

import kotlinx.coroutines.flow.Flow

class CheckInRepository {

    /**
     * These initializers run on construction and read OrganizerApplication.eODataBase, so the
     * database must be set up before any CheckInRepository is created.
     */
    private val attendeeDao = OrganizerApplication.eODataBase.attendeeDao()
    private val participantDao = OrganizerApplication.eODataBase.participantDao()
    private val eoDao = OrganizerApplication.eODataBase.EODao()

    /**
     * This is the only list query here that is not a suspend function, so it can be called outside
     * a coroutine and its Flow collected later.
     */
    fun getAttendeesData(eventId: String, searchQuery: String): Flow<List<AttendeeData>> =
        attendeeDao.getAllAttendeesData(eventId, searchQuery)

    suspend fun getAllAttendeesCount(eventId: String, searchQuery: String): Flow<Int> =
        attendeeDao.getAllAttendeesCount(eventId, searchQuery)

    suspend fun getAllAttendeesCountWithoutRestrictedClass(eventId: String, searchQuery: String): Flow<Int> =
        attendeeDao.getAllAttendeesCountWithoutRestrictedClass(eventId, searchQuery)

    /**
     * Returns a plain Int read once, rather than a Flow like the method above.
     */
    suspend fun getAllAttendeesCountWithoutRestrictedClassCount(eventId: String, searchQuery: String): Int =
        attendeeDao.getAllAttendeesCountWithoutRestrictedClassCount(eventId, searchQuery)

    suspend fun getAttendeesCount(eventId: String, searchQuery: String): Int =
        attendeeDao.getAttendeesCount(eventId, searchQuery)

    suspend fun getYetToCheckInAttendees(
        eventId: String,
        searchQuery: String,
        date: String?
    ): Flow<List<AttendeeData>> =
        attendeeDao.getYetToCheckInAttendees(eventId, searchQuery)

    suspend fun getYetToCheckInAttendeesCount(
        eventId: String,
        searchQuery: String,
        date: String?
    ): Flow<Int> =
        attendeeDao.getYetToCheckInAttendeesCount(eventId, searchQuery)

    /**
     * The nullable date goes to the DAO as is, and the DAO decides what a null date selects.
     */
    suspend fun getAttendedAttendees(
        eventId: String,
        searchQuery: String,
        date: String?
    ): Flow<List<AttendeeData>> =
        attendeeDao.getAttendedAttendees(eventId, searchQuery, date)

    suspend fun getAttendedAttendeesCount(
        eventId: String,
        searchQuery: String,
        date: String?
    ): Flow<Int> =
        attendeeDao.getAttendedAttendeesCount(eventId, searchQuery, date)

    suspend fun getCheckedInAttendees(
        eventId: String,
        searchQuery: String,
        date: String?
    ): Flow<List<AttendeeData>> =
        attendeeDao.getCheckedInAttendees(eventId, searchQuery, date)

    suspend fun getCheckedInAttendeesCount(
        eventId: String,
        searchQuery: String,
        date: String?
    ): Flow<Int> =
        attendeeDao.getCheckedInAttendeesCount(eventId, searchQuery, date)

    suspend fun getCheckedOutAttendees(
        eventId: String,
        searchQuery: String,
        date: String?
    ): Flow<List<AttendeeData>> =
        attendeeDao.getCheckedOutAttendees(eventId, searchQuery, date)

    suspend fun getCheckedOutAttendeesCount(
        eventId: String,
        searchQuery: String,
        date: String?
    ): Flow<Int> =
        attendeeDao.getCheckedOutAttendeesCount(eventId, searchQuery, date)

    suspend fun getSearchCancelledAttendeesCount(eventId: String, searchQuery: String): Flow<Int> =
        attendeeDao.getSearchCancelledAttendeesCount(eventId, searchQuery)

    /**
     * The !! makes a null from getEventCheckInSettingByIdFlow throw a NullPointerException here,
     * so callers get either a non-null Flow or an exception.
     */
    suspend fun getEventCheckInSettingById(eventId: String): Flow<EventCheckInSetting> =
        eoDao.getEventCheckInSettingByIdFlow(eventId)!!


    /**
     * The module number narrows participant queries beyond event and search text, and it is passed
     * unchanged to participantDao.
     */
    suspend fun getYetToCheckInParticipants(
        eventId: String,
        search: String,
        module: Int
    ): Flow<List<ParticipantData>> {
        return participantDao.getYetToCheckInParticipants(eventId, search, module)
    }

    suspend fun getYetToCheckInParticipantsCount(
        eventId: String,
        search: String,
        module: Int
    ): Flow<Int> = participantDao.getYetToCheckInParticipantsCount(eventId, search, module)

    /**
     * Takes the same arguments as the Flow version above but returns an Int once, for callers that
     * need the number inside a suspend block.
     */
    suspend fun getYetToCheckInParticipantsCount1(
        eventId: String,
        search: String,
        module: Int
    ): Int = participantDao.getYetToCheckInParticipantsCount1(eventId, search, module)

    suspend fun getParticipantsData(
        eventId: String,
        search: String,
        module: Int
    ): Flow<List<ParticipantData>> =
        participantDao.getAllParticipantsData(eventId, search, module)

    suspend fun getParticipantsCount(
        eventId: String,
        search: String,
        module: Int
    ): Flow<Int> = participantDao.getAllParticipantsCount(eventId, search, module)


    /**
     * The checked-in, checked-out and attended participant queries also take a nullable date,
     * forwarded unchanged as in the attendee versions.
     */
    suspend fun getCheckedInParticipants(eventId: String, search: String, date: String?, module: Int): Flow<List<ParticipantData>> {
        return participantDao.getCheckedInParticipants(eventId, search, date, module)
    }

    suspend fun getCheckedInParticipantsCount(eventId: String, search: String, date: String?, module: Int): Flow<Int> {
        return participantDao.getCheckedInParticipantsCount(eventId, search, date, module)
    }

    suspend fun getCheckedOutParticipants(eventId: String, search: String, date: String?, module: Int): Flow<List<ParticipantData>> {
      return  participantDao.getCheckedOutParticipants(eventId, search, date, module)
    }

    suspend fun getCheckedOutParticipantsCount(eventId: String, search: String, date: String?, module: Int): Flow<Int> {
        return participantDao.getCheckedOutParticipantsCount(eventId, search, date, module)
    }

    suspend fun getAttendedParticipants(eventId: String, search: String, date: String?, module: Int): Flow<List<ParticipantData>> {
        return participantDao.getAttendedParticipants(eventId, search, date, module)
    }

    suspend fun getAttendedParticipantsCount(eventId: String, search: String, date: String?, module: Int): Flow<Int> {
        return participantDao.getAttendedParticipantsCount(eventId, search, date, module)
    }

    /**
     * Returns a single Int for the event, search text and module, not a Flow.
     */
    suspend fun getParticipantsCountBasedOnModule(eventId: String, search: String, module: Int): Int {
        return participantDao.getParticipantsCountBasedOnModule(eventId, search, module)
    }


    /**
     * Starts a hard-refresh attendee sync for the given portal and event, passing timeInMillis as
     * the check-in date, and returns nothing to the caller.
     */
    fun refreshRolesCount(context:Context,portalId:Long,eventId:String,timeInMillis:Long){
        // Being offline only shows a toast; there is no early return, so startAttendeeSync below
        // is still called.
        if (!NetworkUtil.isNetworkAvailable()) {
            // context is cast to Activity for the toast, so a non-Activity Context throws
            // ClassCastException, but only when the network check fails.
            GeneralUtil.showToaster(context as Activity, context.getString(R.string.sync_again_reconnect))
        }
        // The third sync argument is left at its default value
        AttendeeSyncManager.startAttendeeSync(portalId, eventId, checkInDate = timeInMillis, isHardRefresh = true)
    }
}
