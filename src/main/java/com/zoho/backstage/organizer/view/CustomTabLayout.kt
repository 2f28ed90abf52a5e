/*
 * Extends the Material tab bar so tab labels can be set from a list of strings and so the bar
 * sizes itself to its tallest tab. Assigning tabText either relabels the existing tabs or rebuilds
 * them all, depending on whether the list length matches the current tab count. When the parent
 * gives a loose height, onMeasure measures in three steps: a normal pass, then a pass over each
 * tab view with unconstrained height, then a final pass with an exact height.
 */
package com.zoho.backstage.organizer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {
    /**
     * A null assignment is stored but leaves the tabs untouched. An empty list clears every
     * existing tab, or does nothing when there are already no tabs.
     */
    var tabText: List<String>? = null
        set(value) {
            field = value
            value?.let {
                // When the counts match, the existing Tab objects are kept, so the current
                // selection survives. For example, 3 tabs and a list of 3 only swaps the texts,
                // while a list of 2 removes all 3 tabs and adds 2 new ones.
                if (it.count() == tabCount) {
                    for (i in 0 until tabCount) {
                        getTabAt(i)?.text = it[i]
                    }
                } else {
                    removeAllTabs()
                    for (i in 0 until it.count()) {
                        val newTab = this.newTab()
                        newTab.text = it[i]
                        addTab(newTab)
                    }
                }
            }
        }

    var tabClickListener: ((Int) -> Unit)? = null
        set(value) {
            field = value
            value?.let {
                for (i in 0 until tabCount) {
                    getTabAt(i)?.customView
                }
            }
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context,attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,attrs,defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec1 = heightMeasureSpec
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // An EXACTLY height from the parent is passed straight through, so the tallest-tab sizing
        // applies only to wrap-content or unbounded heights.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            // This first pass lays out the tab strip before its children are re-measured. The cast
            // on the next line expects the first child to be the LinearLayout that holds the tab
            // views.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec1)
            val linearLayout = getChildAt(0) as LinearLayout
            val childCount = linearLayout.childCount
            var maxHeight = 0
            for (i in 0 until childCount) {
                val view = linearLayout.getChildAt(i)
                view.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED)
                val h =
                    view.measuredHeight
                if (h > maxHeight) {
                    maxHeight = h
                }
            }
            // Example: tab heights of 40, 48 and 44 px with 8 px top and 8 px bottom padding give
            // an exact height of 48 + 16 = 64 px.
            heightMeasureSpec1 = MeasureSpec.makeMeasureSpec(
                maxHeight + paddingTop + paddingBottom,
                MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec1)
    }

}
