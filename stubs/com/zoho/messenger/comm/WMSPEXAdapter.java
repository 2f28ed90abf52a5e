// Stand-in for com.zoho.messenger.comm.WMSPEXAdapter of the messaging SDK (not served): one
// connection of the in-tree PEXLibrary. It opens a WebSocket (OkHttp) to the app's local server,
// whose address is the system property "backstage.server.url" (else "wmsserver", which PexUtil
// sets), at path /wms, and hands every text frame it receives to the registered MessageHandler:
//   - a JSON object with an integer "mtype" and no "module" is a control message:
//     onMessage(mtype, msg), e.g. {"mtype":-17} asks the app to connect anew;
//   - any other JSON object is an application message: onCustomMessage(Map of its fields), e.g.
//     {"status":"success","module":"zone","operation":"update","eventId":"1","data":"{...}"}.
// The request carries the OAuth token as "Authorization: Zoho-oauthtoken <token>", the service and
// config as query parameters, and the credential's scopes (oprscope, userscope, orgscope) too.
// A dropped connection is opened again after RECONNECT_DELAY_MS unless setNoReconnect or
// disconnect was called.
package com.zoho.messenger.comm;

import android.content.Context;
import android.util.Log;

import com.zoho.messenger.api.config.WmsConfig;
import com.zoho.messenger.api.handler.ConnectionHandler;
import com.zoho.messenger.api.handler.MessageHandler;
import com.zoho.wms.common.WmsService;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEXException;
import com.zoho.wms.common.pex.PEXRequest;
import com.zoho.wms.common.pex.PEXTask;
import com.zoho.wms.common.pex.RTTHandler;
import com.zoho.wms.common.pex.credentials.PEXCredentials;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;

public class WMSPEXAdapter {
    private static final String TAG = "WMSPEXAdapter";
    public static final String SERVER_PROPERTY = "backstage.server.url";
    public static final String WMS_SERVER_PROPERTY = "wmsserver";
    static final long RECONNECT_DELAY_MS = 5000L;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();
    private static final ScheduledExecutorService RECONNECTS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "wms-reconnect");
        thread.setDaemon(true);
        return thread;
    });

    private ConnectionHandler connectionHandler;
    private MessageHandler messageHandler;
    private PEXCredentials credentials;
    private WmsService service;
    private WmsConfig config;
    private Hashtable extraParams;
    private okhttp3.WebSocket socket;
    private String sid;
    private volatile boolean connected;
    private volatile boolean wanted;
    private volatile boolean noReconnect;
    private volatile boolean hold;
    private boolean reconnecting;
    private boolean compressionEnabled;
    private int logLevel;
    private final List<String> heldMessages = new ArrayList<>();

    public WMSPEXAdapter() {
    }

    public synchronized void registerHandler(ConnectionHandler handler) {
        connectionHandler = handler;
    }

    public synchronized void registerMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public synchronized void connect(Context context, PEXCredentials credentials, String serverGroup,
                                     WmsService service, WmsConfig config, boolean useCache, Hashtable extraParams)
            throws PEXException, WMSCommunicationException {
        if (credentials == null || credentials.getKey() == null) {
            throw new PEXException("no credentials");
        }
        if (serverUrl() == null) {
            throw new WMSCommunicationException("no messaging server: set the system property " + SERVER_PROPERTY);
        }
        this.credentials = credentials;
        this.service = service;
        this.config = config;
        this.extraParams = extraParams;
        wanted = true;
        reconnecting = false;
        open();
    }

    private static String serverUrl() {
        String url = System.getProperty(SERVER_PROPERTY);
        if (url == null || url.isEmpty()) url = System.getProperty(WMS_SERVER_PROPERTY);
        return url == null || url.isEmpty() ? null : url;
    }

    private synchronized void open() {
        String base = serverUrl();
        if (!wanted || base == null) return;
        ConnectionHandler handler = connectionHandler;
        if (handler != null) handler.onBeforeconnect();
        HttpUrl parsed = HttpUrl.parse(base.replaceFirst("^ws", "http"));
        if (parsed == null) {
            Log.w(TAG, "bad messaging server address " + base);
            return;
        }
        HttpUrl.Builder url = parsed.newBuilder().addPathSegment("wms");
        if (service != null) url.addQueryParameter("service", service.getName());
        if (config != null) url.addQueryParameter("config", String.valueOf(config.getConfig()));
        for (Map.Entry<String, String> entry : credentials.getInfo().entrySet()) {
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        if (extraParams != null) {
            for (Object key : extraParams.keySet()) {
                url.addQueryParameter(String.valueOf(key), String.valueOf(extraParams.get(key)));
            }
        }
        Request.Builder request = new Request.Builder().url(url.build())
                .header("Authorization", "Zoho-oauthtoken " + credentials.getKey());
        if (handler != null) {
            HashMap<String, String> headers = handler.getRequestConnectionHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    request.header(entry.getKey(), entry.getValue());
                }
            }
        }
        socket = CLIENT.newWebSocket(request.build(), new Listener());
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(okhttp3.WebSocket webSocket, Response response) {
            boolean wasReconnect;
            ConnectionHandler handler;
            synchronized (WMSPEXAdapter.this) {
                if (webSocket != socket) return;
                connected = true;
                String given = response.header("X-WMS-SID");
                sid = given != null ? given : UUID.randomUUID().toString();
                wasReconnect = reconnecting;
                reconnecting = false;
                handler = connectionHandler;
            }
            if (handler != null) {
                handler.onOpen();
                handler.onConnect(response.header("X-WMS-ID"), null, null, sid, null, new Hashtable());
                if (wasReconnect) handler.onReconnect(new Hashtable());
            }
        }

        @Override
        public void onMessage(okhttp3.WebSocket webSocket, String text) {
            synchronized (WMSPEXAdapter.this) {
                if (webSocket != socket) return;
                if (hold) {
                    heldMessages.add(text);
                    return;
                }
            }
            dispatch(text);
        }

        @Override
        public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
            dropped(webSocket);
        }

        @Override
        public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
            Log.w(TAG, "messaging connection failed: " + t);
            dropped(webSocket);
        }
    }

    private void dropped(okhttp3.WebSocket webSocket) {
        ConnectionHandler handler;
        boolean retry;
        synchronized (this) {
            if (webSocket != socket) return;
            socket = null;
            connected = false;
            handler = connectionHandler;
            retry = wanted && !noReconnect;
            reconnecting = retry;
        }
        if (handler != null) handler.onDisconnect(false);
        if (retry) RECONNECTS.schedule(this::open, RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    private void dispatch(String text) {
        MessageHandler handler = messageHandler;
        if (handler == null) return;
        try {
            JSONObject json = new JSONObject(text);
            if (json.has("mtype") && !json.has("module")) {
                handler.onMessage(json.getInt("mtype"), toJava(json.opt("msg")));
            } else {
                handler.onCustomMessage(toJava(json));
            }
        } catch (Exception e) {
            Log.w(TAG, "dropped a message that is not a JSON object: " + text, e);
        }
    }

    /**
     * JSON objects become HashMaps and arrays ArrayLists; strings, numbers and booleans stay.
     */
    private static Object toJava(Object value) throws org.json.JSONException {
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(json.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toJava(array.get(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    public void setNoReconnect() {
        noReconnect = true;
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public void disconnect() {
        okhttp3.WebSocket closing;
        ConnectionHandler handler;
        boolean wasConnected;
        synchronized (this) {
            wanted = false;
            closing = socket;
            socket = null;
            wasConnected = connected;
            connected = false;
            handler = connectionHandler;
        }
        if (closing != null) closing.close(1000, "disconnect");
        if (wasConnected && handler != null) handler.onDisconnect(true);
    }

    public synchronized void clearSid() {
        sid = null;
    }

    public void fetchRoundTripTime(RTTHandler handler) throws PEXException, WMSCommunicationException {
        throw new PEXException("round-trip time is not measured by the local connection");
    }

    public synchronized void setCompressionEnabled(boolean enabled) {
        compressionEnabled = enabled;
    }

    public void process(PEXRequest request) throws PEXException, WMSCommunicationException {
        throw new PEXException("requests are not sent over the local connection");
    }

    public void process(PEXTask task) throws PEXException, WMSCommunicationException {
        throw new PEXException("tasks are not sent over the local connection");
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isHold() {
        return hold;
    }

    /**
     * Messages received while on hold are kept and handed over on resume.
     */
    public synchronized void hold() {
        hold = true;
    }

    public void resume() {
        List<String> pending;
        synchronized (this) {
            hold = false;
            pending = new ArrayList<>(heldMessages);
            heldMessages.clear();
        }
        for (String text : pending) dispatch(text);
    }

    public synchronized void updateOauthToken(String token, long expiryTime) {
        if (credentials != null) credentials.setKey(token);
    }
}
