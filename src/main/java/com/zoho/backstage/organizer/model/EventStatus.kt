/*
 * Integer codes for event stages; trash uses -1, outside the 0 to 3 range.
 */
package com.zoho.backstage.organizer.model

object EventStatus {
    val UNPUBLISHED = 0
    val PUBLISHED = 1
    val RUNNING = 2
    val COMPLETED = 3
    val TRASH = -1
}
