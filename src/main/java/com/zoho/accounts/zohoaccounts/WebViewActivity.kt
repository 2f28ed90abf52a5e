/*
 * Runs a sign-in or sign-up page inside a WebView and catches the navigation to the configured
 * redirect URL. onPostCreate builds the page URL from the intent, loads it, and wires the floating
 * DC-switch and feedback buttons. Navigations that start with IAMConfig's redirectUrl are put into
 * the intent's data and passed to IAMOAuth2SDK.handleRedirection. isUserClosing, exitErrorCode and
 * urlFor are shared between the WebView client, the buttons and onDestroy. onDestroy either
 * reports exitErrorCode to the token callback or restarts the flow after a DC change.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.zoho.accounts.zohoaccounts.utils.applyWindowInsetsToView

class WebViewActivity : AppCompatActivity() {
    var webView : WebView? = null
    /**
     * Becomes false only when a redirect URL is caught. While it stays true, onDestroy treats the
     * exit as having no result and acts on exitErrorCode.
     */
    var isUserClosing = true
    /**
     * Copied from the intent extra com.zoho.accounts.url_for, and -1 when the extra is absent. 0
     * is treated as the login flow and 1 as sign-up, both for the floating buttons and in
     * onDestroy.
     */
    var urlFor=0
    /**
     * Stays user_cancelled unless finishActivityWithErrorCode replaces it, so closing the screen
     * in any other way reports a cancel.
     */
    private var exitErrorCode = IAMErrorCodes.user_cancelled
    private var dcSwitch: ImageView? = null
    private var feedback: ImageView? = null

    override fun onDestroy() {
        super.onDestroy()
        IAMOAuth2SDK.getInstance(applicationContext).setCurrentRedirection(false)
        // webView is null if onPostCreate never ran, so the !! would throw; the empty catch lets
        // the exit handling below still run.
        try{
            clearWebViewData(webView!!)
        } catch (e:Exception){

        }
        if (isUserClosing) {
            // A DC change is not reported as a failure. The same flow is opened again, and it now
            // uses the login model and base URL stored by the DC sheet.
            if(exitErrorCode != IAMErrorCodes.user_change_dc){
                val iamTokenCallback = IAMOAuth2SDKImpl.tokenCallback
                iamTokenCallback?.let {
                    iamTokenCallback.onTokenFetchFailed(exitErrorCode)
                    // Feedback is also passed on to the chrome-tab activity, which the SDK
                    // instance holds.
                    if(exitErrorCode == IAMErrorCodes.user_feedback){
                        IAMOAuth2SDKImpl.getInstance(applicationContext).chromeTabActivity?.setExitErrorCode(exitErrorCode)
                    }
                }
            }
            else{
                val iamTokenCallback = IAMOAuth2SDKImpl.tokenCallback
                val urlFor = intent.getIntExtra("com.zoho.accounts.url_for", -1)
                when(urlFor){
                    0 -> {
                        ChromeTabUtil().presentBrowserAgain(this, true)
                    }
                    1 -> {
                        IAMOAuth2SDKImpl.getInstance(applicationContext).internalPresentSignUpScreen(this, iamTokenCallback)
                    }
                }

            }
        }
    }

    override fun onPause() {
        super.onPause()
        hideFloatingFlags()
    }
    override fun onResume() {
        super.onResume()
        // FLAG_SECURE is applied again on every resume, keeping the page out of screenshots and
        // the recents preview.
        if(window != null)
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        unHideFloatingFlags()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_ssokit)
        val root = findViewById<View>(R.id.parent)
        applyWindowInsetsToView(root)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        initializeWebView()
        dcSwitch = findViewById(R.id.dcSwitch)
        feedback = findViewById(R.id.feedback)
        showFloatingTags()
    }

    /**
     * Sets the SDK's redirection flag to true for the life of this screen. onDestroy sets it back
     * to false.
     */
    fun initializeWebView() {
        IAMOAuth2SDKImpl.getInstance(this).setCurrentRedirection(true)
        var urlToLoadInBrowser = ChromeTabUtil().getUrlToLoadInBrowser(intent, null)
        if(IAMConfig.getInstance().shouldShowCustomWebView()){
            setToolbar()
        }
        else{
            supportActionBar?.hide()
            val customToolBar = findViewById<RelativeLayout>(R.id.custom_action_bar)
            customToolBar?.visibility = View.GONE
        }

        urlFor = intent.getIntExtra("com.zoho.accounts.url_for", -1)
        val urlParamMap: MutableMap<String, String?> = HashMap()
        var uri = Uri.parse(urlToLoadInBrowser)
        if (IAMConfig.getInstance().currentZIAMModel.ziamdc == ZIAMDC.CN ) {
            // A parameter is only added when the query does not already have it, so a URL that
            // already has hide_flag=false keeps that value.
            if(uri.getQueryParameter("hide_flag") == null)
                urlParamMap["hide_flag"] = "true"
        }
        if(urlFor==0){
            if(uri.getQueryParameter("hidegooglesignin") == null)
                urlParamMap["hidegooglesignin"] = "true"
            // Example: a CN model with urlFor 0 and neither parameter present gives the same URL
            // with hide_flag=true and hidegooglesignin=true appended.
            urlToLoadInBrowser = URLUtils.appendParamMap(Uri.parse(urlToLoadInBrowser), urlParamMap).toString()
        }
        webView = findViewById(R.id.wvWebView)
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView!!.webChromeClient = WebChromeClient()
        // With an MDM token, the first load sends the headers from Util.getHeaderParam. Later
        // navigations get them in the request-based shouldOverrideUrlLoading.
        if (IAMConfig.getInstance().mdmToken != null) {
            webView!!.loadUrl(urlToLoadInBrowser, Util.getHeaderParam(applicationContext))
        } else {
            webView!!.loadUrl(urlToLoadInBrowser)
        }
        val pbProgress: ProgressBar = findViewById(R.id.pbProgress)
        webView!!.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pbProgress.visibility = View.VISIBLE
            }

            // String-based overload. It matches the redirect by prefix, stores the URL as the
            // intent data, clears the session data and hands control to the SDK, then still
            // returns the superclass result.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                val redirectUrl = IAMConfig.getInstance().redirectUrl
                if (url.startsWith(redirectUrl)) {
                    intent.data = Uri.parse(url)
                    isUserClosing = false
                    clearWebViewData(webView!!)
                    IAMOAuth2SDK.getInstance(applicationContext).handleRedirection(this@WebViewActivity)
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // Request-based overload. Unlike the string version, it checks redirectUrl for null
            // before the prefix match. It returns false after handing the redirect to the SDK.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val headers = request.requestHeaders
                val urlStr = request.url.toString()
                if (IAMConfig.getInstance().redirectUrl != null && urlStr.startsWith(IAMConfig.getInstance().redirectUrl)) {
                    intent.data = Uri.parse(urlStr)
                    isUserClosing = false
                    clearWebViewData(webView!!)
                    IAMOAuth2SDK.getInstance(applicationContext).handleRedirection(this@WebViewActivity)
                    return false
                }
                // A request without X-MDM-Token is loaded again with the MDM headers. Returning
                // true cancels the original navigation, and requests that already carry the header
                // go through unchanged.
                if (IAMConfig.getInstance().mdmToken != null && (headers == null || !headers.containsKey("X-MDM-Token"))) {
                    view.loadUrl(request.url.toString(), Util.getHeaderParam(applicationContext))
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pbProgress.visibility = View.GONE
            }
        })
    }

    /**
     * Checks the version only on API 25 (N_MR1) and below. It takes the text before the first
     * space or dot of versionName, so "49.0.2623" gives 49, which is below 50, so the result is
     * false. It tries com.android.webview first and falls back to com.google.android.webview. If
     * both lookups fail, the result stays true.
     */
    fun isWebViewVersionSupported(activity:Activity): Boolean {
        val supportedMajorVersion = 50
        var supported = true
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            try {
                val webViewVersion = activity.packageManager.getPackageInfo("com.android.webview", 0).versionName
                val versionName = webViewVersion.split("[ .]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                supported = Integer.parseInt(versionName) >= supportedMajorVersion
            } catch (e1: Exception) {
                LogUtil.sendLogs(e1, activity.applicationContext)
                try {
                    val webViewVersion = activity.packageManager.getPackageInfo("com.google.android.webview", 0).versionName
                    val versionName = webViewVersion.split("[ .]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    supported = Integer.parseInt(versionName) >= supportedMajorVersion
                } catch (e2: Exception) {
                    LogUtil.sendLogs(e2, activity.applicationContext)
                }
            }
        }
        return supported
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // When the WebView is too old, the override configuration is not applied at all.
        if(!isWebViewVersionSupported(this)){
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    fun finishActivityWithErrorCode(errorCode: IAMErrorCodes){
        exitErrorCode = errorCode
        // Sets isUserClosing back to true so that onDestroy acts on errorCode, even after a
        // redirect was caught earlier.
        isUserClosing = true
        finish()
    }

    fun clearWebViewData(webView: WebView){
        webView.clearCache(true)
        // Removes every cookie in the app's shared CookieManager, not only this page's cookies.
        // The null callback means the result is not awaited.
        CookieManager.getInstance().removeAllCookies(null)
        webView.clearHistory()
        webView.clearFormData()
    }

    /**
     * Called from onPause. unHideFloatingFlags restores the buttons on resume, so they are hidden
     * while the screen is in the background.
     */
    private fun hideFloatingFlags(){
        dcSwitch?.visibility = View.GONE
        feedback?.visibility = View.GONE
    }

    private fun unHideFloatingFlags(){
        if(IAMConfig.getInstance().shouldShowCustomWebView()){
            return
        }
        // Only the login (0) and sign-up (1) flows show the buttons. Any other urlFor, including
        // -1, leaves them hidden.
        if(urlFor == 0 || 1 == urlFor){
            val supportedDCs = IAMConfig.getInstance().supportedDCs
            // A DC switch needs at least two DCs to choose between, and showDCTag must be enabled.
            var showDCTag = IAMConfig.getInstance().shouldShowDCTag() && supportedDCs.size > 1
            if(1 == urlFor){
                // For sign-up, the DC switch is only offered if some DC has a sign-up URL
                showDCTag = showDCTag && supportedDCs.any { it.signUPURL != null }
            }
            if(dcSwitch != null && showDCTag)
                dcSwitch!!.visibility = View.VISIBLE
            if(feedback != null && IAMConfig.getInstance().shouldShowFeedBackTag())
                feedback!!.visibility = View.VISIBLE
        }
    }

    private fun setToolbar(){
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val customToolBar = findViewById<RelativeLayout>(R.id.custom_action_bar)
        customToolBar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        toolbar.navigationIcon = ContextCompat.getDrawable(applicationContext, R.drawable.close_icon)
        // Closing clears the builder's custom-WebView flag before finishing. isUserClosing is
        // still true, so onDestroy reports exitErrorCode, normally user_cancelled.
        toolbar.setNavigationOnClickListener {
            IAMConfig.Builder.getBuilder().shouldShowCustomWebView(false)
            finish()
        }
        customizeToolbar(toolbar)
    }

    private fun customizeToolbar(toolbar: Toolbar){
        // An empty title and the value -2 for either colour mean no customisation, so the toolbar
        // keeps its defaults.
        if(IAMConfig.getInstance().webViewTitle != "") {
            toolbar.title = IAMConfig.getInstance().webViewTitle
        }
        if(IAMConfig.getInstance().webViewTitleColor != -2)
            toolbar.setTitleTextColor(IAMConfig.getInstance().webViewTitleColor)
        if(IAMConfig.getInstance().webViewTabColor != -2)
            toolbar.setBackgroundColor(IAMConfig.getInstance().webViewTabColor)
    }

    /**
     * Only attaches the click listeners. Whether the buttons can be seen is decided by
     * unHideFloatingFlags on each resume.
     */
    private fun showFloatingTags() {
        if(!IAMConfig.getInstance().shouldShowDCTag() && !IAMConfig.getInstance().shouldShowFeedBackTag()){
            return
        }
        if(IAMConfig.getInstance().shouldShowCustomWebView()){
            return
        }
        if(IAMConfig.getInstance().shouldShowFeedBackTag()){
            feedback!!.setOnClickListener {
                finishActivityWithErrorCode(IAMErrorCodes.user_feedback)
            }
        }

        // After a DC is picked, the login flow also moves the accounts base URL to that DC. The
        // chosen model is stored and the screen finishes with user_change_dc, so onDestroy opens
        // the flow again.
        if(IAMConfig.getInstance().supportedDCs.size > 1 && IAMConfig.getInstance().shouldShowDCTag() ) {
            dcSwitch!!.setOnClickListener {
                val sheet = DCSwitchBottomSheet.newInstance(urlFor, true)
                sheet.setOnItemClickListener { model ->
                    val dc = model.ziamdc
                    if (urlFor == 0) {
                        IAMConfig.Builder.getBuilder().setAccountsBaseUrl(dc.url)
                    }
                    IAMConfig.Builder.getBuilder().setCurrentZIAMLoginModel(model)
                    finishActivityWithErrorCode(IAMErrorCodes.user_change_dc)
                }
                sheet.show(supportFragmentManager, "dc_switch_bottom_sheet")
            }
        }
    }
}
