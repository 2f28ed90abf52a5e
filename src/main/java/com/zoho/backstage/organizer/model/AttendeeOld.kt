/*
 * Carries one attendee record between Android components as a Parcelable, and reads built-in
 * ticket-form answers out of raw form JSON. writeToParcel and the nested Creator must handle the
 * fields in the same order, because a parcel stores no field names. The companion keeps one shared
 * map from preset field references to form keys. setTicketFormMap fills that map, and each get*
 * helper looks up its key there before asking CustomFormUtil for the value, so setTicketFormMap
 * should run before the helpers. getRequestBody builds a JSON request body from an Attendee, which
 * is a different type.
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

@Deprecated("Deprecating this Attendee Model")
open class AttendeeOld(
    var id: String,
    var profileModel: UserProfile,
    var formData: JsonObject,
    var event: String,
    var status:Int,
    var ticketClass: String?,
    var ticketId:String,
    var orderId: String?,
    var orderTicket:String?,
    var emailId: String,
    var isAttended: Boolean = false,
    var isCheckedIn: Boolean = false,
    var userProfile: String?,
    var paymentType: Int = 0,
    var customFormData:String?,
    var isPaymentPaid:Boolean? = false,
    var gross:Double? = 0.0,
    var name:String? = "",
    var company:String? = "",
    var phoneNumber: String? = "",
    var issueTicket: Boolean = false
) : Parcelable{

    /**
     * Values are written in constructor order, and createFromParcel reads them back in that same
     * order. Moving, adding or removing a write without the matching read shifts every later
     * field. formData travels as JSON text and is parsed again with APIService.G_JSON.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(profileModel, flags)
        parcel.writeString(formData.toString())
        parcel.writeString(event)
        parcel.writeInt(status)
        parcel.writeString(ticketClass)
        parcel.writeString(ticketId)
        parcel.writeString(orderId)
        parcel.writeString(orderTicket)
        parcel.writeString(emailId)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isAttended) 1 else 0)
        parcel.writeInt(if (isCheckedIn) 1 else 0)
        parcel.writeString(userProfile)
        parcel.writeInt(paymentType)
        parcel.writeString(customFormData)

        // Parcelable need to check if value null first
        // If not null write 1 so the value can be read correctly while creating from parcel
        // Otherwise writes 0

        isPaymentPaid.let { if (it==null) parcel.writeInt(0) else {
            // So null writes a single 0, false writes 1 then 0, and true writes 1 then 1.
            parcel.writeInt(1);parcel.writeInt(if (isPaymentPaid==true) 1 else 0) }  }
        // Same flag scheme for gross: null writes a single 0, while 12.5 writes 1 and then the
        // double 12.5.
        gross.let { if (it==null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeDouble(gross!!) }  }
        parcel.writeString(name)
        parcel.writeString(company)

        parcel.writeString(phoneNumber)
        parcel.writeInt(if (issueTicket) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AttendeeOld> {
        /**
         * Reads fields in the write order. The !! on id, profileModel, event, ticketId and emailId
         * means a parcel with null in any of those throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AttendeeOld {
            return AttendeeOld(
                parcel.readString()!!,
                parcel.readParcelable<UserProfile>(AttendeeOld::class.java.classLoader)!!,
                APIService.G_JSON.fromJson(parcel.readString(), JsonObject::class.java),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().let{if (it==0) null else parcel.readInt()!=0},
                parcel.readInt().let{if (it==0) null else parcel.readDouble()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AttendeeOld?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on AttendeeOld, which is where Android looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AttendeeOld> = Creator()

        val GUEST_TICKET = "guest"

        val GUEST_TYPE = 3

        /**
         * Shared by all callers and empty until setTicketFormMap runs; each call replaces the
         * whole map.
         */
        private var ticketFormBuiltInMap:Map<PresetReference,String> = mapOf()

        fun setTicketFormMap(ticketForm: CustomForm){
            ticketFormBuiltInMap = CustomFormUtil.constructBuiltInFieldMap(ticketForm)
        }

        /**
         * Joins first and last name with one space, or returns the first name alone when the last
         * name is empty: Ana and Lee give "Ana Lee", while Ana and an empty last name give "Ana".
         */
        fun getName(formData: JsonObject):String{
            val firstName = CustomFormUtil.getFormDataStr(formData,ticketFormBuiltInMap[PresetReference.FIRST_NAME])
            val lastName = CustomFormUtil.getFormDataStr(formData,ticketFormBuiltInMap[PresetReference.LAST_NAME])

            return if (lastName.isNotEmpty()) String.format("%s %s", firstName,lastName) else firstName
        }

        fun getLastName(formData: JsonObject) = CustomFormUtil.getFormDataStr(formData,ticketFormBuiltInMap[PresetReference.LAST_NAME])

        fun getFirstName(formData: JsonObject) = CustomFormUtil.getFormDataStr(formData,ticketFormBuiltInMap[PresetReference.FIRST_NAME])

        fun getEmail(formData: JsonObject) = CustomFormUtil.getFormDataStr(formData,ticketFormBuiltInMap[PresetReference.EMAIL])

        fun getCompany(formData: JsonObject) = CustomFormUtil.getFormDataStr(formData,ticketFormBuiltInMap[PresetReference.COMPANY_NAME])

        fun getPhoneNumber(formData: JsonObject) = CustomFormUtil.getFormDataStr(formData,ticketFormBuiltInMap[PresetReference.MOBILE_NO])

        fun getDesignation(formData: JsonObject) = CustomFormUtil.getFormDataStr(formData,ticketFormBuiltInMap[PresetReference.DESIGNATION])

        /**
         * Works like the fixed getters above, but for any preset reference the caller passes in.
         */
        fun getCustomFormUpdatedData(formData: JsonObject,reference: PresetReference) = CustomFormUtil.getFormDataStr(formData,ticketFormBuiltInMap[reference])

        /**
         * Serializes the Attendee with G_JSON and drops the profileModel, id, paymentType and
         * formData members. It then adds accountConfirmed as false, plus eventOrder and eventId
         * taken from orderId and event, and passes the object to GeneralUtil.getRequestBody under
         * the name attendee.
         */
        fun getRequestBody(attendee: Attendee): RequestBody {
            val jsonObject = APIService.G_JSON.toJsonTree(attendee).asJsonObject
            jsonObject.remove("profileModel")
            jsonObject.remove("id")
            jsonObject.remove("paymentType")
            jsonObject.addProperty("accountConfirmed",false)
            jsonObject.addProperty("eventOrder",attendee.orderId)
            jsonObject.addProperty("eventId",attendee.event)
            jsonObject.remove("formData")

            return GeneralUtil.getRequestBody("attendee",jsonObject)
        }

    }

}
