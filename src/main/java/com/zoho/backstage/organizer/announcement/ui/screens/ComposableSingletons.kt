package com.zoho.backstage.organizer.announcement.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * These composable lambdas are object values, so every use shares one instance.
 */
object ComposableSingletons {
    object AddPollScreenKt {
        /**
         * The RowScope receiver lets this fit a row content slot.
         */
        internal val lambda_1: @Composable RowScope.() -> Unit = {
            Text(text = stringResource(R.string.ok))
        }
        
        /**
         * lambda_2 and lambda_3 are the title and subtext pair, in large and medium sizes.
         */
        internal val lambda_2: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.duplicate_options), fontSize = Dimensions.fontLarge, fontWeight = FontWeight.SemiBold
            )
        }
        
        internal val lambda_3: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.duplicate_options_subtext), fontSize = Dimensions.fontMedium, fontWeight = FontWeight.Medium
            )
        }
    }
}
