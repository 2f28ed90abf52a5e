/*
 * Mutable country entry; every field defaults to an empty string.
 */
package com.zoho.backstage.organizer.model

data class Countries(
    var country_code: String = "",
    var id: String = "",
    var text: String = "",
    var country_id: String = ""
)
