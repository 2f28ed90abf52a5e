/*
 * Overall sales totals, with breakdowns by source and by ticket class.
 */
package com.zoho.backstage.organizer.model

/**
 * currencyCode is the only nullable field, so the amounts may come without a currency.
 */
data class TicketSalesMetas(
    val id: String, val grossSaleAmount: Double,
    val totalRefundedAmount: Double, val yetToBeRefundedAmount: Double,
    val currentMonthSaleAmount: Double, val unpaidAmount: Double,
    val ticketSalesSourceMeta: List<TicketSalesSourceMeta>,
    val ticketClassSales:List<TicketClassSales>,
    val currencyCode:String?
)
