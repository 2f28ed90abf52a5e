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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

/**
 * Emitted in order, so the icon sits before the text; its end padding sets the gap. The icon's
 * description comes from change_role, so screen readers announce it apart from the visible label.
 */
internal val roleHeaderContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.switch_icon),
        contentDescription = stringResource(R.string.change_role),
        modifier = Modifier.padding(end = dimensionResource(R.dimen.dp_4)),
        tint = Color.White
    )

    Text(
        text = stringResource(R.string.role),
        style = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
