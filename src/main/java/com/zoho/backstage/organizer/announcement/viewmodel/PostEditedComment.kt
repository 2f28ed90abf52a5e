package com.zoho.backstage.organizer.announcement.viewmodel

import com.zoho.backstage.organizer.announcement.model.CommentEntity
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.util.PreferencesUtil

/**
 * Reuses the post call with isEdit set. The feed id is looked up for the current event, so
 * EventService.event must be loaded or this throws.
 */
suspend fun AnnouncementViewModel.postEditedComment(
        message: String,
        parentFeedEntity: String,
        existingComment: CommentEntity,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
) {
    repository.postComment(
            isUpdate = true,
            message = message,
            parentFeedEntity = parentFeedEntity,
            eventFeedId = PreferencesUtil.getEventFeedId(EventService.getEvent()!!.id),
            existingComment = existingComment,
            onSuccess = onSuccess,
            onFailure = { onError(it) }
    )
}
