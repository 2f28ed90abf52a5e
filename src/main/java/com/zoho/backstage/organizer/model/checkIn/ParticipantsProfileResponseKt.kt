/*
 * Builds an absolute avatar Uri for a participant profile by prefixing NetworkUtil.BASE_URL to its
 * avatar path.
 */
package com.zoho.backstage.organizer.model.checkIn

import android.net.Uri
import com.zoho.backstage.organizer.util.NetworkUtil

fun ParticipantProfile.toAvatarUri(): Uri? {
    // A null or blank avatar, or the NO_IMAGE marker, yields null.
    return if (avatar != null && avatar.isNotBlank() && avatar != "NO_IMAGE") {
        Uri.parse(NetworkUtil.BASE_URL + avatar)
    } else {
        null
    }
}
