// Stand-in for com.zoho.accounts.zohoaccounts.constants.IDPProvider of the sign-in SDK (not served):
// the identity providers of federated sign-in.
package com.zoho.accounts.zohoaccounts.constants

enum class IDPProvider {
    GOOGLE
}
