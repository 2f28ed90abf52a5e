/*
 * Immutable record of one ticket within an order, holding its price breakdown, numeric status
 * codes, audit fields and nested line-item payments.
 */
package com.zoho.backstage.organizer.model

/**
 * Fields typed Any? can hold a value of any type, so callers must check or cast them; equality
 * compares every field, including both lists.
 */
data class OrderTicket(

    val id: String,

    val ticketId: String,

    val actualTicketPrice: Long,

    val ticketPrice: Long,

    val discount: Long,

    val serviceTaxedPrice: Long,

    val taxedPrice: Long,

    val totalPrice: Long,

    val promoCode: Any?,

    val eventPromoCodeId: Any?,

    val discountApplied: Any?,

    val status: Long,

    val paymentStatus: Long,

    val ticketClass: String,

    val eventOrder: String,

    val canceledBy: Any?,

    val issueTicket: Boolean,

    val parentOrderTicketId: Any?,

    val module: Long,

    val itemTransitions: List<Any>,

    val lastModifiedBy: String,

    val lastModifiedTime: String,

    val offerId: Any?,

    val lineItemPayments: List<LineItemPayment>,

    val createdTime: String,

    val createdBy: String
)
