/*
 * Holds a composable lambda in an object, so every reference reads the same stored value. The icon
 * and its description are resolved from resources each time the lambda runs.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zoho.backstage.organizer.R

object ComposableSingletons {
    // "More options" icon shown in the comment section
    internal val `lambda-1`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_more_horiz),
            contentDescription = stringResource(R.string.more_options),
        )
    }
}
