/*
 * A text view that takes a font variant and a text colour from its XML attributes, asks
 * CustomFormRenderer's font provider for a Typeface as an RxJava Single, and applies that typeface
 * on the UI thread once it arrives. isFontSetDone, fontSingle and fontDisposable are shared by
 * attribute parsing and the attach and detach callbacks. Detaching disposes a pending load.
 * Attaching subscribes again to the stored Single while the font is still unapplied. Only the
 * constructors that receive a non-null AttributeSet start a load.
 */
package com.zoho.backstageandroid.commons.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.builder.CustomFormRenderer
import com.zoho.backstageandroid.commons.util.checkAndDispose
import com.zoho.backstageandroid.commons.util.dropBreadcrumb
import com.zoho.backstageandroid.commons.util.observeOnUI
import com.zoho.backstageandroid.commons.util.safeSubscribe

import io.reactivex.Single
import io.reactivex.disposables.Disposable

class ZTextView: AppCompatTextView {
    /**
     * Starts true so a view built without attributes never resubscribes on attach; getAttributes
     * clears it and finishFontSet sets it again.
     */
    private var isFontSetDone = true
    private var fontDisposable: Disposable? = null
    /**
     * Kept after the first subscription so onAttachedToWindow can request the same font again.
     */
    private var fontSingle: Single<Typeface>? = null
    constructor(
        context: Context,
    ) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs){
                if (attrs != null) {
                    getAttributes(attrs)
                }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr){
                if (attrs != null) {
                    getAttributes(attrs)
                }
    }

    private fun getAttributes(attrs: AttributeSet){

        // Passing 0 for both defaults means only the attribute set and theme supply values, even
        // when the three-argument constructor received a defStyleAttr.
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ZTextView,
                0, 0)
        val fontVariant = typedArray.getInteger(R.styleable.ZTextView_customFormFontVariant, 0)
        // Null when there is no renderer instance or no provider; then no subscription is made,
        // and because fontDisposable stays null, attaching never retries.
        fontSingle = CustomFormRenderer.instance?.fontProvider?.invoke(fontVariant)
        isFontSetDone = false
        // Only a fallback, used when customTextColor is absent from the attributes.
        val defaultTextColor = if(CustomFormRenderer.darkModeEnabled) Color.WHITE else Color.BLACK
        setTextColor(typedArray.getColor(R.styleable.ZTextView_customTextColor,defaultTextColor))
        // The font is loaded asynchronously and applied on the UI thread
        fontDisposable = fontSingle?.observeOnUI()?.dropBreadcrumb()?.safeSubscribe {
            finishFontSet(it)
        }

        // Recycled only after both attributes are read, since a recycled TypedArray must not be
        // read again.
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restart the font load if it was disposed on detach before finishing
        if(!(isFontSetDone)) {
            // An existing subscription that has not been disposed is kept, so the font is not
            // requested twice.
            fontDisposable = if(fontDisposable?.isDisposed == true) {
                fontSingle?.observeOnUI()?.dropBreadcrumb()?.safeSubscribe {
                    finishFontSet(it)
                }
            }else {
                fontDisposable
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending font delivery to a detached view; while isFontSetDone is false, the next
        // attach restarts it.
        fontDisposable?.checkAndDispose()
    }

    /**
     * Both subscription paths end here, and setting the flag stops later attaches from subscribing
     * again.
     */
    private fun finishFontSet(typeface: Typeface?) {
        isFontSetDone = true
        this.typeface = typeface
    }

}
