/*
 * Holds an event's check-in options as Gson maps them from the JSON keys named in @SerializedName,
 * and can turn the pre-event start date into a string. toPreEventDateString returns null when no
 * pre-event date is set.
 */
package com.zoho.backstage.organizer.model

import com.google.gson.annotations.SerializedName
import com.zoho.backstage.organizer.util.DateUtil

data class EventCheckInSetting(
    @SerializedName("allowMultiDayCheckIn")
    val allowMultiDayCheckIn: Boolean,
    @SerializedName("allowEventCheckOut")
    val allowEventCheckOut: Boolean,
    @SerializedName("allowPreEventCheckIn")
    val allowPreEventCheckIn: Boolean,
    @SerializedName("preEventStartDate")
    val preEventStartDate: String?,
    @SerializedName("allowAllSessionCheckIn")
    val allowAllSessionCheckIn: Boolean,
    @SerializedName("allowPreference")
    val allowPreference: AllowPreference?,
    @SerializedName("id")
    val id: String,
    @SerializedName("event")
    val event: String
) {
    fun toPreEventDateString() : String? {
        return preEventStartDate?.let {
           // Otherwise the date passes through DateUtil.parseUtcToLocalMidnight, whose time value
           // goes to DateUtil.getDateInEventTimeZone. This inner return leaves the function
           // directly with that result.
           return DateUtil.getDateInEventTimeZone(
                DateUtil.parseUtcToLocalMidnight(preEventStartDate).time
            )
        }
    }
}
