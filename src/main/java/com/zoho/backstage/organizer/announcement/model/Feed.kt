/*
 * Holds one event feed entry's authors, string timestamps, owning event and numeric type code.
 */
package com.zoho.backstage.organizer.announcement.model

data class Feed(
    val createdBy: String,
    val createdTime: String,
    val event: String,
    val feedType: Int,
    val id: String,
    val lastModifiedBy: String,
    val lastModifiedTime: String
)
