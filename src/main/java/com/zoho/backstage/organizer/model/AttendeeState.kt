/*
 * Lists the check-in stages an attendee can be in, including cancellation.
 */
package com.zoho.backstage.organizer.model

enum class AttendeeState {
    IS_CHECKED_IN,
    IS_CHECKED_OUT,
    IS_YET_TO_CHECK_IN,
    IS_YET_TO_REGISTER,
    IS_CANCELED,
}
