package com.zoho.backstage.organizer.ui.components

import androidx.compose.ui.unit.Dp

/**
 * Values the announcement toast content reads from its theme: the padding of the toast card.
 */
class ToastThemeValues(val cardPadding: Dp)
