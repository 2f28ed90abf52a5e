/*
 * Lifecycle states of the WMS connection, carried by PexUtil's connection-status BehaviorSubject.
 */
package com.zoho.backstage.organizer.util

enum class PexConnectionStatus {
    ON_BEFORE_CONNECT,
    ON_CONNECT,
    ON_DISCONNECT,
    ON_NETWORK_UP,
    ON_OPEN,
    ON_RECONNECT
}
