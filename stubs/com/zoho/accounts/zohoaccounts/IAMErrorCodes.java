// Stand-in for com.zoho.accounts.zohoaccounts.IAMErrorCodes of the sign-in SDK (not served): the
// outcomes of sign-in and token requests. Each constant carries a description and, for a failure,
// the throwable behind it; both may be replaced by the code that reports the error.
package com.zoho.accounts.zohoaccounts;

public enum IAMErrorCodes {
    OK("Success"),
    UNAUTHORISED_USER("The user may not use this app"),
    no_user("No user is signed in"),
    user_not_signed_in("The user is not signed in"),
    SSL_ERROR("Secure connection failed"),
    NETWORK_ERROR("Network error"),
    INVALID_OAUTHTOKEN("The OAuth token is not valid"),
    general_error("Something went wrong"),
    inactive_refreshtoken("The refresh token is inactive"),
    invalid_mobile_code("The refresh token is not valid"),
    unconfirmed_user("The user has not confirmed the account"),
    invalid_client_secret("The client secret is not valid"),
    app_signature_failed("The app signature does not match"),
    device_verification_failed("Device verification failed"),
    iam_network_response_error("The accounts server gave no usable response"),
    seamless_enhance_failed("Scope enhancement without sign-in failed"),
    scope_enhancement_failed("Scope enhancement failed"),
    federated_sign_in_failed("Federated sign-in failed"),
    google_sign_in_failed("Google sign-in failed"),
    google_sign_in_authCode_failed("Google sign-in gave no authorisation code"),
    user_cancelled("The user cancelled sign-in"),
    user_cancelled_dc_selection("The user cancelled the data centre choice"),
    user_change_dc("The user changed the data centre"),
    user_feedback("The user chose to send feedback");

    private String description;
    private Throwable trace;

    IAMErrorCodes(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Throwable getTrace() {
        return trace;
    }

    public void setTrace(Throwable trace) {
        this.trace = trace;
    }
}
