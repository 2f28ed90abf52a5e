package com.zoho.backstage.organizer.model

/**
 * Which dashboard sections an event shows. Every section starts hidden until set.
 */
class EventPreferences {
    var eventId: String = ""
    var showDashboardEventHeader: Boolean = false
    var showDashboardAttendeeStats: Boolean = false
    var showDashboardEventViewsInStats: Boolean = false
    var showDashboardFeedbackDetails: Boolean = false
    var showDashboardSessionStats: Boolean = false
    var showDashboardSponsorshipOverview: Boolean = false
    var showDashboardTicketStats: Boolean = false
}
