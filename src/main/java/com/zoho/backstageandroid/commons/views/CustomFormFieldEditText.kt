/*
 * Provides an EditText with a thin, rounded, transparent outline that turns thicker and takes the
 * form's primary color while focused. Colors and sizes are resolved from the context once per
 * instance. The init block replaces only the horizontal padding. The outline and focus handling
 * are set in onFinishInflate, which runs only when the view is inflated from XML, so instances
 * built in code keep their default background.
 */
package com.zoho.backstageandroid.commons.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.util.dpToPx
import com.zoho.backstageandroid.commons.util.toColorStateList

class CustomFormFieldEditText : ZEditText {

    /**
     * Property initializers run before the init block, so horizontalPadding is already set there.
     */
    private val primaryColor = CustomFormRenderer.getPrimaryColor(context)
    private val outlineNormalColor = ContextCompat.getColor(context, R.color.edit_text_outline_normal)
    private val outlineNormalHeight = 1.dpToPx(context)
    /**
     * The active stroke is twice the normal one, for example 1dp normal and 2dp focused.
     */
    private val outlineActiveHeight = outlineNormalHeight.times(2)
    private val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.custom_field_edit_text_horizontal_padding)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        background = MaterialShapeDrawable().apply {
            strokeWidth = outlineNormalHeight
            strokeColor = outlineNormalColor.toColorStateList()
            fillColor = Color.TRANSPARENT.toColorStateList()
            setCornerSize(4.dpToPx(context).toFloat())
        }

        // This replaces any focus listener set earlier on the view.
        setOnFocusChangeListener { _, hasFocus ->
            val strokeColor = if (hasFocus) primaryColor else outlineNormalColor
            (background as MaterialShapeDrawable).apply {
                // The branch compares colors, not focus. If primaryColor equals
                // outlineNormalColor, a focused field keeps the thin stroke.
                if (strokeColor == outlineNormalColor) {
                    if (strokeWidth != outlineNormalHeight) {
                        strokeWidth = outlineNormalHeight
                    }
                } else {
                    if (strokeWidth != outlineActiveHeight) {
                        strokeWidth = outlineActiveHeight
                    }
                }
                setStrokeColor(strokeColor.toColorStateList())
            }
        }
    }
}
