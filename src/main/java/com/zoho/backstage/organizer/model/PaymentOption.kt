/*
 * Payment option record; Kotlin callers omitting name or defaultName get empty strings, and
 * omitting isActive gives false.
 */
package com.zoho.backstage.organizer.model

data class PaymentOption(
    val id: String,
    val name: String? = "",
    val portal: String,
    val optionType: Int,
    val isActive: Boolean? = false,
    val countryCode: String?,
    var defaultName: String? = ""
)
