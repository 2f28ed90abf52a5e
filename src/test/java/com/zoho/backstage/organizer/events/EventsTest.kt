/*
 * Drives the organizer's event screens under Robolectric against the fake server's store: the
 * event list with its status tabs, filter sheet and search, favouriting with a launcher shortcut,
 * and the event workspace with its tabs, dashboard, registration summary and sales revenue.
 * `openList` starts HomeActivity and waits until the list fragment is resumed and shows the single
 * starting event. `openEvent` taps that event's tile and takes the EventHomeActivity it starts,
 * and `dashboard` waits for the dashboard fragment in that activity. `row` finds a laid-out list
 * row by the text of one of its views. Expected values are read from `server.store` where the
 * screen shows server data.
 */
package com.zoho.backstage.organizer.events

import android.content.pm.ShortcutManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.activity.EventHomeActivity
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.activity.RegistrationSummaryActivity
import com.zoho.backstage.organizer.activity.TotalSalesRevenueActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.fragment.AnnouncementsFragment
import com.zoho.backstage.organizer.fragment.AttendeesFragment
import com.zoho.backstage.organizer.fragment.EventDashboardFragment
import com.zoho.backstage.organizer.fragment.EventListFragment
import com.zoho.backstage.organizer.fragment.FilterBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MoreFragment
import com.zoho.backstage.organizer.fragment.checkins.CheckInFragment
import com.zoho.backstage.organizer.model.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

class EventsTest : AppTest() {

    /**
     * Casts each adapter item to Event, so a list holding items of any other type makes this
     * throw.
     */
    private fun names(fragment: EventListFragment): List<String> =
        (fragment.binding.eventListView.adapter as ListViewAdapter<*>).listItems.map { (it as Event).translationModel.name }

    private fun openList(): EventListFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var fragment: EventListFragment? = null
        // Waits until the home container holds a resumed EventListFragment and saves it in
        // `fragment` on the way.
        await { (home.supportFragmentManager.findFragmentById(R.id.home_fragment_container) as? EventListFragment)?.also { fragment = it }?.isResumed == true }
        // The list first shows only "Northwind Tech Summit"; this wait also makes sure the data
        // has loaded before any test acts on it.
        await { names(fragment!!) == listOf("Northwind Tech Summit") }
        return fragment!!
    }

    private fun row(list: RecyclerView, id: Int, text: String): View {
        // Lays out the hierarchy first so the RecyclerView has child views. Only rows that are
        // bound on screen are searched, so a row scrolled out of view ends in the AssertionError.
        layout(list.rootView)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (row.findViewById<TextView>(id)?.text?.toString() == text) return row
        }
        throw AssertionError("no row $text")
    }

    /** Opens the running event from the list, as a tap on its tile does. */
    private fun openEvent(): EventHomeActivity {
        val fragment = openList()
        row(fragment.binding.eventListView, R.id.event_tile_name_tv, "Northwind Tech Summit")
            .findViewById<View>(R.id.eventTileLayout).performClick()
        // Takes the next activity the tile started, built as an EventHomeActivity.
        return startNext(EventHomeActivity::class.java).get()
    }

    private fun dashboard(home: EventHomeActivity): EventDashboardFragment {
        var fragment: EventDashboardFragment? = null
        await { (home.supportFragmentManager.findFragmentById(R.id.activity_event_home_framelayout) as? EventDashboardFragment)?.also { fragment = it } != null }
        return fragment!!
    }

    /**
     * Job 13: each status tab lists the server's events of that kind, an empty tab shows its empty
     * state beside the chips, the filter sheet's apply reverses the order, a search narrows the list.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun browseEventsByStatusAndSearch() {
        val fragment = openList()
        // Each status tab is a chip in the type list, found by its label string and clicked.
        val tab = { type: Int -> row(fragment.fragmentEventListTypeRv(), R.id.item_event_type_name_tv, app.getString(type)).performClick() }
        tab(R.string.event_type_past)
        await { names(fragment) == listOf("Spring Meetup") }
        tab(R.string.event_type_upcoming)
        await { names(fragment) == listOf("Design Week") }
        tab(R.string.event_type_favourite)
        // The favourites tab has no events here, so the test waits for its empty-state text.
        shownText({ fragment.requireView() }) { it == app.getString(R.string.no_favorite_events) }
        // The chip row must stay on screen beside the empty state, so the other tabs can still be
        // reached.
        assertTrue(fragment.fragmentEventListTypeRv().isShown)

        tab(R.string.event_type_live)
        // The live tab lists two events in this order; the filter below must reverse it.
        await { names(fragment) == listOf("Northwind Tech Summit", "Design Week") }
        fragment.binding.fragmentEventListFilterTv.performClick()
        // Reads the sheet's dialog window on each call, so the lookup runs only after the filter
        // tap has shown the sheet.
        val sheet = { (fragment.parentFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as DialogFragment).dialog!!.window!!.decorView }
        clickText(sheet) { it == app.getString(R.string.desc) }
        clickText(sheet) { it == "Apply filters" }
        await { names(fragment) == listOf("Design Week", "Northwind Tech Summit") }

        val search = fragment.binding.eventListSearchToolbar.menu.findItem(R.id.action_filter_search).actionView as SearchView
        // Submits a query that matches nothing, which must bring up the no-events text.
        search.setQuery("nothing like this", true)
        shownText({ fragment.requireView() }) { it == app.getString(R.string.no_events_found) }
        search.setQuery("tech", true)
        // Waits both for the empty view to hide and for the list to narrow, because the empty
        // state from the last query could still be visible.
        await { fragment.binding.fragmentEventListEmptyView.visibility != View.VISIBLE && names(fragment) == listOf("Northwind Tech Summit") }
    }

    /**
     * Short form for the status chip list in the fragment's binding.
     */
    private fun EventListFragment.fragmentEventListTypeRv() = binding.fragmentEventListTypeRv

    /** Job 14: the star stores the favourite in Room and publishes a launcher shortcut to it. */
    @Test
    fun favouriteEventGetsShortcut() {
        val fragment = openList()
        row(fragment.binding.eventListView, R.id.event_tile_name_tv, "Northwind Tech Summit")
            .findViewById<View>(R.id.event_tile_fav_iv).performClick()
        // The favourite must be stored in Room: the shortcut query, called with these arguments,
        // returns only event 80001.
        val favourites = OrganizerApplication.database.getFavoriteEventsToShortCut(60001, "61001", true)
        assertEquals(listOf("80001"), favourites.map { it.id })
        // A single dynamic shortcut is expected, with the event id as its id and an intent that
        // opens HomeActivity with EVENT_ID set.
        val shortcuts = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts
        assertEquals(listOf("80001"), shortcuts.map { it.id })
        assertEquals(HomeActivity::class.java.name, shortcuts[0].intent!!.component!!.className)
        assertEquals("80001", shortcuts[0].intent!!.getStringExtra("EVENT_ID"))
    }

    /** Job 15: the event workspace opens on the dashboard and its five tabs show their screens. */
    @Test
    fun eventWorkspaceOpensWithFiveTabs() {
        val home = openEvent()
        assertEquals("Northwind Tech Summit", home.binding.activityEventHomeTb.eventHomeToolbar.text.toString())
        dashboard(home)
        val tabs = listOf(R.id.participantsMenu to AttendeesFragment::class.java, R.id.checkInMenu to CheckInFragment::class.java,
            R.id.announcementMenu to AnnouncementsFragment::class.java, R.id.moreMenu to MoreFragment::class.java,
            R.id.dashboardMenu to EventDashboardFragment::class.java)
        // The bottom bar must hold exactly five items. The loop below selects each one and waits
        // for its fragment, ending on the dashboard.
        assertEquals(5, home.binding.eventHomeNavView.menu.size())
        for ((id, type) in tabs) {
            home.binding.eventHomeNavView.selectedItemId = id
            await { type.isInstance(home.supportFragmentManager.findFragmentById(R.id.activity_event_home_framelayout)) }
        }
    }

    /** Job 15: the participants tab, left for the dashboard and opened again, shows its pages again. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun participantsTabOpensAgainAfterAnotherTab() {
        val home = openEvent()
        dashboard(home)
        // Looks up the frame's fragment on each call, so each wait checks the participants
        // fragment shown at that moment.
        val attendees = { home.supportFragmentManager.findFragmentById(R.id.activity_event_home_framelayout) as? AttendeesFragment }
        home.binding.eventHomeNavView.selectedItemId = R.id.participantsMenu
        // The tab is ready once its selected page fragment is resumed; the same check after
        // returning from the dashboard shows the pages come back.
        await { attendees()?.selectedFragment?.isResumed == true }
        home.binding.eventHomeNavView.selectedItemId = R.id.dashboardMenu
        dashboard(home)
        home.binding.eventHomeNavView.selectedItemId = R.id.participantsMenu
        await { attendees()?.selectedFragment?.isResumed == true }
    }

    /** Job 16: the dashboard shows the module counts the server computes and the gross revenue. */
    @Test
    fun dashboardShowsServerCounts() {
        val fragment = dashboard(openEvent())
        // The expected sessions count is the number of sessions the fake server stores for event
        // 80001, as a string.
        val sessions = server.store.find("sessions", "event" to "80001").size.toString()
        val list = fragment.binding.fragmentEventDashboardDataRv
        // Waits for the adapter and at least one laid-out row, so `row` has children to search.
        await { list.adapter != null && list.also { layout(it.rootView) }.childCount > 0 }
        assertEquals(sessions, row(list, R.id.item_dashboard_name_tv, app.getString(R.string.sessions))
            .findViewById<TextView>(R.id.item_dashboard_count_tv).text.toString())
        await { fragment.binding.fragmentEventDashboardTotalRevenueDataTv.text.isNotEmpty() }
    }

    /** Job 17: the registration summary splits the sold tickets by ticket class. */
    @Test
    fun registrationSummarySplitsByTicketClass() {
        val fragment = dashboard(openEvent())
        await { fragment.binding.fragmentEventDashboardRegistrationTrendViewMoreTv.isShown }
        // The summary adds up the ticket classes cached when it opens.
        await { EventService.getTicketClasses()?.isNotEmpty() == true }
        fragment.binding.fragmentEventDashboardRegistrationTrendViewMoreTv.performClick()
        val summary = startNext(RegistrationSummaryActivity::class.java).get()
        val classes = server.store.find("ticketClasses", "event" to "80001")
        // Counts, for each ticket class of the event, the attendees with status 1 in that class
        // and adds them up; classes with 3 and 2 such attendees give "5".
        val sold = classes.sumOf { server.store.find("attendees", "ticketClass" to it["id"].asString, "status" to 1).size }
        assertEquals(sold.toString(), summary.findViewById<TextView>(R.id.activity_registration_summary_total_registration_spend_data_tv).text.toString())
        val list = summary.findViewById<RecyclerView>(R.id.activity_registration_summary_registration_Splitup_data_rv)
        layout(list.rootView)
        // The split-up list must have one row per ticket class.
        assertEquals(classes.size, list.adapter!!.itemCount)
    }

    /** Job 18: the sales revenue screen shows the server's gross and a row per ticket class. */
    @Test
    fun salesRevenueSplitsByTicketClass() {
        val fragment = dashboard(openEvent())
        await { fragment.binding.fragmentEventDashboardRevenueViewMoreTv.isShown }
        fragment.binding.fragmentEventDashboardRevenueViewMoreTv.performClick()
        val revenue = startNext(TotalSalesRevenueActivity::class.java).get()
        await { revenue.findViewById<TextView>(R.id.activity_total_sales_revenue_total_revenue_data_tv).text.isNotEmpty() }
        // The revenue screen's total must match the dashboard's total text exactly.
        assertEquals(fragment.binding.fragmentEventDashboardTotalRevenueDataTv.text.toString(),
            revenue.findViewById<TextView>(R.id.activity_total_sales_revenue_total_revenue_data_tv).text.toString())
        val list = revenue.findViewById<RecyclerView>(R.id.activity_total_sales_revenue_split_up_data_rv)
        await { list.adapter != null }
        assertTrue(list.adapter!!.itemCount > 0)
    }
}
