package com.zoho.backstage.organizer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter

/**
 * Each page is tagged with pagerTag followed by its position, so callers can find it again with
 * findViewWithTag, for example "loginSlider2" for the third page.
 */
class OnBoardingAdapter<T>(
    private val context: Context,
    @LayoutRes private val layoutId: Int,
    private val pagerTag: String,
    private val items: List<T>,
    private val bindItem: (T, View) -> Unit
) : PagerAdapter() {

    override fun getCount() = items.size

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(context).inflate(layoutId, container, false)
        itemView.tag = "$pagerTag$position"
        bindItem.invoke(items[position], itemView)
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
