/*
 * Four event feature switches that can be passed through a Parcel; only staff addition and badge
 * builder can be reassigned after construction.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
open class EventFlags(
    val allowAnnouncements: Boolean,
    val allowGallery: Boolean,
    var allowStaffAddition: Boolean,
    var allowBadgeBuilder: Boolean,
) : Parcelable
