/*
 * Pairs each scan-quality choice with a display label and a capture resolution, from 1920x1080
 * down to 640x480.
 */
package com.zoho.backstage.organizer.util

import android.util.Size

enum class ScanQualityOption(val label: String, val resolution: Size) {
    BEST_ACCURACY("Best scan accuracy", Size(1920, 1080)),
    BALANCED("Balanced clarity and battery consumption", Size(1280, 720)),
    BATTERY_SAVING("Maximizes battery life", Size(640, 480));
}
