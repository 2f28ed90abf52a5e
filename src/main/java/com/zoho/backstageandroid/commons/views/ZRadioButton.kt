/*
 * Colors the radio button's circle with the primary color when checked and checkbox_default_color
 * otherwise. All three constructors build the same two-entry state list and set it as the button
 * tint. They skip this in the layout editor preview, where isInEditMode is true, so the preview
 * never calls CustomFormRenderer.
 */
package com.zoho.backstageandroid.commons.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat

import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer

class ZRadioButton : AppCompatRadioButton {

    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // Entries match in order: a checked button takes the first color. The empty set
            // catches every other state, so it must come last.
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )

            val colors = intArrayOf(
                CustomFormRenderer.getPrimaryColor(this.context),
                ContextCompat.getColor(this.context, R.color.checkbox_default_color)
            )

            buttonTintList = ColorStateList(colorStates, colors)
        }
    }


    /**
     * Used when inflating from a layout; applies the same tint as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )

            val colors = intArrayOf(
                CustomFormRenderer.getPrimaryColor(this.context),
                ContextCompat.getColor(this.context, R.color.checkbox_default_color)
            )
            buttonTintList = ColorStateList(colorStates, colors)
        }
    }


    /**
     * Same tint again, for inflation with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) {
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )

            val colors = intArrayOf(
                CustomFormRenderer.getPrimaryColor(this.context),
                ContextCompat.getColor(this.context, R.color.checkbox_default_color)
            )
            buttonTintList = ColorStateList(colorStates, colors)
        }
    }
}
