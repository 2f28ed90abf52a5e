/*
 * Captures a full argument list for commonLambda13 and replays it whenever the object is invoked
 * as a composable function of a Composer and an Int.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

class CommonKtLambda13(
    val modifier: Modifier,
    val text: String,
    val label: String,
    val placeholder: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val readOnly: Boolean,
    val isError: Boolean,
    val suffix: String,
    val fontWeight: FontWeight,
    val fontSize: Float,
    val maxLines: Int?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Fields go in declaration order, with composer and the Int last; only those two vary between
     * calls.
     */
    override fun invoke(composer: Composer, i: Int) {
        commonLambda13(this.modifier, this.text, this.label, this.placeholder, this.onValueChange, this.enabled, this.readOnly, this.isError, this.suffix, this.fontWeight, this.fontSize, this.maxLines, this.changed, this.changed1, this.defaults, composer, i)
    }
}
