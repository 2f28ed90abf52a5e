/*
 * OkHttp interceptor that, before each request, shows a no-internet toast on the application's
 * current activity when the network is unavailable.
 */
package com.zoho.backstage.organizer.base

import android.content.Context

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class NetworkCheckInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtil.isNetworkAvailable()) {
            OrganizerApplication.context.currentActivity?.let { GeneralUtil.showToaster(it, context.getString(R.string.no_internet_connection)) }
        }

        // The request proceeds even when offline, so any failure comes from the call itself.
        return chain.proceed(chain.request())
    }
}
