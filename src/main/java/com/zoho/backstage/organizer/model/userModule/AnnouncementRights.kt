/*
 * Pairs the announcement permissions with a separate flag for deleting others' comments.
 */
package com.zoho.backstage.organizer.model.userModule

open class AnnouncementRights(
        val announcement: Announcement,
        val deleteOthersComment: Boolean)
