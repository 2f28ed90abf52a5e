package com.zoho.backstage.organizer.announcement.repository

/**
 * Passing the second item first reverses the natural order, so the latest createdTime sorts
 * first, whichever item type it belongs to.
 */
class ScheduledAnnouncementComparator<T> : Comparator<FeedDisplayItem> {
    override fun compare(first: FeedDisplayItem, second: FeedDisplayItem): Int {
        return compareValues(
            when (second) {
                is FeedDisplayItem.AnnouncementItem -> second.announcement.createdTime
                is FeedDisplayItem.EventPollItem -> second.eventPoll.createdTime
            },
            when (first) {
                is FeedDisplayItem.AnnouncementItem -> first.announcement.createdTime
                is FeedDisplayItem.EventPollItem -> first.eventPoll.createdTime
            }
        )
    }
}
