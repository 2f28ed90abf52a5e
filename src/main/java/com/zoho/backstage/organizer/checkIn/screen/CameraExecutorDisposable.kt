/*
 * Ties a camera ExecutorService to a Compose DisposableEffect, so that leaving the composition
 * shuts the executor down.
 */
package com.zoho.backstage.organizer.checkIn.screen

import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.ExecutorService

class CameraExecutorDisposable(
    private val cameraExecutor: ExecutorService
) : DisposableEffectResult {
    override fun dispose() {
        cameraExecutor.shutdown()
    }
}
