/*
 * Pads a view by the combined system bar, display cutout and keyboard insets, on top of the
 * padding it had when the listener was installed. Capturing that padding once keeps repeated inset
 * passes from stacking. The insets are returned as consumed, so child views do not receive them.
 */
@file:JvmName("UiHelperKt")

package com.zoho.accounts.zohoaccounts.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

internal fun applyWindowInsetsToView(parentView: View){
    val initialPaddings = listOf<Int>(parentView.paddingLeft,parentView.paddingTop,parentView.paddingRight,parentView.paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(parentView) { view, windowInsets ->
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.ime()
        )
        view.setPadding(
            initialPaddings[0] + insets.left,
            initialPaddings[1] + insets.top,
            initialPaddings[2] + insets.right,
            initialPaddings[3] + insets.bottom
        )
        WindowInsetsCompat.CONSUMED
    }
}
