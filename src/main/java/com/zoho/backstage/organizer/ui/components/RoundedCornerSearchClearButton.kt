/*
 * Renders a clear button only while the search query is non-empty, and a tap reports an empty
 * string through onSearchQueryChange. The click lambda is remembered in its own replace group and
 * rebuilt only when the callback instance changes, so recompositions that pass the same callback
 * reuse one lambda.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

internal class RoundedCornerSearchClearButton(private val searchQuery: String, private val onSearchQueryChange: (String) -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (searchQuery.length > 0) {
                composer.startReplaceGroup(-524617036)
                val callbackChanged = composer.changed(onSearchQueryChange)
                var rememberedClick = composer.rememberedValue()
                // A new lambda is stored when the callback differs from the last composition or
                // nothing is remembered yet (Composer.Empty). For example, the first composition
                // with query "a" creates and stores the lambda.
                if (callbackChanged || rememberedClick === Composer.Empty) {
                    rememberedClick = { onSearchQueryChange("") }
                    composer.updateRememberedValue(rememberedClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = rememberedClick as () -> Unit
                composer.endReplaceGroup()
                IconButton(onClick, null, false, null, null, `ComposableSingletons$TextFieldsComposablesKt`.`lambda-2`, composer, 196608, 30)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
