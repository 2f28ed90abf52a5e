/*
 * The two layouts a print setting can use: separate or club.
 */
package com.zoho.backstage.organizer.printer

enum class PrintArrangement {
    SEPARATE, CLUB
}
