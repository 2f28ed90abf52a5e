/*
 * Response wrapper for fetched poll submissions, defaulting to an empty list.
 */
package com.zoho.backstage.organizer.announcement.data.model

data class FetchEventPollResultResponse(
    val eventPollResults: List<EventPollResult> = emptyList()
)
