/*
 * Value object; data class equality compares all four fields, including fieldNo.
 */
package com.zoho.backstage.organizer.model.printer

data class CustomField(
    val id: String,
    val name: String,
    val key: String,
    val fieldNo: Int
)
