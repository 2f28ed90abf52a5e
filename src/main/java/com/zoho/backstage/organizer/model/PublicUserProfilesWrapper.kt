/*
 * Open holder for a list of public UserProfile entries that subclasses can extend.
 */
package com.zoho.backstage.organizer.model

open class PublicUserProfilesWrapper(val publicUserProfiles: List<UserProfile>)
