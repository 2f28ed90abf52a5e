/*
 * Carries an event's check-in options as one immutable value, with the event id and pre-event
 * start date held as plain strings.
 */
package com.zoho.backstage.organizer.model

data class EventCheckInSettingRequest
        (
        val allowMultiDayCheckIn: Boolean,

        val allowEventCheckOut: Boolean,

        val allowPreEventCheckIn: Boolean,

        val preEventStartDate: String,

        val allowAllSessionCheckIn: Boolean,

        val event: String,

        )
