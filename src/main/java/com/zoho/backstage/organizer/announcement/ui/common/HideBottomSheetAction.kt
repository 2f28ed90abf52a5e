/*
 * Wraps a sheet state and a dismiss callback into one suspend action for a coroutine.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class HideBottomSheetAction(
    private val bottomSheetState: SheetState,
    private val onDismiss: () -> Unit
) {
    // Hides the sheet first, then notifies the caller.
    suspend operator fun invoke() {
        // Cancellation while hiding skips onDismiss.
        bottomSheetState.hide()
        onDismiss()
    }
}
