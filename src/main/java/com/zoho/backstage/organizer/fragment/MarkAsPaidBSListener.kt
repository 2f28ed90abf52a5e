/*
 * Callback receiving optional check-in and check-out times plus the chosen payment option.
 */
package com.zoho.backstage.organizer.fragment

interface MarkAsPaidBSListener {
    fun markAsPaymentPaid(checkInTime: String?, checkOutTime: String?, selectedPaymentOption: String)
}
