/*
 * Picks a stable color for an id by hashing its characters into an index of the speakerColors
 * resource array.
 */
@file:JvmName("ColorUtilsKt")

package com.zoho.backstage.organizer.util

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R

fun getPseudoUniqueColor(id: String): Int {
    val headColor = OrganizerApplication.context.resources.getIntArray(R.array.speakerColors)

    var hash = 0
    for (char in id) {
        // Taking the remainder on each step keeps hash within the array bounds; an empty id stays
        // at index 0.
        hash = (hash * 31 + char.toInt()) % headColor.size
    }
    return headColor[hash]
}
