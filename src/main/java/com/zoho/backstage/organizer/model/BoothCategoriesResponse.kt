/*
 * Holds the list of booth categories returned in one response.
 */
package com.zoho.backstage.organizer.model

data class BoothCategoriesResponse(
    val boothCategories: List<BoothCategory>
)
