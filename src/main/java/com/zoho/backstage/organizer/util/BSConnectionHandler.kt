/*
 * Forwards lifecycle callbacks of the messenger library's connection to a BehaviorSubject, so
 * observers read the connection state as PexConnectionStatus values. Each overridden callback
 * first runs the superclass behaviour, sometimes logs, and then emits its matching status. Because
 * a BehaviorSubject replays its last item, a late subscriber gets the most recent state at once.
 * Domain and subdomain come from NetworkUtil constants, and no extra request headers are sent.
 */
package com.zoho.backstage.organizer.util

import android.util.Log
import com.zoho.messenger.api.handler.ConnectionHandler
import io.reactivex.subjects.BehaviorSubject
import java.util.HashMap
import java.util.Hashtable

class BSConnectionHandler(private val connectionHandlerSubject: BehaviorSubject<PexConnectionStatus>) : ConnectionHandler() {

    override fun getDomain(): String {
       return NetworkUtil.WMS_DOMAIN_PROP
    }

    override fun getSubDomain(): String {
        return NetworkUtil.WMS_SUB_DOMAIN
    }

    override fun onOpen() {
        super.onOpen()
        connectionHandlerSubject.onNext(PexConnectionStatus.ON_OPEN)
    }

    override fun onConnect(wmsid: String?, orgid: String?, rsid: String?, sid: String?, xa: String?, addinfo: Hashtable<*, *>?) {
        super.onConnect(wmsid, orgid, rsid, sid, xa, addinfo)
        Log.i(javaClass.simpleName, "onConnect wmsid: $wmsid, orgid: $orgid, rsid: $rsid, addinfo: $addinfo")
        connectionHandlerSubject.onNext(PexConnectionStatus.ON_CONNECT)
    }

    override fun onBeforeconnect() {
        super.onBeforeconnect()
        Log.i(javaClass.simpleName, "onBeforeconnect")
        connectionHandlerSubject.onNext(PexConnectionStatus.ON_BEFORE_CONNECT)
    }

    /**
     * The forced-disconnect flag is only logged; observers get the same ON_DISCONNECT status
     * either way.
     */
    override fun onDisconnect(isforcedisconnect: Boolean) {
        super.onDisconnect(isforcedisconnect)
        Log.i(javaClass.simpleName, isforcedisconnect.toString())
        connectionHandlerSubject.onNext(PexConnectionStatus.ON_DISCONNECT)
    }

    override fun onNetworkUp(addinfo: Hashtable<*, *>?) {
        super.onNetworkUp(addinfo)
        connectionHandlerSubject.onNext(PexConnectionStatus.ON_NETWORK_UP)
    }

    override fun onReconnect(addinfo: Hashtable<*, *>?) {
        super.onReconnect(addinfo)
        connectionHandlerSubject.onNext(PexConnectionStatus.ON_RECONNECT)
    }

    /**
     * A new empty map is returned on each call, so no custom headers are added to the connection
     * request.
     */
    override fun getRequestConnectionHeaders(): HashMap<String, String> =
        hashMapOf()
}
