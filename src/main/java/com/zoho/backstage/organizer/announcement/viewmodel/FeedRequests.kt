package com.zoho.backstage.organizer.announcement.viewmodel

/**
 * What AnnouncementViewModel's fetchFeedList and fetchEventPollList run: the top-level fetchers
 * beside it, which those members of the same name would otherwise hide.
 */
internal suspend fun requestFeedList() = fetchFeedList()

internal suspend fun requestEventPollList() = fetchEventPollList()
