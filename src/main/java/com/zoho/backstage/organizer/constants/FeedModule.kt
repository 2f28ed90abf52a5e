package com.zoho.backstage.organizer.constants

/**
 * The module string that a feed payload sends to the server.
 */
enum class FeedModule(val module: String) {
    ANNOUNCEMENT("announcement"),
    EVENT_POLL_FEED("eventPollFeed")
}
