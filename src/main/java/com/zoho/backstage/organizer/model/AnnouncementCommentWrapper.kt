/*
 * Wraps a single AnnouncementComment in an open holder class.
 */
package com.zoho.backstage.organizer.model

open class AnnouncementCommentWrapper(val announcementComment: AnnouncementComment)
