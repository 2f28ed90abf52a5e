/*
 * Holds one brand member's record; every field except customizedAccess is a String, including
 * join, creation and modification times.
 */
package com.zoho.backstage.organizer.model

data class BrandMembers(
    val id: String,
    val brand: String,
    val pRoleId: String,
    val role: String,
    val status: String,
    val userProfile: String,
    val joinedOn: String,
    val createdBy: String,
    val lastModifiedBy: String,
    val createdTime: String,
    val lastModifiedTime: String,
    val emailId: String,
    val customizedAccess: Boolean
)
