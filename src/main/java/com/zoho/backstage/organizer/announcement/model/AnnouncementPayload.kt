/*
 * Carries an announcement's title, message and owning event, with the type defaulting to zero.
 */
package com.zoho.backstage.organizer.announcement.model

data class AnnouncementPayload(
    val announcementType: Int = 0,
    val event: String,
    val message: String,
    val title: String
)
