// Stand-in for com.zoho.accounts.zohoaccounts.IAMConfig of the sign-in SDK (not served): the sign-in
// configuration that IAMOAuth2SDK.init and setSupportedDC fill in and the in-tree screens read.
package com.zoho.accounts.zohoaccounts

class IAMConfig private constructor() {
    var cid: String = "local-client"
        internal set
    var initScopes: String = ""
        internal set
    var appName: String = ""
        internal set
    var environment: EnvironmentType = EnvironmentType.LIVE
        internal set
    var accountsBaseUrl: String = ZIAMDC.COM.url
        internal set
    var currentZIAMModel: ZIAMLoginModel = ZIAMLoginModel(ZIAMDC.COM)
        internal set
    var supportedDCs: List<ZIAMLoginModel> = listOf(currentZIAMModel)
        internal set
    var redirectUrl: String = "com.zoho.backstage.organizer://oauth/redirect"
        internal set
    var mdmToken: String? = null
        internal set
    var mdmProfileUrl: String? = null
        internal set
    var restrictedEmail: String? = null
        internal set
    var isLoginRestricted: Boolean = false
        internal set
    var webViewTitle: String = ""
        internal set
    var webViewTitleColor: Int = -2
        internal set
    var webViewTabColor: Int = -2
        internal set
    private var showCustomWebView = false

    fun isCNSetup(): Boolean = currentZIAMModel.ziamdc == ZIAMDC.CN

    fun isMigrartedFromV2(): Boolean = false

    fun shouldSkipSendingScopes(): Boolean = false

    fun shouldSeamlessEnhanceScope(): Boolean = false

    fun shouldShowManageButton(): Boolean = false

    fun shouldShowCustomWebView(): Boolean = showCustomWebView

    fun shouldShowDCTag(): Boolean = supportedDCs.size > 1

    fun shouldShowFeedBackTag(): Boolean = false

    class Builder private constructor() {
        fun setAccountsBaseUrl(url: String): Builder = apply { getInstance().accountsBaseUrl = url }

        fun setCurrentZIAMLoginModel(model: ZIAMLoginModel): Builder = apply { getInstance().currentZIAMModel = model }

        fun shouldShowCustomWebView(show: Boolean): Builder = apply { getInstance().showCustomWebView = show }

        companion object {
            private val builder = Builder()

            @JvmStatic
            fun getBuilder(): Builder = builder
        }
    }

    companion object {
        private val config = IAMConfig()

        @JvmStatic
        fun getInstance(): IAMConfig = config
    }
}
