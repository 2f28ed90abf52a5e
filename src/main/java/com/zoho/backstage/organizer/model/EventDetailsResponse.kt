/*
 * Pairs an optional Event with an optional list of EventMetas; either may be null.
 */
package com.zoho.backstage.organizer.model

import androidx.annotation.Keep

@Keep
data class EventDetailsResponse(
    val eventMetas: List<EventMetas>?,
    val event: Event?
)
