/*
 * Wraps a TicketClass as the sole criterion of a print filter.
 */
package com.zoho.backstage.organizer.model.printer

data class PrintingFilter(val ticketClass: TicketClass)
