/*
 * Compose UI for the check-in scanner settings, where the user picks a scanning mode and a scan
 * resolution. ScanOptionScreen keeps both choices in remembered state, draws each list as
 * SelectableCard rows, and passes the two current values to onSave when SaveButton is pressed.
 * Choices are identified by their resolved resource text, so comparisons, the initial values and
 * what onSave receives are all display strings. The check-out mode is listed only when
 * EventService.isEventCheckOutAllowed() returns true. ScanOptionsScreen is a separate, stateless
 * header panel that uses none of the other composables.
 */
package com.zoho.backstage.organizer.screen.checkin.scanner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * Takes no parameters and holds no state; it draws only the two centered header texts on a gray
 * panel with rounded top corners.
 */
@Composable
fun ScanOptionsScreen() {
    // wrapContentHeight after fillMaxSize lets the column measure to its content's height inside
    // the full-size slot, so the gray rounded background, applied after it, covers only the two
    // texts rather than the whole screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentHeight()
            .background(
                color = colorResource(id = R.color.french_gray),
                shape = RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.dp_20),
                    topEnd = dimensionResource(id = R.dimen.dp_20)
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.scan_options),
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.dp_4)),
            color = colorResource(id = R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colorResource(id = R.color.black),
                fontSize = 20.sp
            )
        )
        Text(
            text = stringResource(id = R.string.label_scanning_mode),
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.dp_4)),
            color = colorResource(id = R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colorResource(id = R.color.black),
                fontSize = 16.sp
            )
        )
    }
}

/**
 * Both strings are display texts; onSave receives the option first and the resolution second, and
 * the default onSave does nothing.
 */
@Composable
fun ScanOptionScreen(
    initialOption: String = "",
    initialResolution: String = "",
    onSave: (String, String) -> Unit = { _, _ -> }
    ) {
    // Empty initial values fall back to the default scan option and resolution
    val defaultOption = initialOption.takeIf { it.isNotEmpty() } ?: stringResource(id = R.string.scan_ticket)
    val defaultResolution = initialResolution.takeIf { it.isNotEmpty() } ?: stringResource(id = R.string.label_scan_resolution_medium)
    // remember has no keys, so these states are seeded only on first composition; if the caller
    // later passes a different initialOption or initialResolution while this screen stays
    // composed, the current selection is kept.
    var selectedOption by remember {
        mutableStateOf(defaultOption)
    }
    var selectedResolution by remember {
        mutableStateOf(defaultResolution)
    }
    // Rebuilt on every recomposition in the order ticket, check-in, then check-out. A seeded value
    // that matches none of these texts, for example the check-out text when check-out is not
    // allowed, leaves every card unselected, yet onSave still returns that value until the user
    // taps a card.
    val options = mutableListOf(stringResource(id = R.string.scan_ticket), stringResource(id = R.string.scan_and_check_in))
    if (EventService.isEventCheckOutAllowed()) {
        options.add(stringResource(id = R.string.scan_and_checkout))
    }

    // Listed from high to low; medium is the fallback when no initial resolution is given.
    val resolutions = listOf(
        stringResource(id = R.string.label_scan_resolution_high),
        stringResource(id = R.string.label_scan_resolution_medium),
        stringResource(id = R.string.label_scan_resolution_low)
    )

    // The bottom bar keeps Save fixed below the scrolling list, and the content padding Scaffold
    // supplies is applied to the Box so the list is not drawn under that bar.
    Scaffold(
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = dimensionResource(id = R.dimen.dp_16), vertical = dimensionResource(id = R.dimen.dp_8)),
                contentAlignment = Alignment.TopStart
            ){
                // The lambda reads both states at click time, so it reports the latest taps, not
                // the values from when the bar was composed.
                SaveButton(
                    onClick = { onSave(selectedOption, selectedResolution) },
                )
            }
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.white))
                .padding(padding),
            contentAlignment = Alignment.TopStart
        ) {
            // Items, spaced dp_16 apart: a header, the mode section title and label, one card per
            // option, then the resolution section title and label and one card per resolution.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_16))
            ) {
                // Scrolls with the list and repeats the layout of ScanOptionsScreen, but shows the
                // label_scan_options text as its title.
                item {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.label_scan_options),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(id = R.dimen.dp_4)),
                            color = colorResource(id = R.color.black),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = colorResource(id = R.color.black),
                                fontSize = 20.sp
                            )
                        )
                        Text(
                            text = stringResource(id = R.string.label_scanning_mode),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(id = R.dimen.dp_4)),
                            color = colorResource(id = R.color.black),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = colorResource(id = R.color.black),
                                fontSize = 16.sp
                            )
                        )
                    }
                }
                item {
                    SectionTitle(
                        title = stringResource(id = R.string.label_scan_options),
                        subtitle = stringResource(id = R.string.label_scan_checkin_option_subtext)
                    )
                }
                item {
                    Text(
                        text = stringResource(id = R.string.label_scan_checkIn_option),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = R.dimen.dp_16)),
                        color = colorResource(id = R.color.black),
                        style = TextStyle.Default,
                        fontSize = Dimensions.fontSemiLarge
                    )
                }
                // Each description is found by comparing the option's display text against the
                // same resource strings, so any new entry added to options without a matching
                // branch here shows an empty description.
                items(options) { option ->
                    val description = when (option) {
                        stringResource(id = R.string.scan_ticket) -> stringResource(id = R.string.label_scan_checkIn_option_manualCheckIn_subtitle)
                        stringResource(id = R.string.scan_and_check_in) -> stringResource(id = R.string.label_scan_checkIn_option_autoCheckIn_subtitle)
                        stringResource(id = R.string.scan_and_checkout) -> stringResource(id = R.string.label_scan_checkIn_option_autoCheckOut_subtitle)
                        else -> ""
                    }
                    // Tapping stores this option; the recomposition that follows re-evaluates
                    // selected for every card, so exactly one matching card shows as chosen at a
                    // time.
                    SelectableCard(
                        title = option,
                        description = description,
                        selected = selectedOption == option,
                        onClick = { selectedOption = option },
                    )
                }
                item {
                    SectionTitle(
                        title = stringResource(id = R.string.scan_resolution_title),
                        subtitle = stringResource(id = R.string.scan_resolution_subtitle)
                    )
                }
                item {
                    Text(
                        text = stringResource(id = R.string.label_scan_resolution),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = R.dimen.dp_16)),
                        color = colorResource(id = R.color.black),
                        style = TextStyle.Default,
                        fontSize = Dimensions.fontSemiLarge
                    )
                }

                // Same pattern as the option cards: text comparison picks the subtitle, and an
                // unmatched resolution gets an empty one.
                items(resolutions) { resolution ->
                    val description = when (resolution) {
                        stringResource(id = R.string.label_scan_resolution_high) -> stringResource(id = R.string.label_scan_resolution_high_subtitle)
                        stringResource(id = R.string.label_scan_resolution_medium) -> stringResource(id = R.string.label_scan_resolution_medium_subtitle)
                        stringResource(id = R.string.label_scan_resolution_low) -> stringResource(id = R.string.label_scan_resolution_low_subtitle)
                        else -> ""
                    }
                    // Selection is single-choice because every card compares its own text against
                    // the one shared selectedResolution.
                    SelectableCard(
                        title = resolution,
                        description = description,
                        selected = selectedResolution == resolution,
                        onClick = { selectedResolution = resolution },
                    )
                }
            }
        }
    }
}
/**
 * Draws a semibold title above a normal-weight black subtitle, inset dp_16 horizontally and dp_8
 * vertically; the subtitle uses the large font size as its line height so wrapped lines get extra
 * spacing.
 */
@Composable
fun SectionTitle(title: String, subtitle: String) {
    Column(
        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.dp_16), vertical = dimensionResource(id = R.dimen.dp_8)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            fontWeight = FontWeight.SemiBold,
            fontSize = Dimensions.fontSemiLarge
        )
        Text(
            text = subtitle,
            color = Color.Black,
            fontSize = Dimensions.fontMedium,
            fontWeight = FontWeight.Normal,
            lineHeight = Dimensions.fontLarge
        )
    }
}

/**
 * Stateless row: the caller owns the selection and passes it in as selected. Both the whole card
 * and the radio button call the same onClick, so a tap on either has the same effect.
 */
@Composable
fun SelectableCard(title: String, description: String, selected: Boolean, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.dp_16)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the width the radio button does not need,
                // keeping the button at the row's end even with long titles.
                Column(
                    modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        fontWeight = FontWeight.Medium,
                        fontSize = Dimensions.fontLarge
                    )
                    // Description text in the trout color at the small font size; an empty
                    // description still takes a Text slot in the column.
                    Text(text = description, color = colorResource(id = R.color.trout), fontWeight = FontWeight.Normal, fontSize = Dimensions.fontSmall)
                }
                RadioButton(
                    selected = selected,
                    onClick = onClick,
                    colors = RadioButtonDefaults.colors(selectedColor = colorResource(id = R.color.royal_blue))
                )
            }
            // Faint divider drawn inside each card below its row, inset dp_16 on both sides with
            // dp_12 above, so consecutive cards look like one separated list.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(
                    start = dimensionResource(id = R.dimen.dp_16),
                    end = dimensionResource(id = R.dimen.dp_16),
                    top = dimensionResource(id = R.dimen.dp_12)
                ),
                color = Color.Gray.copy(alpha = 0.2f)
            )
        }
    }
}

/**
 * The default onClick does nothing. The outer Box adds dp_20 padding on every side, on top of the
 * padding the Scaffold bottom bar already applies around it.
 */
@Composable
fun SaveButton(onClick: () -> Unit = {}) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.dp_20)),
        contentAlignment = Alignment.Center
    )
    {
        // Fills the padded width and is clipped to a dp_24 rounded shape, with the royal_blue
        // color as its container.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.dp_24))),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.royal_blue)
            )
        ) {
            Text(
                text = stringResource(
                    id = R.string.label_save
                ),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
