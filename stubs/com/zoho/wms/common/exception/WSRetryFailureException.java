// Stand-in for com.zoho.wms.common.exception.WSRetryFailureException of the messaging SDK (not
// served): a command that failed after its retries.
package com.zoho.wms.common.exception;

public class WSRetryFailureException extends Exception {
    public WSRetryFailureException(String message) {
        super(message);
    }
}
