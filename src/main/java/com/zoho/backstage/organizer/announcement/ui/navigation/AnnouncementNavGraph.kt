/*
 * Sets up navigation for the announcement flow, with one AnnouncementViewModel shared by all five
 * destinations, so state set on one screen is there on the next. The view model is built by a
 * factory that calls the no-argument constructor. A launched effect passes the feed type to it.
 * The update, view and poll-view routes assert that feed is non-null, so callers must supply a
 * feed before starting on or navigating to them; the new-announcement and add-poll routes never
 * read it.
 */
package com.zoho.backstage.organizer.announcement.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.ui.screens.AddPollScreen
import com.zoho.backstage.organizer.announcement.ui.screens.AnnouncementUpdateScreen
import com.zoho.backstage.organizer.announcement.ui.screens.AnnouncementViewScreen
import com.zoho.backstage.organizer.announcement.ui.screens.NewAnnouncementScreen
import com.zoho.backstage.organizer.announcement.ui.screens.PollViewScreen
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.constants.FeedType

@Composable
fun AnnouncementNavGraph(
    navController: NavHostController,
    startDestination: String,
    feedType: FeedType,
    feed: EventFeed? = null,
) {
    // Because this call sits outside NavHost, the view model is scoped to the enclosing
    // ViewModelStoreOwner rather than to each back-stack entry, so every destination gets the same
    // instance and recomposition reuses it instead of calling the factory again.
    val announcementViewModel: AnnouncementViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return AnnouncementViewModel() as T
            }
        }
    )
        // Keyed on feedType, so the setter runs on first composition and again only when a
        // different feed type is passed, not on every recomposition.
        LaunchedEffect(feedType) {
            announcementViewModel.setSelectedFeedType(feedType)
        }
    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        composable(Screens.NewAnnouncementScreen.route) {
            NewAnnouncementScreen(
                feedType = feedType,
                viewModel = announcementViewModel,
                navController = navController,
            )
        }

        // Reaching this route with a null feed throws NullPointerException at feed!!.
        composable(Screens.AnnouncementUpdateScreen.route) {
            AnnouncementUpdateScreen(
                eventFeed = feed!!,
                viewModel = announcementViewModel,
                navController = navController,
            )
        }
        composable(Screens.AnnouncementViewScreen.route) {
            AnnouncementViewScreen(
                eventFeed = feed!!,
                navController = navController,
                viewModel = announcementViewModel,
            )
        }
        composable(Screens.PollViewScreen.route) {
            PollViewScreen(
                eventFeed = feed!!,
                viewModel = announcementViewModel,
                navController = navController,
            )
        }


        composable(Screens.AddPollScreen.route) {
            AddPollScreen(
               viewModel =  announcementViewModel ,
               navController = navController,
            )
        }

    }
}
