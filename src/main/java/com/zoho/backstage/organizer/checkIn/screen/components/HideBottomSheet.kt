/*
 * Hides the sheet and then calls onDismiss. If hide is cancelled, onDismiss is skipped.
 */
package com.zoho.backstage.organizer.checkIn.screen.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideBottomSheet(bottomSheetState: SheetState, onDismiss: () -> Unit) {
    bottomSheetState.hide()
    onDismiss()
}
