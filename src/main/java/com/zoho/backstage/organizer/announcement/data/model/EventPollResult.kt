/*
 * One poll submission, holding its run id, form answers and submitting user profile.
 */
package com.zoho.backstage.organizer.announcement.data.model

data class EventPollResult(
    val id: String,
    val eventPollRun: String,
    val formData: Map<String, Any>,
    val userProfile: String
)
