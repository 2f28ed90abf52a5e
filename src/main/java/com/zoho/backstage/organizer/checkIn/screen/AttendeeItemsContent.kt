/*
 * Draws one row of a lazy attendee list. The class holds the list, the check-in flag and a
 * Context, and its LazyItemScope invoke picks the entry by index and passes it to AttendeeItem
 * along with a click handler that opens that attendee's profile.
 */
package com.zoho.backstage.organizer.checkIn.screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

class AttendeeItemsContent(
    private val attendeesData: List<AttendeeData>,
    private val isFromCheckIn: Boolean,
    private val context: Context
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must be within attendeesData; an out-of-range index throws
        // IndexOutOfBoundsException.
        val data = attendeesData[index]

        AttendeeItem(
            data,
            isFromCheckIn,
            onAttendeeTileClick = {
                navigateToAttendeeProfile(
                    context = context,
                    attendeeId = it.attendee.id,
                    isFromCheckIn = isFromCheckIn
                )
            }
        )
    }
}
