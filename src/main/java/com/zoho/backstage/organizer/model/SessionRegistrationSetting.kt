/*
 * Pairs a session with a flag saying whether check-in is allowed.
 */
package com.zoho.backstage.organizer.model

data class SessionRegistrationSetting(
    val session: String,
    val isCheckInAllowed: Boolean,
)
