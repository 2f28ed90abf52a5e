/*
 * Open, non-data holder whose ticket class list is a mutable ArrayList.
 */
package com.zoho.backstage.organizer.model

open class TicketDetails(
    val ticketClasses: ArrayList<TicketClass>,
    val paymentOptions: List<PaymentOption>
)
