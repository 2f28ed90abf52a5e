/*
 * Models a like on an album resource, parcelled as id, feed entity and creator in a fixed order
 * that CREATOR reads back. getLikeRequestBody builds the request body for posting a like. That
 * body carries only the feed entity and event id, under the key "albumResourceLike".
 */
package com.zoho.backstage.organizer.model

import android.os.Parcel
import android.os.Parcelable
import com.zoho.backstage.organizer.util.GeneralUtil
import okhttp3.RequestBody

open class AlbumResourceLike(
    val id: Long,
    var feedEntity: String,
    var createdBy: String
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumResourceLike> = object : Parcelable.Creator<AlbumResourceLike> {
            // Reads id, then feedEntity, then createdBy, matching writeToParcel. A null string
            // throws on !!.
            override fun createFromParcel(parcel: Parcel) = AlbumResourceLike(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AlbumResourceLike?> {
                return arrayOfNulls(size)
            }

        }

        fun getLikeRequestBody(
            eventId: String,
            feedEntity: String
        ): RequestBody {
            // Both values are non-null Strings, so the cast to Map<String, Any> below leaves no
            // null entries.
            val map: Map<String, Any?> = mapOf(
                                "feedEntity" to feedEntity,
                                "event" to eventId
                        )
            return GeneralUtil.getRequestBody(Pair("albumResourceLike", map as Map<String, Any>))

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        this.writeLong(id)
        this.writeString(feedEntity)
        this.writeString(createdBy)
    }

}
