// Stand-in for com.zoho.apptics.common.AppticsUser of the analytics SDK (not served): keeps the
// current user id (in the stand-in's preferences once Apptics.init ran).
package com.zoho.apptics.common

object AppticsUser {
    private const val KEY_USER = "current_user"

    private var currentUser: String? = null

    fun getCurrentUser(): String? =
        currentUser ?: Apptics.preferences()?.getString(KEY_USER, null)

    fun setUser(user: String) {
        currentUser = user
        Apptics.preferences()?.edit()?.putString(KEY_USER, user)?.apply()
    }

    fun removeCurrentUser() {
        currentUser = null
        Apptics.preferences()?.edit()?.remove(KEY_USER)?.apply()
    }
}
