package com.zoho.backstage.organizer.view.pager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The app's ViewPager, declared in layouts by this name. It pages exactly like ViewPager.
 */
class BSViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
