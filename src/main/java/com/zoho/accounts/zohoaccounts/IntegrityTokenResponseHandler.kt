package com.zoho.accounts.zohoaccounts

import com.google.android.play.core.integrity.IntegrityTokenResponse

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * Bridges the Play Integrity callback into the coroutine via CancellableContinuation.
 * Resumes the continuation with a success IAMToken when the integrity check completes.
 */
class IntegrityTokenResponseHandler(
    private val cont: CancellableContinuation<IAMToken>
) : (IntegrityTokenResponse) -> Unit {

    override fun invoke(response: IntegrityTokenResponse) {
        // Skips the resume when the continuation is cancelled or already resumed, since resuming
        // twice throws IllegalStateException.
        if (cont.isActive) {
            cont.resume(IAMToken(response.token(), IAMErrorCodes.OK))
        }
    }
}
