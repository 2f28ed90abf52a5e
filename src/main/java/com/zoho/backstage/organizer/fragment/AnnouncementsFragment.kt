/*
 * Hosts the announcements Compose screen inside a view-binding layout and connects it to the host
 * activity's toolbar. The create action in that toolbar is hidden unless the current user module
 * grants the announcement create right, and its click sets a local flag that the screen observes
 * to open the create bottom sheet. The screen's dismiss callback clears that flag and its
 * empty-state callback sets it. Success, warning and error messages plus the selected tab come
 * from flows on AnnouncementViewModel's companion, and any non-null message is drawn as a toast
 * over the screen. The network status bar is refreshed on resume and on each connectivity change.
 */
package com.zoho.backstage.organizer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.announcement.ui.screens.AnnouncementScreen
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.constants.AnnouncementToastType
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.databinding.FragmentAnnouncementsBinding
import com.zoho.backstage.organizer.ui.components.AnnouncementAnimatedToast
import com.zoho.backstage.organizer.ui.theme.EOApplicationTheme
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.ViewUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AnnouncementsFragment : EventHomeFragment() {
    lateinit var binding: FragmentAnnouncementsBinding
    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * gets this same instance.
     */
    internal val announcementViewModel: AnnouncementViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAnnouncementsBinding.inflate(inflater, container, false)

        // Check if user has permission to create announcements
        val userModule = EventService.userModule
        // A null user module counts as having no create right, so the toolbar action is hidden.
        val isCreateRightAvailable = userModule != null && userModule.announcementRights.announcement.create

        // Toolbar action click state for Compose to observe
        val showCreateAnnouncementBS = MutableStateFlow(false)

        // Requires the fragment to be hosted by EventHomeActivity; any other host makes this cast
        // throw.
        val eventHomeActivity = activity as EventHomeActivity
        val eventHomeToolbarActionIv = eventHomeActivity.binding.activityEventHomeTb.eventHomeToolbarActionIv

        // This only hides the icon; nothing in this method makes it visible again.
        if (!isCreateRightAvailable)
            ViewUtil.makeGone(eventHomeToolbarActionIv)

        // The flag stays true until the screen's onDismiss sets it back to false.
        eventHomeToolbarActionIv.setOnClickListener {
            showCreateAnnouncementBS.update {
                true
            }
        }

        binding.announcementsComposeView.setContent {
            EOApplicationTheme {

                val isCreateBS = showCreateAnnouncementBS.collectAsStateWithLifecycle()
                // These flows live on the companion, not on the injected instance, so they are
                // shared by every AnnouncementViewModel.
                val successMsg = AnnouncementViewModel.sharedSuccessMessage.collectAsStateWithLifecycle()
                val warningMsg = AnnouncementViewModel.sharedWarningMessage.collectAsStateWithLifecycle()
                val errorMsg = AnnouncementViewModel.sharedErrorMessage.collectAsStateWithLifecycle()
                val sharedSelectedTab = AnnouncementViewModel.sharedSelectedTab.collectAsStateWithLifecycle()

                // Sync the shared selected tab into the view model
                LaunchedEffect(sharedSelectedTab.value) {
                    announcementViewModel.setSelectedTab(sharedSelectedTab.value)
                }

                Box(modifier = Modifier.fillMaxSize()) {
                    AnnouncementScreen(
                        modifier = Modifier.fillMaxSize(),
                        announcementVM = announcementViewModel,
                        showBottomSheet = isCreateBS.value,
                        onDismiss = { showCreateAnnouncementBS.update { false } },
                        onEmptyStateClick = { showCreateAnnouncementBS.update { true } },
                        tabSelected = sharedSelectedTab.value
                    )

                    // Each non-null message gets its own toast, so several can show at once;
                    // dismissing any of them calls the same clearMessage.
                    successMsg.value?.let { message ->
                        AnnouncementAnimatedToast(
                            message = message,
                            onDismiss = {
                                announcementViewModel.clearMessage()
                            },
                            toastPadding = dimensionResource(R.dimen.dp_16)
                        )
                    }

                    warningMsg.value?.let { message ->
                        AnnouncementAnimatedToast(
                            message = message,
                            onDismiss = {
                                announcementViewModel.clearMessage()
                            },
                            type = AnnouncementToastType.WARNING,
                            toastPadding = dimensionResource(R.dimen.dp_16)
                        )
                    }

                    // Drawn last in the Box, so an error toast sits above the other two when they
                    // overlap.
                    errorMsg.value?.let { message ->
                        AnnouncementAnimatedToast(
                            message = message,
                            onDismiss = {
                                announcementViewModel.clearMessage()
                            },
                            type = AnnouncementToastType.ERROR,
                            toastPadding = dimensionResource(R.dimen.dp_16)
                        )
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * Lifecycle method override to update the network status.
     */
    override fun onResume() {
        super.onResume()
        // Queries current availability directly rather than waiting for a callback, so the bar is
        // correct when the fragment returns to the foreground.
        ActivityCommonsUtil.toggleNetWorkStatusBar(
            requireActivity(),
            binding.networkStatusBar.netConnectionBar,
            NetworkUtil.isNetworkAvailable()
        )
    }

    /**
     * Callback method override to provide updates on network connectivity changes.
     *
     * Once there is a change on network connectivity it shows internet error message if there is no connectivity.
     */
    override fun onNetworkChange(isConnected: Boolean) {
        // Uses the pushed connectivity value instead of querying NetworkUtil again.
        ActivityCommonsUtil.toggleNetWorkStatusBar(
            requireActivity(),
            binding.networkStatusBar.netConnectionBar,
            isConnected
        )
    }
}
