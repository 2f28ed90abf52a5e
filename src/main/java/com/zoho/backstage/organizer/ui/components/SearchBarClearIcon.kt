/*
 * Draws a Material close icon that empties the search query when tapped. As in the back icon, an
 * interaction source is remembered once, and the click lambda is remembered in its own group. Here
 * the lambda is keyed on both the query and the callback, because it captures both.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class SearchBarClearIcon(private val searchQuery: String, private val onSearchQueryChange: (String) -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // The clear icon is only shown while there is a query to clear.
            if (searchQuery.length > 0) {
                val close = Icons.Default.Close
                val companion = Modifier.Companion
                composer.startReplaceGroup(-1585458077)
                var rememberedSource = composer.rememberedValue()
                if (rememberedSource === Composer.Empty) {
                    rememberedSource = MutableInteractionSource()
                    composer.updateRememberedValue(rememberedSource)
                }
                val mutableInteractionSource = rememberedSource as MutableInteractionSource
                composer.endReplaceGroup()
                val modifier: Modifier = companion
                composer.startReplaceGroup(-1585455583)
                // The non-short-circuit `or` makes both changed() calls run every time, so the
                // query and the callback are each compared and recorded on every composition.
                val inputsChanged = composer.changed(searchQuery) or composer.changed(onSearchQueryChange)
                var rememberedClick = composer.rememberedValue()
                if (inputsChanged || rememberedClick === Composer.Empty) {
                    rememberedClick = {
                        if (searchQuery.length > 0) {
                            onSearchQueryChange("")
                        }
                    }
                    composer.updateRememberedValue(rememberedClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = rememberedClick as () -> Unit
                composer.endReplaceGroup()
                // Clicks go through the remembered interaction source with no indication. A null
                // content description leaves the icon without a spoken label.
                Icon(close, null, modifier.clickable(interactionSource = mutableInteractionSource, indication = null, onClick = onClick), 0L, composer, 48, 8)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
