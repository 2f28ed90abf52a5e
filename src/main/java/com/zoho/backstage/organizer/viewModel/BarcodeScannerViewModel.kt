/*
 * Gathers the values a scan result shows, taking each from attendee data first and otherwise from
 * zone profile details. It also reads printer preference, printing settings and kiosk settings for
 * the current event while the object is constructed.
 */
package com.zoho.backstage.organizer.viewModel

import androidx.lifecycle.ViewModel

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.toAvatarUri
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.zone.ProfileDetails

class BarcodeScannerViewModel(
    val attendeeData: AttendeeData? = null,
    val profileDetails: ProfileDetails? = null,
    val isCheckedIn: Boolean = false,
    val isEventCheckOutAllowed: Boolean = true,
    val isRestrictedAttendee: Boolean = true,
   ) : ViewModel() {

    val eoDatabase = OrganizerApplication.database
    val printerDao = OrganizerApplication.eODataBase.printerDao()

    val attendee = attendeeData?.attendee
    val participant = profileDetails?.name

    val userId = attendee?.id ?: profileDetails?.checkInProfileId
    val avatarUri = attendee?.toAvatarUri() ?: profileDetails?.avatar
    val attendeeName = attendee?.name ?: profileDetails?.name?: ""
    val email = attendee?.email ?: profileDetails?.email?: ""
    /**
     * Both companyName and designation fall back to the ticket class name when there is no
     * attendee.
     */
    val companyName = attendee?.company ?: profileDetails?.ticketClassName ?: ""
    val designation = attendee?.designation ?: profileDetails?.ticketClassName ?: ""

    /**
     * With no current event the id is an empty string, and the three settings lookups below are
     * still made with it.
     */
    val eventId = EventService.getEvent()?.id?:""
    val printerPreference = printerDao.getPrinterPreferenceByEventID(eventId)
    val printerSetting = printerDao.getPrintingSettingByEventID(eventId)
    val kioskSettingsData = OrganizerApplication.database.getKioskSettingsData(eventId)
}
