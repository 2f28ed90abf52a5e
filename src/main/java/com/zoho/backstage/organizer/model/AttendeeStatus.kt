/*
 * Holds the integer status codes 0 and 1 for not attending and attending.
 */
package com.zoho.backstage.organizer.model

object AttendeeStatus {
    const val NOT_ATTENDING = 0
    val ATTENDING = 1
}
