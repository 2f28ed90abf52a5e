// Stand-in for com.zoho.accounts.zohoaccounts.IAMTokenCallback of the sign-in SDK (not served): the
// callback of a token request. Java, so that subclasses may take IAMToken or IAMToken? alike.
package com.zoho.accounts.zohoaccounts;

public abstract class IAMTokenCallback {

    public IAMTokenCallback() {
    }

    public abstract void onTokenFetchInitiated();

    public abstract void onTokenFetchComplete(IAMToken iamToken);

    public abstract void onTokenFetchFailed(IAMErrorCodes errorCode);

    /**
     * Delivers a token that has been fetched and checked.
     */
    public void setCalledAndTokenComplete(IAMToken iamToken) {
        onTokenFetchComplete(iamToken);
    }
}
