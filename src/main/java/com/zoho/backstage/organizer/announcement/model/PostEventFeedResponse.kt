/*
 * Holds an announcement and a poll feed, each nullable and defaulting to null.
 */
package com.zoho.backstage.organizer.announcement.model

data class PostEventFeedResponse(
    val announcement: AnnouncementEntity? = null,
    val eventPollFeed: EventPollFeedEntity? = null
)
