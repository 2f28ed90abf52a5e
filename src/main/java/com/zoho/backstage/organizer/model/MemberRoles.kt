/*
 * Holds four role-name string constants in one shared singleton object.
 */
package com.zoho.backstage.organizer.model

object MemberRoles {

    val ORGANIZER = "ORGANIZER"
    val SPEAKER = "SPEAKER"
    val STAFF = "STAFF"
    val GUEST_SPEAKER = "GUEST_SPEAKER"



}
