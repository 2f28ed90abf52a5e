/*
 * Holds one sponsor entry as an immutable value with value-based equality and copy; all sixteen
 * fields are non-nullable, so each must be supplied.
 */
package com.zoho.backstage.organizer.model

/**
 * Amount and the two times are plain strings; only index and accountConfirmed carry non-string
 * types.
 */
data class Sponsors(
  val id: String,
  val event: String,
  val sponsorshipType: String,
  val customFormData: String,
  val companyName: String,
  val amount: String,
  val index: Int,
  val websiteUrl: String,
  val logoUrl: String,
  val eventResourceId: String,
  val userProfile: String,
  val accountConfirmed: Boolean,
  val createdBy: String,
  val lastModifiedBy: String,
  val createdTime: String,
  val lastModifiedTime: String
)
