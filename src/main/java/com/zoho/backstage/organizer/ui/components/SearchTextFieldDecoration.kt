/*
 * Supplies a decoration box that a text field draws its inner field into. It forwards every
 * captured setting to TextFieldDefaults.DecorationBox along with zero content padding. The inner
 * text field arrives only at call time, so its change state is worked out here and folded into the
 * flags that decide whether the box is skipped.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.VisualTransformation
import com.zoho.backstage.organizer.R

internal class SearchTextFieldDecoration(private val value: String, private val enabled: Boolean, private val singleLine: Boolean, private val visualTransformation: VisualTransformation?, private val interactionSource: MutableInteractionSource?, private val isError: Boolean, private val label: ((Composer, Int) -> Unit)?, private val placeholder: ((Composer, Int) -> Unit)?, private val leadingIcon: ((Composer, Int) -> Unit)?, private val trailingIcon: ((Composer, Int) -> Unit)?, private val supportingText: ((Composer, Int) -> Unit)?, private val shape: Shape?, private val colors: TextFieldColors) : Function3<(Composer, Int) -> Unit, Composer, Int, Unit> {
    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the inner field's bits unset, they are filled in by comparing its
        // instance with the last one seen. A new instance adds 4, and the same instance adds 2.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.changedInstance(innerTextField)) 4 else 2)
        }
        // The box is skipped only when the masked flags match the no-change pattern and the
        // composer is skipping. Otherwise DecorationBox runs again.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Zero content padding so the field hugs its container.
            val contentPadding = PaddingValues(dimensionResource(R.dimen.dp_0, composer, 0))
            // The flags are shifted left 3 and masked with 0x70, so DecorationBox receives only
            // the inner field's change bits from the caller. The other flag words are fixed
            // values.
            TextFieldDefaults.DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, null, null, supportingText, shape, colors, contentPadding, null, composer, dirty shl 3 and 0x70, 100663296, 137216)
        }
    }

}
