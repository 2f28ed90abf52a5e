/*
 * Shows the announcement screen's empty state through the shared EmptyState, with a fixed icon and
 * a fixed create-announcement button label.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.announcement.ui.common.EmptyState

@Composable
fun AnnouncementEmptyState(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    title: Int = R.string.announce_empty_title,
    content: Int = R.string.announce_empty_content,
    showButton: Boolean = true,
) {
    // Title and content are string resource ids; callers can swap them, hide the button with
    // showButton, or pass onClick, which defaults to a no-op.
    EmptyState(
        modifier = modifier,
        emptyIcon = R.drawable.ic_announcement_empty,
        emptyTitle = title,
        emptyContent = content,
        buttonText = R.string.create_announcement,
        buttonVisibility = showButton,
        onClickEmptyState = onClick,
    )
}
