package com.zoho.backstage.organizer.model.userModule

/**
 * Create, update and delete rights on one module.
 */
open class Crud(
        val create: Boolean,
        val update: Boolean,
        val delete: Boolean
)
