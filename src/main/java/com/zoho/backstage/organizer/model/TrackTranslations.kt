/*
 * Holds a translated title for a track, with optional language and audit fields that may be null.
 */
package com.zoho.backstage.organizer.model

data class TrackTranslations(
    val id : String,
    val track : String,
    val title : String,
    val eventLanguage :String?,
    val createdBy  : String?,
    val lastModifiedBy : String?,
    val createdTime : String?,
    val lastModifiedTime : String?
)
