/*
 * Draws the back-arrow drawable as a clickable image that calls onBackClick. Two values are
 * remembered in separate replace groups: an interaction source, created once and kept at this
 * position, and a click lambda, rebuilt whenever the onBackClick instance changes. The image
 * passes null as its content description, and clicks show no visual indication.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zoho.backstage.organizer.R

internal class SearchBarBackIcon(private val onBackClick: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            val painter = painterResource(R.drawable.ic_back_arrow_black_, composer, 0)
            val companion = Modifier.Companion
            composer.startReplaceGroup(-1585501757)
            var rememberedSource = composer.rememberedValue()
            // The interaction source depends on no input, so it is created only when nothing is
            // remembered and is reused on every later composition.
            if (rememberedSource === Composer.Empty) {
                rememberedSource = MutableInteractionSource()
                composer.updateRememberedValue(rememberedSource)
            }
            val mutableInteractionSource = rememberedSource as MutableInteractionSource
            composer.endReplaceGroup()
            val modifier: Modifier = companion
            composer.startReplaceGroup(-1585500407)
            val clickChanged = composer.changed(onBackClick)
            var rememberedClick = composer.rememberedValue()
            // Rebuilding on a changed onBackClick keeps the stored lambda from calling a stale
            // callback. An unchanged callback keeps the same lambda instance, so the clickable
            // modifier sees equal arguments.
            if (clickChanged || rememberedClick === Composer.Empty) {
                rememberedClick = { onBackClick() }
                composer.updateRememberedValue(rememberedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedClick as () -> Unit
            composer.endReplaceGroup()
            // The remembered interaction source keeps press tracking on one object across
            // recompositions. With indication = null, a tap gives no ripple or highlight.
            Image(painter, null, modifier.clickable(interactionSource = mutableInteractionSource, indication = null, onClick = onClick), null, null, 0.0f, null, composer, 56, 120)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
