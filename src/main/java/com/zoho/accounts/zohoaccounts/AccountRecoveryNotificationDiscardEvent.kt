/*
 * Sends a dismiss signal to the recovery dialog. With no replay and one buffer slot, tryEmit never
 * suspends, and a signal sent while nothing collects is lost.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object AccountRecoveryNotificationDiscardEvent {
    private val _dismissEvent = MutableSharedFlow<Unit>(0, 1)
    val dismissEvent: SharedFlow<Unit> = _dismissEvent.asSharedFlow()
    fun triggerDismiss() {
        _dismissEvent.tryEmit(Unit)
    }
}
