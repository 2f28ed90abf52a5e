/*
 * Names an event and a poll, with an optional start time.
 */
package com.zoho.backstage.organizer.announcement.model

data class EventPollFeedPayLoad(
    val event: String,
    val poll: String,
    val startTime: String? = null,
)
