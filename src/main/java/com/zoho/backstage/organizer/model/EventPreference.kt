/*
 * Per-event scanner and printer settings; resolution defaults to 0 but may still be null.
 */
package com.zoho.backstage.organizer.model

data class EventPreference(val eventId : String, val defaultScannerType: Int, val printerDeviceId: String, val resolution: Int? = 0)
