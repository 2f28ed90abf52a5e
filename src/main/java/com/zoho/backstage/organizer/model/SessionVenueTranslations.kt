/*
 * Venue name and optional address for one event language; only id and name are non-null.
 */
package com.zoho.backstage.organizer.model

data class SessionVenueTranslations(
    val id : String,
    val name: String,
    val address: String?,
    val sessionVenue: String?,
    val eventLanguage: String?,
    val createdBy: String?,
    val lastModifiedBy: String?,
    val createdTime: String?,
    val lastModifiedTime: String?
)
