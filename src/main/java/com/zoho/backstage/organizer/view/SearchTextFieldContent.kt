/*
 * Collects every setting of a search text field and, when invoked inside composition, renders a
 * BasicTextField that is 50dp tall with a cursor in the theme's primary colour. The text is
 * wrapped in a SearchTextFieldDecoration, which adds the Material label, placeholder, icons,
 * supporting text, shape and colours. Most parameters pass straight through. The decoration gets
 * the same value, singleLine, visualTransformation and interactionSource as the field, so its
 * focus and empty-text state match the field.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

class SearchTextFieldContent(
    private val modifier: Modifier,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val isError: Boolean,
    private val label: @Composable (() -> Unit)?,
    private val placeholder: @Composable (() -> Unit)?,
    private val leadingIcon: @Composable (() -> Unit)?,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val supportingText: @Composable (() -> Unit)?,
    private val shape: Shape,
    private val colors: TextFieldColors
) {
    /**
     * invoke() must be called from a composable context, because it reads MaterialTheme and emits
     * UI.
     */
    @Composable
    operator fun invoke() {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.height(50.dp),
            enabled = enabled,
            readOnly = readOnly,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorationBox = { innerTextField ->
                SearchTextFieldDecoration(
                    value,
                    enabled,
                    singleLine,
                    visualTransformation,
                    interactionSource,
                    isError,
                    label,
                    placeholder,
                    leadingIcon,
                    trailingIcon,
                    supportingText,
                    shape,
                    colors
                ).invoke(
                    innerTextField
                )
            }
        )
    }
}
