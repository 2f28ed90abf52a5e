/*
 * Keeps the event's announcements, polls and comments in a local database and syncs them with the
 * server through the API service. Screens read Room-style flows that merge the announcement and
 * poll tables into one list of feed display items, each with the author's profile looked up in a
 * second DAO. Write methods first call the API and then update the matching local rows, so flows
 * that observe those tables re-emit. Failures are recorded with Apptics and passed back as a
 * message through an onFailure callback or an error state. Every query is scoped to the portal and
 * event read once, when the repository is built.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.announcement.data.model.toEntity
import com.zoho.backstage.organizer.announcement.db.AnnouncementDao
import com.zoho.backstage.organizer.announcement.model.AnnouncementEntity
import com.zoho.backstage.organizer.announcement.model.CommentEntity
import com.zoho.backstage.organizer.announcement.model.EventPollFeedEntity
import com.zoho.backstage.organizer.announcement.model.EventPollWrapper
import com.zoho.backstage.organizer.announcement.model.FetchCommentListResponse
import com.zoho.backstage.organizer.announcement.ui.state.AnnouncementNetworkState
import com.zoho.backstage.organizer.announcement.utils.decodeFormBytesPollString
import com.zoho.backstage.organizer.constants.EventPollType
import com.zoho.backstage.organizer.constants.FeedStatus
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.util.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The three dependencies default to the application's shared singletons, so tests or callers can
 * supply their own DAOs and API service instead.
 */
class AnnouncementRepository(
    val apiService: APIService = OrganizerApplication.apiService,
    val dbService: EODao = OrganizerApplication.eODataBase.EODao(),
    val announcementDbService: AnnouncementDao = OrganizerApplication.dB.announcementDao()
) {

    /**
     * Read once at construction, so a repository built before an event is selected keeps 0 and an
     * empty id for its whole life.
     */
    val portalId: Long = EventService.getEvent()?.portal ?: 0
    val eventId: String = EventService.getEvent()?.id ?: ""
    /**
     * Fallback text passed to onFailure when an exception carries no message of its own.
     */
    val errorMessage: String = OrganizerApplication.context.getString(R.string.unknown_error_message)

    /**
     * Builds the full feed, with no status filter, from the announcement and poll tables of the
     * current event.
     */
    fun getEventFeedList(): Flow<List<FeedDisplayItem>> {
        // Announcements get a relative time text built from their day field, while polls below use
        // their raw scheduled or created time.
        val announcementFlow = announcementDbService.getAnnouncementList(eventId)
            .map<List<AnnouncementEntity>, List<FeedDisplayItem>> { entityList ->
                entityList.map { entity ->
                    FeedDisplayItem.AnnouncementItem(
                        announcement = entity,
                        userProfile = dbService.getUserProfile(entity.createdBy),
                        displayTime = getFormattedTime(entity.day)
                    )
                }
            }
        // The poll form bytes are decoded on every emission, so each change to the poll table
        // decodes every row again.
        val pollFlow = announcementDbService.getEventPollFeedList(eventId)
            .map<List<EventPollFeedEntity>, List<FeedDisplayItem>> { entityList ->
                entityList.map { entity ->
                    FeedDisplayItem.EventPollItem(
                        eventPoll = entity,
                        decoded = decodeFormBytesPollString(entity.formBytesString),
                        userProfile = dbService.getUserProfile(entity.createdBy),
                        displayTime = getFormattedTime(entity)
                    )
                }
            }

        // Emits once both sources have emitted, and again whenever either one changes. Items are
        // ordered by their raw createdTime, not by the formatted display text.
        return combine(announcementFlow, pollFlow) { announcements, polls ->
            (announcements + polls).sortedByDescending { when (it) { is FeedDisplayItem.AnnouncementItem -> it.announcement.createdTime; is FeedDisplayItem.EventPollItem -> it.eventPoll.createdTime } }
        }
    }

    /**
     * The filter keeps items whose status is POSTED or that have no scheduled time, so an item
     * that was never scheduled shows up here whatever its status.
     */
    fun getPostedAnnouncementsFlow(): Flow<List<FeedDisplayItem>> {
        val announcementFlow = announcementDbService.getAnnouncementList(eventId)
            .map<List<AnnouncementEntity>, List<FeedDisplayItem>> { list ->
                list.filter { it.status == FeedStatus.POSTED.status || it.scheduledTime == null }
                    .map { FeedDisplayItem.AnnouncementItem(it, dbService.getUserProfile(it.lastModifiedBy), displayTime = it.createdTime) }
            }

        val pollFlow = announcementDbService.getEventPollFeedList(eventId)
            .map<List<EventPollFeedEntity>, List<FeedDisplayItem>> { list ->
                list.filter { it.status == FeedStatus.POSTED.status || it.scheduledTime == null }
                    .map { FeedDisplayItem.EventPollItem(it, decodeFormBytesPollString(it.formBytesString), dbService.getUserProfile(it.lastModifiedBy), displayTime = it.createdTime) }
            }

        return combine(announcementFlow, pollFlow) { announcements, polls ->
            (announcements + polls).sortedByDescending {
                // Here displayTime holds the raw createdTime and not formatted text, so the
                // descending sort puts the newest item first.
                when (it) {
                    is FeedDisplayItem.AnnouncementItem -> it.displayTime
                    is FeedDisplayItem.EventPollItem -> it.displayTime
                }
            }
        }
    }


    /**
     * This filter complements the posted list. For example, an item with isSchedule true, a
     * scheduled time set and a status other than POSTED appears only here, and it moves to the
     * posted list once its status becomes POSTED.
     */
    fun getScheduledAnnouncementsFlow(): Flow<List<FeedDisplayItem>> {
        val announcementFlow = announcementDbService.getAnnouncementList(eventId)
            .map<List<AnnouncementEntity>, List<FeedDisplayItem>> { list ->
                list.filter { it.isSchedule && it.status != FeedStatus.POSTED.status }
                    .map { FeedDisplayItem.AnnouncementItem(it, dbService.getUserProfile(it.lastModifiedBy), displayTime = it.createdTime) }
            }

        val pollFlow = announcementDbService.getEventPollFeedList(eventId)
            .map<List<EventPollFeedEntity>, List<FeedDisplayItem>> { list ->
                list.filter { it.isSchedule && it.status != FeedStatus.POSTED.status }
                    .map { FeedDisplayItem.EventPollItem(it, decodeFormBytesPollString(it.formBytesString), dbService.getUserProfile(it.lastModifiedBy), displayTime = it.createdTime) }
            }

        return combine(announcementFlow, pollFlow) { announcements, polls ->
            (announcements + polls).sortedByDescending { item ->
                when (item) {
                    is FeedDisplayItem.AnnouncementItem -> item.displayTime
                    is FeedDisplayItem.EventPollItem -> item.displayTime
                }
            }
        }
    }

    /**
     * Looks the id up in the announcement table first and only then in the poll table, so an id
     * present in both resolves to the announcement. Returns null when neither table has it.
     */
    suspend fun getEventFeed(feedEntity: String): FeedDisplayItem? {

        val announcement = announcementDbService.getAnnouncement(eventId, feedEntity)
        if (announcement != null) {
            return FeedDisplayItem.AnnouncementItem(
                announcement = announcement,
                userProfile = dbService.getUserProfile(announcement.createdBy),
                displayTime = getFormattedTime(announcement.day)
            )
        }

        val eventPollFeed = announcementDbService.getEventPollFeed(eventId, feedEntity)
        if (eventPollFeed != null) {
            return FeedDisplayItem.EventPollItem(
                eventPoll = eventPollFeed,
                decoded = decodeFormBytesPollString(eventPollFeed.formBytesString),
                userProfile = dbService.getUserProfile(eventPollFeed.createdBy),
                displayTime = getFormattedTime(eventPollFeed)
            )
        }
        return null
    }


    /**
     * Turns epoch milliseconds into a relative text measured from now, using the application
     * context for its strings.
     */
    private fun getFormattedTime(createdTime: Long): String {
        return DateUtil.getMomentFromNow(OrganizerApplication.context, timeInMillis = createdTime)
    }

    /**
     * Returns the stored time text unchanged rather than a relative one. A scheduled poll with no
     * scheduled time gives an empty string.
     */
    fun getFormattedTime(eventPollFeed: EventPollFeedEntity): String {
        return if (eventPollFeed.isSchedule) {
            eventPollFeed.scheduledTime ?: ""
        } else {
            eventPollFeed.createdTime
        }
    }

    /**
     * Switches to the main dispatcher and hands every argument, together with this repository, to
     * a separate work function.
     */
    suspend fun postAnnouncement(
        isUpdate: Boolean,
        title: String,
        message: String,
        day: Long,
        allowComments: Boolean,
        isSchedule: Boolean,
        scheduledTime: String,
        eventFeedId: String,
        feedEntity: String?,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) = withContext(Dispatchers.Main) {
        postAnnouncementWork(isSchedule, scheduledTime, this@AnnouncementRepository, message, title, allowComments, day, eventFeedId, isUpdate, feedEntity, onSuccess, onFailure)
    }




    /**
     * Passes control on in the same way as postAnnouncement, but the helper gets the poll payload
     * in place of the title, message and comment settings.
     */
    suspend fun postEventPollFeed(
        isUpdate: Boolean,
        poll: String,
        day: Long,
        isSchedule: Boolean,
        scheduledTime: String,
        feedEntity: String?,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) = withContext(Dispatchers.Main) {
        postEventPollFeedWork(isSchedule, scheduledTime, day, this@AnnouncementRepository, poll, isUpdate, feedEntity, onSuccess, onFailure)
    }



    /**
     * The id is removed from both local tables because a feed entry may be either an announcement
     * or a poll, and deleting a row that does not exist does nothing to the other table.
     */
    suspend fun deleteEventFeed(
        feedEntity: String,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) = withContext(Dispatchers.IO) {
        try {
            // The server call comes first, so if it throws, the local rows stay in place and only
            // onFailure runs.
            apiService.removeEventFeed(portalId, feedEntity)
            announcementDbService.deleteAnnouncement(eventId, feedEntity)
            announcementDbService.deleteEventPollFeed(eventId, feedEntity)
            onSuccess()
        } catch (e: Exception) {
            AppticsNonFatals.recordException(e)
            onFailure(e.message ?: errorMessage)
        }
    }

    fun getCommentsListFromDB(parentFeedEntity: String): Flow<List<CommentEntity>> {
        return announcementDbService.getCommentList(eventId, parentFeedEntity)
    }

    /**
     * The callbacks are invoked on the IO dispatcher, not on the caller's context.
     */
    suspend fun fetchCommentList(
        parentFeedEntity: String,
        onSuccess: (FetchCommentListResponse) -> Unit,
        onFailure: (String) -> Unit
    ) = withContext(Dispatchers.IO) {
        try {
            val response = apiService.fetchCommentList(portalId, eventId, parentFeedEntity)
            // Clears the cached comments for this parent before inserting the response. Comments
            // deleted on the server therefore vanish locally rather than lingering after an
            // upsert.
            announcementDbService.deleteAllComment(eventId, parentFeedEntity)
            announcementDbService.upsertCommentList(response.comments)
            dbService.insertUserProfiles(response.userProfiles)


            // Only an announcement parent gets its count updated, and it is set to the number of
            // comments in the response. A poll parent gets no count update.
            announcementDbService.getAnnouncement(eventId, parentFeedEntity)?.let { feedEntity ->
                announcementDbService.upsertAnnouncement(feedEntity.copy(commentsCount = response.comments.size.toLong()))
            }

            onSuccess(response)
        } catch (e: Exception) {
            AppticsNonFatals.recordException(e)
            onFailure(e.message ?: errorMessage)
        }
    }

    suspend fun postComment(
        isUpdate: Boolean,
        message: String,
        parentFeedEntity: String,
        eventFeedId: String,
        existingComment: CommentEntity?,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) = withContext(Dispatchers.Main) {
        postCommentWork(isUpdate, existingComment, this@AnnouncementRepository, message,parentFeedEntity, eventFeedId, onSuccess, onFailure)
    }

    /**
     * Runs on the main dispatcher, and the count update it calls switches to IO by itself.
     */
    suspend fun deleteComment(
        comment: CommentEntity,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) = withContext(Dispatchers.Main) {
        try {
            apiService.removeComment(portalId, comment.id)
            announcementDbService.deleteComment(eventId, comment.parentFeedEntity, comment.feedEntity)
            // Decrements the cached count by one rather than refetching, so the count stays in
            // step without another network call.
            updateAnnouncementCommentCount(comment.parentFeedEntity, false)
            onSuccess()
        } catch (e: Exception) {
            AppticsNonFatals.recordException(e)
            onFailure(e.message ?: errorMessage)
        }


    }
    /**
     * The count has no lower bound, so decrementing a count of 0 stores -1. A feed id with no
     * announcement row leaves everything unchanged.
     */
    suspend fun updateAnnouncementCommentCount(feedId: String, isIncrement: Boolean) = withContext(Dispatchers.IO) {
        announcementDbService.getAnnouncement(eventId, feedId)?.let { feedEntity ->
            val newCount = if (isIncrement) feedEntity.commentsCount + 1 else feedEntity.commentsCount - 1
            announcementDbService.upsertAnnouncement(feedEntity.copy(commentsCount = newCount))
        }
    }

    /**
     * Maps each poll row to its wrapper on every emission of the underlying query.
     */
    fun getEventPollList(): Flow<List<EventPollWrapper>> {
        return announcementDbService.getEventPollList(eventId).map { list -> list.map { it.toEventPollWrapper() } }
    }


    /**
     * Same delegation pattern as the posting methods. Note that the helper takes its arguments in
     * a different order from this signature.
     */
    suspend fun addEventPoll(
        title: String,
        question: String,
        type: EventPollType,
        options: List<String>,
        maxRating: Int? = null,
        onSuccess: (EventPollWrapper) -> Unit,
        onFailure: (String) -> Unit
    ) = withContext(Dispatchers.Main) {
        addEventPollWork(title, question, type, options, maxRating, onFailure, this@AnnouncementRepository, onSuccess)
    }


    /**
     * Reports its outcome as a returned state instead of callbacks, with Error carrying the
     * exception message even when that message is null.
     */
    suspend fun fetchEventPollFeedResult(eventPollRun: String): AnnouncementNetworkState<Unit> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.fetchEventPollFeedResult(portalId, eventPollRun)

            // The old result is deleted before the new one is converted. If toEntity returns null,
            // the run ends up with no stored result.
            announcementDbService.deleteEventPollFeedResult(eventId, eventPollRun)
            (response.eventPollResults.toEntity(eventId, eventPollRun))?.let {
                announcementDbService.upsertEventPollFeedResult(it)
            }
            AnnouncementNetworkState.Success(Unit)
        } catch (e: Exception) {
            AppticsNonFatals.recordException(e)
            AnnouncementNetworkState.Error(e.message)
        }
    }


    /**
     * The function returns Unit, so the Success and Error values built below are discarded and the
     * caller learns the outcome only through the callbacks.
     */
    suspend fun stopEventPoll(eventPollRun: String, onSuccess: () -> Unit, onFailure: (String) -> Unit): Unit = withContext(Dispatchers.IO) {
        try {
            apiService.stopEventPoll(portalId, eventPollRun)
            // Takes one snapshot of the poll feed flow through firstOrNull rather than collecting
            // it. If no row has this run id, the server call still stands and nothing changes
            // locally.
            var entity = announcementDbService.getEventPollFeedList(eventId).firstOrNull()?.firstOrNull { it.eventPollRun == eventPollRun }
            // The copy changes only the status, and the upsert then makes observers of the poll
            // feed re-emit with the new status.
            entity = entity?.copy(status = 2)
            entity?.let { announcementDbService.upsertEventPollFeed(it) }
            AnnouncementNetworkState.Success(onSuccess())
        } catch (e: Exception) {
            AppticsNonFatals.recordException(e)
            AnnouncementNetworkState.Error(onFailure(e.message ?: errorMessage))

        }
    }


}
