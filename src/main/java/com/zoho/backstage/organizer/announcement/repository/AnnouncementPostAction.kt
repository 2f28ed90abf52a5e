/*
 * Builds an announcement feed request from the constructor's fields and sends it to the API,
 * either as an update of an existing feed or as a new post. It then copies the returned
 * announcement into the local database and refreshes the matching feed row's schedule state there.
 * Callers get the outcome only through onSuccess or onFailure, because any Exception from the API
 * call or the database writes is caught inside execute.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.backstage.organizer.announcement.model.AnnouncementPayload
import com.zoho.backstage.organizer.announcement.model.AnnouncementRequestPayload
import com.zoho.backstage.organizer.announcement.model.FeedRequestPayload
import com.zoho.backstage.organizer.constants.FeedModule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnnouncementPostAction(
    private val repository: AnnouncementRepository,
    private val isSchedule: Boolean,
    private val scheduledTime: String?,
    private val message: String,
    private val title: String,
    private val allowComments: Boolean,
    private val day: Long,
    private val eventFeedId: String,
    private val isUpdate: Boolean,
    private val feedEntity: String,
    private val onSuccess: () -> Unit,
    private val onFailure: (String) -> Unit
) {
    suspend fun execute() {
        // The scheduled time is dropped unless isSchedule is set, so a leftover value never
        // reaches the request or the local feed row.
        val fScheduledTime = if (isSchedule) scheduledTime else null
        val announcementPayload = AnnouncementPayload(0, repository.eventId, message, title)
        val feedPayload = AnnouncementRequestPayload(
            allowComments,
            announcementPayload,
            day,
            eventFeedId,
            isSchedule,
            FeedModule.ANNOUNCEMENT.module,
            0L,
            fScheduledTime
        )
        val feedRequestPayload = FeedRequestPayload(feedPayload)
        try {
            // When isUpdate is true, feedEntity names the existing feed to change; a new post does
            // not pass it to the API.
            val response = when {
                isUpdate -> {
                    repository.apiService.updateEventFeed(
                        repository.portalId,
                        feedEntity,
                        feedRequestPayload
                    )
                }

                else -> {
                    repository.apiService.postEventFeed(
                        repository.portalId,
                        feedRequestPayload,
                    )
                }
            }
            // If the response carries no announcement, the local database is left unchanged, but
            // onSuccess still runs.
            response.announcement?.let {
                withContext(Dispatchers.IO) {
                    repository.announcementDbService.upsertAnnouncement(it)
                    // display status: 3 when scheduled, 1 when published right away
                    val feed =
                        repository.announcementDbService.getEventPollFeed(repository.eventId, feedEntity)
                            ?.copy(
                                status = if (isSchedule) 3 else 1,
                                isSchedule = isSchedule,
                                scheduledTime = fScheduledTime
                            )
                    // Only a feed row that already exists locally for this event and feedEntity is
                    // updated; no new row is created.
                    feed?.let { updatedFeed -> repository.announcementDbService.upsertEventPollFeed(updatedFeed) }
                }
            }
            onSuccess()
        } catch (e: Exception) {
            AppticsNonFatals.recordException(e)
            // If the exception has no message, the repository's errorMessage is shown instead.
            onFailure(e.message ?: repository.errorMessage)
        }

    }
}
