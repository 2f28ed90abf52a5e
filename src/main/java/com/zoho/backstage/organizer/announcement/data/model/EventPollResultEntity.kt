/*
 * Aggregated outcome of one poll run: vote counts per option, multi-option flag, distinct voter
 * count and an optional average rating.
 */
package com.zoho.backstage.organizer.announcement.data.model

data class EventPollResultEntity(
    val eventPollRun: String,
    val event: String,
    val result: Map<String, Long>,
    val isMultiOption: Boolean,
    val voterCount: Int,
    val averageRating: Float? = null
)
