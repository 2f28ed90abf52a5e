/*
 * Pairs one order with its list of ticket entries in a single value.
 */
package com.zoho.backstage.organizer.model.order

data class EventOrderResponse(val orderTickets: List<OrderTicket>,
                              val eventOrder: EventOrder)
