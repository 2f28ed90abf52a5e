/*
 * Carries four optional venue text fields and lets Android send them through a Parcel;
 * writeToParcel and the nested Creator must keep the same field order, because the strings come
 * back by position.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcel
import android.os.Parcelable

open class VenueTranslation(
    val name: String? = null,
    val state: String? = null,
    val townOrCity: String? = null,
    val countryName: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(state)
        dest.writeString(townOrCity)
        dest.writeString(countryName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VenueTranslation> = Creator()
    }

    class Creator : Parcelable.Creator<VenueTranslation> {
        override fun createFromParcel(parcel: Parcel): VenueTranslation {
            // Reads name, state, townOrCity and countryName in the same order writeToParcel wrote
            // them.
            return VenueTranslation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VenueTranslation?> {
            return arrayOfNulls(size)
        }
    }
}
