/*
 * Sets visible to false, suspends for 800 ms, then calls onDismiss, always in that order.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.runtime.MutableState

private suspend fun checkInErrorAutoDismiss(onDismiss: () -> Unit, visible: MutableState<Boolean>) {
    visible.value = false
    kotlinx.coroutines.delay(800)
    onDismiss()
}
