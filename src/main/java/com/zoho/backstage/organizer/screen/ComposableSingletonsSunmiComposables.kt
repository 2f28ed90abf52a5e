/*
 * Holds the row content for a save button, given as a reusable composable lambda stored in a
 * top-level val.
 */
package com.zoho.backstage.organizer.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

/**
 * Shows the localized save string in white at 16.sp SemiBold, and its vertical padding comes from
 * R.dimen.dp_12 rather than from the button's own padding.
 */
internal val saveButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.save),
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_12)),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
}
