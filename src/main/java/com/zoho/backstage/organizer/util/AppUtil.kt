package com.zoho.backstage.organizer.util

import android.webkit.JavascriptInterface

class AppUtil {

    // Called from WebView JavaScript; the value is not used
    @JavascriptInterface
    fun sendDataToAndroid(value: String) {
    }
}
