/*
 * Closed set of outcomes: local ZoneProfileData, ProfileDetails under one of two remote cases, or
 * a data-free failure, so a when expression can cover every case.
 */
package com.zoho.backstage.organizer.checkIn.repository

import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.model.zone.ZoneProfileData

sealed class ZoneProfileDataResult {

    data class Local(val profile : ZoneProfileData) : ZoneProfileDataResult()

    data class RemoteAttendee(val params : ProfileDetails) : ZoneProfileDataResult()

    data class RemoteZoneProfile(val params : ProfileDetails) : ZoneProfileDataResult()

    object Failure : ZoneProfileDataResult()
}
