/*
 * Three announcement permission flags; the open class keeps default reference equality.
 */
package com.zoho.backstage.organizer.model.userModule

open class Announcement(
        val create: Boolean,
        val updateAll: Boolean,
        val deleteAll: Boolean
)
