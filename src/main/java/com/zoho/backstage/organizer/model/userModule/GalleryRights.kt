package com.zoho.backstage.organizer.model.userModule

/**
 * Pairs the album permissions with a separate flag for deleting others' comments.
 */
open class GalleryRights(
        val albumResource: AlbumResource,
        val deleteOthersComment: Boolean)
