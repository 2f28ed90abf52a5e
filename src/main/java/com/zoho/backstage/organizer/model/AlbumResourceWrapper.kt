/*
 * Wraps a single AlbumResource in an open holder class.
 */
package com.zoho.backstage.organizer.model

open class AlbumResourceWrapper(val albumResource: AlbumResource)
