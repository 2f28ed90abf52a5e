/*
 * Prints the exception message of a failed check-in details request to standard output.
 */
package com.zoho.backstage.organizer.apiManager

internal fun logAllMembersCheckInDetailsError(e: Exception) {
    println("Error fetching check-in details: ${e.message}")
}
