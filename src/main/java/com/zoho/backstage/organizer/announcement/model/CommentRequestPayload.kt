/*
 * Wraps exactly one CommentPayload in a property named comment.
 */
package com.zoho.backstage.organizer.announcement.model

data class CommentRequestPayload(val comment : CommentPayload)
