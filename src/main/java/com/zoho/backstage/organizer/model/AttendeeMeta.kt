/*
 * Carries attendee counts and check-in and badge-printing flags for one id, and turns them into an
 * Android Parcel and back. Parcels have no field names, so writeToParcel and CREATOR must handle
 * fields in the same order.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcel
import android.os.Parcelable

open class AttendeeMeta(
    val id: String,
    var cancelledAttendeeCount: Long,
    var checkedInAttendeeCount: Long,
    val prospectCount: Long,
    var totalAttendeeCount: Long,
    val isCheckinEnabled: Boolean,
    val isBadgePrintingConfigured: Boolean,
    val waitlistedAttendeeCount: Int? = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering these writes without also changing createFromParcel makes every later value come
     * back misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(cancelledAttendeeCount)
        dest.writeLong(checkedInAttendeeCount)
        dest.writeLong(prospectCount)
        dest.writeLong(totalAttendeeCount)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isCheckinEnabled) 1 else 0)
        dest.writeInt(if (isBadgePrintingConfigured) 1 else 0)
        // A leading flag marks whether the nullable count follows
        if (waitlistedAttendeeCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(waitlistedAttendeeCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<AttendeeMeta> {
        override fun createFromParcel(parcel: Parcel): AttendeeMeta {
            // Values are read by position in the writer's order; for example, a flag of 0 gives a
            // null waitlist count and no further int is read.
            return AttendeeMeta(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AttendeeMeta?> {
            return arrayOfNulls(size)
        }
    }
}
