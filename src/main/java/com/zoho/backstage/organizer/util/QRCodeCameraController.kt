/*
 * Runs the back camera with a preview and a QR analysis stream bound to the given lifecycle owner,
 * passing analyzer results to onQrCodeScanned. setPreviewView must be called before startCamera,
 * which gets the camera provider asynchronously and then binds both use cases on the main thread.
 * Pause and resume only detach and reattach the analyzer while the preview keeps running. Restart
 * rebuilds and rebinds everything, and stop unbinds all use cases.
 */
package com.zoho.backstage.organizer.util

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors

class QRCodeCameraController(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val onQrCodeScanned: (List<String?>) -> Unit
) {
    private var cameraProvider: ProcessCameraProvider? = null
    private val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private lateinit var previewView: PreviewView
    private var preview: Preview? = null
    private var analyzer: QrRecognitionAnalyzer? = null
    private var camera: Camera? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * A single background thread, so frames are analyzed one at a time off the main thread.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    fun setPreviewView(view: PreviewView) {
        this.previewView = view
    }

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            // Runs on the main executor once the provider is ready; previewView must be set by
            // then, or the lateinit access throws.
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindCameraUseCases() {
        // Unbinding first lets restartCamera call this again without binding duplicate use cases.
        cameraProvider?.unbindAll()

        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        this.preview = preview

        analyzer = QrRecognitionAnalyzer(onQrCodeScanned)
        imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { analysis ->
                analysis.setAnalyzer(
                    analysisExecutor,
                    analyzer!!
                )
            }

        camera = cameraProvider?.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            preview,
            imageAnalysis
        )
    }

    fun pauseCamera() {
        imageAnalysis?.clearAnalyzer()
    }


    /**
     * Reattaches the analyzer created by the last bind; does nothing if the camera has never been
     * bound.
     */
    fun resumeCamera() {
        analyzer?.let { qrAnalyzer ->
            imageAnalysis?.setAnalyzer(
                analysisExecutor,
                qrAnalyzer
            )
        }

    }
    fun restartCamera() {
        bindCameraUseCases()
    }


    fun stopCamera() {
        cameraProvider?.unbindAll()
    }
}
