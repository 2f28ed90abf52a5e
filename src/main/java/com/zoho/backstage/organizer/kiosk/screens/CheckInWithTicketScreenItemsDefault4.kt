/*
 * Draws one attendee row of a lazy list and, on click, records that attendee and opens the details
 * dialog through two shared MutableState holders.
 */
package com.zoho.backstage.organizer.kiosk.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.zoho.backstage.organizer.model.checkIn.AttendeeData

class CheckInWithTicketScreenItemsDefault4(
    private val items: List<Any?>,
    private val showAttendeeDialog: MutableState<Boolean>,
    private val selectedAttendeeDelegate: MutableState<AttendeeData?>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The cast throws ClassCastException if items holds anything but AttendeeData.
        val attendee = items[index] as AttendeeData
        // The click lambda captures this row's attendee, so the stored selection is the row that
        // was tapped.
        AttendeeListItem(
            data = attendee,
            onClick = {
                selectedAttendeeDelegate.value = attendee
                showAttendeeDialog.value = true
            }
        )
    }
}
