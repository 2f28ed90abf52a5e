package com.zoho.accounts.zohoaccounts

import android.content.Context

/**
 * ZIAMDC class is used to hold the ZIAM data center information
 *
 * @property url ZIAM DC accounts URL
 * @property displayNameResId string resource of the DC display name
 * @property countryCode iso code for country
 * @property displayNameStringOneAuth display name used in OneAuth
 */
data class ZIAMDC(
    /**
     * Accounts url of a ZIAMDC
     */
    var url: String,

    val displayNameResId: Int,
    val countryCode: CountryCode,
    val displayNameStringOneAuth: String? = null
) {

    fun getDisplayName(context: Context): String {
        // The OneAuth name is used only inside OneAuth and only when it is set. Otherwise the
        // string resource is resolved, so a null OneAuth name falls back to it.
        return if (Util.isOneAuth(context) && displayNameStringOneAuth != null) {
            displayNameStringOneAuth
        } else {
            context.getString(displayNameResId)
        }
    }

    companion object {
        val COM = ZIAMDC(
            "https://accounts.zoho.com",
            R.string.common_sso_dc_display_name_global,
            CountryCode.COM
        )
        val CN = ZIAMDC(
            "https://accounts.zoho.com.cn",
            R.string.common_sso_dc_display_name_china,
            CountryCode.CN
        )
        val UAE = ZIAMDC(
            "https://accounts.zoho.ae",
            R.string.common_sso_dc_display_name_uae,
            CountryCode.UAE
        )

        private val defaultList = mutableListOf<ZIAMDC>(COM, CN, UAE)
        /**
         * This can only be reassigned inside the companion. It starts as COM, CN and UAE, in that
         * order, and lookups return the first match in that order.
         */
        var supportedDCs: List<ZIAMDC> = defaultList
            private set

        fun fromDisplayName(context: Context, name: String?): ZIAMDC? {
            // Names are compared case-insensitively with the resolved display name, so the result
            // depends on the context's locale and OneAuth state. A null or unmatched name gives
            // null.
            return supportedDCs.firstOrNull { it.getDisplayName(context).equals(name, true) }
        }

        fun fromUrl(url: String?): ZIAMDC? {
            // URLs match whole and case-insensitively, so a trailing slash or path gives no match.
            // A null URL gives null.
            return supportedDCs.firstOrNull { it.url.equals(url, true) }
        }

        fun getSupportedDCNames(context: Context): List<String> {
            return supportedDCs.map { it.getDisplayName(context) }
        }

        fun allDisplayNames(context: Context): List<String> {
            return supportedDCs.map { it.getDisplayName(context) }
        }
    }
}
