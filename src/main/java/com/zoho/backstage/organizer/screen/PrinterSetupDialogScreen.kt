/*
 * Two stateless composables for the printer setup flow. PrinterSetupDialog stacks a close icon, an
 * illustration, a title, a mixed-weight description and two full-width buttons in one centered
 * column. Each user action is passed straight to a callback supplied by the caller.
 * PrinterSetUpBSInfoBox is a separate row that shows an info icon next to a note. The two share
 * only resources and have no shared state.
 */
package com.zoho.backstage.organizer.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * Keeps no visibility state of its own, so clicking close, set up or later only invokes the
 * matching callback. The caller must remove the dialog itself if that is wanted.
 */
@Composable
fun PrinterSetupDialog(
    onPrinterSetupClick: () -> Unit,
    onDoItLaterClick: () -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.dp_20)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The End alignment overrides the column's CenterHorizontally for this child only. Because
        // it is the first child, the icon sits at the top-end corner above the illustration.
        Image(
            painter = painterResource(id = R.drawable.ic_close_dark_big),
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.End)  // Align at the top-end corner
                .clickable (
                    onClick = {
                        onClose()
                    }
                )
        )


        // There is no size modifier, so the image takes the drawable's intrinsic size, and Fit
        // keeps its aspect ratio if the column is narrower.
        Image(
            painter = painterResource(id = R.drawable.ic_printer_setup),
            contentDescription = "Printer not setup",
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))

        // Title Text
        Text(
            text = stringResource(R.string.no_printers_connected),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_16)),  // Space on sides
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = Dimensions.fontXLarge,
                color = colorResource(R.color.black)
            )
        )
        Spacer(modifier = Modifier.height(Dimensions.space4))

        // Description Text
        Text(
            text = buildAnnotatedString {
                // The description is built from four appended pieces: help text, a space, the bold
                // segment and a period. For help text "A" and bold text "B" the result is "A B.",
                // so the string resources should not carry their own trailing space or period.
                append(stringResource(R.string.no_printers_connected_help_text))
                append(" ")
                // Only the second resource gets SemiBold; the surrounding pieces inherit the
                // Normal weight from the TextStyle below.
                withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                    append(stringResource(R.string.no_printers_connected_help_bold))
                }
                append(".")
        },
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_16)),  // Space on sides
            style = TextStyle(
                fontWeight = FontWeight.Normal,
                fontSize = Dimensions.fontMedium,
                color = colorResource(R.color.black)
            )
        )
        // A larger gap than the one under the title separates the text block from the action
        // buttons.
        Spacer(modifier = Modifier.height(Dimensions.space12))

        // Printer Setup Button
        Button(
            onClick = {
                onPrinterSetupClick()
            },
            modifier = Modifier.fillMaxWidth(),  // Full width
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),  // Rounded corners
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.royal_blue)
            ),
        ) {
            Text(text = stringResource(R.string.set_up_now))
        }
        Spacer(modifier = Modifier.height(Dimensions.space4))

        // The secondary action uses a transparent container with a royal blue border and text, so
        // the same color marks both buttons while only the primary one is filled.
        OutlinedButton(
            onClick = {
                onDoItLaterClick()
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = colorResource(R.color.royal_blue),
                disabledContentColor = Color.Gray
            ),
            border = BorderStroke(dimensionResource(R.dimen.dp_1), colorResource(R.color.royal_blue))
        ) {
            Text(text = stringResource(R.string.do_it_later))
        }
        // Adds space below the last button on top of the column's own padding.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
    }
}

/**
 * The default note is resolved from a string resource during composition, and callers may pass any
 * other text.
 */
@Composable
fun PrinterSetUpBSInfoBox(
    noteText: String = stringResource(id = R.string.label_capacity_exhausted_note)
) {
    // Top alignment keeps the icon level with the first line when the note wraps onto several
    // lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.dp_12)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_4), Alignment.Start),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_info_fill),
            contentDescription = "Info Icon"
        )
        // This spacer sets only a height, so it adds no width inside the Row. Because spacedBy
        // inserts a dp_4 gap before and after it, the icon and text end up two dp_4 gaps apart.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_8)))
        Text(
            text = noteText,
            color = colorResource(id = R.color.black),
            style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
        )
    }
}
