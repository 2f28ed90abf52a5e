/*
 * Builds a comment payload for either editing an existing comment or creating a new one, then
 * sends it through the API service. The returned comment goes to postCommentUpdate on the IO
 * dispatcher before onSuccess runs, and any exception is recorded and passed to onFailure.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.backstage.organizer.announcement.model.CommentEntity
import com.zoho.backstage.organizer.announcement.model.CommentPayload
import com.zoho.backstage.organizer.announcement.model.CommentRequestPayload
import com.zoho.backstage.organizer.util.PreferencesUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AnnouncementRepository.postComment(
    isUpdate: Boolean,
    existingComment: CommentEntity?,
    message: String,
    parentFeedEntity: String,
    eventFeedId: String?,
    onSuccess: () -> Unit = {},
    onFailure: (String) -> Unit = {}
) {
    // An edit copies the stored fields of existingComment and replaces only message and
    // parentFeedEntity; a null existingComment gives null ids, an empty eventFeed and likesCount
    // 0.
    val commentPayload = if (isUpdate) {
        CommentPayload(
            id = existingComment?.id,
            createdBy = existingComment?.createdBy,
            createdTime = existingComment?.createdTime,
            event = eventId,
            eventFeed = existingComment?.eventFeed ?: "",
            feedEntity = existingComment?.feedEntity,
            isCurrentUserLiked = existingComment?.isCurrentUserLiked ?: false,
            lastModifiedBy = existingComment?.lastModifiedBy,
            lastModifiedTime = existingComment?.lastModifiedTime,
            likesCount = existingComment?.likesCount ?: 0,
            message = message,
            parentFeedEntity = parentFeedEntity
        )
    } else {
        // eventFeed falls back from the given eventFeedId to the id stored for eventId, then to an
        // empty string.
        CommentPayload(
            id = null,
            event = eventId,
            eventFeed = eventFeedId ?: PreferencesUtil.getEventFeedId(eventId) ?: "",
            feedEntity = null,
            isCurrentUserLiked = false,
            lastModifiedBy = null,
            lastModifiedTime = null,
            likesCount = 0,
            message = message,
            parentFeedEntity = parentFeedEntity
        )
    }
    try {
        // The response or its comment may be null, so entity can be null; an edit without
        // existingComment sends an empty id.
        val entity =
            (if (isUpdate) apiService.updateComment(
                portalId,
                existingComment?.id ?: "",
                CommentRequestPayload(commentPayload),
            ) else apiService.postComment(portalId, CommentRequestPayload(commentPayload)))?.comment
        withContext(Dispatchers.IO) {
            postCommentUpdate(
                comment = entity,
                isUpdate = isUpdate,
                parentFeedEntity = parentFeedEntity,
            )
        }
        // Reached only after the request and the local update both finish without throwing.
        onSuccess()
    } catch (e: Exception) {
        AppticsNonFatals.recordException(e)
        // Uses the repository's errorMessage when the exception has no message.
        onFailure(e.message ?: errorMessage)
    }
}
