/*
 * Wraps a list of SponsorshipTypeTranslation records; the list reference cannot be null.
 */
package com.zoho.backstage.organizer.model

data class SponsorshipLinksResponse (
  val sponsorshipTypeTranslations: List<SponsorshipTypeTranslation>
)
