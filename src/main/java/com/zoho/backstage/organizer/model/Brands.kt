/*
 * Describes one brand within a portal; isPrimary is the only non-String field, so timestamps stay
 * unparsed strings.
 */
package com.zoho.backstage.organizer.model

data class Brands(
    val id: String,
    val portal: String,
    val name: String,
    val brandKey: String,
    val isPrimary: Boolean,
    val createdBy: String,
    val lastModifiedBy: String,
    val createdTime: String,
    val lastModifiedTime: String
)
