/*
 * Tints a rating bar's background with the primary color for the checked state and
 * checkbox_default_color otherwise. Each of the three constructors does this, except in the layout
 * editor. A companion binding adapter lets data-binding layouts set android:progressBackgroundTint
 * from a plain color int. It wraps that color in a single-color list.
 */
package com.zoho.backstageandroid.commons.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer

class ZRatingBar : AppCompatRatingBar {


    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // The first matching entry wins and the empty set matches anything, so a bar not in
            // the checked state gets checkbox_default_color.
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )

            val colors = intArrayOf(
                CustomFormRenderer.getPrimaryColor(this.context),
                ContextCompat.getColor(this.context, R.color.checkbox_default_color)
            )

            // This is the view's background tint. It is separate from the progress background tint
            // that the binding adapter sets.
            backgroundTintList = ColorStateList(colorStates, colors)
        }

    }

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

            backgroundTintList = ColorStateList(colorStates, colors)
        }

    }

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

            backgroundTintList = ColorStateList(colorStates, colors)
        }

    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:progressBackgroundTint")
        fun setProgressBackgroundTint(ratingBar: ZRatingBar, color: Int) {
            ratingBar.progressBackgroundTintList = ColorStateList.valueOf(color)
        }
    }
}
