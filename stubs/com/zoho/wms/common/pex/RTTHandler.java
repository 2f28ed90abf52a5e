// Stand-in for com.zoho.wms.common.pex.RTTHandler of the messaging SDK (not served): receives the
// measured round-trip time of the connection.
package com.zoho.wms.common.pex;

public interface RTTHandler {
    void onRoundTripTime(long millis);
}
