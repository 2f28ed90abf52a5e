/*
 * Ties a venue id to its event and an integer capacity.
 */
package com.zoho.backstage.organizer.model

data class SessionVenues(
    val id: String,
    val event: String,
    val capacity: Int
)
