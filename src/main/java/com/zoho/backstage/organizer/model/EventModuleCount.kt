package com.zoho.backstage.organizer.model

/**
 * Counts shown on the event dashboard. All default to zero, which is what a failed fetch shows.
 */
data class EventModuleCount(
    val sessions: Int = 0,
    val eventMembers: Int = 0,
    val speakers: Int = 0,
    val sponsors: Int = 0
)
