/*
 * Shows the check-in summary for one session, chosen by the SESSION_ID argument, and lets the
 * organizer open attendee lists, switch session or check-in mode, and run a manual sync. onAttach
 * resolves the CheckInTypeListener. onViewCreated builds the sync status component and calls
 * refreshData. refreshData loads the session from the local database, registers with EventService
 * and starts the API loads, whose callbacks redraw the Compose summary through
 * updateComposeViewData. Attendee updates from EventService and AttendeeSyncManager redraw through
 * the same path. refreshData needs binding and syncStatusComponent to already exist, because it
 * sets listeners on both.
 */
package com.zoho.backstage.organizer.fragment.checkins

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.lifecycleScope

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AttendeeBarcodeScannerActivity
import com.zoho.backstage.organizer.activity.SessionAttendeeStatusChangeListener
import com.zoho.backstage.organizer.activity.SessionAttendeesActivity
import com.zoho.backstage.organizer.apiManager.SessionApiManager
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.AttendeeSyncManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.data.service.SyncStatus
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.databinding.FragmentSessionCheckInBinding
import com.zoho.backstage.organizer.fragment.EventHomeFragment
import com.zoho.backstage.organizer.fragment.UpdateAttendeeListListener
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.CheckInData
import com.zoho.backstage.organizer.screen.checkin.CheckInSummaryScreen
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.CommonUtils
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.view.SyncStatusComponent
import com.zoho.backstage.organizer.viewModel.SessionCheckInDetailViewModel
import com.zoho.backstage.organizer.viewModel.SessionViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * EventService reports attendee changes to this class through updateAttendees,
 * updateAttendeesCount and onAttendeesUpdate, and each of these redraws the summary.
 */
class SessionCheckInDetailFragment : EventHomeFragment(), SessionAttendeeStatusChangeListener,
    SessionStatusClickListener, UpdateAttendeeListListener {
    companion object {
        const val TAG = "SessionCheckInFragment"
    }

    lateinit var binding: FragmentSessionCheckInBinding
    private lateinit var syncStatusComponent: SyncStatusComponent

    val eoDatabase: EODao = OrganizerApplication.database
    lateinit var session: Session

    /**
     * These two flags stop a bottom sheet from being opened twice. Only the matching
     * onDismissDialog callback sets a flag back to false.
     */
    private var isSessionCheckInBSOpen = false
    private var isShowSessionBSOpen = false

    private var checkInTypeListener: CheckInTypeListener? = null
    /**
     * Only the sync-now button sets this to true, and clearSyncing reads it, so the "synced" state
     * is shown only after a sync the user asked for; the automatic loads return to the initial
     * state.
     */
    private var isSyncing = false
    /**
     * The job is kept so setupAttendeeSyncUpdate can cancel the earlier collector, since
     * refreshData runs again after each manual sync and each session change.
     */
    private var attendeeSyncJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the host activity; if neither implements the
        // listener, attaching fails with an exception.
        checkInTypeListener = when {
            parentFragment is CheckInTypeListener -> parentFragment as CheckInTypeListener
            context is CheckInTypeListener -> context
            else -> throw RuntimeException("Parent fragment or activity must implement CheckInTypeListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach the listener is null, so the bottom-sheet methods skip their
        // ActivityCommonsUtil calls.
        checkInTypeListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view from super is not used; the fragment's view is the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSessionCheckInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncStatusComponent = SyncStatusComponent(
            requireContext(),
            binding.sessionSyncLayout
        ).apply {
            setType(SyncStatusComponent.LayoutType.SESSION_TYPE)
        }
        syncStatusComponent.showInitialState(null)
        refreshData()
    }

    private fun updateComposeViewData() {

        // Each call makes a new view model and replaces the whole composition, so every redraw
        // reads fresh counts for the current session.
        binding.setViewModel(SessionCheckInDetailViewModel(requireContext(),requireActivity(),this,session))
        binding.sessionCheckInDetailComposeView.setContent {
            // If no view model is bound, nothing is composed.
            val viewModel = binding.viewModel?:return@setContent
            // observeAsState starts at 0, and the elvis operator also maps a null LiveData value
            // to 0.
            val totalCount = viewModel.totalCount.observeAsState(0).value ?: 0
            val checkedInCount = viewModel.checkedInCount.observeAsState(0).value ?: 0
            // Checked-out and yet-to-check-in counts are observed as well
            val checkedOutCount = viewModel.checkedOutCount.observeAsState(0).value ?: 0
            val yetToCheckInCount = viewModel.yetToCheckInCount.observeAsState(0).value ?: 0

            // The expected-attendee count is an empty string until the view model reports a value.
            val checkedInCountString = viewModel.expectedAttendeesCount.observeAsState(null).value?.toString() ?: ""
            val percentage = CommonUtils.calculatePercentage(checkedInCount,totalCount)

            val expectedAttendeeVisible = viewModel.expectedAttendeeVisibility

            // Only the check-in tile is enabled (showAttended and showCheckout are false), so the
            // empty checkOut and attended callbacks are never needed. Each active callback opens
            // the attendee list filtered by a localized status string.
            val data = CheckInData(
                role = "",
                checkInCount = checkedInCount,
                checkOutCount = checkedOutCount,
                yetToCheckInCount = yetToCheckInCount,
                totalCount = totalCount,
                expectedAttendeeCount = checkedInCountString,
                attendedPercentage = percentage,
                attendedCount = checkedInCount,
                showAttended = false,
                showCheckout = false,
                showCheckIn = true,
                showExpectedAttendee = expectedAttendeeVisible,
                checkInClicked = {
                    openSessionAttendees(session, getString(R.string.checked_in))
                },
                checkOutClicked = {
                },
                yetToCheckInClicked = {
                    openSessionAttendees(session, getString(R.string.yet_to_check_in))
                },
                searchClicked = {
                    openSessionAttendees(session, getString(R.string.all), clickedSearch = true)
                },
                attendedClicked = {
                },
                expectedAttendeeClick = {
                    openSessionAttendees(session, getString(R.string.expected_attendee))
                }
            )

            CheckInSummaryScreen(data)
        }

    }

    private fun refreshData() {
        val bundle = arguments
        // With no arguments or no id, the lookup uses an empty id, and the !! throws if the
        // database has no session for that id.
        val sessionId = bundle?.getString("SESSION_ID") ?: ""
        session = eoDatabase.getSession(sessionId)!!
        setupSessionDetails(session)

        val portalId = PortalService.selectedPortal().id
        val eventId = EventService.getEvent()?.id ?: ""
        // Registering here means EventService calls back into updateAttendees and the other update
        // methods below.
        EventService.setUpdateAttendeeListener(this)
        EventService.setSessionCheckInsUpdateListener(this)
        binding.setSessionViewModel(SessionViewModel(requireContext(), session, null))

        SessionApiManager.updateAllAttendees()
        // This callback may not run on the main thread, so the redraw is posted to the UI thread.
        // The registration callback below calls updateComposeViewData directly.
        SessionApiManager.loadSessionCheckIns(portalId, eventId){
            activity?.runOnUiThread {
                updateComposeViewData()
            }
        }
        // Both success and error end in clearSyncing, so a loading state started by the sync
        // button is always replaced when this load finishes.
        SessionApiManager.loadSessionRegistrationData(portalId, sessionId, this, {
            updateComposeViewData()
            clearSyncing()
        }, onErrorImpl = {
            clearSyncing()
        })

        binding.sessionCheckInHeader.headerBackBtn.setOnClickListener {
            activity?.finish()
        }

        // The listener is set again on every refreshData and replaces the earlier one.
        syncStatusComponent.setSyncNowBtnClickListener {
            // When offline, only a toast is shown; isSyncing stays false and the status component
            // keeps its current state.
            if (!NetworkUtil.isNetworkAvailable()) {
                activity?.let {
                    GeneralUtil.showToaster(
                        it,
                        getString(R.string.sync_again_reconnect)
                    )
                }
                return@setSyncNowBtnClickListener
            }
            // This is set before refreshData so that the registration callback's clearSyncing
            // shows the synced state, not the initial one.
            isSyncing = true
            syncStatusComponent.showLoadingState()
            refreshData()
        }
        setupAttendeeSyncUpdate()
    }

    /**
     * The collector runs in lifecycleScope, so it stops with the fragment's lifecycle. Only SYNCED
     * triggers a redraw; every other status is ignored.
     */
    private fun setupAttendeeSyncUpdate(){
        attendeeSyncJob?.cancel()
        attendeeSyncJob = lifecycleScope.launch {
            AttendeeSyncManager.syncStatus.collectLatest { syncEvent ->
                when (syncEvent.status) {
                    SyncStatus.SYNCED -> updateAttendees(emptyList())
                    else -> {}
                }
            }
        }
    }

    private fun setupSessionDetails(session: Session) {
        binding.sessionCheckInHeader.setViewmodel(SessionViewModel(requireContext(), session, null))
        binding.sessionCheckInHeader.changeBtn.setOnClickListener {
            showSessionsBottomSheet()
        }
        binding.sessionCheckInFooter.checkInModeBtn.setOnClickListener {
            showCheckInsBottomSheet()
        }

    }

    /**
     * Returns the formatted date with a trailing space, or an empty string when the event start
     * date or the session's agenda index is missing.
     */
    private fun getSessionStartDate(session: Session): String {
        val startDate: String? = EventService.getEvent()?.startDate
        val agendaIndex = session.agendaIndex

        return if (startDate != null && agendaIndex != null) {
            "${DateUtil.getSessionStartDate(startDate, agendaIndex)} "
        } else ""
    }

    private fun clearSyncing() {
        if (isSyncing) {
            isSyncing = false
            syncStatusComponent.showSyncedState(null)
        } else {
            syncStatusComponent.showInitialState(null)
        }
    }

    /**
     * Request code 25 is the one onActivityResult checks. The selectedSessionIndex extra is 0 when
     * the argument is absent, or null when the fragment has no arguments.
     */
    override fun openSessionAttendees(
        session: Session,
        status: String, isRegisterOpen: Boolean, clickedSearch: Boolean
    ) {
        val intent = Intent(activity, SessionAttendeesActivity::class.java)
        intent.putExtra("selectedAttendeeStatus", status)
        intent.putExtra("isRegisterOpen", isRegisterOpen)
        intent.putExtra("SESSION_ID", session.id)
        intent.putExtra("IS_FROM_CHECK_IN", true)
        intent.putExtra("clickedSearch", clickedSearch)
        intent.putExtra("selectedSessionIndex", arguments?.getInt("selectedSessionIndex",0))
        startActivityForResult(intent, 25)
    }

    /**
     * onActivityResult in this class acts only on request code 25, so the result from this scanner
     * request is passed only to super.
     */
    override fun openQRCodeScanner(session: Session) {
        val selectedSessionIndex = arguments?.getInt("selectedSessionIndex",0)
        val intent =
            Intent(activity, AttendeeBarcodeScannerActivity::class.java).apply {
                putExtra("from", BackstageConstants.CheckInTypes.SESSION_CHECK_IN)
                putExtra("selectedSessionIndex", selectedSessionIndex)
            }
        intent.putExtra("SESSION_ID", session.id)
        startActivityForResult(intent, BackstageConstants.Codes.BARCODE_SCANNER)
    }

    override fun showSessionsBottomSheet() {
        // This returns early while the sessions sheet is already showing.
        if(isShowSessionBSOpen)
            return

        isShowSessionBSOpen = true
        checkInTypeListener?.let{
            ActivityCommonsUtil.showSessionCheckInBS(
                requireActivity(),
                it,
                session.id,
                onDismissDialog = {
                    isShowSessionBSOpen = false
                }
            )
        }
    }

    override fun showCheckInsBottomSheet() {
        if(isSessionCheckInBSOpen)
            return
        isSessionCheckInBSOpen = true
        checkInTypeListener?.let {
            ActivityCommonsUtil.showCheckInsBottomSheet(
                requireActivity(),
                BackstageConstants.CheckInModes.SESSION_CHECK_IN,
                it,
                onDismissDialog = {
                    isSessionCheckInBSOpen = false
                }
            )
        }
    }

    /**
     * Each resume, for example on returning from the attendee list, builds a new view model and
     * resets the sync status to the initial state.
     */
    override fun onResume() {
        activity?.runOnUiThread {
            updateComposeViewData()
            syncStatusComponent.showInitialState(null)
        }
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the attendee screen returns a different session id, it is written into the arguments,
        // and refreshData then reloads that session and points the listeners at it. The same id or
        // no id leaves everything as it is.
        if (requestCode == 25) {
            val changedSessionId = data?.getStringExtra("SESSION_ID")
            if (changedSessionId != null && changedSessionId != session.id) {
                arguments?.putString("SESSION_ID", changedSessionId)
                refreshData()
                updateComposeViewData()
            }
        }
    }

    //TO UPDATE COMPOSE UI ON ATTENDEES CHANGED
    override fun updateAttendees(attendees: List<Attendee>) {
        // Updates are dropped while the fragment is not visible; the next onResume redraws anyway.
        if (!isVisible) return
        activity?.runOnUiThread{
            updateComposeViewData()
        }
    }

    /**
     * The payload is ignored; the view model re-reads the counts on redraw.
     */
    override fun updateAttendeesAfterCompleted(attendeesData: List<AttendeeData>) {
        updateAttendees(emptyList())
    }

    /**
     * This also only triggers a full redraw, with no attendee data.
     */
    override fun updateAttendeesCount() {
        updateAttendees(emptyList())
    }

    /**
     * The base class handles the update first, then the summary is redrawn.
     */
    override fun onAttendeesUpdate(attendees: List<Attendee>) {
        super.onAttendeesUpdate(attendees)
        updateAttendees(attendees)
    }

    /**
     * This does nothing; the summary is redrawn only through the update callbacks above.
     */
    override fun onAttendeeStatusChanged(attendeeId: String, forSessionId: String) {}
}
