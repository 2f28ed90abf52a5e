/*
 * Open holder for a single UserProfile that subclasses can extend.
 */
package com.zoho.backstage.organizer.model

open class ProfileWrapper(val userProfile: UserProfile)
