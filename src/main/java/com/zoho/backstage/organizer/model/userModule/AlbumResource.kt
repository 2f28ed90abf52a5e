/*
 * Three album permission flags; as a data class, instances compare by field values.
 */
package com.zoho.backstage.organizer.model.userModule

data class AlbumResource(
        val create: Boolean,
        val updateAll: Boolean,
        val deleteAll: Boolean
)
