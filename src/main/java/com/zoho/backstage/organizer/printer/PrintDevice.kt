/*
 * Holds one print device record: its id, user agent, event, creator and timestamps.
 */
package com.zoho.backstage.organizer.printer

data class PrintDevice(
    val id: String,
    val userAgent: String,
    val eventId: String,
    val createdBy: String,
    val createdTime: String,
    val lastModifiedTime: String
)
