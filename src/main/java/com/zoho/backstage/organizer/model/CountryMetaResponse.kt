/*
 * Wraps a read-only list of Countries entries as one response object.
 */
package com.zoho.backstage.organizer.model

data class CountryMetaResponse(
    val countries: List<Countries>
)
