/*
 * Holds an event's albums as one list, open for subclassing.
 */
package com.zoho.backstage.organizer.model

open class Gallery(
        val eventAlbums : List<EventAlbum>,
)
