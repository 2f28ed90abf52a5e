package com.zoho.accounts.zohoaccounts

import com.google.android.gms.tasks.OnFailureListener

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * Bridges the Play Integrity failure callback into the coroutine via CancellableContinuation.
 * Resumes the continuation with a failure IAMToken when the integrity check fails.
 */
class DeviceVerificationFailureListener(
    private val cont: CancellableContinuation<IAMToken>
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        // The Play Integrity exception is kept as the trace of the failure code.
        val err = IAMErrorCodes.device_verification_failed.apply { trace = e }
        // Skips the resume when the continuation is cancelled or already resumed, which would
        // otherwise throw.
        if (cont.isActive) {
            cont.resume(IAMToken(err))
        }
    }
}
