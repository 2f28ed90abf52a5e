/*
 * Wraps exactly one non-null CommentEntity under the comment property.
 */
package com.zoho.backstage.organizer.announcement.model

data class PostCommentResponse(
    val comment: CommentEntity
)
