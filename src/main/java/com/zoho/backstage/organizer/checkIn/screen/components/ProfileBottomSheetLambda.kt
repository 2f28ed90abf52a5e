/*
 * Bundles every argument of ProfileBottomSheetContent into constructor fields, so the profile
 * sheet can be passed as a parameterless invoke and drawn later.
 */
package com.zoho.backstage.organizer.checkIn.screen.components

import androidx.compose.runtime.Composable
import com.zoho.backstage.organizer.model.AttendeeState
import com.zoho.backstage.organizer.model.zone.ProfileDetails

class ProfileBottomSheetLambda(
    private val title: String,
    private val profileDetails: ProfileDetails,
    private val attendeeState: AttendeeState,
    private val index: Int,
    private val onEdit: () -> Unit,
    private val onCheckIn: () -> Unit,
    private val onCancel: () -> Unit,
    private val onClose: () -> Unit,
    private val showActions: Boolean,
    private val showDetails: Boolean,
    private val isEditable: Boolean,
    private val onShare: () -> Unit,
    private val iconRes: Int,
    private val labelRes: Int,
    private val valueRes: Int
) {
    @Composable
    operator fun invoke() {
        // Every field is passed on by name and unchanged. This keeps the three Int resource ids
        // and the callbacks of the same type from being swapped if a parameter list is reordered.
        ProfileBottomSheetContent(
            title = title,
            profileDetails = profileDetails,
            attendeeState = attendeeState,
            index = index,
            onEdit = onEdit,
            onCheckIn = onCheckIn,
            onCancel = onCancel,
            onClose = onClose,
            showActions = showActions,
            showDetails = showDetails,
            isEditable = isEditable,
            onShare = onShare,
            iconRes = iconRes,
            labelRes = labelRes,
            valueRes = valueRes
        )
    }
}
