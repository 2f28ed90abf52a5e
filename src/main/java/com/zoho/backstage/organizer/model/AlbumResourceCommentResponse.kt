/*
 * Holds a list of album resource comments with their profile metas and user profiles.
 */
package com.zoho.backstage.organizer.model

data class AlbumResourceCommentResponse(
    val albumResourceComments : List<AlbumResourceComment>,
    val profileMetas : List<ProfileMetas>,
    val userProfiles : List<UserProfiles>
)
