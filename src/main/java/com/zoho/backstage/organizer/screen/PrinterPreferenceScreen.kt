/*
 * Shows a screen where an organizer turns two per-event print preferences on or off and saves
 * them: automatic badge printing on check-in, and silent printing. BadgePrintingPreferences reads
 * the stored setting for the current event from the printer DAO. It uses that setting to seed two
 * local Compose states and hands each state to a SettingItem row. Flipping a switch changes only
 * that local state. Nothing is stored until the save button writes both flags for the event, shows
 * a toast and then calls onSave.
 */
package com.zoho.backstage.organizer.screen

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.util.BottomButton
import com.zoho.backstage.organizer.util.CustomSwitch

@Composable
fun BadgePrintingPreferences(
    modifier: Modifier = Modifier,
    onSave: () -> Unit = {}
) {
    // The same DAO instance serves the read just below and the write in the save handler.
    val eventOrganizerDao = OrganizerApplication.eODataBase.printerDao()
    val event = EventService.event
    val eventId = event?.id ?: ""

    // The result is nullable, and this lookup runs again on every recomposition of this function.
    val printSettingData = eventOrganizerDao.getPrintingSettingByEventID(eventId)

    // Comparing with true turns a missing row into false, so both switches start off for an event
    // with no saved setting.
    val isAutomaticBadgePrintEnabled = printSettingData?.autoPrint == true
    val isSilentPrintEnabled = printSettingData?.silentPrint == true

    // remember keeps only the first composition's value, so later re-reads of the DAO do not
    // overwrite toggles the user has changed but not yet saved.
    var isAutomaticBadgePrint by remember { mutableStateOf(isAutomaticBadgePrintEnabled) }
    var isSilentPrint by remember { mutableStateOf(isSilentPrintEnabled) }

    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(colorResource(R.color.authens_grey)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_44)))

        // The lambda changes only the local state; storage is untouched until save.
        SettingItem(
            title = stringResource(R.string.label_print_on_check_in),
            subtitle = stringResource(R.string.label_badge_print_automatically),
            checked = isAutomaticBadgePrint,
            onCheckedChange = {
                isAutomaticBadgePrint = it
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))

        // This row alone passes a description, which SettingItem draws as a third, smaller line.
        SettingItem(
            title = stringResource(R.string.label_silent_print),
            subtitle = stringResource(R.string.label_silent_print_description),
            description = stringResource(R.string.label_option_does_not_apply_local_printer),
            checked = isSilentPrint,
            onCheckedChange = {
                isSilentPrint = it
            }
        )

        // The weighted spacer takes all height left in the full-height column, which pushes the
        // save button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // Both current flags are written in one call, silent print before automatic print, even if
        // only one changed. The toast and onSave run only after that call returns.
        BottomButton(
            text = stringResource(R.string.save),
            onClick = {
                eventOrganizerDao.updatePrinterPreference(
                    isSilentPrint,
                    isAutomaticBadgePrint,
                    eventId
                )
                Toast.makeText(
                    context,
                    context.getString(R.string.message_printer_preference_saved),
                    Toast.LENGTH_SHORT
                )
                    .show()
                onSave()
            }
        )
    }
}

/**
 * SettingItem holds no state of its own. It shows the checked value it is given and forwards every
 * change to onCheckedChange, so the caller must store the new value.
 */
@Composable
fun SettingItem(
    title: String,
    subtitle: String? = null,
    description: String? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.white))
            .padding(
                horizontal = dimensionResource(R.dimen.dp_16),
                vertical = dimensionResource(R.dimen.dp_16)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With weight 1 the text column takes the width left beside the switch, so long text wraps
        // instead of pushing the switch out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = dimensionResource(R.dimen.dp_16))
        ) {
            Text(
                text = title,
                color = colorResource(R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp,
            )

            // Subtitle and description are drawn only when they are non-null. An empty string
            // still takes a Text slot along with its padding.
            subtitle?.let {
                Text(
                    text = it, modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = dimensionResource(R.dimen.dp_5),
                            end = dimensionResource(R.dimen.dp_16),
                            bottom = 0.dp
                        ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp
                )
            }

            description?.let {
                // The description uses a 13sp style with vertical padding only, so it lines up
                // with the title's left edge.
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(R.color.transparent),
                            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
                        )
                        .padding(
                            vertical = dimensionResource(R.dimen.dp_5),
                        ),
                    lineHeight = 18.sp,
                    style = TextStyle(fontSize = 13.sp,fontWeight = FontWeight.Normal)
                )
            }
        }

        // The switch gets the caller's callback unchanged, so the row adds no logic between a tap
        // and the caller's state.
        CustomSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}
