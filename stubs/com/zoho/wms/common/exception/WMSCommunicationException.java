// Stand-in for com.zoho.wms.common.exception.WMSCommunicationException of the messaging SDK (not
// served): a failure to talk to the messaging server.
package com.zoho.wms.common.exception;

public class WMSCommunicationException extends Exception {
    public WMSCommunicationException(String message) {
        super(message);
    }
}
