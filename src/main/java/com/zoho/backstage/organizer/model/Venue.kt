/*
 * Parcelable venue holding a country and an optional VenueTranslation that is written as a nested
 * Parcelable.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcel
import android.os.Parcelable

open class Venue(val country: String,
            var translationModel: VenueTranslation?=null
) :Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeParcelable(translationModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Venue> {
        override fun createFromParcel(parcel: Parcel): Venue {
            // Fields are read in write order; a null country fails the !! check, and Venue's class
            // loader is used to rebuild the translation.
            return Venue(
                parcel.readString()!!,
                parcel.readParcelable(Venue::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<Venue?> {
            return arrayOfNulls(size)
        }
    }

}
