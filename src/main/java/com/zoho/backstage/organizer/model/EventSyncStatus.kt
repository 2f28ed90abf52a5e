/*
 * Stores the last sync values for attendee gists and check-in data of one event; either may be
 * null.
 */
package com.zoho.backstage.organizer.model

data class EventSyncStatus(val eventId: String, val attendeeGistsLastSync: String?, val getCheckInDataLastSync: String?)
