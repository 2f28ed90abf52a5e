/*
 * Darkens a color by converting it to HSV and scaling its brightness (value) to 80 percent,
 * keeping hue and saturation.
 */
package com.zoho.backstage.organizer.util

import android.graphics.Color

class ColorUtils {

    companion object {

        fun getDarkenColor(color: Int): Int {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            hsv[2] *= 0.8f // Adjust the brightness by multiplying with 0.8
            return Color.HSVToColor(hsv)
        }
    }
}
