/*
 * Wraps a single Announcement in an open holder class.
 */
package com.zoho.backstage.organizer.model

open class AnnouncementWrapper(val announcement: Announcement)
