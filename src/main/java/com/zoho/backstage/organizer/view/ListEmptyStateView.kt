/*
 * Shows an empty-list placeholder made of an optional icon, a header, a sub-header and a button,
 * inflated from list_empty_state into this layout. Each part is passed through
 * ViewUtil.makeVisible and given its content when the value is non-null, or passed to
 * ViewUtil.makeGone when it is null. This happens first from the XML attributes at construction
 * and later through onChange, showEmptyIcon and onChangeHeaderTextColor. All of these find their
 * children through layout, which only the attribute-set constructor assigns.
 */
package com.zoho.backstage.organizer.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.util.ViewUtil

class ListEmptyStateView : ConstraintLayout {

    /**
     * This constructor never runs initView, so layout stays unassigned and any later method that
     * reads it throws UninitializedPropertyAccessException.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The default style attribute and resource are both 0, so only values from the XML tag and
        // the theme are read. The array is recycled only after initView has read every value it
        // needs.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ListEmptyStateView, 0, 0
        )
        initView(attributes)
        attributes.recycle()
    }

    private lateinit var layout: View

    private fun initView(attributes: TypedArray) {
        layout = inflate(context, R.layout.list_empty_state, this)

        showEmptyIcon(attributes.getDrawable(R.styleable.ListEmptyStateView_emptyStateIcon))
        setHeader(attributes.getString(R.styleable.ListEmptyStateView_headerText))
        setSubHeader(attributes.getString(R.styleable.ListEmptyStateView_subHeaderText))
        // No caps flag is passed here, so the button's isAllCaps is set to false even when the
        // view is built from XML.
        setButton(attributes.getString(R.styleable.ListEmptyStateView_buttonText))
    }


    /**
     * headerText is non-null, so the header is always shown, while an omitted subHeaderText or
     * buttonText hides that part. For example, onChange("No events") leaves only the header, and
     * the icon keeps whatever state it already had.
     */
    fun onChange(headerText: String, subHeaderText: String? = null, buttonText: String? = null, isButtonTextAllCaps:Boolean = false) {
        setHeader(headerText)
        setSubHeader(subHeaderText)
        setButton(buttonText, isButtonTextAllCaps)
    }

    fun onChangeHeaderTextColor(@ColorInt textColor: Int) {
        val textView = layout.findViewById<TextView>(R.id.list_empty_header)
        textView.setTextColor(textColor)
    }

    fun showEmptyIcon(drawable: Drawable?) {
        val emptyIcon = layout.findViewById<ImageView>(R.id.list_empty_icon)
        if (drawable != null) {
            ViewUtil.makeVisible(emptyIcon)
            emptyIcon.setImageDrawable(drawable)
        } else {
            ViewUtil.makeGone(emptyIcon)
        }

    }

    private fun setHeader(header: String?) {
        val headerTV = layout.findViewById<TextView>(R.id.list_empty_header)
        if (header != null) {
            ViewUtil.makeVisible(headerTV)
            headerTV.text = header
        } else {
            ViewUtil.makeGone(headerTV)
        }
    }

    private fun setSubHeader(subHeader: String?) {
        val subHeaderTV = layout.findViewById<TextView>(R.id.list_empty_subheader)
        if (subHeader != null) {
            ViewUtil.makeVisible(subHeaderTV)
            subHeaderTV.text = subHeader
        } else {
            ViewUtil.makeGone(subHeaderTV)
        }
    }

    private fun setButton(button: String?, isAllCaps:Boolean = false) {
        val buttonTV = layout.findViewById<TextView>(R.id.emptyStateButton)
        if (button != null) {
            ViewUtil.makeVisible(buttonTV)
            buttonTV.text = button
            // Both branches assign isAllCaps, so a call with false clears caps left by an earlier
            // call with true.
            if(isAllCaps)
                buttonTV.isAllCaps = true
            else
                buttonTV.isAllCaps = false
        } else {
            ViewUtil.makeGone(buttonTV)
        }
    }


}
