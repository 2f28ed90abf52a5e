/*
 * Holds session registrations alongside session check-ins, both as non-null lists.
 */
package com.zoho.backstage.organizer.model

data class SessionCheckInResponse(
    val sessionRegistrations: List<SessionRegistration>,
    val sessionCheckIns: List<SessionCheckIns>,

    )
