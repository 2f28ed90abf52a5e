package com.zoho.backstage.organizer.announcement.viewmodel

import com.zoho.backstage.organizer.announcement.model.FetchCommentListResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each list of comments read from the database into a response carrying the current user profiles.
class CommentsFromDbFlow(
        private val flow: Flow<Any?>,
        private val model: AnnouncementViewModel
) : Flow<FetchCommentListResponse> {
    /**
     * Each collect starts a fresh upstream collection. Every list it emits becomes one response
     * for that collector.
     */
    override suspend fun collect(collector: FlowCollector<FetchCommentListResponse>) {
        flow.collect(CommentsFromDbCollector(collector, model))
    }
}
