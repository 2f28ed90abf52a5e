/*
 * Wraps a list of Speakers records under a single speakers field.
 */
package com.zoho.backstage.organizer.model

data class SpeakersResponse(val speakers: List<Speakers>)
