package com.zoho.backstage.organizer.model

/**
 * Model class for Ticket Cost - to store ticket cost related info.
 */
data class Cost(
    val actualPrice: Double,
    val discount: Double,
    val serviceTax: Double,
    val tax: Double,
    val gross: Double
)
