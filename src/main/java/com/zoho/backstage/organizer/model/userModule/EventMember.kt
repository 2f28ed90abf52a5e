package com.zoho.backstage.organizer.model.userModule

/**
 * Event member access: two view and role flags plus a nested Crud value.
 */
open class EventMember(
        val viewAccess: Boolean,
        val configureRoles: Boolean,
        val member: Crud
)
