/*
 * Lists the three kinds of check-in page: event, session and zone.
 */
package com.zoho.backstage.organizer.data.service

enum class CheckInPageType {
    Event,
    Session,
    Zone
}
