/*
 * Holds the route names for the announcement and poll screens, one compile-time string constant
 * per screen.
 */
package com.zoho.backstage.organizer.constants

object AnnouncementRoutes {
    const val NEW_ANNOUNCEMENT_SCREEN_ROUTE = "NewAnnouncementScreen"
    const val ANNOUNCEMENT_VIEW_SCREEN_ROUTE = "AnnouncementViewScreen"
    const val ANNOUNCEMENT_UPDATE_SCREEN_ROUTE = "AnnouncementUpdateScreen"
    const val POLL_VIEW_SCREEN_ROUTE = "PollViewScreen"
    const val ADD_POLL_SCREEN_ROUTE = "AddPollScreen"
}
