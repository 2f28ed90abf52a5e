/*
 * Room data-access interface over the attendee_checkin table, plus the checkin and checkintable
 * tables, used to store participant profiles per event and module and to read them back filtered
 * by check-in state, check-in date and a search term. Inserts mostly replace rows on key conflict,
 * the delete methods empty whole tables, list queries return RxJava Singles that run the query on
 * subscription, and count queries return plain Ints that run on the calling thread. Date-filtered
 * methods default their date to a formatted EventService.selectedAttendeeCheckInDate, evaluated at
 * each call, so results follow whichever date is selected when the call is made.
 */
package com.zoho.backstage.organizer.checkIn

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.checkIn.MetaDetailMap
import com.zoho.backstage.organizer.model.checkIn.ParticipantProfile
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantCheckIn
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.util.DateUtil

import io.reactivex.Single

@Dao
interface CheckInDao {

    /**
     * REPLACE deletes any stored row whose primary key matches an incoming profile and inserts the
     * new one, so syncing the same profiles again overwrites them instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCheckInProfiles(checkInProfiles: List<ParticipantProfile>)

    @Query("SELECT * FROM attendee_checkin WHERE event_id = :event AND module=:module")
    fun getProfiles(event: String, module: Int): Single<List<ParticipantData>>

    /**
     * AND binds tighter than OR, so a row matches when its uid equals searchString exactly, or
     * when REGEXP(searchString, name) holds, and each branch repeats the event and module filter.
     * searchString sits in the first REGEXP argument, the pattern position in SQLite's regexp(Y,
     * X) convention.
     */
    @Query("SELECT * FROM attendee_checkin WHERE uid = :searchString AND event_id = :event AND module=:module OR REGEXP( :searchString ,name) AND event_id =:event AND module=:module ")
    fun getSearchProfiles(event: String, module: Int, searchString: String): Single<List<ParticipantData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMetaDetailsMap(metaDetailMap: List<MetaDetailMap>)

    /**
     * Clears every event and module at once; the checkin and checkintable tables are emptied by
     * their own delete methods, and none of these calls the others.
     */
    @Query("DELETE FROM attendee_checkin")
    fun deleteAllParticipantProfiles()

    @Query("Select Count(*) From attendee_checkin where event_id =:eventId AND module=:module")
    fun getParticipantCountBasedOnModule(eventId: String, module: Int): Int

    @Query("DELETE FROM checkin")
    fun deleteAllParticipantMetaDetailsMap()

    @Query("DELETE FROM checkintable")
    fun deleteAllParticipantCheckIns()

    /**
     * checkIn = 0 carries no date filter, so a participant not yet checked in shows here whatever
     * date is selected.
     */
    @Query("SELECT * FROM attendee_checkin WHERE event_id = :event AND checkIn = 0 AND module=:module")
    fun getYetToCheckInProfiles(event: String, module: Int): Single<List<ParticipantData>>

    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id = :event AND checkIn = 0 AND module=:module")
    fun getYetToCheckInProfileCountBasedOnModule(event: String, module: Int): Int

    /**
     * The formatted date is a LIKE pattern: without % or _ it must equal last_edited_checkin
     * exactly, and any % or _ it contains act as wildcards. A null result from the formatter falls
     * back to an empty string through the elvis.
     */
    @Query("SELECT * FROM attendee_checkin WHERE event_id = :event AND checkOut = 1 AND module=:module AND last_edited_checkin LIKE :date")
    fun getCheckedOutProfiles(event: String, module: Int, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""): Single<List<ParticipantData>>

    /**
     * This default has no elvis fallback; a null date binds as SQL NULL, and LIKE NULL is never
     * true, so no rows come back.
     */
    @Query("SELECT * FROM attendee_checkin WHERE event_id = :event AND checkIn = 1 AND module=:module AND last_edited_checkin LIKE :date")
    fun getCheckedInParticipantDataBasedOnModule(
        event: String,
        module: Int,
        date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
    ): Single<List<ParticipantData>>

    /**
     * The top-level OR counts rows checked in on the date plus rows checked out on the date. With
     * 5 rows that have checkIn = 1 and 2 other rows that have only checkOut = 1, this count is 7,
     * while getCheckedInParticipantDataBasedOnModule lists only the 5.
     */
    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id = :event AND checkIn = 1 AND module=:module AND last_edited_checkin LIKE :date  OR event_id = :event AND checkOut = 1 AND module=:module AND last_edited_checkin LIKE :date")
    fun getCheckedInProfileCountBasedOnModule(event: String, module: Int, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)): Int

    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id = :event AND checkOut = 1 AND module=:module AND last_edited_checkin LIKE :date")
    fun getCheckedOutProfileCount(event: String, module: Int, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""): Int

    @Insert
    fun insertParticipantCheckIn(participantCheckIns: ParticipantCheckIn)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertParticipantsCheckInData(participantCheckIns: List<ParticipantCheckIn>)

    @Query("SELECT * FROM attendee_checkin WHERE event_id = :event AND checkIn = 0 AND module=:module AND uid = :searchString OR REGEXP(:searchString , name) AND checkIn = 0 AND event_id = :event AND module=:module")
    fun getSearchYetToCheckInProfiles(event: String, module: Int, searchString: String): Single<List<ParticipantData>>

    /**
     * The search variants test the date with REGEXP(:date, last_edited_checkin) rather than LIKE,
     * so the formatted date is read as a regex pattern here. Both OR branches repeat the event,
     * date, checkOut and module filters.
     */
    @Query("SELECT * FROM attendee_checkin WHERE event_id = :event AND checkOut = 1 AND module=:module AND REGEXP(:date,last_edited_checkin) AND uid = :searchString OR REGEXP( :searchString ,name) AND event_id =:event AND REGEXP(:date,last_edited_checkin) AND checkOut=1 AND module=:module ")
    fun getSearchCheckedOutProfiles(event: String, module: Int, searchString: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""): Single<List<ParticipantData>>

    /**
     * Same predicate as getSearchCheckedOutProfiles; change both together so the count matches the
     * list.
     */
    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id = :event AND checkOut = 1 AND module=:module AND REGEXP(:date,last_edited_checkin) AND uid = :searchString OR REGEXP( :searchString ,name) AND event_id =:event AND REGEXP(:date,last_edited_checkin) AND checkOut=1 AND module=:module ")
    fun getSearchCheckedOutProfileCount(event: String, module: Int, searchString: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""): Int

    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id = :event AND checkIn = 0 AND module=:module AND uid = :searchString OR REGEXP( :searchString ,name) AND event_id =:event AND checkIn=0 AND module=:module ")
    fun getSearchYetToCheckInProfileCount(event: String, module: Int, searchString: String): Int

    /**
     * checkIn = 1 version of the checked-out search; getSearchCheckedInProfilesCount repeats this
     * WHERE clause word for word.
     */
    @Query("SELECT * FROM attendee_checkin WHERE event_id = :event AND checkIn = 1 AND module=:module AND REGEXP(:date,last_edited_checkin) AND uid = :searchString OR REGEXP( :searchString ,name) AND event_id =:event AND REGEXP(:date,last_edited_checkin) AND checkIn=1 AND module=:module  ")
    fun getSearchCheckedInProfilesData(event: String, module: Int, searchString: String,date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)): Single<List<ParticipantData>>

    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id = :event AND checkIn = 1 AND module=:module AND REGEXP(:date,last_edited_checkin) AND uid = :searchString OR REGEXP( :searchString ,name) AND event_id =:event AND REGEXP(:date,last_edited_checkin) AND checkIn=1 AND module=:module ")
    fun getSearchCheckedInProfilesCount(event: String, module: Int, searchString: String,date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)): Int

    /**
     * Count counterpart of getSearchProfiles with an identical WHERE clause.
     */
    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE uid = :searchString AND event_id = :event AND module=:module OR REGEXP( :searchString ,name) AND event_id =:event AND module=:module ")
    fun getSearchProfilesCount(event: String, module: Int, searchString: String): Int
}
