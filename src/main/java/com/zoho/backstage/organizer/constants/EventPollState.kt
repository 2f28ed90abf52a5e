/*
 * Gives each poll state a fixed Int code: 1, 2 or 3.
 */
package com.zoho.backstage.organizer.constants

enum class EventPollState(val state : Int) {
    RUNNING(1),
    STOPPED(2),
    SCHEDULED(3)
}
