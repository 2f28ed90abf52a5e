/*
 * Gson fills this from JSON holding a badges array of Badge objects.
 */
package com.zoho.backstage.organizer.model

import com.google.gson.annotations.SerializedName

data class BadgeDetailsResponse(
    @SerializedName("badges")
    val badges: List<Badge>
)
