/*
 * Reusable Compose pieces for kiosk settings screens: icon-and-text rows, a switch that reports
 * changes only when enabled, an on/off indicator with an arrow, a scrolling scaffold with back
 * navigation, a divider, and a ticket class picker with a refresh icon and an empty state. Callers
 * own every checked flag, selected id, refreshing flag and rotation value and pass them in, and
 * user actions come back only through the given lambdas. SettingsOptionRow pairs
 * ImageWithTextAndSubText with CustomSwitch, KioskOptionItem pairs it with CustomToggleButton, and
 * TicketClassSection builds on RefreshIcon, TicketClassRow and TicketEmptyState.
 * BaseSettingsScreen hosts any of these as its scrolling content.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.zoho.accounts.zohoaccounts.Log
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.kiosk.navigation.KioskScreens
import com.zoho.backstage.organizer.model.TicketClass

/**
 * Draws an icon followed by a title and an optional smaller gray subtitle, used as the left side
 * of the settings and kiosk option rows.
 */
@Composable
fun ImageWithTextAndSubText(
    modifier: Modifier = Modifier,
    imageRes: Int,
    text: String,
    subText: String = "",
    plainImage: Boolean = true, // true for plain, false for image with bg
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    textWeight: FontWeight = FontWeight.Normal,
    subTextWeight: FontWeight = FontWeight.Normal
) {
    // The row takes 80% of the available width, so in a 400dp parent it is 320dp wide, which
    // leaves the rest for a trailing switch or toggle in a SpaceBetween parent.
    Row(
        modifier = modifier.fillMaxWidth(0.80f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = vertical
    ) {
        // With plainImage the drawable is shown at its own size; otherwise it goes through
        // ImageWithBg and sits inside a 32dp tinted circle.
        if (plainImage) Image(painter = painterResource(imageRes), contentDescription = null) else ImageWithBg(imageRes = imageRes)
        // The caller's modifier is applied here and to the spacer as well as to the outer Row.
        // weight(1f) gives the text column all the width the icon leaves, and a title without a
        // subtitle is centered instead of top-aligned.
        Column(
            modifier = modifier
                .padding(start = dimensionResource(R.dimen.dp_12))
                .weight(1f),
            verticalArrangement = if (subText.isEmpty()) Arrangement.Center else Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                color = colorResource(R.color.black),
                fontSize = 16.sp,
                fontWeight = textWeight,
                lineHeight = 20.sp
            )

            // With the default empty subText, both the spacer and the second Text are skipped,
            // leaving a title-only layout.
            if (subText.isNotEmpty()) {
                Spacer(modifier = modifier.height(dimensionResource(R.dimen.dp_4)))

                Text(
                    text = subText,
                    color = colorResource(R.color.colorDarkGray),
                    fontSize = 13.sp,
                    fontWeight = subTextWeight,
                    lineHeight = 20.sp
                )
            }
        }
    }
}

/**
 * Draws the icon centered in a 32dp circle with a zircon background, tinted black, and dims it to
 * 0.7 alpha when disabled.
 */
@Composable
fun ImageWithBg(
    modifier: Modifier = Modifier,
    imageRes: Int,
    enabled: Boolean = true
) {
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.dp_32))
            .clip(CircleShape)
            .background(colorResource(R.color.zircon)),
        contentAlignment = Alignment.Center
    ) {
        // The image is also 32dp but padded by 4dp on every side, so the glyph gets 24dp inside
        // the circle.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.dp_32))
                .padding(dimensionResource(R.dimen.dp_4)),
            alpha = if (enabled) 1f else 0.7f,
            colorFilter = ColorFilter.tint(Color.Black)
        )
    }
}

/**
 * Wraps a Material Switch in a 30dp box with a 10dp end gap, with custom track colors and an empty
 * thumbContent slot.
 */
@Composable
fun CustomSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true
) {
    Box(
        modifier = modifier
            .padding(end = dimensionResource(R.dimen.dp_10))
            .size(dimensionResource(R.dimen.dp_30)),
        contentAlignment = Alignment.TopStart
    ) {
        // enabled is not passed to the Switch, so it still takes taps while disabled; the gating
        // happens in the callback below.
        Switch(
            checked = checked,
            onCheckedChange = { newValue ->
                if (enabled) {
                    onCheckedChange(newValue)
                } else {
                    // When disabled, every tap reports false, so a caller that writes the reported
                    // value back turns the setting off rather than on.
                    onCheckedChange(false)
                }
            },
            modifier = Modifier.matchParentSize(),
            thumbContent = {},

            colors = SwitchDefaults.colors(
                checkedTrackColor = colorResource(R.color.emerald_),
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = colorResource(R.color.athens_gray_),
                uncheckedBorderColor = colorResource(R.color.athens_gray_)
            ),

            )
    }
}

/**
 * Shows only the on or off string followed by a right arrow and has no click handler; the
 * surrounding row handles taps. The same modifier is given to both the Text and the Image.
 */
@Composable
fun CustomToggleButton(modifier: Modifier = Modifier, checked: Boolean = true) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(if (checked) stringResource(R.string.on) else stringResource(R.string.off),
            modifier=modifier,fontSize = 16.sp
            )
        Image(
            painter = painterResource(R.drawable.ic_arrow_right), modifier = modifier,
            contentDescription = null)
    }
}

/**
 * Shows a full-width settings line with an icon, a semibold title and a subtitle on the left and a
 * CustomSwitch on the right.
 */
@Composable
fun SettingsOptionRow(
    modifier: Modifier = Modifier,
    imageRes: Int,
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    plainImage: Boolean = true
) {
    // When disabled, the whole row, including the switch, is drawn at 0.6 alpha.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.6f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageWithTextAndSubText(
            imageRes = imageRes,
            text = title,
            subText = subtitle,
            plainImage = plainImage,
            vertical = Alignment.Top,
            textWeight = FontWeight.SemiBold,
            subTextWeight = FontWeight.Normal
        )
        // enabled is forwarded, so in a disabled row a tap reports false through onCheckedChange
        // instead of the toggled value.
        CustomSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled
        )
    }
}

/**
 * Provides the common settings screen frame: a kiosk header bar, then a full-size scrolling column
 * with the authens_gray background that hosts the screen's content.
 */
@Composable
fun BaseSettingsScreen(
    header: String,
    navController: NavHostController,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            KioskHeaderBar(header = header) {
                // The header's back action pops back to the previous screen, like the system back
                // handler below.
                navController.popBackStack()
            }
        })
    { contentPaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPaddingValues)
                .background(colorResource(R.color.authens_gray))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Leaves a 20dp gap between the header and the first content item.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
            // The content lambda gets the same padding values that this Column has already applied
            // to itself.
            content(contentPaddingValues)
        }
    }
    // System back pops the current screen, the same as the header's back action.
    BackHandler {
        navController.popBackStack()
    }
}

/**
 * Draws a 1dp link_water line that starts after an invisible indent rather than at the left edge.
 */
@Composable
fun DividerWithPadding() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding comes before fillMaxWidth(0.1f), so on a 360dp row the indent is 12dp plus
        // 10% of the remaining 348dp, 46.8dp in all, and the line fills the other 313.2dp.
        Spacer(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.dp_12))
                .fillMaxWidth(0.1f)
                .height(dimensionResource(R.dimen.dp_1))
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.dp_1))
                .background(colorResource(R.color.link_water))
        )
    }
}

/**
 * Shows the allowed ticket class header with a refresh icon, then a list of ticket classes with
 * radio marks, or an empty state when there are none.
 */
@Composable
fun TicketClassSection(
    allowedTicketClass: List<TicketClass>,
    selectedTicketClassId: List<String>,
    refreshing: Boolean,
    rotation: Float,
    onRefresh: () -> Unit,
    onTicketSelected: (String) -> Unit,
) {
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_32)))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.allowed_ticket_class),
            Modifier.padding(start = dimensionResource(R.dimen.dp_16)),
            fontSize = 18.sp, fontWeight = FontWeight.SemiBold,
        )
        RefreshIcon(refreshing = refreshing, rotation = rotation, onClick = onRefresh)
    }
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
    // This log call runs on every recomposition of this section.
    Log.d("key: allowedTicketClass: $allowedTicketClass")
    // While refreshing, the section stops after the header and its 8dp spacer, so neither the list
    // nor the empty state is shown until refreshing is false again.
    if (refreshing) return

    if (allowedTicketClass.isNotEmpty()) {
        Column(
            modifier = Modifier
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A row is checked when its id is in selectedTicketClassId. A tap always sends the id
            // to onTicketSelected, so the caller decides whether that selects, deselects or
            // replaces the current choice.
            allowedTicketClass.forEach { ticketClass ->
                val displayName = ticketClass.ticketClassTranslation.name.orEmpty()
                // A null translated name is shown as empty text rather than skipping the row.
                TicketClassRow(
                    ticketName = displayName,
                    checked = selectedTicketClassId.contains(ticketClass.id),
                    onClick = { onTicketSelected(ticketClass.id) }
                )
            }
        }
    } else {
        TicketEmptyState()
    }
}

/**
 * Shows a centered illustration with a bold configure ticket title and a gray explanation, shown
 * when the allowed ticket class list is empty.
 */
@Composable
fun TicketEmptyState(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.dp_16)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ContentScale.Fit keeps the illustration's aspect ratio within the 300 by 170dp box.
        Image(
            painter = painterResource(id = R.drawable.ic_configure_ticket),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.dp_16))
                .height(dimensionResource(id = R.dimen.dp_170))
                .width(dimensionResource(id = R.dimen.dp_300)),
            contentScale = ContentScale.Fit
        )
        Text(
            text = stringResource(R.string.configure_ticket),
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.dp_8)),
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            text = stringResource(R.string.ticket_not_configured_sub_header),
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.dp_16)),
            color = Color.Gray,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
        )
    }
}

/**
 * Draws a tappable refresh icon that is rotated by the caller's rotation value only while
 * refreshing; animating that value is left to the caller.
 */
@Composable
fun RefreshIcon(refreshing: Boolean, rotation: Float, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }

    Image(
        painter = painterResource(R.drawable.ic_refresh),
        contentDescription = "Refresh Ticket Classes",
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.dp_8))
            .graphicsLayer(rotationZ = if (refreshing) rotation else 0f)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = !refreshing,
                onClick = onClick
            ),
        colorFilter = ColorFilter.tint(colorResource(R.color.royal_blue))
    )
}

/**
 * Shows one ticket class name with a radio mark that reflects checked; the whole row reports taps
 * through onClick.
 */
@Composable
fun TicketClassRow(ticketName: String, checked: Boolean, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.dp_16))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) with a single ellipsized line keeps the radio icon visible however long the
        // name is.
        Text(
            text = ticketName,
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Image(
            painter = painterResource(
                if (checked) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked
            ),
            contentDescription = null
        )
    }
}

/**
 * Shows a tappable kiosk option line: icon and text on the left and an on/off indicator with an
 * arrow on the right.
 */
@Composable
fun KioskOptionItem(
    imageRes: Int,
    text: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null, onClick = {
                onClick()
            })
            .padding(vertical = dimensionResource(R.dimen.dp_8)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageWithTextAndSubText(imageRes = imageRes, text = text)
        // The toggle only reflects checked; tapping it falls through to the row's onClick.
        CustomToggleButton(checked = checked)
    }
}

/**
 * Shows a white card that explains the kiosk passcode restriction and can offer a button to change
 * the passcode.
 */
@Composable
fun KioskRestrictSection(
    showChangePasscode: Boolean,
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_24)))
        // The caller's modifier is applied to this inner white card, not to the outer column or
        // its 24dp top spacer.
        Column(
            modifier = modifier
                .background(Color.White)
                .padding(dimensionResource(R.dimen.dp_16)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.restrict_kiosk_settings),
                    color = colorResource(R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Image(painter = painterResource(R.drawable.ic_shield), contentDescription = null)
            }
            // The explanation is limited to 80% of the card width.
            Text(
                text = stringResource(R.string.restrict_kiosk_passcode_text),
                modifier = Modifier.fillMaxWidth(0.8f),
                color = colorResource(R.color.colorDarkGray),
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
            // The change button appears only when showChangePasscode is true. It navigates to the
            // passcode screen with a route built by createRoute from the kiosk settings route and
            // the "UpdatePasscode" string.
            if (showChangePasscode) {
                ChangePasscodeButton(onClick = {
                    navController.navigate(
                        KioskScreens.PassCodeScreen.createRoute(
                            KioskScreens.KioskSettingScreen.route, "UpdatePasscode"
                        )
                    )
                })
            }
        }
    }
}
