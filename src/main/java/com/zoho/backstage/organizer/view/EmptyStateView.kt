/*
 * Renders an empty-list state from a Triple: the picture, then the header, then the sub-header,
 * each centred in a column with fixed gaps. The caller chooses how the column places its content
 * vertically, and the default puts it at the top.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

/**
 * An empty list: the picture, the header and the sub-header of emptyState (drawable id, header,
 * sub-header), centred one below the other.
 */
@Composable
fun EmptyStateView(
    emptyState: Triple<Int, String, String>,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top
) {
    // verticalArrangement only has an effect when the caller gives the column more height than its
    // children need.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.dp_32)),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is drawn at its own size, and first must be a drawable resource id for
        // painterResource to load it.
        Image(painter = painterResource(emptyState.first), contentDescription = null)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
        // The header is larger and bolder than the sub-header, and TextAlign.Center keeps wrapped
        // lines centred too.
        Text(
            text = emptyState.second,
            color = colorResource(R.color.black_op_80),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // The gap is 16 between the picture and the header and 8 between the header and the
        // sub-header.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
        // The sub-header uses a lighter colour than the header, black_op_56 against black_op_80.
        Text(
            text = emptyState.third,
            color = colorResource(R.color.black_op_56),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}
