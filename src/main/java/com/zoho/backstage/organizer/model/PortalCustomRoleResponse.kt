/*
 * Groups custom roles into three lists: portal, event and brand scoped.
 */
package com.zoho.backstage.organizer.model

class PortalCustomRoleResponse(
    val portalCustomRoles: List<PortalCustomRoles>,
    val eventCustomRoles: List<EventCustomRoles>,
    val brandCustomRoles: List<BrandCustomRoles>
)
