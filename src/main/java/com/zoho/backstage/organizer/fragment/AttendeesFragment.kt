/*
 * Builds the attendee check-in screen as a swipeable pager whose tabs live in the host activity's
 * toolbar rather than in this fragment's own layout. The event participants page is always added,
 * and session and zone pages are added only when EventService reports those check-ins as enabled.
 * Selecting a tab records that page in selectedFragment, and every host callback below is passed
 * on to it. onCreateView has to run before updateLayout because it sets both bindings and the
 * adapter. onDestroyView detaches the mediator and removes the listener from the activity-owned
 * tab layout, which outlives this fragment's view.
 */
package com.zoho.backstage.organizer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.adapter.FragmentViewPagerAdapter
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.databinding.ActivityEventHomeBinding
import com.zoho.backstage.organizer.databinding.FragmentAttendeesBinding
import com.zoho.backstage.organizer.fragment.checkins.ParticipantsFragment
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.ViewUtil
import java.util.ArrayList

class AttendeesFragment : EventHomeFragment() {
    lateinit var binding: FragmentAttendeesBinding
    lateinit var eventHomeActivityBinding: ActivityEventHomeBinding
    private var isSessionCheckInEnabled: Boolean = false
    private var isZoneCheckInEnabled: Boolean = false
    /**
     * Page titles in the order the pages are added; its size sets the offscreen limit and decides
     * whether the tabs are shown.
     */
    private val tabList: MutableList<String> = ArrayList()
    /**
     * Null until a tab is selected, and while it is null every forwarded callback does nothing.
     */
    var selectedFragment: EventHomeFragment? = null
    lateinit var fragmentViewPagerAdapter: FragmentViewPagerAdapter
    /**
     * Both are kept so onDestroyView can unhook them from the toolbar tab layout.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAttendeesBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the host is any other activity.
        eventHomeActivityBinding = (activity as EventHomeActivity).binding
        // The adapter is made anew with each view, so every visit starts with no pages.
        fragmentViewPagerAdapter = FragmentViewPagerAdapter(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the main thread runOnUiThread runs the block at once; if the fragment has no
        // activity, nothing is built.
        activity?.runOnUiThread {
            updateLayout()
        }
    }

    /**
     * With session check-in on and zone check-in off, tabList becomes [event, session], the pager
     * keeps 2 pages, and the tab row is shown.
     */
    private fun updateLayout() {
        activity?.runOnUiThread {
            tabList.clear()
            tabList.add(getString(R.string.event))
            fragmentViewPagerAdapter.add(ParticipantsFragment(), getString(R.string.event))
            if (EventService.isSessionCheckInEnabledForPortal()) {
                tabList.add(getString(R.string.session))
                fragmentViewPagerAdapter.add(SessionsFragment(), getString(R.string.session))
            }
            if (EventService.isZoneCheckInEnabled()) {
                tabList.add(getString(R.string.zone))
                fragmentViewPagerAdapter.add(ZonesFragment(), getString(R.string.zone))
            }
            // Setting the limit to the page count keeps every page alive, so switching tabs never
            // recreates a page.
            binding.fragmentAttendeesVp.offscreenPageLimit = tabList.size
            // EventHomeActivity adds this same fragment again on a later visit, with a new child
            // fragment manager, where the pages a saved pager state names no longer exist. So the
            // pager saves no state and builds fresh pages on each visit.
            binding.fragmentAttendeesVp.isSaveEnabled = false
            binding.fragmentAttendeesVp.adapter = fragmentViewPagerAdapter
            // The `!!` throws if EventService holds no event at this point.
            val eventDate = GeneralUtil.getEventDateFormatted(EventService.getEvent()!!)
            eventHomeActivityBinding.activityEventHomeParticipantsTb.eventParticipantsToolbarSubtitleTv.text =
                eventDate
            ViewUtil.makeVisible(eventHomeActivityBinding.activityEventHomeParticipantsTb.eventParticipantsToolbarSubtitleTv)
            val currentTabLayout = eventHomeActivityBinding.activityEventHomeParticipantsTb.tabLayout
            currentTabLayout.tabText = tabList
            // Tabs are only shown when there is more than one check-in type
            if (tabList.size > 1) {
                ViewUtil.makeVisible(currentTabLayout)
            } else {
                ViewUtil.makeGone(currentTabLayout)
            }
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to the first page.
                    selectedFragment = fragmentViewPagerAdapter.createFragment(tab?.position ?: 0)
                }


                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            }
            currentTabLayout.addOnTabSelectedListener(tabSelectedListener!!)
            // The mediator fills the tab titles from the adapter and keeps tab selection and pager
            // position in step.
            tabLayoutMediator = TabLayoutMediator(currentTabLayout, binding.fragmentAttendeesVp) { tab, position ->
                tab.text = fragmentViewPagerAdapter.getFragmentTitle(position)
            }.apply { attach() }
        }
    }

    override fun onDestroyView() {
        // The tab layout belongs to the activity, so without this the mediator would keep its link
        // to this fragment's destroyed pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        tabSelectedListener?.let {
            eventHomeActivityBinding.activityEventHomeParticipantsTb.tabLayout.removeOnTabSelectedListener(it)
        }
        tabSelectedListener = null
        super.onDestroyView()
    }

    /**
     * These overrides pass each host call through to the selected page only; the other pages get
     * none of them.
     */
    override fun onAttendeesUpdate(attendees: List<Attendee>) {
        selectedFragment?.onAttendeesUpdate(attendees)
    }

    override fun getSearchView(searchView: SearchView) {
        selectedFragment?.getSearchView(searchView)
    }

    override fun onOptionMenuSelected(item: MenuItem?, isOpen: Boolean) {
        selectedFragment?.onOptionMenuSelected(item, isOpen)
    }

    override fun onQueryTextSubmit(query: String) {
        selectedFragment?.onQueryTextSubmit(query)
    }

    override fun onQueryTextChange(query: String) {
        selectedFragment?.onQueryTextChange(query)
    }

    override fun onBackPressed() {
        selectedFragment?.onBackPressed()
    }

    override fun onNetworkChange(isConnected: Boolean) {
        selectedFragment?.onNetworkChange(isConnected)
    }

    override fun onEventUserModulesLoaded(userModuleResponse: UserModuleResponse) {
        selectedFragment?.onEventUserModulesLoaded(userModuleResponse)
    }

    /**
     * super is not called, so the result reaches only the selected page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        selectedFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
