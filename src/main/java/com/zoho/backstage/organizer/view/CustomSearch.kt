/*
 * Draws a search field lookalike that only reacts to a tap: a bordered, rounded row holding a
 * search icon and a hint label. No text is typed or kept here. The label comes from
 * SearchTextFieldLabel as a composable that is invoked at once inside the row.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.backstage.organizer.R

/**
 * A search box that only looks like one: it shows the hint, and a tap anywhere on it calls
 * onClick, which is expected to open the real search.
 */
@Composable
fun CustomSearch(
    hint: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clip and border share one shape, so the ripple and the outline follow the same rounded
    // corners.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
    // clickable comes before padding, so the tap area and its ripple cover the whole 44 dp row,
    // padding included.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.dp_44))
            .clip(shape)
            .border(dimensionResource(R.dimen.dp_1), colorResource(R.color.mercury), shape)
            .clickable { onClick() }
            .padding(horizontal = dimensionResource(R.dimen.dp_12)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = Color.Gray)
        // SearchTextFieldLabel returns a composable lambda, and the trailing () calls it here
        // inside the row.
        SearchTextFieldLabel(hint, Modifier)()
    }
}
