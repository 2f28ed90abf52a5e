/*
 * Extension mappers that turn an attendee or a zone user record into ProfileDetails, plus one that
 * builds a full avatar URI from a ProfileDetails.
 */
@file:JvmName("ZoneProfileDataKt")

package com.zoho.backstage.organizer.model.zone

import android.net.Uri

import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.util.NetworkUtil

/**
 * A blank or "NO_IMAGE" avatar yields null; otherwise the path is appended to
 * NetworkUtil.BASE_URL.
 */
fun ProfileDetails.toAvatarUri(): Uri? =
    if (!avatar.isBlank() && avatar != "NO_IMAGE") Uri.parse(
        NetworkUtil.BASE_URL + avatar
    ) else null

/**
 * Currently checked-in is always false here, and hasImage repeats the avatar test used by
 * toAvatarUri.
 */
fun Attendee.toLoadCheckInProfileDetailsParams() = ProfileDetails(
    id,
    name ?: "",
    email ?: "",
    BackstageConstants.EventModules.ATTENDEE,
    false,
    isAttended,
    ticketId,
    EventService.getTicketClassName(ticketClass),
    avatar,
    !avatar.isBlank() && avatar != "NO_IMAGE",
    company,
    designation
)

/**
 * Both check-in flags are fixed to false, since this record carries no check-in fields.
 */
fun ZoneUserCheckInProfiles.toLoadCheckInProfileDetailsParams() =
    ProfileDetails(
        id,
        "$firstName $lastName".trim(),
        email,
        module,
        false,
        false,
        metaDetailsMap.ticketId,
        metaDetailsMap.ticketClassName,
        avatar ?: "",
        hasImage,
        metaDetailsMap.company,
        metaDetailsMap.designation
    )
