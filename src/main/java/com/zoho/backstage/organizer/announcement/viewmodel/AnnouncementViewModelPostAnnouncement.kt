/*
 * Sends an announcement create or update to the repository, adding the event feed id stored in
 * preferences for the view model's eventId.
 */
package com.zoho.backstage.organizer.announcement.viewmodel

import com.zoho.backstage.organizer.util.PreferencesUtil

internal suspend fun AnnouncementViewModel.postAnnouncementRequest(
    isUpdate: Boolean,
    title: String,
    message: String,
    day: Long,
    allowComments: Boolean,
    isSchedule: Boolean,
    scheduledTime: String,
    feedEntity: String,
    onSuccess: () -> Unit,
    onError: (String) -> Unit
) {
    // If no id is stored, an empty string is passed and the request is still sent.
    val eventFeedId = PreferencesUtil.getEventFeedId(eventId) ?: ""
    repository.postAnnouncement(isUpdate,title,message,day,allowComments,isSchedule,scheduledTime,eventFeedId,feedEntity, onSuccess, onError)
}
