// Stand-in for com.zoho.messenger.api.ZohoMessenger of the messaging SDK (not served): registers the
// handler that receives a key's messages, and passes a refreshed OAuth token to its connection.
package com.zoho.messenger.api;

import com.zoho.messenger.api.handler.MessageHandler;

public class ZohoMessenger {

    public static void setMessageHandler(String key, MessageHandler handler) {
        if (key == null) {
            return;
        }
        PEXLibrary.getInstance(key).registerMessageHandler(handler);
    }

    /**
     * identifier is the connection's key; email is not needed by the local connection.
     */
    public static void updateOauthToken(String identifier, String email, String token, long expiry) {
        PEXLibrary.updateOauthToken(null, identifier, token, expiry);
    }
}
