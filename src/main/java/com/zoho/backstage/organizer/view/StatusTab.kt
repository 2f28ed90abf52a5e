/*
 * One clickable status chip. isSelected switches the fill, the border colour, the text colour and
 * the font weight together. Each tap calls onClick with no argument, so the caller decides what
 * becomes selected.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

/**
 * One filter chip of the status row. The selected chip is filled blue with white text; the others
 * are outlined.
 */
@Composable
fun StatusTab(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // One shape is shared by clip, background and border, so the fill, the outline and the click
    // ripple all follow the same rounded corners.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.dp_20))
    // Order matters here. The vertical padding comes first, so it lies outside the chip and does
    // not take taps. clip precedes clickable, which keeps the ripple inside the rounded shape. The
    // inner padding comes last, so the whole padded chip responds to a tap. When selected, the
    // border takes the fill colour and so does not show.
    Box(
        modifier = Modifier
            .padding(vertical = dimensionResource(R.dimen.dp_8))
            .clip(shape)
            .background(if (isSelected) colorResource(R.color.royal_blue) else Color.White, shape)
            .border(
                dimensionResource(R.dimen.dp_1),
                if (isSelected) colorResource(R.color.royal_blue) else colorResource(R.color.mercury),
                shape
            )
            .clickable { onClick() }
            .padding(horizontal = dimensionResource(R.dimen.dp_14), vertical = dimensionResource(R.dimen.dp_6))
    ) {
        // Selected text is white and medium weight on the blue fill. Unselected text uses
        // black_op_80 at normal weight on white.
        Text(
            text = label,
            color = if (isSelected) Color.White else colorResource(R.color.black_op_80),
            fontSize = 14.sp,
            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
        )
    }
}
