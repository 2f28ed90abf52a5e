/*
 * Shows one of three screens (gallery, printer setup or team) in a single frame, picked by the
 * "screenName" extra, under a custom toolbar with the event's name and formatted date. onCreate
 * first wires the search toolbar and then loads the fragment. loadFragment caches each created
 * fragment in a map keyed by screen name and records the shown one in selectedFragment. Search
 * text, menu selections, back presses, activity results and network changes are all forwarded to
 * selectedFragment, so that field is the state every handler reads. A banner about unconfigured
 * badge printing is shown except on the printer setup screen.
 */
package com.zoho.backstage.organizer.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.databinding.ActivityMoreBinding
import com.zoho.backstage.organizer.fragment.EventHomeFragment
import com.zoho.backstage.organizer.fragment.GalleryFragment
import com.zoho.backstage.organizer.fragment.TeamFragment
import com.zoho.backstage.organizer.fragment.printer.PrinterSetupFragment
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible

class MoreActivity : BaseEventHomeActivity(), View.OnClickListener {

    /**
     * Inflated lazily on first access; contentView and every toolbar lookup below share this one
     * binding.
     */
    private val binding by lazy { ActivityMoreBinding.inflate(getInflater(this)) }

    override val contentView: ConstraintLayout by lazy { binding.root }

    /**
     * Fragments created so far, keyed by screen name; loading the same name again reuses the
     * cached instance instead of building a new one.
     */
    private val fragments = mutableMapOf<String, EventHomeFragment>()
    /**
     * Null until loadFragment runs with a non-null name; every forwarding call uses ?. so events
     * arriving before then are dropped.
     */
    private var selectedFragment: EventHomeFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.activityMoreTb.eventHomeToolbarTb)
        // The search listeners set up here read selectedFragment only when they fire, so they can
        // be attached before any fragment exists.
        setEventHomeToolbarMenu()

        // The "event" extra wins; EventService.event is read only when the intent carries none.
        var event = intent.getParcelableExtra<Event>("event")
        if (event == null) {
            event = EventService.event
        }

        binding.activityMoreTb.eventHomeToolbar.text = event?.translationModel?.name
        binding.activityMoreTb.eventHomeToolbarSubtitleTv.text = GeneralUtil.getEventDateFormatted(event!!)
        binding.activityMoreTb.eventHomeToolbarBackIv.setOnClickListener(this)
        // With a null screenName loadFragment does nothing, so the frame stays empty and the badge
        // banner check is skipped.
        loadFragment(intent.getStringExtra("screenName"), event)
    }

    private fun loadFragment(screenName: String?, event: Event) {
        screenName?.let {
            // For example, a second load of the gallery name finds the cached GalleryFragment and
            // skips createFragment.
            selectedFragment = if (fragments.containsKey(screenName)) {
                fragments[screenName]
            } else {
                val fragment = createFragment(screenName)
                fragments[screenName] = fragment
                fragment
            }
            val shortDetailsFragmentTransition = supportFragmentManager.beginTransaction().replace(
                R.id.activity_more_framelayout,
                selectedFragment!!
            )
            safeCommitFragmentTransaction(shortDetailsFragmentTransition)
            // Makes onPrepareOptionsMenu run again, so the menu matches the newly selected
            // fragment.
            invalidateOptionsMenu()
            // Must follow the assignment of selectedFragment, because showBadgeNotConfigUI checks
            // its type.
            showBadgeNotConfigUI(event)
        }
    }

    override fun showBadgeNotConfigUI(event: Event) {
        // On the printer setup screen the banner is always hidden, whatever the event's
        // configuration.
        if (selectedFragment is PrinterSetupFragment) {
            binding.badgeNotCreatedView.badgeNotCreatedDialogLl.makeGone()
        } else {
            if (GeneralUtil.isBadgePrintNotConfigured(event)) {
                with(binding.badgeNotCreatedView) {
                    badgeNotCreatedDialogLl.makeVisible()
                    badgeNotCreatedCloseIv.makeGone()
                    badgeNotCreatedCloseIv.setOnClickListener {
                        EventService.setDontShowCheckInDialog(false)
                        badgeNotCreatedDialogLl.makeGone()
                    }
                }
            } else {
                binding.badgeNotCreatedView.badgeNotCreatedDialogLl.makeGone()
            }
        }

    }

    /**
     * Removes the end margin of the toolbar title. It is called only when the settings menu item
     * is visible.
     */
    private fun changeTopAppBar() {
        val originalTopAppBarLayoutParams =
            binding.activityMoreTb.eventHomeToolbar.layoutParams as ConstraintLayout.LayoutParams
        originalTopAppBarLayoutParams.marginEnd = 0
        binding.activityMoreTb.eventHomeToolbar.layoutParams = originalTopAppBarLayoutParams
    }

    private fun createFragment(screenName: String?): EventHomeFragment {
        // Screen names are matched against string resources, so the extra must carry the resource
        // text. Any other value yields TeamFragment.
        return when (screenName) {
            getString(R.string.gallery) -> {
                GalleryFragment()
            }
            getString(R.string.printer_setup) -> {
                // Overwrites the date subtitle set in onCreate. This happens only on first
                // creation, since a cached fragment skips createFragment.
                binding.activityMoreTb.eventHomeToolbarSubtitleTv.text =
                    this.getString(R.string.printer_setup)
                PrinterSetupFragment(binding.activityMoreTb)
            }
            else -> {
                TeamFragment()
            }
        }
    }

    override fun onClick(v: View?) {
        // The toolbar back icon is the only view registered with this listener.
        when (v!!.id) {
            R.id.event_home_toolbar_back_iv -> onBackPressed()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The visibility of the settings item decides whether the title margin is cleared.
        menu?.findItem(R.id.action_setting)?.let {
            if (it.isVisible) {
                changeTopAppBar()
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        selectedFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Every branch returns true, unmatched items included, so no item falls through to the
     * superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val searchMenu =
                    binding.activityMoreTb.eventHomeSearchToolbar.menu.findItem(R.id.action_filter_search)
                // Enters search mode in order: hide the main toolbar, animate in the search
                // toolbar, tell the fragment search is on, give it the SearchView, then expand the
                // field.
                binding.activityMoreTb.eventHomeToolbarTb.makeGone()
                GeneralUtil.animateSearchToolbar(
                    binding.activityMoreTb.eventHomeSearchToolbar,
                    searchMenu.actionView as SearchView,
                    true
                )
                selectedFragment?.onOptionMenuSelected(item, true)
                selectedFragment?.getSearchView(searchMenu.actionView as SearchView)
                searchMenu.expandActionView()
                return true
            }

            R.id.action_setting -> {
                selectedFragment?.onOptionMenuSelected(item, true)
                return true
            }
            else -> return true
        }
    }

    private fun setEventHomeToolbarMenu() {
        binding.activityMoreTb.eventHomeSearchToolbar?.let {

            it.inflateMenu(R.menu.search_menu)
            val searchItem =
                binding.activityMoreTb.eventHomeSearchToolbar.menu.findItem(R.id.action_filter_search)
            // The search toolbar's navigation icon leaves search mode: it restores the main
            // toolbar, animates the search toolbar out and notifies the fragment with false.
            it.setNavigationOnClickListener { view ->
                binding.activityMoreTb.eventHomeToolbarTb.makeVisible()
                GeneralUtil.animateSearchToolbar(
                    binding.activityMoreTb.eventHomeSearchToolbar,
                    searchItem.actionView as SearchView,
                    false
                )
                selectedFragment?.onOptionMenuSelected(searchItem, false)
            }

            // Collapsing the search field runs the same exit steps as the navigation icon.
            // Expansion returns true so it proceeds unchanged.
            searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    binding.activityMoreTb.eventHomeToolbarTb.makeVisible()
                    GeneralUtil.animateSearchToolbar(
                        binding.activityMoreTb.eventHomeSearchToolbar, searchItem.actionView as SearchView, false
                    )
                    selectedFragment?.onOptionMenuSelected(searchItem, false)
                    return true
                }

                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    return true
                }

            })
            initSearchView()
        }
    }

    private fun initSearchView() {
        val searchView =
            binding.activityMoreTb.eventHomeSearchToolbar.menu.findItem(R.id.action_filter_search).actionView as SearchView
        GeneralUtil.initSearchView(
            searchView, object : SearchView.OnQueryTextListener {
                // On submit, the query goes to the current fragment before the field loses focus.
                // Typed changes are forwarded one by one below.
                override fun onQueryTextSubmit(query: String): Boolean {
                    selectedFragment?.onQueryTextSubmit(query)
                    searchView.clearFocus()
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    selectedFragment?.onQueryTextChange(newText)
                    return true
                }
            }, this@MoreActivity, getString(R.string.search_members)
        )
    }

    override fun onBackPressed() {
        // While the search toolbar is visible, back leaves search mode instead of the activity.
        // The fragment gets a null item because no menu item triggered the exit.
        if (binding.activityMoreTb.eventHomeSearchToolbar.isVisible) {
            val searchMenuItem =
                binding.activityMoreTb.eventHomeSearchToolbar.menu.findItem(R.id.action_filter_search)
            binding.activityMoreTb.eventHomeToolbarTb.makeVisible()
            GeneralUtil.animateSearchToolbar(
                binding.activityMoreTb.eventHomeSearchToolbar,
                searchMenuItem.actionView as SearchView,
                false
            )
            selectedFragment?.onOptionMenuSelected(null, false)
        } else super.onBackPressed()

    }

    override fun onNetworkChange(isConnected: Boolean) {
        // Only the visible fragment is told; cached fragments that are not selected miss the
        // change.
        selectedFragment?.onNetworkChange(isConnected)
    }
}
