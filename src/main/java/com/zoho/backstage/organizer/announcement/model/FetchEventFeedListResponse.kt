/*
 * Groups announcements, generic event feeds, poll feeds and user profiles, each defaulting to an
 * empty list; announcement and poll feed elements may be null, so readers must skip nulls.
 */
package com.zoho.backstage.organizer.announcement.model

import com.zoho.backstage.organizer.model.UserProfile

data class FetchEventFeedListResponse(
    val announcements: List<AnnouncementEntity?> = emptyList(),
    val eventFeeds: List<Feed> = emptyList(),
    val eventPollFeeds: List<EventPollFeedEntity?> = emptyList(),
    val userProfiles: List<UserProfile> = emptyList()
)
