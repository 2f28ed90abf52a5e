package com.zoho.backstage.organizer.model

/**
 * Response wrapper whose only field is the module counts of one event.
 */
data class EventModuleCountResponse(
    val eventModuleCount: EventModuleCount
)
