package com.zoho.backstage.organizer.announcement.repository

/**
 * Passing p1 first reverses the natural order, so the latest createdTime sorts first, whichever
 * item type it belongs to.
 */
class ScheduledAnnouncementComparator<T> : Comparator<FeedDisplayItem> {
    override fun compare(p0: FeedDisplayItem, p1: FeedDisplayItem): Int {
        return compareValues(
            when (p1) {
                is FeedDisplayItem.AnnouncementItem -> p1.announcement.createdTime
                is FeedDisplayItem.EventPollItem -> p1.eventPoll.createdTime
            },
            when (p0) {
                is FeedDisplayItem.AnnouncementItem -> p0.announcement.createdTime
                is FeedDisplayItem.EventPollItem -> p0.eventPoll.createdTime
            }
        )
    }
}
