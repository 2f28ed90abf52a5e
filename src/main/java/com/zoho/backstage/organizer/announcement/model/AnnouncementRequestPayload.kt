/*
 * Bundles an announcement with its feed, day, comment and scheduling settings as a FeedPayload
 * whose module defaults to the announcement module.
 */
package com.zoho.backstage.organizer.announcement.model

import com.zoho.backstage.organizer.constants.FeedModule

/**
 * scheduledTime is nullable but has no default, so every caller must pass it explicitly, null
 * included.
 */
data class AnnouncementRequestPayload(
    val allowComments: Boolean,
    val announcement: AnnouncementPayload,
    val day: Long,
    val eventFeed: String,
    val isSchedule: Boolean,
    val module: String = FeedModule.ANNOUNCEMENT.module,
    val remindForGroup: Long = 0L,
    val scheduledTime: String?
) : FeedPayload()
