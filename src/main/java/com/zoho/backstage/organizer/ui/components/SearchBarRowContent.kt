/*
 * Builds a search text field sized inside a row and passes SearchTextField a gray label in its
 * placeholder slot, a back arrow as the leading icon and a clear icon as the trailing icon. The
 * query and onSearchQueryChange go both to the field and to the clear icon, so typing and clearing
 * report through the same callback. Focus changes reach the caller as a plain Boolean. The
 * keyboard shows a Search action.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import com.zoho.backstage.organizer.R

internal class SearchBarRowContent(private val rowScope: RowScope, private val focusRequester: FocusRequester, private val onFocusChanged: (Boolean) -> Unit, private val searchQuery: String, private val onSearchQueryChange: (String) -> Unit, private val colors: TextFieldColors, private val keyboardController: SoftwareKeyboardController?, private val focusManager: FocusManager, private val label: String, private val onBackClick: () -> Unit) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // weight() resolves only inside RowScope, hence with(rowScope). The field takes its
            // height from the dp_50 dimension and a 0.8 weight share of the row width.
            val modifier = with(rowScope) {
                Modifier.height(dimensionResource(R.dimen.dp_50, composer, 0)).weight(0.8f)
            }.focusRequester(focusRequester)
            composer.startReplaceGroup(-1394484567)
            val callbackChanged = composer.changed(onFocusChanged)
            var rememberedListener = composer.rememberedValue()
            // The remembered listener reduces FocusState to its isFocused Boolean. It is rebuilt
            // only when the onFocusChanged instance changes, or when nothing is remembered yet.
            if (callbackChanged || rememberedListener === Composer.Empty) {
                rememberedListener = { focusState: FocusState -> onFocusChanged(focusState.isFocused) }
                composer.updateRememberedValue(rememberedListener)
            }
            val focusListener = rememberedListener as (FocusState) -> Unit
            composer.endReplaceGroup()
            val focusModifier = modifier.onFocusChanged(focusListener)
            // Searching hides the keyboard and drops focus from the field.
            val keyboardActions = KeyboardActions(onSearch = {
                keyboardController?.hide()
                focusManager.clearFocus()
            })
            val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
            // Positionally, SearchBarLabel fills the placeholder slot while the label slot is
            // null, SearchBarBackIcon is leading and SearchBarClearIcon is trailing. Each slot is
            // wrapped by rememberComposableLambda under its own key, so the slot keeps one lambda
            // object across recompositions while its captured label, onBackClick or query are
            // updated.
            SearchTextField(searchQuery, onSearchQueryChange, focusModifier, false, false, null, rememberComposableLambda(1853195587, true, SearchBarLabel(label), composer, 54) as (Composer, Int) -> Unit, rememberComposableLambda(110971746, true, SearchBarBackIcon(onBackClick), composer, 54) as (Composer, Int) -> Unit, rememberComposableLambda(-1631252095, true, SearchBarClearIcon(searchQuery, onSearchQueryChange), composer, 54) as (Composer, Int) -> Unit, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, colors, composer, 114819072, 24960, 495160)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
