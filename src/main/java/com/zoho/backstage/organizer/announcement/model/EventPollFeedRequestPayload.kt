/*
 * Request body that places a poll on an event feed.
 */
package com.zoho.backstage.organizer.announcement.model

import com.zoho.backstage.organizer.constants.FeedModule

/**
 * module defaults to the EVENT_POLL_FEED value, but scheduledTime has no default and must always
 * be passed, even as null.
 */
data class EventPollFeedRequestPayload(
    val day: Long,
    val eventFeed: String,
    val isSchedule: Boolean,
    val module: String = FeedModule.EVENT_POLL_FEED.module,
    val poll: EventPollFeedPayLoad,
    val scheduledTime: String?,
) : FeedPayload()
