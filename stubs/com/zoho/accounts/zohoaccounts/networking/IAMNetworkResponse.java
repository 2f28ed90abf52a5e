// Stand-in for com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse of the sign-in SDK (not
// served): the outcome of a request to the accounts server, with its JSON body on success, or the
// error code and the exception on failure.
package com.zoho.accounts.zohoaccounts.networking;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import org.json.JSONObject;

public class IAMNetworkResponse {
    private final boolean success;
    private final JSONObject response;
    private final IAMErrorCodes iamErrorCodes;
    private final Exception exception;

    private IAMNetworkResponse(boolean success, JSONObject response, IAMErrorCodes iamErrorCodes, Exception exception) {
        this.success = success;
        this.response = response;
        this.iamErrorCodes = iamErrorCodes;
        this.exception = exception;
    }

    public static IAMNetworkResponse success(JSONObject response) {
        return new IAMNetworkResponse(true, response, IAMErrorCodes.OK, null);
    }

    public static IAMNetworkResponse failure(IAMErrorCodes errorCode, Exception exception) {
        return new IAMNetworkResponse(false, new JSONObject(), errorCode, exception);
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The body of a successful response; an empty object for a failure.
     */
    public JSONObject getResponse() {
        return response;
    }

    public IAMErrorCodes getIamErrorCodes() {
        return iamErrorCodes;
    }

    public Exception getException() {
        return exception;
    }
}
