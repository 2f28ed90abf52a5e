/*
 * Wraps one FeedPayload, which may be any subclass of it, under the feed property.
 */
package com.zoho.backstage.organizer.announcement.model

data class FeedRequestPayload(
    val feed: FeedPayload
)
