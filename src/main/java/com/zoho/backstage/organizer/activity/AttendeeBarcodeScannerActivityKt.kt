/*
 * Checks whether a string, once trimmed of surrounding whitespace, matches the platform's email
 * address pattern.
 */
@file:JvmName("AttendeeBarcodeScannerActivityKt")

package com.zoho.backstage.organizer.activity

import android.util.Patterns

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(trim()).matches()
}
