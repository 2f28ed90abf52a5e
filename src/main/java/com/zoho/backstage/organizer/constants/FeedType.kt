package com.zoho.backstage.organizer.constants

/**
 * Renaming an entry changes the string that name and valueOf use, and valueOf reads it back from
 * an intent extra.
 */
enum class FeedType {
    ANNOUNCEMENT, EVENT_POLL
}
