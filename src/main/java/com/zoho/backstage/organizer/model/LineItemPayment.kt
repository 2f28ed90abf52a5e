/*
 * Holds one payment record for an order ticket, with its amounts, tax rate, status and audit
 * fields, and does no calculation itself.
 */
package com.zoho.backstage.organizer.model

/**
 * Only eventPromoCodeId may be null; every other field is non-null.
 */
data class LineItemPayment(
    val id: String,
    val orderTicketId: String,
    val actualPrice: Long,
    val itemPrice: Long,
    val discountAmount: Long,
    val serviceAmount: Long,
    val taxAmount: Long,
    val creditAmount: Long,
    val totalAmount: Long,
    val eventPromoCodeId: Any?,
    val taxPercent: Long,
    val isTaxInclusive: Boolean,
    val paymentStatus: Long,
    val createdBy: String,
    val lastModifiedBy: String,
    val createdTime: String,
    val lastModifiedTime: String
)
