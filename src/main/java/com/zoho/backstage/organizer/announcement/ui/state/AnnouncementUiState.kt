/*
 * Snapshot of the announcement listing screen that is replaced through copy; the defaults describe
 * an idle screen on the posted tab with an empty search and no results.
 */
package com.zoho.backstage.organizer.announcement.ui.state

import com.zoho.backstage.organizer.announcement.model.AnnouncementModuleAccess
import com.zoho.backstage.organizer.constants.AnnouncementListingTab

data class AnnouncementUiState(
    val isRefreshing: Boolean = false,
    val hasAccess: AnnouncementModuleAccess = AnnouncementModuleAccess(),
    val selectedTab : AnnouncementListingTab = AnnouncementListingTab.POSTED,
    val searchQuery: String = "",
    val hasSearchResults: Boolean = false
)
