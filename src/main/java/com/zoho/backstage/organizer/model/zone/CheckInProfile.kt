/*
 * One check-in profile; only telephone and zoneId can be reassigned after construction.
 */
package com.zoho.backstage.organizer.model.zone

data class CheckInProfile (
        val id: String,
        val module:Int,
        val firstName: String,
        val lastName: String? = "",
        val email: String? = null,
        val isAnnon : Boolean,
        val hasImage : Boolean,
        val avatar: String? = "",
        var telephone: String? = null,
        var zoneId: String
)
