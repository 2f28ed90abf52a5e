package com.zoho.backstageandroid.commons.util

// Logging is disabled; calls are no-ops.
@Suppress("UNUSED_PARAMETER")
inline fun Any.log(showLog: Boolean = false, logger: () -> String) {
}
