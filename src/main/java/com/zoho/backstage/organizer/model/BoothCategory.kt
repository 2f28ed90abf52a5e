/*
 * Describes one booth category of an event, with its price and visibility flags.
 */
package com.zoho.backstage.organizer.model

data class BoothCategory(
    val id: String,
    val event: String,
    val name: String,
    val price: Long,
    val hidden: Boolean,
    val isForSponsors: Boolean
)
