package com.zoho.backstage.organizer.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Per-event meta data: the event type (see EventType), whether every session takes check-ins,
 * and the image resources of the event tile. The Parcel constructor reads fields in the order
 * writeToParcel writes them.
 */
open class EventMetas(
    val id: String?,
    val event: String?,
    val eventType: Int = EventType.VENUE_BASED_V1,
    val enableAllSessionCheckin: Boolean = false,
    val tileImageResourceId: String? = null,
    val coverPhotoResourceId: String? = null,
    val logoResourceId: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(event)
        parcel.writeInt(eventType)
        parcel.writeInt(if (enableAllSessionCheckin) 1 else 0)
        parcel.writeString(tileImageResourceId)
        parcel.writeString(coverPhotoResourceId)
        parcel.writeString(logoResourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventMetas> = object : Parcelable.Creator<EventMetas> {
            override fun createFromParcel(parcel: Parcel): EventMetas {
                return EventMetas(parcel)
            }

            override fun newArray(size: Int): Array<EventMetas?> {
                return arrayOfNulls(size)
            }
        }
    }
}
