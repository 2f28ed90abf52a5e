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
 * With no size modifier, the Icon's size follows the drawable's intrinsic size. The white tint
 * replaces the drawable's colors.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_back_arrow),
        contentDescription = "Back",
        tint = Color.White
    )
}

/**
 * Icon then label in row order; the dp_4 end padding spaces them. Matches sessionHeaderContent
 * except for the Bold label weight.
 */
internal val zoneHeaderContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.change_icon_16),
        contentDescription = "Change",
        modifier = Modifier.padding(end = dimensionResource(R.dimen.dp_4)),
        tint = Color.White
    )

    Text(
        text = "Zone",
        style = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
