/*
 * Immutable value holding one badge layout's size, back-side flag, proto string and audit fields.
 */
package com.zoho.backstage.organizer.model.printer

data class Badge(
    val id: String,
    val width: Float,
    val height: Float,
    val hasBackSide: Boolean,
    val badgeProto: String,
    val event: String,
    val createdBy: String,
    val lastModifiedBy: String,
    val createdTime: String,
    val lastModifiedTime: String
)
