/*
 * Holds a list of announcements together with a list of event feeds.
 */
package com.zoho.backstage.organizer.model

open class AnnouncementList(val announcements: List<Announcement>, val eventFeeds: List<EventFeed>)
