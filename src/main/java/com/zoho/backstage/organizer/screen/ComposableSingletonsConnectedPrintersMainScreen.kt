/*
 * Holds the fixed pieces of composable UI for the connected-printers screen: an add icon, the body
 * of a local-printer card, and the icon-plus-label content for two buttons. Each value is a lambda
 * stored in a top-level val, so the same instance is reused, and it reads its drawables, strings,
 * colors and dimensions only when it is composed. The card body needs a ColumnScope receiver, and
 * the two button bodies need a RowScope receiver, so callers must invoke them from a matching
 * scope.
 */
package com.zoho.backstage.organizer.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

/**
 * Draws the plus drawable through a tint ColorFilter, so every pixel takes R.color.white whatever
 * colors the drawable itself has.
 */
internal val addPrinterIcon: @Composable () -> Unit = {
    Image(painter = painterResource(id = R.drawable.ic_plus_add), contentDescription = "add printer",
        colorFilter = ColorFilter.tint(color = colorResource(id = R.color.white)))
}

/**
 * Builds its own full-width Column with a white background and centered children, so the card's
 * layout does not depend on how the outer ColumnScope arranges things.
 */
internal val localPrinterConnectedCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.white)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top padding here and the bottom padding of the description both use R.dimen.dp_20,
        // so the card content gets the same space above and below.
        Image(
            painter = painterResource(id = R.drawable.ic_printer_connected_tick),
            contentDescription = "printer connected",
            modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_20))
        )
        // The title is set in plain black at 16.sp with Medium weight, so it does not follow the
        // app theme's text color.
        Text(
            text = stringResource(R.string.label_printer_connectionList_localPrinter_title),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_8)),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            ),
            color = Color.Black
        )
        // The 16-unit side padding keeps the centered, wrapping description clear of the card
        // edges, and the 20.sp line height evens the spacing when the text runs to several lines.
        Text(
            text = stringResource(R.string.label_printer_connectionList_local_printer_description),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.dp_16),
                end = dimensionResource(R.dimen.dp_16),
                top = dimensionResource(R.dimen.dp_6),
                bottom = dimensionResource(R.dimen.dp_20)
            ),
            style = TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp
            ),
            color = Color.Black,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Lays out an icon, a 4.dp gap and a label in a row, with the icon tint and the text both set to
 * R.color.royal_blue.
 */
internal val printingOptionsButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_print_option),
        contentDescription = "Printing Options",
        tint = colorResource(id = R.color.royal_blue)
    )
    Spacer(modifier = Modifier.width(4.dp))
    Text(
        text = stringResource(R.string.label_printer_config_printingOption),
        color = colorResource(id = R.color.royal_blue)
    )
}

/**
 * Follows the same icon, 4.dp spacer and label layout as the printing-options content, but uses
 * R.color.burnt_sienna for both the tint and the text.
 */
internal val disconnectButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_cloud_off),
        contentDescription = "Disconnect",
        tint = colorResource(id = R.color.burnt_sienna)
    )
    Spacer(modifier = Modifier.width(4.dp))

    Text(
        text = stringResource(R.string.label_printer_network_connected_disconnect),
        color = colorResource(id = R.color.burnt_sienna)
    )
}
