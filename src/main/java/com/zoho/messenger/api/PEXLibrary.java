/*
 * Static registry that maps a caller-chosen key to one WMSPEXAdapter and forwards each call to
 * that key's adapter, so several independent connections can coexist. Setup calls (both connect
 * forms, setNoReconnect, setLogLevel, setConnectionHandler, setCompressionEnabled) create the
 * adapter on first use. Calls that act on a live connection run only when the key is already
 * registered, and otherwise return quietly. A caller must therefore set up and connect a key
 * before sending requests on it. Every method returns early, or returns false, for a null key.
 */
package com.zoho.messenger.api;

import android.content.Context;
import android.util.Log;

import com.zoho.messenger.api.config.WmsConfig;
import com.zoho.messenger.api.handler.ConnectionHandler;
import com.zoho.messenger.comm.WMSPEXAdapter;
import com.zoho.wms.common.WmsService;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEXException;
import com.zoho.wms.common.pex.PEXRequest;
import com.zoho.wms.common.pex.PEXTask;
import com.zoho.wms.common.pex.RTTHandler;
import com.zoho.wms.common.pex.credentials.PEXCredentials;

import java.util.Hashtable;

public class PEXLibrary {
    /**
     * Shared by all callers in the process. Hashtable synchronises each single get or put, and the
     * only removal here is in clearPexAdapter.
     */
    protected static Hashtable<String, WMSPEXAdapter> pexlist = new Hashtable<String, WMSPEXAdapter>();

    public static void connect(Context context, String key, String serverGroup,
                               PEXCredentials credentials, WmsService service, WmsConfig config, boolean useCache, Hashtable extraParams)
            throws PEXException, WMSCommunicationException {
        if (key != null) {
            WMSPEXAdapter adapter = getInstance(key);
            // Context, cache flag and extra parameters go straight to the adapter, which may be
            // new if this key was never used.
            adapter.connect(context, credentials, serverGroup, service, config, useCache, extraParams);
        }
    }

    public static void connect(String key, String serverGroup,
                               PEXCredentials credentials, WmsService service, WmsConfig config, Hashtable extraParams)
            throws PEXException, WMSCommunicationException {
        if (key != null) {
            WMSPEXAdapter adapter = getInstance(key);
            // Variant without an Android Context: it passes a null context and always turns the
            // cache off.
            adapter.connect(null, credentials, serverGroup, service, config, false, extraParams);
        }
    }

    public static void setNoReconnect(String key) {
        if (key == null) {
            return;
        }
        WMSPEXAdapter adapter = getInstance(key);
        adapter.setNoReconnect();
    }

    /**
     * This is an instance method, unlike every other member, so calling it needs a PEXLibrary
     * object; it still acts on the shared static map.
     */
    public void setLogLevel(String key,int level) {
        if (key == null) {
            return;
        }
        WMSPEXAdapter adapter = getInstance(key);
        adapter.setLogLevel(level);
    }

    /**
     * Returns the adapter for the key, creating and registering one on first request. It returns
     * null only for a null key, and every caller rules that out before calling.
     */
    protected static WMSPEXAdapter getInstance(String key) {
        WMSPEXAdapter adapter = null;
        if (key != null) {
            if (pexlist.containsKey(key)) {
                adapter = pexlist.get(key);
            } else {
                adapter = new WMSPEXAdapter();
                pexlist.put(key, adapter);
            }
        }
        return adapter;
    }

    public static void disconnect(String key) {
        if (key == null) {
            return;
        }
        WMSPEXAdapter adapter = null;
        // This path only looks the key up, so disconnecting an unknown key does nothing and
        // creates no entry. The entry itself stays, so later setup calls on this key reuse the
        // same adapter.
        if (pexlist.containsKey(key)) {
            adapter = pexlist.get(key);
            adapter.disconnect();
        }
    }

    public static void clearPexAdapter(String key) {
        if (key == null) {
            return;
        }
        // The adapter is disconnected before it is removed, because once the entry is gone nothing
        // here can reach it to close the connection.
        disconnect(key);
        pexlist.remove(key);
    }

    public static void clearSid(String key) {
        if (key == null) {
            return;
        }
        WMSPEXAdapter adapter = null;
        if (pexlist.containsKey(key)) {
            adapter = pexlist.get(key);
            adapter.clearSid();
        }
    }

    public static void fetchRoundTripTime(String key, RTTHandler handler)
            throws PEXException, WMSCommunicationException {
        if (key == null) {
            return;
        }
        WMSPEXAdapter adapter = null;
        // For an unregistered key the handler is never passed on, so the caller gets no result
        // through this path.
        if (pexlist.containsKey(key)) {
            adapter = pexlist.get(key);
            adapter.fetchRoundTripTime(handler);
        }
    }

    public static void setConnectionHandler(String key, ConnectionHandler handler) {
        if (key == null) {
            return;
        }
        WMSPEXAdapter adapter = getInstance(key);
        adapter.registerHandler(handler);
    }

    public static void setCompressionEnabled(String key, boolean enabled) {
        if (key == null) {
            return;
        }
        WMSPEXAdapter adapter = getInstance(key);
        adapter.setCompressionEnabled(enabled);
    }

    public static void process(String key, PEXRequest request)
            throws PEXException, WMSCommunicationException {
        if (key == null) {
            return;
        }
        WMSPEXAdapter adapter = null;
        // A request on a key that was never set up is dropped without error, while exceptions
        // thrown by the adapter reach the caller.
        if (pexlist.containsKey(key)) {
            adapter = pexlist.get(key);
            adapter.process(request);
        }
    }

    public static void process(String key, PEXTask task)
            throws PEXException, WMSCommunicationException {
        if (key == null) {
            return;
        }
        WMSPEXAdapter adapter = null;
        // Same rule as the request form: the task is forwarded only to an adapter that already
        // exists.
        if (pexlist.containsKey(key)) {
            adapter = pexlist.get(key);
            adapter.process(task);
        }
    }

    public static boolean isConnected(String key) {
        if (key == null) {
            return false;
        }
        WMSPEXAdapter adapter = null;
        if (pexlist.containsKey(key)) {
            adapter = pexlist.get(key);
            // A key that was never registered reports false rather than creating an adapter.
            return adapter.isConnected();
        }
        return false;
    }

    public static boolean isHold(String key) {
        if (key == null) {
            return false;
        }
        WMSPEXAdapter adapter = null;
        if (pexlist.containsKey(key)) {
            adapter = pexlist.get(key);
            return adapter.isHold();
        }
        return false;
    }

    public static void hold(String key) {
        if (key == null) {
            return;
        }
        WMSPEXAdapter adapter = null;
        // Hold and resume act only on registered keys. On an unknown key they do nothing, and
        // isHold then reports false.
        if (pexlist.containsKey(key)) {
            adapter = pexlist.get(key);
            adapter.hold();
        }
    }

    public static void resume(String key) {
        if (key == null) {
            return;
        }
        WMSPEXAdapter adapter = null;
        if (pexlist.containsKey(key)) {
            adapter = pexlist.get(key);
            adapter.resume();
        }
    }

    public static void updateOauthToken(String applicationID, String key, String token, long expiryTime) {
        // Unlike the other forwarders, this one catches any exception, including one from the
        // adapter, and logs it under the PEXLibrary tag, so the caller gets no failure signal.
        try {
            if (key == null) {
                return;
            }
            WMSPEXAdapter adapter = null;
            if (pexlist.containsKey(key)) {
                adapter = pexlist.get(key);
                adapter.updateOauthToken(token, expiryTime);
            }
        } catch (Exception e) {
            Log.e("PEXLibrary", Log.getStackTraceString(e));
        }
    }
}
