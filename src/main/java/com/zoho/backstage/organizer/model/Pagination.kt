/*
 * Page metadata, with Gson mapping the hasMoreItems and itemsCount JSON keys.
 */
package com.zoho.backstage.organizer.model

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("hasMoreItems")
    val hasMoreItems: Boolean,
    @SerializedName("itemsCount")
    val itemsCount: Int
)
