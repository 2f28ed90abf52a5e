package com.zoho.backstage.organizer.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.checkIn.dao.AttendeeDao
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.databinding.ActivityAttendeeBarcodeCaptureBinding
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.fragment.common.BaseScannerBSFragment
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.ScannerOptionsType
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterSetting
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.model.zone.ZoneProfileData
import com.zoho.backstage.organizer.printer.SunmiPrinterManager
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.ScanQualityOption
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AttendeeBarcodeScannerActivity : BaseAppCompatActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    View.OnClickListener,
    AttendeeBarCodeActionListener,
    AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener,
    CheckInTypeListener, MarkAsPaidBSListener,
    ParticipantActionListener {

    lateinit var selectedBarCodeScanType: String
    private var selectedResolution : String = ""
    private var selectedMode: Int = AttendeeBarCodeModes.SCAN
    val attendeesData: MutableList<AttendeeData> = ArrayList()
    val scanTypeDrawables = ArrayList<Drawable>()
    val scanTypes = ArrayList<String>()
    var event: Event? = null
    var session: Session? = null
    var zone: Zone? = null

    private var attendeeData: AttendeeData? = null
    val filteredAttendeesData: ArrayList<AttendeeData> = ArrayList()
    private var participantData: ParticipantData? = null
    var isPaidSession: Boolean = false
    private var kioskSettingsData: KioskSettings? = null
    var checkInType: String = ""
    private var isRefreshing = false

    var portalId = PortalService.selectedPortal().id
    lateinit var eventId: String
    val colors = OrganizerApplication.context.resources.getIntArray(R.array.splitUpColors)

    private var printerPreference: PrinterPreference? = null
    private var printerSetting: PrinterSetting? = null
    var zoneProfileData: ZoneProfileData? = null
    private var profileDetails: ProfileDetails? = null
    private var scanTypeAdapter: ListViewAdapter<String>? = null
    var toast: Toast? = null
    private var baseScannerBSFragment: BaseScannerBSFragment? = null
    val eoDatabase: EODao = OrganizerApplication.database
    val printerDao: PrinterDao = OrganizerApplication.eODataBase.printerDao()
    val attendeeDao: AttendeeDao = OrganizerApplication.eODataBase.attendeeDao()

    private val binding: ActivityAttendeeBarcodeCaptureBinding by lazy {
        ActivityAttendeeBarcodeCaptureBinding.inflate(getInflater())
    }
    override val contentView: ConstraintLayout by lazy {
        binding.root
    }

    //Kiosk
    private var isFromKiosk = false
    private var showKioskPrinterMessage = false

    private val sunmiInstance by lazy {
        SunmiPrinterManager.getInstance()
    }


    val savedMode = EventService.getScanMode()
    val savedResolution = EventService.getScanResolution()

    internal val cameraModeFlow = MutableStateFlow(ScannerOptionsType.BACK_CAMERA)
    internal val resolutionStrategyFlow = MutableStateFlow(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY)

    private val isFlashLightOnFlow = MutableStateFlow(false)
    private val isAnimationPlayingFlow = MutableStateFlow(true)
    private val shouldRecomposeFlow = MutableStateFlow(false)
    private val showDialogFlow = MutableStateFlow(false)
    private val checkInSuccessMessageFlow = MutableStateFlow<String?>(null)
    private val attendeeNameFlow = MutableStateFlow<String?>(null)
    private val checkOutSuccessMessageFlow = MutableStateFlow<String?>(null)
    private val kioskCheckInSuccessMessageFlow = MutableStateFlow<String?>(null)
    private val checkInErrorMessageFlow = MutableStateFlow<String?>(null)
    private val badgeSuccessMessageFlow = MutableStateFlow<String?>(null)
    private val badgeErrorMessageFlow = MutableStateFlow<String?>(null)
    private val errorMessageFlow = MutableStateFlow<String?>(null)
    private var isLoadingFlow = MutableStateFlow(false)
    private val showScanAgainDialogFlow = MutableStateFlow(false)
    private var selectedQuality = MutableStateFlow(ScanQualityOption.BALANCED)
    private val calendar: Calendar = Calendar.getInstance()
    private val showAttendeeDetailsBottomSheet = MutableStateFlow(false)
    private val showScanOptionSheet = MutableStateFlow(false)

    private fun registerReceiver() {
        val filter = IntentFilter(ACTION_DATA_CODE_RECEIVED)
        ContextCompat.registerReceiver(this, sunmiScannerReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    // Receives codes read by the device's built-in Sunmi scanner
    private val sunmiScannerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val data = intent?.getStringExtra(DATA)
            intent?.getByteArrayExtra(SOURCE)
            if(!data.isNullOrEmpty()) {
                handleQrScannerResult(listOf(data))
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        if(sunmiInstance.hasScannerCapability()) {
            registerReceiver()
        }

        event = EventService.getEvent()
        selectedBarCodeScanType = getString(R.string.group)
        scanTypes.addAll(resources.getStringArray(R.array.scan_type))

        isFromKiosk = intent.getBooleanExtra("isFromKiosk", false)
        event?.let {

            changeStatusBarColor()
            portalId = PortalService.selectedPortal().id
            eventId = it.id

            cameraModeFlow.update {
                if (isFromKiosk) {
                    ScannerOptionsType.FRONT_CAMERA
                } else {
                    ScannerOptionsType.fromValue(eoDatabase.getScannerType(eventId))
                }
            }

            checkInType = intent.getStringExtra("from") ?: ""
            zone = eoDatabase.getZoneById(intent.getStringExtra("ZONE_ID") ?: "")
            session = eoDatabase.getSession(intent.getStringExtra("SESSION_ID") ?: "")
            handleModuleBasedUIChange()
            checkAndLoadZoneDetails()

            selectedResolution = getString(R.string.label_scan_resolution_medium)
            resolutionStrategyFlow.update {
                getResolutionStrategyMode(selectedResolution)
            }

            printerPreference = printerDao.getPrinterPreferenceByEventID(eventId)
            printerSetting = printerDao.getPrintingSettingByEventID(eventId)
            kioskSettingsData = OrganizerApplication.database.getKioskSettingsData(eventId)
            if (checkAndAskCameraPermission()) {
                initiateScan()
            }
            loadAttendeeBarCodeScanType()
            setupUserAttendeeMode(it.id)
        }
        ViewUtil.makeGone(binding.attendeeBarcodeToolbar.eventCheckInHeaderRoleChangeTv)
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

    private fun checkAndLoadZoneDetails() {
        zone?.let {
            val openDate = DateUtil.parseUtcToIstFormat(it.openDate)
            val closeDate = DateUtil.parseUtcToIstFormat(it.closeDate)
            if (!Date().after(openDate) || !Date().before(closeDate)) {
                GeneralUtil.showToaster(
                    this@AttendeeBarcodeScannerActivity,
                    getString(R.string.zone_not_running)
                    )
                stopScanning()
            } else if(intent.getBooleanExtra("RELOAD", false)){
                ZoneApiManager.loadZoneBasedParticipantsAndCheckInData(zone?.id ?: "", System.currentTimeMillis())
            }
        }
    }

    companion object {
        const val ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED"
        const val DATA = "data"
        const val SOURCE = "source_byte"
    }
}
