/*
 * Bundles the appearance settings of a search field and, when invoked with the inner text field,
 * lays them out through Material3 TextFieldDefaults.DecorationBox. It provides the label,
 * placeholder, icons, supporting text, shape, colours and error state.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

class SearchTextFieldDecoration(
    private val value: String,
    private val enabled: Boolean,
    private val singleLine: Boolean,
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
)
{
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // DecorationBox uses value and interactionSource to decide whether the placeholder shows
        // and how the label is placed, so both must be the ones the text field itself uses. Zero
        // content padding keeps the text flush inside the fixed-height field.
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingText = supportingText,
            shape = shape,
            colors = colors,
            contentPadding = PaddingValues(0.dp)
        )
    }
}
