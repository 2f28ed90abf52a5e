/*
 * Session title and optional description for one event language; only id, session and title are
 * non-null.
 */
package com.zoho.backstage.organizer.model

data class SessionTranslations(
    val id : String,
    val session: String,
    val title: String,
    val description: String?,
    val eventLanguage: String?,
    val createdBy: String?,
    val lastModifiedBy: String?,
    val createdTime: String?,
    val lastModifiedTime: String?
)
