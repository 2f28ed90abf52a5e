// Stand-in for com.zoho.wms.common.pex.credentials.PEXCredentials of the messaging SDK (not served):
// the key (an OAuth token for OauthToken), its credential type and extra scope information.
package com.zoho.wms.common.pex.credentials;

import java.util.Hashtable;

public class PEXCredentials {
    private String key;
    private final int credType;
    private final Hashtable<String, String> info = new Hashtable<>();

    public PEXCredentials(String key, int credType) {
        this.key = key;
        this.credType = credType;
    }

    public String getKey() {
        return key;
    }

    /**
     * A refreshed token replaces the key; the next (re)connect sends it.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public int getCredType() {
        return credType;
    }

    public void addInfo(String name, String value) {
        info.put(name, value);
    }

    public Hashtable<String, String> getInfo() {
        return info;
    }
}
