/*
 * Runs the attendee check-in scanner screen. Codes arrive from the Compose camera content or from
 * the device's hardware scanner broadcast, and all go into handleQrScannerResult. That method
 * routes them by checkInType to the zone, session, kiosk or event/participant flow. Each flow
 * looks the code up in the local database, falls back to a network lookup, and then, by
 * selectedMode, either opens a details sheet or calls a check-in or check-out API. Shared
 * MutableStateFlows drive the Compose UI: stopScanning and initiateScan pause and resume scanning,
 * and toasts restart scanning when they are dismissed. The fields attendeeData, zoneProfileData,
 * participantData and profileDetails hold the subject of the current scan.
 */
package com.zoho.backstage.organizer.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.apiManager.SessionApiManager
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.checkIn.dao.AttendeeDao
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.constants.BackstageConstants.CheckInTypes
import com.zoho.backstage.organizer.constants.BackstageConstants.EventModules
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.databinding.ActivityAttendeeBarcodeCaptureBinding
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.MarkAsPaidBottomSheetFragment
import com.zoho.backstage.organizer.fragment.ScanModesBottomSheetFragment
import com.zoho.backstage.organizer.fragment.SessionAttendeeDetailBSFragment
import com.zoho.backstage.organizer.fragment.ZoneParticipantDetailBSFragment
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.fragment.common.BaseScannerBSFragment
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.kiosk.screens.AttendeeDetails
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.model.AttendeeState
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.ScannerOptionsType
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.filterAllowedTickets
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterSetting
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.model.zone.ZoneProfileData
import com.zoho.backstage.organizer.model.zone.toLoadCheckInProfileDetailsParams
import com.zoho.backstage.organizer.printer.SunmiPrinterManager
import com.zoho.backstage.organizer.ui.components.CheckInAnimatedToast
import com.zoho.backstage.organizer.ui.components.CheckInErrorToast
import com.zoho.backstage.organizer.ui.components.CustomAnimatedToast
import com.zoho.backstage.organizer.ui.components.CustomLoader
import com.zoho.backstage.organizer.ui.components.ScanAgainDialog
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.ActivityCommonsUtil.showParticipantAccessDenied
import com.zoho.backstage.organizer.util.BottomActionItem
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.ScanQualityOption
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.appendDotWithColor
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Besides being the screen, the activity implements the callback interfaces its bottom sheets and
 * dialogs use. Group check-in, mark-as-paid, scan-mode and participant sheets report back through
 * these overrides, and most of them end in refreshScanning or initiateScan so the camera resumes.
 */
class AttendeeBarcodeScannerActivity : BaseAppCompatActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    View.OnClickListener,
    AttendeeBarCodeActionListener,
    AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener,
    CheckInTypeListener, MarkAsPaidBSListener,
    ParticipantActionListener {

    /**
     * Set in onCreate to the "group" label before loadAttendeeBarCodeScanType builds the adapter.
     * bindScanType compares every row against it, so it must be assigned before the list first
     * binds.
     */
    lateinit var selectedBarCodeScanType: String
    /**
     * Holds a localized resolution label, not a size. getResolutionStrategyMode turns it into a
     * strategy; any text that matches no label, including this empty default, gets the 1280x720
     * strategy with no fallback rule.
     */
    internal var selectedResolution : String = ""
    /**
     * One of the AttendeeBarCodeModes values. onCreate sets it from the saved preference or from
     * kiosk settings, and the navigation menu changes it later. Every scan flow reads it to choose
     * between showing details, checking in and checking out.
     */
    internal var selectedMode: Int = AttendeeBarCodeModes.SCAN
    /**
     * Network lookups in getAttendeeByTicketId append to this list. Its last entry is always the
     * attendee returned by the most recent lookup, and that entry becomes attendeeData.
     */
    val attendeesData: MutableList<AttendeeData> = ArrayList()
    /**
     * Parallel to scanTypes: bindScanType takes the drawable at the same index as the label. Each
     * entry of the scan_type string array therefore needs a drawable at that position;
     * loadAttendeeBarCodeScanType adds two.
     */
    val scanTypeDrawables = ArrayList<Drawable>()
    val scanTypes = ArrayList<String>()
    var event: Event? = null
    var session: Session? = null
    var zone: Zone? = null

    /**
     * The attendee behind the current scan. handleQrScannerResult resets it to null at the start
     * of each result, and updateParticipantStatusUpdate clears it before its API call. Most flows
     * use it to choose between the attendee path and the zone or participant path.
     */
    internal var attendeeData: AttendeeData? = null
    /**
     * Cleared by the close button and by refreshScanning so that each scan starts from an empty
     * list.
     */
    val filteredAttendeesData: ArrayList<AttendeeData> = ArrayList()
    /**
     * Set only by performParticipantCheckIn from the participant DAO. When it is non-null,
     * updateAttendeeStatusCheckInOut, onPrintClick and updateParticipantStatusUpdate also act on
     * the participant.
     */
    private var participantData: ParticipantData? = null
    /**
     * True when the session's ticket class type is 2; setupSessionCheckInUI sets it.
     */
    var isPaidSession: Boolean = false
    private var kioskSettingsData: KioskSettings? = null
    /**
     * Comes from the "from" intent extra. handleQrScannerResult, handleModuleBasedUIChange and
     * performCheckInAction switch on it. An empty or unknown value takes the else branches, which
     * means the event check-in UI and the performCheckIn flow.
     */
    var checkInType: String = ""
    /**
     * While true, refreshScanning returns at once. refreshScanning sets it before it posts its
     * work, so refresh requests arriving together collapse into one.
     */
    internal var isRefreshing = false

    /**
     * Read once when the activity is built and read again in onCreate, so the zone and participant
     * calls use the portal that is selected when the screen opens.
     */
    var portalId = PortalService.selectedPortal().id
    lateinit var eventId: String
    /**
     * The palette that getZoneColor picks from by index.
     */
    val colors = OrganizerApplication.context.resources.getIntArray(R.array.splitUpColors)

    private var printerPreference: PrinterPreference? = null
    private var printerSetting: PrinterSetting? = null
    var zoneProfileData: ZoneProfileData? = null
    internal var profileDetails: ProfileDetails? = null
    private lateinit var scanTypeAdapter : ListViewAdapter<String>
    /**
     * Cancelled in both onPause and onStop, so no toast outlives the screen.
     */
    var toast: Toast? = null
    /**
     * The last detail sheet shown, either the session or the zone participant sheet.
     * refreshScanning and onDismissed dismiss it, so a new scan never opens on top of an old
     * sheet.
     */
    private var baseScannerBSFragment: BaseScannerBSFragment? = null
    val eoDatabase: EODao = OrganizerApplication.database
    val printerDao: PrinterDao = OrganizerApplication.eODataBase.printerDao()
    val attendeeDao: AttendeeDao = OrganizerApplication.eODataBase.attendeeDao()

    /**
     * Inflated lazily on first use. contentView below exposes its root, which also serves as the
     * anchor view for the status update calls.
     */
    private val binding: ActivityAttendeeBarcodeCaptureBinding by lazy {
        ActivityAttendeeBarcodeCaptureBinding.inflate(getInflater(this))
    }
    override val contentView: ConstraintLayout by lazy {
        binding.root
    }

    //Kiosk
    internal var isFromKiosk = false
    /**
     * Set when a kiosk badge print reports an error.
     */
    private var showKioskPrinterMessage = false

    private val sunmiInstance by lazy {
        SunmiPrinterManager.getInstance()
    }


    /**
     * Read once when the activity is built. An empty string means nothing is saved, and onCreate
     * then keeps the mode it already chose.
     */
    val savedMode = EventService.getScanMode()
    /**
     * When not empty, this saved label replaces the medium resolution that onCreate sets first.
     */
    val savedResolution = EventService.getScanResolution()

    /**
     * Starts on the back camera. onCreate replaces it, with the front camera for kiosks or the
     * per-event stored scanner type otherwise, and switchCamera cycles it.
     */
    internal val cameraModeFlow = MutableStateFlow(ScannerOptionsType.BACK_CAMERA)
    /**
     * Only a placeholder until onCreate sets it from selectedResolution.
     */
    internal val resolutionStrategyFlow = MutableStateFlow(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY)

    internal val isFlashLightOnFlow = MutableStateFlow(false)
    /**
     * The flag that pauses and resumes scanning. stopScanning sets it false and initiateScan sets
     * it true, and the scan flows call them around every lookup so a code is not handled twice.
     */
    internal val isAnimationPlayingFlow = MutableStateFlow(true)
    internal val shouldRecomposeFlow = MutableStateFlow(false)
    /**
     * True while the kiosk attendee dialog is shown. Several kiosk branches set it, and
     * initiateScan and closeDialog clear it.
     */
    internal val showDialogFlow = MutableStateFlow(false)
    /**
     * Each of these message flows shows a toast while non-null. Their dismiss handlers either null
     * the flow and call initiateScan, or continue the kiosk flow through onKioskCheckInClick.
     */
    private val checkInSuccessMessageFlow = MutableStateFlow<String?>(null)
    /**
     * The name shown with the check-in and check-out toasts. updateUserName writes it, and the
     * toasts clear it when they are dismissed.
     */
    private val attendeeNameFlow = MutableStateFlow<String?>(null)
    private val checkOutSuccessMessageFlow = MutableStateFlow<String?>(null)
    internal val kioskCheckInSuccessMessageFlow = MutableStateFlow<String?>(null)
    internal val checkInErrorMessageFlow = MutableStateFlow<String?>(null)
    internal val badgeSuccessMessageFlow = MutableStateFlow<String?>(null)
    internal val badgeErrorMessageFlow = MutableStateFlow<String?>(null)
    internal val errorMessageFlow = MutableStateFlow<String?>(null)
    /**
     * Drives CustomLoader in KioskChangesComposable. showLoader and hideLoader are its only
     * writers, and initiateScan always hides it.
     */
    private var isLoadingFlow = MutableStateFlow(false)
    /**
     * Shown when a code matches no attendee or participant; dismissing the dialog restarts
     * scanning.
     */
    private val showScanAgainDialogFlow = MutableStateFlow(false)
    private var selectedQuality = MutableStateFlow(ScanQualityOption.BALANCED)
    /**
     * Shared by the header setups. setupEventCheckInUI moves it to the selected check-in date, and
     * setupZoneCheckInUI formats whatever time it holds.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Opens the attendee details sheet in the Compose content. Flows set it true when the scanned
     * person needs manual action, and performCheckInAction and the payment callbacks set it false.
     */
    internal val showAttendeeDetailsBottomSheet = MutableStateFlow(false)
    internal val showScanOptionSheet = MutableStateFlow(false)

    /**
     * Registered as exported, so broadcasts sent from outside this app reach sunmiScannerReceiver.
     * onDestroy unregisters it under the same hasScannerCapability check, so the two calls stay
     * paired.
     */
    private fun registerReceiver() {
        val filter = IntentFilter(ACTION_DATA_CODE_RECEIVED)
        ContextCompat.registerReceiver(this, sunmiScannerReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    // Receives codes read by the device's built-in Sunmi scanner
    private val sunmiScannerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Null or empty data is dropped. A non-empty code is wrapped in a one-element list, so
            // hardware scans go down the same path as camera scans.
            val data = intent?.getStringExtra(DATA)
            intent?.getByteArrayExtra(SOURCE)
            if(!data.isNullOrEmpty()) {
                handleQrScannerResult(listOf(data))
            }

        }
    }

    /**
     * The order of steps matters. The check-in type, zone and session must be read before
     * handleModuleBasedUIChange picks a header, the kiosk flag must be set before the camera and
     * mode are chosen, and the Compose content is set last so it sees the final flows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The receiver is registered only on devices with the hardware scanner; onDestroy checks
        // the same condition before it unregisters.
        if(sunmiInstance.hasScannerCapability()) {
            registerReceiver()
        }

        event = EventService.getEvent()
        selectedBarCodeScanType = getString(R.string.group)
        scanTypes.addAll(resources.getStringArray(R.array.scan_type))

        isFromKiosk = intent.getBooleanExtra("isFromKiosk", false)
        // With no event stored, this whole block is skipped. eventId then stays unset, and camera,
        // printer and kiosk settings are never loaded.
        event?.let {

            changeStatusBarColor()
            portalId = PortalService.selectedPortal().id
            eventId = it.id

            // Kiosks always use the front camera. Other screens restore the scanner type stored
            // for this event.
            cameraModeFlow.update {
                if (isFromKiosk) {
                    ScannerOptionsType.FRONT_CAMERA
                } else {
                    ScannerOptionsType.fromValue(eoDatabase.getScannerType(eventId))
                }
            }

            checkInType = intent.getStringExtra("from") ?: ""
            // Missing ZONE_ID or SESSION_ID extras become empty strings for the lookups, so zone
            // or session stays null unless the database holds a row with that id.
            zone = eoDatabase.getZoneById(intent.getStringExtra("ZONE_ID") ?: "")
            session = eoDatabase.getSession(intent.getStringExtra("SESSION_ID") ?: "")
            handleModuleBasedUIChange()
            // Needs zone to be loaded first. Outside the zone's open window it stops scanning.
            checkAndLoadZoneDetails()

            selectedResolution = getString(R.string.label_scan_resolution_medium)
            resolutionStrategyFlow.update {
                getResolutionStrategyMode(selectedResolution)
            }

            printerPreference = printerDao.getPrinterPreferenceByEventID(eventId)
            printerSetting = printerDao.getPrintingSettingByEventID(eventId)
            kioskSettingsData = OrganizerApplication.database.getKioskSettingsData(eventId)
            // Scanning starts here only when camera permission is already granted. Otherwise
            // onRequestPermissionsResult starts it after the user answers.
            if (checkAndAskCameraPermission()) {
                initiateScan()
            }
            loadAttendeeBarCodeScanType()
            setupUserAttendeeMode(it.id)
        }
        ViewUtil.makeGone(binding.attendeeBarcodeToolbar.eventCheckInHeaderRoleChangeTv)
        // This runs after setupUserAttendeeMode and overrides its result. For kiosks it repeats
        // the same rule: CHECK_IN when auto check-in is on, SCAN otherwise. Other screens map the
        // saved label through getScanTypeMode. When nothing is saved, the earlier choice stands.
        if(savedMode.isNotEmpty()) {
            selectedMode = when {
                isFromKiosk -> {
                    if (kioskSettingsData?.isAutoCheckInEnabled == true) {
                        AttendeeBarCodeModes.CHECK_IN
                    } else {
                        AttendeeBarCodeModes.SCAN
                    }
                }
                else -> getScanTypeMode(savedMode)
            }
        }
        if(savedResolution.isNotEmpty()) {
            selectedResolution = savedResolution
            resolutionStrategyFlow.update {
                getResolutionStrategyMode(selectedResolution)
            }
        }
        setupCloseButton()
        setupComposeView()
        setupAttendeeSyncListener()
    }

    /**
     * Does nothing without a zone. For example, if the zone opens at 10:00 and closes at 18:00, a
     * scan at 09:59 or at 18:00 shows "zone not running" and stops scanning. A scan at 12:00
     * passes, and it reloads zone participants only when the RELOAD extra is true.
     */
    private fun checkAndLoadZoneDetails() {
        zone?.let {
            val openDate = DateUtil.parseUtcToIstFormat(it.openDate)
            val closeDate = DateUtil.parseUtcToIstFormat(it.closeDate)
            // Now must be strictly after the open date and strictly before the close date; the
            // exact boundary instants count as not running.
            if (!Date().after(openDate) || !Date().before(closeDate)) {
                GeneralUtil.showToaster(
                    this@AttendeeBarcodeScannerActivity,
                    getString(R.string.zone_not_running)
                    )
                stopScanning()
            } else if(intent.getBooleanExtra("RELOAD", false)){
                // RELOAD is set by zoneCheckInDetail before it recreates the activity, so
                // switching zones refreshes that zone's participant and check-in data.
                ZoneApiManager.loadZoneBasedParticipantsAndCheckInData(zone?.id ?: "", System.currentTimeMillis())
            }
        }
    }

    private fun setupAttendeeSyncListener() {
        // collectLatest cancels the handler's work for an older sync status when a newer one
        // arrives. The collector is tied to lifecycleScope, so it stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            AttendeeSyncManager.syncStatus.collectLatest(SetupAttendeeSyncListener(this@AttendeeBarcodeScannerActivity))
        }
    }

    private fun setupUserAttendeeMode(eventId: String) {
        // A kiosk with auto check-in always scans in check-in mode
        selectedMode = when {
            isFromKiosk && kioskSettingsData?.isAutoCheckInEnabled == true -> AttendeeBarCodeModes.CHECK_IN
            else -> selectedMode
        }
    }

    private fun setupCloseButton() {
        // Closing clears any group selection and hides the group layout, then goes back to
        // scanning.
        binding.activityAttendeeBarcodeCaptureCloseIv.setOnClickListener {
            filteredAttendeesData.clear()
            ViewUtil.makeGone(binding.activityAttendeeBarcodeCaptureGroupLayout)
            performDoneClick()
        }
    }

    // Overlay shown on Sunmi devices, telling the user to hold the hardware scanner over the code
    @Composable
    fun SunmiScannerInfoComposable(
        isFlashOn: Boolean,
        onFlashToggle: () -> Unit,
        onChangeCamera: () -> Unit,
        onScanOptionsClick: () -> Unit,
        showBottomActions: Boolean
    ) {
        Box(
            Modifier
                .background(color = Color.Black)
                .fillMaxSize()
                .shadow(elevation = dimensionResource(id = R.dimen.dp_4))
                .padding(bottom = dimensionResource(R.dimen.dp_80)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.dp_32))
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_16))
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.position_scanner_over_qr_code),
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.dp_32),
                        vertical = dimensionResource(R.dimen.dp_26)
                    ),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                Image(
                    painter = painterResource(id = R.drawable.sunmi_scanner_icon),
                    contentDescription = null
                )
            }
        }

        // Drawn after the first Box, so it sits on top of the info card. The scan options, flash
        // and change camera actions show only when showBottomActions is true.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            if (showBottomActions) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(vertical = Dimensions.paddingMedium),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Bottom
                ) {
                    BottomActionItem(R.drawable.ic_scan_qr_code, stringResource(R.string.scan_options), onScanOptionsClick)
                    BottomActionItem(
                        if (isFlashOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off,
                        stringResource(R.string.flash),
                        onFlashToggle
                    )
                    BottomActionItem(R.drawable.ic_switch_camera, stringResource(R.string.change), onChangeCamera)
                }
            }
        }
    }

    private fun setupComposeView() {
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    AttendeeBarcodeScannerContent(this@AttendeeBarcodeScannerActivity)()
                }
            }
        }
    }

    /**
     * Matches localized labels, so it must use the same strings as scanTypeToString. For example,
     * the "scan and check in" label gives CHECK_IN, and an unknown or outdated saved label falls
     * back to SCAN.
     */
    fun getScanTypeMode(scanType: String): Int = when (scanType) {
        getString(R.string.scan_ticket) -> AttendeeBarCodeModes.SCAN
        getString(R.string.scan_and_check_in) -> AttendeeBarCodeModes.CHECK_IN
        getString(R.string.scan_and_checkout) -> AttendeeBarCodeModes.CHECK_OUT
        else -> AttendeeBarCodeModes.SCAN
    }

    // Cycles back camera -> front camera -> built-in Sunmi scanner (when available) -> back camera.
    internal fun switchCamera() {
        cameraModeFlow.update {
            when (it) {
                ScannerOptionsType.BACK_CAMERA -> ScannerOptionsType.FRONT_CAMERA
                ScannerOptionsType.FRONT_CAMERA -> {
                    // The Sunmi step is offered only when hasScannerCapability() is true;
                    // otherwise front goes straight to back.
                    if (sunmiInstance.hasScannerCapability()) ScannerOptionsType.SUNMI_IN_BUILT_SCANNER else ScannerOptionsType.BACK_CAMERA
                }
                ScannerOptionsType.SUNMI_IN_BUILT_SCANNER -> ScannerOptionsType.BACK_CAMERA
                else -> ScannerOptionsType.BACK_CAMERA
            }
        }
    }

    /**
     * The inverse of getScanTypeMode. Any code it does not know is shown as the scan-ticket label.
     */
    internal fun scanTypeToString(scanType: Int): String = when (scanType) {
        AttendeeBarCodeModes.SCAN -> getString(R.string.scan_ticket)
        AttendeeBarCodeModes.CHECK_IN -> getString(R.string.scan_and_check_in)
        AttendeeBarCodeModes.CHECK_OUT -> getString(R.string.scan_and_checkout)
        else -> getString(R.string.scan_ticket)
    }

    /**
     * Maps a resolution label to a target size and fallback rule. Low gives 640x480 and falls back
     * only to closer lower sizes. Medium gives 1280x720 and tries lower sizes, then higher ones.
     * High gives 1920x1080 and falls back to higher sizes. Any other text gives 1280x720 with no
     * fallback.
     */
    internal fun getResolutionStrategyMode(resolution: String): ResolutionStrategy {
        val (size, rule) = when (resolution) {
            getString(R.string.label_scan_resolution_low) -> Size(640, 480) to ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER
            getString(R.string.label_scan_resolution_medium) -> Size(1280, 720) to ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER
            getString(R.string.label_scan_resolution_high) -> Size(1920, 1080) to ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER
            else -> Size(1280, 720) to ResolutionStrategy.FALLBACK_RULE_NONE
        }
        return ResolutionStrategy(size, rule)
    }

    @Composable
    fun KioskChangesComposable(shouldShowKioskHeader: Boolean) {
        val isLoading by isLoadingFlow.collectAsStateWithLifecycle()
        val showScanAgainDialog by showScanAgainDialogFlow.collectAsStateWithLifecycle()
        val kioskCheckInSuccessMessage by kioskCheckInSuccessMessageFlow.collectAsStateWithLifecycle()
        val attendeeName by attendeeNameFlow.collectAsStateWithLifecycle()
        val checkInSuccessMessage by checkInSuccessMessageFlow.collectAsStateWithLifecycle()
        val checkOutSuccessMessage by checkOutSuccessMessageFlow.collectAsStateWithLifecycle()
        val checkInErrorMessage by checkInErrorMessageFlow.collectAsStateWithLifecycle()
        val badgeSuccessMessage by badgeSuccessMessageFlow.collectAsStateWithLifecycle()
        val badgeErrorMessage by badgeErrorMessageFlow.collectAsStateWithLifecycle()
        val errorMessage by errorMessageFlow.collectAsStateWithLifecycle()

        // Puts the kiosk header content into its own compose view inside the binding.
        binding.kioskHeader.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    KioskHeaderContent(this@AttendeeBarcodeScannerActivity).invoke()
                }
            }
        }

        // When the flag is true, the kiosk header view is hidden and the attendee details screen
        // is shown for the current attendeeData. Closing that screen shows the header again and
        // resumes scanning.
        if (shouldShowKioskHeader) {
            ViewUtil.makeGone(binding.kioskHeader)
            attendeeData?.let {
                // Kept across recompositions, so the print button stays in its printed state after
                // the first tap until this composable leaves the composition.
                var isBadgePrinted: Boolean by remember { mutableStateOf(false) }
                // Done and the unpaid dismiss both finish the activity. Check-in and print go
                // through the kiosk helpers, and restricted ticket classes are flagged by the
                // event's restricted list.
                AttendeeDetails(
                    it.attendee.id,
                    it.attendee.event,
                    onClose = {
                        showDialogFlow.update { false }
                        ViewUtil.makeVisible(binding.kioskHeader)
                        initiateScan()
                    },
                    onDoneClick = {
                        finish()
                    },
                    unPaidDismiss = {
                        finish()
                    },
                    onCheckInClick = {
                        onKioskCheckInClick()
                    },
                    onPrintBadgeClick = {
                        showLoader()
                        performKioskBadgePrint()
                        isBadgePrinted = true
                    },
                    isBadgePrinted = isBadgePrinted,
                    isRestricted = EventService.getRestrictedTicketClasses().contains(it.attendee.ticketClass),
                    isLoading = isLoading
                )

            }
        }

        if (isLoading) {
            CustomLoader()
        }

        // Dismissing the scan-again dialog hides it and resumes scanning.
        if (showScanAgainDialog) {
            ScanAgainDialog(
                onDismiss = {
                    showScanAgainDialogFlow.update { false }
                    initiateScan()
                }
            )

        }

        // On dismiss, the kiosk success toast calls onKioskCheckInClick. For an unpaid attendee
        // that finishes the activity; otherwise it runs or asks for the check-in.
        kioskCheckInSuccessMessage?.let { message ->
            val coroutineScope = rememberCoroutineScope()
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = if (isFromKiosk) Dimensions.space32 else Dimensions.space0
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                CustomAnimatedToast(
                    message = message,
                    onDismiss = {
                        coroutineScope.launch {
                            onKioskCheckInClick()
                        }
                    },
                    2000L
                )
            }

        }
        // Dismissing this toast clears the name and the message and resumes scanning. Every
        // check-in flow that sets checkInSuccessMessageFlow relies on this to restart the camera.
        checkInSuccessMessage?.let { message ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CheckInAnimatedToast(
                    message = message,
                    name = attendeeName,
                    onDismiss = {
                        updateUserName(null)
                        checkInSuccessMessageFlow.update { null }
                        initiateScan()
                    },
                    2000L,
                    isCheckIn = true
                )
            }
        }

        // The same as the check-in toast, but for check-outs: clearing the flow here resumes
        // scanning.
        checkOutSuccessMessage?.let{ message ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CheckInAnimatedToast(
                    message = message,
                    name = attendeeName,
                    onDismiss = {
                        updateUserName(null)
                        checkOutSuccessMessageFlow.update { null }
                        initiateScan()
                    },
                    2000L,
                    isCheckIn = false
                )
            }
        }
        // Dismissing the badge toast continues the kiosk flow through onKioskCheckInClick.
        badgeSuccessMessage?.let{ message ->
            val coroutineScope = rememberCoroutineScope()

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CustomAnimatedToast(
                    message = message,
                    onDismiss = {
                        coroutineScope.launch {
                            onKioskCheckInClick()
                        }
                    },
                    2000L
                )
            }
        }
        // After an error toast, scanning simply resumes. handleError sets this flow with the
        // extracted error message.
        checkInErrorMessage?.let{ message ->
            val coroutineScope = rememberCoroutineScope()

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CheckInErrorToast(
                    message = message,
                    onDismiss = {
                        coroutineScope.launch {
                            initiateScan()
                        }
                    },
                    2000L
                )
            }
        }
        badgeErrorMessage?.let{ message ->
            val coroutineScope = rememberCoroutineScope()

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CustomAnimatedToast(
                    message = message,
                    onDismiss = {
                        coroutineScope.launch {
                            onKioskCheckInClick()
                        }
                    },
                    2000L
                )
            }
        }
        // Error toasts take the same continuation as the kiosk success toast, through
        // onKioskCheckInClick.
        errorMessage?.let{ message ->
            val coroutineScope = rememberCoroutineScope()

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CustomAnimatedToast(
                    message = message,
                    onDismiss = {
                        coroutineScope.launch {
                            onKioskCheckInClick()
                        }
                    },
                    2000L,
                    isError = true
                )
            }
        }
    }

    internal fun handleQrScannerResult(result: List<String>) {
        // Scanning is paused at once, on whatever thread delivered the code, so no second code is
        // handled while the UI thread processes this one.
        stopScanning()
        runOnUiThread {
            // Only a blank first code is rejected. An empty list gives null here, which is not
            // true, so it falls through to routing.
            if (result.firstOrNull()?.isBlank() == true) {
                stopScanning()
                GeneralUtil.showToaster(
                    this as Activity,
                    getString(R.string.invalid_qr_code)
                )
                performDoneClick()
                return@runOnUiThread
            }
            // The subject of the previous scan is cleared so the new lookup cannot reuse it.
            // participantData and profileDetails are left for the routed flow to set.
            attendeeData = null
            zoneProfileData = null
            // EVENT_CHECK_IN, PARTICIPANT_CHECK_IN and an empty type all reach performCheckIn.
            when (checkInType) {
                BackstageConstants.CheckInTypes.ZONE_CHECK_IN -> performZoneCheckIn(result)
                BackstageConstants.CheckInTypes.SESSION_CHECK_IN -> performSessionCheckIn(result)
                BackstageConstants.CheckInTypes.KIOSK_CHECK_IN -> performKioskCheckIn(result)
                else -> performCheckIn(result)
            }
        }
    }

    /**
     * Posted to the UI thread because it changes views. onCreate calls it after checkInType, zone
     * and session are known.
     */
    internal fun handleModuleBasedUIChange() {
        runOnUiThread {
            when (checkInType) {
                BackstageConstants.CheckInTypes.KIOSK_CHECK_IN -> handleKioskUiChange()
                BackstageConstants.CheckInTypes.ZONE_CHECK_IN -> setupZoneCheckInUI()
                BackstageConstants.CheckInTypes.SESSION_CHECK_IN -> setupSessionCheckInUI()
                else -> setupEventCheckInUI()
            }
        }
    }

    private fun setupZoneCheckInUI() {
        zone?.let { setupZoneCheckInDetails(it) }
        // The subtitle shows the zone check-in label and the date held by calendar, for example
        // "Zone check-in • Mar 05, 2024"-style text built from the MMM dd, yyyy pattern.
        val simpleDateFormat = DateUtil.getSimpleDateFormat("MMM dd, yyyy")
        binding.activityAttendeeBarcodeCaptureZoneLayout.headerSubTitle.text =
            "${getString(R.string.zone_check_in).appendDotWithColor()} ${
                simpleDateFormat.format(calendar.timeInMillis)
            }"
    }

    private fun setupZoneCheckInDetails(zone: Zone) {
        // An unknown or empty hall name shows the TBA label.
        val hallName =
            OrganizerApplication.database.getHallName(zone.venue.orEmpty()).takeIf { hallName -> !hallName.isNullOrEmpty() }
                ?: getString(R.string.tba)
        binding.activityAttendeeBarcodeSessionLayout.makeGone()
        binding.attendeeBarcodeToolbar.eventCheckInHeaderCL.makeGone()
        binding.activityAttendeeBarcodeCaptureZoneLayout.zoneCheckInHeaderCL.makeVisible()
        binding.activityAttendeeBarcodeCaptureZoneLayout.headerTitle.text = zone.name
        binding.activityAttendeeBarcodeCaptureZoneLayout.headerHall.text = hallName
        // Shows the access window as two converted times joined by " - ".
        binding.activityAttendeeBarcodeCaptureZoneLayout.headerAccessTime.text =
            "${DateUtil.parseUtcToZoneFormat(zone.openDate)} - ${DateUtil.parseUtcToZoneFormat(zone.closeDate)}"
        binding.activityAttendeeBarcodeCaptureZoneLayout.changeBtn.setOnClickListener {
            // Change opens the zone picker. Picking a zone comes back through zoneCheckInDetail,
            // which recreates the screen for that zone.
            ActivityCommonsUtil.showZoneCheckInBS(this as FragmentActivity, this, zone.id) {}
        }
        binding.activityAttendeeBarcodeCaptureZoneLayout.headerBackBtn.setOnClickListener {
            onBackPressed()
        }
        binding.barcodeSessionLayoutBackIv.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * An attendee marked explicitly unpaid ends the kiosk session without a check-in. An attendee
     * with no payment details does not count as unpaid here.
     */
    private fun onKioskCheckInClick() {
        if (attendeeData?.attendee?.paymentDetails?.isPaymentPaid == false) {
            closeDialog()
            finish()
            hideLoader()
            return
        }
        // A direct check-in needs an event that is not completed and a selected check-in date that
        // is today, meaning a day difference of 0. Otherwise the time alert asks for check-in and
        // check-out times first. event must not be null.
        if (event!!.status != EventStatus.COMPLETED && DateUtil.differenceBetweenDayInMillis(
                System.currentTimeMillis(), EventService.selectedAttendeeCheckInDate
            ) == 0
        ) {
            updateAttendeeStatusCheckInOut(
                contentView, true
            ) {
                hideLoader()
            }
        } else {
            ActivityCommonsUtil.showLogInTimeAlert(
                this as Activity, {
                    binding.kioskHeader.makeVisible()
                    initiateScan()
                }, { checkInTime, checkOutTime ->
                    showLoader()
                    // Needs attendeeData to be non-null. It is read again when the alert's done
                    // callback runs, not when the alert opens.
                    updateStatusOfAttendee(
                        attendeeData!!, true, checkInTime, checkOutTime, findViewById(android.R.id.content)
                    )
                    ActivityCommonsUtil.finishAttendeeActivity(this, attendeeData!!.attendee)
                }
            )
        }
    }

    /**
     * Nothing happens when attendeeData is null. On a printer error the loader is hidden and the
     * kiosk message flag is set.
     */
    private fun performKioskBadgePrint() {
        // Requires event to be non-null whenever an attendee is present.
        attendeeData?.also {
            ActivityCommonsUtil.performBadgePrint(
                this as BaseAppCompatActivity, it, event!!, printerDao,
                isFromBadgePrint = true,
                isFromKiosk = true, onComplete = {
                    hideLoader()
                }, onError = {
                    hideLoader()
                    showKioskPrinterMessage = true
                })
        }
    }

    internal fun performCheckInAction(isCheckIn: Boolean) {
        // Hide the attendee details bottom sheet
        while (true) {
            val bottomSheetState = showAttendeeDetailsBottomSheet

            val value = bottomSheetState.value

            if (bottomSheetState.compareAndSet(value, false)) {
                break
            }
        }
        // SESSION_CHECK_IN acts only when an attendee is loaded. ZONE_CHECK_IN always goes through
        // the participant API. PARTICIPANT_CHECK_IN and unknown types choose by which subject is
        // loaded.
        when (checkInType) {
            BackstageConstants.CheckInTypes.EVENT_CHECK_IN -> {
                handleEventCheckInClick(isCheckIn)
            }

            BackstageConstants.CheckInTypes.PARTICIPANT_CHECK_IN -> {
                if (participantData != null) {
                    updateParticipantStatusUpdate(isCheckIn = isCheckIn)
                } else {
                    handleEventCheckInClick(isCheckIn)
                }
            }

            BackstageConstants.CheckInTypes.SESSION_CHECK_IN -> {
                attendeeData?.attendee?.let { performSessionCheckInAction(isCheckIn, it) }
            }

            BackstageConstants.CheckInTypes.ZONE_CHECK_IN -> {
                updateParticipantStatusUpdate(isCheckIn = isCheckIn)
            }

            else -> {
                if (attendeeData != null) {
                    handleEventCheckInClick(isCheckIn)
                } else {
                    updateParticipantStatusUpdate(isCheckIn = isCheckIn)
                }
            }
        }
    }

    /**
     * After the status update, scanning resumes through initiateScan.
     */
    private fun handleEventCheckInClick(isCheckIn: Boolean) {
        updateAttendeeStatusCheckInOut(
            contentView,
            isCheckIn
        ) { initiateScan() }
    }

    /**
     * Shows only the session header and hides the zone and event headers.
     */
    private fun setupSessionCheckInUI() {
        binding.activityAttendeeBarcodeCaptureZoneLayout.zoneCheckInHeaderCL.makeGone()
        binding.attendeeBarcodeToolbar.eventCheckInHeaderCL.makeGone()
        binding.activityAttendeeBarcodeSessionLayout.makeVisible()
        session?.also { session ->

            binding.barcodeSessionLayoutSessionNameTv.text = eoDatabase.getSessionTitle(session.id)

            binding.barcodeSessionLayoutHallNameTv.text =
                eoDatabase.getHallName(session.venue.orEmpty()).takeIf { hallName -> !hallName.isNullOrEmpty() }
                    ?:getString(R.string.tba)
            // Ticket class type 2 marks a paid session
            isPaidSession = session.ticketClassType == 2
            binding.barcodeSessionLayoutSessionDurationTv.text =
                DateUtil.getSessionTime(session.startTime, session.duration)
            binding.barcodeSessionLayoutDateTv.text =
                EventService.getEvent()?.startDate?.let { DateUtil.getSessionStartDate(it, intent.getIntExtra("selectedSessionIndex",0)) }

            val track = eoDatabase.getTrack(session.track.orEmpty())
            binding.barcodeSessionLayoutTrackTv.text = eoDatabase.getTrackName(session.track.orEmpty())
                ?: getString(R.string.common_for_all_tracks)

            // A track colour that cannot be decoded, or a session with no track, falls back to
            // grey.
            val trackColor = track?.let {
                GeneralUtil.convertBase64ToColorString(
                    this,
                    it.colorProtoString,
                    R.color.grey
                )
            } ?: ContextCompat.getColor(this, R.color.grey)
            // Blends 60% toward white for the pill background. Pure red 0xFFFF0000 becomes
            // 0xFFFF9999, because each of green and blue goes from 0 to 0.6 × 255 = 153.
            val trackBgColor = ColorUtils.blendARGB(trackColor, android.graphics.Color.WHITE, 0.6f)
            setTextViewDrawableColor(binding.barcodeSessionLayoutTrackTv, trackColor)
            binding.barcodeSessionLayoutTrackTv.background.setTint(trackBgColor)
            binding.barcodeSessionLayoutBackIv.setOnClickListener {
                onBackPressed()

            }
        }
    }

    /**
     * Shows only the event header. calendar is moved to the selected check-in date first, so the
     * day label and the date string both describe that date and not today.
     */
    private fun setupEventCheckInUI() {
        binding.attendeeBarcodeToolbar.eventCheckInHeaderCL.makeVisible()
        binding.activityAttendeeBarcodeCaptureZoneLayout.zoneCheckInHeaderCL.makeGone()

        binding.attendeeBarcodeToolbar.headerTitle.text = event?.translationModel?.name
        calendar.timeInMillis = EventService.selectedAttendeeCheckInDate
        val eventDate = EventService.getSelectedDate(calendar)
        val dayString = event?.startDate?.let { DateUtil.parseUtcToLocalMidnight(it) }?.let {
            GeneralUtil.getCurrentDayString(
                this,
                it, calendar.timeInMillis
            )
        }
        // The day label such as today or tomorrow, from the event start day and the selected date,
        // is placed directly before the formatted date.
        binding.attendeeBarcodeToolbar.headerSubTitle.text = "$dayString$eventDate"
        // Event check-in changes its mode, or goes to search check-in, through the scan modes sheet.
        binding.attendeeBarcodeToolbar.changeBtn.setOnClickListener { showScanModesBottomSheet() }

        binding.attendeeBarcodeToolbar.headerBackBtn.setOnClickListener {
            onBackPressed()
        }
        binding.barcodeSessionLayoutBackIv.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Hides every header variant: event, session and zone.
     */
    fun toolbarMakeGone() {
        ViewUtil.makeGone(binding.attendeeBarcodeToolbar.eventCheckInHeaderCL)
        ViewUtil.makeGone(binding.activityAttendeeBarcodeSessionLayout)
        ViewUtil.makeGone(binding.activityAttendeeBarcodeCaptureZoneLayout.zoneCheckInHeaderCL)
    }

    private fun handleKioskUiChange() {
        ViewUtil.makeGone(binding.toolbarHeader)
        ViewUtil.makeVisible(binding.kioskHeader)
    }

    /**
     * An index past the palette end picks a random palette colour instead of wrapping. With 5
     * colours, index 2 always gives colours[2], while index 7 gives any of colours[0] to
     * colours[4].
     */
    private fun getZoneColor(index: Int): Int {
        var colorIndex = index
        if (index >= colors.size) {
            colorIndex = Random().nextInt(colors.size)
        }
        return colors[colorIndex]
    }

    /**
     * The single resume point for scanning. It restores the kiosk event header if it was hidden,
     * closes the kiosk dialog, asks the scanner content to recompose, restarts the scan animation
     * and clears the loader.
     */
    internal fun initiateScan() {
        if (isFromKiosk && binding.attendeeBarcodeToolbar.eventCheckInHeaderCL.visibility == View.GONE) {
            ViewUtil.makeVisible(binding.attendeeBarcodeToolbar.eventCheckInHeaderCL)
        }
        showDialogFlow.value = false
        shouldRecomposeFlow.value = true
        isAnimationPlayingFlow.value = true
        hideLoader()
    }

    /**
     * Besides closing the kiosk dialog, this ends the activity.
     */
    private fun closeDialog() {
        showDialogFlow.value = false
        ViewUtil.makeVisible(binding.kioskHeader)
        finish()
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it fires request code
     * 100 and returns false, and onRequestPermissionsResult resumes from there.
     */
    private fun checkAndAskCameraPermission(): Boolean {
        val isDenied = ContextCompat.checkSelfPermission(this,
            Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED

        if (isDenied) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 100)
        }
        return !isDenied
    }

    private fun showLoader(){
        isLoadingFlow.value = true
    }

    private fun hideLoader() {
        isLoadingFlow.value = false
    }

    private fun updateUserName(userName: String?) {
        attendeeNameFlow.value = userName
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the camera request code 100 is handled. An empty result, as when the request is
        // interrupted, is treated like a denial and shows the dialog that closes the screen.
        if (requestCode == 100) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDenyDialog()
            } else {
                initiateScan()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showPermissionDenyDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.camera_access_disabled)
        // The dialog's only button finishes the activity, so the screen never stays open without
        // camera access.
        builder.setPositiveButton(R.string.close) { _, _ -> finish() }
        builder.show()
    }

    fun onAttendeeTileClose(view: View) {
        refreshScanning()
    }

    /**
     * Needs non-null attendeeData and event. The failure callback resumes scanning. On success it
     * stores the returned attendee, sets the name and the check-in or check-out toast, hides the
     * loader and finally calls onNavigationAction.
     */
    private fun updateStatusOfAttendee(
        attendeeData: AttendeeData?,
        isCheckIn: Boolean,
        checkInTime: String?,
        checkOutTime: String?,
        anchorView: View,
        onNavigationAction: () -> Unit = {}
    ) {
        val disposable = ActivityCommonsUtil.updateAttendeeStatus(
            attendeeData!!,
            isCheckIn,
            EventService.selectedAttendeeCheckInDate,
            checkInTime,
            checkOutTime,
            this@AttendeeBarcodeScannerActivity,
            anchorView,
            printerDao,
            event!!,
            isFromKiosk
        ) {
            refreshScanning()
        }.subscribe {
            this.attendeeData = it.first
            updateUserName(it.first.attendee.name.toString())
            val message = getString(if (isCheckIn) R.string.check_in_toast_message else R.string.check_out_toast_message)
            checkInSuccessMessageFlow.value = message
            hideLoader()
            onNavigationAction.invoke()
        }
        dispose(disposable)
    }

    override fun onDialogDismissed() {
        // Resumes scanning only when the dismissed dialog belonged to an attendee scan.
        attendeeData?.let { refreshScanning() }
    }

    /**
     * Evaluates and returns the current check-in state of an [Attendee] for the active session.
     *
     * The decision is made in the following order:
     * 1. If the attendee's status is 0, they are marked as [AttendeeState.IS_CANCELED].
     * 2. If the attendee is currently checked into the active session, they are
     *    marked as [AttendeeState.IS_CHECKED_IN].
     * 3. If the attendee has already checked in and out of the active session, they are
     *    marked as [AttendeeState.IS_CHECKED_OUT].
     * 4. If session-specific check-in is enabled for the session and the attendee has
     *    not yet registered for the session, they are marked as [AttendeeState.IS_YET_TO_REGISTER].
     * 5. If none of the above conditions are met, the attendee is marked as
     *    [AttendeeState.IS_YET_TO_CHECK_IN].
     *
     * @param attendee The specific [Attendee] object to be evaluated.
     * @return The current [AttendeeState] of the given attendee within the active session.
     */
    internal fun getSessionAttendeeState(attendee: Attendee): AttendeeState {
        return session?.id?.let { sessionId ->
            val isCheckInForSessionEnabled = session?.isSessionCheckInEnabled == true
            when {
                attendee.status == 0 -> AttendeeState.IS_CANCELED
                // The currently-checked-in test comes before the checked-in-yet test, so an
                // attendee who is inside the session now counts as checked in and only one who has
                // already left counts as checked out.
                EventService.getIsAttendeeCurrentlyCheckedInForSession(attendee.id, sessionId) -> AttendeeState.IS_CHECKED_IN
                EventService.getIsAttendeeCheckedInYetForSession(attendee.id, sessionId) -> AttendeeState.IS_CHECKED_OUT
                isCheckInForSessionEnabled && !EventService.getIsAttendeeRegisteredForSession(attendee.id, sessionId) ->
                    AttendeeState.IS_YET_TO_REGISTER

                else -> AttendeeState.IS_YET_TO_CHECK_IN
            }
        } ?: AttendeeState.IS_YET_TO_CHECK_IN // Fallback if there is no session id
    }

    /**
     * The DAO's dedicated cancelled lookup comes first. Otherwise it takes the first QR search
     * match whose status is 0. It returns null when neither finds a cancelled record.
     */
    private fun findCancelledAttendeeByTicketId(ticketId: String): AttendeeData? {
        attendeeDao.getCancelledAttendeeByTicketId(eventId, ticketId)?.let { return it }

        return eoDatabase.getQRCodeSearchAttendeeData(eventId, ticketId)
            .firstOrNull { it.attendee.status == 0 }
    }

    /**
     * Also fills profileDetails so the sheet can show the cancelled person.
     */
    private fun showCancelledAttendeeSheet(cancelledAttendee: AttendeeData) {
        attendeeData = cancelledAttendee
        profileDetails = cancelledAttendee.attendee.toLoadCheckInProfileDetailsParams()
        showAttendeeDetailsBottomSheet.value = true
    }

    private fun performSessionCheckIn(userIDs: List<String>) {
        // Leaves quietly, without resuming scanning, when event check-in is disabled and the user
        // also lacks registration view access.
        if (!EventService.getIsCheckInEnabledForEvent() && EventService.userModule?.registrations?.viewAccess != true)
            return

        val searchString = userIDs.firstOrNull() ?: return
        // Looks up the active attendee by ticket id first and the cancelled record second, so a
        // cancelled ticket still reaches the cancelled sheet.
        attendeeData = eoDatabase.getAttendeeDataByTicketId(eventId, searchString)
            ?: findCancelledAttendeeByTicketId(searchString)
        attendeeData?.attendee?.let { attendee ->
            if (attendee.status == 0) {
                showCancelledAttendeeSheet(attendeeData!!)
                return
            }

            val sessionState = getSessionAttendeeState(attendee)

            // Automatic actions happen only when the state matches the mode: CHECK_IN acts only on
            // yet-to-check-in attendees, and CHECK_OUT only on those currently checked in. Every
            // other combination, including yet-to-register, opens the details sheet.
            when (selectedMode) {
                AttendeeBarCodeModes.SCAN -> {
                    showAttendeeDetailsBottomSheet.value = true
                }

                AttendeeBarCodeModes.CHECK_IN -> {
                    if (sessionState == AttendeeState.IS_YET_TO_CHECK_IN) {
                        performSessionCheckInAction(true, attendee)
                    } else {
                        showAttendeeDetailsBottomSheet.value = true
                    }
                }

                AttendeeBarCodeModes.CHECK_OUT -> {
                    if (sessionState == AttendeeState.IS_CHECKED_IN) {
                        performSessionCheckInAction(false, attendee)
                    } else {
                        showAttendeeDetailsBottomSheet.value = true
                    }
                }
            }
        } ?: run {
            // A ticket with no local match shows the scan-again dialog. Session scans make no
            // network lookup.
            showScanAgainDialogFlow.value = true
        }
    }

    /**
     * Does nothing without a session id. A check-in for an unregistered attendee in a session that
     * needs registration registers and checks in together. A plain check-in is skipped if the
     * attendee is already inside.
     */
    private fun performSessionCheckInAction(isCheckIn: Boolean, attendee: Attendee) {
        session?.id?.let { sessionId ->
            val isSessionCheckInEnabled = session?.isSessionCheckInEnabled ?: false
            val isAttendeeRegistered = EventService.getIsAttendeeRegisteredForSession(attendee.id, sessionId)
            val isAttendeeCurrentCheckedIn = EventService.getIsAttendeeCurrentlyCheckedInForSession(attendee.id, sessionId)

            updateUserName(attendee.name)

            when {
                isCheckIn && isSessionCheckInEnabled && !isAttendeeRegistered -> {
                    checkInAndRegisterAttendees(attendee.id)
                }
                isCheckIn -> doSessionCheckInAlone(isAttendeeCurrentCheckedIn, attendee)
                // On check-out, an attendee currently inside is checked out; otherwise the call is
                // sent with the check-in flag set.
                !isCheckIn -> {
                    if (isAttendeeCurrentCheckedIn) checkInAttendeeForSession(attendee.id, false)
                    else checkInAttendeeForSession(attendee.id, true)
                }
            }
        }

    }

    private fun doSessionCheckInAlone(isCheckedIn: Boolean, attendee: Attendee) {
        if(!isCheckedIn) checkInAttendeeForSession(attendee.id, true)
    }

    /**
     * Chooses the action by the button's current label, so the labels must match these strings
     * exactly. Any other label does nothing.
     */
    override fun updateSessionAttendeeStatus(attendee: Attendee, attendeeStatusButton: TextView) {
        attendeeStatusButton.text.toString().let {
            when (it) {
                getString(R.string.register_and_check_in) -> checkInAndRegisterAttendees(attendee.id)

                getString(R.string.check_in) -> checkInAttendeeForSession(attendee.id, true)

                getString(R.string.check_out) -> checkInAttendeeForSession(attendee.id, false)

                else -> {}
            }
        }
    }

    /**
     * Role ids go to participant check-in. Any other code is treated as a ticket and expanded to
     * its whole order. The first code with no local match, or with a single-attendee order, leaves
     * the loop through a network lookup or singleCheckInFlow.
     */
    private fun performCheckIn(searchStrings: List<String>) {
        if (!EventService.getIsCheckInEnabledForEvent()) return
        stopScanning()
        when {
            searchStrings.any {
                BackstageConstants.EventRoleIdsForQRCode.EVENT_ROLES.contains(
                    it
                )
            } -> {
                performParticipantCheckIn(searchStrings)
            }
            else -> {
                profileDetails = null
                // The ticket classes from getRestrictedTicketClasses; filterAllowedTickets uses
                // them to filter each order's attendees.
                val ticketClassForBulkCheckInAllowed = EventService.getRestrictedTicketClasses()
                val allAttendeeData = mutableListOf<AttendeeData>()
                searchStrings.forEach { searchString ->
                    val attendeeDataList = eoDatabase.getQRCodeSearchAttendeeData(
                        eventId,
                        searchString
                    )
                    when {
                        attendeeDataList.isNotEmpty() -> {
                            // attendeeData follows the loop and ends on the first match for the
                            // last code handled.
                            attendeeData = attendeeDataList.firstOrNull()
                            val attendeeOrderDataList = eoDatabase.getAttendeesDataByOrderId(
                                eventId,
                                attendeeData?.attendee?.orderId ?: ""
                            ).orEmpty().filterNotNull()
                            // An empty order list means the ticket is not part of a known order. A
                            // cancelled attendee then gets the single flow, where the details
                            // sheet shows the cancellation; anyone else is fetched from the
                            // network.
                            if (attendeeOrderDataList.isNotEmpty()) {
                                val filteredAttendeeDataList = attendeeOrderDataList.filterAllowedTickets(
                                    ticketClassForBulkCheckInAllowed
                                )
                                allAttendeeData.addAll(filteredAttendeeDataList)
                            } else {
                                if (attendeeData?.attendee?.status == 0) {
                                    singleCheckInFlow(searchStrings)
                                } else {
                                    getAttendeeByTicketId(searchString)
                                }
                                return
                            }
                        }
                        else -> {
                            getAttendeeByTicketId(searchString)
                            return
                        }
                    }
                }
                // A group sheet opens only in SCAN mode, for an order with more than one allowed
                // attendee, when the scanned ticket's class is not in the restricted list. For
                // example, an order of 3 scanned in CHECK_IN mode goes to singleCheckInFlow and
                // handles just the scanned attendee.
                if (allAttendeeData.isNotEmpty()) {
                    if (selectedMode == AttendeeBarCodeModes.SCAN) {
                        if (allAttendeeData.size > 1) {
                            if (attendeeData?.attendee?.ticketClass != null && ticketClassForBulkCheckInAllowed.contains(attendeeData?.attendee?.ticketClass)) {
                                singleCheckInFlow(searchStrings)
                            } else {
                                showAttendeeGroupCheckInSheet(attendeeData!!)
                                stopScanning()
                            }
                        } else {
                            singleCheckInFlow(searchStrings)
                        }
                    } else {
                        singleCheckInFlow(searchStrings)
                    }
                } else {
                    singleCheckInFlow(searchStrings)
                }
            }
        }
    }

    /**
     * Needs both attendee check-in to be enabled in the event meta and manage-check-in rights.
     * Without either, the scan is ignored and scanning stays paused.
     */
    private fun performKioskCheckIn(searchStrings: List<String>) {
        if (EventService.getAttendeeMeta()?.isCheckinEnabled == true && EventService.userModule?.registrations?.manageCheckIn == true) {
            stopScanning()
            val allAttendeeData = mutableListOf<AttendeeData>()
            searchStrings.forEach { searchString ->
                val attendeeDataList = eoDatabase.getQRCodeSearchAttendeeData(
                    eventId,
                    searchString
                )
                when {
                    attendeeDataList.isNotEmpty() -> {
                        attendeeData = attendeeDataList.firstOrNull()
                        val attendeeOrderDataList = eoDatabase.getAttendeesDataByOrderId(
                            eventId,
                            attendeeData?.attendee?.orderId ?: ""
                        ).orEmpty().filterNotNull()
                        if (attendeeOrderDataList.isNotEmpty()) {
                            allAttendeeData.addAll(attendeeOrderDataList)
                        } else {
                            // Unlike performCheckIn, a cancelled attendee with no order data does
                            // not leave the loop here, so the remaining codes are still processed.
                            if (attendeeData?.attendee?.status == 0) {
                                if(isFromKiosk && kioskSettingsData?.isAutoCheckInEnabled == true && attendeeData?.attendee?.paymentDetails?.isPaymentPaid == true){
                                    kioskAutoCheckIn()
                                }else{
                                    showDialogFlow.value = true
                                }
                            } else {
                                getAttendeeByTicketId(searchString)
                                return
                            }
                        }
                    }
                    else -> {
                        getAttendeeByTicketId(searchString)
                        return
                    }
                }
            }
            if (allAttendeeData.isNotEmpty()) {
                // Auto check-in runs only on kiosks with auto check-in turned on and a payment
                // marked paid; every other case opens the kiosk dialog for manual action.
                if(isFromKiosk && kioskSettingsData?.isAutoCheckInEnabled == true && attendeeData?.attendee?.paymentDetails?.isPaymentPaid == true){
                    kioskAutoCheckIn()
                }else{
                    showDialogFlow.value = true
                }
            }
        }
    }

    private fun performZoneCheckIn(searchStrings: List<String>) {
        // Role-id codes are skipped. Each ticket or user id is checked for a cancelled record
        // first, then resolved against this zone by ticket id and then by participant id.
        searchStrings.forEach { searchString ->
            if (!BackstageConstants.EventRoleIdsForQRCode.EVENT_ROLES.contains(searchString)) {
                stopScanning()
                val cancelledAttendee = findCancelledAttendeeByTicketId(searchString)
                if (cancelledAttendee != null) {
                    showCancelledAttendeeSheet(cancelledAttendee)
                    return@forEach
                }
                attendeeData = eoDatabase.getAttendeeDataByTicketId(event?.id ?: "", searchString)
                zoneProfileData = eoDatabase.getZoneParticipantBasedOnTicketId(zone?.id ?: "", searchString)
                if (zoneProfileData == null) {
                    zoneProfileData = eoDatabase.getZoneParticipantById(zone?.id ?: "", searchString)
                }
                if (zoneProfileData != null) {
                    // The zone profile decides the state. Cancelled wins, then currently checked
                    // in, then attended, which means already checked out.
                    profileDetails = zoneProfileData?.toLoadCheckInProfileDetailsUIParams()
                    val participantState = when {
                        attendeeData?.attendee?.status == 0 -> {
                            AttendeeState.IS_CANCELED
                        }
                        profileDetails?.isCheckedIn == true -> {
                            AttendeeState.IS_CHECKED_IN
                        }
                        profileDetails?.isAttended == true -> {
                            AttendeeState.IS_CHECKED_OUT
                        }
                        else -> {
                            AttendeeState.IS_YET_TO_CHECK_IN
                        }
                    }
                    performZoneParticipantCheckInAction(participantState)
                } else {
                    // The module is derived from the first scanned code. Attendee codes go through
                    // the ticket lookup, other roles through the zone user lookup.
                    val moduleName = BackstageConstants.EventRoleIdsForQRCode.toModuleId(searchStrings[0])
                    if (moduleName == BackstageConstants.EventModules.ATTENDEE) {
                        // The network result is used only for its check-in profile. A cancelled
                        // attendee returned here still ends on the cancelled sheet.
                        EventApiManager.getAttendeeByTicketId(
                            portalId,
                            eventId,
                            searchString,
                            onSuccess = { attendee ->
                                if (attendee.attendee.status == 0) {
                                    showCancelledAttendeeSheet(AttendeeData(attendee.attendee))
                                    return@getAttendeeByTicketId
                                }
                                val checkinProfile = attendee.attendee.toLoadCheckInProfileDetailsParams()
                                profileDetails = checkinProfile
                                val participantState = when {
                                    checkinProfile?.isCheckedIn == true -> {
                                        AttendeeState.IS_CHECKED_IN
                                    }
                                    profileDetails?.isAttended == true -> {
                                        AttendeeState.IS_CHECKED_OUT
                                    }
                                    else -> {
                                        AttendeeState.IS_YET_TO_CHECK_IN
                                    }
                                }
                                performZoneParticipantCheckInAction(participantState)
                            },
                            onFailure = {
                                val cancelledAttendee = findCancelledAttendeeByTicketId(searchString)
                                if (cancelledAttendee != null) {
                                    showCancelledAttendeeSheet(cancelledAttendee)
                                } else {
                                    showParticipantAccessDenied(this, onDone = {
                                        refreshScanning()
                                    })
                                }
                            }
                        )
                    } else {
                        // A null user, like a failed call, is checked for a cancelled record. If
                        // there is none, the access-denied dialog opens and scanning resumes once
                        // the user dismisses it.
                        ZoneApiManager.getZoneUser(
                            portalId,
                            eventId,
                            moduleId = moduleName,
                            zuid = searchString,
                            onSuccess = {
                                if (it != null) {
                                    val checkinProfile = it.checkInProfiles.toLoadCheckInProfileDetailsParams()
                                    profileDetails = checkinProfile
                                    val participantState = when {
                                        checkinProfile?.isCheckedIn == true -> {
                                            AttendeeState.IS_CHECKED_IN
                                        }
                                        profileDetails?.isAttended == true -> {
                                            AttendeeState.IS_CHECKED_OUT
                                        }
                                        else -> {
                                            AttendeeState.IS_YET_TO_CHECK_IN
                                        }
                                    }
                                    performZoneParticipantCheckInAction(participantState)
                                } else {
                                    val cancelledAttendee = findCancelledAttendeeByTicketId(searchString)
                                    if (cancelledAttendee != null) {
                                        showCancelledAttendeeSheet(cancelledAttendee)
                                    } else {
                                        showParticipantAccessDenied(this, onDone = {
                                            refreshScanning()
                                        })
                                    }
                                }
                            },
                            onFailed = {
                                val cancelledAttendee = findCancelledAttendeeByTicketId(searchString)
                                if (cancelledAttendee != null) {
                                    showCancelledAttendeeSheet(cancelledAttendee)
                                } else {
                                    showParticipantAccessDenied(this, onDone = {
                                        refreshScanning()
                                    })
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Cancelled scans never auto-act: the cancelled sheet opens when an attendee is known, else
     * the generic details sheet. The rest follows the same mode and state table as session scans.
     */
    private fun performZoneParticipantCheckInAction(participantState: AttendeeState) {
        when {
            participantState == AttendeeState.IS_CANCELED -> {
                if (attendeeData != null) {
                    showCancelledAttendeeSheet(attendeeData!!)
                } else {
                    showAttendeeDetailsBottomSheet.value = true
                }
            }
            selectedMode == AttendeeBarCodeModes.SCAN -> {
                showAttendeeDetailsBottomSheet.value = true
            }
            selectedMode == AttendeeBarCodeModes.CHECK_IN -> {
                if (participantState == AttendeeState.IS_YET_TO_CHECK_IN) {
                    updateParticipantStatusUpdate(true)
                } else {
                    showAttendeeDetailsBottomSheet.value = true
                }
            }
            selectedMode == AttendeeBarCodeModes.CHECK_OUT -> {
                if (participantState == AttendeeState.IS_CHECKED_IN) {
                    updateParticipantStatusUpdate(false)
                } else {
                    showAttendeeDetailsBottomSheet.value = true
                }
            }
        }
    }

    /**
     * The sheet receives the scanned attendee id and the current mode. Its results come back
     * through checkInActionSuccessStatus or checkInActionFailure.
     */
    private fun showAttendeeGroupCheckInSheet(attendeeData: AttendeeData) {
        val bottomSheet = AttendeesCheckInBottomSheetFragment(this)
        val args = Bundle()
        args.putString("ATTENDEE_ID", attendeeData.attendee.id)
        args.putInt("scanMode", selectedMode)
        bottomSheet.arguments = args
        bottomSheet.show(supportFragmentManager, "AttendeeCheckInBottomSheetFragment")
    }

    /**
     * The attendee id passed to the sheet comes from attendeeData, not from the attendee argument.
     * The sheet is kept so refreshScanning can dismiss it.
     */
    fun showSessionAttendeeDetailFragment(
        attendee: Attendee,
        session: Session
    ): SessionAttendeeDetailBSFragment {
        val sessionAttendeeDetailBSFragment = SessionAttendeeDetailBSFragment(attendee, session, this)
        val args = Bundle()
        args.putString("ATTENDEE_ID", attendeeData?.attendee?.id)
        args.putInt("selectedMode", selectedMode)
        sessionAttendeeDetailBSFragment.arguments = args
        baseScannerBSFragment = sessionAttendeeDetailBSFragment
        sessionAttendeeDetailBSFragment.show(supportFragmentManager, "SessionAttendeeDetailBSFragment")
        return sessionAttendeeDetailBSFragment
    }

    /**
     * Kept in baseScannerBSFragment, so refreshScanning and onDismissed can close it; the mode
     * travels under SELECTED_MODE_KEY.
     */
    private fun showZoneParticipantDetailFragment(loadCheckInProfileDetail: ProfileDetails) {
        baseScannerBSFragment =
            ZoneParticipantDetailBSFragment(loadCheckInProfileDetail, this).apply {
                arguments = bundleOf(
                    SELECTED_MODE_KEY to selectedMode
                )
            }.apply {
                show(supportFragmentManager, "AttendeeCheckInBottomSheetFragment")
            }
    }

    fun showScanModesBottomSheet() {
        ScanModesBottomSheetFragment(this).show(
            supportFragmentManager,
            ScanModesBottomSheetFragment.TAG
        )
    }

    /**
     * Ending a flow always means going back to scanning.
     */
    private fun performDoneClick() {
        refreshScanning()
    }

    /**
     * The flags come from attendeeData before the lookups replace it. The first match of all codes
     * then becomes the subject. Kiosks always open the dialog; other screens apply the mode rules,
     * and no match shows scan-again.
     */
    private fun singleCheckInFlow(data: List<String>) {
        val list = ArrayList<AttendeeData>()
        var isAttendeePaid = false

        // A missing check-in row counts as 0; for example, a first check-in record with
        // checkInCount 2 gives true, and none gives false.
        val isCheckedIn = attendeeData?.attendeeCheckIns?.firstOrNull()?.checkInCount ?: 0 > 0
        // True only when the payment is explicitly unpaid; such an attendee is sent to the details
        // sheet instead of being auto checked in.
        isAttendeePaid = attendeeData?.attendee?.paymentDetails?.isPaymentPaid == false

        for (value in data) {
            val attendeeDataList = eoDatabase.getQRCodeSearchAttendeeData(eventId, value)
            if (attendeeDataList.isNotEmpty()) {
                list.addAll(attendeeDataList)
            } else {
                // Codes with no local match are also fetched from the network; each such lookup
                // may open the sheet on its own.
                getAttendeeByTicketId(value)
            }
        }

        runOnUiThread {
            if (list.isNotEmpty()) {
                stopScanning()
                attendeeData = list.first()

                if (isFromKiosk) {
                    showDialogFlow.value = true
                } else {
                    if (attendeeData?.attendee?.status == 0) {
                        showAttendeeDetailsBottomSheet.value = true
                    } else {
                        // Perform based on the selectedMode
                        when (selectedMode) {
                            AttendeeBarCodeModes.SCAN -> {
                                showAttendeeDetailsBottomSheet.value = true
                            }

                            AttendeeBarCodeModes.CHECK_IN -> {
                                if (!isCheckedIn && !isAttendeePaid) {
                                    updateAttendeeStatusCheckInOut(
                                        contentView, true
                                    )
                                } else {
                                    showAttendeeDetailsBottomSheet.value = true
                                }
                            }

                            // Auto check-out happens only when the first check-in record says the
                            // attendee is inside now.
                            AttendeeBarCodeModes.CHECK_OUT -> {
                                val isChecked =
                                    attendeeData?.attendeeCheckIns?.firstOrNull()?.isCurrentlyCheckedIn ?: false
                                if (isChecked) {
                                    updateAttendeeStatusCheckInOut(
                                        contentView, false
                                    )
                                } else {
                                    showAttendeeDetailsBottomSheet.value = true
                                }
                            }
                        }
                    }
                }
                stopScanning()
            } else {
                showScanAgainDialogFlow.value = true
            }
        }
    }

    /**
     * Prints for the current attendee and for the current participant when each is set; both can
     * print for one tap. Scanning is refreshed at once as well as on each print completion.
     */
    internal fun onPrintClick() {
        showAttendeeDetailsBottomSheet.value = false

        attendeeData?.let {
            event?.let { currentEvent ->
                ActivityCommonsUtil.performBadgePrint(
                    this@AttendeeBarcodeScannerActivity,
                    it,
                    currentEvent,
                    printerDao,
                    isFromBadgePrint = true,
                    onComplete = {
                    refreshScanning()
                })
            }
        }

        participantData?.let {
            event?.let { currentEvent ->
                ActivityCommonsUtil.performBadgePrint(
                    this@AttendeeBarcodeScannerActivity,
                    participantData = it,
                    event = currentEvent,
                    printerDao = printerDao,
                    isFromBadgePrint = true,
                    onComplete = {
                    refreshScanning()
                })
            }
        }

        refreshScanning()
    }

    /**
     * The sheet gets the current attendee's id and reports back through markAsPaymentPaid.
     */
    internal fun showMarkAsPaidAndCheckInBottomSheet() {
        MarkAsPaidBottomSheetFragment(this).apply {
            arguments = Bundle().apply {
                val attendeeId = attendeeData?.attendee?.id
                putString("attendeeId", attendeeId)
            }
        }.show(supportFragmentManager, MarkAsPaidBottomSheetFragment.TAG)
    }

    override fun onPause() {
        super.onPause()
        if (toast != null) {
            toast?.cancel()
        }
        // Pausing the scanner stops codes from being processed while the screen is not in front.
        stopScanning()
    }

    override fun onStop() {
        super.onStop()
        if (toast != null) {
            toast?.cancel()
        }
    }

    internal fun stopScanning() {
        runOnUiThread {
            isAnimationPlayingFlow.value = false
        }
    }

    override fun onResume() {
        // Resume is posted to the UI thread so the scanner restarts each time the screen comes
        // back, including after sheets or other activities on top of it.
        runOnUiThread {
            initiateScan()
        }
        super.onResume()
    }

    override fun onRestart() {
        super.onRestart()
        initiateScan()
    }

    /**
     * Guarded by isRefreshing. On the UI thread it clears the group list, resumes scanning,
     * re-enables the scan-type list by restoring its alpha, reapplies the kiosk header and
     * dismisses any open detail sheet.
     */
    private fun refreshScanning() {
        if (!isRefreshing) {
            isRefreshing = true
            runOnUiThread {
                filteredAttendeesData.clear()
                initiateScan()
                binding.activityAttendeeBarcodeCaptureScanMethodRv.alpha = 1f

                // Kiosk mode UI alterations
                if (isFromKiosk) {
                    handleKioskUiChange()
                }

                baseScannerBSFragment?.dismiss()
            }
        }
    }

   /**
    * Does nothing for the attendee part when attendeeData is null. Check-ins on a completed event
    * or a different day go through the time alert; cancelling it refreshes scanning. Check-outs
    * are sent directly with no time alert. A loaded participant is updated too.
    */
   override fun updateAttendeeStatusCheckInOut(view: View, isCheckIn: Boolean, onComplete: () -> Unit) {
        attendeeData?.let { attendeeData ->
            showLoader()
            if (isCheckIn) {
                if (event!!.status == EventStatus.COMPLETED || DateUtil.differenceBetweenDayInMillis(
                        System.currentTimeMillis(),
                        EventService.selectedAttendeeCheckInDate
                    ) != 0
                ) {
                    ActivityCommonsUtil.showLogInTimeAlert(
                        this,
                        onCancelClick = {
                            refreshScanning()
                        },
                        onDoneClick = { checkInTime, checkOutTime ->
                            updateStatusOfAttendee(
                                this.attendeeData!!,
                                isCheckIn,
                                checkInTime,
                                checkOutTime,
                                view,
                                onComplete
                            )
                        })
                } else {
                    updateStatusOfAttendee(attendeeData, isCheckIn, null, null, view, onComplete)
                }
            } else {
                // The failure callback only refreshes scanning. Success stores the returned
                // attendee, sets the check-out toast and its name, and then runs onComplete.
                val disposable = ActivityCommonsUtil.updateAttendeeStatus(
                    attendeeData,
                    isCheckIn,
                    EventService.selectedAttendeeCheckInDate,
                    null,
                    null,
                    this,
                    view,
                    printerDao,
                    event!!,
                    onFailure = {
                        refreshScanning()
                    }
                ).subscribe {
                    val message = getString(R.string.check_out_toast_message)
                    this.attendeeData = it.first
                    updateUserName(it.first.attendee.name.toString())
                    hideLoader()
                    checkOutSuccessMessageFlow.value = message
                    onComplete.invoke()
                }
                dispose(disposable)
            }
        }

        participantData?.let {
            updateParticipantStatusUpdate(isCheckIn)
        }
    }

    /**
     * Prints only for an attendee, then refreshes scanning once printing completes.
     */
    override fun onPrintBadgeClick() {

        attendeeData?.let {
            event?.let { currentEvent ->
                ActivityCommonsUtil.performBadgePrint(
                    this@AttendeeBarcodeScannerActivity,
                    it,
                    currentEvent,
                    printerDao,
                    isFromBadgePrint = true,
                    onComplete = {
                    refreshScanning()
                })
            }
        }

    }

    override fun onDismissed() {
        baseScannerBSFragment?.dismiss()
        refreshScanning()
    }

    private fun kioskAutoCheckIn() {
        attendeeData?.let { it ->
            val isRestricted = EventService.getRestrictedTicketClasses().contains(
                it.attendee.ticketClass
            )
            val isEventCompleted = event?.status == EventStatus.COMPLETED
            // Non-zero when the selected check-in date is not today. Combined with
            // isUserCheckedIn, an attendee inside on another day still gets the alert path and not
            // the dialog.
            val isNotSelectedDate = DateUtil.differenceBetweenDayInMillis(
                System.currentTimeMillis(),
                EventService.selectedAttendeeCheckInDate
            ) != 0
            val isUserCheckedIn = it.attendeeCheckIns.firstOrNull()?.isCurrentlyCheckedIn == true
            // Branch order matters: status 0 wins first, then restricted tickets or an attendee
            // already checked in on the selected day, then a direct check-in when the event is
            // not completed and today is the selected date. A completed event, or a past or
            // future day, reaches the time alert.
            when {
                it.attendee.status == 0 -> {
                    showDialogFlow.value = true
                }

                isRestricted || (isUserCheckedIn && !isNotSelectedDate) -> {
                    showDialogFlow.value = true
                }

                !isEventCompleted && !isNotSelectedDate -> {
                    processAttendeeCheckIn(it)
                }

                else -> {
                    showLogInTimeAlert(it)
                }
            }
        }
    }

    /**
     * After a time-alert confirmation, the kiosk success toast is set at once with the attendee's
     * name; scanning resumes both on cancel and on confirm.
     */
    private fun showLogInTimeAlert(attendeeData: AttendeeData) {
        ActivityCommonsUtil.showLogInTimeAlert(this, {
            initiateScan()
        }, { checkInTime, checkOutTime ->
            showLoader()
            val rootView: View = findViewById(android.R.id.content)
            updateStatusOfAttendee(attendeeData, true, checkInTime, checkOutTime, rootView)
            kioskCheckInSuccessMessageFlow.update { "Checked in \n${attendeeData.attendee.name} " }
            initiateScan()
        })
    }

    /**
     * Sends a direct kiosk check-in with no custom times. A failure refreshes scanning; success
     * stores the updated attendee and shows the kiosk success toast.
     */
    private fun processAttendeeCheckIn(attendeeData: AttendeeData) {
        dispose(ActivityCommonsUtil.updateAttendeeStatus(attendeeData, true, EventService.selectedAttendeeCheckInDate, null, null, this, contentView, printerDao, event!!, isFromKiosk) {
            refreshScanning()
        }.subscribe {
            this.attendeeData = it.first
            kioskCheckInSuccessMessageFlow.update { "Checked in \n${attendeeData.attendee.name}" }
        })
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only changes the mode used by later scans; any other item leaves it as it is. Returning
        // true marks the item as selected.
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

        return true
    }

    override fun changeStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(OrganizerApplication.context, R.color.royal_blue)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Same capability check as in onCreate, so the receiver is unregistered only when it was
        // registered.
        if (sunmiInstance.hasScannerCapability()) {
            unregisterReceiver(sunmiScannerReceiver)
        }
    }

    override fun onClick(view: View?) {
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
        // Fragments on the back stack are popped one at a time before back leaves the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Needs a stored event. On success the attendee is saved locally so later scans find it
     * offline, becomes the current subject and opens the details sheet. Any failure shows the
     * scan-again dialog.
     */
    private fun getAttendeeByTicketId(ticket: String) {

        EventApiManager.getAttendeeByTicketId(PortalService.selectedPortal().id, EventService.getEvent()!!.id, ticket, { attendeeResponse ->
            runOnUiThread {
                attendeesData.add(AttendeeData(attendeeResponse.attendee))
                EventService.updateAttendeesInDB(listOf(attendeeResponse.attendee))
                EventService.addOrEditAttendee(attendeeResponse.attendee)
                if (attendeesData.isNotEmpty()) {
                    // The sheet shows the entry just added: the attendee returned by this lookup.
                    attendeeData = attendeesData.last()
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

    /**
     * The two drawables are added in the order single, then group, and must follow the order of
     * the scan_type labels they pair with.
     */
    private fun loadAttendeeBarCodeScanType() {
        scanTypeDrawables.add(resources.getDrawable(R.drawable.ic_scan_single))
        scanTypeDrawables.add(resources.getDrawable(R.drawable.ic_scan_group))

        // The third callback returns an empty list for every row.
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

    /**
     * Every row is first reset to the unselected look with a white tint. Only the row equal to
     * selectedBarCodeScanType gets the selected background, medium font and blue tint.
     */
    private fun bindScanType(scanType: String, itemView: View) {
        val item_scan_type_name_tv = itemView.findViewById<TextView>(R.id.item_scan_type_name_tv)
        val item_scan_type_iv = itemView.findViewById<ImageView>(R.id.item_scan_type_iv)
        val item_scan_type_layout = itemView.findViewById<ConstraintLayout>(R.id.item_scan_type_layout)

        item_scan_type_name_tv.text = scanType
        item_scan_type_layout.background = getDrawable(R.drawable.scan_type_unselected)
        item_scan_type_iv.setImageDrawable(scanTypeDrawables[scanTypes.indexOf(scanType)])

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
            // Selection changes only while the list is fully opaque. refreshScanning restores
            // alpha 1, so the list stays locked after it has been dimmed until the next refresh.
            if (binding.activityAttendeeBarcodeCaptureScanMethodRv.alpha == 1F) {
                if (selectedBarCodeScanType != scanType) {
                    selectedBarCodeScanType = scanType
                    // Rebinding every row is what moves the selected styling to the new choice.
                    scanTypeAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun closeAttendeeBarCodeScanner() {
        finish()
    }

    /**
     * Returning from any started activity resumes scanning before the usual result handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        initiateScan()
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reports a finished group action. Check-ins with badges configured and auto print on offer
     * printing. The batch prints at once when some attendees are unattended and none were attended
     * before; otherwise the user is asked whether to print again. Every path ends in
     * performDoneClick.
     */
    override fun checkInActionSuccessStatus(isCheckedIn: Boolean, attendeesData: List<AttendeeData>,unAttendedAttendees:List<AttendeeData>,isAttended:Boolean) {
        runOnUiThread {
            if (isCheckedIn) {
                val isAutoPrintEnabled = printerDao.isAutoPrintEnabled(eventId)
                if (EventService.getIsBadgesConfiguredForEvent() && isAutoPrintEnabled) {
                    ActivityCommonsUtil.showGroupCheckInSuccessAlert(this, attendeesData, isCheckedIn, true) {
                        val tempAttendeesList = ArrayList<AttendeeData>()
                        tempAttendeesList.addAll(attendeesData)
                        // Checks the whole batch: one attendee already marked attended moves the
                        // flow to the print-again question.
                        val isAttendeesCheckedIn = attendeesData.any { it.attendee.isAttended } // if any one attendee is already present
                        if(unAttendedAttendees.isNotEmpty() && !isAttendeesCheckedIn) {
                            toggleLoader(true)
                            // Prints the whole list and uses its first entry as the lead. The
                            // three callbacks, completion and two failure paths, all hide the
                            // progress bar and resume scanning.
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
            // An empty answer comes without a throwable and shows the generic message; after
            // reporting the error the flow ends as it would on success.
            if (throwable != null) {
                GeneralUtil.handleError(binding.activityAttendeeBarcodeCaptureCheckinAttendeeTv, this, throwable)
            } else {
                GeneralUtil.showError(binding.activityAttendeeBarcodeCaptureCheckinAttendeeTv, R.string.something_went_wrong)
            }
            performDoneClick()
        }
    }

    /**
     * Controls the view-based progress bar, separate from the Compose loader behind showLoader and
     * hideLoader.
     */
    private fun toggleLoader(showLoader: Boolean) {
        runOnUiThread {
            if (showLoader) {
                ViewUtil.makeVisible(binding.activityAttendeeBarcodeCapturePb)
            } else {
                ViewUtil.makeGone(binding.activityAttendeeBarcodeCapturePb)
            }
        }
    }

    override fun onDismissBottomSheet() {
        toggleLoader(false)
        refreshScanning()
    }

    /**
     * Used by sheets before long calls: scanning pauses and the progress bar shows until
     * onDismissBottomSheet or a result callback hides it.
     */
    override fun showLoadingAndStopScanning() {
        runOnUiThread {
            stopScanning()
            toggleLoader(true)
        }
    }

    /**
     * Works out the id, the name and the role names from attendeeData first, then from the zone
     * profile. It clears attendeeData, and then calls the zone API or, outside zone check-in, the
     * participant API. Success sets the toast and refreshes scanning; failure shows the error and
     * resumes.
     */
    private fun updateParticipantStatusUpdate(isCheckIn: Boolean) {
        stopScanning()
        val ticketId = if (attendeeData != null) {
            attendeeData!!.attendee.ticketId
        } else {
            zoneProfileData?.zoneCheckInProfile?.id
        }
        val name = if (attendeeData != null) {
            attendeeData!!.attendee.name
        } else {
            zoneProfileData?.zoneCheckInProfile?.firstName + (zoneProfileData?.zoneCheckInProfile?.lastName ?: "")
        }
        // Plural role name sent to the zone check-in API
        val pluralString: String
        // With an attendee loaded, the module is always ATTENDEE. Otherwise the zone profile's
        // module picks it, and unknown modules fall back to attendees.
        when (if (attendeeData == null) zoneProfileData?.zoneCheckInProfile?.module else EventModules.ATTENDEE) {
            EventModules.ATTENDEE ->  pluralString = this.getString(R.string.attendees).lowercase(Locale.getDefault())
            EventModules.SPEAKER -> pluralString = getString(R.string.speakers).lowercase(Locale.getDefault())
            EventModules.SPONSOR ->  pluralString = getString(R.string.sponsors).lowercase(Locale.getDefault())
            EventModules.EXHIBITOR ->  pluralString = getString(R.string.boothmembers)
            EventModules.ABSTRACT_REVIEWER ->  pluralString = "reviewers"
            else ->  pluralString = this.getString(R.string.attendees).lowercase(Locale.getDefault())
        }
        // Singular role name shown in the success messages
        val singleString: String
        // Uses profileDetails, not attendeeData, so the message follows the module of the last
        // loaded profile; unmatched modules read as attendee.
        when (profileDetails?.module) {
            EventModules.SPEAKER -> singleString = getString(R.string.speaker)
            EventModules.SPONSOR -> singleString = getString(R.string.sponsor)
            EventModules.EXHIBITOR -> singleString = getString(R.string.booth_member)
            EventModules.ABSTRACT_REVIEWER -> singleString = getString(R.string.abstract_reviewer)
            else -> singleString = getString(R.string.attendee)
        }

        // Read before the call so the success callback can decide on auto-printing without another
        // database read.
        val isAutoPrintEnabled = printerDao.isAutoPrintEnabled(eventId)
        // Cleared before the call, so the API callbacks work from the values captured above; the
        // next scan sets a new subject.
        attendeeData = null
        showLoader()
        updateUserName(name)
        if (checkInType == CheckInTypes.ZONE_CHECK_IN) {
            // Needs zone to be non-null. A missing ticket id is sent as an empty string.
            ZoneApiManager.updateZoneParticipantStatus(
                portalId, zone!!.id, pluralString, ticketId ?: "", isCheckIn, { the ->
                    runOnUiThread {
                        hideLoader()
                        if (isCheckIn) {
                            checkInSuccessMessageFlow.update {
                                getString(
                                    R.string.participant_role_checkin_success,
                                    singleString
                                )
                            }
                        } else {
                            checkOutSuccessMessageFlow.update {
                                getString(
                                    R.string.participant_role_checkout_success,
                                    singleString
                                )
                            }
                        }
                        // The returned overview is converted for this event and stored, so later
                        // zone scans see the new state.
                        the.zoneCheckInOverview.transform(eventId)
                            .let { EventService.addOrUpdateZoneCheckInInDB(it) }
                        refreshScanning()
                    }
                }, {
                    hideLoader()
                    stopScanning()
                    handleError(it)
                })
        } else {
            // This path runs only when both event and participantData are set. A successful
            // check-in also auto-prints a badge when badges are configured and auto print is on.
            event?.let { event ->
                participantData?.let { participant ->
                    EventApiManager.updateParticipantCheckInAndOutStatus(event,
                        participant, isCheckIn,
                        this,
                        { the ->
                            runOnUiThread {
                                hideLoader()
                                updateUserName(participant.participantProfile.fullName)
                                if (isCheckIn) {
                                    checkInSuccessMessageFlow.update {
                                        getString(
                                            R.string.participant_role_checkin_success,
                                            singleString
                                        )
                                    }
                                    if (EventService.getIsBadgesConfiguredForEvent() && isAutoPrintEnabled) {
                                        onPrintClick()
                                    }
                                } else {
                                    checkOutSuccessMessageFlow.update {
                                        getString(
                                            R.string.participant_role_checkout_success,
                                            singleString
                                        )
                                    }
                                }
                                refreshScanning()
                            }
                        }, {
                            hideLoader()
                            stopScanning()
                            handleError(it)
                        }, {
                            refreshScanning()
                        },{
                            initiateScan()
                        })
                }
            }

        }
    }

    /**
     * Needs a session and a stored event. Without check-in permission it only shows a toast and
     * resumes scanning. The success path stores registrations and check-ins and shows the toast
     * only when registrations came back.
     */
    @SuppressLint("CheckResult")
    private fun checkInAndRegisterAttendees(attendeeIds: String) {
        val sessionId = session!!.id
        val event = EventService.getEvent()
        val eventId = event?.id!!
        val portalId = event.portal
        if (!EventService.getIsCheckInEnabledForEvent()) {
            GeneralUtil.showToaster(
                this,
                getString(R.string.no_scan_permission)
            )
            performDoneClick()
        } else {
            showLoader()
            SessionApiManager.checkInNewRegistrations(
                portalId,
                sessionId,
                eventId,
                attendeeIds,
                { the ->
                    hideLoader()
                    if (the.sessionRegistrations.isNotEmpty()) {
                        EventService.updateSessionRegistrationList(the.sessionRegistrations)
                        // Check-ins are stored only when the response has some; a registration
                        // with no check-in still shows the success toast.
                        if (the.sessionCheckIns.isNotEmpty()) EventService.updateSessionCheckInList(
                            the.sessionCheckIns
                        )
                        checkInSuccessMessageFlow.update { getString(R.string.attendee_registered_checkin_success) }
                    }
                }, {
                    hideLoader()
                    handleError(it)
                })
        }
    }

    /**
     * The message is extracted for the error toast only when a throwable exists; scanning resumes
     * either way.
     */
    private fun handleError(the: Throwable?) {
        runOnUiThread {
            if (the!= null) {
                checkInErrorMessageFlow.update { GeneralUtil.extractErrorMessage(the, this) }
            }
            performDoneClick()
        }
    }

    /**
     * Needs a session and a stored event. The response entry for this attendee decides the toast:
     * a check-in time with no check-out time means checked in, anything else means checked out.
     */
    private fun checkInAttendeeForSession(attendeeId: String, isCheckInFlag: Boolean) {
        val sessionId = session!!.id
        val event = EventService.getEvent()
        val eventId = event?.id!!
        val eventPortal = event.portal
        val canStartCheckIn = EventService.getIsCheckInEnabledForEvent()
        if (!canStartCheckIn) {
            GeneralUtil.showToaster(this, getString(R.string.no_scan_permission))
            performDoneClick()
        } else {
            showLoader()
            SessionApiManager.checkInAttendeeForSession(eventPortal, sessionId, isCheckInFlag, attendeeId, eventId, {
                hideLoader()
                // Reads the first element directly, so the response must contain at least one
                // session check-in entry.
                if (it.sessionCheckIns[0] != null) {
                    if (it.sessionRegistrations?.isNotEmpty() == true) {
                        EventService.updateSessionRegistrationList(it.sessionRegistrations)
                    }
                    val sessionCheckIns = it.sessionCheckIns.find { sessionCheckIns ->
                        sessionCheckIns.attendee == attendeeId
                    }
                    // The local session check-in list is updated only when the response has an
                    // entry for this attendee.
                    if (sessionCheckIns != null) {
                        EventService.updateSessionCheckInList(it.sessionCheckIns)
                        if (sessionCheckIns.outTime.isNullOrEmpty() && !sessionCheckIns.inTime.isNullOrEmpty()) {
                            this.checkInSuccessMessageFlow.update {
                                this.getString(R.string.check_in_toast_message)
                            }
                        } else {
                            this.checkOutSuccessMessageFlow.update {
                                this.getString(R.string.check_out_toast_message)
                            }
                        }
                    }
                }
            }, {
                hideLoader()
                handleError(it)
            })
        }
    }

    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        // Tints each compound drawable that is present by multiplying with the track colour; empty
        // drawable slots are skipped.
        for (drawable in textView.compoundDrawablesRelative) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
            }
        }
    }

    /**
     * Role ids are skipped. Each other code is looked up in the participant DAO for the current
     * event; a miss shows scan-again, and a hit goes through the shared mode and state table.
     */
    private fun performParticipantCheckIn(validIdList: List<String>) {
        validIdList.forEach { roleId ->
            if (!BackstageConstants.EventRoleIdsForQRCode.EVENT_ROLES.contains(roleId)) {
                participantData =
                    OrganizerApplication.eODataBase.participantDao().getParticipantData(event?.id ?: "", roleId)
                stopScanning()
                if (participantData != null) {
                    // State order: currently checked in, then attended, which means already
                    // checked out, then yet to check in. No cancelled state exists for
                    // participants.
                    profileDetails = participantData?.toLoadCheckInProfileDetailsUIParams()
                    val participantState =
                        if (profileDetails?.isCheckedIn == true) {
                            AttendeeState.IS_CHECKED_IN
                        } else {
                            if (profileDetails?.isAttended == true) {
                                AttendeeState.IS_CHECKED_OUT
                            } else {
                                AttendeeState.IS_YET_TO_CHECK_IN
                            }
                        }
                    performZoneParticipantCheckInAction(participantState)
                } else {
                    showScanAgainDialogFlow.update {
                        true
                    }
                }
            }
        }
    }

    // Marks the current attendee as paid with the pay-later option, then resumes scanning.
    fun continueToCheckInAttendee() {
        // When no pay-later option exists locally, an empty id is sent.
        val paymentOptionId = eoDatabase.getPaymentOptionByType(BackstageConstants.PaymentType.PAY_LATER)?.id ?: ""
        val attendeeData = this.attendeeData
        if (attendeeData != null) {
            // Without an event, nothing happens and scanning stays paused.
            val event = this.event ?: return
            EventApiManager.doMarkAsPaidAttendee(attendeeData, event, this, paymentOptionId, null, {
                showAttendeeDetailsBottomSheet.update {
                    false
                }
                updateUserName(attendeeData.attendee.name.toString())
                checkInSuccessMessageFlow.update {
                    this.getString(R.string.check_in_toast_message)
                }
                initiateScan()
            }, {
                showAttendeeDetailsBottomSheet.update {
                    false
                }
                initiateScan()
            })
        }
    }

    override fun sessionCheckInDetail(sessionId: String, sessionAgendaIndex: Int) {}

    override fun updateAttendeeStatus(attendeeStatusButton: TextView) {}

    override fun zoneCheckInDetail(zoneId: String) {
        // Writes the new zone into this activity's own intent and recreates it, so onCreate runs
        // again as a zone check-in with RELOAD set.
        intent.putExtra(FROM, BackstageConstants.CheckInTypes.ZONE_CHECK_IN)
        intent.putExtra(ZONE_ID, zoneId)
        intent.putExtra("RELOAD", true)
        recreate()

    }

    override fun eventCheckInDetail(roleDetail: RoleDetail) {}

    /**
     * Marks the current attendee as paid and checks them in with the given times, payment option
     * and printer settings. Success closes the details sheet and shows the check-in toast with the
     * returned name; failure closes the sheet, resumes scanning and reports the error.
     */
    override fun markAsPaymentPaid(checkInTime: String?, checkOutTime: String?, selectedPaymentOption: String) {
        attendeeData?.let {
            val disposable: Disposable = ActivityCommonsUtil.updateAttendeePaymentMode(it, true, EventService.selectedAttendeeCheckInDate, checkInTime, checkOutTime, this, contentView,
                true, selectedPaymentOption, printerPreference, printerSetting, printerDao, {
                    Toast.makeText(
                        this@AttendeeBarcodeScannerActivity, "Marked as paid Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }).subscribe({ pair ->
                    showAttendeeDetailsBottomSheet.update {
                        false
                    }
                    attendeeNameFlow.update {
                        pair?.first?.attendee?.name
                    }
                    checkInSuccessMessageFlow.update {
                        this.getString(R.string.attendee_check_in_success_session)
                    }
                    initiateScan()
                }, {
                    showAttendeeDetailsBottomSheet.update {
                        false
                    }
                    initiateScan()
                    GeneralUtil.handleError(contentView, this, it!!)
                })
            dispose(disposable)
        }
    }

    override fun updateZoneParticipantStatus(view: TextView) {}

    override fun updateParticipantStatus(isCheckIn: Boolean, isAttended: Boolean) {}

    /**
     * The broadcast action and extra keys that sunmiScannerReceiver reads. SELECTED_MODE_KEY,
     * ZONE_ID and FROM are bundle and intent keys shared with the sheets and with
     * zoneCheckInDetail.
     */
    companion object {
        const val ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED"
        const val DATA = "data"
        const val SOURCE = "source_byte"
        const val SELECTED_MODE_KEY = "selectedMode"
        const val ZONE_ID = "ZONE_ID"
        const val FROM = "from"
    }
}
