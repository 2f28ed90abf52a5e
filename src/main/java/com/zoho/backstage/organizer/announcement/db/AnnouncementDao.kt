/*
 * Stores and reads the announcement feed for each event through Room: announcements, event polls,
 * poll feed items, poll results and comments. Writes go through @Upsert, which inserts a row or
 * replaces the row with the same primary key. Reads either suspend once or return a Flow that Room
 * re-emits whenever the queried table changes. updateFeedList swaps out one event's announcements
 * and poll feed items together.
 */
package com.zoho.backstage.organizer.announcement.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.zoho.backstage.organizer.announcement.data.model.EventPollResultEntity
import com.zoho.backstage.organizer.announcement.model.AnnouncementEntity
import com.zoho.backstage.organizer.announcement.model.CommentEntity
import com.zoho.backstage.organizer.announcement.model.EventPollEntity
import com.zoho.backstage.organizer.announcement.model.EventPollFeedEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AnnouncementDao {

    /**
     * Rows are matched on the entity's primary key, which is id for AnnouncementEntity, so sending
     * an announcement again replaces the stored one.
     */
    @Upsert
    suspend fun upsertAnnouncement(announcement: AnnouncementEntity)

    @Upsert
    suspend fun upsertAnnouncementList(announcements: List<AnnouncementEntity>)

    @Upsert
    suspend fun upsertEventPoll(poll: EventPollEntity)

    @Upsert
    suspend fun upsertEventPollList(polls: List<EventPollEntity>)

    @Upsert
    suspend fun upsertEventPollFeed(poll: EventPollFeedEntity)
    @Upsert
    suspend fun upsertEventPollFeedResult(poll: EventPollResultEntity)

    @Upsert
    suspend fun upsertEventPollFeedList(polls: List<EventPollFeedEntity>)

    @Upsert
    suspend fun upsertEventPollFeedResultList(polls: List<EventPollResultEntity>)

    /**
     * The filters compare with "=", so a null event matches no rows and the Flow emits an empty
     * list. Rows are sorted by the text of createdTime.
     */
    @Query("SELECT * FROM eventPollFeedEntity WHERE event = :event ORDER BY createdTime")
    fun getEventPollFeedList(event: String?): Flow<List<EventPollFeedEntity>>

    @Query("SELECT * FROM eventPollEntity WHERE event = :event ORDER BY createdTime ASC")
    fun getEventPollList(event: String?): Flow<List<EventPollEntity>>

    /**
     * This is neither suspending nor a Flow, so the call blocks its thread until the query
     * returns.
     */
    @Query("SELECT * FROM eventPollEntity WHERE event = :event AND id = :id")
    fun getEventPoll(event: String, id: String?): EventPollEntity

    /**
     * A null id matches nothing, so no row is deleted.
     */
    @Query("DELETE FROM eventPollEntity WHERE event = :event AND id = :id")
    suspend fun deleteEventPoll(event: String, id: String?)

    /**
     * The lookup uses event and feedEntity, not the id primary key.
     */
    @Query("SELECT * FROM announcementEntity WHERE event = :event AND feedEntity = :feedEntity")
    suspend fun getAnnouncement(
        event: String,
        feedEntity: String?
    ): AnnouncementEntity

    @Query("DELETE FROM announcementEntity WHERE event = :event AND feedEntity = :feedEntity")
    suspend fun deleteAnnouncement(event: String, feedEntity: String?)

    /**
     * The sort is descending on the createdTime text, so it is newest first only where those
     * strings sort in time order.
     */
    @Query("SELECT * FROM announcementEntity WHERE event = :event ORDER BY createdTime DESC")
    fun getAnnouncementList(event: String?): Flow<List<AnnouncementEntity>>

    /**
     * Returns null when the event has no EventFeedEntity row.
     */
    @Query("SELECT feedEntity From EventFeedEntity WHERE event = :event")
    fun getFeedEntity(event: String): String?

    @Query("SELECT eventFeed from EventFeedEntity where event=:event")
    fun getEventFeed(event: String?): String

    @Query("SELECT * FROM eventPollFeedEntity WHERE event = :event AND feedEntity = :feedEntity")
    suspend fun getEventPollFeed(
        event: String,
        feedEntity: String?
    ): EventPollFeedEntity

    /**
     * Room emits again on every change to the results table, so a collector follows a poll run's
     * results as they update.
     */
    @Query("SELECT * FROM eventPollFeedResultEntity WHERE event = :event AND eventPollRun = :eventPollRun")
    fun getEventPollFeedResult(
        event: String,
        eventPollRun: String?
    ): Flow<EventPollResultEntity>

    @Query("DELETE FROM eventPollFeedEntity WHERE event = :event AND feedEntity = :feedEntity")
    suspend fun deleteEventPollFeed(event: String, feedEntity: String?)

    @Query("DELETE FROM eventPollFeedResultEntity WHERE event = :event AND eventPollRun = :eventPollRun")
    suspend fun deleteEventPollFeedResult(event: String, eventPollRun: String?)

    /**
     * Room runs the whole body as one transaction, so Flow observers see only the state after the
     * full swap. A caller can pass one list and leave the other at its empty default. Passing both
     * empty just clears the event's feed. Polls, poll results and comments are not touched.
     */
    @Transaction
    suspend fun updateFeedList(
        eventId: String,
        announcementList: List<AnnouncementEntity> = emptyList(),
        eventPollFeedList: List<EventPollFeedEntity> = emptyList()
    ) {
        // Deleting first removes items missing from the new lists; upserting alone would leave
        // them in place.
        deleteAllAnnouncement(eventId)
        deleteAllEventPollFeed(eventId)
        upsertAnnouncementList(announcementList)
        upsertEventPollFeedList(eventPollFeedList)
    }

    @Upsert
    suspend fun upsertComment(comment: CommentEntity)

    @Upsert
    suspend fun upsertCommentList(comments: List<CommentEntity>)

    /**
     * Lists the comments under one parent feed item, sorted by the createdTime text.
     */
    @Query("SELECT * FROM commentEntity WHERE parentFeedEntity = :parentFeedEntity ORDER BY createdTime")
    fun getCommentList(event: String?, parentFeedEntity: String?): Flow<List<CommentEntity>>

    @Query("SELECT * FROM commentEntity WHERE event = :event AND parentFeedEntity = :parentFeedEntity AND feedEntity = :feedEntity")
    suspend fun getComment(
        event: String,
        parentFeedEntity: String?,
        feedEntity: String?
    ): CommentEntity

    @Query("DELETE FROM commentEntity WHERE event = :event AND parentFeedEntity = :parentFeedEntity AND feedEntity = :feedEntity")
    suspend fun deleteComment(event: String, parentFeedEntity: String?, feedEntity: String?)

    @Query("DELETE FROM commentEntity WHERE event = :event AND parentFeedEntity = :parentFeedEntity")
    suspend fun deleteAllComment(event: String, parentFeedEntity: String?)

    @Query("DELETE FROM eventPollFeedEntity WHERE event = :event")
    suspend fun deleteAllEventPollFeed(event: String)

    @Query("DELETE FROM eventPollFeedResultEntity WHERE event = :event")
    suspend fun deleteAllEventPollFeedResult(event: String)

    @Query("DELETE FROM eventPollEntity WHERE event = :event")
    suspend fun deleteAllEventPoll(event: String)

    @Query("DELETE FROM announcementEntity WHERE event = :event")
    suspend fun deleteAllAnnouncement(event: String)
}
