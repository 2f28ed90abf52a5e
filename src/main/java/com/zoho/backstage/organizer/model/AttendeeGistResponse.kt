/*
 * Holds one Gson-parsed page of attendee gists, with pagination that may be absent.
 */
package com.zoho.backstage.organizer.model

import com.google.gson.annotations.SerializedName

data class AttendeeGistResponse(
    @SerializedName("attendeeGists")
    val attendeeGists: List<AttendeeGist>,
    @SerializedName("pagination")
    val pagination: Pagination?
)
