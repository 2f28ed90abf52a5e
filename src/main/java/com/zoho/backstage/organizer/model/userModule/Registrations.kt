package com.zoho.backstage.organizer.model.userModule

/**
 * Five registration-area flags; the open class does not override equals, so instances compare by
 * reference.
 */
open class Registrations(
        val viewAccess: Boolean,
        val manageAttendees: Boolean,
        val manageCheckIn: Boolean,
        val manageOrders: Boolean,
        val viewSalesOrderSummary: Boolean
)
