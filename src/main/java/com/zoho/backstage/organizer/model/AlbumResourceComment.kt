/*
 * Models one comment on an album resource and parcels it by writing its fields in a fixed order
 * that CREATOR reads back identically. getCommentRequestBody builds the HTTP body for posting a
 * new comment. It takes the parent feed entity, likes count, liked flag and fdk from the album
 * resource being commented on, not from any existing comment, and wraps them under the key
 * "albumResourceComment".
 */
package com.zoho.backstage.organizer.model

import android.os.Parcel
import android.os.Parcelable
import com.zoho.backstage.organizer.util.GeneralUtil
import okhttp3.RequestBody
import java.util.Date

open class AlbumResourceComment(
    val id: String,
    val parentFeedEntity: String,
    val message: String,
    var feedEntity: String,
    val createdTime: Date,
    val createdBy: String,
    val event: String,
    val lastModifiedBy: String,
    val lastModifiedTime: String,
    var fdk: String?,
    val likesCount: Int,
    val isCurrentUserLiked: Boolean
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumResourceComment> = object : Parcelable.Creator<AlbumResourceComment> {
            // The order mirrors writeToParcel. Only fdk may be null; a null in any other String
            // slot fails on !!.
            override fun createFromParcel(parcel: Parcel) = AlbumResourceComment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<AlbumResourceComment?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * feedEntity is typed Any, so the caller can pass whatever shape the server expects for
         * that field.
         */
        fun getCommentRequestBody(
            eventId: String,
            feedEntity: Any,
            albumResource : AlbumResource,
            message: String
        ): RequestBody {
            // A null fdk stays in the map. The cast on the next line changes only the static type
            // and removes no entries.
            val map: Map<String, Any?> = mapOf("feedEntity" to feedEntity,
                "event" to eventId, "message" to message, "parentFeedEntity" to albumResource.feedEntity,
                "likesCount" to albumResource.likesCount,
                "isCurrentUserLiked" to albumResource.isCurrentUserLiked,
                "fdk" to albumResource.fdk
            )
            return GeneralUtil.getRequestBody(Pair("albumResourceComment", map as Map<String, Any>))
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        this.writeString(id)
        this.writeString(parentFeedEntity)
        this.writeString(message)
        this.writeString(feedEntity)
        this.writeSerializable(createdTime)
        this.writeString(createdBy)
        this.writeString(event)
        this.writeString(lastModifiedBy)
        this.writeString(lastModifiedTime)
        this.writeString(fdk)
        this.writeInt(likesCount)
        // The boolean is stored as 1 or 0 and restored by the != 0 check in createFromParcel.
        this.writeInt(if (isCurrentUserLiked)1 else 0)
    }

}
