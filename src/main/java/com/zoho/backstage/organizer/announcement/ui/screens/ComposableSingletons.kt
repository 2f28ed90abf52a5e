/*
 * Holds composable lambdas for the add-poll screen as vals inside nested objects. Each lambda is
 * therefore created once and the same instance is reused on every call. The button label and the
 * duplicate-options title and subtext all read their text from string resources.
 */
package com.zoho.backstage.organizer.announcement.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

object ComposableSingletons {
    object AddPollScreenKt {
        /**
         * The RowScope receiver lets this lambda be passed where row-scoped content is expected,
         * such as a button's content slot.
         */
        internal val okButtonText: @Composable RowScope.() -> Unit = {
            Text(text = stringResource(R.string.ok))
        }
        
        /**
         * duplicateOptionsTitle and duplicateOptionsText are the title and subtext pair, in large and medium sizes.
         */
        internal val duplicateOptionsTitle: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.duplicate_options), fontSize = Dimensions.fontLarge, fontWeight = FontWeight.SemiBold
            )
        }
        
        /**
         * Medium weight keeps this subtext visually lighter than the title's SemiBold.
         */
        internal val duplicateOptionsText: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.duplicate_options_subtext), fontSize = Dimensions.fontMedium, fontWeight = FontWeight.Medium
            )
        }
    }
}
