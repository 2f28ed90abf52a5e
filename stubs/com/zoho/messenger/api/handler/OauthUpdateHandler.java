// Stand-in for com.zoho.messenger.api.handler.OauthUpdateHandler of the messaging SDK (not served):
// asked for a fresh OAuth token, which it hands to the listener.
package com.zoho.messenger.api.handler;

import com.zoho.wms.common.pex.credentials.OauthToken;

public interface OauthUpdateHandler {
    void fetchToken(OauthTokenListener listener);

    interface OauthTokenListener {
        void onTokenGot(String identifier, String email, OauthToken token);

        void onTokenGot(String email, OauthToken token);
    }
}
