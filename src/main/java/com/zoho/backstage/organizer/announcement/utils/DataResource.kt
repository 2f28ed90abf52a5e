/*
 * Generic result wrapper with shared data and message fields; the private constructor limits it to
 * the success, error and loading cases.
 */
package com.zoho.backstage.organizer.announcement.utils

sealed class DataResource<T> private constructor(val data: T? = null, val message: Any? = null) {
    class Success<T>(data: T?) : DataResource<T>(data)
    class Error<T>(message: String?, data: T? = null) : DataResource<T>(data,message)
    /**
     * Loading always carries null data and no message.
     */
    class Loading<T>(val isLoading : Boolean = true) : DataResource<T>(null)
}
