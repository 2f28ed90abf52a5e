/*
 * Builds the centered top bar for a new announcement, with a title, a Cancel text on the left that
 * calls onClickBack, and a pill-shaped action text on the right that calls onActionClick.
 * isEnabled affects only the action. When it is false, taps on the pill are swallowed and the pill
 * is drawn at half opacity, while Cancel stays active. Colors come from resources, with white
 * content on a royal blue bar.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.clickableWithoutRipple

/**
 * Opting in to ExperimentalMaterial3Api lets this function call the Material3 top bar API that
 * carries that marker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewAnnouncementTopAppBar(
    headerText: String,
    actionText: String,
    onActionClick: () -> Unit,
    onClickBack: () -> Unit,
    isEnabled: Boolean = true,
) {
    // Modifier order sets each slot's hit area and layout. For Cancel, the 8dp start padding comes
    // before clickableWithoutRipple, so that gap is not tappable. For the action, the click
    // handler is applied first, so the 8dp end gap outside the pill also accepts taps. Alpha
    // precedes the background, so the fill and the text fade together. The first padding keeps the
    // pill 8dp from the bar's end edge. The second padding sits inside the rounded background and
    // gives the pill 16dp of horizontal and 8dp of vertical inner space.
    CenterAlignedTopAppBar(
        title = {
            Text(
                modifier = Modifier.padding(vertical = Dimensions.paddingSemiLarge),
                text = headerText,
                fontSize = Dimensions.fontSemiLarge,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = Dimensions.fontNone,
                lineHeight = Dimensions.fontXLargePlus,
            )
        },
        navigationIcon = {
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.dp_8))
                    .clickableWithoutRipple { onClickBack() },
                text = stringResource(R.string.cancel),
                fontSize = Dimensions.fontLarge,
                fontWeight = FontWeight.Medium,
                letterSpacing = Dimensions.fontNone,
                lineHeight = Dimensions.fontXXLarge,
            )
        },
        actions = {
            Text(
                modifier = Modifier
                    // Clicks are ignored while the action is disabled
                    .clickableWithoutRipple { if (isEnabled) onActionClick() }
                    .alpha(if (isEnabled) 1f else 0.5f)
                    .padding(end = dimensionResource(id = R.dimen.dp_8))
                    .background(
                        colorResource(R.color.royal_blue_dark),
                        RoundedCornerShape(dimensionResource(id = R.dimen.dp_24))
                    )
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.dp_16),
                        vertical = dimensionResource(id = R.dimen.dp_8)
                    ),
                text = actionText,
                fontSize = Dimensions.fontLarge,
                fontWeight = FontWeight.Medium,
                letterSpacing = Dimensions.fontNone,
                lineHeight = Dimensions.fontXLarge,
            )
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = colorResource(R.color.royal_blue),
            navigationIconContentColor = Color.White,
            titleContentColor = Color.White,
            actionIconContentColor = Color.White,
        )
    )
}
