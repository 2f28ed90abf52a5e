/*
 * Response envelope that wraps exactly one TicketSalesMetas object.
 */
package com.zoho.backstage.organizer.model

data class TicketSalesMetaResponse(val ticketSalesMetas : TicketSalesMetas)
