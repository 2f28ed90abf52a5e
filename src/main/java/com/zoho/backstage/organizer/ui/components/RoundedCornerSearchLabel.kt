/*
 * Draws the given label as Text with the color left unspecified, so Text resolves it itself. The
 * body is skipped when the composer is skipping and the changed flags show no change.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal class RoundedCornerSearchLabel(private val label: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            Text(label, null, Color.Unspecified, 0L, null, null, null, 0.sp, null, null, 0L, 0, false, 0, 0, null, null, composer, 12582912, 0, 130942)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
