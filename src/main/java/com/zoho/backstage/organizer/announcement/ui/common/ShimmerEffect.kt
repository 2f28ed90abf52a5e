/*
 * Draws a loading placeholder: a gray gradient with a white band that slides back and forth across
 * an element, plus Box helpers of fixed shapes that use it. shimmerEffect records the element's
 * laid-out size and uses its width as the bounds of an endlessly reversing animation of the
 * gradient's start x. Each helper clips a Box, gives it a size and a base color, then applies the
 * shimmer on top.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

fun Modifier.shimmerEffect(): Modifier = composed {
    // Measured size of the element, used to sweep the gradient across its full width
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "shimmer animation")
    // Sweeps from minus two widths to plus two widths and back, 1800 ms each way. For a 100 px
    // width it runs from -200 to 200, so the band travels fully off both sides.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1800, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Reverse
        ), label = "shimmer animation"
    )

    // The gradient runs diagonally across one element width and height from startOffsetX, with
    // white in the middle. Outside that span, the default clamp mode repeats LightGray.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color.LightGray,
                Color.LightGray,
                Color.White,
                Color.LightGray,
                Color.LightGray
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    ).onGloballyPositioned {
        // Writing the measured size recomposes the modifier and rebuilds the animation bounds.
        // Until the first layout, the size is zero and the sweep stays at 0.
        size = it.size
    }
}

@Composable
fun CircleShimmer(
    size: Dp = 30.dp,
    color: Color = Color.LightGray
) {
    // Clipping comes first, so both backgrounds stay inside the circle.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(color, shape = CircleShape)
            .size(size)
            .shimmerEffect()
    )
}

@Composable
fun SquareShimmer(
    size: Dp = 30.dp,
    color: Color = Color.LightGray
) {
    // The 8 dp rounded clip also bounds the unshaped color background.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color)
            .size(size)
            .shimmerEffect()
    )
}

@Composable
fun RectangleShimmer(
    height: Dp = 30.dp,
    width: Dp = 200.dp,
    color: Color = Color.LightGray
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color)
            .size(width = width, height = height)
            .shimmerEffect()
    )
}

@Composable
fun HorizontalShimmer(
    fraction: Float = 1f, height: Dp = 30.dp,
    color: Color = Color.LightGray
) {
    // The fraction applies to the parent's maximum width, so 0.5 in a 300 dp parent gives 150 dp.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color)
            .height(height)
            .fillMaxWidth(fraction)
            .shimmerEffect()
    )
}

@Composable
fun VerticalShimmer(
    fraction: Float = 1f, width: Dp = 30.dp,
    color: Color = Color.LightGray
) {
    // The fraction applies to the parent's maximum height.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color)
            .width(width)
            .fillMaxHeight(fraction)
            .shimmerEffect()
    )
}
