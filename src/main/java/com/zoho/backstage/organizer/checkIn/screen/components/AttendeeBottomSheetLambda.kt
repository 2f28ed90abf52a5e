/*
 * Bundles every argument of AttendeeBottomSheetContent into constructor fields, so the sheet body
 * can be passed around as a parameterless invoke and drawn later. invoke forwards each field by
 * name and unchanged, so what the sheet shows and which callbacks it fires depend only on the
 * values given at construction.
 */
package com.zoho.backstage.organizer.checkIn.screen.components

import androidx.compose.runtime.Composable
import com.zoho.backstage.organizer.model.AttendeeState
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.zone.ProfileDetails

/**
 * All fields are read-only and set once, so new sheet arguments need a new instance.
 */
class AttendeeBottomSheetLambda(
    private val attendee: AttendeeData,
    private val profileDetails: ProfileDetails,
    private val subtitle: String,
    private val index: Int,
    private val attendeeState: AttendeeState,
    private val showActions: Boolean,
    private val onEdit: () -> Unit,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val statusText: String,
    private val detailText: String,
    private val showPhone: Boolean,
    private val showEmail: Boolean,
    private val isEditable: Boolean,
    private val onCheckIn: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDelete: () -> Unit,
    private val onClose: () -> Unit,
    private val showDetails: Boolean,
    private val isCheckedIn: Boolean,
    private val iconRes: Int,
    private val labelRes: Int,
    private val valueRes: Int
) {
    @Composable
    operator fun invoke() {
        // Named arguments stop values of the same type from being swapped if either parameter list
        // is reordered, for example the three Int resource ids or the two Long colors. The
        // callbacks are not called here; AttendeeBottomSheetContent decides when to call them.
        AttendeeBottomSheetContent(
            attendee = attendee,
            profileDetails = profileDetails,
            subtitle = subtitle,
            index = index,
            attendeeState = attendeeState,
            showActions = showActions,
            onEdit = onEdit,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            statusText = statusText,
            detailText = detailText,
            showPhone = showPhone,
            showEmail = showEmail,
            isEditable = isEditable,
            onCheckIn = onCheckIn,
            onCancel = onCancel,
            onDelete = onDelete,
            onClose = onClose,
            showDetails = showDetails,
            isCheckedIn = isCheckedIn,
            iconRes = iconRes,
            labelRes = labelRes,
            valueRes = valueRes
        )
    }
}
