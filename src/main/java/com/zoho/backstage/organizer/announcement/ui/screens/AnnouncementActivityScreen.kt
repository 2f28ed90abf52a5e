/*
 * Hosts the announcement flow in a full-screen box that holds a navigation graph plus a toast
 * layer. It picks the graph's start route from the action type and the feed type, then passes the
 * feed type and the optional feed on to the graph. The toast layer reads three message streams
 * from the view model, and every toast's dismissal calls the same clearMessage.
 */
package com.zoho.backstage.organizer.announcement.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController

import com.zoho.backstage.organizer.activity.AnnouncementActivityActionType
import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.ui.navigation.AnnouncementNavGraph
import com.zoho.backstage.organizer.announcement.ui.navigation.Screens
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.constants.AnnouncementToastType
import com.zoho.backstage.organizer.constants.FeedType
import com.zoho.backstage.organizer.ui.components.AnnouncementAnimatedToast

@Composable
fun AnnouncementActivityScreen(
    viewModel: AnnouncementViewModel,
    type: AnnouncementActivityActionType = AnnouncementActivityActionType.CREATE,
    feedType: FeedType,
    feed: EventFeed? = null
) {
    // This is used as an expression, so the compiler requires every action type to be covered.
    // CREATE and UPDATE each map to one route. VIEW splits on feed type: ANNOUNCEMENT opens the
    // announcement view, and any other feed type opens the poll view.
    val startDestination = when (type) {
        AnnouncementActivityActionType.CREATE -> Screens.NewAnnouncementScreen.route
        AnnouncementActivityActionType.UPDATE -> Screens.AnnouncementUpdateScreen.route
        AnnouncementActivityActionType.VIEW -> {
            if (feedType == FeedType.ANNOUNCEMENT) Screens.AnnouncementViewScreen.route
            else Screens.PollViewScreen.route
        }
    }
    // rememberNavController keeps one controller across recompositions, so the back stack is not
    // reset when this screen recomposes.
    val navController = rememberNavController()
    Box(modifier = Modifier.fillMaxSize()) {
        AnnouncementNavGraph(navController, startDestination, feedType, feed)
        // Because this is placed after the graph inside the Box, the toasts draw on top of
        // whichever screen is showing.
        ShowToasts(viewModel)
    }
}

@Composable
private fun ShowToasts(viewModel: AnnouncementViewModel) {
    // Each stream is collected only while the lifecycle is at least STARTED. A null value shows
    // nothing for that type.
    val successMessage by viewModel.successMessage.collectAsStateWithLifecycle()
    val warningMessage by viewModel.warningMessage.collectAsStateWithLifecycle()
    val errorMessage by viewModel.errorMessage.collectAsStateWithLifecycle()
    // The three checks are independent, so success, warning and error toasts can appear together
    // if more than one message is non-null.
    successMessage?.let { AnnouncementAnimatedToast(message = it, onDismiss = { viewModel.clearMessage() }, type = AnnouncementToastType.SUCCESS) }
    warningMessage?.let { AnnouncementAnimatedToast(message = it, onDismiss = { viewModel.clearMessage() }, type = AnnouncementToastType.WARNING) }
    errorMessage?.let { AnnouncementAnimatedToast(message = it, onDismiss = { viewModel.clearMessage() }, type = AnnouncementToastType.ERROR) }
}
