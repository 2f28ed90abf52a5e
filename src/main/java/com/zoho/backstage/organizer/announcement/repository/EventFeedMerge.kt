/*
 * Joins announcement and poll items into one list sorted newest first.
 */
package com.zoho.backstage.organizer.announcement.repository

private fun mergeEventFeed(
    announcements: List<FeedDisplayItem.AnnouncementItem>,
    eventPolls: List<FeedDisplayItem.EventPollItem>
): List<FeedDisplayItem> {
    return (announcements + eventPolls).sortedWith(FeedCreatedTimeComparator())
}
