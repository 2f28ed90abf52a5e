/*
 * Draws the attendee barcode scanner screen in Compose from state flows owned by the activity, and
 * writes changes back to those same flows through update. The activity and this UI therefore share
 * state: opening or dismissing a sheet only flips a flag, and the next recomposition adds or
 * removes that sheet. Depending on the camera mode, it shows either the Sunmi built-in scanner
 * view or the camera QR scanner. When the attendee-details flag is set outside kiosk mode, it
 * works out an AttendeeState from the check-in type and the attendee or profile data, then shows
 * the check-in bottom sheet.
 */
package com.zoho.backstage.organizer.activity

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.backstage.organizer.checkIn.screen.components.ScannerCheckInBottomSheet
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.model.AttendeeState
import com.zoho.backstage.organizer.model.ScannerOptionsType
import com.zoho.backstage.organizer.model.ScannerOptionsType.Companion.toCameraFacing
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.QrScannerComposable
import kotlinx.coroutines.flow.update

/**
 * Keeps a reference to the activity and exposes the screen through operator invoke, so a caller
 * composes it as AttendeeBarcodeScannerContent(activity)().
 */
internal class AttendeeBarcodeScannerContent(private val activity: AttendeeBarcodeScannerActivity) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Each flow is collected only while the lifecycle is active, and reading a returned
        // State's value makes this composable recompose when that flow emits.
        val isFlashLightOn = activity.isFlashLightOnFlow.collectAsStateWithLifecycle()
        val shouldRecompose = activity.shouldRecomposeFlow.collectAsStateWithLifecycle()
        val isAnimationPlaying = activity.isAnimationPlayingFlow.collectAsStateWithLifecycle()
        val cameraMode = activity.cameraModeFlow.collectAsStateWithLifecycle()
        val resolutionStrategy = activity.resolutionStrategyFlow.collectAsStateWithLifecycle()
        // With skipPartiallyExpanded set to true, the sheet opens fully expanded and never stops
        // at a half-height state.
        val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val showScanOptionSheet = activity.showScanOptionSheet.collectAsStateWithLifecycle()
        val showAttendeeDetailsBottomSheet =
            activity.showAttendeeDetailsBottomSheet.collectAsStateWithLifecycle()
        val showDialog = activity.showDialogFlow.collectAsStateWithLifecycle()
        // True whenever the scan-options sheet, the attendee-details sheet or the dialog is up. It
        // turns off the scan animation and is also passed to the scanner.
        val showBottomSheetOrDialog =
            isScanOptionSheetShown(
                showScanOptionSheet
            ) || isAttendeeDetailsShown(showAttendeeDetailsBottomSheet) || isDialogShown(
                showDialog
            )

        // Search is offered only outside zone, session and kiosk check-in
        val checkInType = activity.checkInType
        // Passed to the check-in bottom sheet as isEventCheckIn. For example, SESSION_CHECK_IN
        // gives false, and any type outside the three listed gives true.
        val isEvent =
            checkInType != BackstageConstants.CheckInTypes.ZONE_CHECK_IN &&
                    checkInType != BackstageConstants.CheckInTypes.SESSION_CHECK_IN &&
                    checkInType != BackstageConstants.CheckInTypes.KIOSK_CHECK_IN

        if (isScanOptionSheetShown(showScanOptionSheet)) {
            // The sheet is composed only while the flag is true, so setting it to false on dismiss
            // removes the sheet on the next recomposition.
            ModalBottomSheet(
                onDismissRequest = {
                    activity.showScanOptionSheet.update {
                        false
                    }
                },
                modifier = Modifier
                    .windowInsetsPadding(insets = WindowInsets.systemBars)
                    .padding(top = Dimensions.space16),
                sheetState = sheetState,
                containerColor = Color.White,
                contentColor = Color.White
            ) {
                // Passes the sheet content's ColumnScope receiver on to the scan-options content.
                SetupComposeViewScanOptions(activity).invoke(this)
            }
        }

        // The Sunmi branch is taken only for SUNMI_IN_BUILT_SCANNER. Every other mode falls
        // through to the camera QR scanner below.
        if (isCameraSunmi(cameraMode)) {
            // The bottom actions are hidden in kiosk mode. Changing camera calls switchCamera
            // first and then initiateScan, so scanning restarts after the switch.
            activity.SunmiScannerInfoComposable(isFlashOn = isFlashLightOnValue(isFlashLightOn),
                onFlashToggle = {
                    activity.isFlashLightOnFlow.update {
                        // The new value is the negation of the last collected State, not of the
                        // lambda's argument, so it flips whatever value this composition last
                        // read.
                        !isFlashLightOnValue(
                            isFlashLightOn
                        )
                    }
                },
                onChangeCamera = {
                    activity.switchCamera()
                    activity.initiateScan()
                }, onScanOptionsClick = {
                    activity.showScanOptionSheet.update {
                        true
                    }
                },
                showBottomActions = !activity.isFromKiosk)
        } else {
            QrScannerComposable(
                isFlashLightOn = isFlashLightOnValue(isFlashLightOn),
                shouldRecompose = isShouldRecomposeValue(shouldRecompose),
                isAnimationPlaying = isAnimationPlayingValue(isAnimationPlaying) && !showBottomSheetOrDialog,
                cameraMode = cameraMode.value.toCameraFacing(),
                resolutionStrategy = resolutionStrategy.value,
                selectedMode = activity.selectedMode,
                onAnimationSuccess = {
                    activity.shouldRecomposeFlow.update {
                        // Once the animation succeeds, further recomposition requests are cleared,
                        // the animation is marked as playing, and the activity's refreshing flag
                        // is reset.
                        false
                    }
                    activity.isAnimationPlayingFlow.update {
                        true
                    }
                    activity.isRefreshing = false
                },
                onBarcodeScanned = {
                    if (isScanOptionSheetShown(showScanOptionSheet)) {
                        // A barcode read while the scan-options sheet is open is not handled.
                        // Scanning stops instead, and the scan result is dropped.
                        activity.stopScanning()
                    } else {
                        activity.handleQrScannerResult(it)
                    }
                },
                onToggleFlashLight = {
                    activity.isFlashLightOnFlow.update {
                        !isFlashLightOnValue(
                            isFlashLightOn
                        )
                    }
                },
                onCameraModeChange = {
                    activity.switchCamera()
                    activity.initiateScan()
                }, onClickSwitchCamera = {
                    activity.showScanOptionSheet.update {
                        true
                    }
                },
                showSwitchCamera = !activity.isFromKiosk,
                showBottomSheetOrDialog = showBottomSheetOrDialog
            )
        }
        // The kiosk composable is always composed, whatever the camera mode, and receives the
        // current dialog flag.
        activity.KioskChangesComposable(isDialogShown(showDialog))

        // Kiosk mode never shows this sheet, even when the details flag is set.
        if (isAttendeeDetailsShown(showAttendeeDetailsBottomSheet) && !activity.isFromKiosk) {
            // An attendee status of 0 marks a cancelled attendee
            val attendeeState =
                if (activity.checkInType == BackstageConstants.CheckInTypes.SESSION_CHECK_IN) {
                    // Session check-in delegates to the activity. When there is no attendee, the
                    // state defaults to IS_YET_TO_CHECK_IN.
                    activity.attendeeData?.attendee?.let {
                        activity.getSessionAttendeeState(it)
                    } ?: AttendeeState.IS_YET_TO_CHECK_IN
                } else if (activity.checkInType == BackstageConstants.CheckInTypes.ZONE_CHECK_IN) {
                    // Status 0 is checked before the profile flags. For example, status 0 with
                    // isCheckedIn true still gives IS_CANCELED, and isCheckedIn wins over
                    // isAttended.
                    if (activity.attendeeData?.attendee?.status == 0) {
                        AttendeeState.IS_CANCELED
                    } else if (activity.profileDetails?.isCheckedIn == true) {
                        AttendeeState.IS_CHECKED_IN
                    } else if (activity.profileDetails?.isAttended == true) {
                        AttendeeState.IS_CHECKED_OUT
                    } else {
                        AttendeeState.IS_YET_TO_CHECK_IN
                    }
                } else {
                    // For every other type, a missing attendee falls back to the profile's flags.
                    // Otherwise the state comes from the attendee's status and check-in records.
                    when (activity.attendeeData?.attendee) {
                        null -> {
                            if (activity.profileDetails?.isCheckedIn == true) {
                                AttendeeState.IS_CHECKED_IN
                            } else if (activity.profileDetails?.isAttended == true) {
                                AttendeeState.IS_CHECKED_OUT
                            } else {
                                AttendeeState.IS_YET_TO_CHECK_IN
                            }
                        }

                        else -> {
                            if (activity.attendeeData?.attendee?.status == 0) {
                                AttendeeState.IS_CANCELED
                            } else if (activity.attendeeData?.attendeeCheckIns?.firstOrNull()?.isCurrentlyCheckedIn == true) {
                                AttendeeState.IS_CHECKED_IN
                            } else if (activity.attendeeData?.attendeeCheckIns?.firstOrNull() != null) {
                                AttendeeState.IS_CHECKED_OUT
                            } else {
                                AttendeeState.IS_YET_TO_CHECK_IN
                            }
                        }
                    }
                }

            // When there is no attendee, the id falls back to an empty string. The check-in click
            // passes true unless the state is IS_CHECKED_IN, in which case it passes false.
            ScannerCheckInBottomSheet(attendeeId = activity.attendeeData?.attendee?.id ?: "",
                details = activity.profileDetails,
                attendeeState = attendeeState,
                selectedScanMode = activity.selectedMode,
                onDismiss = {
                    activity.showAttendeeDetailsBottomSheet.update {
                        // Dismissing hides the sheet first and then restarts scanning for the next
                        // attendee.
                        false
                    }
                    activity.initiateScan()
                },
                onCheckInClick = {
                    activity.performCheckInAction(attendeeState != AttendeeState.IS_CHECKED_IN)
                },
                onPrintBadgeClick = {
                    activity.onPrintClick()
                },
                onMarkAsPaidClick = {
                    activity.showMarkAsPaidAndCheckInBottomSheet()
                },
                isEventCheckIn = isEvent,
                continueCheckInClick = {
                    activity.continueToCheckInAttendee()
                })
        }
    }

    /**
     * Each helper below only reads the value of the State it is given, at the moment it is called.
     */
    private fun isFlashLightOnValue(isFlashLightOn: State<Boolean>) =
        isFlashLightOn.value

    /**
     * The parameter name is reused here, but the argument passed in is the shouldRecompose state.
     */
    private fun isShouldRecomposeValue(isFlashLightOn: State<Boolean>) =
        isFlashLightOn.value

    /**
     * The parameter name is reused here, but the argument passed in is the animation-playing
     * state.
     */
    private fun isAnimationPlayingValue(isFlashLightOn: State<Boolean>) =
        isFlashLightOn.value

    /**
     * Returns true only for SUNMI_IN_BUILT_SCANNER. All other scanner option types return false.
     */
    private fun isCameraSunmi(cameraMode: State<ScannerOptionsType>) =
        cameraMode.value == ScannerOptionsType.SUNMI_IN_BUILT_SCANNER

    private fun isScanOptionSheetShown(showScanOptionSheet: State<Boolean>) =
        showScanOptionSheet.value

    private fun isAttendeeDetailsShown(showAttendeeDetailsBottomSheet: State<Boolean>) =
        showAttendeeDetailsBottomSheet.value

    private fun isDialogShown(showDialog: State<Boolean>) =
        showDialog.value
}
