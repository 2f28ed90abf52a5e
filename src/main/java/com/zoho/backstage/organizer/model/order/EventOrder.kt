/*
 * Immutable record of one order where every field is required and non-null.
 */
package com.zoho.backstage.organizer.model.order

/**
 * Status and payment codes stay raw integers and are not decoded here.
 */
data class EventOrder(
        val id: String,
        val orderBy: String,
        val status: Int,
        val ticketContainer: String,
        val orderByUserProfile: String,
        val paymentType: Int,
        val paymentOptionName: String,
        val isBsPaidOrder: Boolean,
        val paymentOptionId: String,
        val eventId: String,
        val paymentStatus: Int
)
