/*
 * Holds the selected portal, the current user profile and its profile meta in process-wide memory,
 * for the app to read and replace. Each setter overwrites its slot. Only the portal getter falls
 * back to the database when memory is empty. clearAllProps empties all three slots, while
 * resetCurrentUserProfile empties only the profile.
 */
package com.zoho.backstage.organizer.data.service

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.Portal
import com.zoho.backstage.organizer.model.ProfileMetas
import com.zoho.backstage.organizer.model.UserProfile

object PortalService {
    private var SELECTED_PORTAL: Portal? = null
    private var CURRENT_USER_PROFILE: UserProfile? = null
    private var CURRENT_PROFILE_META: ProfileMetas? = null

    /**
     * Checks memory only, so this can be false even when selectedPortal would still return a
     * portal from the database.
     */
    fun hasSelectedPortal() = SELECTED_PORTAL != null

    // Falls back to the portal stored in the database when none is held in memory
    fun selectedPortal() = SELECTED_PORTAL ?: OrganizerApplication.database.getSelectedPortalDetail()

    fun setSelectedPortal(portal: Portal) {
        SELECTED_PORTAL = portal
    }

    fun hasCurrentUserProfile() = CURRENT_USER_PROFILE != null

    fun getCurrentUserProfile() = CURRENT_USER_PROFILE

    fun setCurrentUserProfile(userProfile: UserProfile) {
        CURRENT_USER_PROFILE = userProfile
    }

    fun getCurrentProfileMeta() = CURRENT_PROFILE_META

    fun setCurrentProfileMeta(profileMeta: ProfileMetas) {
        CURRENT_PROFILE_META = profileMeta
    }

    fun resetCurrentUserProfile() {
        CURRENT_USER_PROFILE = null
    }

    fun clearAllProps() {
        SELECTED_PORTAL = null
        CURRENT_PROFILE_META = null
        resetCurrentUserProfile()
    }
}
