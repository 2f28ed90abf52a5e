/*
 * Models an announcement that can label its comment count from string resources, pass itself
 * through a Parcel, and build JSON request bodies for the server. Parcel support is split between
 * writeToParcel and the nested Creator, which must read the fields back in exactly the order they
 * were written. The nullable allowComments flag is written with a presence marker, so it can come
 * back as null, false or true. The companion object exposes CREATOR for Android's Parcelable
 * lookup and two static builders for the older and the feed-based request formats.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcel
import android.os.Parcelable
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.util.GeneralUtil
import java.util.Date
import okhttp3.RequestBody
import org.json.JSONObject

open class Announcement(val id: Long, var title: String, var message: String, val feedEntity: String, val createdTime: Date, var profileModel: UserProfile, var commentsCount: Int = 0, var allowComments: Boolean? = false) :
    Parcelable {

    /**
     * Picks a string by count: 0 gives no_comments, 1 gives one_comment, and anything else,
     * including negative values, fills the "count" placeholder of count_comments, so a count of 5
     * inserts 5.
     */
    fun getCommentsCountStr(): String {
        return if (commentsCount == 0) {
            OrganizerApplication.context.resources.getString(R.string.no_comments)
        } else if (commentsCount == 1) {
            OrganizerApplication.context.resources.getString(R.string.one_comment)
        } else {
            GeneralUtil.replaceMustaches(
                OrganizerApplication.context.resources.getString(R.string.count_comments),
                mapOf(Pair("count", commentsCount)))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(feedEntity)
        parcel.writeSerializable(createdTime)
        parcel.writeParcelable(profileModel, flags)
        parcel.writeInt(commentsCount)
        // Presence marker, followed by the value only when it is non-null
        if(allowComments == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if(allowComments!!) 1 else 0)
        }
    }

    /**
     * Reads fields in the same sequence writeToParcel uses; any change to one side must be
     * mirrored on the other, or later fields are read from the wrong positions.
     */
    class Creator : Parcelable.Creator<Announcement> {
        override fun createFromParcel(parcel: Parcel): Announcement {
            // The last argument reads the marker first and reads a second int only when the marker
            // is 1: marker 0 gives null, 1 then 0 gives false, 1 then 1 gives true. The non-null
            // asserts on the strings and profile hold because writeToParcel always writes them
            // from non-null properties.
            return Announcement(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readParcelable<UserProfile>(Announcement::class.java.classLoader)!!,
                parcel.readInt(),
                if(parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true)
        }

        override fun newArray(size: Int): Array<Announcement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Announcement> = Creator()

        /**
         * Sends event, title and message nested under a single "announcement" key.
         */
        fun getRequestBody(title: String, message: String, eventId: String): RequestBody? {
            return GeneralUtil.getRequestBody(Pair("announcement", mapOf("event" to eventId, "title" to title, "message" to message)))
        }

        /**
         * Builds {"feed": {..., "announcement": {...}}} with fixed values: announcementType 0,
         * remindForGroup 0, isSchedule false and allowComments true whatever the caller passes.
         */
        fun getRequestBodyNew(eventFeedId: String, title: String, message: String, eventId: String): RequestBody? {
            val root = JSONObject()
            val feed = JSONObject()
            val builderJSONObj = JSONObject()
            builderJSONObj.put("event", eventId)
            builderJSONObj.put("title", title)
            builderJSONObj.put("message", message)
            builderJSONObj.put("announcementType", 0)
            feed.put("module", "announcement")
            feed.put("remindForGroup", 0)
            feed.put("isSchedule", false)
            feed.put("eventFeed", eventFeedId)
            feed.put("announcement", builderJSONObj)
            feed.put("allowComments", true)
            root.put("feed", feed)
            return GeneralUtil.createRequestBody(root.toString())
        }
    }
}
