/*
 * Orders feed items by the creation time of the announcement or poll inside them.
 */
package com.zoho.backstage.organizer.announcement.repository

class FeedCreatedTimeComparator : Comparator<FeedDisplayItem> {

    // Newest first: the second item's time is compared against the first's.
    override fun compare(a: FeedDisplayItem, b: FeedDisplayItem): Int {
        val timeA = a.getCreatedTime()
        val timeB = b.getCreatedTime()
        // The times are Strings, so compareValues orders them as text, and the swapped arguments
        // turn that order into descending.
        return compareValues(timeB, timeA)
    }

    /**
     * The when has no else branch, so a new FeedDisplayItem subtype stops this from compiling
     * until it is handled.
     */
    private fun FeedDisplayItem.getCreatedTime(): String {
        return when (this) {
            is FeedDisplayItem.AnnouncementItem -> announcement.createdTime
            is FeedDisplayItem.EventPollItem -> eventPoll.createdTime
        }
    }
}
