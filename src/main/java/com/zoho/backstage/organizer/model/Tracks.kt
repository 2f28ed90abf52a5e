/*
 * Immutable value holding a track's id, event, index and two optional attributes.
 */
package com.zoho.backstage.organizer.model

data class Tracks(
    val id: String,
    val index: Int,
    val event: String,
    val colorProtoString: String?,
    val isLicensed: Boolean?
)
