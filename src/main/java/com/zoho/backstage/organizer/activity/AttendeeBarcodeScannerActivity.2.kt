package com.zoho.backstage.organizer.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.util.ViewUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AttendeeBarcodeScannerActivity : BaseAppCompatActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, AttendeeBarCodeActionListener,
    AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener, CheckInTypeListener, MarkAsPaidBSListener,
    ParticipantActionListener {

    private fun setupAttendeeSyncListener() {
        lifecycleScope.launch {
            AttendeeSyncManager.syncStatus.collectLatest {
            }
        }
    }

    private fun setupUserAttendeeMode(eventId: String) {
        // A kiosk with auto check-in always scans in check-in mode
        selectedMode = when {
            // A null kioskSettingsData fails the == true test, so a kiosk whose settings are not
            // loaded keeps the current selectedMode instead of being forced into check-in.
            isFromKiosk && kioskSettingsData?.isAutoCheckInEnabled == true -> AttendeeBarCodeModes.CHECK_IN
            else -> selectedMode
        }
    }

    private fun setupCloseButton() {
        binding.activityAttendeeBarcodeCaptureCloseIv.setOnClickListener {
            // The list is emptied before performDoneClick runs, so it never sees attendees left
            // over from the previous group scan.
            filteredAttendeesData.clear()
            ViewUtil.makeGone(binding.activityAttendeeBarcodeCaptureGroupLayout)
            performDoneClick()
        }
    }

    var isFromKiosk: Boolean = false
    private var kioskSettingsData: KioskSettings? = null
    /**
     * Declared val and only cleared, never replaced, so every reference to it stays the same list.
     */
    private val filteredAttendeesData = arrayListOf<AttendeeData>()
    var selectedMode: Int = 0
}
