/*
 * Adapts a per-poll key function into an index-based lookup over items that returns non-null keys;
 * an out-of-range index throws.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import com.zoho.backstage.organizer.announcement.model.EventPollWrapper

@Suppress("FunctionName")
internal fun PollSelectionModalItemKey(
    key: (item: EventPollWrapper) -> Any,
    items: List<EventPollWrapper>,
): (Int) -> Any = { index ->
    key(items[index])
}
