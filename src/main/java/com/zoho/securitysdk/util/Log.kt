/*
 * Mirrors android.util.Log's v/d/i/w/e overloads but forwards only when isDebugModeOn is true.
 * Because the flag is a false constant, every call currently prints nothing and returns 0.
 */
package com.zoho.securitysdk.util

object Log {
    /**
     * When true, each overload returns android.util.Log's own result; when false, each returns 0.
     */
    private const val isDebugModeOn = false

    fun v(tag: String?, msg: String?): Int {
        if (isDebugModeOn) {
            return android.util.Log.v(tag, msg)
        }
        return 0

    }

    fun v(tag: String?, msg: String?, tr: Throwable?): Int {
        if (isDebugModeOn) {
            return android.util.Log.v(tag, msg, tr)
        }
        return 0
    }


    fun d(tag: String?, msg: String?): Int {
        if (isDebugModeOn) {
            return android.util.Log.d(tag, msg)
        }
        return 0
    }

    fun d(tag: String?, msg: String?, tr: Throwable?): Int {
        if (isDebugModeOn) {
            return android.util.Log.d(tag, msg, tr)
        }
        return 0
    }


    fun i(tag: String?, msg: String?): Int {
        if (isDebugModeOn) {
            return android.util.Log.i(tag, msg)
        }
        return 0
    }

    fun i(tag: String?, msg: String?, tr: Throwable?): Int {
        if (isDebugModeOn) {
            return android.util.Log.i(tag, msg, tr)
        }
        return 0
    }


    fun w(tag: String?, msg: String?): Int {
        if (isDebugModeOn) {
            return android.util.Log.w(tag, msg)
        }
        return 0
    }

    fun w(tag: String?, msg: String?, tr: Throwable?): Int {
        if (isDebugModeOn) {
            return android.util.Log.w(tag, msg, tr)
        }
        return 0
    }

    fun w(tag: String?, tr: Throwable?): Int {
        if (isDebugModeOn) {
            return android.util.Log.w(tag, tr)
        }
        return 0
    }


    fun e(tag: String?, msg: String?): Int {
        if (isDebugModeOn) {
            return android.util.Log.e(tag, msg)
        }
        return 0
    }

    /**
     * Takes no tag and never forwards, even when the debug flag is on.
     */
    fun e(msg: String?): Int {
        return 0
    }
    fun e(tag: String?, msg: String?, tr: Throwable?): Int {
        if (isDebugModeOn) {
            return android.util.Log.e(tag, msg, tr)
        }
        return 0
    }

}
