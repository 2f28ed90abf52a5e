/*
 * Provides a checkbox whose box is tinted with the form's primary color when checked and a default
 * color otherwise. Each constructor applies the same tint. It is skipped in edit mode, such as a
 * layout preview, so CustomFormRenderer is not called there.
 */
package com.zoho.backstageandroid.commons.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer

class ZCheckBox : AppCompatCheckBox {

    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // The empty state array matches every state, so it must come after the checked state
            // to serve only as the unchecked fallback.
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            val colors = intArrayOf(CustomFormRenderer.getPrimaryColor(context), ContextCompat.getColor(context, R.color.checkbox_default_color))
            buttonTintList = ColorStateList(states, colors)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            val colors = intArrayOf(CustomFormRenderer.getPrimaryColor(context), ContextCompat.getColor(context, R.color.checkbox_default_color))
            buttonTintList = ColorStateList(states, colors)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) {
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            val colors = intArrayOf(CustomFormRenderer.getPrimaryColor(context), ContextCompat.getColor(context, R.color.checkbox_default_color))
            buttonTintList = ColorStateList(states, colors)
        }
    }
}
