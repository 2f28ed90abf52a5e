/*
 * Carries one role's display name, participant count, icon resource and module code, and converts
 * it to and from an Android Parcel.
 */
package com.zoho.backstage.organizer.checkIn.viewModel

import android.os.Parcel
import android.os.Parcelable

data class RoleDetail(
    val roleName: String,
    val count: Int,
    val icon: Int,
    val module: Int
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them; a null name in the parcel
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roleName)
        parcel.writeInt(count)
        parcel.writeInt(icon)
        parcel.writeInt(module)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoleDetail> {
        override fun createFromParcel(parcel: Parcel): RoleDetail {
            return RoleDetail(parcel)
        }

        override fun newArray(size: Int): Array<RoleDetail?> {
            return arrayOfNulls(size)
        }
    }
}
