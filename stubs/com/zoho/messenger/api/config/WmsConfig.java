// Stand-in for com.zoho.messenger.api.config.WmsConfig of the messaging SDK (not served): the
// connection's configuration flags. The local server receives them as query parameters.
package com.zoho.messenger.api.config;

public class WmsConfig {
    private final int config;
    private boolean chatPresence;
    private boolean crossProductMessage;
    private boolean orgPresence;
    private boolean personalPresence;

    public WmsConfig(int config) {
        this.config = config;
    }

    public int getConfig() {
        return config;
    }

    public void enableChatPresence() {
        chatPresence = true;
    }

    public void enableCrossProductMessage() {
        crossProductMessage = true;
    }

    public void enableOrgPresence() {
        orgPresence = true;
    }

    public void enablePersonalPresence() {
        personalPresence = true;
    }

    public boolean isChatPresence() {
        return chatPresence;
    }

    public boolean isCrossProductMessage() {
        return crossProductMessage;
    }

    public boolean isOrgPresence() {
        return orgPresence;
    }

    public boolean isPersonalPresence() {
        return personalPresence;
    }
}
