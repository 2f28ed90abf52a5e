/*
 * Renders a full-width white rounded card with an image, a subtitle and one action, all chosen by
 * isEnabled. When enabled, it shows enabledSubtitle and a filled royal-blue button labelled
 * buttonText. When disabled, it shows disabledSubtitle and a clickable "know more" text link. Both
 * actions call the same onClickPrinterSetup callback, so the caller must use its own knowledge of
 * isEnabled to tell them apart. The composable holds no state and rebuilds entirely from its
 * parameters on each recomposition.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

@Composable
fun PrinterSetupItem(
    @DrawableRes imageRes: Int,
    enabledSubtitle: String,
    disabledSubtitle: String,
    buttonText: String,
    isEnabled: Boolean,
    onClickPrinterSetup: () -> Unit
) {
    // Padding comes before background, so the 16/20/16 outer margins stay transparent and the
    // white rounded card is drawn only inside them. The card gets no bottom margin.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensionResource(id = R.dimen.dp_16),
                top = dimensionResource(id = R.dimen.dp_20),
                end = dimensionResource(id = R.dimen.dp_16)
            )
            .background(
                colorResource(id = R.color.white),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_12))
            )
    ) {
        // The 16 bottom padding keeps the last child off the card's lower edge, and the Box's
        // wrapContentHeight makes the card grow to fit this column.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = dimensionResource(id = R.dimen.dp_16)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative for accessibility services.
            // imageRes must be a drawable resource id, as the annotation requires.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_12))
            )
            // The subtitle switches on the same flag as the action below, so the text and the
            // action always describe the same state.
            Text(
                text = if (isEnabled) enabledSubtitle else disabledSubtitle,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.dp_16),
                        top = dimensionResource(id = R.dimen.dp_12),
                        end = dimensionResource(id = R.dimen.dp_16)
                    )
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(id = R.color.black),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            if (isEnabled) {
                // This is the enabled branch, and it is the only place buttonText is shown.
                Button(
                    onClick = { onClickPrinterSetup() },
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_12)),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_8)),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.royal_blue)),
                ) {
                    Text(
                        text = buttonText,
                        textAlign = TextAlign.Center,
                        style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                    )
                }
            } else {
                // The disabled branch takes its label from string resources instead of buttonText.
                // Because clickable is applied before padding, the whole padded area, including
                // the 20 top and 16 bottom, is the touch target.
                Text(
                    text = stringResource(id = R.string.label_know_more),
                    modifier = Modifier
                        .clickable(onClick = { onClickPrinterSetup() })
                        .padding(
                            start = dimensionResource(id = R.dimen.dp_16),
                            top = dimensionResource(id = R.dimen.dp_20),
                            end = dimensionResource(id = R.dimen.dp_16),
                            bottom = dimensionResource(id = R.dimen.dp_16)
                        ),
                    color = colorResource(id = R.color.royal_blue),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colorResource(id = R.color.black),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                )
            }
        }
    }
}
