/*
 * Event member record used to build request bodies; EventMemberRequestBody sends most fields but
 * not id, profileModel, portal or allowParticipation, and takes role ids from its own arguments.
 */
package com.zoho.backstage.organizer.model

data class EventMembers(
    val id: String,
    var email: String,
    val event: String? = null,
    var pRoleId: String,
    var cRoleId : String? = null,
    var role : String? = null,
    val status: Int,
    val featured: Boolean = false,
    val userProfile: String,
    val joinedOn: String? = null,
    val addedOn: String? = null,
    var lastModifiedTime: String? = null,
    val customizedAccess: Boolean,
    var profileModel: UserProfile,
    val portal: String? = null,
    var allowParticipation: Boolean = false
)
