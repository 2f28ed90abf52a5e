/*
 * One portal custom role; customRoleId alone may be null and defaults to null.
 */
package com.zoho.backstage.organizer.model

data class PortalCustomRoles(
    val id: String,
    val portal: String,
    val parentRoleId: String,
    val customRoleId: String? = null,
    val roleName: String,
    val event: String
)
