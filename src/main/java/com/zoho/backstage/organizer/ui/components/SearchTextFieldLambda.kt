/*
 * Stores every argument of one SearchTextField call, including three changed-flag words, so the
 * call can be made again later with the same inputs. Calling it ignores the incoming changed value
 * and calls SearchTextField with the stored arguments and the composer it is given.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

// Re-runs SearchTextField with its captured arguments when its recompose scope restarts.
internal class SearchTextFieldLambda(private val value: String, private val onValueChange: (String) -> Unit, private val modifier: Modifier, private val enabled: Boolean, private val readOnly: Boolean, private val label: ((Composer, Int) -> Unit)?, private val placeholder: ((Composer, Int) -> Unit)?, private val leadingIcon: ((Composer, Int) -> Unit)?, private val trailingIcon: ((Composer, Int) -> Unit)?, private val supportingText: ((Composer, Int) -> Unit)?, private val isError: Boolean, private val visualTransformation: VisualTransformation?, private val keyboardOptions: KeyboardOptions, private val keyboardActions: KeyboardActions, private val singleLine: Boolean, private val maxLines: Int, private val minLines: Int, private val interactionSource: MutableInteractionSource?, private val shape: Shape?, private val colors: TextFieldColors, private val changed1: Int, private val changed2: Int, private val changed3: Int) : Function2<Composer, Int, Unit> {
    /**
     * The first stored word has 1 ORed in and then passes through updateChangedFlags, while
     * changed2 and changed3 pass unchanged. For example, a changed1 of 6 becomes 7 before
     * updateChangedFlags sees it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        SearchTextField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, updateChangedFlags(changed1 or 1), changed2, changed3)
    }

}
