// Stand-in for com.zoho.messenger.api.handler.MessageHandler of the messaging SDK (not served): the
// callbacks for received messages, which the app overrides (BSMessageHandler). The base
// implementations do nothing.
package com.zoho.messenger.api.handler;

import com.zoho.wms.common.WmsService;

public class MessageHandler {
    public MessageHandler() {
    }

    /**
     * A control message with its type, e.g. -17 asks the client to connect anew.
     */
    public void onMessage(Integer mtype, Object msg) {
    }

    public void onACSMessage(String type, Object data) {
    }

    public void onCrossProductMessage(WmsService prd, Object msg) {
    }

    /**
     * An application message, as a Map of its JSON fields.
     */
    public void onCustomMessage(Object msg) {
    }
}
