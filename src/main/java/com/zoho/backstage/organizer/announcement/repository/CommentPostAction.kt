/*
 * Saves a comment locally, stamped with the repository's event id, and raises the parent
 * announcement's comment count for new comments only.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.backstage.organizer.announcement.model.CommentEntity

class CommentPostAction(
    private val commentEntity: CommentEntity?,
    private val repository: AnnouncementRepository,
    private val isUpdate: Boolean,
    private val parentFeedEntity: String
) {
    suspend fun execute() {
        commentEntity?.let {
            repository.announcementDbService.upsertComment(
                it.copy(
                    event = repository.eventId
                )
            )
            // Edits skip the count increment, so changing an existing comment is not counted
            // twice.
            if (!isUpdate) {
                repository.updateAnnouncementCommentCount(
                    parentFeedEntity,
                    true
                )
            }
        }
    }
}
