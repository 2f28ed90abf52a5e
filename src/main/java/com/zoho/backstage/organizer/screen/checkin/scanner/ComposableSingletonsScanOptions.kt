/*
 * Holds fixed composable lambdas that build the scan options sheet: a title, section headers and
 * gray separator bands for use as lazy list item content, plus the label for a save button's row.
 * None of them keep state. Each reads its strings, colors and dimensions from resources when
 * composed, so they can be shared as top-level values. Section headers hand a title and subtitle
 * pair to SectionTitle.
 */
package com.zoho.backstage.organizer.screen.checkin.scanner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * The LazyItemScope receiver lets this be passed straight as an item's content. The text is
 * centered across the full width, and its black color and size are set through the style.
 */
val scanOptionsTitle: @Composable (LazyItemScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.label_scan_checkIn_option_title),
        modifier = Modifier.fillMaxWidth(),
        fontWeight = FontWeight.SemiBold,
        textAlign =  TextAlign.Center,
        style = TextStyle(color = colorResource(id = R.color.black), fontSize = 20.sp)
    )
}
/**
 * Separator band whose height comes from dp_16. The gray is drawn at 40 percent alpha, so the
 * background shows through. sectionSeparator18 differs only in using dp_18.
 */
val sectionSeparator16: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier
            .height(dimensionResource(R.dimen.dp_16))
            .fillMaxWidth()
            .background(colorResource(R.color.french_gray).copy(alpha = 0.4f))
    )
}
val scanModeSectionTitle: @Composable (LazyItemScope.() -> Unit) = {
    SectionTitle(
        title = stringResource(id = R.string.label_scan_checkIn_option_scanMode_title),
        subtitle = stringResource(id = R.string.label_scan_checkIn_option_scanMode_subtitle)
    )
}
val sectionSeparator18: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier
            .height(dimensionResource(R.dimen.dp_18))
            .fillMaxWidth()
            .background(colorResource(R.color.french_gray).copy(alpha = 0.4f))
    )
}
val resolutionSectionTitle: @Composable (LazyItemScope.() -> Unit) = {
    SectionTitle(
        title = stringResource(id = R.string.label_scan_checkIn_option_resolution_title),
        subtitle = stringResource(R.string.label_scan_checkIn_option_resolution_subtitle)
    )
}
/**
 * The RowScope receiver fits a button's content slot. The line height uses fontXXLarge while the
 * font uses fontLarge, and the dp_4 vertical padding adds to the row height.
 */
val scanOptionsSaveButtonContent: @Composable (RowScope.() -> Unit) = {
    Text(
        modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.dp_4)),
        text = stringResource(id = R.string.save),
        fontSize = Dimensions.fontLarge,
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        lineHeight = Dimensions.fontXXLarge,
    )
}
