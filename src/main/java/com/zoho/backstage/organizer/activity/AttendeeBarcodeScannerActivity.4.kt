package com.zoho.backstage.organizer.activity

import android.util.Size
import android.view.View
import androidx.camera.core.resolutionselector.ResolutionStrategy
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.model.ScannerOptionsType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AttendeeBarcodeScannerActivity : BaseAppCompatActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
    AttendeeBarCodeActionListener,
    AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener, CheckInTypeListener,
    MarkAsPaidBSListener, ParticipantActionListener {

    /**
     * Starts on the front camera; switchCamera then moves to the Sunmi scanner or the back camera.
     */
    private val cameraModeFlow = MutableStateFlow(ScannerOptionsType.FRONT_CAMERA)

    /**
     * Matches against localized labels, so it only round-trips with scanTypeToString while both
     * use the same three string resources. Unknown labels fall back to SCAN.
     */
    fun getScanTypeMode(scanType: String): Int = when (scanType) {
        getString(R.string.scan_ticket) -> AttendeeBarCodeModes.SCAN
        getString(R.string.scan_and_check_in) -> AttendeeBarCodeModes.CHECK_IN
        getString(R.string.scan_and_checkout) -> AttendeeBarCodeModes.CHECK_OUT
        else -> AttendeeBarCodeModes.SCAN
    }

    // Cycles back camera -> front camera -> built-in Sunmi scanner (when available) -> back camera.
    private fun switchCamera() {
        // update may rerun this lambda if another writer races it, so the Sunmi check can run more
        // than once per switch.
        cameraModeFlow.update {
            when (it) {
                ScannerOptionsType.BACK_CAMERA -> ScannerOptionsType.FRONT_CAMERA
                ScannerOptionsType.FRONT_CAMERA -> {
                    // The Sunmi step is offered only when hasPrinterCapability() is true;
                    // otherwise front goes straight to back.
                    if (getSunmiInstance().hasPrinterCapability()) ScannerOptionsType.SUNMI_IN_BUILT_SCANNER else ScannerOptionsType.BACK_CAMERA
                }
                ScannerOptionsType.SUNMI_IN_BUILT_SCANNER -> ScannerOptionsType.BACK_CAMERA
                else -> ScannerOptionsType.BACK_CAMERA
            }
        }
    }

    private fun scanTypeToString(scanType: Int): String = when (scanType) {
        AttendeeBarCodeModes.SCAN -> getString(R.string.scan_ticket)
        AttendeeBarCodeModes.CHECK_IN -> getString(R.string.scan_and_check_in)
        AttendeeBarCodeModes.CHECK_OUT -> getString(R.string.scan_and_checkout)
        else -> getString(R.string.scan_ticket)
    }

    private fun getResolutionStrategyMode(resolution: String): ResolutionStrategy {
        val (size, rule) = when (resolution) {
            getString(R.string.label_scan_resolution_low) -> Size(640, 480) to ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER
            getString(R.string.label_scan_resolution_medium) -> Size(1280, 720) to ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER
            getString(R.string.label_scan_resolution_high) -> Size(1920, 1080) to ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER
            else -> Size(1280, 720) to ResolutionStrategy.FALLBACK_RULE_NONE
        }
        return ResolutionStrategy(size, rule)
    }
}
