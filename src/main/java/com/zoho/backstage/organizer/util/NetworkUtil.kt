/*
 * Holds process-wide endpoint URLs that start from constant defaults, can be rewritten in place by
 * updateUrls through the IAM SDK's transformURL, and are restored by resetNetworkUrls. Because
 * these are shared mutable globals, readers see whatever the last update or reset left, and
 * updateUrls transforms the current values rather than the defaults. The object also checks
 * connectivity and builds a user-agent string that is filtered to printable ASCII and capped at
 * 512 characters.
 */
package com.zoho.backstage.organizer.util

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import com.zoho.backstage.organizer.OrganizerApplication
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

object NetworkUtil {
    private const val DEFAULT_BASE_URL = "https://events.example"
    private const val DEFAULT_TERMS_AND_CONDITION_URL =
        "https://www.vendor.example/terms.html"
    private const val DEFAULT_PRIVACY_POLICY_URL = "https://www.vendor.example/privacy.html"
    private const val DEFAULT_WMS_DOMAIN = "https://wms.vendor.example"
    private const val DEFAULT_WMS_DOMAIN_PROP = "vendor.example"
    private const val DEFAULT_WMS_SUB_DOMAIN = "wms"

    private const val DEFAULT_DATA_POLICY_URL = "https://www.vendor.example/gdpr.html"

    private const val APP_NAME = "Organizer"
    private const val APP_NAME_DEBUG = "Organizer Dev"

    /**
     * Public and mutable so other code reads the transformed values; only the reset and update
     * methods below write them here.
     */
    var BASE_URL = DEFAULT_BASE_URL
    var TERMS_AND_CONDITION_URL = DEFAULT_TERMS_AND_CONDITION_URL
    var PRIVACY_POLICY_URL = DEFAULT_PRIVACY_POLICY_URL
    var DATA_POLICY_URL = DEFAULT_DATA_POLICY_URL
    var BS_BADGE_URL = "https://events.example/backstage/mobileBadgePrint"
    var WMS_DOMAIN = DEFAULT_WMS_DOMAIN
    var WMS_DOMAIN_PROP = DEFAULT_WMS_DOMAIN_PROP
    var WMS_SUB_DOMAIN = DEFAULT_WMS_SUB_DOMAIN

    fun resetNetworkUrls() {
        BASE_URL = DEFAULT_BASE_URL
        TERMS_AND_CONDITION_URL = DEFAULT_TERMS_AND_CONDITION_URL
        PRIVACY_POLICY_URL = DEFAULT_PRIVACY_POLICY_URL
        DATA_POLICY_URL = DEFAULT_DATA_POLICY_URL
        BS_BADGE_URL = "https://events.example/backstage/mobileBadgePrint"
        WMS_DOMAIN = DEFAULT_WMS_DOMAIN
        WMS_DOMAIN_PROP = DEFAULT_WMS_DOMAIN_PROP
        WMS_SUB_DOMAIN = DEFAULT_WMS_SUB_DOMAIN
    }


    /**
     * A null from transformURL keeps the current value. PRIVACY_POLICY_URL, DATA_POLICY_URL,
     * WMS_DOMAIN_PROP and WMS_SUB_DOMAIN are left untouched.
     */
    fun updateUrls() {
        BASE_URL = IAMUtil.zAccounts.getIAMSDK().transformURL(BASE_URL) ?: BASE_URL
        BS_BADGE_URL = IAMUtil.zAccounts.getIAMSDK().transformURL(BS_BADGE_URL) ?: BS_BADGE_URL
        TERMS_AND_CONDITION_URL = IAMUtil.zAccounts.getIAMSDK().transformURL(TERMS_AND_CONDITION_URL) ?: TERMS_AND_CONDITION_URL
        // replace swaps every occurrence of "https" for "wss", not only the scheme. This value is
        // what PexUtil later sets as the wmsserver property, so run this before connecting.
        WMS_DOMAIN = IAMUtil.zAccounts.getIAMSDK().transformURL(WMS_DOMAIN)?.replace("https", "wss") ?: WMS_DOMAIN
    }

    /**
     * activeNetworkInfo is null when there is no active network, and comparing with == true maps
     * that to false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = OrganizerApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo?.isConnected == true
    }

    fun buildDetailedUserAgent(): String {
        return try {
            val manufacturer = Build.MANUFACTURER.replaceFirstChar { it.uppercaseChar() }
            val model = Build.MODEL
            // Avoids repeating the maker, case-insensitively: manufacturer "Acme" with model "acme
            // X1" stays "acme X1", while model "X1" becomes "Acme X1".
            val deviceName =
                if (model.startsWith(manufacturer, true)) model else "$manufacturer $model"
            val androidVersion = "Android ${Build.VERSION.RELEASE}"
            val buildId = "104"

            // Locale
            val locale = Locale.getDefault().toString() // "en_US"

            // Timezone
            val timeZone = TimeZone.getDefault()
            val timeZoneId = timeZone.id // "Asia/Kolkata"
            val timeZoneOffset = getFormattedTimezoneOffset(timeZone) // "UTC+05:30"

            // Display metrics
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            // Locale.US keeps a dot as the decimal separator whatever the device locale, so a
            // density of 3.0 gives "3.00".
            val scaleValue = String.format(Locale.US, "%.2f", displayMetrics.density)

            "$APP_NAME/3.2.0 (Linux; $androidVersion; $deviceName) ($locale; $timeZoneId($timeZoneOffset); Scale/$scaleValue; ${screenWidth}x${screenHeight}) Build/$buildId"
        } catch (e: Exception) {
            val androidVersion = "Android ${Build.VERSION.RELEASE}"
            "$APP_NAME/3.2.0 (Linux; $androidVersion) Build/104"
        }.toHttpHeaderSafe()
    }

    /**
     * As a member extension it can only be called with NetworkUtil in scope. Any character outside
     * codes 32 to 126 is dropped, so "Café" becomes "Caf", and the result is then cut to 512
     * characters.
     */
    fun String.toHttpHeaderSafe(): String {
        return this
            .filter { it.code in 32..126 } // keeps only printable ASCII
            .take(512) // limit length
    }

    private fun getFormattedTimezoneOffset(timeZone: TimeZone): String {
        // The offset is taken at the current instant, so daylight saving time is included.
        val offsetMillis = timeZone.getOffset(System.currentTimeMillis())
        val hours = TimeUnit.MILLISECONDS.toHours(offsetMillis.toLong()).toInt().absoluteValue
        // The absolute value is taken before the modulo, and the sign comes from the raw offset.
        // For −12,600,000 ms, toHours gives −3, so hours is 3; toMinutes gives −210, which becomes
        // 210 % 60 = 30, producing "UTC-03:30".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(offsetMillis.toLong()).toInt().absoluteValue % 60
        val sign = if (offsetMillis >= 0) "+" else "-"
        return String.format(Locale.US, "UTC%s%02d:%02d", sign, hours, minutes)
    }
}
