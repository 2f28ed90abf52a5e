/*
 * Outcome of an API call that carries a payload on success, or only a message on error.
 */
package com.zoho.backstage.organizer.announcement.utils

sealed class ApiResourceWithData<T> {
    data class Success<T>(val data: T?) : ApiResourceWithData<T>()
    data class Error<T>(val message: String?) : ApiResourceWithData<T>()
}
