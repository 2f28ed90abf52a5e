/*
 * Outcome of an API call that returns no payload: success, an error message, or still loading.
 */
package com.zoho.backstage.organizer.announcement.utils

sealed class ApiResource {
    data object Success : ApiResource()
    data class Error(val message: String?) : ApiResource()
    data object Loading : ApiResource()
}
