/*
 * Lists an event's zones read from the local database, with search, pull-to-refresh and an empty
 * state. onViewCreated builds the view model and ZonesAdapter from a fresh database read and sends
 * every display change through updateAdapter, which switches between the list and the empty view
 * on the UI thread. Pull-to-refresh asks ZoneApiManager to reload zones and then reruns
 * onViewCreated, so everything is rebuilt from the database. Search narrows the adapter's current
 * items by name, clearing the query restores the full list, and tapping a zone opens its
 * participants screen.
 */
package com.zoho.backstage.organizer.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.ZoneParticipantsActivity
import com.zoho.backstage.organizer.adapter.ZoneClickListener
import com.zoho.backstage.organizer.adapter.ZonesAdapter
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.databinding.FragmentZonesBinding
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.view.ListEmptyStateView
import com.zoho.backstage.organizer.viewModel.ZonesViewModel

class ZonesFragment : EventHomeFragment(), ZoneClickListener {

    lateinit var binding: FragmentZonesBinding

    /**
     * Kept so that the refresh path can rerun onViewCreated with the same saved state.
     */
    var savedInstance: Bundle? = null
    private lateinit var zonesAdapter: ZonesAdapter
    /**
     * Holds the full list from the database. Search results replace only the adapter's items, so
     * this copy is what an emptied query restores.
     */
    var zoneList = arrayListOf<Zone>()
    var isFirst = true
    val eoDatabase: EODao = OrganizerApplication.database


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentZonesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstance = savedInstanceState
        // The list is read again on every onViewCreated, including the rerun after a refresh, and
        // replaces the previous list.
        zoneList = ArrayList(eoDatabase.getZones())
        binding.viewModel = ZonesViewModel(requireContext(), zoneList)
        zonesAdapter = ZonesAdapter(requireContext(), zoneList, this)
        binding.fragmentZonesListRv.adapter = zonesAdapter

        // Chooses between the list and the empty state for the initial data.
        updateAdapter(zoneList)

        binding.apply {

            fragmentZonesListSRL.setOnRefreshListener {
                loadZones(fragmentZonesListSRL)
            }

            fragmentZonesSearchView.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    binding.fragmentZonesSearchView.clearFocus()
                    // A blank submit is ignored. Returning false leaves the SearchView's default
                    // submit handling in place.
                    if (!query.isNullOrEmpty())
                        searchZone(query)
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    Log.d("TAG", "onQueryTextChange  $newText")
                    // Clearing the text restores the full list without a submit, while typing
                    // non-empty text does not filter anything until the query is submitted.
                    if (newText.isNullOrEmpty()) {
                        updateAdapter(zoneList)
                    }
                    return false
                }
            })

        }

    }

    private fun loadZones(view: SwipeRefreshLayout) {
        ZoneApiManager.loadZones {
            // The API callback is moved onto the UI thread before any view is touched. If the
            // fragment has no activity, the block does not run.
            activity?.runOnUiThread {
                view.isRefreshing = false
                isFirst = true
                // Rerunning onViewCreated rebuilds the view model, adapter and listeners from a
                // new database read instead of updating the existing adapter.
                onViewCreated(
                    view = view,
                    savedInstanceState = savedInstance
                )
            }
        }
    }

    fun searchZone(query: String) {
        // Filters zonesAdapter.zones, the items currently shown, so a second search without
        // clearing the query narrows the previous results. For example, "Hall A", "hall B" and
        // "Lobby" with the query "hall" keeps both halls, sorted case-sensitively as "Hall A",
        // "hall B".
        val searchList = zonesAdapter.zones.filter {
            it.name.contains(query, ignoreCase = true)
        }
        updateAdapter(searchList.sortedBy { it.name }, true)
    }

    fun updateAdapter(zones: List<Zone>, isSearchOpened: Boolean = false) {
        // Runs on the UI thread so that callers off the main thread can use it; nothing happens
        // while the fragment has no activity.
        activity?.runOnUiThread {
            // Empty results show the empty view with the search icon and wording when
            // isSearchOpened is true, and the no-zones icon and wording otherwise.
            if (zones.isEmpty()) {
                binding.fragmentZonesEmptyView.showEmptyIcon(
                    if (isSearchOpened) context?.getDrawable(R.drawable.ic_search_empty) else context?.getDrawable(
                        R.drawable.event_zones_empty
                    )
                )
                binding.fragmentZonesEmptyView.onChange(
                    if (isSearchOpened) getString(R.string.zone_not_found) else getString(R.string.zone_empty_state_heading),
                    if (isSearchOpened) getString(R.string.try_rewordig) else getString(R.string.zone_empty_state_sub_heading)
                )
                ViewUtil.makeVisible(binding.fragmentZonesEmptyView)
                ViewUtil.makeGone(binding.fragmentZonesListRv)
                // During a search the search bar and divider stay visible so the query can be
                // changed; with no zones at all they are hidden.
                binding.fragmentZonesSearchView.visibility =
                    if (isSearchOpened) View.VISIBLE else View.GONE
                binding.fragmentZonesDiv.visibility = if (isSearchOpened) View.VISIBLE else View.GONE
            } else {

                ViewUtil.makeGone(binding.fragmentZonesEmptyView)
                ViewUtil.makeVisible(binding.fragmentZonesSearchView)
                ViewUtil.makeVisible(binding.fragmentZonesListRv)
                ViewUtil.makeVisible(binding.fragmentZonesDiv)
                // Non-empty input replaces all of the adapter's items at once.
                zonesAdapter.clearAndAddItems(zones)

            }
        }


    }

    override fun onZoneClick(zone: Zone) {
        startActivity(
            Intent(
                activity,
                ZoneParticipantsActivity::class.java
            ).apply {
                // ZoneParticipantsActivity receives the zone id, with IS_FROM_CHECK_IN set to
                // false for this entry point.
                putExtra("ZONE_ID", zone.id)
                putExtra("IS_FROM_CHECK_IN", false)
            }
        )
    }

}
