/*
 * Immutable record tying a custom role to its parent role within a portal.
 */
package com.zoho.backstage.organizer.model

data class BrandCustomRoles(
    val id: String,
    val portal: String,
    val parentRoleId: String,
    val customRoleId: String,
    val roleName: String
)
