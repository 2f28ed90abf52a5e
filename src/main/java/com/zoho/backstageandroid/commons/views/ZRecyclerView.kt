/*
 * Keeps a recycler view's adapter across detach and reattach, steered by two layout flags. On
 * detach it saves the current adapter when useSameAdapter is set, and clears it unless
 * notifyDataOnAttach is set. On attach it restores the saved adapter, and with notifyDataOnAttach
 * it calls notifyDataSetChanged. Without attributes, useSameAdapter defaults to true and
 * notifyDataOnAttach to false.
 */
package com.zoho.backstageandroid.commons.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.zoho.backstageandroid.commons.R
import com.zoho.backstageandroid.commons.util.printDebugStackTrace

/**
 * A Recyclerview  that sets and clear the adapter for the view
 */
open class ZRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0,
) : RecyclerView(
    context, attrs, defStyle
) {
    /**
     * Holds the adapter between a detach and the next attach. It is not cleared after restoring,
     * so later attaches reuse it until a detach overwrites it.
     */
    private var oldAdapter: Adapter<*>? = null
    private val useSameAdapter: Boolean
    private val notifyDataOnAttach: Boolean

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZRecyclerView)
            useSameAdapter = typedArray.getBoolean(R.styleable.ZRecyclerView_useSameAdapter, true)
            notifyDataOnAttach = typedArray.getBoolean(R.styleable.ZRecyclerView_notifyDataOnAttach, false)
            typedArray.recycle()
        } else {
            useSameAdapter = true
            notifyDataOnAttach = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (useSameAdapter) {
            try {
                oldAdapter = adapter
            } catch (e: Exception) {
                e.printDebugStackTrace()
            }
        }

        // With notifyDataOnAttach the adapter stays set while detached, so attaching only needs
        // notifyDataSetChanged.
        if (!notifyDataOnAttach) {
            try {
                adapter = null
            } catch (e: Exception) {
                e.printDebugStackTrace()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With both flags false, the view comes back with no adapter.
        if (useSameAdapter && null != oldAdapter) {
            try {
                adapter = oldAdapter
            } catch (e: Exception) {
                e.printDebugStackTrace()
            }
        }
        if (notifyDataOnAttach) {
            adapter?.notifyDataSetChanged()
        }
    }
}
