/*
 * Draws three loading indicators in Compose: a spinner on a card over a tinted full-screen scrim,
 * a spinner with a caption on a white screen, and a row of three pulsing dots. The dots share one
 * infinite transition, and each dot's scale comes from the same keyframe curve shifted by a
 * multiple of delay, so their peaks follow one another in a loop. Sizes and colors come from the
 * app's dimension and color resources.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.zoho.backstage.organizer.R

// Custom loader/progress over a semi transparent background
@Composable
fun CustomLoader(
    color: Color = Color.Black,
    alpha: Float = 0.3f
) {
    // The scrim fills all the space it is given, and only its color is faded by alpha, so the
    // default makes black at 30% opacity behind the card.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = color.copy(alpha = alpha),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_0))
            ),
        contentAlignment = Alignment.Center
    ) {
        // The padding comes after the background, so the 16dp inset shrinks the spinner's area
        // while the 100dp rounded card keeps its full size.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.dp_100))
                .background(
                    color = colorResource(id = R.color.aqua_haze),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_20))
                )
                .padding(dimensionResource(id = R.dimen.dp_16)),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = colorResource(id = R.color.royal_blue)
            )
        }
    }
}

// Loader with text
@Composable
fun LoaderWithText(
    text: String
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_0))
            ),
        contentAlignment = Alignment.Center
    ) {
        // spacedBy puts an 8dp gap between the spinner and the caption.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_8)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = colorResource(id = R.color.royal_blue))
            Text(text = text, color = Color.Gray)
        }
    }
}

/**
 * The defaults read dimension resources, so they can only be resolved inside composition.
 */
@Composable
fun DotsPulsing(
    dotSize: Dp = dimensionResource(id = R.dimen.dp_12),
    delay: Int = 300,
    color: Color = Color.White,
    height: Dp = dimensionResource(id = R.dimen.dp_20)
) {
    // All three scale animations are children of this transition, so they stay on one shared
    // clock.
    val infiniteTransition = rememberInfiniteTransition(
        label = ""
    )

    @Composable
    fun animateScaleWithDelay(delayMillis: Int): State<Float> {
        return infiniteTransition.animateFloat(
            initialValue = 0F,
            targetValue = 0F,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    // One cycle lasts four delays; with the default 300 that is 1200 ms.
                    durationMillis = delay * 4
                    // Before delayMillis the value stays at the 0 initial value; with delay 300
                    // the second dot rests until 300 ms, reaches 1 at 600 ms and falls back to 0
                    // at 900 ms.
                    0F at delayMillis using LinearEasing
                    1F at delayMillis + delay using LinearEasing
                    0F at delayMillis + delay * 2
                }
            ),
            label = ""
        )
    }

    // The offsets 0, delay and 2·delay stagger the peaks; the third dot returns to 0 exactly at
    // the end of the cycle.
    val scale1 = animateScaleWithDelay(0)
    val scale2 = animateScaleWithDelay(delay)
    val scale3 = animateScaleWithDelay(delay * 2)

    Row(
        modifier = Modifier
            .requiredHeight(height),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val spacerWidth = dimensionResource(id = R.dimen.dp_2)

        @Composable
        fun Dot(scale: Float) {
            // The scale is applied before the background, so the circle itself grows and shrinks
            // while the slot keeps its dotSize layout space.
            Spacer(
                Modifier
                    .size(dotSize)
                    .scale(scale)
                    .background(
                        color = color,
                        shape = CircleShape
                    )
            )
        }

        // Reading .value here makes this row recompose on every animation frame.
        Dot(scale1.value)
        Spacer(Modifier.width(spacerWidth))
        Dot(scale2.value)
        Spacer(Modifier.width(spacerWidth))
        Dot(scale3.value)
    }
}


/**
 * The preview shows the captioned loader using the announcement-loading string.
 */
@Preview(showBackground = true)
@Composable
private fun PrevLoaderScreen() {
    LoaderWithText(
        text = stringResource(id = R.string.announcement_loading)
    )
}
