/*
 * Carries a list of event polls, which defaults to empty when not passed in.
 */
package com.zoho.backstage.organizer.announcement.model

data class FetchEventPollListResponse(
    val eventPolls: List<EventPollEntity> = emptyList()
)
