/*
 * Room queries over the attendee table for one event, filtered by a substring of participantName
 * and by combinations of status, orderStatus, checkInStatus and a date_EDT pattern. Most list and
 * count methods come in pairs that share or nearly share a WHERE clause. Methods returning Flow
 * re-emit whenever Room sees the attendee table change, while those returning Int, List or a
 * single entity run once on the calling thread. Lookups by ticketId, id and orderId fetch single
 * attendees or all attendees of one order.
 */
package com.zoho.backstage.organizer.checkIn.dao

import androidx.room.Dao
import androidx.room.Query
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

import kotlinx.coroutines.flow.Flow

@Dao
interface AttendeeDao {

    /**
     * (orderStatus!=7 OR status!=7) drops a row only when both columns are 7, so status 7 with
     * orderStatus 3 still passes. '%' || :search || '%' builds a substring pattern. Rows are
     * ordered by ticketName then id and capped at limit, 500 by default, so larger events list
     * only their first 500 rows.
     */
    @Query("SELECT * FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND (orderStatus!=7 OR status!=7) ORDER BY ticketName,id ASC LIMIT :limit")
    fun getAllAttendeesData(eventId: String, search: String, limit: Int = 500): Flow<List<AttendeeData>>

    /**
     * Same filter as getAllAttendeesData but with no LIMIT, so the count can exceed the 500 rows
     * the list returns.
     */
    @Query("SELECT COUNT(*) FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND (orderStatus!=7 OR status!=7)")
    fun getAllAttendeesCount(eventId: String, search: String, notAttending: Int = 0): Flow<Int>

    /**
     * Drops the status filter entirely; the next method runs the same SQL but returns a one-shot
     * Int instead of a Flow.
     */
    @Query("SELECT COUNT(*) FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%'")
    fun getAllAttendeesCountWithoutRestrictedClass(eventId: String, search: String): Flow<Int>

    @Query("SELECT COUNT(*) FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%'")
    fun getAllAttendeesCountWithoutRestrictedClassCount(eventId: String, search: String): Int

    /**
     * The second condition excludes status 8 paired with orderStatus 3: status 8 with orderStatus
     * 2 passes, status 8 with orderStatus 3 does not. DISTINCT compares whole rows, and there is
     * no LIMIT.
     */
    @Query("SELECT DISTINCT * FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND ((status!=7 OR orderStatus!=7) AND (status!=8 OR orderStatus!=3))")
    fun getAttendeesData(eventId: String, search: String): Flow<List<AttendeeData>>

    /**
     * Rows with both columns 8, or with status 8 and orderStatus 3, are excluded, while rows with
     * both columns 7 are kept. That makes this filter differ from getAttendeesData.
     */
    @Query("SELECT COUNT(*) FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND (orderStatus!=8 OR status!=8) AND (orderStatus!=3 OR status!=8)")
    fun getAttendeesCount(eventId: String, search: String, notAttending: Int = 0): Int

    /**
     * Has no search filter: it counts attendees of the event with orderStatus 3 and a status other
     * than notAttending, which defaults to 0.
     */
    @Query("SELECT COUNT(*) FROM attendee WHERE eventId =:eventId AND (orderStatus!=7 OR status!=7) AND status!=:notAttending AND orderStatus=3")
    fun getAttendeesCountWithoutCancelled(eventId: String, notAttending: Int = 0): Flow<Int>

    /**
     * A row is listed when date_EDT matches the date pattern or when checkInStatus is 0, so
     * attendees never checked in appear alongside date matches. A null date makes the LIKE test
     * NULL, which leaves only the checkInStatus = 0 rows.
     */
    @Query("SELECT * FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND (orderStatus!=7 OR status!=7) AND (status!=8 AND orderStatus=3) AND (date_EDT LIKE :date OR checkInStatus=0) ORDER BY ticketName ASC LIMIT :limit")
    fun getAttendedAttendees(eventId: String, search: String, date: String?, notAttending: Int = 0, limit: Int = 500): Flow<List<AttendeeData>>

    /**
     * Same shape as getAttendedAttendees except that status!=:notAttending replaces status!=8;
     * getAttendedAttendeesCount1 runs this SQL as a one-shot Int.
     */
    @Query("SELECT COUNT(*) FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND (orderStatus!=7 OR status!=7) AND status!=:notAttending AND orderStatus=3 AND (date_EDT LIKE :date OR checkInStatus=0)")
    fun getAttendedAttendeesCount(eventId: String, search: String, date: String?, notAttending: Int = 0): Flow<Int>

    @Query("SELECT COUNT(*) FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND (orderStatus!=7 OR status!=7) AND status!=:notAttending AND orderStatus=3 AND (date_EDT LIKE :date OR checkInStatus=0)")
    fun getAttendedAttendeesCount1(eventId: String, search: String, date: String?, notAttending: Int = 0): Int

    @Query("SELECT COUNT(*) FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND (orderStatus!=7 OR status!=7) AND status!=:notAttending AND orderStatus=3")
    fun getSearchCancelledAttendeesCount(eventId: String, search: String, notAttending: Int = 0): Flow<Int>

    /**
     * Matches the search text as a substring of either participantName or ticketId. Together, the
     * orderStatus conditions keep only orderStatus 3. The List is returned directly, with no ORDER
     * BY or LIMIT.
     */
    @Query("SELECT * FROM attendee WHERE (eventId =:eventId AND participantName LIKE '%' || :searchString || '%' OR eventId =:eventId AND ticketId LIKE '%' || :searchString || '%') AND (orderStatus!=7 OR status!=7) AND (orderStatus!=8 AND orderStatus=3)")
    fun getQRCodeSearchAttendeeData(eventId: String, searchString: String): List<AttendeeData>

    /**
     * Takes checkInStatus 1 rows whose date_EDT does not match the date pattern;
     * getCheckedInAttendees takes the matching side of the same split.
     */
    @Query("SELECT * FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND (orderStatus!=7 OR status!=7) AND (status!=8 AND orderStatus=3) AND (date_EDT NOT LIKE :date AND checkInStatus=1) ORDER BY ticketName,id ASC LIMIT :limit")
    fun getCheckedOutAttendees(eventId: String, search: String, date: String?, notAttending: Int = 0, limit: Int = 500): Flow<List<AttendeeData>>

    /**
     * A null date turns both LIKE and NOT LIKE into NULL, so neither this list nor
     * getCheckedOutAttendees returns any row in that case.
     */
    @Query("SELECT * FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND (orderStatus!=7 OR status!=7) AND status!=:notAttending AND orderStatus=3  AND (date_EDT LIKE :date AND checkInStatus=1) ORDER BY ticketName,id ASC LIMIT :limit")
    @JvmSuppressWildcards
    fun getCheckedInAttendees(eventId: String, search: String, date: String?, notAttending: Int = 0, limit: Int = 500): Flow<List<AttendeeData>>

    /**
     * Count of getCheckedOutAttendees without its LIMIT.
     */
    @Query("SELECT COUNT(*) FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND (orderStatus!=7 OR status!=7) AND (status!=8 AND orderStatus=3)  AND (date_EDT NOT LIKE :date AND checkInStatus=1)")
    fun getCheckedOutAttendeesCount(eventId: String, search: String, date: String?, notAttending: Int = 0, limit: Int = 500): Flow<Int>

    @Query("SELECT COUNT(*) FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND (orderStatus!=7 OR status!=7) AND status!=:notAttending AND orderStatus=3  AND (date_EDT LIKE :date AND checkInStatus=1)")
    fun getCheckedInAttendeesCount(eventId: String, search: String, date: String?, notAttending: Int = 0): Flow<Int>

    /**
     * Excludes rows where orderStatus and status are both 8 or both 3, then keeps checkInStatus 0.
     */
    @Query("SELECT * FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND ((orderStatus!=8 OR status!=8) AND (status!=3 OR orderStatus!=3)) AND checkInStatus=0 ORDER BY ticketName,id ASC LIMIT :limit")
    fun getYetToCheckInAttendees(eventId: String, search: String? = null, notAttending: Int = 0, limit: Int = 500): Flow<List<AttendeeData>>

    /**
     * Uses the same filter as getYetToCheckInAttendees, whereas getYetToCheckInAttendeesCount
     * below requires orderStatus 3, so the two counts can differ for one event.
     */
    @Query("SELECT COUNT(*) FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND ((orderStatus!=8 OR status!=8) AND (status!=3 OR orderStatus!=3)) AND checkInStatus=0")
    fun getYetToCheckInAttendeesCount1(eventId: String, search: String? = null, notAttending: Int = 0): Int

    @Query("SELECT COUNT(*) FROM attendee WHERE eventId =:eventId AND participantName LIKE '%' || :search || '%' AND (orderStatus!=7 OR status!=7) AND (status!=8 AND orderStatus=3) AND  checkInStatus=0")
    fun getYetToCheckInAttendeesCount(eventId: String, search: String? = null, notAttending: Int = 0): Flow<Int>

    /**
     * Returns null when the event has no attendee with this ticketId; if several rows share it,
     * Room returns the first row the query yields.
     */
    @Query("SELECT * FROM attendee WHERE eventId =:eventId AND ticketId =:ticketId")
    fun getAttendeeByTicketId(eventId: String, ticketId: String): AttendeeData?

    @Query("SELECT * FROM attendee WHERE eventId =:eventId AND ticketId =:ticketId AND (status=8 OR orderStatus=8 AND orderStatus !=3)")
    fun getCancelledAttendeeByTicketId(eventId: String, ticketId: String, notAttending: Int = 0): AttendeeData?

    @Query("SELECT * FROM attendee WHERE eventId =:eventId AND id =:attendeeId ORDER BY ticketName,id ASC")
    fun getAttendeeData(eventId: String, attendeeId: String): AttendeeData

    /**
     * Flow counterpart of getAttendeeData, re-emitting whenever the attendee table changes.
     */
    @Query("SELECT * FROM attendee WHERE eventId =:eventId AND id =:attendeeId ORDER BY ticketName,id ASC")
    fun getAttendeeDataFlow(eventId: String, attendeeId: String): Flow<AttendeeData>

    /**
     * Returns every attendee of the order within the event, or an empty list when none match.
     */
    @Query("SELECT * FROM attendee WHERE eventId =:eventId AND orderId =:orderId")
    fun getAttendeesDataByOrderId(eventId: String, orderId: String): List<AttendeeData>

}
