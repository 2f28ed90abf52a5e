/*
 * Per-class sales figures: counts are strings, while money amounts are doubles.
 */
package com.zoho.backstage.organizer.model

/**
 * Discounted pricing is a list, while actual and complimentary pricing are single objects.
 */
data class TicketClassSales(val id : String, val grossSoldCount : String, val refundedCount : String, val cancelledCount : String,val grossAmount : Double, val refundedAmount : Double, val yetToBeRefundedAmount : Double, val unpaidAmount : Double, val actualPriceMeta : ActualPriceMeta , val discountedPriceMeta : List<DiscountedPriceMeta>, val complimentaryPriceMeta : ComplimentaryPriceMeta)
