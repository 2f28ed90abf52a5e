/*
 * Wraps a single, non-null EventCheckInSetting for one event.
 */
package com.zoho.backstage.organizer.model

data class EventCheckInSettingsResponse
(
    val eventCheckInSetting: EventCheckInSetting
)
