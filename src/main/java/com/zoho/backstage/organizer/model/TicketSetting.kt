/*
 * Holds one id's ticketing configuration as plain values, with several options stored as Int codes
 * rather than Boolean flags.
 */
package com.zoho.backstage.organizer.model

/**
 * As a data class, equals compares every field, so settings that differ only in lastModifiedTime
 * are unequal.
 */
data class TicketSetting(
    val id : String,
    val currencyCode : String,
    val ticketContainer : String,
    val sendInvoice : Boolean,
    val refundPolicy : Int,
    val uniqueAttendeeSetting : Int,
    val sendTrackSalesMail : Boolean,
    val sendCancellationMail : Boolean,
    val registrationTimeLimit : Int,
    val enableAvs : Boolean,
    val issueTicket : Int,
    val allowUnpaidCheckin : Boolean,
    val needApproval : Boolean,
    val preApprovalType : Int,
    val collectFormInfo : Boolean,
    val isTaxInclusive : Boolean,
    val allowAddToWallet : Boolean,
    val lastModifiedTime : String,
    val maxCapacity : Int,
    val maxCapacityEnabled : Boolean,
    val isSmartOrderTicketClass : Boolean
)
