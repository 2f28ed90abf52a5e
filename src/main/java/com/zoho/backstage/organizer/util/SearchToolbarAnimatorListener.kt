/*
 * Finishes a search toolbar animation: when hiding, the toolbar becomes invisible once the
 * animation ends; when showing, the search view takes focus and any given query is restored
 * without being submitted.
 */
package com.zoho.backstage.organizer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar

class SearchToolbarAnimatorListener(private val isShow: Boolean, private val toolbar: Toolbar, private val searchView: SearchView, private val searchString: String?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!isShow) {
            super.onAnimationEnd(animation)
            toolbar.visibility = View.INVISIBLE
        } else {
            searchView.requestFocus()
            searchString?.let { searchView.setQuery(it, false) }
        }
    }
}
