/*
 * Immutable holder of four strings, with data-class equality, hashing and copy.
 */
package com.zoho.backstage.organizer.checkIn.screen.header

data class ZoneData(
    val headerTitle : String,
    val headerSubtitle : String,
    val headerHall : String,
    val accessTime : String
)
