/*
 * Captures the full argument list for commonLambda2 and replays it unchanged whenever the object
 * is invoked as a composable function of a Composer and an Int.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * value and onValueChange use TextFieldValue, which carries selection and composition along with
 * the text; textColor, placeholderColor and backgroundColor are raw Long values, and trailingIcon
 * has the same Function2 shape as this class, so holders like this can nest.
 */
class CommonKtLambda2(
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val modifier: Modifier,
    val textModifier: Modifier,
    val placeholder: String,
    val textColor: Long,
    val placeholderColor: Long,
    val maxLines: Int?,
    val singleLine: Boolean,
    val keyboardActions: KeyboardActions,
    val keyboardOptions: KeyboardOptions,
    val shape: RoundedCornerShape,
    val trailingIcon: Function2<Composer, Int, Unit>,
    val visualTransformation: VisualTransformation,
    val enabled: Boolean,
    val backgroundColor: Long,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Only composer and the Int come from the caller; the other arguments are the captured fields.
     */
    override fun invoke(composer: Composer, i: Int) {
        commonLambda2(this.value, this.onValueChange, this.modifier, this.textModifier, this.placeholder, this.textColor, this.placeholderColor, this.maxLines, this.singleLine, this.keyboardActions, this.keyboardOptions, this.shape, this.trailingIcon, this.visualTransformation, this.enabled, this.backgroundColor, this.changed, this.changed1, this.changed2, this.defaults, composer, i)
    }
}
