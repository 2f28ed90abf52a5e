/*
 * Turns a Gson-deserialized attendee record into the app's Attendee model and adds helpers on
 * Attendee. AttendeeGist.toAttendee fills the gaps in nullable fields: userProfileId becomes "",
 * totalPrice becomes "0" and avatar becomes "NO_IMAGE". It also reads name, company, phone, email
 * and designation out of customFormJson.formData. The avatar helpers build an image address from
 * that avatar value. invalidateCustomFormData rebuilds an Attendee around new form data.
 */
package com.zoho.backstage.organizer.model

import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zoho.backstage.organizer.util.NetworkUtil

data class AttendeeGist(
  @SerializedName("id")
  val id: String,

  @SerializedName("status")
  val status: Int,

  @SerializedName("event")
  val event: String,

  @SerializedName("createdTime")
  val createdTime: String,

  @SerializedName("customFormData")
  val customFormData: String,

  @SerializedName("userProfileId")
  val userProfileId: String? = null,

  @SerializedName("source")
  val source: Int,

  @SerializedName("affiliateCode")
  val affiliateCode: String?,

  @SerializedName("promoCode")
  val promoCode: String?,

  @SerializedName("orderCustomFormData")
  val orderCustomFormData: String?,

  @SerializedName("totalPrice")
  val totalPrice: String?,

  @SerializedName("ticketId")
  val ticketId: String,

  @SerializedName("orderId")
  val orderId: String,

  @SerializedName("ticketClass")
  val ticketClass: String?,

  @SerializedName("orderTicket")
  val orderTicket: String,

  @SerializedName("issueTicket")
  val issueTicket: Boolean,

  @SerializedName("isAnnon")
  val isAnnon: Boolean,

  @SerializedName("purchasedBy")
  val purchasedBy: String,

  @SerializedName("paymentStatus")
  val paymentStatus: Int,

  @SerializedName("paymentDetails")
  val paymentDetails: PaymentDetails,

  @SerializedName("avatar")
  val avatar: String?,

  @SerializedName("isAttended")
  val isAttended: Boolean,

  @SerializedName("isConfirmed")
  val isConfirmed: Boolean? = true,

  @SerializedName("customFormJson")
  val customFormJson: CustomFormJson,

  @SerializedName("customFormDataResourcesJson")
  val customFormDataResourcesJson: List<CustomFormDataResource>,
)

/**
 * Gets a user photo URI by the user avatar
 */
fun Attendee.toAvatarUri(): Uri? {
    // A blank avatar or the "NO_IMAGE" marker gives null. Since toAttendee turns a null avatar
    // into "NO_IMAGE", such attendees get no URI here.
    return if (avatar.isNotBlank() && avatar != "NO_IMAGE")
        // The avatar is appended straight after BASE_URL with no separator added, so any "/" must
        // already be in one of the two parts.
        Uri.parse("${NetworkUtil.BASE_URL}${avatar}")
    else
        null
}

/**
 * Gets a user photo URI by the user avatar
 */
fun Attendee.toAvatarUriString(): String? {
    // This uses the same test as toAvatarUri, so both helpers return null for the same attendees.
    return if (avatar.isNotBlank() && avatar != "NO_IMAGE")
        Uri.parse("${NetworkUtil.BASE_URL}${avatar}").toString()
    else
        null
}

/**
 * Invalidates the custom form data
 */
fun Attendee.invalidateCustomFormData(formData: JsonObject): Attendee {
    // Only formData is replaced; every other field of customFormJson is kept.
    val copyCustomFormJson = customFormJson.copy(formData = formData)
    // The arguments are positional, so they must match the Attendee constructor order. The last
    // five values are recomputed from the new formData so they stay in step with the replaced
    // form.
    return Attendee(
       id, status, event, createdTime, customFormData, userProfileId, source, affiliateCode,
        promoCode, orderCustomFormData, totalPrice, ticketId, orderId, ticketClass, orderTicket,
        issueTicket, isAnnon, purchasedBy, paymentStatus,  paymentDetails, avatar, isAttended,
        isConfirmed, copyCustomFormJson, customFormDataResourcesJson, Attendee.getName(formData),
        Attendee.getCompany(formData), Attendee.getPhoneNumber(formData), Attendee.getEmail(formData),
        Attendee.getDesignation(formData)
    )
}

/**
 * Converts AttendeeGist to Attendee
 */
fun AttendeeGist.toAttendee( ): Attendee =
    Attendee(
        id, status, event, createdTime, customFormData, userProfileId ?: "", source,
        affiliateCode, promoCode, orderCustomFormData, totalPrice ?: "0", ticketId,
        orderId, ticketClass,  orderTicket, issueTicket, isAnnon, purchasedBy,
        paymentStatus, paymentDetails, avatar ?: "NO_IMAGE", isAttended, isConfirmed,
        customFormJson, customFormDataResourcesJson, Attendee.getName(customFormJson.formData),
        Attendee.getCompany(customFormJson.formData), Attendee.getPhoneNumber(customFormJson.formData),
        Attendee.getEmail(customFormJson.formData), Attendee.getDesignation(customFormJson.formData)
    )
