package com.zoho.backstage.organizer.announcement.model

import com.zoho.backstage.organizer.constants.EventPollType

/**
 * Which field is meaningful depends on pollType. The other field keeps its default.
 */
data class EventPollDecoded(
    val title: String,
    val message: String,
    val pollType: EventPollType,
    val options: List<String> = emptyList(), // in case of poll fill this
    val starCount: Int = 0, // in case of stars, fill this
)
