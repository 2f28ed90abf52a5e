/*
 * Hosts the role list and, once a role is picked, a ParticipantListFragment added over it in
 * participantsFragmentFL. The host's callbacks for attendees, search, menu, network, user modules
 * and activity results go to that child while it is attached, and are dropped while only the role
 * list shows. Back pops the child off the child back stack.
 */
package com.zoho.backstage.organizer.fragment.checkins

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.checkIn.repository.CheckInRepository
import com.zoho.backstage.organizer.checkIn.screen.RoleListScreen
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.checkIn.viewModel.RolesViewModel
import com.zoho.backstage.organizer.databinding.FragmentParticipantsBinding
import com.zoho.backstage.organizer.fragment.EventHomeFragment
import com.zoho.backstage.organizer.fragment.ParticipantListFragment
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.util.viewModelProviderFactoryOf

/**
 * The Event page of the participants tab. It lists the roles with their counts; a picked role
 * opens the participant list of that role over the role list.
 */
class ParticipantsFragment : EventHomeFragment() {
    companion object {
        /**
         * Also names the back-stack entry that openParticipantList adds.
         */
        const val TAG = "ParticipantsFragment"
    }

    lateinit var binding: FragmentParticipantsBinding

    /**
     * The third argument is fixed to false; RolesBottomSheetFragment fills the same slot from its
     * IS_FROM_CHECK_IN argument.
     */
    private val rolesViewModel by viewModels<RolesViewModel> {
        viewModelProviderFactoryOf {
            RolesViewModel(CheckInRepository(), requireContext(), false)
        }
    }

    /**
     * The participant list shown over the role list, or null while the role list is shown.
     */
    private val participantListFragment: ParticipantListFragment?
        get() = childFragmentManager.findFragmentById(R.id.participantsFragmentFL) as? ParticipantListFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching; the fragment manager adds the returned root to container.
        binding = FragmentParticipantsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            // collectAsState recomposes RoleListScreen each time roleList emits a new list.
            val roleList by rolesViewModel.roleList.collectAsState()
            // 0 and false fill the slots where RolesBottomSheetFragment passes its selected role
            // and its showSelection flag.
            RoleListScreen(roleList, 0, false) { roleDetail ->
                openParticipantList(roleDetail)
            }
        }
    }

    private fun openParticipantList(roleDetail: RoleDetail) {
        val fragment = ParticipantListFragment().apply {
            // Here selectedRole carries the whole RoleDetail, while RolesBottomSheetFragment reads
            // the same key as an Int. attendeeStatus gets the localized text of R.string.all.
            arguments = bundleOf(
                "selectedRole" to roleDetail,
                "IS_FROM_CHECK_IN" to false,
                "attendeeStatus" to this@ParticipantsFragment.getString(R.string.all)
            )
        }
        // add, not replace, keeps the Compose role list underneath, and addToBackStack(TAG) gives
        // onBackPressed an entry to pop.
        childFragmentManager.beginTransaction()
            .add(R.id.participantsFragmentFL, fragment)
            .addToBackStack(TAG)
            .commit()
    }

    override fun onBackPressed() {
        // Back closes the participant list first and shows the role list again.
        if (childFragmentManager.backStackEntryCount > 0) {
            // With an empty child back stack, the press is not handled here and the superclass is
            // not called.
            childFragmentManager.popBackStack()
        }
    }

    override fun onAttendeesUpdate(attendees: List<Attendee>) {
        // Each forwarder does nothing while participantListFragment is null, that is, before a
        // role is picked or after back has closed the list.
        participantListFragment?.onAttendeesUpdate(attendees)
    }

    override fun getSearchView(searchView: SearchView) {
        participantListFragment?.getSearchView(searchView)
    }

    override fun onOptionMenuSelected(item: MenuItem?, isOpen: Boolean) {
        participantListFragment?.onOptionMenuSelected(item, isOpen)
    }

    override fun onQueryTextSubmit(query: String) {
        participantListFragment?.onQueryTextSubmit(query)
    }

    override fun onQueryTextChange(query: String) {
        participantListFragment?.onQueryTextChange(query)
    }

    override fun onNetworkChange(isConnected: Boolean) {
        participantListFragment?.onNetworkChange(isConnected)
    }

    override fun onEventUserModulesLoaded(userModuleResponse: UserModuleResponse) {
        participantListFragment?.onEventUserModulesLoaded(userModuleResponse)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The child sees the result before the base class handles it.
        participantListFragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
