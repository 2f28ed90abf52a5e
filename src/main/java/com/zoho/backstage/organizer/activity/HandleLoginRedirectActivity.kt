/*
 * Passes the login redirect this activity receives to the IAM OAuth2 SDK singleton, which handles
 * the redirection using this activity.
 */
package com.zoho.backstage.organizer.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK

class HandleLoginRedirectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val iamoAuth2SDK = IAMOAuth2SDK.getInstance(this)
        iamoAuth2SDK.handleRedirection(this)
    }
}
