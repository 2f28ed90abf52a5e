/*
 * Pairs a list of events with a separately supplied total count.
 */
package com.zoho.backstage.organizer.model

open class EventList(
    val events: List<Event>,
    val totalCount: Int
)
