/*
 * Hosts the announcement screen in Compose. It decodes the action type, the feed type and an
 * optional feed from the launching intent. It then hands them, with an activity-scoped
 * AnnouncementViewModel, to AnnouncementActivityScreen inside the app theme and a full-size
 * background Surface.
 */
package com.zoho.backstage.organizer.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.ui.screens.AnnouncementActivityScreen
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.constants.FeedType
import com.zoho.backstage.organizer.ui.theme.EOApplicationTheme

class AnnouncementActivity : AppCompatActivity() {
    /**
     * Callers put the three extras this activity reads under these keys.
     */
    companion object {
        const val EXTRA_ANNOUNCEMENT_ACTION_TYPE = "EXTRA_ANNOUNCEMENT_ACTION_TYPE"
        const val EXTRA_EVENT_FEED = "EXTRA_EVENT_FEED"
        const val EXTRA_FEED_TYPE = "EXTRA_FEED_TYPE"
    }

    private val viewModel: AnnouncementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to CREATE or ANNOUNCEMENT, but a string matching no constant
        // makes valueOf throw IllegalArgumentException.
        val actionType = intent.getStringExtra(EXTRA_ANNOUNCEMENT_ACTION_TYPE)?.let {
            AnnouncementActivityActionType.valueOf(it)
        } ?: AnnouncementActivityActionType.CREATE

        val feedType = intent.getStringExtra(EXTRA_FEED_TYPE)?.let {
            FeedType.valueOf(it)
        } ?:  FeedType.ANNOUNCEMENT

        // There is no default here: eventFeed stays null when the extra is absent, and that null
        // is passed to the screen.
        val eventFeed = intent.getParcelableExtra<EventFeed>(EXTRA_EVENT_FEED)

        setContent {
            EOApplicationTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    AnnouncementActivityScreen(
                        viewModel = viewModel,
                        type = actionType,
                        feedType = feedType,
                        feed = eventFeed
                    )
                }
            }
        }
    }
}
