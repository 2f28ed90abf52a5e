/*
 * Search input built in layers. SearchBar picks the focus handling, colours, icons and keyboard
 * action and passes them to SearchTextField. SearchTextField forwards every argument to
 * SearchTextFieldContent and at once invokes the composable that call returns. restartTextField
 * wraps that same SearchTextField call in a lambda over its arguments and runs it with a given
 * composer and Int flag. The FocusRequester made in SearchBar is attached to the field's modifier
 * and asked for focus from an effect keyed on isSearchViewClicked.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * A single-line search field with a search icon, the hint as placeholder and a clear button once
 * something is typed. When isSearchViewClicked turns true the field takes the focus.
 */
@Composable
fun SearchBar(
    hint: String,
    value: String,
    isSearchViewClicked: Boolean,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so that the instance captured by the effect below and the one attached by the
    // focusRequester modifier stay the same object across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Keyed on the flag, so the effect restarts only when isSearchViewClicked changes. A change
    // from false to true requests focus once. Recomposing with the same value, or a change back to
    // false, requests nothing and leaves focus as it is.
    LaunchedEffect(isSearchViewClicked) {
        if (isSearchViewClicked) focusRequester.requestFocus()
    }
    // Read once and used for both the focused and the unfocused container, so the fill does not
    // change with focus. The transparent indicator colours hide the underline in both states.
    val fieldBackground = colorResource(R.color.athens_gray)
    // The caller's modifier comes first in the chain, so anything it adds lies outside the
    // full-width sizing, the 8/4 padding and the focus hook. Only the Search action key is set;
    // keyboardActions keeps SearchTextField's default.
    SearchTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.space8, vertical = Dimensions.space4)
            .focusRequester(focusRequester),
        placeholder = { CustomSearchBarPlaceholder(hint) },
        leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = Color.Gray) },
        trailingIcon = { CommonSearchBarClearIcon(value, onValueChange) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        shape = RoundedCornerShape(Dimensions.radiusMedium),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = fieldBackground,
            unfocusedContainerColor = fieldBackground,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}

/**
 * A text field of fixed 50dp height whose decoration has no inner padding (see
 * SearchTextFieldContent). Parameters mean what they mean for a Material TextField.
 */
@Composable
internal fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors = TextFieldDefaults.colors()
) {
    // Arguments are passed by position, in a different order from this function's own parameters
    // (modifier first, keyboard options before visualTransformation). A new parameter must go into
    // the matching slot of SearchTextFieldContent. The trailing () invokes the returned composable
    // within this composition.
    SearchTextFieldContent(
        modifier, value, onValueChange, enabled, readOnly, keyboardOptions, keyboardActions, singleLine,
        maxLines, minLines, visualTransformation, interactionSource, isError, label, placeholder,
        leadingIcon, trailingIcon, supportingText, shape, colors
    )()
}

/**
 * Runs SearchTextField again with the arguments TextFieldRestartLambda captured. A composable
 * lambda is, once compiled, a function of the composer and the change flags, which is how it is
 * called here.
 */
internal fun restartTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource,
    shape: Shape,
    colors: TextFieldColors,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") changed1: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
    composer: Composer,
    force: Int
) {
    // Captures all twenty arguments exactly as received. Every parameter is passed explicitly, so
    // the rerun recomputes none of SearchTextField's defaults, not even interactionSource.
    // changed, changed1 and defaults play no part.
    val content: @Composable () -> Unit = {
        SearchTextField(
            value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon,
            supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
            minLines, interactionSource, shape, colors
        )
    }
    // composer and force are handed straight to the lambda as its two arguments; nothing else from
    // the caller reaches it.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, force)
}
