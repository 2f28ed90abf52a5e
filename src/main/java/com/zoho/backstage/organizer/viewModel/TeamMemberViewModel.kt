/*
 * Resolves a team member's profile fields for display, preferring the optional user profile over
 * the member's own profile model. Each field takes the first non-blank value and otherwise shows
 * "-".
 */
package com.zoho.backstage.organizer.viewModel

import android.content.Context
import com.zoho.backstage.organizer.model.EventMembers
import com.zoho.backstage.organizer.model.UserProfile

class TeamMemberViewModel(
    context: Context,
    val eventMember: EventMembers,
    userProfile: UserProfile? = null
) : BaseViewModel(context) {

    val profileModel = eventMember.profileModel
    /**
     * For example, a blank user-profile company with a profile-model company of "Sales" gives
     * "Sales", and two blank values give "-".
     */
    val company =
        userProfile?.company?.takeIf { it.isNotBlank() }
            ?: profileModel.company?.takeIf { it.isNotBlank() && it.isNotEmpty() }
            ?: "-"
    val designation = userProfile?.designation?.takeIf { it.isNotBlank() }
        ?: profileModel.designation?.takeIf { it.isNotBlank() && it.isNotEmpty() }
        ?: "-"
    val skills = userProfile?.skills?.takeIf { it.isNotBlank() }
        ?: profileModel.skills?.takeIf { it.isNotBlank() && it.isNotEmpty() }
        ?: "-"
    val shouldShowSkills = skills != "-"
    val telephone = userProfile?.telephone?.takeIf { it.isNotBlank() }
        ?: profileModel.telephone?.takeIf { it.isNotBlank() && it.isNotEmpty() }
        ?: "-"

    override fun onAttach() {
        super.onAttach()

    }
}
