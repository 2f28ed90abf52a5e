package com.zoho.backstage.organizer.model

/**
 * One row of an attendee's other details: the form field's title and the attendee's value.
 */
data class AttendeeCustomFormData(
    val key: String,
    val value: String
)
