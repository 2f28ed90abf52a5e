/*
 * Loads and saves the current event's check-in settings for a screen. getCheckInSettings reads the
 * stored settings for the current event's id from the local DAO into a state flow, and
 * updateEventCheckInSettings sends edited settings through EventApiManager with the caller's
 * callbacks. Both run in viewModelScope and do nothing when EventService has no current event.
 */
package com.zoho.backstage.organizer.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.model.EventCheckInSetting
import com.zoho.backstage.organizer.service.APIService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CheckInSettingViewModel : ViewModel() {

    val database: EODao = OrganizerApplication.database
    val apiService: APIService = OrganizerApplication.apiService

    /**
     * Stays null until a stored record is found; a missing record leaves whatever value was there
     * before.
     */
    var eventCheckInSetting = MutableStateFlow<EventCheckInSetting?>(null)

    fun getCheckInSettings() {
        viewModelScope.launch {
            EventService.getEvent()?.let { event ->
                val roomEventCheckInSetting = database.getEventCheckInSettingById(event.id)
                // Only a non-null record is published, so observers never see the flow reset to
                // null here.
                roomEventCheckInSetting?.let {
                    eventCheckInSetting.update {
                        roomEventCheckInSetting
                    }
                }
            }
        }
    }

    /**
     * The passed setting is sent unchanged and this method never writes eventCheckInSetting, so
     * the flow changes only through getCheckInSettings.
     */
    fun updateEventCheckInSettings(
        eventCheckInSetting: EventCheckInSetting,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        viewModelScope.launch {
            // The event's portal, not its id, identifies the target for the update call.
            EventService.getEvent()?.let { event ->
                EventApiManager.updateEventCheckInSetting(
                    event.portal,
                    eventCheckInSetting,
                    onSuccess,
                    onFailure
                )
            }
        }
    }
}
