/*
 * Millisecond timings shared by the toasts: enter, exit and default display length.
 */
package com.zoho.backstage.organizer.ui.components

internal object ToastDefaults {
    const val ANIMATION_ENTER_DURATION = 600
    const val ANIMATION_EXIT_DURATION = 800
    const val DEFAULT_DURATION = 5000L
}
