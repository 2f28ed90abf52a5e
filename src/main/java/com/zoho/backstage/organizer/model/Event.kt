/*
 * Models an event with its dates, status, translation, venue, members and metadata, and makes it
 * Parcelable so Android can pass it between components. writeToParcel and the Parcel constructor
 * share one layout: each field is written and read at the same position. Nullable parcelables use
 * either writeParcelable's own null marker or an explicit 0/1 presence int. The companion provides
 * CREATOR, an event filled with default values, and a mapping from a localized event-type label to
 * the statuses it covers.
 */
package com.zoho.backstage.organizer.model

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import com.zoho.backstage.organizer.R
import kotlinx.parcelize.parcelableCreator

/**
 * Properties appear in the order writeToParcel writes them and the Parcel constructor reads them,
 * so a new property must go in at matching positions in both.
 */
class Event(
    var id: String,
    var portal: Long,
    var startDate: String,
    var endDate: String,
    var status: Int,
    var timezone: String,
    var translationModel: EventTranslation,
    var venueModel: Venue?,
    var memberList: ArrayList<EventMember>,
    var isTicketingConfigured: Boolean = true,
    var deprecatedCanEdit: Boolean = true,
    var extraData: EventExtraData?,
    var isFavourite: Boolean? = false,
    var eventMetas: EventMetas?,
    var lastModifiedTime: String?,
    val createdTime: String?,
    val brand: String?,
    var eventFlag: EventFlag?,
    var eventKey: String?,
    var eventPublishedTime: String?,

) : Parcelable {

    /**
     * Reads positionally in the exact order writeToParcel wrote. The !! on id, the dates, timezone
     * and translationModel holds because the writer takes them from non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable(Event::class.java.classLoader)!!,
        parcel.readParcelable(Event::class.java.classLoader),
        // Members are written as a count followed by one parcelable per member
        parcel.readInt().let { size ->
            ArrayList<EventMember>(size).apply {
                for (i in 0 until size) {
                    add(parcel.readParcelable(Event::class.java.classLoader)!!)
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(Event::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else EventMetas.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<EventFlag>().createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),

        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(portal)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(status)
        parcel.writeString(timezone)
        parcel.writeParcelable(translationModel, flags)
        // writeParcelable records null itself and readParcelable returns it as null, so venueModel
        // and extraData need no presence int, unlike eventMetas and eventFlag.
        parcel.writeParcelable(venueModel, flags)
        parcel.writeInt(memberList.size)
        for (member in memberList) {
            parcel.writeParcelable(member, flags)
        }
        // Booleans travel as ints, 1 for true and 0 for false, and are read back with readInt() !=
        // 0.
        parcel.writeInt(if (isTicketingConfigured) 1 else 0)
        parcel.writeInt(if (deprecatedCanEdit) 1 else 0)
        parcel.writeParcelable(extraData, flags)
        // Nullable values are prefixed with a presence flag
        val favourite = isFavourite
        // Example: null writes a single 0, false writes 1 then 0, and true writes 1 then 1. The
        // reader checks the first int before reading a second, which keeps both sides aligned.
        if (favourite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (favourite) 1 else 0)
        }
        val metas = eventMetas
        if (metas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than through writeParcelable, so no class name comes first and
            // the reader has to call EventMetas.CREATOR.createFromParcel directly.
            metas.writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns it as null, so nullable strings need no
        // flag.
        parcel.writeString(lastModifiedTime)
        parcel.writeString(createdTime)
        parcel.writeString(brand)
        val flag = eventFlag
        if (flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same inline form as eventMetas. The reader rebuilds it through
            // parcelableCreator<EventFlag>().
            flag.writeToParcel(parcel, flags)
        }
        parcel.writeString(eventKey)
        parcel.writeString(eventPublishedTime)
        
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()

        /**
         * Returns a new instance on each call, with id "-1" and portal and status set to -1. It
         * has no venue, metas or flag, an empty member list, and the defaults true for ticketing
         * and editing and false for favourite.
         */
        fun getEmptyEvent(): Event {
            return Event(
                id = "-1",
                portal = -1L,
                startDate = "",
                endDate = "",
                status = -1,
                timezone = "",
                translationModel = EventTranslation(),
                venueModel = null,
                memberList = ArrayList(),
                extraData = null,
                eventMetas = null,
                lastModifiedTime = "",
                createdTime = "",
                brand = "",
                eventFlag = null,
                eventKey = null,
                eventPublishedTime = null,

            )
        }

        /**
         * eventType is compared against localized string resources. "live" covers both published
         * and running, "upcoming" is published, and any unmatched type falls back to completed.
         */
        fun getEventStatuses(activity : Activity, eventType: String): Array<Int> {
            // Labels are compared by exact equality with strings from the activity's current
            // resources, checked in the order running, live, upcoming. For example, the live label
            // yields [PUBLISHED, RUNNING].
            return if (eventType == activity.getString(R.string.event_type_running)) {
                arrayOf(EventStatus.RUNNING)
            } else if (eventType == activity.getString(R.string.event_type_live)) {
                arrayOf(EventStatus.PUBLISHED, EventStatus.RUNNING)
            } else if (eventType == activity.getString(R.string.event_type_upcoming)) {
                arrayOf(EventStatus.PUBLISHED)
            } else {
                arrayOf(EventStatus.COMPLETED)
            }
        }

    }
}
