/*
 * Adapts a collector of comment-list responses to take raw database emissions: each value is cast
 * to a comment list and paired with the view model's user profiles.
 */
package com.zoho.backstage.organizer.announcement.viewmodel

import com.zoho.backstage.organizer.announcement.model.CommentEntity
import com.zoho.backstage.organizer.announcement.model.FetchCommentListResponse

import kotlinx.coroutines.flow.FlowCollector

class CommentsFromDbCollector<T>(
        private val collector: FlowCollector<FetchCommentListResponse>,
        private val model: AnnouncementViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The profiles are read again at each emission, so every response carries those current at
        // that moment.
        collector.emit(FetchCommentListResponse(
                comments = value as List<CommentEntity>,
                userProfiles = model.userProfiles.value
        ))
    }
}
