/*
 * Wraps one AlbumResourceComment under the single property albumResourceComment.
 */
package com.zoho.backstage.organizer.model

open class AlbumResourceCommentWrapper(val albumResourceComment : AlbumResourceComment)
