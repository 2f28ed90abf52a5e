package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CustomTabTextKt` {
    /**
     * Renders nothing. Fills a required content slot without drawing.
     */
    var lambda_1: @Composable (() -> Unit) = @Composable {

    }
}
