/*
 * Builds two stateless Compose tab widgets: a single clickable text label with an optional
 * underline bar, and a generic scrollable row that shows a list of items as text tabs. The caller
 * supplies the bold flag or the selected item and gets clicks back through callbacks. The
 * highlight only moves once the caller passes the new selection back in.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.ui.theme.OrganizerTextStyle
import com.zoho.backstage.organizer.util.clickableWithoutRipple

/**
 * Draws one tab label: the text, then a 2dp strip under it, which is either a coloured bar or
 * empty space. isBold picks both the style and the colour.
 */
@Composable
fun CustomTabText(
    modifier: Modifier = Modifier,
    text: String,
    boldStyle: TextStyle = OrganizerTextStyle.Custom_14_Bold,
    normalStyle: TextStyle = OrganizerTextStyle.Custom_14_Normal,
    isBold: Boolean = false,
    boldColor: Color = Color.Unspecified,
    normalColor: Color = Color.Unspecified,
    showUnderline: Boolean = false,
    underlineColor: Color = Color.Unspecified,
    onButtonClick: () -> Unit
) {
    // Adds the click to the caller's modifier, so the whole column, text and strip together, is
    // the touch target.
    val textModifier = modifier.clickableWithoutRipple {
        onButtonClick()
    }

    Column(
        modifier = textModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The explicit fontSize takes precedence over any size in boldStyle or normalStyle, so
        // Dimensions.fontLarge applies in every case.
        Text(
            text = text,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.dp_8)),
            fontSize = Dimensions.fontLarge,
            style = if (isBold) {
                // The copy forces the colour and weight over whatever the given style carries.
                // With the default Color.Unspecified, the text falls back to the surrounding
                // content colour.
                boldStyle.copy(color = boldColor, fontWeight = FontWeight.Bold)
            } else {
                normalStyle.copy(color = normalColor, fontWeight = FontWeight.Normal)
            }
        )

        if (showUnderline) {
            // The bar spans 90% of the column's width, which follows the text, and stays
            // left-aligned because of Alignment.Start.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .height(dimensionResource(R.dimen.dp_2))
                    .background(underlineColor)
            )
        } else {
            // An empty spacer of the same height as the bar keeps the label's height fixed, so
            // turning the underline on or off doesn't shift the layout.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_2)))
        }
    }
}

/**
 * Renders a scrollable tab row with one text tab per item. Items are matched to the selection by
 * equality, and textFor supplies each label.
 */
@Composable
fun <T> TextScrollableTabRow(
    items: List<T>,
    selectedItem: T,
    onItemSelected: (T) -> Unit,
    textFor: (T) -> String,
    modifier: Modifier = Modifier,
    edgePadding: Dp = dimensionResource(R.dimen.dp_4),
    selectedTextStyle: TextStyle = TextStyle(fontSize = Dimensions.fontLarge, fontWeight = FontWeight.SemiBold),
    unselectedTextStyle: TextStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium),
    selectedContentColor: Color = MaterialTheme.colorScheme.primary,
    unselectedContentColor: Color = Color.Black,
    indicatorColor: Color = selectedContentColor,
    indicatorHeight: Dp = dimensionResource(R.dimen.dp_2),
    indicatorShape: Shape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen.dp_2),
        topEnd = dimensionResource(R.dimen.dp_2),
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )
) {
    // indexOf gives -1 when selectedItem is not in items. With duplicates it gives the first
    // match, so for [A, B, A] with A selected, only tab 0 is highlighted.
    var selectedIndex = items.indexOf(selectedItem)

    PrimaryScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        containerColor = Color.White,
        contentColor = MaterialTheme.colorScheme.onSurface,
        edgePadding = edgePadding,
        indicator = {
            if (selectedIndex >= 0) {
                // The indicator is only drawn for a real match, so a missing selection shows no
                // bar. With matchContentSize it sizes to the tab's content rather than to the full
                // tab.
                TabRowDefaults.PrimaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(selectedIndex, matchContentSize = true),
                    height = indicatorHeight,
                    color = indicatorColor,
                    shape = indicatorShape,
                    width = Dp.Unspecified
                )
            }
        },
        divider = CustomTabTextSlots.noDivider
    ) {
        items.forEachIndexed { index, item ->
            val selected = index == selectedIndex
            Tab(
                selected = selected,
                onClick = { onItemSelected(item) },
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_16), vertical = dimensionResource(R.dimen.dp_8)),
                selectedContentColor = selectedContentColor,
                unselectedContentColor = unselectedContentColor,
                interactionSource = EmptyInteractionsSource
            ) {
                // The style is chosen per tab from the same index test, so the text style and the
                // content colour always agree.
                Text(
                    text = textFor(item),
                    style = if (selected) selectedTextStyle else unselectedTextStyle
                )
            }
        }
    }
}
