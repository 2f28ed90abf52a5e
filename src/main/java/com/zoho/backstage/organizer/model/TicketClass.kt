/*
 * Holds a ticket class's identity, counts, sale window, price, check-in, visibility and capacity
 * settings, and flattens them into an Android Parcel so the object can be passed between
 * components. writeToParcel writes every field in a fixed order and CREATOR.createFromParcel reads
 * them back in exactly that order, so adding, removing or reordering a field must change both
 * sides together. Booleans travel as ints, 1 for true and 0 for false.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcel
import android.os.Parcelable

data class TicketClass(
    var id: String,
    var eventId: String,
    var quantity: Long,
    var sold: Long,
    var status: Int,
    var ticketClassType: Int,
    var unlimited: Boolean,
    var unAvailable: Boolean,
    var salesStartDate: String?,
    var salesEndDate: String?,
    val amount: Double? = 0.0,
    var allowUnpaidCheckin: Boolean?,
    var ticketClassTranslation: TicketClassTranslation,
    var hidden: Boolean?,
    var attendMode: Int? = -1,
    val colorProto: String?=null,
    val index: Int?=null,
    var maxCapacity: Int? = 0,
    var maxCapacityEnabled: Boolean? = false
):Parcelable {

    // Nullable values are written behind a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and eventId are read back with !!, so a parcel holding null at either position would
        // throw on reading.
        parcel.writeString(id)
        parcel.writeString(eventId)
        parcel.writeLong(quantity)
        parcel.writeLong(sold)
        parcel.writeInt(status)
        parcel.writeInt(ticketClassType)
        parcel.writeInt(if (unlimited) 1 else 0)
        parcel.writeInt(if (unAvailable) 1 else 0)
        // writeString accepts null itself, so the sale dates need no presence flag.
        parcel.writeString(salesStartDate)
        parcel.writeString(salesEndDate)

        // For example, amount 12.5 writes 1 then 12.5, while null writes only 0; the reader sees 0
        // and skips readDouble, keeping later positions aligned.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }

        if (allowUnpaidCheckin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! only repeats the null check just above; true becomes 1.
            parcel.writeInt(if (allowUnpaidCheckin!!) 1 else 0)
        }

        // The reader asserts this value with !!, so it must come back non-null.
        parcel.writeParcelable(ticketClassTranslation, flags)

        if(hidden == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hidden!!) 1 else 0)
        }
        if (attendMode == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(attendMode!!)
        }
        parcel.writeString(colorProto)

        if(index == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        if(maxCapacity == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(maxCapacity!!)
        }
        if(maxCapacityEnabled==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Comparing with true avoids a !! on the mutable property; the null branch has already
            // been taken above.
            parcel.writeInt(if(maxCapacityEnabled==true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketClass> {
            override fun createFromParcel(parcel: Parcel): TicketClass {
                // Arguments are positional and follow the write order; for instance, a 0 flag for
                // hidden yields null, and the next int read is attendMode's flag.
                return TicketClass(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readParcelable<TicketClassTranslation>(TicketClass::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            // Slots start as null for the caller to fill.
            override fun newArray(size: Int): Array<TicketClass?> {
                return arrayOfNulls(size)
            }
        }
    }
}
