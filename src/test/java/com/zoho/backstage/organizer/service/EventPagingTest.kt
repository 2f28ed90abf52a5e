package com.zoho.backstage.organizer.service

import com.google.gson.JsonObject
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.HomeActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.fragment.EventListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The event list loads the server's events a page (of 10) at a time as the list is scrolled, and
 * keeps every page in Room.
 */
class EventPagingTest : AppTest() {

    /** Eleven more running events of the same portal and brand, as copies of event 80001. */
    private fun addRunningEvents(): List<String> = (1..11).map { n ->
        val id = "88" + n.toString().padStart(3, '0')
        // Rows belonging to 80001 match on id in the events table and on the event column in the
        // other three tables.
        for (table in listOf("events", "eventTranslations", "eventLanguages", "eventMetas")) {
            for (row in server.store.table(table).filter { (if (table == "events") it.get("id") else it.get("event"))?.asString == "80001" }) {
                val copy: JsonObject = row.deepCopy()
                // Other rows are repointed to the new event and get id plus the old id's last
                // character: for n = 3 and an old id ending in 1, that is "880031".
                if (table == "events") copy.addProperty("id", id)
                else { copy.addProperty("event", id); copy.addProperty("id", id + row.get("id").asString.takeLast(1)) }
                // eventLanguage is id + "1", the id a copied language row gets when its original
                // id ends in 1.
                if (table == "eventTranslations") { copy.addProperty("name", "Running event $n"); copy.addProperty("eventLanguage", id + "1") }
                server.store.table(table).add(copy)
            }
        }
        id
    }

    @Test
    fun scrollingLoadsTheNextPageIntoRoom() {
        val ids = addRunningEvents() + "80001"
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var fragment: EventListFragment? = null
        // The fragment is kept only once it is resumed, so the binding read below exists.
        await { (home.supportFragmentManager.findFragmentById(R.id.home_fragment_container) as? EventListFragment)?.also { fragment = it }?.isResumed == true }
        val list = fragment!!.binding.eventListView
        val shown = { (list.adapter as ListViewAdapter<*>).listItems.size }
        await { shown() == 10 }
        // Room must hold exactly the 10 shown, and none of the second page yet.
        assertEquals(10, ids.count { OrganizerApplication.database.getEventById(it) != null })

        // The view tree is laid out before scrollBy so the scroll has measured content to move.
        layout(list.rootView)
        list.scrollBy(0, 5000)
        // 12 is the first page of 10 plus the last 2 events.
        await { shown() == 12 }
        assertEquals(12, ids.count { OrganizerApplication.database.getEventById(it) != null })
    }
}
