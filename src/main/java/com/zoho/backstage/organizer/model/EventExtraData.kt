/*
 * Mutable attendee and member counts, both starting at zero, that can be passed through an Android
 * Parcel.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class EventExtraData(
    var attendeesCount: Int = 0,
    var eventMembersCount: Int = 0
) : Parcelable
