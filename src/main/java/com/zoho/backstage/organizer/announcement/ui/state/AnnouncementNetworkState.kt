/*
 * Carries the outcome of an announcement network call: a success with its payload, or an error
 * message with optional data.
 */
package com.zoho.backstage.organizer.announcement.ui.state

sealed class AnnouncementNetworkState<T> private constructor(val data: T? = null, val message: Any? = null) {
    class Success<T>(data: T?) : AnnouncementNetworkState<T>(data)
    class Error<T>(message: Any?, data: T? = null) : AnnouncementNetworkState<T>(data, message)
}
