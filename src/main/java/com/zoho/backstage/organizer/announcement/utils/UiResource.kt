/*
 * Models a result as success, loading or error, each with optional data and an untyped message.
 */
package com.zoho.backstage.organizer.announcement.utils

sealed class UiResource<T>(val data: T? = null, val message: Any? = null) {
    class Success<T>(data: T?) : UiResource<T>(data, null)
    class Loading<T>(val isLoading: Boolean = true) : UiResource<T>(null, null)
    /**
     * Error can still carry data alongside its message.
     */
    class Error<T>(message: Any?, data: T? = null) : UiResource<T>(data, message)
}
