/*
 * Integer codes for event formats; ONLINE_TYPES groups the two online codes and excludes hybrid.
 */
package com.zoho.backstage.organizer.model

object EventType {
    val VENUE_BASED_V1 = 0
    val ONLINE_V1 = 1
    val VENUE_BASED_V2 = 2
    val ONLINE_V2 = 3
    val HYBRID_V1 = 4

    val ONLINE_TYPES = arrayListOf(ONLINE_V1, ONLINE_V2)
}
