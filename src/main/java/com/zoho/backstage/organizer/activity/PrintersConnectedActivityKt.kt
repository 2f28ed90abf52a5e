/*
 * Declares two private composable layouts for printer-connected screens. The local variant stacks
 * two full-width white rounded cards inside a grey, full-size column, with a gap between them. The
 * network variant draws a single such card. All the cards receive empty content, so only their
 * backgrounds and padding take up space.
 */
package com.zoho.backstage.organizer.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.backstage.organizer.R

@Composable
private fun LocalPrinterConnectedScreen(z: Boolean = false) {
    // The column fills the available width and height, is painted grey, and is inset by 16dp.
    // Children are laid out from the top-start corner.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(R.color.authens_grey))
            .padding(dimensionResource(R.dimen.dp_16)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because background comes before padding in the modifier chain, the 10dp padding falls
        // inside the white rounded area rather than outside it.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = colorResource(R.color.white),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
                )
                .padding(dimensionResource(R.dimen.dp_10)),
            content = {}
        )
        // This adds a fixed 16dp vertical gap between the two cards.
        Spacer(Modifier.height(dimensionResource(R.dimen.dp_16)))
        // This card has no padding modifier, so its white rounded background reaches its edges.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = colorResource(R.color.white),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
                ),
            content = {}
        )
    }
}

@Composable
private fun NetworkPrinterConnectedScreen(z: Boolean = true) {
    // Here the 12dp padding follows the background modifier, so it also sits inside the white
    // rounded area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = colorResource(R.color.white),
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
            )
            .padding(dimensionResource(R.dimen.dp_12)),
        content = {}
    )
}
