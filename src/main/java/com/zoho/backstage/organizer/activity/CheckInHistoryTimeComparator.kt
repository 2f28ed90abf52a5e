/*
 * Orders check-in history items newest first by their time.
 */
package com.zoho.backstage.organizer.activity

import kotlin.comparisons.compareValues

class CheckInHistoryTimeComparator<T> : Comparator<AttendeeActivity.CheckInHistoryItem> {

    /**
     * The arguments are swapped, so a larger time sorts earlier.
     */
    override fun compare(a: AttendeeActivity.CheckInHistoryItem, b: AttendeeActivity.CheckInHistoryItem): Int = compareValues(b.time, a.time)

}
