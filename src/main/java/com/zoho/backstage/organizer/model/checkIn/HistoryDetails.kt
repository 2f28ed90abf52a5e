/*
 * Holds check-in and check-out times as nested lists of strings.
 */
package com.zoho.backstage.organizer.model.checkIn

data class HistoryDetails(
    val inTimes: List<List<String>>,
    val outTimes: List<List<String>>
)
