/*
 * Sets up the shared IAM OAuth SDK instance with the requested scopes and supported data centres.
 * initIAM must run before getIAMSDK, which throws otherwise.
 */
package com.zoho.backstage.organizer.util

import android.content.Context
import com.zoho.accounts.zohoaccounts.EnvironmentType
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.ZIAMDC
import com.zoho.accounts.zohoaccounts.ZIAMLoginModel
import com.zoho.backstage.organizer.R

class ZAccounts {

    var IAM_SDK: IAMOAuth2SDK? = null

    fun initIAM(context: Context) {
        // The application context keeps the SDK singleton from holding an Activity.
        IAM_SDK = IAMOAuth2SDK.getInstance(context.applicationContext)

        IAM_SDK?.init(
            "zohobackstage.mobilecheckinapi.CREATE,zohobackstage.mobilecheckinapi.UPDATE,zohobackstage.mobilecheckinapi.DELETE,zohobackstage.mobilecheckinapi.WRITE,zohobackstage.mobilecheckinapi.ALL,zohobackstage.mobilecheckinapi.READ,ZohoContacts.userphoto.READ,zohobackstage.resource.READ,zohobackstage.zone.ALL,zohobackstage.checkin.ALL,zohobackstage.exhibitor.READ",
            context.getString(R.string.app_name)
        )

        val loginModels = listOf(
            ZIAMLoginModel(ZIAMDC.COM, null, null),
            ZIAMLoginModel(ZIAMDC.UAE, null, null),
            ZIAMLoginModel(ZIAMDC.CN, null, null),
        )

        val iamUrl = context.getString(R.string.iam_server_url)
        // The match ignores case, so any server URL containing "localzoho" selects the local
        // setup.
        val containLocalzoho = iamUrl.contains("localzoho", ignoreCase = true)
        // This writes to the shared COM enum constant, so the override affects every user of
        // ZIAMDC.COM in the process.
        if (containLocalzoho) ZIAMDC.COM.url = iamUrl
        IAM_SDK?.setSupportedDC(loginModels, if (containLocalzoho) EnvironmentType.LOCAL else EnvironmentType.LIVE)
    }

    /**
     * Throws NullPointerException if initIAM has not been called yet.
     */
    fun getIAMSDK() = IAM_SDK!!
}
