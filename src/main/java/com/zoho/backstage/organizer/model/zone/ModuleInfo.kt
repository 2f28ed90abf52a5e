/*
 * Plain data holder pairing an allow flag and type with module id strings.
 */
package com.zoho.backstage.organizer.model.zone

data class ModuleInfo(
    val allowType: Int,
    val isAllowed: Boolean,
    val moduleIds: List<String>
)
