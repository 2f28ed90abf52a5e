/*
 * Wraps a result as Success with data, Error with a message and optional data, or Loading carrying
 * neither.
 */
package com.zoho.backstage.organizer.kiosk.state

sealed class KioskNetworkState<T>(val data:T?=null,val message:Any?=null) {
    class Success<T>(data: T):KioskNetworkState<T>(data)
    class Error<T>(message:Any?,data: T?=null) : KioskNetworkState<T>(data,message)
    class Loading<T>(val isLoading: Boolean=true):KioskNetworkState<T>(null)
}
