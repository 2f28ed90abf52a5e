/*
 * Holds a replaceable composable that draws nothing, used as a divider slot.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.runtime.Composable

internal object CustomTabTextSlots {
    var noDivider: @Composable (() -> Unit) = @Composable {

    }
}
