/*
 * Builds the per-role participant counts for a roles screen. On creation and after each refresh,
 * fetchRolesCount maps each entry of the roles string array to a module code and icon. It then
 * launches one coroutine per role to query the repository, and results reach roleWithCount and
 * roleList as they arrive. refreshRoles asks the repository to refresh, waits for the attendee
 * sync to report SYNCED, and then reloads.
 */
package com.zoho.backstage.organizer.checkIn.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.checkIn.repository.CheckInRepository
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.data.service.SyncStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RolesViewModel(
    private val repository: CheckInRepository,
    private val context: Context,
    val isFromCheckIn: Boolean = false
) : ViewModel() {

    val isRefreshing = MutableStateFlow(false)
    private val _selectedRole = MutableLiveData<Int>()


    val roleWithCount = MutableStateFlow<Map<String,Int>>(emptyMap())

    val roleList = MutableStateFlow<List<RoleDetail>>(emptyList())

    val roleWithModule = LinkedHashMap<String,Int>(emptyMap())

    /**
     * Increases on every load; each count coroutine keeps the value it started with and drops its
     * result if a newer load has begun.
     */
    private var loadGeneration = 0

    /**
     * This is an empty string when no event is selected, and it is fixed at construction.
     */
    val eventId = EventService.getEvent()?.id ?: ""

    val roles =
        context.resources.getStringArray(R.array.roles).toCollection(
            ArrayList()
        )

    init {
        fetchRolesCount()
    }

    fun refreshRoles(){
        viewModelScope.launch {
            // Stays true while the repository refresh runs and until the sync status reaches
            // SYNCED.
            isRefreshing.value = true
            repository.refreshRolesCount(
                context,
                PortalService.selectedPortal().id,
                eventId,
                EventService.selectedAttendeeCheckInDate
            )

            // Reload the counts once the attendee sync has finished
            AttendeeSyncManager.syncStatus.first { it.status == SyncStatus.SYNCED }
            isRefreshing.value = false
            fetchRolesCount()
        }
    }

    private fun fetchRolesCount(){
        // Clears both flows before relaunching so that observers never show old and new counts
        // mixed together.
        roleWithCount.value = emptyMap()
        roleList.value = emptyList()
        val generation = ++loadGeneration

        for (role in roles) {
            var roleInt = 0
            var icon = 0
            // A name that matches no case keeps module 0 and icon 0.
            when (role) {
                context.getString(R.string.attendees) -> {
                    roleInt = BackstageConstants.EventModules.ATTENDEE
                    icon = R.drawable.attendees_icon
                }
                context.getString(R.string.speakers) ->{
                    roleInt = BackstageConstants.EventModules.SPEAKER
                    icon = R.drawable.speakers_icon
                }
                context.getString(R.string.sponsors) -> {
                    roleInt = BackstageConstants.EventModules.SPONSOR
                    icon = R.drawable.sponsor_icon
                }
                context.getString(R.string.exhibitors) ->{
                    roleInt = BackstageConstants.EventModules.EXHIBITOR
                    icon = R.drawable.exhibitor_icon
                }
                context.getString(R.string.label_event_members) ->{
                    roleInt = BackstageConstants.EventModules.EVENT_MEMBER
                    icon = R.drawable.event_members_icon
                }
                context.getString(R.string.abstract_reviewers) ->{
                    roleInt = BackstageConstants.EventModules.ABSTRACT_REVIEWER
                    icon = R.drawable.reviewers_icon
                }
            }
            // Filled synchronously in array order, so its insertion order follows the roles array
            // even though counts arrive in any order.
            roleWithModule[role] = roleInt

            viewModelScope.launch {
                // Attendees use one of two repository counts, chosen by isFromCheckIn; other roles
                // query by module code.
                val count = if(roleInt != BackstageConstants.EventModules.ATTENDEE)
                    repository.getParticipantsCountBasedOnModule(eventId, "", roleInt)
                else{
                    if(!isFromCheckIn)
                        repository.getAllAttendeesCountWithoutRestrictedClassCount(eventId, "")
                    else
                        repository.getAttendeesCount(eventId, "")
                }
                // For example, if a refresh starts while the first load is still running,
                // loadGeneration becomes 2, and any coroutine holding 1 returns here.
                if (generation != loadGeneration) return@launch

                // Copies the map and reassigns it so the StateFlow sees a new value; mutating the
                // same map would not emit.
                val updatedCounts = roleWithCount.value.toMutableMap()
                updatedCounts[role] = count
                roleWithCount.value = updatedCounts

                // roleList grows in completion order, not array order.
                roleList.value += RoleDetail(role,count,icon,roleInt)
            }
        }
    }

    fun selectRole(role: Int) {
        _selectedRole.value = role
    }

}
