/*
 * Events the announcement screen sends to reset itself or to change the search query.
 */
package com.zoho.backstage.organizer.announcement.ui.state

sealed class AnnouncementUiEvent {
    data object OnReset : AnnouncementUiEvent()
    data class OnSearchQueryChange(val query: String) : AnnouncementUiEvent()
}
