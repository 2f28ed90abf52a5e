/*
 * Groups badges with event metadata, ticket class map and custom fields.
 */
package com.zoho.backstage.organizer.model.printer

data class BadgeDetailsResponse(
    val badges: List<Badge>,
    val eventMeta: EventMeta,
    val ticketClassMap: Map<String, String>,
    val customFields: List<CustomField>
)
