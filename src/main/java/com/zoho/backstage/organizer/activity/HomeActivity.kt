/*
 * Runs the organizer home screen: a bottom navigation bar switches between the event list and user
 * settings fragments, and a spinner covers the screen until a portal is chosen. onCreate registers
 * the navigation listener and fetches WMS connection properties. If a portal is already selected
 * it shows the event list; otherwise it loads the portal list, stores a default portal, and then
 * takes the same display path. Each resume asks for the portal list again and shows or hides a
 * badge on the settings tab. selectedFragment is the fragment on screen, and activity results,
 * search taps, network changes and back presses are passed on to it.
 */
package com.zoho.backstage.organizer.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.apptics.appupdates.AppticsInAppUpdates
import com.zoho.apptics.common.AppticsUser
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityHomeBinding
import com.zoho.backstage.organizer.fragment.BaseFragment
import com.zoho.backstage.organizer.fragment.EventListFragment
import com.zoho.backstage.organizer.fragment.UserSettingsFragment
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.PexUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.view.WebViewSingleton

/**
 * Implements CheckPortalInvitations so the settings fragment can ask this activity to refresh the
 * invitation badge.
 */
class HomeActivity : BaseAppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener, EventListFragment.CheckPortalInvitations {

    /**
     * With a fragment on screen, the first back press goes to that fragment and sets this flag;
     * the next press goes to super and clears it.
     */
    private var forceBackPress: Boolean = false
    private var selectedFragment: BaseFragment? = null
    /**
     * Stays null until addBadge runs, so removeBadge does nothing before any invitation has been
     * seen.
     */
    var badge: BadgeDrawable? = null

    override val contentView by lazy {
        binding.root
    }

    private val binding by lazy {
        ActivityHomeBinding.inflate(getInflater(this))
    }

    /**
     * Keyed by menu item id and used to detect reselection of the current screen; each real switch
     * still stores a newly created fragment here.
     */
    private val fragments = mutableMapOf<Int, BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting selectedItemId anywhere in this class calls onNavigationItemSelected through
        // this listener, which then calls displayScreen.
        binding.homeBottomNavView.setOnNavigationItemSelectedListener(this)
        getWmsProps()
        displayEventListScreen()

        runOnUiThread {
            // The analytics user is set from the IAM account email only when none is registered
            // yet.
            if (AppticsUser.getCurrentUser() == null)
                AppticsUser.setUser(IAMUtil.getCurrentUser()!!.email ?: "")
            AppticsInAppUpdates.checkAndShowVersionAlert(this)
        }

        ActivityCommonsUtil.loadWebViewToBadgeUrl(this)
        EventApiManager.getCountries()
    }

    private fun getWmsProps(){
        dispose(
            OrganizerApplication.apiService
            .getWmsProps()
            .subscribe {
                if (it != null) {
                    NetworkUtil.WMS_DOMAIN = "wss://" + it.domain + "." + it.subdomain
                    NetworkUtil.WMS_DOMAIN_PROP = it.subdomain
                    NetworkUtil.WMS_SUB_DOMAIN = it.domain
                    runOnUiThread {
                        PexUtil.connect()
                    }
                }
            }
        )
    }

    private fun displayScreen(fragmentId: Int, saveFragment: Boolean = true) {
        runOnUiThread {
            // Both tabs are reset to outline icons and then only the requested one is filled, so
            // an unknown id leaves both outlined.
            binding.homeBottomNavView.menu.findItem(R.id.eventListMenu).setIcon(R.drawable.ic_home)
            binding.homeBottomNavView.menu.findItem(R.id.userSettingsMenu).setIcon(R.drawable.ic_account)

            binding.homeBottomNavView.menu.findItem(fragmentId).apply {
                when(fragmentId) {
                    R.id.eventListMenu -> setIcon(R.drawable.ic_home_fill)
                    R.id.userSettingsMenu -> setIcon(R.drawable.ic_account_fill)
                }
            }
        }

        // Nothing to do when the requested screen is already the one shown
        val fragment = fragments[fragmentId]
        if (fragment != null && selectedFragment?.id == fragment.id) return
        // A new instance is made on every switch and replaces any cached fragment for this id.
        val newFragment = createFragment(fragmentId)
        fragments[fragmentId] = newFragment
        selectedFragment = newFragment

        val fragmentTransaction = supportFragmentManager.beginTransaction().replace(R.id.home_fragment_container, newFragment)
        // Calls from onActivityResult pass false because the state may already be saved;
        // commitAllowingStateLoss avoids the IllegalStateException that a normal commit would
        // throw then.
        if (saveFragment) {
            safeCommitFragmentTransaction(fragmentTransaction)
        } else {
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    private fun createFragment(fragmentId: Int): BaseFragment {
        val fragment = when (fragmentId) {
            R.id.eventListMenu -> {
                EventListFragment()
            }
            R.id.userSettingsMenu -> {
                UserSettingsFragment().apply {
                    setInvitePortalListener(this@HomeActivity)
                }
            }
            else -> {
                // Any menu id other than the two handled ones falls back to the event list.
                EventListFragment()
            }
        }

        // Only the first fragment created after launch gets the EVENT_ID extras; removing the
        // extra from the intent stops later tab switches from reusing them.
        if (intent.getStringExtra("EVENT_ID") != null) {
            fragment.arguments = intent.extras
            intent.removeExtra("EVENT_ID")
        }

        return fragment
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        displayScreen(item.itemId)
        return true
    }

    override fun onResume() {
        // Without a selected portal the spinner stays up, because the loading path started in
        // onCreate still owns the view state.
        if (PortalService.hasSelectedPortal()) {
            runOnUiThread {
                ViewUtil.makeVisible(binding.homeBottomNavView)
                ViewUtil.makeGone(binding.homeSpinner.homeSpinnerView)
            }
        }
        PexUtil.resumeConnection()
        checkInvitedPortalAvailable()

        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null data yields null and -1 means no screen was requested; either way the tab stays
        // unchanged.
        val displayScreenId = data?.getIntExtra("displayScreenId", -1)
        displayScreenId?.let {
            if (it == -1) return@let

            displayScreen(it, false)
            // Keeps the nav highlight in sync; this also triggers the listener, which runs
            // displayScreen again for the same id.
            binding.homeBottomNavView.selectedItemId = it
        }

        selectedFragment?.onActivityResult(requestCode, resultCode, data)

        AppticsInAppUpdates.doOnActivityResult(requestCode, resultCode)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                // Search is handled by the fragment on screen, and the event is consumed even if
                // no fragment exists.
                selectedFragment?.onOptionMenuSelected(item, true)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun displayEventListScreen() {
        if (PortalService.hasSelectedPortal()) {
            setBrand()

            runOnUiThread {
                ViewUtil.makeVisible(binding.homeBottomNavView)
                ViewUtil.makeGone(binding.homeSpinner.homeSpinnerView)
            }

            // The displayScreenId launch extra picks the first tab and defaults to the event list.
            displayScreen(intent.getIntExtra("displayScreenId", R.id.eventListMenu))
        } else {
            // Once a default portal is stored, that path calls this method again and then takes
            // the first branch.
            setDefaultPortalAndDisplayEventList()
        }
    }

    private fun checkInvitedPortalAvailable() {
        if (NetworkUtil.isNetworkAvailable()) {
            dispose(
                OrganizerApplication.apiService.getPortalList().subscribe({
                    runOnUiThread {
                        // The badge is shown when there is at least one invited portal and hidden
                        // when there are none.
                        if(it.invitedPortals.size >0){
                            addBadge()
                        }else{
                            removeBadge()
                        }
                    }
                }) { error ->
                    GeneralUtil.showError(findViewById(android.R.id.content), error.message ?: error.toString())
                }
            )
        }
    }

    private fun setDefaultPortalAndDisplayEventList() {
        ViewUtil.makeVisible(binding.homeSpinner.homeSpinnerView)
        ViewUtil.makeVisible(binding.homeSpinner.loaderText)
        binding.homeSpinner.loaderText.text = getString(R.string.loading_portals)

        dispose(
            OrganizerApplication.apiService.getPortalList().subscribe({ portalListResponse ->
                if (portalListResponse.portals.isNotEmpty()) {
                    // The portal flagged as default wins, otherwise the first one: [A, B(default)]
                    // gives B and [A, B] gives A.
                    val selectedPortal = portalListResponse.portals.firstOrNull { it.isPortalDefault }
                        ?: portalListResponse.portals[0]

                    // The portal is written to the database before it is set in PortalService, so
                    // when displayEventListScreen runs again hasSelectedPortal is true and it does
                    // not fetch again.
                    GeneralUtil.setSelectedPortalInDB(selectedPortal).subscribe {
                        PortalService.setSelectedPortal(selectedPortal)
                        setBrand()

                        runOnUiThread {
                            ViewUtil.makeGone(binding.homeSpinner.loaderText)
                            ViewUtil.makeGone(binding.homeSpinner.homeSpinnerView)
                            ViewUtil.makeVisible(binding.homeBottomNavView)
                            displayEventListScreen()
                        }
                    }
                } else {
                    runOnUiThread {
                        ViewUtil.makeGone(binding.homeSpinner.loaderText)
                        // With no portals the loader text and progress bar are hidden and the
                        // settings tab is opened through the listener; the spinner view itself is
                        // left visible.
                        binding.homeBottomNavView.selectedItemId = R.id.userSettingsMenu
                        ViewUtil.makeGone(binding.homeSpinner.appProgressbar)
                    }
                }
            }) {
                // Load failures are reported only while online; offline failures are silent.
                if (NetworkUtil.isNetworkAvailable())
                    GeneralUtil.showError(findViewById(android.R.id.content), it.message ?: it.toString())
            }
        )
    }

    private fun setBrand() {
        // The brand is fetched only while online and only when none is stored, so it normally
        // loads once per stored preference.
        if (NetworkUtil.isNetworkAvailable() && PreferencesUtil.getBrand() == null) {
            val disposable = OrganizerApplication.apiService.getBrandList(PortalService.selectedPortal().id)
                .subscribe { brandListResponse ->
                    val brands = brandListResponse.brands
                    val brandList = brands.filter { brand -> brand.isPrimary }
                    // Primary brands are preferred; if none is marked primary, the first brand in
                    // the response is used.
                    val primaryBrand = brandList.ifEmpty { listOf(brandListResponse.brands[0]) }
                    PreferencesUtil.setSelectedBrand(primaryBrand[0])
                }
            // The subscription is tied to whatever activity is current, not necessarily this one.
            OrganizerApplication.context.currentActivity?.dispose(disposable)
        }
    }

    override fun onNetworkChange(isConnected: Boolean) {
        selectedFragment?.onNetworkChange(isConnected)
    }

    override fun onBackPressed() {
        // Back on the settings tab returns to the event list tab instead of leaving, using the
        // listener path.
        if(selectedFragment != null && selectedFragment is UserSettingsFragment){
            binding.homeBottomNavView.selectedItemId = R.id.eventListMenu
            return
        }
        else if (selectedFragment != null && !forceBackPress) {
            forceBackPress = true
            selectedFragment!!.onBackPressed()
        } else {
            super.onBackPressed()
            forceBackPress = false
        }
    }

    private fun addBadge() {
        // getOrCreateBadge reuses any badge already on the settings item, so repeated calls do not
        // stack badges.
        badge = binding.homeBottomNavView.getOrCreateBadge(R.id.userSettingsMenu)
        badge?.let {
            it.isVisible = true
            it.backgroundColor = resources.getColor(R.color.salmon)
        }
    }

    private fun removeBadge() {
        badge?.let {
            it.isVisible = false
        }
    }

    /**
     * The stored country table is replaced only on success: all rows are deleted, then the fetched
     * list is inserted. On failure the table is left unchanged and the error is shown.
     */
    private fun getCountries() {
        dispose(
            OrganizerApplication.apiService.getCountryData().subscribe({
                val database = OrganizerApplication.database
                database.deleteAllCountries()
                database.insertCountries(it.countries.toMutableList())
            }) {
                GeneralUtil.showError(findViewById(android.R.id.content), it.message ?: it.toString())
            }
        )
    }

    /**
     * Called by UserSettingsFragment through the listener set in createFragment.
     */
    override fun checkPortalInvitations() {
        checkInvitedPortalAvailable()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A view can have only one parent, so the shared WebView is detached from this activity's
        // views so another screen can attach it later.
        val wv = WebViewSingleton.getInstance(this)
        (wv.parent as? ViewGroup)?.removeView(wv)
    }
}
