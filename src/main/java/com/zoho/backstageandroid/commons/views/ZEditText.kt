/*
 * Gives an edit text its text, hint, underline and highlight colors, plus a font chosen by a
 * variant number in the layout attributes. Constructors that receive attributes call
 * getAttributes. It sets the colors at once and subscribes to a font Single, and finishFontSet
 * applies the font when it arrives. onFinishInflate then tints the background by focus. Detaching
 * disposes the font subscription, and a later attach subscribes again only while the font is still
 * pending, so a load cut short by detach is retried.
 */
package com.zoho.backstageandroid.commons.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.util.dropBreadcrumb
import com.zoho.backstageandroid.commons.util.observeOnUI
import com.zoho.backstageandroid.commons.util.safeSubscribe

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The ZEditText class is used to assign default font & color to the EditText
 */
open class ZEditText : AppCompatEditText {
    /**
     * Kept so onAttachedToWindow can subscribe again to the same source; null when
     * CustomFormRenderer.instance or its fontProvider is null.
     */
    private var fontSingle: Single<Typeface>? = null
    private var fontDisposable: Disposable? = null

    // Cleared once a font has been requested from the attributes, set again when it is applied
    private var isFontSetDone = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            getAttributes(attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            getAttributes(attrs)
        }
    }

    /**
     * Reads the font variant (0 when absent) and the text color, and applies the colors before the
     * font arrives; finally recycles the typed array even if a read throws.
     */
    private fun getAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ZEditText, 0, 0).apply {
            try {
                val fontVariant = getInteger(R.styleable.ZEditText_customFormFontVariant, 0)

                fontSingle = CustomFormRenderer.instance?.fontProvider?.invoke(fontVariant)

                // Marked pending even when fontSingle is null; fontDisposable then stays null and
                // onAttachedToWindow never retries.
                isFontSetDone = false

                val defaultTextColor = getColor(
                    R.styleable.ZTextView_customTextColor, if (CustomFormRenderer.darkModeEnabled) {
                        Color.WHITE
                    } else {
                        Color.BLACK
                    }
                )

                setTextColor(defaultTextColor)
                // Alpha 70 of 255 leaves the hint about 27% opaque: white 0xFFFFFFFF becomes
                // 0x46FFFFFF.
                setHintTextColor(ColorUtils.setAlphaComponent(defaultTextColor, 70))

                fontDisposable = fontSingle?.observeOnUI()?.dropBreadcrumb()
                    ?.safeSubscribe {
                        finishFontSet(it)
                    }

            } finally {
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    private fun initViews() {
        val primaryColor = CustomFormRenderer.getPrimaryColor(context)
        // Entries match in order and the empty set matches every state, so it must stay last or it
        // would hide the focused entry.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf()
        )

        val colors = intArrayOf(
            primaryColor,
            ContextCompat.getColor(context, R.color.light_grey)
        )

        supportBackgroundTintList = ColorStateList(states, colors)
        highlightColor = primaryColor
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Retries only if a font was requested, is not yet applied, and its subscription was
        // disposed by onDetachedFromWindow; a null disposable makes this false.
        if (!isFontSetDone && fontDisposable?.isDisposed == true) {
            fontDisposable = fontSingle?.observeOnUI()?.dropBreadcrumb()
                ?.safeSubscribe {
                    finishFontSet(it)
                }
        }
    }

    private fun finishFontSet(typeface: Typeface?) {
        isFontSetDone = true
        setTypeface(typeface)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fontDisposable?.dispose()
    }
}
