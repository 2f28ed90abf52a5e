/*
 * Holds the label content for the two buttons of the printer setup dialog. Both are RowScope
 * lambdas that show a single padded Text and differ only in the string, the color and the font
 * size.
 */
package com.zoho.backstage.organizer.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * The color argument and the style color both resolve R.color.white; in Material 3 Text a
 * specified color argument wins over the style's color.
 */
internal val connectPrinterNowButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.connect_printer_now),
        modifier = Modifier.padding(vertical = Dimensions.space3),
        color = colorResource(id = R.color.white),
        style = TextStyle(
            color = colorResource(id = R.color.white),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * This label is one size smaller than the connect label and royal blue rather than white, and it
 * uses the same Dimensions.space3 vertical padding.
 */
internal val doItLaterButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.label_do_it_later),
        modifier = Modifier.padding(vertical = Dimensions.space3),
        color = colorResource(id = R.color.royal_blue),
        style = TextStyle(
            color = colorResource(id = R.color.royal_blue),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        ),
    )
}
