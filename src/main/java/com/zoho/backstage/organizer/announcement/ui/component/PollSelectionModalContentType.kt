/*
 * Adapts a per-poll contentType function into an index-based lookup over items; an index outside
 * items throws IndexOutOfBoundsException.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import com.zoho.backstage.organizer.announcement.model.EventPollWrapper

@Suppress("FunctionName")
internal fun PollSelectionModalContentType(
    contentType: (item: EventPollWrapper) -> Any?,
    items: List<EventPollWrapper>,
): (Int) -> Any? = { index ->
    contentType(items[index])
}
