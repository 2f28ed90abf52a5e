/*
 * Integer style codes for the font callback handed to init, each asking for a weight or slant of
 * typeface.
 */
package com.zoho.backstageandroid.commons.builder

interface FontProvider {
    companion object {
        const val NORMAL: Int = 0
        const val ITALIC: Int = 1
        const val BOLD: Int = 2
        const val BOLD_ITALIC: Int = 3
        const val MEDIUM: Int = 4
        const val SEMI_BOLD: Int = 4
        const val SEMI_BOLD_ITALIC: Int = 5
    }
}
