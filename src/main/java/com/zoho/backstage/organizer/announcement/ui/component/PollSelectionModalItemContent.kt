/*
 * Builds the composable item content for a poll-selection list, where each index renders its poll
 * as a PollBSItem, checked when the poll's id equals selectedPollId.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zoho.backstage.organizer.announcement.model.EventPollWrapper

/**
 * On tap, the poll is first passed to onPollSelected, and hideBottomSheet is called afterwards.
 */
@Suppress("FunctionName")
internal fun PollSelectionModalItemContent(
    items: List<EventPollWrapper>,
    selectedPollId: String?,
    onPollSelected: (eventPoll: EventPollWrapper) -> Unit,
    hideBottomSheet: () -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    val isSelected = selectedPollId == item.eventPoll.id
    PollBSItem(eventPoll = item, onPollSelected = {
        onPollSelected(item)
        hideBottomSheet()
    }, checked = isSelected)
}
