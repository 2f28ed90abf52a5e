package com.zoho.backstage.organizer.util

import android.annotation.SuppressLint
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.resolutionselector.ResolutionStrategy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Enhanced QR analyzer that adapts processing based on resolution strategy
 */
class QrRecognitionAnalyzerWithStrategy(
    private val resolutionStrategy: ResolutionStrategy,
    private val onQrCodeScanned: (List<String>) -> Unit
) : ImageAnalysis.Analyzer {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val qrRecognizer = BarcodeScanning.getClient()

    // Adjust processing intensity based on resolution
    private val processingConfig = getProcessingConfig(resolutionStrategy)
    /**
     * Counts every frame. With interval 3, frames 3, 6 and 9 are scanned and the rest are closed
     * unscanned.
     */
    private var frameSkipCounter = 0

    data class ProcessingConfig(
        val name: String,
        val frameSkipInterval: Int,      // Process every Nth frame
        val throttleTimeout: Long        // Delay between QR scans
    )

    /**
     * The strategy must carry a bound size, or the !! throws here during construction.
     */
    private fun getProcessingConfig(strategy: ResolutionStrategy): ProcessingConfig {
        val boundSize = strategy.boundSize!!
        return when {
            // Both sides must fit the bound. For example, 640x480 gives LOW_RES, 1280x720 gives
            // MEDIUM_RES, and 1920x1080 or 720x1280 gives HIGH_RES.
            boundSize.width <= 640 && boundSize.height <= 480 -> ProcessingConfig(
                name = "LOW_RES",
                frameSkipInterval = 1,      // Process every frame
                throttleTimeout = LOW_RES_THROTTLE_MS  // Faster processing for smaller images
            )
            boundSize.width <= 1280 && boundSize.height <= 720 -> ProcessingConfig(
                name = "MEDIUM_RES",
                frameSkipInterval = 2,      // Process every 2nd frame
                throttleTimeout = MEDIUM_RES_THROTTLE_MS // Balanced processing
            )
            else -> ProcessingConfig(
                name = "HIGH_RES",
                frameSkipInterval = 3,      // Process every 3rd frame
                throttleTimeout = HIGH_RES_THROTTLE_MS  // More time for larger images
            )
        }
    }

    /**
     * Suppresses the opt-in check needed to read imageProxy.image.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // invokeOnCompletion closes the frame even if the coroutine fails or is cancelled.
        scope.launch {
            try {
                // Skip frames according to the configured interval
                if (++frameSkipCounter % processingConfig.frameSkipInterval != 0) {
                    imageProxy.close()
                    return@launch
                }

                val mediaImage = imageProxy.image
                if (mediaImage == null) {
                    imageProxy.close()
                    return@launch
                }

                val inputImage = InputImage.fromMediaImage(
                    mediaImage,
                    imageProxy.imageInfo.rotationDegrees
                )

                // The result is not awaited, so the delay starts at once and the frame is closed
                // when it ends. The listeners carry no executor, so they run on the main thread.
                qrRecognizer.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        Log.d("QrScannedValue", "analyze: barcodes: $barcodes (${processingConfig.name})")
                        barcodes.firstOrNull()?.rawValue?.let {
                            // Empty parse results are dropped as well as null ones.
                            it.parseQrScannerValue().takeIf { it.isNotEmpty() }
                                ?.let(onQrCodeScanned)
                        }
                    }
                    .addOnFailureListener { exception ->
                        Log.e("QrRecognitionAnalyzer", "QR processing failed (${processingConfig.name})", exception)
                    }

                // Adaptive throttling based on resolution
                delay(processingConfig.throttleTimeout)

            } catch (e: Exception) {
                Log.e("QrRecognitionAnalyzer", "Analysis failed", e)
            }
        }.invokeOnCompletion { throwable ->
            throwable?.printStackTrace()
            imageProxy.close()
        }
    }

    companion object {
        const val BASE_THROTTLE_TIMEOUT_MS = 500L
        const val HIGH_RES_THROTTLE_MS = 700L
        const val MEDIUM_RES_THROTTLE_MS = 500L
        const val LOW_RES_THROTTLE_MS = 300L
    }
}
