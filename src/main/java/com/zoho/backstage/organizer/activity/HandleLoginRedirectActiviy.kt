/*
 * Activity that hands itself to the OAuth SDK when created, so the SDK can process the sign-in
 * redirect.
 */
package com.zoho.backstage.organizer.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK

class HandleLoginRedirectActiviy : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IAMOAuth2SDK.getInstance(this).handleRedirection(this)
    }
}
