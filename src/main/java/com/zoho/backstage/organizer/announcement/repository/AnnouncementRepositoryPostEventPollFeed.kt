/*
 * Sends a poll feed post to the API as new or updated, scheduled or immediate, then upserts the
 * returned poll feed locally on the IO dispatcher. The saved copy takes its scheduling fields from
 * the request, not the response.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.backstage.organizer.announcement.model.EventPollFeedPayLoad
import com.zoho.backstage.organizer.announcement.model.EventPollFeedRequestPayload
import com.zoho.backstage.organizer.announcement.model.FeedRequestPayload
import com.zoho.backstage.organizer.util.PreferencesUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AnnouncementRepository.postEventPollFeed(
    isSchedule: Boolean,
    scheduledTime: String?,
    day: Long,
    poll: String,
    isUpdate: Boolean,
    feedEntity: String,
    onSuccess: () -> Unit = {},
    onFailure: (String) -> Unit = {}
) {
    // The scheduled time is dropped unless isSchedule is true, so an immediate post sends null.
    val time = if (isSchedule) scheduledTime else null
    // An empty string is sent when no feed id is stored for this event.
    val eventFeedId = PreferencesUtil.getEventFeedId(eventId) ?: ""
    val wrapper =
        EventPollFeedPayLoad(
            eventId,
            poll
        )
    val feedRequest = FeedRequestPayload(
        EventPollFeedRequestPayload(
            day = day,
            eventFeed = eventFeedId,
            isSchedule = isSchedule,
            poll = wrapper,
            scheduledTime = time
        )
    )
    try {
        // feedEntity names the post only for an update; a create ignores it.
        val response = if (isUpdate) {
            apiService.updateEventFeed(
                portalId,
                feedEntity,
                feedRequest
            )
        } else {
            apiService.postEventFeed(
                portalId,
                feedRequest
            )
        }
        withContext(Dispatchers.IO) {
            // If the response has no poll feed nothing is saved, yet onSuccess still runs.
            response.eventPollFeed?.let {
                if (isUpdate) {
                    // The stored entry is fetched but not used for the entity saved below
                    announcementDbService.getEventPollFeed(
                        eventId,
                        feedEntity
                    )
                }
                // Status 3 marks a scheduled post and 1 an immediate one; for example, isSchedule
                // true gives status 3 with the requested scheduledTime.
                val eventPollFeed =
                    it.copy(
                        isSchedule = isSchedule,
                        scheduledTime = time,
                        status = if (isSchedule) 3 else 1
                    )
                announcementDbService.upsertEventPollFeed(eventPollFeed)
            }
        }
        onSuccess()
    } catch (e: Exception) {
        AppticsNonFatals.recordException(e)
        // Any exception from the request or the upsert is recorded first, with errorMessage as the
        // fallback text.
        onFailure(e.message ?: errorMessage)
    }
}
