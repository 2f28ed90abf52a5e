package com.zoho.backstage.organizer.activity

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.kiosk.screens.AttendeeDetails
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.ui.components.CustomLoader
import com.zoho.backstage.organizer.ui.components.ScanAgainDialog
import com.zoho.backstage.organizer.ui.components.CustomAnimatedToast
import com.zoho.backstage.organizer.ui.components.CheckInAnimatedToast
import com.zoho.backstage.organizer.ui.components.CheckInErrorToast
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.ViewUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AttendeeBarcodeScannerActivity : BaseAppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, AttendeeBarCodeActionListener, AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener,
    CheckInTypeListener, MarkAsPaidBSListener,
    ParticipantActionListener {
    private var attendeeData: AttendeeData? = null
    private var event: Event? = null
    private var isFromKiosk: Boolean = false
    /**
     * Within this composable, this flow is only ever set to false, from the edit pencil.
     */
    private val showDialogFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val checkInSuccessMessageFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val attendeeNameFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val checkOutSuccessMessageFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val kioskCheckInSuccessMessageFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val checkInErrorMessageFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val badgeSuccessMessageFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val badgeErrorMessageFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val errorMessageFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private var isLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val showScanAgainDialogFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Each message flow that holds a non-null value draws its own full-size toast. If several are
     * set at once, they all show together.
     */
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

        // This sets the header's content on every recomposition of this composable. Its
        // composition is disposed only when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        binding.kioskHeader.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    KioskHeaderContent(this@AttendeeBarcodeScannerActivity)
                }
            }
        }

        // A true flag hides the header and shows the attendee details in its place. The edit
        // pencil undoes this: it shows the header again and starts a new scan. Nothing is drawn
        // here while attendeeData is null.
        if (shouldShowKioskHeader) {
            ViewUtil.makeGone(binding.kioskHeader)
            attendeeData?.let {
                // This flag is remembered only while attendeeData is non-null, so it starts over
                // as false when the details leave composition. It turns true as soon as the print
                // is requested, whatever that print's result is.
                var isBadgePrinted: Boolean by remember { mutableStateOf(false) }
                AttendeeDetails(
                    it.attendee.id,
                    it.attendee.event,
                    onClickEditPencil = {
                        showDialogFlow.update { false }
                        ViewUtil.makeVisible(binding.kioskHeader)
                        initiateScan()
                    },
                    onClickCloseIcon = {
                        finish()
                    },
                    onClickDoneOnSuccessCloseIcon = {
                        finish()
                    },
                    onClickDoneOnSuccessCheckin = {
                        onKioskCheckInClick()
                    },
                    onClickDoneButton = {
                        showLoader()
                        performKioskBadgePrint()
                        isBadgePrinted = true
                    },
                    isBadgePrinted = isBadgePrinted,
                    isRestricted = EventService.restrictedTicketClasses.contains(it.attendee.ticketClass),
                    shouldShowLoader = isLoading
                )

            }
        }

        // The same loading state is also passed to AttendeeDetails as shouldShowLoader, so both
        // react to one flag.
        if (isLoading) {
            CustomLoader()
        }

        if (showScanAgainDialog) {
            ScanAgainDialog(
                onClick = {
                    showScanAgainDialogFlow.update { false }
                    initiateScan()
                }
            )

        }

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
                    onToastDismiss = {
                        coroutineScope.launch {
                            // After a kiosk check-in toast closes, control goes back to
                            // onKioskCheckInClick rather than to a new scan.
                            onKioskCheckInClick()
                        }
                    },
                    2000L
                )
            }

        }
        checkInSuccessMessage?.let { message ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CheckInAnimatedToast(
                    message = message,
                    name = attendeeName,
                    onToastDismiss = {
                        updateUserName(null)
                        checkInSuccessMessageFlow.update { null }
                        initiateScan()
                    },
                    2000L,
                    isCheckIn = true
                )
            }
        }

        checkOutSuccessMessage?.let{ message ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CheckInAnimatedToast(
                    message = message,
                    name = attendeeName,
                    onToastDismiss = {
                        updateUserName(null)
                        checkOutSuccessMessageFlow.update { null }
                        initiateScan()
                    },
                    2000L,
                    isCheckIn = false
                )
            }
        }
        badgeSuccessMessage?.let{ message ->
            val coroutineScope = rememberCoroutineScope()

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CustomAnimatedToast(
                    message = message,
                    onToastDismiss = {
                        coroutineScope.launch {
                            onKioskCheckInClick()
                        }
                    },
                    2000L
                )
            }
        }
        // A check-in error is the one error that leads straight to a new scan. The badge and
        // generic errors go back to onKioskCheckInClick.
        checkInErrorMessage?.let{ message ->
            val coroutineScope = rememberCoroutineScope()

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CheckInErrorToast(
                    message = message,
                    onToastDismiss = {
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
                    onToastDismiss = {
                        coroutineScope.launch {
                            onKioskCheckInClick()
                        }
                    },
                    2000L
                )
            }
        }
        errorMessage?.let{ message ->
            val coroutineScope = rememberCoroutineScope()

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                CustomAnimatedToast(
                    message = message,
                    onToastDismiss = {
                        coroutineScope.launch {
                            onKioskCheckInClick()
                        }
                    },
                    2000L,
                    isCheckIn = true
                )
            }
        }
    }
}
