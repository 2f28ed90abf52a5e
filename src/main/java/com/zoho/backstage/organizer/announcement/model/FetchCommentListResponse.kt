/*
 * Holds a list of comments along with profile metadata and user profiles; each of the three lists
 * defaults to empty when the constructor is not given it.
 */
package com.zoho.backstage.organizer.announcement.model

import com.zoho.backstage.organizer.model.ProfileMetas
import com.zoho.backstage.organizer.model.UserProfile

data class FetchCommentListResponse(
    val comments: List<CommentEntity> = emptyList(),
    val profileMetas: List<ProfileMetas> = emptyList(),
    val userProfiles: List<UserProfile> = emptyList()
)
