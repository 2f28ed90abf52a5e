/*
 * Names the Long status codes for registered and cancelled session registrations.
 */
package com.zoho.backstage.organizer.model

object SessionRegistrationStatus {
    const val REGISTERED = 0L
    const val CANCELLED = 2L
}
