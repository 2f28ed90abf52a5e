/*
 * Checks the identity-SDK configuration that application start leaves behind: the supported data
 * centres in a fixed order, the live environment, and a server URL string that is not a local one.
 */
package com.zoho.backstage.organizer.account

import com.zoho.accounts.zohoaccounts.EnvironmentType
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.ZIAMDC
import com.zoho.backstage.organizer.AppTest
import com.zoho.backstage.organizer.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ZAccountsInitTest : AppTest() {

    /** OrganizerApplication.onCreate runs ZAccounts.initIAM; the app's accounts URL is not a local one. */
    @Test
    fun initIamSetsDataCentresAndEnvironment() {
        val config = IAMConfig.getInstance()
        // The list is compared in order, so the data centres must stay in this order, not just be
        // present.
        assertEquals(listOf(ZIAMDC.COM, ZIAMDC.UAE, ZIAMDC.CN), config.supportedDCs.map { it.ziamdc })
        assertEquals(false, app.getString(R.string.iam_server_url).contains("localzoho"))
        assertEquals(EnvironmentType.LIVE, config.environment)
        assertEquals("https://accounts.zoho.com", ZIAMDC.COM.url)
    }
}
