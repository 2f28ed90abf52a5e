/*
 * Holds the same fields as BadgeDetailsResponse plus badgeModuleMap, a map from string keys to
 * string-keyed maps.
 */
package com.zoho.backstage.organizer.model.printer

data class EventBadgeDetailsResponse(
    val ticketClassMap: Map<String, String>,
    val badgeModuleMap: Map<String, Map<String, String>>,
    val customFields: List<CustomField>,
    val eventMeta: EventMeta,
    val badges: List<Badge>
)
