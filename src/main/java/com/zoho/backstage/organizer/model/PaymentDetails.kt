/*
 * Gson maps the JSON keys isPaymentPaid and paymentType onto this payment record.
 */
package com.zoho.backstage.organizer.model

import com.google.gson.annotations.SerializedName

data class PaymentDetails(
    @SerializedName("isPaymentPaid")
    var isPaymentPaid: Boolean,
    @SerializedName("paymentType")
    var paymentType: Int
)
