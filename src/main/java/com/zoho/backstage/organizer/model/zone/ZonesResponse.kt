/*
 * Wraps the list of zones returned in one response.
 */
package com.zoho.backstage.organizer.model.zone

data class ZonesResponse(
    val zones: List<Zone>
)
