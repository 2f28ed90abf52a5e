/*
 * Holds an event's name and summary for one language and implements Parcelable by hand. Fields are
 * written as language, name, summary, and Creator must read them back in that same order.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcel
import android.os.Parcelable

open class EventTranslation(var languageModel : EventLanguage?=null, val name : String ="", val summary : String?=null):
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(languageModel, flags)
        parcel.writeString(name)
        parcel.writeString(summary)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventTranslation> {
        override fun createFromParcel(parcel: Parcel): EventTranslation {
            return EventTranslation(
                parcel.readParcelable(EventTranslation::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventTranslation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventTranslation> = Creator()
    }

}
