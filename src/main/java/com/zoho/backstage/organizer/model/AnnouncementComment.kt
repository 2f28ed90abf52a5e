/*
 * Models a comment on an announcement, with an optional author profile and optional profile
 * metadata, plus a builder for the comment request body. Parcel writes and reads follow the same
 * field order. profileModel goes through writeParcelable, which can carry null. profileMeta is
 * written as a presence int followed by its own fields inline.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcel
import android.os.Parcelable
import com.zoho.backstage.organizer.util.GeneralUtil
import java.util.Date
import okhttp3.RequestBody
import kotlinx.parcelize.parcelableCreator

open class AnnouncementComment(val id: Long, val message: String, val feedEntity: String, val createdTime: Date, var profileModel: UserProfile?, var profileMeta: ProfileMetas? = null) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(message)
        parcel.writeString(feedEntity)
        parcel.writeSerializable(createdTime)
        parcel.writeParcelable(profileModel, flags)
        // ProfileMetas writes its fields directly, not through writeParcelable, so no class name
        // precedes them; this is why the reader calls its creator directly.
        if(profileMeta == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            profileMeta!!.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<AnnouncementComment> {
        /**
         * After the marker, 0 gives null; 1 hands the same parcel to ProfileMetas' creator, which
         * consumes the fields that profileMeta's writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): AnnouncementComment {
            return AnnouncementComment(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readParcelable<UserProfile>(AnnouncementComment::class.java.classLoader),
                if(parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<ProfileMetas>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AnnouncementComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnouncementComment> = Creator()

        /**
         * Every body starts with isCurrentUserLiked false and likesCount 0. feedEntity is added
         * only when non-null, and plus returns a new map, so the result is reassigned. For
         * example, passing "f1" adds a fifth key, "feedEntity" to "f1".
         */
        fun getRequestBody(message: String, parentFeedEntity: String, eventId: String, feedEntity: String? = null): RequestBody? {
            var params: Map<String, Any> = mapOf("event" to eventId, "parentFeedEntity" to parentFeedEntity, "message" to message, "isCurrentUserLiked" to false, "likesCount" to 0)
            if(feedEntity != null) {
                params = params.plus(Pair("feedEntity", feedEntity))
            }
            return GeneralUtil.getRequestBody(Pair("announcementComment", params))
        }
    }
}
