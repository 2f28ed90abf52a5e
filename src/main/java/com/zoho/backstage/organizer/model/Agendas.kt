/*
 * Describes one agenda of an event, with optional timing and audit fields.
 */
package com.zoho.backstage.organizer.model

/**
 * Only id, index and event are required; every other field defaults to null.
 */
data class Agendas(
    val id: String,
    val index: Int,
    val event: String,
    val startTime: String? = null,
    val endTime: String? = null,
    val createdBy: String? = null,
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
)
