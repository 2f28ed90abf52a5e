// Stand-in for com.zoho.accounts.zohoaccounts.OnVerifyPushListener of the sign-in SDK (not served):
// the outcome of the account-recovery dialog.
package com.zoho.accounts.zohoaccounts

interface OnVerifyPushListener {
    fun onDismiss()
    fun onVerifyFailed(errorCodes: IAMErrorCodes)
    fun onVerifySuccess()
}
