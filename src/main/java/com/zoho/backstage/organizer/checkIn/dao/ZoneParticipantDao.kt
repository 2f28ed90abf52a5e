/*
 * Declares the queries for one zone's participant profiles, grouped by check-in state: yet to
 * check in, attended, checked in and checked out, plus a total count. Lists come back as an RxJava
 * Single that emits once, while counts come back as a coroutine Flow. The default dates are
 * computed at each call from EventService.selectedAttendeeCheckInDate through
 * DateUtil.getDateTimeInZeroFormat. Checked-out defaults fall back to an empty string when that
 * yields null, while the checked-in defaults stay nullable.
 */
package com.zoho.backstage.organizer.checkIn.dao

import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.zone.ZoneProfileData
import com.zoho.backstage.organizer.util.DateUtil

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

interface ZoneParticipantDao {

    /**
     * Search text and date are required here, and limit defaults to 500; how the limit is applied
     * is left to the implementation.
     */
    fun getAttendedZoneParticipants(zoneId:String, searchString:String, date:String, limit:Int=500):Single<List<ZoneProfileData>>

    //Search - Yet to check in Zone Participants
    fun getYetToCheckInZoneProfiles(zoneId: String, searchString: String?=null): Single<List<ZoneProfileData>>

    /**
     * Takes no date, unlike the checked-in and checked-out counts.
     */
    fun getYetToCheckInZoneProfileCount(zoneId: String, searchString: String?=null): Flow<Int>

    fun getZoneProfilesCount(zoneId: String, searchString: String?=null): Flow<Int>

    /**
     * Unlike the checked-in and checked-out counts, this date has no default and must be passed.
     */
    fun getAttendedZoneParticipantsCount(zoneId: String, date: String, searchString: String?=null): Flow<Int>

    //Search - Checked-in Zone Participants
    fun getCheckedInZoneProfileData(
        zoneId:String, searchString:String?=null, date:String?=DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate)
    ):Single<List<ZoneProfileData>>

    //Count - Checked-in Zone Participants
    fun getCheckedInZoneProfileCount(zoneId: String, date:String?=DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate), searchString: String?=null): Flow<Int>

    //Search - Checked-out Zone Participants
    fun getCheckedOutZoneProfiles(
        zoneId: String,
        searchString:String?=null,
        date:String=DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: "",
    ): Single<List<ZoneProfileData>>

    //Count - Checked-out Zone Participants
    fun getCheckedOutZoneProfileCount(zoneId: String,date:String=DateUtil.getDateTimeInZeroFormat(EventService.selectedAttendeeCheckInDate) ?: "",searchString: String?=null): Flow<Int>
}
