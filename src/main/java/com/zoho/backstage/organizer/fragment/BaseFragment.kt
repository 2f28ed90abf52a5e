/*
 * Base for the app's fragments: it sets the status bar colour each time a view is created and
 * declares empty hooks for host-driven events. Subclasses override only the hooks they need.
 */
package com.zoho.backstage.organizer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R

abstract class BaseFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before the subclass inflates its view, and requireActivity throws if the
        // fragment is not attached.
        changeStatusBarColor()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open fun changeStatusBarColor() {
        requireActivity().window.statusBarColor = ContextCompat.getColor(OrganizerApplication.context, R.color.colorStatusBar)
    }

    /**
     * The empty bodies let a host call any of these hooks on any fragment without checking its
     * type.
     */
    open fun getSearchView(searchView: SearchView) {}

    open fun onOptionMenuSelected(item: MenuItem? = null, isOpen: Boolean) {}

    open fun onQueryTextSubmit(query: String) {}

    open fun onQueryTextChange(query: String) {}

    open fun onBackPressed() {}

    open fun onNetworkChange(isConnected: Boolean) { }
}
