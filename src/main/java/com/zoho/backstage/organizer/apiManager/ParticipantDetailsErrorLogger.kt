/*
 * Prints the exception message of a failed check-in profile request to standard output.
 */
package com.zoho.backstage.organizer.apiManager

internal fun logParticipantDetailsError(e: Exception) {
    println("Error fetching user check-in profiles: ${e.message}")
}
