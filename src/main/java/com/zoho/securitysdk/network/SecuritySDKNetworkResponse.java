/*
 * Holds the outcome of one network call (headers, an error code, a success flag, the parsed JSON
 * body and any exception), each field filled only through its setter.
 */
package com.zoho.securitysdk.network;

import okhttp3.Headers;

import org.json.JSONObject;

public class SecuritySDKNetworkResponse {

    private Headers headers;
    private SecuritySDKErrorCode securitySDKErrorCode;
    /**
     * Defaults to false and is set apart from the error code and exception, so callers must set
     * each field that applies.
     */
    private boolean success;

    private JSONObject response;

    private Exception exception;

    public Headers getHeaders() {
        return headers;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public SecuritySDKErrorCode getSecuritySDKErrorCode() {
        return securitySDKErrorCode;
    }

    public void setSecuritySDKErrorCode(SecuritySDKErrorCode securitySDKErrorCode) {
        this.securitySDKErrorCode = securitySDKErrorCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public JSONObject getResponse() {
        return response;
    }

    public void setResponse(JSONObject response) {
        this.response = response;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
