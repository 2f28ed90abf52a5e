/*
 * Draws an empty-state card whose icon, bold title, body text and optional action button are all
 * taken from resource ids and stacked centred in a column. The caller supplies the ids and can
 * restyle the card or hide the button.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * Every id must resolve at composition time. `buttonText` is required even when `buttonVisibility`
 * is false, but in that case it is never looked up.
 */
@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    @DrawableRes emptyIcon: Int,
    @StringRes emptyTitle: Int,
    @StringRes emptyContent: Int,
    @StringRes buttonText: Int,
    buttonVisibility: Boolean = true,
    elevation: CardElevation = CardDefaults.cardElevation(),
    shape: Shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_8)),
    colors: CardColors = CardDefaults.cardColors(
        containerColor = Color.Transparent,
        contentColor = Color.Transparent
    ),
    onClickEmptyState: () -> Unit = {}
) {

    // The horizontal padding is chained after the caller's `modifier`, so any size the caller sets
    // includes this inset rather than being reduced by it.
    Card(
        modifier = modifier.padding(
            horizontal = dimensionResource(id = R.dimen.dp_44)),
        shape = shape,
        colors = colors,
        elevation = elevation
    ) {
        // `fillMaxSize` with centred arrangement places the stack in the middle of whatever space
        // the card is given, not at its top.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // A null description marks the icon as decorative, so accessibility services skip it.
            Image(
                painter = painterResource(id = emptyIcon),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(dimensionResource(id =R.dimen.dp_24)))

            // The explicit black overrides the default transparent `contentColor`, so the title
            // stays visible whatever card colors are passed.
            Text(
                text = stringResource(id = emptyTitle),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge.copy(
                    fontSize = Dimensions.fontXLarge,
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_8)))

            // The `fontSize` argument overrides the size carried in `bodyMedium`; the style still
            // supplies the other text attributes.
            Text(
                text = stringResource(id = emptyContent),
                color = Color.Black,
                fontSize = Dimensions.fontLarge,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )

            // This gap is kept even when the button is hidden, so the card ends with 20 dp of
            // empty space in that case.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_20)))

            // When false, neither the label is resolved nor can `onClickEmptyState` fire.
            if (buttonVisibility){
                // Only the container color is set, so the label color falls back to the
                // `buttonColors` default.
                Button(
                    onClick = onClickEmptyState,
                    modifier = Modifier.height(dimensionResource(id = R.dimen.dp_48)),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_8)),
                    colors = ButtonDefaults.buttonColors(colorResource(id = R.color.royal_blue))
                ) {
                    // No color is given here, so the label uses the button's content color, unlike
                    // the black title and body above.
                    Text(
                        text = stringResource(id = buttonText), fontSize = Dimensions.fontSemiLarge,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}
