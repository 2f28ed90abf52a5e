// Stand-in for com.zoho.messenger.api.handler.ConnectionHandler of the messaging SDK (not served):
// the connection's life-cycle callbacks, which the app overrides (BSConnectionHandler). The base
// implementations do nothing.
package com.zoho.messenger.api.handler;

import java.util.HashMap;
import java.util.Hashtable;

public class ConnectionHandler {
    public ConnectionHandler() {
    }

    public String getDomain() {
        return null;
    }

    public String getSubDomain() {
        return null;
    }

    public void onBeforeconnect() {
    }

    public void onOpen() {
    }

    public void onConnect(String wmsid, String orgid, String rsid, String sid, String xa, Hashtable addinfo) {
    }

    public void onDisconnect(boolean isforcedisconnect) {
    }

    public void onNetworkUp(Hashtable addinfo) {
    }

    public void onReconnect(Hashtable addinfo) {
    }

    /**
     * Extra headers sent with the connection request.
     */
    public HashMap<String, String> getRequestConnectionHeaders() {
        return new HashMap<>();
    }
}
