/*
 * Names the five announcement navigation destinations as fixed route strings, each equal to its
 * object's name.
 */
package com.zoho.backstage.organizer.announcement.ui.navigation

/**
 * Routes hold no argument placeholders, so screens get their data from the navigation graph's
 * parameters.
 */
sealed class Screens(val route:String) {
    data object NewAnnouncementScreen: Screens(route = "NewAnnouncementScreen")
    data object AnnouncementViewScreen: Screens(route = "AnnouncementViewScreen")
    data object AnnouncementUpdateScreen: Screens(route = "AnnouncementUpdateScreen")
    data object PollViewScreen : Screens(route = "PollViewScreen")
    data object AddPollScreen : Screens(route = "AddPollScreen")
    
}
