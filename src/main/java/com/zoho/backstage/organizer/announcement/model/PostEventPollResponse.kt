/*
 * Wraps a single non-null EventPollEntity under the plural-named eventPolls property.
 */
package com.zoho.backstage.organizer.announcement.model

data class PostEventPollResponse(
    val eventPolls: EventPollEntity
)
