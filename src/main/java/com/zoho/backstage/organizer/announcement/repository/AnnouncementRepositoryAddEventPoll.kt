/*
 * Builds poll form data from the caller's fields, posts it for the repository's portal and event,
 * saves the returned poll locally, then reports back through onSuccess or onFailure.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.announcement.model.EventPollWrapper
import com.zoho.backstage.organizer.constants.EventPollType
import com.zoho.backstage.organizer.util.CustomFormUtil
import com.zoho.backstage.organizer.util.GeneralUtil

internal suspend fun AnnouncementRepository.addEventPollAndNotify(
    title: String,
    question: String,
    type: EventPollType,
    options: List<String>,
    maxRating: Int?,
    onFailure: (String) -> Unit,
    onSuccess: (EventPollWrapper) -> Unit,
) {
    try {
        // A null form means the inputs could not become poll data, so the caller gets a localized
        // message and nothing is sent.
        val customFormData =
            CustomFormUtil.getAddEventPollCustomFormData(title, question, type, options, maxRating)
                ?: run {
                    onFailure(OrganizerApplication.context.getString(R.string.invalid_poll_data))
                    return
                }
        val formBytesString = customFormData.encode()
        val body = GeneralUtil.createRequestBody(formBytesString)
        val response = apiService.postEventPoll(portalId, eventId, body)

        // The poll is saved before it is mapped and onSuccess runs, so a failed save skips
        // onSuccess and goes to onFailure instead.
        announcementDbService.upsertEventPoll(response.eventPolls)
        val eventPollWrapper = response.eventPolls.toEventPollWrapper()
        onSuccess(eventPollWrapper)
    } catch (e: Exception) {
        AppticsNonFatals.recordException(e)
        // An exception without a message falls back to the repository's errorMessage.
        onFailure(e.message ?: errorMessage)
    }
}
