/*
 * Draws one line of evenly spaced round dots on a canvas that is as tall as a single dot.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A full-width row of round dots of diameter dotSize, one dot's width apart.
 */
@Composable
fun DottedDivider(
    dotColor: Color,
    dotSize: Dp,
    modifier: Modifier = Modifier
) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(dotSize)
    ) {
        // The dot size is converted to pixels here, inside the draw scope, so the spacing follows
        // screen density.
        val radius = dotSize.toPx() / 2
        // The step is two diameters, a dot plus a gap of one diameter; with 4 px dots the radius
        // is 2, the step is 8, and centres fall at 2, 10, 18 and so on.
        val step = radius * 4
        var x = radius
        // Drawing stops before a dot would be cut at the right edge, so a width under one diameter
        // draws nothing.
        while (x <= size.width - radius) {
            drawCircle(color = dotColor, radius = radius, center = Offset(x, size.height / 2))
            x += step
        }
    }
}
