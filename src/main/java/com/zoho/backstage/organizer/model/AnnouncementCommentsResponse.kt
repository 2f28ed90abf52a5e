/*
 * Bundles a comment list with lists of user profiles and profile metas.
 */
package com.zoho.backstage.organizer.model

data class AnnouncementCommentsResponse(val comments: List<AnnouncementComment>, val userProfiles: List<UserProfile>, val profileMetas: List<ProfileMetas>)
