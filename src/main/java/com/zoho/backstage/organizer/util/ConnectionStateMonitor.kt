/*
 * Tracks whether any cellular or Wi-Fi network is up by registering itself as a connectivity
 * callback once enable() runs, and keeps a set of the networks currently reported as available.
 * Each onAvailable tells EventService and the current activity that the app is online, then starts
 * the pending print-history sync and reloads the badge web view. onLost reports offline only when
 * the set is empty.
 */
package com.zoho.backstage.organizer.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.apiManager.PrinterApiManager
import com.zoho.backstage.organizer.data.service.EventService

class ConnectionStateMonitor(private val context: Context) : ConnectivityManager.NetworkCallback() {

    /**
     * With two transport types added, a network that has either one matches the request.
     */
    private val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()

    private val availableNetworks = mutableSetOf<Network>()

    /**
     * No callbacks arrive until this has run.
     */
    fun enable() {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }

    override fun onAvailable(network: Network) {
        // The network is added before any notifying, so an onLost for another network still finds
        // this one in the set.
        availableNetworks.add(network)
        EventService.onNetworkChange(true)
        PrinterApiManager.startPendingPrintHistorySync()
        OrganizerApplication.context.currentActivity?.let { ActivityCommonsUtil.loadWebViewToBadgeUrl(it) }
        OrganizerApplication.context.currentActivity?.onNetworkChange(true)
    }

    /**
     * Called per matching network, so offline is reported only once no matching network remains.
     */
    override fun onLost(network: Network) {
        availableNetworks.remove(network)
        if (availableNetworks.isNotEmpty()) return
        EventService.onNetworkChange(false)
        OrganizerApplication.context.currentActivity?.onNetworkChange(false)
    }
}
