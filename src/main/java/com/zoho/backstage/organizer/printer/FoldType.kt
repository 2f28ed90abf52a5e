/*
 * The two fold choices, bottom or side, that a print setting carries.
 */
package com.zoho.backstage.organizer.printer

enum class FoldType {
    BOTTOM, SIDE
}
