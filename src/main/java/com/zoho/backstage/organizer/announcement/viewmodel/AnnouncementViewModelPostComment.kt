/*
 * Forwards a comment create or update to the repository with null as its fifth argument, passing
 * both callbacks through unchanged.
 */
package com.zoho.backstage.organizer.announcement.viewmodel

internal suspend fun AnnouncementViewModel.postCommentRequest(
    isUpdate: Boolean,
    message: String,
    parentFeedEntity: String,
    eventFeedId: String,
    onSuccess: () -> Unit,
    onError: (String) -> Unit
) {
    repository.postComment(isUpdate,message,parentFeedEntity,eventFeedId,null, {onSuccess()}, {onError(it)})
}
