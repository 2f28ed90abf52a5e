/*
 * Wraps one AlbumResourceLike under the single property albumResourceLike.
 */
package com.zoho.backstage.organizer.model

open class AlbumResourceLikeWrapper(val albumResourceLike: AlbumResourceLike)
