package com.zoho.backstage.organizer.fragment.checkins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.checkIn.repository.CheckInRepository
import com.zoho.backstage.organizer.checkIn.screen.RoleListScreen
import com.zoho.backstage.organizer.checkIn.viewModel.RolesViewModel
import com.zoho.backstage.organizer.databinding.FragmentRolesBottomSheetBinding
import com.zoho.backstage.organizer.util.viewModelProviderFactoryOf

/**
 * Lists the event's roles with their participant counts. The picked role goes to
 * roleChangeListener and the sheet closes.
 */
class RolesBottomSheetFragment(val roleChangeListener: RoleChangeListener? = null) : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "RolesBottomSheetFragment"
    }

    lateinit var binding: FragmentRolesBottomSheetBinding

    private val rolesViewModel by viewModels<RolesViewModel> {
        viewModelProviderFactoryOf {
            RolesViewModel(
                CheckInRepository(),
                requireContext(),
                arguments?.getBoolean("IS_FROM_CHECK_IN", true) ?: true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (roleChangeListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRolesBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // selectedRole is a module value; 0 matches no role, so nothing is highlighted.
        val selectedRole = arguments?.getInt("selectedRole") ?: 0
        val showSelection = arguments?.getBoolean("showSelection", true) ?: true
        binding.composeView.setContent {
            val roleList by rolesViewModel.roleList.collectAsState()
            RoleListScreen(roleList, selectedRole, showSelection) { roleDetail ->
                rolesViewModel.selectRole(roleDetail.module)
                roleChangeListener?.onRoleChange(roleDetail)
                dismiss()
            }
        }
    }
}
