package com.zoho.backstage.organizer.checkIn.screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * Has no content description, so accessibility services skip this image and any spoken label must
 * come from the enclosing control. The size comes from the dp_30 dimension, not the drawable.
 */
internal val closeIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_close_white),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(R.dimen.dp_30))
    )
}

/**
 * The RowScope receiver means this runs only inside a Row-based slot. Line height exceeds font
 * size, so the dp_4 vertical padding adds to that height.
 */
internal val markAsPaidContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.mark_as_paid),
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_4)),
        color = Color.White,
        fontSize = Dimensions.fontLarge,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        lineHeight = Dimensions.fontXXLarge
    )
}

/**
 * Same layout as markAsPaidContent, but with royal blue text and the medium font size.
 */
internal val printBadgeContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.print_badge),
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_4)),
        color = colorResource(R.color.royal_blue),
        fontSize = Dimensions.fontMedium,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        lineHeight = Dimensions.fontXXLarge
    )
}
