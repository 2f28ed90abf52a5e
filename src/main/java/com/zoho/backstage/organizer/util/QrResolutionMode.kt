/*
 * Pairs each scan quality choice with a CameraX ResolutionStrategy and a string resource for its
 * display label.
 */
package com.zoho.backstage.organizer.util

import android.content.Context
import android.util.Size
import androidx.annotation.StringRes
import androidx.camera.core.resolutionselector.ResolutionStrategy
import com.zoho.backstage.organizer.R

/**
 * Camera resolution options for QR scanning
 */
enum class QrResolutionMode(
    val strategy: ResolutionStrategy,
    @param:StringRes val labelResId: Int
) {
    HIGH(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY, R.string.label_scan_resolution_high),
    /**
     * Preferred size 1280x720, with the fallback rule given as the second argument.
     */
    MEDIUM(
        ResolutionStrategy(Size(1280, 720), 1),
        R.string.label_scan_resolution_medium
    ),
    LOW(
        ResolutionStrategy(Size(640, 480), 1),
        R.string.label_scan_resolution_low
    );

    /**
     * Resolved through the passed Context, so the label follows that context's resources and
     * locale.
     */
    fun getLabel(context: Context): String = context.getString(labelResId)
}
