/*
 * Lets one feed list hold announcements and event polls as separate row types, each with an
 * optional user profile and a display time already formatted as text.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.backstage.organizer.announcement.model.AnnouncementEntity
import com.zoho.backstage.organizer.announcement.model.EventPollDecoded
import com.zoho.backstage.organizer.announcement.model.EventPollFeedEntity
import com.zoho.backstage.organizer.model.UserProfile

sealed class FeedDisplayItem {
    data class AnnouncementItem(
        val announcement: AnnouncementEntity,
        val userProfile: UserProfile?,
        val displayTime: String
    ) : FeedDisplayItem()

    /**
     * Keeps the decoded poll next to its stored entity, so a row needs no second decoding step.
     */
    data class EventPollItem(
        val eventPoll: EventPollFeedEntity,
        val decoded: EventPollDecoded,
        val userProfile: UserProfile?,
        val displayTime: String
    ) : FeedDisplayItem()
}
