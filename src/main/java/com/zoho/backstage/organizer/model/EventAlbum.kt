/*
 * Holds an album id, the id of its event and a list of album resources, and lets Android carry it
 * in a Parcel. writeToParcel writes the two ids, then the resource count and each resource. The
 * Parcel constructor reads them back in that same order, so a change on either side needs the same
 * change on the other. CREATOR, backed by the nested Creator, rebuilds instances for the platform.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcel
import android.os.Parcelable

class EventAlbum(
    val id: String,
    val event: String,
    var albumResources: ArrayList<AlbumResource>,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // Resources are written as a count followed by one parcelable per resource
        parcel.readInt().let { size ->
            ArrayList<AlbumResource>(size).apply {
                for (i in 0 until size) {
                    // The !! holds because writeToParcel takes each element from a list typed with
                    // non-null resources.
                    add(parcel.readParcelable(EventAlbum::class.java.classLoader)!!)
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(event)
        parcel.writeInt(albumResources.size)
        for (resource in albumResources) {
            parcel.writeParcelable(resource, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventAlbum> {
        override fun createFromParcel(parcel: Parcel): EventAlbum {
            return EventAlbum(parcel)
        }

        override fun newArray(size: Int): Array<EventAlbum?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EventAlbum> = Creator()

    }
}
