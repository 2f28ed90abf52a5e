/*
 * Holds one custom event role, tied to its parent role, event and portal by string ids.
 */
package com.zoho.backstage.organizer.model

data class EventCustomRoles(
    val id: String,
    val event: String,
    val parentRoleId: String,
    val customRoleId: String,
    val roleName: String,
    val portal: String
)
