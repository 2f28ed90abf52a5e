/*
 * Holds one event feed item, either an announcement or a poll, and lets it pass between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle all nineteen
 * fields in the same order and with matching types. The helper methods classify the item by its
 * poll flag, status and scheduled time, and match search text.
 */
package com.zoho.backstage.organizer.announcement.model

import android.os.Parcel
import android.os.Parcelable
import com.zoho.backstage.organizer.constants.FeedStatus
import com.zoho.backstage.organizer.constants.FeedType

data class EventFeed(
    val id: String,
    val title: String,
    val message: String,
    val createdTime: String,
    val scheduledTime: String? = null,
    val isScheduled: Boolean = false,
    val status: Long = FeedStatus.POSTED.status,
    val createdBy: String = "",
    val userName: String = "",
    val userImage: String = "",
    val displayTime: String = "",
    val isPoll: Boolean = false,
    val allowComments: Boolean = false,
    val commentsCount: Long = 0,
    val feedEntity: String = "",
    val day: Long = 0,
    val state: Int = 0,
    val eventPollRun: String = "",
    val poll: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(createdTime)
        // scheduledTime is the only nullable string here. createFromParcel reads it without !!,
        // while every other string read uses !!, so a null in any other string slot would throw on
        // reading.
        parcel.writeString(scheduledTime)
        // Booleans are written as the ints 1 or 0. On reading, any nonzero value becomes true.
        parcel.writeInt(if (isScheduled) 1 else 0)
        parcel.writeLong(status)
        parcel.writeString(createdBy)
        parcel.writeString(userName)
        parcel.writeString(userImage)
        parcel.writeString(displayTime)
        parcel.writeInt(if (isPoll) 1 else 0)
        parcel.writeInt(if (allowComments) 1 else 0)
        parcel.writeLong(commentsCount)
        parcel.writeString(feedEntity)
        parcel.writeLong(day)
        parcel.writeInt(state)
        parcel.writeString(eventPollRun)
        parcel.writeString(poll)
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventFeed> {
            override fun createFromParcel(parcel: Parcel): EventFeed {
                // The arguments are positional, so their order mirrors writeToParcel exactly.
                // Adding or moving a field means changing both in step.
                return EventFeed(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EventFeed?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun feedType(): FeedType {
        // Only isPoll decides the type. A feed with isPoll false is always an announcement.
        return if (isPoll) FeedType.EVENT_POLL else FeedType.ANNOUNCEMENT
    }

    fun isPostedAnnouncement() : Boolean {
        // An item counts as posted when its status equals POSTED, or when it has no scheduledTime
        // whatever its status. An item with isScheduled true, a non-POSTED status and a null
        // scheduledTime is therefore both posted and scheduled.
        return status == FeedStatus.POSTED.status || scheduledTime == null
    }

    fun isScheduledAnnouncement() : Boolean {
        return isScheduled && (status != FeedStatus.POSTED.status)
    }

    fun contains(searchQuery: String): Boolean {
        // The match ignores case and checks only title and message. An empty query matches every
        // item.
        return title.contains(searchQuery, true) || message.contains(searchQuery, true)
    }
}
