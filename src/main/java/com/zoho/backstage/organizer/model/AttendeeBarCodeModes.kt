/*
 * Integer codes for check-in (0), check-out (1) and scan (2).
 */
package com.zoho.backstage.organizer.model

object AttendeeBarCodeModes {
    val CHECK_IN = 0
    val CHECK_OUT = 1
    val SCAN = 2
}
