/*
 * Draws one row of a lazy participant list. Its LazyItemScope invoke looks up the entry by index
 * and hands it to ParticipantItem with a click handler that opens that participant's profile,
 * keeping the same check-in flag.
 */
package com.zoho.backstage.organizer.checkIn.screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData

class ParticipantItemsContent(
    private val participantData: List<ParticipantData>,
    private val isFromCheckIn: Boolean,
    private val context: Context
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside participantData throws IndexOutOfBoundsException.
        val data = participantData[index]

        ParticipantItem(
            data,
            isFromCheckIn,
            onAttendeeTileClick = {
                navigateToParticipantProfile(
                    context = context,
                    userProfileId = it.participantProfile.id,
                    isFromCheckIn = isFromCheckIn
                )
            }
        )
    }
}
