/*
 * Holds one comment as a read-only data class whose twelve fields are all non-null, so equality,
 * hashing and copy cover every field.
 */
package com.zoho.backstage.organizer.announcement.model

/**
 * Both time fields and the user fields stay raw strings here, and nothing in this class parses or
 * checks them.
 */
data class CommentEntity(val createdBy: String,
                         val createdTime: String,
                         val event: String,
                         val eventFeed: String,
                         val feedEntity: String,
                         val id: String,
                         val isCurrentUserLiked: Boolean,
                         val lastModifiedBy: String,
                         val lastModifiedTime: String,
                         val likesCount: Int,
                         val message: String,
                         val parentFeedEntity: String)
