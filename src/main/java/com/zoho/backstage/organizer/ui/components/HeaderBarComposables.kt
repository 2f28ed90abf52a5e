/*
 * Four stateless composables that draw header bars on the primary brand color with white text, for
 * kiosk, QR scanner and announcement screens. None of them keeps state; every tap is handed out
 * through a lambda the caller passes in, so navigation and camera control stay with the caller.
 * Two of them wrap Material 3's CenterAlignedTopAppBar and round only its bottom corners, while
 * the scanner bar and the kiosk top bar lay out a Row or Column directly. In some bars the
 * caller's modifier is applied to several inner elements as well as the container.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.clickableWithoutRipple

/**
 * The title shows header above subHead, and each appears only when it has visible text, so with
 * both defaults the title slot is empty and only the back arrow shows. The caller's modifier goes
 * to the title column, the header text and the back arrow image, so a padding passed in is applied
 * at each of those three places.
 */
@Composable
fun KioskHeaderBar(
    modifier: Modifier = Modifier,
    header: String = "",
    subHead: String = "",
    onBackClick: () -> Unit = {},
) {
    // Only the container and title colors are overridden; other color slots keep the
    // TopAppBarDefaults values.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = colorResource(R.color.colorPrimary),
        titleContentColor = Color.White,
    )

    // The bar's own modifier starts from a fresh Modifier rather than the caller's, so it always
    // fills the width and clips its bottom corners with the dp_10 dimension whatever the caller
    // passes.
    CenterAlignedTopAppBar(
        title = {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                // isNotBlank treats a string of only spaces as absent, unlike the isNotEmpty check
                // in ViewAnnouncementHeaderBar, where such a subHead would still take a line.
                if (header.isNotBlank()) {
                    Text(
                        text = header,
                        modifier = modifier,
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

                if (subHead.isNotBlank()) {
                    Text(
                        text = subHead,
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    bottomStart = dimensionResource(R.dimen.dp_10),
                    bottomEnd = dimensionResource(R.dimen.dp_10)
                )
            ),
        navigationIcon = {
            IconButton(onClick = { onBackClick.invoke() }) {
                // With a null contentDescription, accessibility services have no label to read for
                // this back icon.
                Image(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    modifier = modifier,
                    contentDescription = null
                )
            }
        },
        colors = colors
    )
}

/**
 * A plain Row, not an app bar, with three children under SpaceBetween: close at the start, switch
 * at the end, and the title in the gap between them. Both buttons hold icons of the same iconLarge
 * size, so the title sits midway between them.
 */
@Composable
fun KioskScannerHeaderBar(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
    onCameraSwitchClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.colorPrimary))
            .padding(
                vertical = Dimensions.paddingSmall
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The callback is passed straight through as the onClick, so a tap invokes onCloseClick
        // itself with no wrapping lambda.
        IconButton(onClick = onCloseClick) {
            Image(
                painter = painterResource(R.drawable.ic_close_white),
                modifier = Modifier.size(Dimensions.iconLarge),
                contentDescription = null
            )
        }

        // The title is fixed from a string resource and cannot be changed by the caller.
        Text(
            text = stringResource(R.string.scan_qr_code),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )

        IconButton(onClick = onCameraSwitchClick) {
            Image(
                painter = painterResource(R.drawable.ic_camera_back_and_front_switch),
                modifier = Modifier.size(Dimensions.iconLarge),
                contentDescription = null
            )
        }
    }
}

/**
 * Unlike the other bars, this one has no defaults for its text or callbacks, so every caller must
 * supply all five.
 */
@Composable
fun KioskTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    dayCount: String,
    date: String,
    onSettingsClick: () -> Unit,
    onLockClick: () -> Unit
) {
    // Modifier order matters here: clip comes before background so the fill takes the rounded
    // bottom shape, and padding comes after background so the dp_16 inset sits inside the colored
    // area rather than around it.
    Column(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.dp_0),
                    topEnd = dimensionResource(R.dimen.dp_0),
                    bottomEnd = dimensionResource(R.dimen.dp_20),
                    bottomStart = dimensionResource(R.dimen.dp_20),
                )
            )
            .background(colorResource(R.color.colorPrimary))
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.dp_16)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Filling the width with SpaceBetween pushes the lock icon to the start and the settings
        // icon to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // indication = null removes the ripple on tap, and remember keeps each image's
            // interaction source across recompositions; each icon has its own source.
            Image(
                painter = painterResource(R.drawable.ic_lock_icon),
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onLockClick.invoke() },
                contentDescription = null
            )

            Image(
                painter = painterResource(R.drawable.ic_settings_white),
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onSettingsClick.invoke() },
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))

        // A long title wraps to at most two lines, then ends with an ellipsis.
        Text(
            text = title,
            color = Color.White,
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_10)))

        // This Row wraps its content and is centered by the parent's CenterHorizontally. dayCount
        // and date sit directly side by side, so any gap between them has to come from the strings
        // themselves.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = dayCount,
                color = Color.White,
                fontSize = 20.sp
            )

            Text(
                text = date,
                color = Color.White,
                fontSize = 20.sp
            )
        }

        // This spacer adds room below the date row on top of the column's dp_16 padding.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_10)))
    }
}

/**
 * header is required and always drawn, clipped to a single line. showAction chooses between a
 * tinted more icon and an empty placeholder in the actions slot.
 */
@Composable
fun ViewAnnouncementHeaderBar(
    modifier: Modifier = Modifier,
    header: String,
    subHead: String = "",
    onBackClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    showAction: Boolean = true
) {
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = colorResource(R.color.colorPrimary),
        titleContentColor = Color.White,
    )

    CenterAlignedTopAppBar(
        title = {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = header,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Clip,
                    maxLines = 1
                )
                // The subHead line is skipped only for an empty string; whitespace still renders.
                if (subHead.isNotEmpty()) {
                    Text(
                        text = subHead,
                        color = Color.White,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    bottomStart = dimensionResource(R.dimen.dp_10),
                    bottomEnd = dimensionResource(R.dimen.dp_10)
                )
            ),
        navigationIcon = {
            IconButton(onClick = { onBackClick.invoke() }) {
                // The back arrow again receives the caller's modifier, as do the title column and
                // the more icon.
                Image(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    modifier = modifier,
                    contentDescription = null
                )
            }
        },
        actions = {
            if (showAction) {
                // Padding comes before clickableWithoutRipple, so only the icon area inside the
                // dp_16 padding responds to taps. The tint draws the icon white whatever colors
                // the drawable has.
                Image(
                    painter = painterResource(R.drawable.ic_more_horiz),
                    modifier = modifier
                        .padding(dimensionResource(R.dimen.dp_16))
                        .clickableWithoutRipple(
                            onClick = { onActionClick.invoke() }
                        ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            } else {
                // When showAction is false, neither the icon nor its click handler exists, and a
                // blank dp_40 square fills the actions slot instead.
                Spacer(modifier = Modifier.size(dimensionResource(R.dimen.dp_40)))
            }
        },
        colors = colors
    )
}
