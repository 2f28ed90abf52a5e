// Stand-in for com.zoho.apptics.crash.AppticsNonFatals of the analytics SDK (not served): a
// recorded exception is logged and kept in memory instead of being sent.
package com.zoho.apptics.crash

import android.util.Log

object AppticsNonFatals {
    val recorded: MutableList<Throwable> = mutableListOf()

    fun recordException(throwable: Throwable) {
        synchronized(recorded) { recorded.add(throwable) }
        Log.w("AppticsNonFatals", "non-fatal exception", throwable)
    }
}
