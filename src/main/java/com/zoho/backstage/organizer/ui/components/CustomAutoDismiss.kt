/*
 * Clears visible, waits 800 ms inside a coroutine, then calls onDismiss.
 */
package com.zoho.backstage.organizer.ui.components

import kotlinx.coroutines.delay

private suspend fun customAutoDismiss(
    onDismiss: () -> Unit,
    visible: androidx.compose.runtime.MutableState<Boolean>
) {
    visible.value = false
    delay(800)
    onDismiss()
}
