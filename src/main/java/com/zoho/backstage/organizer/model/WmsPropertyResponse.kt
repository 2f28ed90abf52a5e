/*
 * Holds a domain and a subdomain as two required strings.
 */
package com.zoho.backstage.organizer.model

data class WmsPropertyResponse(
    val domain : String,
    val subdomain : String
)
