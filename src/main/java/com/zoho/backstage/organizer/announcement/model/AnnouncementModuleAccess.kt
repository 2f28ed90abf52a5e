/*
 * Permission flags for announcements; the defaults allow viewing only, with create, update, delete
 * and deleting others' comments all off.
 */
package com.zoho.backstage.organizer.announcement.model

data class AnnouncementModuleAccess(
    val view: Boolean = true,
    val create: Boolean = false,
    val update: Boolean = false,
    val delete: Boolean = false,
    val deleteOthersComment: Boolean = false,
)
