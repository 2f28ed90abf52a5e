/*
 * Helpers for scanner results: one takes the colon-separated fields from the last
 * semicolon-separated segment of a string. The other suspends a coroutine until a Play services
 * Task succeeds or fails.
 */
package com.zoho.backstage.organizer.util

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * For "a;b:c" the result is ["b", "c"]; a null receiver gives an empty list.
 */
fun String?.parseQrScannerValue(): List<String> {
    this?.let { source ->
        return source.split(";").last().split(":")
    }
    return listOf()
}

suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { cont ->
    addOnSuccessListener { cont.resume(it) }
    addOnFailureListener { cont.resumeWithException(it) }
}
