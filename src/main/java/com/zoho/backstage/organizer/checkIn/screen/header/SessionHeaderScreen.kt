package com.zoho.backstage.organizer.checkIn.screen.header

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

/**
 * Shares layout with zoneHeaderContent; the label here uses Medium weight, where the zone label
 * uses Bold. White tint overrides the drawable's own colors.
 */
internal val sessionHeaderContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.change_icon_16),
        contentDescription = "Change",
        modifier = Modifier.padding(end = dimensionResource(R.dimen.dp_4)),
        tint = Color.White
    )

    Text(
        text = "Session",
        style = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    )
}
