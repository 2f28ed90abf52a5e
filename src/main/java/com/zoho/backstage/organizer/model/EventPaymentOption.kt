/*
 * Ties one payment option to an event's ticket setting, recording who created it and when.
 */
package com.zoho.backstage.organizer.model

data class EventPaymentOption(
    val id:String,
    val event:String,
    val ticketSetting: String,
    val paymentOption: String,
    val createdBy: String,
    val createdTime: String
)
