/*
 * Declares the Room data-access interface that the organizer app uses for its local copy of
 * events, portals, members, sessions, ticket classes, attendees, check-ins, zones, kiosk and
 * printer settings. Room generates the implementation, and each member binds one SQL statement to
 * a Kotlin signature. The return type sets how results arrive: plain values on the calling thread,
 * suspend functions inside a coroutine, Maybe and Single as RxJava sources, and Flow as a stream
 * that re-emits when the queried tables change. Check-ins are undone by setting isDeleted rather
 * than deleting the row. Many date defaults are read from EventService.selectedAttendeeCheckInDate
 * at the moment of the call.
 */
package com.zoho.backstage.organizer.database

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.kiosk.model.KioskEventPasscode
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.model.Agendas
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeMeta
import com.zoho.backstage.organizer.model.Countries
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventCapacitySettings
import com.zoho.backstage.organizer.model.EventCheckInSetting
import com.zoho.backstage.organizer.model.EventMembers
import com.zoho.backstage.organizer.model.EventMetas
import com.zoho.backstage.organizer.model.EventPreference
import com.zoho.backstage.organizer.model.EventSyncStatus
import com.zoho.backstage.organizer.model.EventTicketForm
import com.zoho.backstage.organizer.model.PaymentOption
import com.zoho.backstage.organizer.model.Portal
import com.zoho.backstage.organizer.model.PrinterSetup
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.SessionTicketClassLookup
import com.zoho.backstage.organizer.model.SessionTranslations
import com.zoho.backstage.organizer.model.SessionVenueTranslations
import com.zoho.backstage.organizer.model.SessionVenues
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.TicketClassTranslation
import com.zoho.backstage.organizer.model.TrackTranslations
import com.zoho.backstage.organizer.model.Tracks
import com.zoho.backstage.organizer.model.UserAttendeeMode
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.zone.CheckInProfile
import com.zoho.backstage.organizer.model.zone.MetaDetailsMap
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.model.zone.ZoneCheckIn
import com.zoho.backstage.organizer.model.zone.ZoneProfileData
import com.zoho.backstage.organizer.util.DateUtil
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * Room builds the implementing class at compile time and checks each query against the entity
 * schema, except for queries marked SkipQueryVerification, whose errors surface only at runtime.
 */
@Dao
interface EODao {

    /*Event*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvent(event: Event)

    /**
     * With REPLACE, an incoming row whose primary key or unique column matches a stored row
     * deletes that row and inserts the new one. Re-syncing the same events therefore overwrites
     * them instead of raising a constraint error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvents(events: List<Event>)

    /**
     * Returns null when no Event row has this id.
     */
    @Query("SELECT * FROM Event WHERE id = :eventId")
    fun getEventById(eventId: String): Event?

    @Query("SELECT isKioskOnboardingShown FROM Event WHERE id = :eventId")
    fun isKioskOnboardingShown(eventId: String): Boolean?

    @Query("SELECT isKioskLaunched FROM Event WHERE id = :eventId")
    fun isKioskSetupDone(eventId: String): Boolean?

    @Query("UPDATE Event SET isKioskLaunched = :isKioskLaunched WHERE id = :eventId")
    fun updateKioskLaunched(eventId: String, isKioskLaunched: Boolean)

    /**
     * Like the other UPDATE statements here, this changes nothing and creates no row when the
     * event id is unknown, so the Event must already be inserted.
     */
    @Query("UPDATE Event SET isInitialPasscodeSet = :isInitialPasscodeSet WHERE id = :eventId")
    fun updateInitialPasscodeSet(eventId: String, isInitialPasscodeSet: Boolean)

    /**
     * As a suspend function, Room runs the insert off the calling thread, so a coroutine may call
     * it from the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEventPreference(eventPreference: EventPreference)

    /**
     * Returns null when no preference row exists for the event.
     */
    @Query("SELECT * FROM EventPreference WHERE eventId = :eventId")
    fun getEventPreference(eventId: String): EventPreference?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEventSyncStatus(eventSyncStatus: EventSyncStatus)

    /**
     * Returns null until insertEventSyncStatus has stored a row for this event. The last-sync
     * updates further down depend on that row existing.
     */
    @Query("SELECT * FROM EventSyncStatus WHERE eventId = :eventId")
    suspend fun getEventSyncStatus(eventId: String): EventSyncStatus?

    @Query("DELETE FROM EventSyncStatus WHERE eventId = :eventId")
    fun clearEventSyncStatus(eventId: String)

    /**
     * Removes the sync status of every event. Afterwards getEventSyncStatus returns null for all
     * of them until new rows are inserted.
     */
    @Query("DELETE FROM EventSyncStatus")
    fun clearAllEventSyncStatus()

    /**
     * Writes the same isKioskOnboardingShown column that isKioskOnboardingShown reads, so the read
     * returns this value afterwards.
     */
    @Query("UPDATE Event SET isKioskOnboardingShown = :isSetUpShown WHERE id = :eventId")
    fun updateKioskSetUpShown(eventId: String, isSetUpShown: Boolean)

    /**
     * The Maybe completes without a value when no portal has isSelected = 1. If several portals
     * are flagged, Room maps only the first row the cursor yields.
     */
    @Query("SELECT * FROM Portal where isSelected = 1")
    fun getSelectedPortal(): Maybe<Portal>

    /**
     * Blocking counterpart of getSelectedPortal with the same SQL and the same first-row rule.
     */
    @Query("SELECT * FROM Portal where isSelected = 1")
    fun getSelectedPortalDetail(): Portal

    /**
     * Keeps only active, synced events of the portal whose isFavourite equals the argument. A null
     * brandId makes the brand test true for every row. For example, brandId "b1" keeps only rows
     * with brandId "b1", while null keeps all brands.
     */
    @Query("SELECT * FROM Event where isActive = 1 AND isFavourite = :isFavourite AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY name ASC")
    fun getFavoriteEvents(portalId: Long, brandId: String? = null, isFavourite: Boolean): MutableList<Event>

    /**
     * Same filter as getFavoriteEvents. The functions in this group differ only in sort column and
     * direction (name, startDate, lastModifiedTime, createdTime), so a change to the WHERE clause
     * has to be repeated in each of them.
     */
    @Query("SELECT * FROM Event where isActive = 1 AND isFavourite = :isFavourite AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY name DESC")
    fun getFavoriteEventsDescOrder(portalId: Long, brandId: String? = null, isFavourite: Boolean): MutableList<Event>

    @Query("SELECT * FROM Event where isActive = 1 AND isFavourite = :isFavourite AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY startDate ASC")
    fun getFavoriteEventsStartTime(portalId: Long, brandId: String? = null, isFavourite: Boolean): MutableList<Event>

    /**
     * Ascending lastModifiedTime puts the least recently changed events first. The DescOrder
     * variant below reverses this.
     */
    @Query("SELECT * FROM Event where isActive = 1 AND isFavourite = :isFavourite AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY lastModifiedTime ASC")
    fun getFavoriteEventsLastModifiedTime(portalId: Long, brandId: String? = null, isFavourite: Boolean): MutableList<Event>

    @Query("SELECT * FROM Event where isActive = 1 AND isFavourite = :isFavourite AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY lastModifiedTime DESC")
    fun getFavoriteEventsLastModifiedTimeDescOrder(portalId: Long, brandId: String? = null, isFavourite: Boolean): MutableList<Event>

    @Query("SELECT * FROM Event where isActive = 1 AND isFavourite = :isFavourite AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY createdTime ASC")
    fun getFavoriteEventsCreatedTime(portalId: Long, brandId: String? = null, isFavourite: Boolean): MutableList<Event>

    @Query("SELECT * FROM Event where isActive = 1 AND isFavourite = :isFavourite AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY createdTime DESC")
    fun getFavoriteEventsCreatedTimeDescOrder(portalId: Long, brandId: String? = null, isFavourite: Boolean): MutableList<Event>

    /**
     * Its SQL is identical to getFavoriteEvents, so it returns the same rows in the same name
     * order.
     */
    @Query("SELECT * FROM Event where isActive = 1 AND isFavourite = :isFavourite AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY name ASC")
    fun getFavoriteEventsToShortCut(portalId: Long, brandId: String? = null, isFavourite: Boolean): MutableList<Event>

    /**
     * Returns the same rows as getFavoriteEvents, as a read-only List.
     */
    @Query("SELECT * FROM Event where isActive = 1 AND isSynced = 1 AND isFavourite = :isFavourite AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY name ASC")
    fun getEvents(portalId: Long, brandId: String? = null, isFavourite: Boolean): List<Event>

    /**
     * Unlike the favourite queries, there is no isFavourite condition, so favourite and
     * non-favourite events are mixed. The remaining functions in this group change only the sort
     * order.
     */
    @Query("SELECT * FROM Event where isActive = 1 AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY createdTime ASC")
    fun getEventsBasedOnCreatedTimeByAsc(portalId: Long, brandId: String? = null): MutableList<Event>

    @Query("SELECT * FROM Event where isActive = 1 AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY createdTime DESC")
    fun getEventsBasedOnCreatedTimeByDesc(portalId: Long, brandId: String? = null): MutableList<Event>

    @Query("SELECT * FROM Event where isActive = 1 AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY startDate ASC")
    fun getEventsBasedOnStartDateByAsc(portalId: Long, brandId: String? = null): MutableList<Event>

    @Query("SELECT * FROM Event where isActive = 1 AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY startDate DESC")
    fun getEventsBasedOnStartDateByDesc(portalId: Long, brandId: String? = null): MutableList<Event>

    @Query("SELECT * FROM Event where isActive = 1 AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY lastModifiedTime ASC")
    fun getEventsBasedOnLastModifiedTimeByAsc(portalId: Long, brandId: String? = null): MutableList<Event>

    @Query("SELECT * FROM Event where isActive = 1 AND isSynced = 1 AND portalId = :portalId AND (:brandId IS NULL OR brandId = :brandId) ORDER BY lastModifiedTime DESC")
    fun getEventsBasedOnLastModifiedTimeByDesc(portalId: Long, brandId: String? = null): MutableList<Event>

    /**
     * Applies only when the event is active, synced and belongs to the given portal. In any other
     * case no row changes and no error is raised.
     */
    @Query("UPDATE Event SET isFavourite = :isFavourite WHERE id = :eventId AND isActive = 1 AND isSynced = 1 AND portalId = :portalId")
    fun updateEventFavourite(eventId: String, isFavourite: Boolean, portalId: Long)

    /**
     * Deletes only from the Event table, for a single portal. Other tables keyed by the event are
     * not touched by this statement.
     */
    @Query("Delete From Event where portalId = :portalId")
    fun deleteEvents(portalId: Long)

    /**
     * Deletes a single event by id and leaves its members, sessions and attendees in their own
     * tables.
     */
    @Query("Delete From Event where id = :eventId")
    fun deleteEvent(eventId: String)

    /**
     * A member matches when either memberId or zuid equals the given id. When both match different
     * rows, Room returns the first row the cursor yields.
     */
    @Query("SELECT * FROM EventMembers WHERE memberId = :profileId OR zuid = :profileId")
    fun getEventMemberBasedOnProfileId(profileId: String): EventMembers?

    /*EventMembers*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEventMember(eventMember: EventMembers)

    /**
     * REPLACE overwrites members that are already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEventMembers(eventMembers: MutableList<EventMembers>)

    /**
     * Room returns an empty list, not null, when the event has no members, despite the nullable
     * type.
     */
    @Query("SELECT * FROM EventMembers WHERE eventId = :eventId")
    fun getEventMembers(eventId: String): MutableList<EventMembers>?

    @Query("SELECT memberId FROM EventMembers WHERE eventId = :eventId ORDER BY role")
    fun getEventMembersBasedOnRole(eventId: String): MutableList<String>

    /**
     * Matches on memberId, whereas getEventMemberDetail below matches on the row's own id column.
     */
    @Query("SELECT * FROM EventMembers WHERE memberId = :userProfileId")
    fun getEventMemberDetails(userProfileId: String): EventMembers

    @Query("SELECT * FROM EventMembers WHERE id = :eventMemberId")
    fun getEventMemberDetail(eventMemberId: String): EventMembers

    /**
     * Here the portal id is bound as a String, while the Event queries bind portalId as a Long.
     */
    @Query("SELECT * FROM EventMembers WHERE portalId = :portalId")
    fun getPortalMembers(portalId: String): MutableList<EventMembers>

    /**
     * Removes all member rows of one event, typically before a fresh set is inserted with
     * insertEventMembers.
     */
    @Query("DELETE FROM EventMembers WHERE eventId = :eventId")
    fun deleteEventMembers(eventId: String)

    /*EventMetas*/
    @Query("SELECT * FROM EventMetas WHERE eventId = :eventId")
    fun getEventMetasForEvent(eventId: String): EventMetas?

    /*UserProfiles*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserProfiles(userProfiles: List<UserProfile>)

    /**
     * Runs exactly the same insert as insertUserProfiles.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserProfilesPublic(userProfiles: List<UserProfile>)

    /**
     * Returns null when no profile has this id.
     */
    @Query("Select * from UserProfile Where id = :userProfileId")
    fun getUserProfile(userProfileId: String): UserProfile?

    @Query("SELECT * FROM UserProfile WHERE zuid = :zuid AND eventId IN (SELECT id FROM Event WHERE portalId = :portalId) LIMIT 1")
    fun getUserProfileByZUID(zuid: String, portalId: Long): Maybe<UserProfile>

    /*Delete All Table rows*/
    @Query("DELETE FROM Event")
    fun deleteAllEvents()

    /**
     * Each unconditional DELETE below empties its whole table for every portal and event.
     */
    @Query("DELETE FROM Portal")
    fun deleteAllPortal()

    @Query("DELETE FROM UserProfile")
    fun deleteAllUserProfiles()

    /**
     * EventSettings is the table that EventCapacitySettings maps to, as getEventSettingById shows,
     * so this clears the capacity settings.
     */
    @Query("DELETE FROM EventSettings")
    fun deleteAllEventSetting()

    /**
     * Clears the check-in settings of all events. getEventCheckInSettingById then returns null
     * until new rows are inserted.
     */
    @Query("DELETE FROM EventCheckInSetting")
    fun deleteAllEventCheckInSetting()

    /**
     * REPLACE overwrites a portal that is already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPortal(portal: Portal)

    /**
     * Reads the EventSettings table into an EventCapacitySettings object, and returns null when
     * the event has no row.
     */
    @Query("Select * from EventSettings Where eventId = :eventId")
    fun getEventSettingById(eventId: String): EventCapacitySettings?

    @Query("Select * from EventCheckInSetting Where eventId = :eventId")
    fun getEventCheckInSettingById(eventId: String): EventCheckInSetting?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEventSetting(eventSetting: EventCapacitySettings)

    /**
     * Suspend insert. Because of REPLACE it also serves as an update of an existing check-in
     * setting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEventCheckInSetting(eventCheckInSetting: EventCheckInSetting)

    /**
     * Sets the capacity and its enabled flag together on an existing settings row. With no row for
     * the event nothing is written, so insertEventSetting must run first.
     */
    @Query("UPDATE EventSettings SET maxCapacity = :newCapacity, maxCapacityEnabled = :maxCapacityEnabled WHERE eventId = :eventId")
    fun updateEventMaxCapacities(eventId: String, newCapacity: Int, maxCapacityEnabled: Boolean)

    /**
     * The Flow emits the current row and emits again whenever the EventCheckInSetting table
     * changes.
     */
    @Query("Select * from EventCheckInSetting Where eventId = :eventId")
    fun getEventCheckInSettingByIdFlow(eventId: String): Flow<EventCheckInSetting>

    /**
     * Reactive counterpart of getEventPreference. It re-emits whenever the EventPreference table
     * changes.
     */
    @Query("Select * from EventPreference Where eventId = :eventId")
    fun getEventPreferenceAsFlow(eventId: String): Flow<EventPreference>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEventTicketForm(ticketForm: EventTicketForm)

    /**
     * The Maybe completes empty when the event has no ticket form stored.
     */
    @Query("SELECT * FROM EventTicketForm WHERE eventId = :eventId")
    fun getEventTicketForm(eventId: String): Maybe<EventTicketForm>

    /*Session Venues and Translations*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSessionVenues(sessionVenues: MutableList<SessionVenues>)

    /**
     * REPLACE overwrites translations that are already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSessionVenueTranslations(sessionVenueTranslations: MutableList<SessionVenueTranslations>)

    /**
     * Returns null when the venue id is unknown.
     */
    @Query("SELECT name FROM SessionVenues WHERE id = :sessionVenueId")
    fun getHallName(sessionVenueId: String): String?

    /*Session */
    @Query("SELECT * FROM Session WHERE agendaId = :agendaId")
    fun getSessions(agendaId: String): MutableList<Session>

    /**
     * The integer agendaIndex is compared against the agendaId column, and a null value matches
     * nothing. LIKE with surrounding % is a case-insensitive (for ASCII) substring match, so
     * "note" finds "Opening Keynote". LIMIT 1 caps the list at one element.
     */
    @Query("SELECT * FROM Session WHERE agendaId =:agendaIndex AND eventId = :eventId AND title LIKE '%' || :sessionTitle || '%' LIMIT 1")
    fun getSessionsByNameAndAgendaAndEventId(sessionTitle: String, agendaIndex: Int?, eventId: String): MutableList<Session>

    /**
     * Returns null when no session has this sessionId.
     */
    @Query("SELECT title FROM Session WHERE sessionId = :sessionId")
    fun getSessionTitle(sessionId: String): String?

    @Query("DELETE FROM Session")
    fun clearSessions()

    /**
     * REPLACE overwrites a session that is already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSession(session: Session)

    /**
     * The list is written as one transaction, so either every session is stored or, on failure,
     * none is.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSessions(session: MutableList<Session>)

    /* Track */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTracks(tracks: MutableList<Tracks>)

    /**
     * Returns one title per track of the event, or an empty list when there are none.
     */
    @Query("SELECT title FROM Tracks WHERE eventId = :eventId")
    fun getTrackTitles(eventId: String): MutableList<String>

    @Query("SELECT title FROM Tracks where trackId = :trackId")
    fun getTrackName(trackId: String): String

    /* Session Translations */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSessionTranslations(sessionTranslations: MutableList<SessionTranslations>)

    /**
     * Clears the tracks of every event, not just one.
     */
    @Query("DELETE FROM Tracks")
    fun clearTracks()

    /**
     * REPLACE overwrites agendas that are already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAgendas(agendas: MutableList<Agendas>)

    /**
     * Returns null when no track has this trackId.
     */
    @Query("SELECT * FROM Tracks WHERE trackId = :trackId")
    fun getTrack(trackId: String): Tracks?

    @Query("SELECT * FROM AGENDAS WHERE eventId = :eventId")
    fun getAgendas(eventId: String?): MutableList<Agendas>

    /**
     * Same substring match as the agenda and event variant, but filtered by agendaId and trackId.
     * It yields at most one session.
     */
    @Query("SELECT * FROM SESSION WHERE agendaId =:agendaId AND trackId =:trackId AND title LIKE '%' || :sessionTitle || '%' LIMIT 1")
    fun getSessionsByName(sessionTitle: String, agendaId: String, trackId: String): MutableList<Session>

    /**
     * Returns null when no agenda matches, including when agendaId is null.
     */
    @Query("SELECT * FROM Agendas WHERE agendaId = :agendaId")
    fun getAgenda(agendaId: String?): Agendas?

    @Query("SELECT * FROM Session WHERE sessionId = :sessionId")
    fun getSession(sessionId: String?): Session?

    @Query("SELECT EXISTS(SELECT * FROM Session WHERE agendaId = :agendaId)")
    fun sessionExists(agendaId: String?): Boolean

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true. A null id compares unequal to every
     * row and gives false.
     */
    @Query("SELECT EXISTS(SELECT * FROM Event WHERE id = :id)")
    fun eventExists(id: String?): Boolean

    /**
     * Clears the agendas of every event.
     */
    @Query("DELETE FROM Agendas")
    fun clearAgendas()

    /**
     * True only if some session of this event and agenda is available and common to all tracks.
     * Sessions with isSessionAvailable other than 1 are ignored.
     */
    @Query("SELECT EXISTS(SELECT * FROM Session WHERE isSessionAvailable = 1 AND eventId = :eventId AND agendaId = :agendaId AND existCommonForAllTracks = 1)")
    fun existsForEventWithCommonForAllTracks(eventId: String?, agendaId: String): Boolean

    /**
     * Unlike the previous check, this ignores isSessionAvailable and compares
     * isSessionCheckInEnabled with the argument. The argument defaults to true, so by default it
     * asks whether a common session has check-in enabled.
     */
    @Query("SELECT EXISTS(SELECT * FROM Session WHERE eventId = :eventId AND agendaId = :agendaId AND existCommonForAllTracks = 1 AND isSessionCheckInEnabled = :isSessionCheckInEnabled)")
    fun existsForEventWithCommonForAllTracksWithSessionCheckIn(eventId: String, agendaId: String, isSessionCheckInEnabled : Boolean = true): Boolean

    /**
     * MAX is an aggregate, so the query always returns exactly one row holding the highest
     * agendaIndex among the event's agendas.
     */
    @Query("SELECT MAX(agendaIndex) from Agendas where eventId = :eventId LIMIT 1")
    fun getAgendaMaxIndex(eventId: String?): Int

    /**
     * Returns every track translation of the event, or an empty list.
     */
    @Query("SELECT * FROM TrackTranslations WHERE eventId = :eventId")
    fun getTrackTranslations(eventId: String?): MutableList<TrackTranslations>

    /**
     * REPLACE overwrites translations that are already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTrackTranslations(trackTranslations: MutableList<TrackTranslations>)

    /**
     * The parameter is named events but holds TicketClass rows. REPLACE overwrites existing ticket
     * classes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTicketClasses(events: MutableList<TicketClass>)

    /**
     * Single-row form of insertTicketClasses, with the same overwrite behaviour.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTicketClass(ticketClass: TicketClass)

    /**
     * RxJava source of all ticket classes of one event.
     */
    @Query("SELECT * FROM TicketClass WHERE eventId = :eventId")
    fun getTicketClasses(eventId: String?): Maybe<MutableList<TicketClass>>

    /**
     * Emits the event's ticket classes again after every change to the TicketClass table, for
     * example after updateTicketClassCapacity.
     */
    @Query("SELECT * FROM TicketClass WHERE eventId = :eventId")
     fun getTicketClassesFlow(eventId: String?): Flow<MutableList<TicketClass>>

    /**
     * Sets status, soldCapacity and capacity in a single statement on the row whose ticketClassId
     * matches. getTicketClassByID below matches on the id column instead.
     */
    @Query("UPDATE TicketClass SET status = :status, soldCapacity = :sold, capacity =:quantity WHERE ticketClassId = :ticketClassId ")
    fun updateTicketClassCapacity(ticketClassId: String, status: Int, sold: Long, quantity: Long)

    /**
     * Deletes only the ticket classes of the given event.
     */
    @Query("DELETE FROM TicketClass WHERE eventId = :eventId")
    fun deleteTicketClasses(eventId: String)

    /**
     * Room reads the integer status as a Boolean: 0 gives false and any other value gives true.
     */
    @Query("SELECT status FROM TicketClass WHERE ticketClassId =:ticketClassId")
    fun isTicketClassAvailable(ticketClassId: String): Boolean

    /**
     * The default true turns this into a check of whether any session of the event has session
     * check-in enabled. Passing false instead asks whether any session has it disabled.
     */
    @Query("SELECT EXISTS(SELECT * FROM Session WHERE eventId = :eventId AND isSessionCheckInEnabled = :isEnabled)")
    fun getIsSessionCheckInEnabledForSessions(eventId: String, isEnabled: Boolean = true): Boolean

    /**
     * Returns only chargeable sessions, which are the rows that updateTicketClassTypeForSession
     * can change.
     */
    @Query("SELECT * FROM Session WHERE eventId = :eventId AND isChargeable = 1")
    fun getPaidSessionForEvent(eventId: String?): MutableList<Session>

   /**
    * Rows with isChargeable other than 1 are left unchanged, even when the sessionId matches.
    */
   @Query("UPDATE Session SET ticketClassType = :ticketClassType WHERE isChargeable =1 AND sessionId = :sessionId")
    fun updateTicketClassTypeForSession(sessionId: String?, ticketClassType: Int)

    /**
     * Returns the session's id column for the row whose ticketId matches. A null eventId matches
     * no row, and the result is null.
     */
    @Query("SELECT id FROM Session where ticketId = :ticketClassId AND eventId = :eventId")
    fun getSessionIdForTicketClassAndEvent(ticketClassId: String, eventId: String?): String?

    @Query("SELECT ticketId FROM Session where sessionId = :sessionId AND eventId = :eventId")
    fun getTicketClassIdForSessionAndEvent(sessionId: String?, eventId: String?): String?

    @Query("SELECT * FROM TicketClass WHERE id = :ticketClassId and eventId= :eventId ")
    fun getTicketClassByID(eventId: String, ticketClassId: String): TicketClass

    /*Country*/
    @Query("SELECT * FROM Countries")
    fun getCounties(): MutableList<Countries>

    /**
     * Returns null when no country has this code. getCountryByText instead matches the name column
     * exactly.
     */
    @Query("SELECT * FROM Countries WHERE code = :countryCode")
    fun getCountryByCode(countryCode: String): Countries?

    @Query("SELECT * FROM Countries WHERE name = :countryText")
    fun getCountryByText(countryText: String): Countries?

    @Query("DELETE FROM Countries")
    fun deleteAllCountries()

    /**
     * REPLACE overwrites countries that are already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountries(countries: MutableList<Countries>)

    /*PaymentOptions*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPaymentOptions(paymentOptions: MutableList<PaymentOption>)

    /**
     * Lists payment options of every portal, with no filter.
     */
    @Query("SELECT * FROM PaymentOptions")
    fun getPaymentOptions(): MutableList<PaymentOption>

    /**
     * Returns null when no option has this id. getPaymentOptionByType compares the integer against
     * the parentOptionId column.
     */
    @Query("SELECT * FROM PaymentOptions WHERE optionId = :optionId")
    fun getPaymentOptionById(optionId: String): PaymentOption?

    @Query("SELECT * FROM PaymentOptions WHERE parentOptionId = :optionType")
    fun getPaymentOptionByType(optionType: Int): PaymentOption?

    @Query("DELETE FROM PaymentOptions")
    fun deleteAllPaymentOptions()

    /**
     * Here the portal id is bound as a String. Options of other portals stay in the table.
     */
    @Query("DELETE FROM PaymentOptions WHERE portalId = :portalId")
    fun deletePaymentOptions(portalId: String)

    /**
     * Physically removes every check-in row. undoCheckIn below only flags rows as deleted.
     */
    @Query("DELETE FROM AttendeeCheckIn")
    fun deleteAllAttendeeCheckIns()

    /**
     * Undoes a check-in by setting isDeleted = 1 on the matching row instead of deleting it. Every
     * count and list that filters isDeleted = 0 then stops treating the attendee as checked in for
     * that date, while the row itself remains.
     */
    @Query("UPDATE AttendeeCheckIn SET isDeleted = 1 WHERE eventId = :eventId AND attendeeId = :attendeeId AND date = :date")
    fun undoCheckIn(eventId: String, attendeeId: String, date: String)

    /**
     * REPLACE overwrites check-ins that are already stored under the same key, including rows that
     * undoCheckIn flagged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAttendeeCheckIns(attendeeCheckIn: MutableList<AttendeeCheckIn>)

    /**
     * Single-row form of insertAttendeeCheckIns, with the same overwrite behaviour.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAttendeeCheckIn(attendeeCheckIn: AttendeeCheckIn)

    /**
     * Counts the attendee's non-deleted check-ins across all dates and events. For example, 3 rows
     * with one undone give 2. COUNT always returns a row, so the result is 0 when nothing matches.
     */
    @Query("SELECT COUNT(*) FROM AttendeeCheckIn WHERE attendeeId = :attendeeId AND isDeleted = 0")
    fun getAttendeeCheckInCount(attendeeId: String): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAttendeeMeta(attendeeMeta: AttendeeMeta)

    /**
     * A Single of one entity fails with Room's EmptyResultSetException when the event has no
     * AttendeeMeta row, instead of emitting null.
     */
    @Query("SELECT * FROM AttendeeMeta Where eventId = :eventId")
    fun getAttendeeMeta(eventId: String): Single<AttendeeMeta>

    /**
     * Blocking counterpart of getAttendeeMeta.
     */
    @Query("SELECT *  from AttendeeMeta where eventId = :eventId")
    fun getAttendeeMetaById(eventId: String?): AttendeeMeta

    /**
     * Deletes the meta of a single event.
     */
    @Query("DELETE FROM AttendeeMeta WHERE eventId = :eventId")
    fun deleteAttendeeMeta(eventId: String)

    /**
     * REPLACE overwrites attendees that are already stored under the same attendeeId key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAttendees(attendees: List<Attendee>?)

    /**
     * Single-row form of insertAttendees, with the same overwrite behaviour.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAttendee(attendee: Attendee)

    /**
     * Fails with EmptyResultSetException when the attendeeId is unknown. getAttendeeById returns
     * null instead.
     */
    @Query("SELECT * FROM Attendee WHERE attendeeId = :attendeeId")
    fun getAttendee(attendeeId: String): Single<Attendee>

    /**
     * Returns null when no attendee has this id.
     */
    @Query("SELECT * FROM Attendee WHERE attendeeId = :attendeeId")
    fun getAttendeeById(attendeeId: String): Attendee?

    @Query("SELECT COUNT(*) FROM Attendee WHERE status = 0 AND eventId = :eventId")
    fun getAttendeesCount(eventId: String): Int

    /**
     * Returns the userProfileId of every attendee of the event, with no status filter.
     */
    @Query("SELECT userProfileId FROM Attendee WHERE eventId = :eventId")
    fun getAttendeeUserProfieIds(eventId: String): List<String>

    @WorkerThread
    @Transaction
    @Query("Select DISTINCT * from Attendee WHERE status = 0 AND eventId = :eventId AND attendeeId = :attendeeId")
    fun getAttendeeData(eventId: String, attendeeId: String?): AttendeeData?

    @Transaction
    @Query("Select DISTINCT * from Attendee WHERE status = 0 AND eventId = :eventId AND attendeeId = :attendeeId")
    fun getAttendeeFlowData(eventId: String, attendeeId: String): Flow<AttendeeData>

    /**
     * Same lookup as getAttendeeData, keyed by ticketId. A null ticketId matches nothing, and the
     * result is null.
     */
    @WorkerThread
    @Transaction
    @Query("Select DISTINCT * from Attendee WHERE status = 0 AND eventId = :eventId AND ticketId = :ticketId")
    fun getAttendeeDataByTicketId(eventId: String, ticketId: String?): AttendeeData?

    @WorkerThread
    @Transaction
    @Query("SELECT * FROM AttendeeCheckIn WHERE eventId = :eventId AND attendeeId = :attendeeId AND date = :date")
    fun getAttendeeDataCheckIns(eventId: String, attendeeId: String, date: String = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""): AttendeeCheckIn?

    @WorkerThread
    @Transaction
    @Query("SELECT DISTINCT * FROM Attendee where status = 0 And eventId = :eventId LIMIT -1 OFFSET :offSet")
    fun getAttendeesDataPagination(eventId: String, offSet: Int? = 1): List<AttendeeData>

    /**
     * Room expands the list into one placeholder per id. An empty list produces an IN clause that
     * matches no row, so the result is empty.
     */
    @WorkerThread
    @Transaction
    @Query("SELECT DISTINCT * FROM Attendee where status = 0 And eventId = :eventId And attendeeId in (:attendeeIds)")
    fun getAttendeeIdsData(eventId: String, attendeeIds: List<String>): MutableList<AttendeeData>

    /**
     * Returns every attendee of the event with status 0. Room gives an empty list rather than null
     * when none match.
     */
    @WorkerThread
    @Transaction
    @Query("SELECT DISTINCT * FROM Attendee where status = 0 and eventId = :eventId")
    fun getAttendeesData(eventId: String): List<AttendeeData>?

    @Transaction
    @Query("SELECT DISTINCT * FROM Attendee where status = 0 and eventId = :eventId")
    fun getAttendeesDataFlow(eventId: String): Flow<List<AttendeeData>>

    /**
     * The default empty search string makes both LIKE patterns "%%", which match every non-null
     * name or email. A Single of a list emits an empty list rather than failing.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM Attendee where status = 0 and eventId = :eventId AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%')")
    fun getAttendeesDataBG(eventId: String, searchString: String = ""): Single<MutableList<AttendeeData>>

    /**
     * Returns the status-0 attendees of one order within the event.
     */
    @WorkerThread
    @Transaction
    @Query("SELECT DISTINCT * FROM Attendee where status = 0 And orderId = :orderId AND eventId = :eventId")
    fun getAttendeesDataByOrderId(eventId: String, orderId: String): MutableList<AttendeeData?>?

    @Transaction
    @Query("SELECT DISTINCT * FROM Attendee WHERE status = 0 AND orderId = :orderId AND eventId = :eventId AND attendeeId IN (SELECT attendeeId FROM AttendeeCheckIn WHERE eventId = :eventId AND date = :date AND isDeleted = 0)")
    fun getCheckedInDataWithAttendeesByOrderId(eventId: String, orderId: String, date: String): List<AttendeeData>

    /**
     * Only rows whose lastModifiedTime is NULL are updated. An attendee that has a
     * lastModifiedTime keeps its isAttended value.
     */
    @Query("UPDATE Attendee SET isAttended = :isAttended WHERE  lastModifiedTime IS NULL AND attendeeId = :attendeeId")
    fun updateAttendeeStatus(attendeeId: String, isAttended: Boolean)

    /**
     * Empties the Zone table for all events.
     */
    @Query("DELETE FROM Zone")
    fun deleteAllZones()

    /**
     * REPLACE overwrites zones that are already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertZones(zones: MutableList<Zone>)

    /**
     * Returns null when no zone has this id.
     */
    @Query("SELECT * FROM Zone WHERE id = :zoneId")
    fun getZoneById(zoneId: String): Zone?

    @Query("SELECT * FROM Zone")
    fun getZones(): MutableList<Zone>

    /**
     * Each deleteAll and insert pair below replaces a whole zone-related table. Deleting first
     * ensures rows missing from the new batch do not remain.
     */
    @Query("DELETE FROM CheckInProfile")
    fun deleteAllCheckInProfiles()

    /**
     * REPLACE overwrites profiles that are already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCheckInProfiles(checkInProfiles: MutableList<CheckInProfile>)

    /**
     * Empties the MetaDetailsMap table.
     */
    @Query("DELETE FROM MetaDetailsMap")
    fun deleteAllMetaDetailsMap()

    /**
     * REPLACE overwrites entries that are already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMetaDetailsMap(metaDetailsMaps: MutableList<MetaDetailsMap>)

    /**
     * Removes every zone check-in row.
     */
    @Query("DELETE FROM ZoneCheckIn")
    fun deleteAllZoneCheckIns()

    /**
     * Single-row form of insertZoneCheckIns, with the same overwrite behaviour.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertZoneCheckIn(zoneCheckIn: ZoneCheckIn)

    /**
     * REPLACE overwrites zone check-ins that are already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertZoneCheckIns(zoneCheckIn: MutableList<ZoneCheckIn>)

    /**
     * GROUP BY IFNULL(profileId, id) gives one row per profile, and each row without a profileId
     * forms its own group. SQLite returns the bare columns from one arbitrary row of each group.
     */
    @Query("SELECT * FROM ZoneProfileData WHERE zoneId = :zoneId GROUP BY IFNULL(profileId, id)")
    fun getZoneProfiles(zoneId: String): Single<MutableList<ZoneProfileData>>

    /**
     * The profileId argument is compared with the row's id column, not with the profileId column.
     * A miss returns null.
     */
    @Query("SELECT * FROM ZoneProfileData WHERE zoneId = :zoneId AND id = :profileId")
    fun getZoneParticipantById(zoneId: String, profileId: String): ZoneProfileData?

    @Query("SELECT * FROM ZoneProfileData WHERE zoneId = :zoneId AND ticketId = :ticketId")
    fun getZoneParticipantBasedOnTicketId(zoneId: String, ticketId: String): ZoneProfileData?

    @Query("SELECT * FROM ZoneProfileData WHERE zoneId = :zoneId AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') GROUP BY ticketId")
    @SkipQueryVerification
    fun getSearchZoneProfiles(zoneId: String, searchString: String): Single<MutableList<ZoneProfileData>>

    /**
     * Counts the same groups that getZoneProfiles lists. For example, rows with profileId P1, P1
     * and null (id a) give 2.
     */
    @Query("SELECT COUNT(DISTINCT IFNULL(profileId, id)) FROM ZoneProfileData WHERE zoneId = :zoneId")
    fun getZoneProfilesCount(zoneId: String): Int

    /**
     * SkipQueryVerification turns off Room's compile-time check of this SQL, so schema mismatches
     * appear only when the query runs.
     */
    @Query("SELECT COUNT(*) FROM ZoneProfileData WHERE zoneId = :zoneId AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') GROUP BY ticketId")
    @SkipQueryVerification
    fun getSearchZoneProfilesCount(zoneId: String, searchString: String): Int

    /**
     * Keeps a zone profile only when its ticketId is the id of a TicketClass that belongs to the
     * same zone. Grouping is per profile, as in getZoneProfiles.
     */
    @Query("SELECT * FROM ZoneProfileData WHERE zoneId = :zoneId AND ticketId IN (SELECT id FROM TicketClass WHERE zoneId = :zoneId) GROUP BY IFNULL(profileId, id)")
    fun getYetToCheckInZoneProfiles(zoneId: String): Single<MutableList<ZoneProfileData>>

    /**
     * Adds the name and email substring search to that filter and groups by ticketId. All rows
     * with a null ticketId fall into one group.
     */
    @Query("SELECT * FROM ZoneProfileData WHERE zoneId = :zoneId AND ticketId IN (SELECT id FROM TicketClass WHERE zoneId = :zoneId) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') GROUP BY ticketId")
    @SkipQueryVerification
    fun getSearchYetToCheckInZoneProfiles(zoneId: String, searchString: String): Single<MutableList<ZoneProfileData>>

    @Query("SELECT COUNT(*) FROM ZoneProfileData WHERE zoneId = :zoneId AND ticketId IN (SELECT id FROM TicketClass WHERE zoneId = :zoneId)  GROUP BY IFNULL(profileId, id)")
    fun getYetToCheckInZoneProfileCount(zoneId: String): Int

    @Query("SELECT COUNT(*) FROM ZoneProfileData WHERE zoneId = :zoneId AND ticketId IN (SELECT id FROM TicketClass WHERE zoneId = :zoneId) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') GROUP BY ticketId")
    @SkipQueryVerification
    fun getSearchYetToCheckInZoneProfileCount(zoneId: String, searchString: String): Int

    /**
     * The date default is evaluated on each call that omits it, so it follows the currently
     * selected check-in date. A null date matches no row, because NULL never compares equal in
     * SQL.
     */
    @Query("SELECT * FROM ZoneProfileData WHERE zoneId = :zoneId AND checkInStatus = 1 AND date = :date  GROUP BY IFNULL(profileId, id)")
    fun getCheckedInZoneProfileData(zoneId: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)):  Single<MutableList<ZoneProfileData>>

    /**
     * Checked-in zone profiles for the date, narrowed by a name or email substring, one row per
     * profile.
     */
    @Query("""SELECT * FROM ZoneProfileData WHERE zoneId = :zoneId AND checkInStatus = 1 AND date = :date AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') GROUP BY IFNULL(profileId, id)""")
    fun getSearchCheckedInProfilesData(
        zoneId: String, searchString: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
    ): Single<MutableList<ZoneProfileData>>

    /**
     * Counts the distinct profiles behind getCheckedInZoneProfileData, so the count matches the
     * number of list rows.
     */
    @Query("SELECT COUNT(DISTINCT IFNULL(profileId, id)) FROM ZoneProfileData WHERE zoneId = :zoneId AND checkInStatus = 1 AND date = :date")
    fun getCheckedInZoneProfileCount(zoneId: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)): Int

    @Query("""SELECT COUNT(*) FROM ZoneProfileData WHERE zoneId = :zoneId AND checkInStatus = 1 AND date = :date AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') GROUP BY IFNULL(profileId, id)""")
    fun getSearchCheckedInProfilesCount(
        zoneId: String, searchString: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
    ): Int

    /**
     * checkInStatus = 0 selects checked-out rows. If the date formatter returns null, the default
     * falls back to an empty string to satisfy the non-null parameter.
     */
    @Query("SELECT * FROM ZoneProfileData WHERE zoneId = :zoneId AND checkInStatus = 0 AND date = :date  GROUP BY IFNULL(profileId, id)")
    fun getCheckedOutZoneProfiles(zoneId: String, date: String = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""):  Single<MutableList<ZoneProfileData>>

    /**
     * Checked-out zone profiles narrowed by a name or email substring, with the same date default.
     */
    @Query("""SELECT * FROM ZoneProfileData WHERE zoneId = :zoneId AND checkInStatus = 0 AND date = :date AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') GROUP BY IFNULL(profileId, id)""")
    fun getSearchCheckedOutZoneProfiles(
        zoneId: String, searchString: String, date: String = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""
    ): Single<MutableList<ZoneProfileData>>

    @Query("SELECT COUNT(*) FROM ZoneProfileData WHERE zoneId = :zoneId AND checkInStatus = 0 AND date = :date  GROUP BY IFNULL(profileId, id)")
    fun getCheckedOutZoneProfileCount(zoneId: String, date: String = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""): Int

    @Query("""SELECT COUNT(*) FROM ZoneProfileData WHERE zoneId = :zoneId AND checkInStatus = 0 AND date = :date AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') GROUP BY IFNULL(profileId, id)""")
    fun getSearchCheckedOutZoneProfileCount(
        zoneId: String, searchString: String, date: String = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""
    ): Int

    /**
     * The correlated subquery with LIMIT 1 acts as an existence test for a check-in on the date.
     * isDeleted is not filtered here, unlike in getCheckedInAttendeesList. Results are newest
     * first by lastModifiedTime, falling back to createdTime.
     */
    @Query("SELECT * FROM Attendee WHERE attendeeId IN (SELECT attendeeId FROM AttendeeCheckIn WHERE attendeeId = Attendee.attendeeId AND eventId = :eventId AND date = :date LIMIT 1) ORDER BY IFNULL(Attendee.lastModifiedTime, Attendee.createdTime) DESC")
    fun getCheckedInAttendeesData(eventId: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)): Single<MutableList<AttendeeData>>

    /**
     * Counts only check-ins that were not undone, and applies the name or email search. The empty
     * default search keeps every row that has a non-null name or email.
     */
    @Query("SELECT * FROM Attendee WHERE attendeeId IN (SELECT attendeeId FROM AttendeeCheckIn WHERE attendeeId = Attendee.attendeeId AND eventId = :eventId AND date = :date AND isDeleted = 0 LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') ORDER BY IFNULL(Attendee.lastModifiedTime, Attendee.createdTime) DESC")
    @SkipQueryVerification
    fun getCheckedInAttendeesList(eventId: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate), searchString: String = ""): Single<MutableList<AttendeeData>>

    /**
     * Counts distinct attendee names. Two attendees named "Sam" who both checked in on the date
     * add 1, not 2, and attendees with a null name are not counted.
     */
    @Query("SELECT count(DISTINCT Attendee.name) FROM AttendeeCheckIn INNER JOIN Attendee  ON AttendeeCheckIn.attendeeId  = Attendee.attendeeId  AND AttendeeCheckIn.eventId = :eventId AND AttendeeCheckIn.date = :date AND AttendeeCheckIn.isDeleted = 0")
    fun getCheckedInAttendeesCount(eventId: String, date: String = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""): Int

    /**
     * Same distinct-name count, taken over non-deleted check-ins on any date other than the
     * selected one.
     */
    @Query("SELECT count(DISTINCT Attendee.name) FROM AttendeeCheckIn INNER JOIN Attendee  ON AttendeeCheckIn.attendeeId  = Attendee.attendeeId  AND AttendeeCheckIn.eventId = :eventId AND AttendeeCheckIn.date != :date AND AttendeeCheckIn.isDeleted = 0")
    fun getCheckedOutAttendeesCount(eventId: String, date: String = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""): Int

    /**
     * Lists attendees who have a check-in row on any date other than the selected one, with the
     * name or email search applied.
     */
    @Query("SELECT * FROM Attendee WHERE attendeeId IN (SELECT attendeeId FROM AttendeeCheckIn WHERE attendeeId = Attendee.attendeeId AND eventId = :eventId AND date != :date LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') ORDER BY IFNULL(Attendee.lastModifiedTime, Attendee.createdTime) DESC")
    @SkipQueryVerification
    fun getCheckedOutAttendeesList(eventId: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate), searchString: String = ""): Single<MutableList<AttendeeData>>

    /**
     * Joins on the date and additionally requires Attendee.isAttended = 1. The isDeleted flag of
     * the check-in is not considered.
     */
    @Query("SELECT count(DISTINCT Attendee.name) FROM AttendeeCheckIn INNER JOIN Attendee  ON AttendeeCheckIn.attendeeId  = Attendee.attendeeId  AND AttendeeCheckIn.eventId = :eventId AND AttendeeCheckIn.date = :date AND Attendee.isAttended = 1")
    fun getAttendedAttendeesCount(eventId: String, date: String = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: ""): Int

    /**
     * Lists attendees with isAttended = 1 who have a check-in row on the date, newest first.
     */
    @Query("SELECT * FROM Attendee WHERE isAttended = 1 AND attendeeId IN (SELECT attendeeId FROM AttendeeCheckIn WHERE attendeeId = Attendee.attendeeId AND eventId = :eventId AND date = :date LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') ORDER BY IFNULL(Attendee.lastModifiedTime, Attendee.createdTime) DESC")
    @SkipQueryVerification
    fun getAttendedAttendeesList(eventId: String, date: String = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: "", searchString: String = ""): Single<MutableList<AttendeeData>>

    /**
     * Same SQL shape as getCheckedInAttendeesData with the search added. Undone check-ins still
     * qualify.
     */
    @Query("SELECT * FROM Attendee WHERE attendeeId IN (SELECT attendeeId FROM AttendeeCheckIn WHERE attendeeId = Attendee.attendeeId AND eventId = :eventId AND date = :date LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') ORDER BY IFNULL(Attendee.lastModifiedTime, Attendee.createdTime) DESC")
    @SkipQueryVerification
    fun getSearchAttendedAttendeesDataBG(eventId: String, searchString: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)): Single<MutableList<AttendeeData>>

    /**
     * Drops the date condition, so any check-in row of the event, on any date and undone or not,
     * qualifies.
     */
    @Query("SELECT * FROM Attendee WHERE attendeeId IN (SELECT attendeeId FROM AttendeeCheckIn WHERE attendeeId = Attendee.attendeeId AND eventId = :eventId LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') ORDER BY IFNULL(Attendee.lastModifiedTime, Attendee.createdTime) DESC")
    @SkipQueryVerification
    fun getSearchAttendedAttendeesDataBGWithoutDate(eventId: String, searchString: String): Single<MutableList<AttendeeData>>

    /**
     * An attendee whose only check-in was undone has no row with isDeleted = 0, so it appears here
     * again. The event filter applies to both the attendee and the subquery.
     */
    @Query("SELECT * FROM Attendee WHERE eventId = :eventId AND Attendee.attendeeId NOT IN (SELECT attendeeId FROM AttendeeCheckIn WHERE attendeeId = Attendee.attendeeId AND eventId = :eventId and isDeleted = 0 LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') ORDER BY IFNULL(Attendee.lastModifiedTime, Attendee.createdTime) DESC")
    @SkipQueryVerification
    fun getYetToCheckInAttendees(eventId: String, searchString: String = ""): Single<MutableList<AttendeeData>>

    /**
     * Same SQL as getYetToCheckInAttendees, but the caller must supply the search string.
     */
    @Query("SELECT * FROM Attendee WHERE eventId = :eventId AND Attendee.attendeeId NOT IN (SELECT attendeeId FROM AttendeeCheckIn WHERE attendeeId = Attendee.attendeeId AND eventId = :eventId and isDeleted = 0 LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') ORDER BY IFNULL(Attendee.lastModifiedTime, Attendee.createdTime) DESC")
    @SkipQueryVerification
    fun getSearchYetToCheckInAttendeesDataBG(eventId: String, searchString: String): Single<MutableList<AttendeeData>>

    /*
     * The search variants below read the schema's tables directly: ZEAttendee rows, and their
     * ZAttendeeCheckIn rows for the check-in date. Status 0 is a cancelled (not attending) attendee.
     * Each count uses the WHERE of its list, so the count matches the list shown.
     */
    @Query("SELECT COUNT(*) FROM ZEAttendee WHERE event = :eventId AND id NOT IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = :eventId LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%')")
    fun getSearchYetToCheckInAttendeesCount(eventId: String, searchString: String): Int

    /**
     * Counts attendees with a check-in row on the date, matched through the attendee and event
     * columns of the check-in table.
     */
    @Query("SELECT COUNT(*) FROM ZEAttendee WHERE id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = :eventId AND ZAttendeeCheckIn.date = :date LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%')")
    fun getSearchAttendedAttendeesCount(eventId: String, searchString: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)): Int

    /**
     * Unlike the Attendee-table lists, results are ordered by createdTime alone.
     */
    @Query("SELECT * FROM ZEAttendee WHERE id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = :eventId AND ZAttendeeCheckIn.date = :date LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') ORDER BY createdTime DESC")
    fun getSearchCheckedInAttendeesDataBG(eventId: String, searchString: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)): Single<MutableList<AttendeeData>>

    /**
     * Its WHERE clause is the same as getSearchCheckedInAttendeesDataBG, so the count equals that
     * list's size.
     */
    @Query("SELECT COUNT(*) FROM ZEAttendee WHERE id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = :eventId AND ZAttendeeCheckIn.date = :date LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%')")
    fun getSearchCheckedInAttendeesCount(eventId: String, searchString: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)): Int

    /**
     * Checked out: the attendee has a check-in row on another date than the selected one.
     */
    @Query("SELECT * FROM ZEAttendee WHERE id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = :eventId AND ZAttendeeCheckIn.date != :date LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%') ORDER BY createdTime DESC")
    fun getSearchCheckedOutAttendeesDataBG(eventId: String, searchString: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)): Single<MutableList<AttendeeData>>

    /**
     * Count paired with getSearchCheckedOutAttendeesDataBG, using the same date-inequality test.
     */
    @Query("SELECT COUNT(*) FROM ZEAttendee WHERE id IN (SELECT attendee FROM ZAttendeeCheckIn WHERE ZAttendeeCheckIn.attendee = ZEAttendee.id AND ZAttendeeCheckIn.event = :eventId AND ZAttendeeCheckIn.date != :date LIMIT 1) AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%')")
    fun getSearchCheckedOutAttendeesCount(eventId: String, searchString: String, date: String? = DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)): Int

    /**
     * Rows with status 0 for the event whose name or email contains the search text.
     */
    @Query("SELECT * FROM ZEAttendee WHERE event = :eventId AND status = 0 AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%')")
    fun getSearchCancelledAttendeesData(eventId: String, searchString: String): MutableList<AttendeeData>

    /**
     * Count paired with getSearchCancelledAttendeesData.
     */
    @Query("SELECT COUNT(*) FROM ZEAttendee WHERE event = :eventId AND status = 0 AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%')")
    fun getSearchCancelledAttendeesCount(eventId: String, searchString: String): Int

    /**
     * All attendees of the event that match the search, whatever their status.
     */
    @Query("SELECT * FROM ZEAttendee WHERE event = :eventId AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%')")
    fun getSearchAttendeesDataBG(eventId: String, searchString: String): Single<MutableList<AttendeeData>>

    /**
     * Count paired with getSearchAttendeesDataBG.
     */
    @Query("SELECT COUNT(*) FROM ZEAttendee WHERE event = :eventId AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%')")
    fun searchAttendeesCount(eventId: String, searchString: String): Int

    /**
     * status != 0 together with the status-0 count splits searchAttendeesCount. For example, 10
     * matches with 3 at status 0 give 7 here, although rows with a NULL status fall into neither
     * part.
     */
    @Query("SELECT COUNT(*) FROM ZEAttendee WHERE event = :eventId AND status != 0 AND (name LIKE '%' || :searchString || '%' OR email LIKE '%' || :searchString || '%')")
    fun searchAttendeesCountWithoutCancelled(eventId: String, searchString: String): Int

    /**
     * Every status-0 attendee of the event, without a search.
     */
    @Query("SELECT * FROM ZEAttendee WHERE event = :eventId AND status = 0")
    fun getCancelledAttendeesData(eventId: String): MutableList<AttendeeData>

    /**
     * Count paired with getCancelledAttendeesData.
     */
    @Query("SELECT COUNT(*) FROM ZEAttendee WHERE event = :eventId AND status = 0")
    fun getCancelledAttendeesCount(eventId: String): Int

    /**
     * Counts the event's attendees whose status is not 0. NULL statuses are excluded.
     */
    @Query("SELECT COUNT(*) FROM ZEAttendee WHERE event = :eventId AND status != 0")
    fun getAttendeesCountWithoutCancelled(eventId: String): Int

    /**
     * Counts status-0 attendees of the event that have no check-in with isDeleted = 0, so an
     * undone check-in puts the attendee back into this count.
     */
    @Query("SELECT Count(*) from Attendee  Where attendeeId NOT IN ( select  attendeeId FROM AttendeeCheckIn AS x where eventId = :eventId and x.attendeeId = Attendee.attendeeId and x.isDeleted = 0 LIMIT 1) AND status = 0 AND eventId = :eventId")
    fun getYetToCheckInAttendeesCount(eventId: String): Int

    /**
     * Rows where both lastModifiedTime and createdTime are NULL make the IFNULL expression NULL
     * and are excluded.
     */
    @Query("SELECT * FROM Attendee WHERE IFNULL(lastModifiedTime, createdTime) <> '' AND eventId = :eventId")
    fun getAttendees(eventId: String): Maybe<List<Attendee>>?

    @Query("SELECT DISTINCT * FROM Attendee WHERE eventId = :eventId")
    fun getAttendeesFlow(eventId: String): Flow<List<Attendee>>?

    @Query("UPDATE EventSyncStatus SET attendeeGistsLastSync = :lastSync WHERE eventId = :eventId")
    suspend fun updateAttendeeGistsLastSync(eventId: String, lastSync: String)

    /**
     * Only updates an existing EventSyncStatus row. Without one, insertEventSyncStatus must run
     * first, or the timestamp is silently not stored.
     */
    @Query("UPDATE EventSyncStatus SET getCheckInDataLastSync = :lastSync WHERE eventId = :eventId")
    suspend fun updateGetCheckInDataLastSync(eventId: String?, lastSync: String?)

    /**
     * Empties the Attendee table for all events, while check-in rows remain in AttendeeCheckIn.
     */
    @Query("Delete from Attendee")
    fun deleteAllAttendees()

    /**
     * REPLACE makes this both the first write and every later overwrite of an event's kiosk
     * settings.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertKioskSettingsData(kioskSettings: KioskSettings)

    /**
     * Returns the stored kiosk settings row for the event.
     */
    @Query("select * from KioskSettings Where eventId =:eventId")
    fun getKioskSettingsData(eventId: String): KioskSettings

    /**
     * Returns null when no passcode has been stored for the event.
     */
    @Query("select passcode from KioskEventPasscode Where eventId = :eventId")
    fun getKioskPasscode(eventId: String): String?

    @Query("select passcode from KioskEventPasscode Where eventId = :eventId")
    fun getKioskPasscodeFlow(eventId: String): Flow<String>

    /**
     * Although named as an update, this is an insert with REPLACE. It creates the passcode row
     * when absent and overwrites it otherwise.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateKioskPasscode(kioskEventPasscode: KioskEventPasscode)

    /**
     * Used for QR lookups. A row matches on its exact attendeeId, or on its exact mobilePhone when
     * status is 0, and in both cases lastModifiedTime must be NULL.
     */
    @Query("select * from Attendee where eventId = :eventId AND ((lastModifiedTime IS NULL AND attendeeId = :searchString) OR(lastModifiedTime IS NULL AND mobilePhone = :searchString AND status = 0))")
    fun getQRCodeSearchAttendeeData(
        eventId: String,
        searchString: String
    ): MutableList<AttendeeData>

    /*PrinterSetup*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPrinterSetup(printerSetup: PrinterSetup)

    /**
     * LIMIT 1 returns the first matching setup, and the result is null when the event has none.
     */
    @Query("SELECT printerDeviceId FROM PrinterSetup where eventId = :eventId LIMIT 1")
    fun getPrinterDeviceId(eventId: String): String?

    @Query("SELECT scannerType FROM PrinterSetup where eventId = :eventId LIMIT 1")
    fun getScannerType(eventId: String): Int?

    @Query("SELECT * FROM PrinterSetup where eventId = :eventId")
    fun getPrinterSetup(eventId: String?): PrinterSetup?

    @Query("SELECT EXISTS(SELECT * FROM PrinterSetup WHERE eventId = :eventId)")
    fun existsPrinter(eventId: String): Boolean

    /**
     * Clears the printer setup of every event.
     */
    @Query("DELETE FROM PrinterSetup")
    fun deletePrinterSetup()

    /**
     * REPLACE overwrites the stored mode under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserAttendeeMode(userAttendeeMode: UserAttendeeMode)

    /**
     * Returns null when no mode is stored for the event, including when eventId is null.
     */
    @Query("SELECT * FROM UserAttendeeMode WHERE eventId =:eventId")
    fun getUserAttendeeMode(eventId: String?): UserAttendeeMode?

    @Query("UPDATE PrinterSetup SET printerDeviceId = :printerDeviceId WHERE eventId = :eventId")
    suspend fun updatePrinterDeviceId(eventId: String, printerDeviceId: String?)

    /**
     * Like updatePrinterDeviceId, this changes only an existing PrinterSetup row, so
     * insertPrinterSetup must have run for the event.
     */
    @Query("UPDATE PrinterSetup SET scannerType = :scannerType WHERE eventId = :eventId")
    suspend fun updateScannerType(eventId: String, scannerType: Int)

    /**
     * REPLACE overwrites a lookup that is already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSessionTicketClassLookups(sessionTicketClassLookup: SessionTicketClassLookup)

    /**
     * Binding a TicketClassTranslation object as a query argument requires a Room TypeConverter
     * for that type on the database. The row is matched by ticketClassId.
     */
    @Query("UPDATE TicketClass SET ticketClassTranslation = :ticketClassTranslation WHERE ticketClassId = :ticketClassId")
    fun updateTicketClassTranslation(ticketClassId: String, ticketClassTranslation: TicketClassTranslation)
}
