/*
 * Keeps every argument of one text field call so that call can be run again with the same inputs.
 * The class implements a function of a Composer and an Int, so an instance can be stored and later
 * invoked. Each invocation forwards the stored value, callbacks, optional composable slots,
 * styling, line limits, interaction source, shape and colors to restartTextField in their declared
 * order. The three trailing Int fields are forwarded untouched, followed by the composer and int
 * given to this call.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

// Recomposes the text field with the arguments it was first composed with.
class TextFieldRestartLambda(
    val value: String,
    val onValueChange: (String) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val readOnly: Boolean,
    val label: (@Composable () -> Unit)?,
    val placeholder: (@Composable () -> Unit)?,
    val leadingIcon: (@Composable () -> Unit)?,
    val trailingIcon: (@Composable () -> Unit)?,
    val supportingText: (@Composable () -> Unit)?,
    val isError: Boolean,
    val visualTransformation: VisualTransformation,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val interactionSource: MutableInteractionSource,
    val shape: Shape,
    val colors: TextFieldColors,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The argument order here must match restartTextField's parameter order, so adding or
     * reordering a field means changing both.
     */
    override fun invoke(composer: Composer, force: Int) =
        restartTextField(
            value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon,
            supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
            minLines, interactionSource, shape, colors, changed, changed1, defaults, composer, force
        )
}
