/*
 * Shows one event team member's profile and offers actions chosen from the current user's
 * permissions and the member's role and status. onCreate reads the member id from the intent.
 * getMemberDetailAndRenderUI then loads the member from the local database, fills the profile
 * header and binds a TeamMemberViewModel. Menu choices start ChangeRoleActivity for a result, open
 * the profile editor, or call the re-invite or delete API on the io scheduler and report back
 * through toasts on the main thread. Any activity result re-renders the screen, and leaving by
 * back always returns CHANGE_ROLE to the caller.
 */
package com.zoho.backstage.organizer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityTeamMemberDetailsBinding
import com.zoho.backstage.organizer.fragment.BottomSheetMenuFragment
import com.zoho.backstage.organizer.model.EventMembers
import com.zoho.backstage.organizer.model.STATUS
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.viewModel.TeamMemberViewModel
import java.util.ArrayList

class TeamMemberDetailsActivity : BaseAppCompatActivity() {
    private val binding: ActivityTeamMemberDetailsBinding by lazy {
        ActivityTeamMemberDetailsBinding.inflate(getInflater())
    }

    /**
     * Read once when the activity is constructed; null when there is no current profile. It is
     * compared with the member's userProfile so the delete option is not offered for the signed-in
     * user's own entry.
     */
    private val currentUserProfileId = PortalService.getCurrentUserProfile()?.id

    lateinit var eventMemberId: String

    companion object {
        /**
         * Used both as the request code for ChangeRoleActivity and as the result code set in
         * onBackPressed.
         */
        val CHANGE_ROLE=11
    }

    override val contentView: View by lazy {
        binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the launching intent has no eventMemberId extra, so every caller must supply
        // it.
        eventMemberId=intent.getStringExtra("eventMemberId")!!
        getMemberDetailAndRenderUI()
    }

    /**
     * The member is re-read from the database on every call, so changes made elsewhere show up
     * after a re-render. userProfile is non-null only when a result carried one, and it then
     * replaces the stored profile for both the header and the view model.
     */
    private fun getMemberDetailAndRenderUI(userProfile: UserProfile? = null) {
        val eventMember = OrganizerApplication.database.getEventMemberDetail(eventMemberId)
        setProfileData(eventMember, userProfile)
        binding.viewModel =
            TeamMemberViewModel(
                baseContext, eventMember,
                userProfile
            )

    }

    private fun setProfileData(eventMember: EventMembers, userProfile: UserProfile? = null) {
        // For example, after the editor returns an updated profile, the avatar and name come from
        // it while the email still comes from eventMember.
        val profileModel = userProfile ?: eventMember.profileModel
        binding.teamMemberProfileView!!.avatarView.setAvatar(profileModel)
        binding.teamMemberProfileView!!.profileNameTv.text = profileModel.fullName()
        binding.teamMemberProfileView!!.profileEmailTv.text = eventMember.email
        binding.teamMemberProfileView!!.backButton.setOnClickListener {
            ActivityCommonsUtil.finishAttendeeActivity(this)
        }
        // The header's edit button stays hidden; editing is reached through the options menu
        // instead.
        ViewUtil.makeGone(binding.teamMemberProfileView!!.editButton)
        val userModule = EventService.userModule

        // Entries are display strings, and the menu callback matches the clicked item against the
        // same getString values, so these labels must stay distinct.
        val list = ArrayList<String>()

        if(userModule!=null && userModule.eventMember.member.update) {
            list.add(getString(R.string.edit))
            // Members with pRoleId "20" or with INVITED status get no change-role action, neither
            // in the menu nor through the separate change-role text view.
            if (eventMember.pRoleId !=
                "20" && eventMember.status != STATUS.INVITED
            ) {
                list.add(getString(R.string.change_role))
                ViewUtil.makeVisible(binding.activityTeamMemberDetailsChangeRoleTv)
                binding.activityTeamMemberDetailsChangeRoleTv.setOnClickListener { navigateToChangeRole(eventMember.id) }
            }
        }

        if (eventMember.status == STATUS.INVITED) {
            list.add(getString(R.string.re_invite))
        }
        // Delete needs the delete permission, a pRoleId other than "20", and a member who is not
        // the current user.
        if(userModule!=null && userModule.eventMember.member.delete) {
            if (eventMember.pRoleId !=
                "20" &&
                eventMember.userProfile != currentUserProfileId
            ) {
                list.add(getString(R.string.delete))
            }
        }
        // The more button is shown only when at least one action exists and the member's pRoleId
        // is not "1". Otherwise the menu cannot be opened, though the change-role text view may
        // still be visible.
        if (list.isNotEmpty()) {
            if (eventMember.pRoleId != "1") {
                ViewUtil.makeVisible(binding.teamMemberProfileView!!.moreBtn)
                binding.teamMemberProfileView!!.moreBtn.setOnClickListener {
                    // The list is copied at click time, so each sheet receives its own ArrayList
                    // of labels.
                    BottomSheetMenuFragment(
                        data = list.toCollection(
                            ArrayList()
                        ),
                        menuInterfaceListener = object : BottomSheetMenuFragment.MenuInterface {
                            override fun onMenuItemClicked(menuItem: String) {
                                // The first branch whose label equals menuItem runs; an unmatched
                                // string does nothing.
                                when (menuItem) {
                                    getString(R.string.re_invite) -> {
                                        reInviteMember(eventMember)
                                    }
                                    getString(R.string.delete) -> {
                                        deleteMember(eventMember)
                                    }
                                    getString(R.string.change_role) -> {
                                        navigateToChangeRole(eventMember.id)
                                    }
                                    getString(R.string.edit) -> {
                                        ActivityCommonsUtil.openEditProfileActivity(
                                            this@TeamMemberDetailsActivity,
                                            eventMember.profileModel, eventMember.email,
                                            EventService.getEvent(), true
                                        )
                                    }
                                }
                            }
                        },
                        bottomSheetTitle = getString(R.string.profile_options)
                    ).show(supportFragmentManager, "menuShower")
                }
            }
        }
    }

    /**
     * The outcome comes back through onActivityResult, which redraws the screen.
     */
    fun navigateToChangeRole(memberId: String) {
        Intent(this, ChangeRoleActivity::class.java).apply {
            putExtra("eventMemberId", memberId)
        }.run {
            startActivityForResult(this, CHANGE_ROLE)
        }
    }

    @SuppressLint("CheckResult")
    fun reInviteMember(eventMember: EventMembers) {
        // With no observeOn, success and error both arrive on an io thread, and each branch posts
        // its toast through runOnUiThread.
        OrganizerApplication.apiService
            .reInviteEventMember(PortalService.selectedPortal().id, eventMember.id).subscribeOn(
                io.reactivex.schedulers.Schedulers.io()
            )
            .subscribe { response, error ->
                if (response != null) {
                    // No observeOn is applied, so this callback runs on the io scheduler; UI work
                    // has to hop back to the main thread. On error response is null and the error
                    // message is shown instead.
                    runOnUiThread {
                        GeneralUtil.showToaster(
                            this, getString(R.string
                                .invitation_sent_to) + eventMember.profileModel.name
                        )
                    }
                } else if (error != null) {
                    runOnUiThread {
                        GeneralUtil.showToaster(this, GeneralUtil.handleError(this, error))
                    }
                }
            }.apply {
                // The subscription is registered with whichever activity is current at this moment
                // so that it can be disposed with it; if getCurrentActivity returns null, nothing
                // keeps track of it.
                OrganizerApplication.context.getCurrentActivity()?.dispose(this)
            }
    }


    @SuppressLint("CheckResult")
    fun deleteMember(eventMember: EventMembers) {
        // Uses the same threading and error handling as reInvite; on success the screen closes
        // through onBackPressed.
        OrganizerApplication.apiService
            .deleteEventMember(PortalService.selectedPortal().id, eventMember.id).subscribeOn(
                io.reactivex.schedulers.Schedulers.io()
            )
            .subscribe { response, error ->
                if (response != null) {
                    runOnUiThread {
                        GeneralUtil.showToaster(
                            this, getString(R.string.member_removed_from_event)
                        )
                        onBackPressed()
                    }
                } else if (error != null) {
                    runOnUiThread {
                        GeneralUtil.showToaster(this, GeneralUtil.handleError(this, error))
                    }
                }
            }.apply {
                OrganizerApplication.context.getCurrentActivity()?.dispose(this)
            }
    }

    override fun onBackPressed() {
        // Set before super so the caller receives it. It is sent on every back press, whether or
        // not anything changed, so callers can refresh their list.
        setResult(CHANGE_ROLE)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for any request and result code, including a cancelled one; a null data or a
        // missing extra falls back to the stored profile.
        getMemberDetailAndRenderUI(data?.getParcelableExtra<UserProfile>("userProfile"))
    }
}
