/*
 * Shows one zone's check-in summary for the check-in day chosen in EventService, and routes its
 * buttons to the participant, access, scanner and sheet screens. onViewCreated and the sync row's
 * button both call refreshData. refreshData loads the zone from the local database by the ZONE_ID
 * argument, fills the header, asks ZoneApiManager to load that zone's participants and check-ins
 * for the day, and installs a fresh ZoneCheckInDetailViewModel whose count flows feed the Compose
 * summary. onResume rebuilds that view model so the counts follow the day selected now. Both
 * bottom sheets go through the CheckInTypeListener found in onAttach, and one flag per sheet keeps
 * each from opening twice.
 */
package com.zoho.backstage.organizer.fragment.checkins

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AttendeeBarcodeScannerActivity
import com.zoho.backstage.organizer.activity.ZoneAccessActivity
import com.zoho.backstage.organizer.activity.ZoneParticipantsActivity
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.databinding.FragmentZoneCheckInDetailBinding
import com.zoho.backstage.organizer.fragment.EventHomeFragment
import com.zoho.backstage.organizer.model.checkIn.CheckInData
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.screen.checkin.CheckInSummaryScreen
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.CommonUtils
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.view.SyncStatusComponent
import com.zoho.backstage.organizer.viewModel.ZoneCheckInDetailViewModel

/**
 * Check-in summary screen for one zone: header with zone, hall and access time, the counts of the
 * selected day, and links to the zone's participants, its access list and the scanner.
 */
class ZoneCheckInDetailFragment : EventHomeFragment(), ZoneCheckInClickListener {
    companion object {
        const val TAG = "ZoneCheckInFragment"
    }

    /**
     * Inflated in onCreateView and read by every later step, including the Compose content and the
     * header and footer buttons.
     */
    lateinit var binding: FragmentZoneCheckInDetailBinding

    /**
     * Read once when the fragment is built; refreshData and setupZoneDetails look up the zone and
     * its hall name through it.
     */
    val eoDatabase: EODao = OrganizerApplication.database
    /**
     * Assigned by refreshData only when the ZONE_ID lookup finds a zone; if it never does, the
     * field stays unset and onResume checks for that before using it.
     */
    lateinit var zone: Zone

    /**
     * Guards openCheckInsBottomSheet: set when the check-in mode sheet opens and cleared by that
     * sheet's dismiss callback.
     */
    private var isZoneCheckInBSOpen = false
    /**
     * Guards showZoneCheckInBS for the zone sheet; the two flags are separate, so each sheet is
     * tracked on its own.
     */
    private var isShowZoneBSOpen = false

    /**
     * Host that both sheets report a chosen check-in type to; set in onAttach and cleared in
     * onDetach.
     */
    private var checkInTypeListener: CheckInTypeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the interface wins over the host activity; with
        // neither, attaching throws, so this fragment can only live under such a host.
        checkInTypeListener = when {
            parentFragment is CheckInTypeListener -> parentFragment as CheckInTypeListener
            context is CheckInTypeListener -> context
            else -> throw RuntimeException("Parent fragment or activity must implement CheckInTypeListener")
        }
    }

    /**
     * Once the reference is dropped, a later sheet request finds no listener and opens nothing.
     */
    override fun onDetach() {
        super.onDetach()
        checkInTypeListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentZoneCheckInDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sync row as the session console shows it: syncing again reloads the zone's data.
        SyncStatusComponent(requireContext(), binding.zoneSyncLayout).apply {
            setType(SyncStatusComponent.LayoutType.ZONE_TYPE)
            showInitialState(null)
            setSyncNowBtnClickListener { refreshData() }
        }
        refreshData()
    }

    private fun refreshData() {
        // The zone id comes from the fragment arguments under ZONE_ID, the same key that the
        // participant and access screens receive below.
        val zoneId = arguments?.getString("ZONE_ID") ?: ""
        // A zone that is not in the database leaves nothing to show.
        zone = eoDatabase.getZoneById(zoneId) ?: run {
            activity?.finish()
            return
        }
        // Order matters: zone must be assigned before the header, the data load and the view
        // model, which all read it.
        setupZoneDetails(zone)
        // Loads the zone's participants and check-ins for the day selected in EventService; the
        // header and the view model get the same date value, so all three describe one day.
        ZoneApiManager.loadZoneBasedParticipantsAndCheckInData(zone.id, EventService.selectedAttendeeCheckInDate)
        updateComposeViewData()
    }

    /**
     * Fills the header from the zone and the selected day and wires its buttons; it runs on every
     * refresh, and setting a click listener again replaces the earlier one.
     */
    private fun setupZoneDetails(zone: Zone) {
        val calendar = EventService.getCalendarInstance()
        // The calendar is moved to the selected check-in day so that the subtitle shows that date,
        // not today.
        calendar.timeInMillis = EventService.selectedAttendeeCheckInDate
        binding.zoneCheckInHeader.headerTitle.text = zone.name
        binding.zoneCheckInHeader.headerSubTitle.text = EventService.getSelectedDate(calendar)
        // No venue, or a hall name that comes back empty, shows the TBA text; for a venue whose
        // hall name is Hall A, Hall A is shown.
        binding.zoneCheckInHeader.headerHall.text =
            zone.venue?.let { eoDatabase.getHallName(it) }?.takeIf { it.isNotEmpty() } ?: getString(R.string.tba)
        // Reads as the open date, a dash, then the close date, each converted from UTC by
        // DateUtil.
        binding.zoneCheckInHeader.headerAccessTime.text =
            "${DateUtil.parseUtcToZoneFormat(zone.openDate)} - ${DateUtil.parseUtcToZoneFormat(zone.closeDate)}"
        binding.zoneCheckInHeader.headerBackBtn.setOnClickListener {
            activity?.finish()
        }
        binding.zoneCheckInHeader.changeBtn.setOnClickListener {
            showZoneCheckInBS(zone)
        }
        binding.zoneCheckInFooter.checkInModeBtn.setOnClickListener {
            openCheckInsBottomSheet()
        }
    }

    /**
     * Binds a new view model for the current zone and selected day and resets the Compose content;
     * onResume calls it again, so a day changed elsewhere gets a new model instead of an update to
     * the old one.
     */
    private fun updateComposeViewData() {
        binding.setViewModel(
            ZoneCheckInDetailViewModel(requireContext(), this, zone, EventService.selectedAttendeeCheckInDate)
        )
        // setContent replaces any earlier composition, so repeated calls do not stack summaries.
        binding.zoneCheckInDetailComposeView.setContent {
            // If the binding holds no model, the content stays empty.
            val viewModel = binding.viewModel ?: return@setContent
            // Each count starts at 0 and recomposes as its flow emits, so the summary shows zeros
            // until data arrives.
            val checkedIn by viewModel.checkedInCount.collectAsState(0)
            val checkedOut by viewModel.checkedOutCount.collectAsState(0)
            val yetToCheckIn by viewModel.yetToCheckInCount.collectAsState(0)
            val total by viewModel.totalParticipantCount.collectAsState(0)
            val attended by viewModel.attendedParticipantCount.collectAsState(0)
            // The same rows as the event console: check-in needs multi-day check-in, check-out
            // needs both, and attended shows whenever check-out does not.
            val isMultiDay = EventService.isMultiDayCheckInAllowed()
            val isMultiDayWithCheckOut = isMultiDay && EventService.isEventCheckOutAllowed()
            // With multi-day check-in on and check-out off, the check-in row shows, check-out is
            // hidden and attended shows; with multi-day off, only attended remains. Each row click
            // passes its localized status text to the view model.
            CheckInSummaryScreen(
                CheckInData(
                    checkInCount = checkedIn,
                    checkOutCount = checkedOut,
                    yetToCheckInCount = yetToCheckIn,
                    totalCount = total,
                    attendedPercentage = CommonUtils.calculatePercentage(attended, total),
                    attendedCount = attended,
                    showAttended = !isMultiDayWithCheckOut,
                    showCheckout = isMultiDayWithCheckOut,
                    showCheckIn = isMultiDay,
                    checkInClicked = { viewModel.openZoneParticipant(getString(R.string.checked_in)) },
                    checkOutClicked = { viewModel.openZoneParticipant(getString(R.string.checked_out)) },
                    yetToCheckInClicked = { viewModel.openZoneParticipant(getString(R.string.yet_to_check_in)) },
                    attendedClicked = { viewModel.openZoneParticipant(getString(R.string.attended)) },
                    searchClicked = { onSearchClick(zone) }
                )
            )
        }
    }

    /**
     * Opens the participant list filtered by the given status text and flagged as coming from
     * check-in.
     */
    override fun openZoneParticipant(zone: Zone, status: String) {
        startActivity(
            Intent(activity, ZoneParticipantsActivity::class.java).apply {
                putExtra("ZONE_ID", zone.id)
                putExtra("IS_FROM_CHECK_IN", true)
                putExtra("selectedAttendeeStatus", status)
            }
        )
    }

    override fun openZoneAccess(zone: Zone) {
        startActivity(
            Intent(activity, ZoneAccessActivity::class.java).apply {
                putExtra("ZONE_ID", zone.id)
            }
        )
    }

    /**
     * Same screen as openZoneParticipant, but with the all status and clickedSearch set to true.
     */
    override fun onSearchClick(zone: Zone) {
        startActivity(
            Intent(activity, ZoneParticipantsActivity::class.java).apply {
                putExtra("ZONE_ID", zone.id)
                putExtra("IS_FROM_CHECK_IN", true)
                putExtra("selectedAttendeeStatus", getString(R.string.all))
                putExtra("clickedSearch", true)
            }
        )
    }

    /**
     * Starts the scanner in zone check-in mode for this zone; the result comes back to this
     * fragment under the BARCODE_SCANNER request code.
     */
    override fun onQRScanClicked(zone: Zone) {
        val intent = Intent(activity, AttendeeBarcodeScannerActivity::class.java).apply {
            putExtra(AttendeeBarcodeScannerActivity.FROM, BackstageConstants.CheckInTypes.ZONE_CHECK_IN)
            putExtra(AttendeeBarcodeScannerActivity.ZONE_ID, zone.id)
        }
        startActivityForResult(intent, BackstageConstants.Codes.BARCODE_SCANNER)
    }

    /**
     * The sheet is opened only through checkInTypeListener with the zone's id; after onDetach the
     * listener is null and no sheet opens.
     */
    override fun showZoneCheckInBS(zone: Zone) {
        // One zone sheet at a time; the flag is cleared when the sheet is dismissed.
        if (isShowZoneBSOpen) return
        isShowZoneBSOpen = true
        checkInTypeListener?.let {
            ActivityCommonsUtil.showZoneCheckInBS(requireActivity(), it, zone.id) {
                isShowZoneBSOpen = false
            }
        }
    }

    /**
     * Opens the check-in mode sheet in ZONE_CHECK_IN mode through the same listener.
     */
    override fun openCheckInsBottomSheet() {
        // A second tap does nothing until the sheet's callback clears the flag.
        if (isZoneCheckInBSOpen) return
        isZoneCheckInBSOpen = true
        checkInTypeListener?.let {
            ActivityCommonsUtil.showCheckInsBottomSheet(
                requireActivity(),
                BackstageConstants.CheckInModes.ZONE_CHECK_IN,
                it
            ) {
                isZoneCheckInBSOpen = false
            }
        }
    }

    override fun onResume() {
        // Counts are rebuilt for the day that is selected now, which another screen may have
        // changed.
        if (::zone.isInitialized) {
            // Runs before super.onResume, and is skipped when refreshData found no zone and
            // finished the activity.
            updateComposeViewData()
        }
        super.onResume()
    }
}
