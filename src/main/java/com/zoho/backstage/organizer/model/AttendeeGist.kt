package com.zoho.backstage.organizer.model

import com.google.gson.annotations.SerializedName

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
