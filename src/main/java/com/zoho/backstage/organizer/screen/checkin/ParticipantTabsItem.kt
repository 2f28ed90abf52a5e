/*
 * Renders the participant tab row as one lazy-list entry and keeps the selected tab in a
 * MutableState owned by the caller.
 */
package com.zoho.backstage.organizer.screen.checkin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.zoho.backstage.organizer.activity.ParticipantDetailsActivity

private class ParticipantTabsItem(
    private val selectedTabState: MutableState<ParticipantDetailsActivity.ParticipantTabs>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Selecting a tab writes the shared state, so composables reading it recompose with the
        // new tab.
        ParticipantsTabSection(
            selectedTab = selectedTabState.value,
            onTabSelected = { tab -> selectedTabState.value = tab },
        )
    }
}
