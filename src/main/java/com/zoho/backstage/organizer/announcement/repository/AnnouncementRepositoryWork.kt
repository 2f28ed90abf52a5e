/*
 * Top-level functions that pass post, poll, comment and add-poll requests on to
 * AnnouncementRepository. Two of them build and execute an action object, and the rest call a
 * repository method with the same callbacks. Each returns what that call returns and adds no error
 * handling of its own, so success and failure are reported only through the callee's use of
 * onSuccess and onFailure.
 */
package com.zoho.backstage.organizer.announcement.repository

import com.zoho.backstage.organizer.announcement.model.CommentEntity
import com.zoho.backstage.organizer.announcement.model.EventPollWrapper
import com.zoho.backstage.organizer.constants.EventPollType

/**
 * The work behind AnnouncementRepository's post and add calls, handed to the actions and
 * extensions beside it. A new post has no feedEntity yet, so an empty one is passed on.
 */
internal suspend fun postAnnouncementWork(
    isSchedule: Boolean,
    scheduledTime: String?,
    repository: AnnouncementRepository,
    message: String,
    title: String,
    allowComments: Boolean,
    day: Long,
    eventFeedId: String,
    isUpdate: Boolean,
    feedEntity: String?,
    onSuccess: () -> Unit,
    onFailure: (String) -> Unit
) = AnnouncementPostAction(
    repository, isSchedule, scheduledTime, message, title, allowComments, day, eventFeedId,
    isUpdate, feedEntity ?: "", onSuccess, onFailure
).execute()

/**
 * Like the announcement path, a null feedEntity becomes an empty string. The parameters are
 * reordered for postEventPollFeed because repository is the receiver and not an argument.
 */
internal suspend fun postEventPollFeedWork(
    isSchedule: Boolean,
    scheduledTime: String?,
    day: Long,
    repository: AnnouncementRepository,
    poll: String,
    isUpdate: Boolean,
    feedEntity: String?,
    onSuccess: () -> Unit,
    onFailure: (String) -> Unit
) = repository.postEventPollFeed(
    isSchedule, scheduledTime, day, poll, isUpdate, feedEntity ?: "", onSuccess, onFailure
)

/**
 * existingComment is passed through as is, null included. Unlike the poll and announcement paths,
 * no default takes its place.
 */
internal suspend fun postCommentWork(
    isUpdate: Boolean,
    existingComment: CommentEntity?,
    repository: AnnouncementRepository,
    message: String,
    parentFeedEntity: String,
    eventFeedId: String?,
    onSuccess: () -> Unit,
    onFailure: (String) -> Unit
) = repository.postComment(
    isUpdate, existingComment, message, parentFeedEntity, eventFeedId, onSuccess, onFailure
)

/**
 * The arguments are reordered here: addEventPollAndNotify takes onFailure before onSuccess, and
 * repository becomes the receiver.
 */
internal suspend fun addEventPollWork(
    title: String,
    question: String,
    type: EventPollType,
    options: List<String>,
    maxRating: Int?,
    onFailure: (String) -> Unit,
    repository: AnnouncementRepository,
    onSuccess: (EventPollWrapper) -> Unit
) = repository.addEventPollAndNotify(
    title, question, type, options, maxRating, onFailure, onSuccess
)

/**
 * Stores the posted comment locally once the server has it.
 */
internal suspend fun AnnouncementRepository.postCommentUpdate(
    comment: CommentEntity?,
    isUpdate: Boolean,
    parentFeedEntity: String
) = CommentPostAction(comment, this, isUpdate, parentFeedEntity).execute()
