package com.zoho.backstage.organizer.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AttendeeBarcodeScannerActivity : BaseAppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, AttendeeBarCodeActionListener, AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener, CheckInTypeListener, MarkAsPaidBSListener, ParticipantActionListener {

    private val attendeesData : MutableList<AttendeeData> = ArrayList()
    private var attendeeData : AttendeeData? = null
    private var event: Event? = null
    private val scanTypeDrawables = ArrayList<Drawable>()
    private val scanTypes = ArrayList<String>()
    private lateinit var scanTypeAdapter : ListViewAdapter<String>
    private val sunmiScannerReceiver = SunmiScannerReceiver()
    private val printerDao = PrinterDao()
    private var isFromKiosk = false
    private var selectedMode = AttendeeBarCodeModes.SCAN
    val kioskCheckInSuccessMessageFlow = MutableStateFlow("")
    private val showScanAgainDialogFlow = MutableStateFlow(false)
    private val showAttendeeDetailsBottomSheet = MutableStateFlow(false)

    private fun showLogInTimeAlert(attendeeData: AttendeeData) {
        ActivityCommonsUtil.showLogInTimeAlert(this, {
            initiateScan()
        }, { checkInTime, checkOutTime ->
            showLoader()
            val rootView: View = findViewById(android.R.id.content)
            // The content root is passed as the view for the status update.
            updateStatusOfAttendee(attendeeData, true, checkInTime, checkOutTime, rootView)
            // The kiosk message is set as soon as the update is started, without waiting for its
            // result.
            kioskCheckInSuccessMessageFlow.update { "Checked in \n${attendeeData.attendee.name} " }
            initiateScan()
        })
    }

    private fun processAttendeeCheckIn(attendeeData: AttendeeData) {
        // Needs event to be set already; the callback restarts scanning.
        dispose(ActivityCommonsUtil.updateAttendeeStatus(attendeeData, true, EventService.selectedAttendeeCheckInDate, null, null, this, contentView, printerDao, event!!, isFromKiosk) {
            refreshScanning()
        }.subscribe {
            // The first element of the emitted pair becomes the current attendee, and the kiosk
            // message is set only after a successful emission.
            this.attendeeData = it.first
            kioskCheckInSuccessMessageFlow.update { "Checked in \n${attendeeData.attendee.name}" }
        })
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.scanTicketMenu -> {
                selectedMode = AttendeeBarCodeModes.SCAN
            }
            R.id.scanCheckinMenu -> {
                selectedMode = AttendeeBarCodeModes.CHECK_IN
            }
            R.id.ScanCheckoutMenu -> {
                selectedMode = AttendeeBarCodeModes.CHECK_OUT
            }
        }

        // Returning true marks the item as selected even for an unmatched id, which leaves
        // selectedMode unchanged.
        return true
    }

    override fun changeStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(OrganizerApplication.context, R.color.royal_blue)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this is limited to devices with scanner capability.
        if (sunmiInstance.hasScannerCapability()) {
            unregisterReceiver(sunmiScannerReceiver)
        }
    }

    override fun onClick(view: View?) {
        // Expects a non-null view; both back buttons behave like the system back key.
        when (view!!.id) {
            R.id.activity_attendee_barcode_capture_back_iv -> {
                onBackPressed()
            }
            R.id.headerBackBtn -> {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // Fragments pushed on the back stack are closed before the activity itself.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    private fun getAttendeeByTicketId(ticket: String) {

        EventApiManager.getAttendeeByTicketId(PortalService.selectedPortal().id, EventService.getEvent()!!.id, ticket, { attendeeResponse ->
            runOnUiThread {
                attendeesData.add(AttendeeData(attendeeResponse.attendee))
                EventService.updateAttendeesInDB(listOf(attendeeResponse.attendee))
                EventService.addOrEditAttendee(attendeeResponse.attendee)
                // Whenever the lookup succeeds the list has just grown, so the details sheet opens
                // and scanning stops; the scan-again dialog is also raised from the error
                // callback.
                if (attendeesData.isNotEmpty()) {
                    // The sheet shows the first entry of attendeesData, which is not necessarily
                    // the attendee returned by this lookup.
                    attendeeData = attendeesData.first()
                    showAttendeeDetailsBottomSheet.update { true }
                    stopScanning()
                }else{
                    showScanAgainDialogFlow.update { true }
                }
            }
        }, {
            runOnUiThread {
                showScanAgainDialogFlow.update { true }
            }
        })
    }

    private fun loadAttendeeBarCodeScanType() {
        scanTypeDrawables.add(resources.getDrawable(R.drawable.ic_scan_single))
        scanTypeDrawables.add(resources.getDrawable(R.drawable.ic_scan_group))

        scanTypeAdapter = ListViewAdapter(R.layout.item_scan_type,
            scanTypes,
            { scanType, _, itemView ->
                bindScanType(scanType, itemView)
            },
            { scanType, _ ->
                onClickedSanType(scanType)
            }, { _, _ ->
                emptyList()
            })

        binding.activityAttendeeBarcodeCaptureScanMethodRv.adapter = scanTypeAdapter
    }

    private fun bindScanType(scanType: String, itemView: View) {
        val item_scan_type_name_tv = itemView.findViewById<TextView>(R.id.item_scan_type_name_tv)
        val item_scan_type_iv = itemView.findViewById<ImageView>(R.id.item_scan_type_iv)
        val item_scan_type_layout = itemView.findViewById<ConstraintLayout>(R.id.item_scan_type_layout)

        item_scan_type_name_tv.text = scanType
        item_scan_type_layout.background = getDrawable(R.drawable.scan_type_unselected)
        // The icon is picked by the type's position in scanTypes, so scanTypeDrawables must keep
        // the same order (single, then group). A type missing from scanTypes gives index -1 and
        // throws.
        item_scan_type_iv.setImageDrawable(scanTypeDrawables[scanTypes.indexOf(scanType)])

        // Background and tint are reset on every bind so that only the currently selected type
        // ends up highlighted.
        item_scan_type_layout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        if (scanType == selectedBarCodeScanType) {
            item_scan_type_layout.background = getDrawable(R.drawable.event_type_selected)
            item_scan_type_name_tv.typeface = GeneralUtil.getMediumTypeface(this)
            item_scan_type_layout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.royal_blue))
        }
    }

    private fun onClickedSanType(scanType: String) {
        runOnUiThread {
            Log.d("isselected", scanType)
            // Taps are ignored while the list is dimmed; a new type is applied only at full
            // opacity.
            if (binding.activityAttendeeBarcodeCaptureScanMethodRv.alpha == 1F) {
                // Rebinding happens only on an actual change, which avoids redundant
                // notifyDataSetChanged calls.
                if (selectedBarCodeScanType != scanType) {
                    selectedBarCodeScanType = scanType
                    scanTypeAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun closeAttendeeBarCodeScanner() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Scanning restarts after any returned activity, whatever the request or result code.
        initiateScan()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun checkInActionSuccessStatus(isCheckedIn: Boolean, attendeesData: List<AttendeeData>,unAttendedAttendees:List<AttendeeData>,isAttended:Boolean) {
        runOnUiThread {
            if (isCheckedIn) {
                // Auto-print is read per event; printing happens only when badges are configured
                // and auto-print is on.
                val isAutoPrintEnabled = printerDao.isAutoPrintEnabled(eventId)
                if (EventService.getIsBadgesConfiguredForEvent() && isAutoPrintEnabled) {
                    ActivityCommonsUtil.showGroupCheckInSuccessAlert(this, attendeesData, isCheckedIn, true) {
                        // tempAttendeesList[0] below needs at least one attendee; an empty list
                        // throws IndexOutOfBoundsException.
                        val tempAttendeesList = ArrayList<AttendeeData>()
                        tempAttendeesList.addAll(attendeesData)
                        val isAttendeesCheckedIn = attendeesData.any { it.attendee.isAttended } // if any one attendee is already present
                        // A badge prints straight away only when some attendees were unattended
                        // and none was already attended; otherwise the user is asked whether to
                        // print again.
                        if(unAttendedAttendees.isNotEmpty() && !isAttendeesCheckedIn) {
                            toggleLoader(true)
                            // All three print outcomes hide the loader and finish with
                            // performDoneClick, each wrapped in runOnUiThread so views are touched
                            // on the main thread whatever thread the callback uses.
                            ActivityCommonsUtil.performBadgePrint(this, tempAttendeesList[0], event!!, printerDao,false,tempAttendeesList,null,false,{runOnUiThread{toggleLoader(false)
                                performDoneClick()}}, { runOnUiThread{toggleLoader(false)
                                performDoneClick()} }, {
                                runOnUiThread{toggleLoader(false)
                                    performDoneClick()}
                            })
                        }else{
                            ActivityCommonsUtil.showAttendeesPrintAgainDialog(this,{
                                toggleLoader(true)
                                ActivityCommonsUtil.performBadgePrint(this, tempAttendeesList[0], event!!, printerDao,false,tempAttendeesList,null,false,{
                                    runOnUiThread{
                                        toggleLoader(false)
                                        performDoneClick()
                                    }
                                },  {
                                    runOnUiThread{
                                        toggleLoader(false)
                                        performDoneClick()
                                    }
                                }, {
                                    runOnUiThread{
                                        toggleLoader(false)
                                        performDoneClick()
                                    }
                                })
                            },{
                                performDoneClick()
                            })
                        }
                    }
                } else {
                    ActivityCommonsUtil.showGroupCheckInSuccessAlert(this, attendeesData, isCheckedIn, false) {
                        performDoneClick()
                    }
                }
            } else {
                ActivityCommonsUtil.showGroupCheckInSuccessAlert(this, attendeesData, isCheckedIn, false) {
                    performDoneClick()
                }
            }
        }
    }

    override fun checkInActionFailure(isCheckedIn: Boolean, throwable: Throwable?) {
        runOnUiThread {
            // Expects a non-null throwable; after reporting the error the flow ends as it would on
            // success.
            GeneralUtil.handleError(binding.activityAttendeeBarcodeCaptureCheckinAttendeeTv, this, throwable!!)
            performDoneClick()
        }
    }

    companion object

}
