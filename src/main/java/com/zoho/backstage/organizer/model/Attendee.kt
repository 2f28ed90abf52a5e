/*
 * Holds one attendee record, sends it between Android components through a Parcel, and turns it
 * into an API request body. writeToParcel and Creator.createFromParcel must handle the fields in
 * exactly the same order and encoding, or every later read is shifted. The companion keeps a map
 * from preset form fields to form keys, which setTicketFormMap fills in. The name, email, company
 * and similar getters use that map to pull values out of custom form JSON, so setTicketFormMap has
 * to run first; until it does, each lookup passes a null key.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.util.CustomFormUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.eventz.proto.form.CustomForm
import com.zoho.eventz.proto.form.FieldReference.PresetReference
import okhttp3.RequestBody

data class Attendee(
    val id: String,
    var status: Int,
    val event: String,
    val createdTime: String,
    val customFormData: String,
    val userProfileId: String,
    val source: Int,
    val affiliateCode: String?,
    val promoCode: String?,
    val orderCustomFormData: String?,
    var totalPrice: String,
    val ticketId: String,
    val orderId: String,
    var ticketClass: String?,
    val orderTicket: String,
    val issueTicket: Boolean,
    val isAnnon: Boolean,
    val purchasedBy: String,
    val paymentStatus: Int,
    var paymentDetails: PaymentDetails,
    val avatar: String,
    var isAttended: Boolean,
    var isConfirmed: Boolean? = true,
    var customFormJson: CustomFormJson,
    val customFormDataResourcesJson: List<CustomFormDataResource>,
    var name: String?,
    var company: String?,
    var phoneNumber: String?,
    var email: String?,
    var designation: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here is the contract with createFromParcel: each property is written in constructor
     * order, Booleans as Int 1 or 0, and nested objects with writeValue.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(status)
        dest.writeString(event)
        dest.writeString(createdTime)
        dest.writeString(customFormData)
        dest.writeString(userProfileId)
        dest.writeInt(source)
        dest.writeString(affiliateCode)
        dest.writeString(promoCode)
        dest.writeString(orderCustomFormData)
        dest.writeString(totalPrice)
        dest.writeString(ticketId)
        dest.writeString(orderId)
        dest.writeString(ticketClass)
        dest.writeString(orderTicket)
        // Encoded as 1 or 0 and decoded with != 0, so any nonzero Int would read back as true.
        dest.writeInt((if (issueTicket) 1 else 0))
        dest.writeInt((if (isAnnon) 1 else 0))
        dest.writeString(purchasedBy)
        dest.writeInt(paymentStatus)
        // writeValue stores a type marker with the object so readValue can rebuild it; the reader
        // then casts the result to PaymentDetails.
        dest.writeValue(paymentDetails)
        dest.writeString(avatar)
        dest.writeInt((if (isAttended) 1 else 0))
        // A null flag is written alone; otherwise a presence marker is followed by the value
        val confirmed = isConfirmed
        if (confirmed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Worked cases: true writes 1 then 1, false writes 1 then 0, and null writes only 0,
            // so the reader takes a second Int only after a 1.
            dest.writeInt(if (confirmed) 1 else 0)
        }
        dest.writeValue(customFormJson)
        // The count goes first so the reader knows how many values follow; an empty list writes
        // just 0.
        dest.writeInt(customFormDataResourcesJson.size)
        customFormDataResourcesJson.forEach {
            dest.writeValue(it)
        }
        dest.writeString(name)
        dest.writeString(company)
        dest.writeString(phoneNumber)
        dest.writeString(email)
        dest.writeString(designation)
    }

    class Creator : Parcelable.Creator<Attendee> {
        /**
         * Arguments read in the same order writeToParcel wrote them. Properties declared non-null
         * use !!, so a parcel built in any other order fails on the first mismatched null.
         */
        override fun createFromParcel(parcel: Parcel): Attendee {
            return Attendee(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readValue(Attendee::class.java.classLoader) as PaymentDetails,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readValue(Attendee::class.java.classLoader) as CustomFormJson,
                parcel.let {
                    // The size prefix drives the loop; for example, a prefix of 2 reads two
                    // values, each cast to CustomFormDataResource.
                    buildList{
                        repeat(it.readInt()){
                            add(parcel.readValue(Attendee::class.java.classLoader) as CustomFormDataResource)
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator for reading typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<Attendee?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val GUEST_TYPE = 3
        const val GUEST_TICKET: String = "guest"
        /**
         * Empty until setTicketFormMap runs, so every getter below looks up a missing key before
         * then.
         */
        private var ticketFormBuiltInMap: Map<PresetReference, String> = mapOf()
        /**
         * Replaces the whole map rather than merging, so only the most recent form's built-in
         * fields are used.
         */
        fun setTicketFormMap(ticketForm: CustomForm) {
            ticketFormBuiltInMap = CustomFormUtil.constructBuiltInFieldMap(ticketForm)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Attendee> = Creator()

        /**
         * Joins the two parts with a space only when the last name is non-empty: "first" plus
         * "last" gives "first last", while an empty last name returns just "first".
         */
        fun getName(formData: JsonObject): String {
            val firstName = getFirstName(formData)
            val lastName = getLastName(formData)
            return when {
                lastName.isEmpty().not() -> "$firstName $lastName"
                else -> firstName
            }

        }

        fun getFirstName(formData: JsonObject): String {
            return CustomFormUtil.getFormDataStr(
                formData,
                ticketFormBuiltInMap[PresetReference.FIRST_NAME]
            )
        }

        fun getLastName(formData: JsonObject): String {
            return CustomFormUtil.getFormDataStr(
                formData,
                ticketFormBuiltInMap[PresetReference.LAST_NAME]
            )
        }

        fun getEmail(formData: JsonObject): String {
            return CustomFormUtil.getFormDataStr(
                formData,
                ticketFormBuiltInMap[PresetReference.EMAIL]
            )
        }

        fun getCompany(formData: JsonObject): String {
            return CustomFormUtil.getFormDataStr(
                formData,
                ticketFormBuiltInMap[PresetReference.COMPANY_NAME]
            )
        }

        fun getPhoneNumber(formData: JsonObject): String {
            return CustomFormUtil.getFormDataStr(
                formData,
                ticketFormBuiltInMap[PresetReference.MOBILE_NO]
            )
        }

        fun getDesignation(formData: JsonObject): String {
            return CustomFormUtil.getFormDataStr(
                formData,
                ticketFormBuiltInMap[PresetReference.DESIGNATION]
            )
        }

        /**
         * General form of the getters above, for any preset field such as one chosen at runtime.
         */
        fun getCustomFormUpdatedData(
            formData: JsonObject,
            reference: PresetReference
        ): String {
            return CustomFormUtil.getFormDataStr(formData, ticketFormBuiltInMap[reference])
        }

        /**
         * Serializes the whole attendee with the shared Gson instance, then edits the tree before
         * wrapping it under the "attendee" key.
         */
        fun getRequestBody(attendee: Attendee) : RequestBody{
            val attendeeJsonObject = APIService.G_JSON.toJsonTree(attendee).asJsonObject
            // The id is dropped from the body, and the order and event are sent again under the
            // names eventOrder and eventId.
            attendeeJsonObject.remove("id")
            attendeeJsonObject.addProperty("accountConfirmed", false)
            attendeeJsonObject.addProperty("eventOrder", attendee.orderId)
            attendeeJsonObject.addProperty("eventId", attendee.event)
            // Removing a key that is absent is a no-op in a Gson JsonObject, so this line is
            // harmless when the serialized tree has no formData property.
            attendeeJsonObject.remove("formData")
            return GeneralUtil.getRequestBody("attendee", attendeeJsonObject)
        }
    }
}
