/*
 * Immutable record of a poll posted to an event feed, with audit fields, scheduling flags and
 * times, and numeric state and status values.
 */
package com.zoho.backstage.organizer.announcement.model

/**
 * Only scheduledTime and startedTime are nullable, and they default to an empty string when
 * omitted.
 */
data class EventPollFeedEntity(
    val createdBy: String,
    val createdTime: String,
    val day: Long,
    val event: String,
    val eventFeed: String,
    val eventPollRun: String,
    val feedEntity: String,
    val formBytesString: String,
    val id: String,
    val isEnabled: Boolean,
    val isSchedule: Boolean,
    val lastModifiedBy: String,
    val lastModifiedTime: String,
    val poll: String,
    val remindForGroup: Long,
    val scheduledTime: String? = "",
    val startedTime: String? = "",
    val state: Int,
    val status: Long
)
