/*
 * Integer codes: BOTH 0, VENUE 1, ONLINE 2, and UNSET -1.
 */
package com.zoho.backstage.organizer.model

object AttendMode {
    val BOTH = 0
    val VENUE = 1
    val ONLINE = 2
    val UNSET = -1
}
