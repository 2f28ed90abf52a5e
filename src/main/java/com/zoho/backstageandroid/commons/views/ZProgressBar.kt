/*
 * Tints both the indeterminate spinner and the determinate progress drawable with the primary
 * color from CustomFormRenderer. All four constructors do this, so the bar takes that color
 * whether it is created in code or from a layout.
 */
package com.zoho.backstageandroid.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.util.toColorStateList

class ZProgressBar : ProgressBar {
    constructor(context: Context) : super(context) {
        // A single-color list gives the same tint in every state. It is built after super, so
        // this.context is already set.
        val tint = CustomFormRenderer.getPrimaryColor(this.context).toColorStateList()
        indeterminateTintList = tint
        progressTintList = tint
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val tint = CustomFormRenderer.getPrimaryColor(this.context).toColorStateList()
        indeterminateTintList = tint
        progressTintList = tint
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val tint = CustomFormRenderer.getPrimaryColor(this.context).toColorStateList()
        indeterminateTintList = tint
        progressTintList = tint
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val tint = CustomFormRenderer.getPrimaryColor(this.context).toColorStateList()
        indeterminateTintList = tint
        progressTintList = tint
    }
}
