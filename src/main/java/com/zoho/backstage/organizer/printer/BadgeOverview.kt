/*
 * Bundles rendered badge bitmaps with their pixel dimensions and a temporary URL.
 */
package com.zoho.backstage.organizer.printer

import android.graphics.Bitmap

data class BadgeOverview(
    val pixelWidth: Double,
    val pixelHeight: Double,
    val badgeImages: List<Bitmap>,
    val tempURL: String,
)
