/*
 * Parcelable profile summary whose getProfileAvatar picks an image URL: the base URL plus the
 * avatar when isImageUploadedInBS holds, a "file" to "file/download" rewrite when hasImage is set,
 * and otherwise null.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcelable
import com.zoho.backstage.organizer.util.NetworkUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileMetas(
    val isAttendee: Boolean,
    val name: String,
    val avatar: String?,
    val event: String,
    val designation: String,
    val company: String,
    val id: String,
    val isActiveInVc: Boolean,
    val hasImage: Boolean,
    var isZoneUser: Boolean = false,
) : Parcelable {

    fun getProfileAvatar(): String? {
        return if (isImageUploadedInBS())
            NetworkUtil.BASE_URL + avatar
        else if (hasImage) {
            avatar?.replace("file", "file/download")
        } else
            null
    }

    private fun isImageUploadedInBS(): Boolean {
        return when {
            // An avatar that contains the profile id counts first; otherwise only zone users with
            // a non-empty avatar qualify.
            avatar?.contains(id) == true -> true
            isZoneUser -> avatar?.isNotEmpty() == true
            else -> false
        }
    }
}
