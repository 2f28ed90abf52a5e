package com.zoho.backstage.organizer.fragment.checkins

import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail

/**
 * Told which role was picked in the roles sheet.
 */
interface RoleChangeListener {
    fun onRoleChange(moduleDetail: RoleDetail)
}
