/*
 * Captures the full argument list for commonLambda5 and replays it whenever invoked as a
 * composable of a Composer and an Int; unlike CommonKtLambda2 it also carries readOnly, isError,
 * suffix, showClear and fontSize.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

/**
 * text is a plain String, so onValueChange receives only the new text without selection; colors
 * stay as raw Long values, and trailingIcon accepts any Function2 of Composer and Int, including
 * holders like this one.
 */
class CommonKtLambda5(
    val text: String,
    val onValueChange: (String) -> Unit,
    val modifier: Modifier,
    val textModifier: Modifier,
    val placeholder: String,
    val textColor: Long,
    val placeholderColor: Long,
    val maxLines: Int?,
    val singleLine: Boolean,
    val readOnly: Boolean,
    val keyboardActions: KeyboardActions,
    val keyboardOptions: KeyboardOptions,
    val isError: Boolean,
    val suffix: String,
    val shape: RoundedCornerShape,
    val trailingIcon: Function2<Composer, Int, Unit>,
    val visualTransformation: VisualTransformation,
    val showClear: Boolean,
    val fontSize: Float,
    val containerColor: Long,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val changed3: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The four changed Ints and defaults are forwarded as given, ahead of composer and the Int.
     */
    override fun invoke(composer: Composer, i: Int) {
        commonLambda5(this.text, this.onValueChange, this.modifier, this.textModifier, this.placeholder, this.textColor, this.placeholderColor, this.maxLines, this.singleLine, this.readOnly, this.keyboardActions, this.keyboardOptions, this.isError, this.suffix, this.shape, this.trailingIcon, this.visualTransformation, this.showClear, this.fontSize, this.containerColor, this.changed, this.changed1, this.changed2, this.changed3, this.defaults, composer, i)
    }
}
