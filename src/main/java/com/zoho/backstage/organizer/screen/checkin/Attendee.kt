/*
 * Holds one attendee's profile and ticket details as read-only values.
 */
package com.zoho.backstage.organizer.screen.checkin

/**
 * Equality and hashing compare all eleven properties, so two records match only when every field,
 * including skills, matches.
 */
data class Attendee(
    val name: String,
    val email: String,
    val designation: String,
    val organization: String,
    val imageUrl: String,
    val ticketType: String,
    val ticketId: String,
    val mobile: String,
    val country: String,
    val description: String,
    val skills: List<String>
)
