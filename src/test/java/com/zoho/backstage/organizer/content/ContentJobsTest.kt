package com.zoho.backstage.organizer.content

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.R
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 45, on a phone-sized screen (the listing under the tabs and search field gets its height). */
@Config(qualifiers = "w411dp-h891dp")
class ContentJobsTest : AppTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun job45_announcementsTabListsPostedAndScheduledFeedsAndSearchNarrowsThem() {
        openEventFromTile("80001", R.id.announcementMenu)
        // The seed holds one posted announcement and one running poll, and one scheduled announcement.
        waitUntil(30_000) { shows("${app.getString(R.string.posted)} (2)") && shows("${app.getString(R.string.scheduled)} (1)") }
        waitUntil(30_000) { shows("Welcome to the summit") && shows("Which track did you enjoy most?") }
        compose.onNode(hasSetTextAction()).performTextInput("summit")
        waitUntil(30_000) { shows("Welcome to the summit") && !shows("Which track did you enjoy most?") }
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
}
