/*
 * Room queries over the attendee_checkin table that list and count participants of one event and
 * module, filtered by a participant_name substring, by status and order_status, and by check_in,
 * check_out and a last_edited_checkin date pattern. Methods returning Flow re-emit when Room
 * detects changes to attendee_checkin, while those returning Int or ParticipantData run once on
 * the calling thread. Several list and count methods repeat a WHERE clause word for word, so a
 * filter change has to be copied to its partner for the count to keep matching the list.
 */
package com.zoho.backstage.organizer.checkIn.dao

import androidx.room.Dao
import androidx.room.Query
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData

import kotlinx.coroutines.flow.Flow

@Dao
interface ParticipantDao {

    /**
     * Excludes only rows where order_status and status are both 7; rows are ordered by
     * ticket_title, then uid, with no row limit.
     */
    @Query("SELECT * FROM attendee_checkin WHERE event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND (order_status!=7 OR status!=7) ORDER BY ticket_title ASC, uid ASC")
    fun getAllParticipantsData(eventId: String, search: String,module : Int): Flow<List<ParticipantData>>

    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND (order_status!=7 OR status!=7)")
    fun getAllParticipantsCount(eventId: String, search: String,module : Int): Flow<Int>

    /**
     * Counts every row of the event and module without applying any name or status filter.
     */
    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id =:eventId AND module=:module")
    fun getParticipantsCountBasedOnModule(eventId: String, search: String, module: Int): Int

    /**
     * AND binds tighter than OR, so the clause is two full copies of the event, name, module and
     * status filters, one requiring check_in = 1 and the other check_out = 1, each with
     * last_edited_checkin matching the date. A row that has both flags set is still returned only
     * once.
     */
    @Query("SELECT * FROM attendee_checkin WHERE event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND (order_status!=7 OR status!=7) AND status!=8 AND order_status=3 AND (last_edited_checkin LIKE :date AND check_in=1) OR event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND (order_status!=7 OR status!=7) AND status!=8 AND order_status=3 AND (last_edited_checkin LIKE :date AND check_out=1)")
    fun getCheckedInParticipants(eventId: String, search: String,date: String?,module : Int): Flow<List<ParticipantData>>

    /**
     * Count of the same two-branch predicate; keep it identical to getCheckedInParticipants.
     */
    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND (order_status!=7 OR status!=7) AND status!=8 AND order_status=3 AND (last_edited_checkin LIKE :date AND check_in=1) OR event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND (order_status!=7 OR status!=7) AND status!=8 AND order_status=3 AND (last_edited_checkin LIKE :date AND check_out=1)")
    fun getCheckedInParticipantsCount(eventId: String, search: String,date: String?,module : Int): Flow<Int>

    /**
     * Selects check_in 0 rows whose last_edited_checkin does not match the date pattern; a null
     * date makes NOT LIKE NULL, so nothing is returned.
     */
    @Query("SELECT * FROM attendee_checkin WHERE event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND (order_status!=7 OR status!=7) AND status!=8 AND order_status=3 AND (last_edited_checkin NOT LIKE :date AND check_in = 0)")
    fun getCheckedOutParticipants(eventId: String, search: String,date: String?,module : Int): Flow<List<ParticipantData>>

    /**
     * Has the same WHERE clause as getAttendedParticipants, so the two must change together.
     */
    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND (order_status!=7 OR status!=7) AND status!=8 AND order_status=3  AND (last_edited_checkin LIKE :date AND check_in=1 Or check_out=1)")
    fun getAttendedParticipantsCount(eventId: String, search: String,date: String?,module : Int): Flow<Int>

    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND (order_status!=7 OR status!=7) AND status!=8 AND order_status=3  AND (last_edited_checkin NOT LIKE :date AND check_in=0)")
    fun getCheckedOutParticipantsCount(eventId: String, search: String,date: String?,module : Int): Flow<Int>

    /**
     * Inside the last parentheses AND binds before Or, so the test reads (last_edited_checkin LIKE
     * date AND check_in = 1) OR check_out = 1.
     */
    @Query("SELECT * FROM attendee_checkin WHERE event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND (order_status!=7 OR status!=7) AND status!=8 AND order_status=3  AND (last_edited_checkin LIKE :date AND check_in=1 Or check_out=1)")
    fun getAttendedParticipants(eventId: String , search: String, date: String?,module : Int): Flow<List<ParticipantData>>

    /**
     * Excludes rows where order_status and status are both 8 or both 3, then keeps check_in 0.
     * getYetToCheckInParticipantsCount1 shares this filter, while getYetToCheckInParticipantsCount
     * requires order_status 3 instead, so their totals can differ.
     */
    @Query("SELECT * FROM attendee_checkin WHERE event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND ((order_status!=8 OR status!=8) AND (status!=3 OR order_status!=3)) AND check_in=0 ORDER BY ticket_title ASC, uid ASC")
    fun getYetToCheckInParticipants(eventId: String, search: String? = null,module : Int): Flow<List<ParticipantData>>

    /**
     * Requires order_status 3 and a status other than 8, and excludes rows where both columns are
     * 7.
     */
    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND (order_status!=7 OR status!=7) AND (status!=8 AND order_status=3) AND  check_in=0")
    fun getYetToCheckInParticipantsCount(eventId: String, search: String? = null,module : Int): Flow<Int>

    @Query("SELECT COUNT(*) FROM attendee_checkin WHERE event_id =:eventId AND participant_name LIKE '%' || :search || '%' AND module =:module AND ((order_status!=8 OR status!=8) AND (status!=3 OR order_status!=3)) AND check_in=0")
    fun getYetToCheckInParticipantsCount1(eventId: String, search: String? = null,module : Int): Int

    /**
     * Returns null when no row of the event has this uid.
     */
    @Query("SELECT * FROM attendee_checkin WHERE event_id =:eventId AND uid =:profileId")
    fun getParticipantData(eventId: String, profileId: String): ParticipantData?

    @Query("SELECT * FROM attendee_checkin WHERE event_id =:eventId AND uid =:profileId")
    fun getParticipantDataFlow(eventId: String, profileId: String): Flow<ParticipantData?>
}
