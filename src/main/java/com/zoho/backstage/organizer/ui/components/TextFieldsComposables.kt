/*
 * Provides two search-field composables. SearchTextField joins a BasicTextField to the Material
 * decoration box. KioskSearchListingSearchBar builds on it, adding its own border, focus tracking
 * and keyboard handling. Neither one holds the query text: the caller owns the query and receives
 * every edit through onQueryChange, including the empty string sent by the clear icon. The only
 * state kept locally is whether the field has focus, which is used to colour the border.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

/**
 * A BasicTextField in the Material text field decoration with no content padding, so the field
 * hugs its container.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors = TextFieldDefaults.colors()
) {
    // The text field and the decoration box must share one interaction source. The box reads focus
    // and press state from it to style the label, placeholder and indicator. When the caller
    // passes null, a remembered source is created so the same one survives recomposition.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // The decoration box is given value, singleLine and visualTransformation again because it uses
    // them for its own layout. For example, it uses the value to decide whether to show the
    // placeholder. Setting the cursor brush to the theme's primary colour keeps the cursor in line
    // with the Material theme.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = source,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = source,
                isError = isError,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                supportingText = supportingText,
                shape = shape,
                colors = colors,
                contentPadding = PaddingValues(dimensionResource(R.dimen.dp_0))
            )
        }
    )
}

/**
 * Search bar of the kiosk ticket search: a back arrow that calls onCloseClick, the field with label
 * as its placeholder, and a clear icon while there is a query. Searching from the keyboard hides
 * it and drops focus; showKeyboard true focuses the field and opens the keyboard.
 */
@Composable
fun KioskSearchListingSearchBar(
    label: String,
    query: String,
    onQueryChange: (String) -> Unit,
    onCloseClick: () -> Unit = {},
    showKeyboard: Boolean = false
) {
    // The requester is remembered so that the effect below and the field's modifier refer to the
    // same instance on every recomposition.
    val focusRequester = remember { FocusRequester() }
    // The keyboard controller can be null, so every use below goes through a safe call and is
    // skipped when no controller is available.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Focus is tracked locally only to switch the Row's border colour. It is updated by
    // onFocusChanged on the field.
    var isFocused by remember { mutableStateOf(false) }
    // White containers in both focus states and transparent indicators hide the decoration's own
    // underline. This leaves the Row's rounded border as the only outline of the bar.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = Color.White,
        unfocusedContainerColor = Color.White,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent
    )

    // Keyed on showKeyboard, this runs on first composition and on every change of the flag.
    // Changing from true to false does nothing, so the keyboard is not hidden and focus stays. The
    // effect runs after the composition is applied, when the focusRequester modifier below is
    // already attached to the field.
    LaunchedEffect(showKeyboard) {
        if (showKeyboard) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // The border is drawn before the padding, so the 8dp horizontal padding sits inside the
    // outline. The border colour is royal_blue while the field is focused and mischka otherwise.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                dimensionResource(R.dimen.dp_1),
                colorResource(if (isFocused) R.color.royal_blue else R.color.mischka),
                RoundedCornerShape(dimensionResource(R.dimen.dp_8))
            )
            .padding(horizontal = dimensionResource(R.dimen.dp_8)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As the only child of the Row, the weighted field takes all of the width left after
        // padding, whatever the weight value. onFocusChanged feeds isFocused, which closes the
        // loop with the border colour.
        SearchTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier
                .height(dimensionResource(R.dimen.dp_50))
                .weight(0.8f)
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused = it.isFocused },
            placeholder = { Text(label, color = Color.Gray, fontSize = 16.sp) },
            leadingIcon = {
                Image(
                    painter = painterResource(R.drawable.ic_back_arrow_black_),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onCloseClick
                    )
                )
            },
            trailingIcon = {
                if (query.isNotEmpty()) {
                    // The clear icon is composed only while the query is non-empty. A tap sends
                    // the empty string through onQueryChange, and once the caller applies it the
                    // icon leaves composition. The null indication removes the ripple on this
                    // icon, as it does on the back arrow.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onQueryChange("") }
                        )
                    )
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                keyboardController?.hide()
                focusManager.clearFocus()
            }),
            singleLine = true,
            colors = colors
        )
    }
}
