/*
 * Shows an introduction screen for setting up a kiosk for one event, with a header bar, a title,
 * an illustration and three tick-marked info lines. A bottom button records that the setup screen
 * was shown for this eventId and then opens the kiosk settings screen. KioskSetUpScreen builds the
 * layout inside a Scaffold and uses InfoRow for each info line, so all three lines share one look.
 */
package com.zoho.backstage.organizer.kiosk.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.kiosk.navigation.KioskScreens
import com.zoho.backstage.organizer.ui.components.KioskHeaderBar
import android.app.Activity

/**
 * The caller's modifier is applied to both the bottom Button and the content Column, so padding or
 * sizing passed in affects both.
 */
@Composable
fun KioskSetUpScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    eventId: String
) {
    // The context is read here so the back-click lambda can finish the Activity; the as? cast
    // yields null when the context is not an Activity, and finish is then skipped.
    val context = LocalContext.current
    Scaffold(
        topBar = {
            KioskHeaderBar(
                onBackClick = {
                    (context as? Activity)?.finish()
                }
            )
        },
        bottomBar = {
            BottomAppBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            bottomEnd = dimensionResource(R.dimen.dp_10),
                            bottomStart = dimensionResource(R.dimen.dp_10)
                        )
                    )
                    .height(dimensionResource(R.dimen.dp_120)),
                containerColor = Color.White
            ) {
                // The flag for this eventId is written before navigating, so it is stored before
                // the screen changes. No popUpTo option is given, so this screen stays on the back
                // stack under the settings screen.
                Button(
                    onClick = {
                        OrganizerApplication.database.updateKioskSetUpShown(
                            eventId, true
                        )
                        navController.navigate(KioskScreens.KioskSettingScreen.route)
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = R.color.royal_blue)
                    ),
                    modifier = modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.dp_22),
                            vertical = dimensionResource(id = R.dimen.dp_8)
                        )
                        .fillMaxWidth()
                ) {
                    Text(
                        text = "Let's Go!"
                    )
                }
            }
        },
        containerColor = Color.White
    ) { innerPadding ->
        Column(
            modifier = modifier
                .padding(innerPadding)
                .padding(horizontal = dimensionResource(id = R.dimen.dp_16))
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(Color.White),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_20)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Column's spacedBy already puts dp_20 between children, so the gap above the title is
            // this spacer plus that spacing, twice dp_20 in total.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))
            Text(
                text = stringResource(id = R.string.kiosk_set_up_header),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            // The contentDescription is null, so accessibility services treat the illustration as
            // decorative and skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_kiosk_icon),
                contentDescription = null,
                modifier = Modifier
            )
            // The three lines differ only in their string resource; their layout comes from
            // InfoRow.
            InfoRow(text = stringResource(id = R.string.kiosk_set_up_text1))
            InfoRow(text = stringResource(id = R.string.kiosk_set_up_text2))
            InfoRow(text = stringResource(id = R.string.kiosk_set_up_text3))
        }
    }
    BackHandler(enabled = false) {
        (context as? Activity)?.finish()
    }
}

/**
 * Lays out a tick icon of fixed dp_24 size, a dp_8 gap and the text. Top alignment keeps the icon
 * level with the first line when the text wraps onto several lines.
 */
@Composable
fun InfoRow(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.tick_royal_blue),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.dp_24))
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
        // The text takes the rest of the row's width after the icon and gap, and wraps within it.
        Text(
            text = text,
            fontSize = 18.sp
        )
    }
}
