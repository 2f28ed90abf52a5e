// Stand-in for com.zoho.wms.common.WmsService of the messaging SDK (not served): names the service
// whose messages a connection receives.
package com.zoho.wms.common;

public class WmsService {
    private final String name;

    public WmsService(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
