/*
 * Shows the signed-in user's profile card, the selected portal and brand names, and links to
 * portal switching, brand and settings screens. On view creation, on every resume and after the
 * portal list returns, it loads the profile. It takes the profile cached in PortalService if there
 * is one; otherwise it fetches it from the API when online or from the local database when
 * offline, stores it back in PortalService and then binds it. A separate portal-list query decides
 * whether the invitation row is shown. Each subscription is handed to the current activity's
 * dispose call, and all click listeners go through one onClick that maps view ids to three
 * navigation helpers.
 */
package com.zoho.backstage.organizer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.BrandActivity
import com.zoho.backstage.organizer.activity.PortalListingActivity
import com.zoho.backstage.organizer.activity.SettingsActivity
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.FragmentUserSettingsBinding
import com.zoho.backstage.organizer.model.Portal
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.ViewUtil
import io.reactivex.schedulers.Schedulers

class UserSettingsFragment : BaseFragment(),View.OnClickListener{

    lateinit var binding: FragmentUserSettingsBinding
    /**
     * Optional callback set through setInvitePortalListener; onResume invokes it on every resume,
     * and nothing is called while it is null.
     */
    var checkPortalInvitations:EventListFragment.CheckPortalInvitations ?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentUserSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The profile load and the invitation check start before the click listeners are attached,
        // so their results may arrive after the listeners are set up.
        checkAndLoadCurrentUserProfile()
        invitePortalVisibility()
        binding.fragmentUserSettingsPortalTv.setOnClickListener(this)
        binding.fragmentUserSettingsBrandTv.setOnClickListener(this)
        binding.currentPortalName.setOnClickListener(this)
        binding.fragmentUserSettingsBrandNameTv.setOnClickListener(this)
        binding.fragmentUserSettingsSettingsTv.setOnClickListener(this)
        binding.fragmentUserSettingsSettingsDataTv.setOnClickListener(this)
        // The header's back button passes through to the host activity's normal back handling.
        binding.userProfileView.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    fun setInvitePortalListener(checkPortalInvitation:EventListFragment.CheckPortalInvitations){
        checkPortalInvitations = checkPortalInvitation
    }

    /**
     * Shows the invitation row only when invitedPortals is non-null and has at least one entry,
     * and hides it when that list is null or empty. A null response leaves the row as it was. The
     * isVisible checks skip any change while the fragment is not on screen, and fetch errors are
     * dropped by the empty error handler.
     */
    private fun invitePortalVisibility() {
        val disposable = OrganizerApplication.apiService.getPortalList().subscribe({ portalList ->
            activity?.runOnUiThread {
                if (portalList != null) {
                    if (portalList.invitedPortals != null && portalList.invitedPortals.size > 0) {
                        if (isVisible) {
                            binding.fragmentUserSettingsPortalReqTv?.let { ViewUtil.makeVisible(it) }
                            // The row becomes clickable only once it has been made visible;
                            // onClick sends it to changePortal.
                            binding.fragmentUserSettingsPortalReqTv?.setOnClickListener(this)
                        }
                    } else {
                        if (isVisible) {
                            binding.fragmentUserSettingsPortalReqTv?.let { ViewUtil.makeGone(it) }
                        }
                    }
                }
            }
        }, {})
        // The subscription is registered with whichever activity is current, and is not tied to
        // this fragment.
        OrganizerApplication.context.currentActivity?.dispose(disposable)
    }

    override fun changeStatusBarColor() {
        activity?.window?.statusBarColor =
            ContextCompat.getColor(OrganizerApplication.context, com.zoho.backstage.organizer.R.color.royal_blue_statusbar)
    }

    fun updateBottomNavigationMenu() {


    }

    /**
     * Reloads the profile and invitation state each time the fragment returns to the foreground,
     * and sets result code 1 on the host activity for whichever screen started it.
     */
    override fun onResume() {
        checkAndLoadCurrentUserProfile()
        checkPortalInvitations?.checkPortalInvitations()
        invitePortalVisibility()
        activity?.setResult(1)
        super.onResume()
    }

    /**
     * Picks the profile source in order. With no signed-in user it reports no_user to the current
     * activity. With no selected portal it shows only the account's photo, name and email.
     * Otherwise it uses the cached profile, then the API when online, then the database when
     * offline. Both fetch paths cache the result in PortalService before binding, so later calls
     * take the cached branch.
     */
    private fun checkAndLoadCurrentUserProfile() {
        if (IAMUtil.isUserSignedIn()) {
            val userData = IAMUtil.getCurrentUser() ?: return
            userData.getPhoto(context)
            if (PortalService.hasSelectedPortal()) {
                val selectedPortal = PortalService.selectedPortal()
                if (PortalService.hasCurrentUserProfile()) {
                    val userProfile = PortalService.getCurrentUserProfile() as UserProfile
                    bindUserProfileView(userProfile, userData, selectedPortal)
                } else {
                    if (NetworkUtil.isNetworkAvailable()) {
                        // Hides the settings layout and shows the spinner while the request runs,
                        // for example (GONE, VISIBLE).
                        toggleUserProfileSpinner(View.GONE, View.VISIBLE)
                        val disposable = OrganizerApplication.apiService.getUserProfile(selectedPortal.id, userData.zuid)
                            .subscribe({ userProfileWrapper ->
                                activity?.runOnUiThread {
                                    toggleUserProfileSpinner(View.VISIBLE, View.GONE)
                                    PortalService.setCurrentUserProfile(userProfileWrapper.userProfile)
                                    bindUserProfileView(userProfileWrapper.userProfile, userData, selectedPortal)
                                }
                            }, {
                                // On failure the layout comes back, but no profile is bound and
                                // nothing is cached.
                                toggleUserProfileSpinner(View.VISIBLE, View.GONE)
                            })
                        OrganizerApplication.context.currentActivity?.dispose(disposable)
                    } else {
                        // The offline path reads the stored profile for this user and portal on
                        // the io scheduler.
                        val disposable = OrganizerApplication.database.getUserProfileByZUID(
                            userData.zuid,
                            selectedPortal.id
                        ).subscribeOn(Schedulers.io()).subscribe { userProfile ->
                            activity?.runOnUiThread {
                                PortalService.setCurrentUserProfile(userProfile)
                                bindUserProfileView(userProfile, userData, selectedPortal)
                            }
                        }
                        OrganizerApplication.context.currentActivity?.dispose(disposable)
                    }
                }
            } else {
                binding.userProfileView.avatarView.setProfileBitmap(userData.getPhoto(requireActivity()))
                binding.userProfileView.profileNameTv.text = userData.displayName
                binding.userProfileView.profileEmailTv.text = userData.email
            }
        } else {
            OrganizerApplication.context.currentActivity?.handleOAuthTokenFetchError(IAMErrorCodes.no_user)
        }
    }

    /**
     * Posts all of its work to the UI thread, so it can be called from any thread. Designation and
     * organization views are only ever made visible here and are never hidden.
     */
    private fun bindUserProfileView(userProfile: UserProfile, userData: UserData, selectedPortal: Portal) {
        activity?.runOnUiThread {
            binding.userProfileView.avatarView.setAvatar(userProfile)
            binding.userProfileView.profileNameTv.text = userProfile.fullName()
            binding.userProfileView.profileEmailTv.text = userData.email
            if (!userProfile.designation.isNullOrBlank()) {
                binding.userProfileView.profileDesignationTv.text = userProfile.designation
                ViewUtil.makeVisible(binding.userProfileView.profileDesignationTv)
            }
            if (!userProfile.company.isNullOrBlank()) {
                binding.userProfileView.profileOrganizationTv.text = userProfile.company
                ViewUtil.makeVisible(binding.userProfileView.profileOrganizationTv)
            }
            // The edit action captures the profile bound at this moment, together with the account
            // email.
            binding.userProfileView.editButton.setOnClickListener {
                ActivityCommonsUtil.openEditProfileActivity(requireActivity(), userProfile, userData.email)
            }

            binding.currentPortalName?.text= selectedPortal.name
            // Falls back to an empty string when no brand is stored in preferences.
            binding.fragmentUserSettingsBrandNameTv?.text= if (PreferencesUtil.getBrand() !=null) PreferencesUtil.getBrand()!!.name else ""
        }
    }

    /**
     * Dispatches on requestCode alone and ignores resultCode and data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            EDIT_PROFILE_REQUEST_CODE -> {
                // Requires a profile already cached in PortalService, because the non-null
                // assertion throws otherwise.
                var userProfile = PortalService.getCurrentUserProfile()!!
                var userData = IAMUtil.getCurrentUser()
                bindUserProfileView(userProfile,userData as UserData,PortalService.selectedPortal())
            }
            PORTALS_LIST -> {
                // After the portal list returns, both the profile and the invitation row are
                // reloaded for the portal that may now be selected.
                checkAndLoadCurrentUserProfile()
                invitePortalVisibility()
            }
        }
    }

    /**
     * The first argument is the visibility of the settings layout and the second is the spinner's,
     * so the two calls swap them.
     */
    private fun toggleUserProfileSpinner(layoutView: Int, spinnerView: Int) {
        activity?.runOnUiThread {
            binding.userSettingsLayout?.visibility = layoutView
            binding.userProfileSpinner?.visibility = spinnerView
        }
    }

    /**
     * Opens the portal list for a result only when the network is available; otherwise it shows
     * the no-connection toast.
     */
    private fun changePortal(){
        if (NetworkUtil.isNetworkAvailable()) {
            val intent = Intent(activity, PortalListingActivity::class.java)
            activity?.startActivityForResult(intent, PORTALS_LIST)
        }else{
            activity?.runOnUiThread {
                GeneralUtil.showToaster(requireActivity(),getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Three portal views lead to changePortal, two brand views to the brand page, and two settings
     * views to the settings page. The non-null assertion means a null view throws.
     */
    override fun onClick(view: View?) {
        when(view!!.id){
            R.id.fragment_user_settings_portal_tv -> {
               changePortal()
            }
            R.id.currentPortalName ->{
                changePortal()
            }
            R.id.fragment_user_settings_portal_req_tv ->{
                changePortal()
            }
            R.id.fragment_user_settings_brand_tv ->{
               navigateToBrandPage()
            }
            R.id.fragment_user_settings_brand_name_tv ->{
               navigateToBrandPage()
            }
            R.id.fragment_user_settings_settings_tv ->{
                navigateToSettingsPage()
            }
            R.id.fragment_user_settings_settings_data_tv ->{
                navigateToSettingsPage()
            }
        }
    }

    private fun navigateToBrandPage(){
        var intent = Intent(activity, BrandActivity::class.java )
        activity?.startActivity(intent)
    }

    private fun  navigateToSettingsPage(){
        var intent = Intent(activity, SettingsActivity::class.java )
        activity?.startActivity(intent)
    }

    companion object{
        /**
         * Request codes matched by the branches in onActivityResult.
         */
        private const val PORTALS_LIST = 3
        private const val EDIT_PROFILE_REQUEST_CODE = 4
    }


}
