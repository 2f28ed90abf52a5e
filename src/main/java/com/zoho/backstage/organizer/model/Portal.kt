/*
 * Open portal record, so it can be subclassed; only hasLogo has a default, false.
 */
package com.zoho.backstage.organizer.model

open class Portal(
    val id: Long,
    val name: String,
    val ownerName: String,
    val isPortalDefault: Boolean,
    val hasLogo: Boolean? = false,
    val avatar: String?,
    val createdBy: String?,
    val domain: String?
)
