package com.zoho.backstage.organizer.constants

/**
 * The stored code is status, starting at 1. It is not the ordinal, which starts at 0.
 */
enum class FeedStatus(val status: Long) {
    POSTED(1)
}
