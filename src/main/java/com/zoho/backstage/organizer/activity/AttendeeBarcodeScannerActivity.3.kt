package com.zoho.backstage.organizer.activity

import android.view.View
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.BottomActionItem

class AttendeeBarcodeScannerActivity : BaseAppCompatActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
    AttendeeBarCodeActionListener, AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener,
    CheckInTypeListener, MarkAsPaidBSListener, ParticipantActionListener {

    // Overlay shown on Sunmi devices, telling the user to hold the hardware scanner over the code
    @Composable
    fun SunmiScannerInfoComposable(
        isFlashOn: Boolean,
        onFlashToggle: () -> Unit,
        onChangeCamera: () -> Unit,
        onScanOptionsClick: () -> Unit,
        showBottomActions: Boolean
    ) {
        // Full-screen black backdrop. The 80dp bottom padding lifts the centred card above the
        // action row, so the row does not cover it.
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

        // Emitted after the backdrop so that, in a parent that stacks its children, the action row
        // is drawn on top of it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // When false this Box still fills the screen but draws nothing, leaving only the
            // instruction card.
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
                    // Holds no flash state of its own. The icon changes only when the caller
                    // recomposes with a new isFlashOn after onFlashToggle runs.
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
            // the view is detached, so its state survives temporary detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // Receives the ComposeView's own context rather than the activity reference.
                    SetupComposeViewContent(context)
                }
            }
        }
    }
}
