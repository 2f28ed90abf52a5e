/*
 * Pairs a sponsorshipType and eventLanguage with a name, plus creator, modifier and time fields,
 * all non-null strings.
 */
package com.zoho.backstage.organizer.model

data class SponsorshipTypeTranslation (
  val id: String,
  val sponsorshipType: String,
  val eventLanguage: String,
  val name: String,
  val createdBy: String,
  val lastModifiedBy: String,
  val createdTime: String,
  val lastModifiedTime: String
)
