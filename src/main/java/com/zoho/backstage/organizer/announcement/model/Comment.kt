/*
 * Holds one comment on a feed entity, with its author, timestamps and like state, and turns it
 * into a CommentEntity through transform.
 */
package com.zoho.backstage.organizer.announcement.model

data class Comment(
    val id: String,
    val event: String,
    val eventFeed: String,
    val feedEntity: String,
    val parentFeedEntity: String,
    val message: String,
    val createdBy: String,
    val lastModifiedBy: String,
    val createdTime: String,
    val lastModifiedTime: String,
    val likesCount: Int,
    val isCurrentUserLiked: Boolean
){
    fun transform(): CommentEntity {
        // The arguments are positional and in a different order from this class's fields, so they
        // must follow CommentEntity's parameter order; most are Strings, so a swap would still
        // compile.
        return CommentEntity(createdBy, createdTime, event, eventFeed, feedEntity, id, isCurrentUserLiked, lastModifiedBy, lastModifiedTime,
        likesCount, message, parentFeedEntity)
    }
}
