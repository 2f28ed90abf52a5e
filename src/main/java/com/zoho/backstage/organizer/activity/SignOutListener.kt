package com.zoho.backstage.organizer.activity

/**
 * Implemented by SettingsActivity to run the logout and its progress UI.
 */
interface SignOutListener {
    fun performSignOutUser()
}
