@file:JvmName("AgendaResponseKt")

package com.zoho.backstage.organizer.model

import com.zoho.backstage.organizer.constants.BackstageConstants

/**
 * Keeps only sessions whose type is not a non-presentation type, in their original order, as a new
 * list.
 */
fun List<Session>.filterNonPresentationSession(): List<Session> {
    val nonPresentationSession = BackstageConstants.SessionTypes.NON_PRESENTATION_SESSION_TYPES
    return filter { session ->
        // A missing session type falls back to true, which never matches a non-presentation type
        (session.sessionType ?: true) !in nonPresentationSession
    }
}
