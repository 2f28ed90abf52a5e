/*
 * Describes a comment to send, where only event, eventFeed, message and parentFeedEntity must be
 * given and every other field defaults to null, false or zero.
 */
package com.zoho.backstage.organizer.announcement.model

/**
 * Unlike CommentEntity, id and the audit fields may be null, so a comment can be built before any
 * id exists, and fdk appears only in this class.
 */
data class CommentPayload(val id: String? = null,
                          val fdk: String? = null,
                          val createdBy : String? = null,
                          val createdTime: String? = null,
                          val event: String,
                          val eventFeed : String,
                              val feedEntity : String? = null,
                              val isCurrentUserLiked: Boolean = false,
                              val lastModifiedBy: String? = null,
                              val lastModifiedTime: String? = null,
                              val likesCount: Int = 0,
                              val message: String,
                              val parentFeedEntity: String)
