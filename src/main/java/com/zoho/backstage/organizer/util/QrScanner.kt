/*
 * Joins a CameraX preview and image analysis to Compose and draws scan controls over them. The
 * first effect binds preview and analysis to the lifecycle and publishes the bound Camera. The
 * next two effects key on that camera, so readiness reporting and the torch act only after a bind.
 * Decoded codes go from the analysis thread to the main executor, where the latest scanning flag
 * decides whether to deliver them. When the composable leaves, its dispose block unbinds the
 * camera and stops the analysis thread.
 */
package com.zoho.backstage.organizer.util

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.ui.theme.Dimensions
import java.util.concurrent.Executors

/**
 * The camera QR scanner: a full-screen preview of the lens cameraMode (a CameraSelector lens
 * facing) at resolutionStrategy, with the scan mode on top and, when showSwitchCamera, the
 * scan-options, flash and change-camera actions at the bottom.
 *
 * Codes are read all the time but handed to onBarcodeScanned (on the main thread) only while
 * isAnimationPlaying is true and no sheet or dialog is up; the moving scan line shows when that
 * is so. shouldRecompose asks for a fresh start: once the camera is bound, onAnimationSuccess is
 * called. The torch follows isFlashLightOn where the camera has one.
 */
@Composable
fun QrScannerComposable(
    isFlashLightOn: Boolean,
    shouldRecompose: Boolean,
    isAnimationPlaying: Boolean,
    cameraMode: Int,
    resolutionStrategy: ResolutionStrategy,
    selectedMode: Int,
    onAnimationSuccess: () -> Unit,
    onBarcodeScanned: (List<String>) -> Unit,
    onToggleFlashLight: () -> Unit,
    onCameraModeChange: () -> Unit,
    onClickSwitchCamera: () -> Unit,
    showSwitchCamera: Boolean,
    showBottomSheetOrDialog: Boolean
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // One PreviewView is created and kept for the life of the composable. The same view is wired
    // as the preview's surface and shown by AndroidView, so each rebind draws into the view
    // already on screen.
    val previewView = remember { PreviewView(context) }
    var cameraProvider by remember { mutableStateOf<ProcessCameraProvider?>(null) }
    var camera by remember { mutableStateOf<Camera?>(null) }
    // A single thread means frames are analysed one at a time and in order. This executor is shut
    // down on dispose, so a later composition creates a fresh one.
    val analysisExecutor = remember { Executors.newSingleThreadExecutor() }
    // For example, with isAnimationPlaying true and a sheet shown, isScanning is false. The scan
    // line hides and results are dropped, but frames are still analysed.
    val isScanning = isAnimationPlaying && !showBottomSheetOrDialog
    // The analyzer lives across recompositions, so it reads the latest values through these.
    val scanningState = rememberUpdatedState(isScanning)
    val onBarcodeScannedState = rememberUpdatedState(onBarcodeScanned)

    // Keyed on lens and resolution, so changing either cancels the previous run and binds again.
    // awaitInstance suspends until the process-wide provider is ready. unbindAll clears the use
    // cases from the earlier run, so only the current preview and analysis stay bound.
    LaunchedEffect(cameraMode, resolutionStrategy) {
        val provider = ProcessCameraProvider.awaitInstance(context)
        cameraProvider = provider
        val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
        val mainExecutor = ContextCompat.getMainExecutor(context)
        // The analyzer calls this on the analysis thread. Each result is posted to the main thread
        // and checks the scanning flag and callback only when it runs there. So a code decoded
        // just before a sheet opened is dropped, and the newest callback receives the result.
        val onQrCodeScanned: (List<String>) -> Unit = { result ->
            mainExecutor.execute {
                if (scanningState.value) onBarcodeScannedState.value(result)
            }
        }
        // The strategy-aware analyzer needs a bound size; the highest-available strategy has none.
        val analyzer = if (resolutionStrategy.boundSize != null) {
            QrRecognitionAnalyzerWithStrategy(resolutionStrategy, onQrCodeScanned)
        } else {
            QrRecognitionAnalyzer(onQrCodeScanned)
        }
        // The resolution selector uses the same strategy that was given to the analyzer.
        // KEEP_ONLY_LATEST drops waiting frames while the analyzer is busy, so decoding never
        // falls behind by more than one frame.
        val imageAnalysis = ImageAnalysis.Builder()
            .setResolutionSelector(ResolutionSelector.Builder().setResolutionStrategy(resolutionStrategy).build())
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(analysisExecutor, analyzer) }
        // cameraMode must be a CameraSelector lens-facing constant. If no camera matches,
        // bindToLifecycle throws, and nothing in this effect catches the exception.
        val cameraSelector = CameraSelector.Builder().requireLensFacing(cameraMode).build()
        provider.unbindAll()
        // Assigning the new Camera restarts the two effects keyed on it. This is how readiness and
        // torch state reach each fresh binding.
        camera = provider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis)
    }

    // Because the camera is also a key, a shouldRecompose set before binding finishes waits until
    // a camera exists. Each rebind yields a new Camera, so onAnimationSuccess fires again if
    // shouldRecompose is still true.
    LaunchedEffect(shouldRecompose, camera) {
        if (shouldRecompose && camera != null) onAnimationSuccess()
    }

    // Running again for every new Camera re-sends the torch state after a lens or resolution
    // change. On a camera without a flash unit the call is skipped, and isFlashLightOn and the
    // flash icon still follow the caller's flag.
    LaunchedEffect(camera, isFlashLightOn) {
        camera?.let {
            if (it.cameraInfo.hasFlashUnit()) it.cameraControl.enableTorch(isFlashLightOn)
        }
    }

    // Keyed on Unit, so this is set up once. The delegated cameraProvider is read when dispose
    // runs, which gives the provider from the latest bind. Unbinding comes before the shutdown, so
    // the analysis executor stops only after frames stop arriving.
    DisposableEffect(Unit) {
        onDispose {
            cameraProvider?.unbindAll()
            analysisExecutor.shutdown()
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // The factory returns the remembered view rather than building one, so the view and its
        // surface are created only once.
        AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
        if (isScanning) ScanLine()
        // CHECK_IN shows the auto check-in text and CHECK_OUT the auto check-out text. Any other
        // selectedMode falls back to the manual check-in text.
        Text(
            text = stringResource(
                when (selectedMode) {
                    AttendeeBarCodeModes.CHECK_IN -> R.string.scan_auto_check_in
                    AttendeeBarCodeModes.CHECK_OUT -> R.string.scan_auto_check_out
                    else -> R.string.scan_manual_check_in
                }
            ),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = Dimensions.paddingMedium)
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(Dimensions.radiusLarge))
                .padding(horizontal = Dimensions.paddingSemiMedium, vertical = Dimensions.paddingXSmall)
        )
        // The bottom row exists only when showSwitchCamera is true. The scan-options item calls
        // onClickSwitchCamera, the flash item calls onToggleFlashLight and the change item calls
        // onCameraModeChange.
        if (showSwitchCamera) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(vertical = Dimensions.paddingMedium),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom
            ) {
                BottomActionItem(R.drawable.ic_scan_qr_code, stringResource(R.string.scan_options), onClickSwitchCamera)
                BottomActionItem(
                    if (isFlashLightOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off,
                    stringResource(R.string.flash),
                    onToggleFlashLight
                )
                BottomActionItem(R.drawable.ic_switch_camera, stringResource(R.string.change), onCameraModeChange)
            }
        }
    }
}

/**
 * A line sweeping down and up across the middle of the preview while scanning.
 */
@Composable
private fun ScanLine() {
    // The fraction moves linearly from 0.25 to 0.75 over 1500 ms and then back, because of Reverse
    // mode. On a canvas 1000 px tall, the line sweeps between y 250 and y 750, and a full round
    // trip takes 3 s.
    val transition = rememberInfiniteTransition(label = "scanLine")
    val fraction by transition.animateFloat(
        initialValue = 0.25f,
        targetValue = 0.75f,
        animationSpec = infiniteRepeatable(tween(1500, easing = LinearEasing), RepeatMode.Reverse),
        label = "scanLineFraction"
    )
    val lineColor = colorResource(R.color.royal_blue)
    // The line runs from 15% to 85% of the width. On a canvas 1080 px wide, that is x 162 to x
    // 918, with a 3dp stroke converted to pixels for the current density.
    Canvas(modifier = Modifier.fillMaxSize()) {
        val y = size.height * fraction
        drawLine(
            color = lineColor,
            start = Offset(size.width * 0.15f, y),
            end = Offset(size.width * 0.85f, y),
            strokeWidth = 3.dp.toPx()
        )
    }
}

/**
 * One action under the scanner: the icon in a translucent circle above its white label.
 */
@Composable
fun BottomActionItem(iconRes: Int, label: String, onClick: () -> Unit) {
    // The clickable sits on the whole Column, so both the circle and the label beneath it respond
    // to a tap.
    Column(
        modifier = Modifier.clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.dp_48))
                .background(Color.White.copy(alpha = 0.2f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The label doubles as the icon's content description, so accessibility services
            // announce the action even though the text below repeats it visually.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = label,
                tint = Color.White,
                modifier = Modifier.size(dimensionResource(R.dimen.dp_24))
            )
        }
        Text(
            text = label,
            color = Color.White,
            fontSize = 12.sp,
            modifier = Modifier.padding(top = Dimensions.paddingXSmall)
        )
    }
}
