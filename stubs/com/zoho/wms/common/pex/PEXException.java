// Stand-in for com.zoho.wms.common.pex.PEXException of the messaging SDK (not served).
package com.zoho.wms.common.pex;

public class PEXException extends Exception {
    public PEXException(String message) {
        super(message);
    }
}
