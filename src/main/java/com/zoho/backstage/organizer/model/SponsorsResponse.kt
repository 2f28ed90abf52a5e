/*
 * Wraps a list of Sponsors records; the list reference cannot be null.
 */
package com.zoho.backstage.organizer.model

data class SponsorsResponse (
  val sponsors: List<Sponsors>
)
