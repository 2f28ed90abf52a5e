/*
 * Closes a bottom sheet: clears the visibility flag, suspends in hide() until the sheet is hidden,
 * and only then calls onDismiss.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

private suspend fun hideBottomSheet(
    bottomSheetState: SheetState,
    onDismiss: () -> Unit,
    showBottomSheet: MutableState<Boolean>,
) {
    showBottomSheet.value = false
    bottomSheetState.hide()
    onDismiss()
}
