/*
 * String constants naming the event member roles the app compares against.
 */
package com.zoho.backstage.organizer.model

object EventMemberRoles {
    val ORGANIZER = "ORGANIZER"
    val SPEAKER = "SPEAKER"
    val STAFF = "STAFF"
    val GUEST_SPEAKER = "GUEST_SPEAKER"
}
