// Stand-in for com.zoho.accounts.zohoaccounts.constants.DeviceRestrictionConstants of the sign-in
// SDK (not served): the places RootDetectionUtil looks at. suPaths is the list of directories that
// may hold an su binary (RootDetectionUtil adds the PATH entries to it); readOnlySystemPaths are the
// mount points that must not be writable.
package com.zoho.accounts.zohoaccounts.constants

object DeviceRestrictionConstants {
    val suPaths: MutableList<String> = mutableListOf(
        "/data/local/",
        "/data/local/bin/",
        "/data/local/xbin/",
        "/sbin/",
        "/su/bin/",
        "/system/bin/",
        "/system/bin/.ext/",
        "/system/bin/failsafe/",
        "/system/sd/xbin/",
        "/system/usr/we-need-root/",
        "/system/xbin/",
        "/cache/",
        "/data/",
        "/dev/"
    )

    val readOnlySystemPaths: List<String> = listOf(
        "/system",
        "/system/bin",
        "/system/sbin",
        "/system/xbin",
        "/vendor/bin",
        "/sbin",
        "/etc"
    )
}
