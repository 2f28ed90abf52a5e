/*
 * Android Parcelable event member whose Parcel code @Parcelize generates; only profileModel can be
 * reassigned after construction.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class EventMember(
    val id: Long,
    val role: String,
    val email: String? = null,
    val status: Int,
    var profileModel: UserProfile,
): Parcelable
