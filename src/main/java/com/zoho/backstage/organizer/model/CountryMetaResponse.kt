package com.zoho.backstage.organizer.model

/**
 * Response wrapper whose only field is the list of countries.
 */
internal data class CountryMetaResponse(
    val countries: List<Countries>
)
