/*
 * Builds pieces of a printer-connection screen in Jetpack Compose, each stored as a top-level
 * composable lambda rather than a function. One card stacks a tick image, title and description;
 * one row shows a delete icon with a remove label; and one card shows a network printer icon, a
 * remove action, a name label and a highlighted assigned badge. The three card lambdas take
 * ColumnScope as receiver, so they can only be invoked inside a Column. Colours, sizes and text
 * come from app resources at composition time. The activity turns on edge-to-edge drawing and then
 * sets an empty composition.
 */
package com.zoho.backstage.organizer.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.EOApplicationTheme
import com.zoho.backstage.organizer.util.TextWithDrawable

/**
 * Emits nothing when invoked; themedEmptyContent calls it so that the theme wrapper has a body.
 */
internal val emptyContent: @Composable () -> Unit = {}

internal val themedEmptyContent: @Composable () -> Unit = { // Wraps the empty content in EOApplicationTheme
    EOApplicationTheme {
        emptyContent.invoke()
    }
}

/**
 * Stacks a tick image, title and centred description. The description's bottom padding (dp_20)
 * matches the image's top padding, so the block has equal space above and below.
 */
internal val localPrinterConnectedCard: @Composable ColumnScope.() -> Unit = {
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_printer_connected_tick),
            contentDescription = "printer connected",
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_20))
        )
        Text(
            text = stringResource(R.string.label_printer_connectionList_localPrinter_title),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_8)),
            color = Color.Black,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        )
        // The dp_16 side padding keeps the wrapped description away from the card edges.
        // TextAlign.Center centres each wrapped line, which the Column's horizontalAlignment alone
        // would not do, since that only positions the Text box.
        Text(
            text = stringResource(R.string.label_printer_connectionList_local_printer_description),
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.dp_16),
                top = dimensionResource(id = R.dimen.dp_6),
                end = dimensionResource(id = R.dimen.dp_16),
                bottom = dimensionResource(id = R.dimen.dp_20)
            ),
            color = Color.Black,
            style = TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            ),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Needs the ColumnScope receiver because its modifier calls align(Alignment.CenterHorizontally),
 * which exists only in ColumnScope. Because fillMaxWidth makes the Row span the full width,
 * Arrangement.Center is what centres the icon and label inside it.
 */
internal val localPrinterRemoveCard: @Composable ColumnScope.() -> Unit = {
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .align(Alignment.CenterHorizontally)
            .background(colorResource(R.color.white)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_menu_delete),
            contentDescription = "local printer remove",
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_12))
        )
        // The top padding of dp_12 matches the icon's top padding so both start at the same
        // height. The bottom padding of dp_13 sets the row's lower spacing.
        Text(
            text = stringResource(R.string.label_printer_setup_options_remove),
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.dp_12),
                bottom = dimensionResource(R.dimen.dp_13)
            ),
            color = colorResource(R.color.burnt_sienna),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}

/**
 * Aligns children to the start edge, stacking the header row, the name label and the assigned
 * badge.
 */
internal val networkPrinterCard: @Composable ColumnScope.() -> Unit = {
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the printer icon to the start and the remove action to the end of
        // the full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_network_printer_icon),
                contentDescription = "printer connected"
            )
            TextWithDrawable(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_8)),
                text = stringResource(R.string.label_printer_setup_options_remove),
                painter = painterResource(R.drawable.ic_menu_delete)
            )
        }
        Text(
            text = stringResource(R.string.label_printer_name),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_8)),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        )
        // Padding comes before background in the modifier chain, so the rounded snowy_mint fill
        // covers only the badge itself. The dp_8 gap above it stays uncoloured.
        TextWithDrawable(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.dp_8))
                .background(
                    color = colorResource(R.color.snowy_mint),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_8))
                ),
            text = stringResource(R.string.label_printer_connectedPrinter_assigned),
            painter = painterResource(R.drawable.ic_check_success_tick)
        )
    }
}

class PrintersConnectedActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window draw behind the status and navigation bars, so any composed content
        // would have to handle those insets itself.
        enableEdgeToEdge()
        // The content lambda is empty, so nothing is composed into the window.
        setContent(content = {})
    }
}
