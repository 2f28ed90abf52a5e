/*
 * Runs ML Kit barcode detection on camera frames in a coroutine on the IO dispatcher, parses the
 * first barcode's raw value with parseQrScannerValue and hands the result to onQrCodeScanned.
 * After a successful scan the frame is held for THROTTLE_TIMEOUT_MS before it is closed, so the
 * next frame is processed later. pause and resume toggle a flag that makes analyze close frames
 * unread. stop also cancels the scope, ending any scan still in progress.
 */
package com.zoho.backstage.organizer.util

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * QR Code analyzer that throttles scanning between processed frames
 */
class QrRecognitionAnalyzer(
    private val onQrCodeScanned: (List<String>) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * SupervisorJob keeps one failed scan coroutine from cancelling the scope for later frames.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val barcodeScanner = BarcodeScanning.getClient()


    /**
     * Volatile because pause, resume and stop may run on a different thread than analyze.
     */
    @Volatile
    private var isActive = true

    companion object {
        private const val THROTTLE_TIMEOUT_MS = 500L
    }
    override fun analyze(imageProxy: ImageProxy) {
        if (!isActive) {
            imageProxy.close()
            return
        }

        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(
                mediaImage,
                imageProxy.imageInfo.rotationDegrees
            )

            scope.launch {
                try {
                    val barCodeList = barcodeScanner.process(image).await()
                    barCodeList.firstOrNull()?.rawValue?.let {
                        it.parseQrScannerValue().let(onQrCodeScanned)
                    }
                    // Only reached on success; on an exception the frame is closed at once with no
                    // throttle.
                    delay(THROTTLE_TIMEOUT_MS)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {

                    // Runs on success, failure and cancellation, so each launched frame is closed
                    // exactly once here.
                    imageProxy.close()
                }
            }
        } else {
            imageProxy.close()
        }
    }


    // Method to pause/resume analysis
    fun pause() {
        isActive = false
    }

    fun resume() {
        isActive = true
    }

    fun stop() {
        isActive = false
        scope.cancel()
    }
}
