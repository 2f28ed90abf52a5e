/*
 * Draws a status pill: a vertically centred Row with a rounded bgColor background holding the
 * given icon and the status text, both in white. Every size comes from dimension resources, except
 * the 14sp text.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

/**
 * The check-in status as a pill: the status icon and text in white on bgColor. The colour and
 * icon come from CommonUtils.getButtonBgColorWithIcon for the same status.
 */
@Composable
fun StatusStateLayout(
    status: String,
    bgColor: Color,
    iconId: Painter,
    modifier: Modifier = Modifier
) {
    // The background comes before the padding, so the 12/6 inset lies inside the coloured pill.
    // The caller's modifier is applied first, so any padding it carries lies outside the pill.
    Row(
        modifier = modifier
            .background(bgColor, RoundedCornerShape(dimensionResource(R.dimen.dp_20)))
            .padding(
                horizontal = dimensionResource(R.dimen.dp_12),
                vertical = dimensionResource(R.dimen.dp_6)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint paints the painter white whatever its own colours. The null description leaves
        // the icon out of accessibility, since the text beside it already states the status.
        Icon(
            painter = iconId,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(dimensionResource(R.dimen.dp_16))
        )
        // Fixed gap between icon and text, the same dp_6 size as the vertical padding.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_6)))
        Text(text = status, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}
