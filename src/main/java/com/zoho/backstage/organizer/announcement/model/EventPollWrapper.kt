/*
 * Pairs a poll entity with its decoded form and deleted and selected flags.
 */
package com.zoho.backstage.organizer.announcement.model

/**
 * Both flags default to false.
 */
data class EventPollWrapper(
    val eventPoll: EventPollEntity,
    val decoded: EventPollDecoded,
    val isDeleted: Boolean = false,
    val isSelected: Boolean = false,
)
