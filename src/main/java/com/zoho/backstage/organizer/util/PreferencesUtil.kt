/*
 * Persists app settings in one private SharedPreferences file. Search histories and the selected
 * brand are stored as Gson JSON strings. Per-event values (feed id, printer-setup-skipped flag,
 * scanner mode and resolution) use keys made of a fixed prefix followed by the event id. Every
 * method opens the same file through the application context captured when the object is first
 * used, and every write uses apply(). clearAll runs the individual clear methods, and the
 * per-event clears find their keys by prefix.
 */
package com.zoho.backstage.organizer.util

import android.content.Context
import com.google.gson.Gson
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.Brands

object PreferencesUtil {


    private const val BackstagePreference = "BackstagePreference"
    /**
     * Prefix for per-event feed ids, so event "42" is stored under "event_feed_id-42".
     */
    private const val EVENT_FEED_ID = "event_feed_id-"
    /**
     * Read once, on first access to this object, so OrganizerApplication.context must already be
     * set by then.
     */
    private val appContext=OrganizerApplication.context
    /**
     * Prefix for per-event scanner modes; clearAllScannerSettings removes every key that starts
     * with it or with SCANNER_RESOLUTION.
     */
    private val SCANNER_MODE = "SCANNER_MODE"
    private val SCANNER_RESOLUTION = "SCANNER_RESOLUTION"

    fun getSearchHistory(): ArrayList<String>? {
        val gson = Gson()
        // Returns null when no history is stored; the JSON is read back as a plain ArrayList and
        // cast to a list of strings.
        val json=appContext.getSharedPreferences(BackstagePreference,Context.MODE_PRIVATE).getString(SEARCH_HISTORY,"")
        return gson.fromJson(json, ArrayList::class.java) as ArrayList<String>?
    }

    fun setSearchHistory(searchHistory: ArrayList<String>) {
        val gson = Gson()
        // The stored list is replaced as a whole on each call, so callers must pass the full
        // history and not only the new entry.
        val json = gson.toJson(searchHistory);
        appContext.getSharedPreferences(BackstagePreference,Context.MODE_PRIVATE).edit().putString(SEARCH_HISTORY,json).apply()
    }
    fun clearSearchHistory() {
        // Writing null through the editor removes the key, so the next read finds nothing stored.
        appContext.getSharedPreferences(BackstagePreference,Context.MODE_PRIVATE).edit().putString(SEARCH_HISTORY,null).apply()
    }

    fun setSelectedBrand(brand: Brands) {

        val gson = Gson()
        // The brand is stored as JSON, so getBrand returns a new Brands object built by Gson and
        // not the instance passed here.
        val json = gson.toJson(brand);
        appContext.getSharedPreferences(BackstagePreference,Context.MODE_PRIVATE).edit().putString(BRAND,json).apply()
    }

    fun getBrand(): Brands? {
        val gson = Gson()
        val json=appContext.getSharedPreferences(BackstagePreference,Context.MODE_PRIVATE).getString(BRAND,null)
        // Gson returns null for a null string, so this is null until a brand has been set, and
        // again after clearBrand.
        return gson.fromJson(json, Brands::class.java)
    }
    fun clearBrand() {
        appContext.getSharedPreferences(BackstagePreference, Context.MODE_PRIVATE)
            .edit().putString(BRAND, null).apply()
    }
    fun setSearchHistoryForAttendees(searchHistory: ArrayList<String>) {
        val gson = Gson()
        val json = gson.toJson(searchHistory);
        appContext.getSharedPreferences(BackstagePreference,Context.MODE_PRIVATE).edit().putString(
                ATTENDEE_SEARCH_HISTORY,json).apply()
    }

    fun getSearchHistoryForAttendees(): ArrayList<String> {
        val gson = Gson()
        val json=appContext.getSharedPreferences(BackstagePreference,Context.MODE_PRIVATE).getString(
            ATTENDEE_SEARCH_HISTORY,null)
        // Unlike the general and team histories, this never returns null: a missing entry gives a
        // new empty list.
        return (gson.fromJson(json, ArrayList::class.java) as ArrayList<String>?) ?: ArrayList()
    }
    fun clearSearchHistoryForAttendees() {
        appContext.getSharedPreferences(BackstagePreference,Context.MODE_PRIVATE).edit().putString(
                ATTENDEE_SEARCH_HISTORY,null).apply()
    }
    fun setSearchHistoryForTeams(searchHistory: ArrayList<String>) {
        val gson = Gson()
        val json = gson.toJson(searchHistory)
        appContext.getSharedPreferences(BackstagePreference,Context.MODE_PRIVATE).edit().putString(
                TEAM_SEARCH_HISTORY,json).apply()
    }
    fun getSearchHistoryForTeams(): ArrayList<String>? {
        val gson = Gson()
        val json = appContext.getSharedPreferences(BackstagePreference,Context.MODE_PRIVATE).getString(
                TEAM_SEARCH_HISTORY,null)
        // Returns null when no team history is stored or after clearSearchHistoryForTeams.
        return gson.fromJson(json, ArrayList::class.java) as ArrayList<String>?
    }
    fun clearSearchHistoryForTeams() {
        appContext.getSharedPreferences(BackstagePreference,Context.MODE_PRIVATE).edit().putString(
                TEAM_SEARCH_HISTORY,null).apply()
    }
    /**
     * Resets the three search histories, the brand, every printer-setup flag and every scanner
     * setting; each step commits its own edit.
     */
    fun clearAll(){
        clearSearchHistoryForAttendees()
        clearSearchHistory()
        clearBrand()
        clearSearchHistoryForTeams()
        clearAllPrinterSetupSkipped()
        clearAllScannerSettings()
    }

    fun storeEventFeedId(eventId: String, eventFeedId: String) {
        val sharedPreferences = appContext.getSharedPreferences(BackstagePreference, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(EVENT_FEED_ID+eventId, eventFeedId)
        editor.apply()
    }
    /**
     * Returns null until storeEventFeedId has been called for this event id.
     */
    fun getEventFeedId(eventId: String): String? {
        val sharedPreferences = appContext.getSharedPreferences(BackstagePreference, Context.MODE_PRIVATE)
        return sharedPreferences.getString(EVENT_FEED_ID+eventId, null)
    }

    private const val SEARCH_HISTORY = "SEARCH_HISTORY"
    private const val BRAND = "BRAND"
    private const val ATTENDEE_SEARCH_HISTORY = "ATTENDEE_SEARCH_HISTORY"
    private const val TEAM_SEARCH_HISTORY = "TEAM_SEARCH_HISTORY"
    /**
     * Prefix for per-event flags such as "PRINTER_SETUP_SKIPPED42"; clearAllPrinterSetupSkipped
     * matches keys on it.
     */
    private const val PRINTER_SETUP_SKIPPED = "PRINTER_SETUP_SKIPPED"

    fun setPrinterSetupSkipped(eventId: String, skipped: Boolean) {
        appContext
            .getSharedPreferences(BackstagePreference, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(PRINTER_SETUP_SKIPPED + eventId, skipped)
            .apply()
    }

    /**
     * Defaults to false, so an event with no stored flag counts as not skipped.
     */
    fun isPrinterSetupSkipped(eventId: String): Boolean {
        return appContext
            .getSharedPreferences(BackstagePreference, Context.MODE_PRIVATE)
            .getBoolean(PRINTER_SETUP_SKIPPED + eventId, false)
    }

    fun clearAllPrinterSetupSkipped() {
        val prefs = appContext.getSharedPreferences(BackstagePreference, Context.MODE_PRIVATE)
        val editor = prefs.edit()

        // Keys come from a snapshot of all entries taken before any removal; all removals are then
        // committed in one apply().
        val keysToRemove = prefs.all.keys.filter { it.startsWith(PRINTER_SETUP_SKIPPED) }

        keysToRemove.forEach { editor.remove(it) }

        editor.apply()
    }




    fun setScannerMode(mode: String, eventId: String) {
        val sharedPreferences = appContext.getSharedPreferences(BackstagePreference, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(SCANNER_MODE+eventId, mode)
        editor.apply()
    }
    fun getScannerMode(eventId: String): String {
        val sharedPreferences = appContext.getSharedPreferences(BackstagePreference, Context.MODE_PRIVATE)
        // Returns an empty string when no mode was stored for the event; the elvis only turns the
        // platform type into a non-null String.
        return sharedPreferences.getString(SCANNER_MODE+eventId, "") ?: ""
    }

    fun setScannerResolution(resolution: String, eventId: String) {
        val sharedPreferences = appContext.getSharedPreferences(BackstagePreference, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(SCANNER_RESOLUTION+eventId, resolution)
        editor.apply()
    }
    fun getScannerResolution(eventId: String): String {
        val sharedPreferences = appContext.getSharedPreferences(BackstagePreference, Context.MODE_PRIVATE)
        // Same default as getScannerMode: an empty string when nothing was stored for the event.
        return sharedPreferences.getString(SCANNER_RESOLUTION+eventId, "") ?: ""
    }

    fun clearAllScannerSettings() {
        val prefs = appContext.getSharedPreferences(BackstagePreference, Context.MODE_PRIVATE)
        val editor = prefs.edit()

        // Both scanner prefixes are matched, so the mode and resolution of every event are removed
        // in one edit.
        prefs.all.keys
            .filter { it.startsWith(SCANNER_MODE) || it.startsWith(SCANNER_RESOLUTION) }
            .forEach { editor.remove(it) }

        editor.apply()
    }

}
