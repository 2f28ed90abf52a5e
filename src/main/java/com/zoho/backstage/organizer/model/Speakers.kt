/*
 * Holds one speaker's entry for an event, with every field declared non-null.
 */
package com.zoho.backstage.organizer.model

data class Speakers(
    val id: String,
    val email: String,
    val event: String,
    val role: String,
    val status: String,
    val featured: Boolean,
    val userProfile: String,
    val joinedOn: String,
    val addedOn: String
)
