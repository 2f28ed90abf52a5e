/*
 * Sends JSON POST requests through OkHttp and wraps each outcome in a SecuritySDKNetworkResponse.
 * getInstance keeps one shared instance and rebuilds a static User-agent header from the app's
 * package info and device data whenever it is given a non-null context. post turns the JSON string
 * into a request body. postWithRequest merges the User-agent into the caller's headers, runs the
 * call synchronously and parses the reply as a JSON object. Header, SSL and other failures are
 * reported through the response object's error code and exception fields.
 */
package com.zoho.securitysdk.network

import android.content.Context
import android.os.Build
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import javax.net.ssl.SSLException
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject

/**
 * The OkHttp client is built once, in init, and reused for every request made through this
 * instance.
 */
class NetworkingUtil(context: Context?) {

    private var client: OkHttpClient? = null
    /**
     * The media type of the body that post builds; for this literal, toMediaTypeOrNull parses
     * rather than returning null.
     */
    var JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

    private fun getNewHttpClient(): OkHttpClient? {
        // HEADERS level logs the request and response lines and headers, including the injected
        // User-agent, but no bodies.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        return OkHttpClient.Builder()
                .followRedirects(true)
                .addInterceptor(loggingInterceptor)
                .followSslRedirects(true).build()
    }

    companion object{
        /**
         * Holds a single "User-agent" entry and is shared by all instances. It stays null until
         * getInstance gets a non-null context, and until then no header is added.
         */
        private var userAgent: HashMap<String, String>? = null
        var networkingUtil: NetworkingUtil? = null

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun getInstance(context: Context?): NetworkingUtil? {
            // Only the first call creates the instance. Later calls return the same object and use
            // the context only to refresh userAgent.
            if (networkingUtil == null) {
                networkingUtil = NetworkingUtil(context)
            }
            if (context != null) {
                userAgent = getUserAgent(context)
            }
            return networkingUtil
        }

        @Throws(UnsupportedEncodingException::class)
        private fun getUserAgent(context: Context): HashMap<String, String>? {
            var hashMap: HashMap<String, String>? = HashMap<String, String>()
            val pkgName = context.packageName
            var sdkVersionStr: String? = null
            var lang: String? = null
            try {
                val pInfo = context.packageManager.getPackageInfo(pkgName, 0)
                // From API 28 the long version code is used. Version code 42 with name "1.2" gives
                // "42(1.2)".
                sdkVersionStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode.toString() + "(" + pInfo.versionName + ")" else pInfo.versionCode.toString() + "(" + pInfo.versionName + ")"
                lang = Locale.getDefault().language + "-" + Locale.getDefault().country
            } catch (e: Exception) {
                // version and language stay null when the package info is unavailable
            }
            // Both values are URL-encoded, so a model named "Model 7" becomes "Model+7".
            val manufact = URLEncoder.encode(Build.MANUFACTURER, "UTF-8")
            val model = URLEncoder.encode(Build.MODEL, "UTF-8")
            hashMap?.let {
                // If the lookup above failed, %s prints "null" for lang and the version. An
                // example value is "ZSSOkit (Maker; Model+7; Android 14 (34); en-US)
                // com.example/42(1.2)".
                it["User-agent"] = String.format("ZSSOkit (%s; %s; Android %s (%s); %s) %s/%s",
                        manufact, model, Build.VERSION.RELEASE, Build.VERSION.SDK_INT, lang, pkgName, sdkVersionStr)
            }
            return hashMap
        }
    }

    init {
        client = getNewHttpClient()
    }

    /**
     * A non-null map from the caller is changed in place, and its own "User-agent" key is
     * overwritten. A null map is replaced by a copy of userAgent. When userAgent is null, the
     * input is returned as it came in, possibly null.
     */
    private fun injectUserAgentInto(incomingHeaders: MutableMap<String, String>?): MutableMap<String, String>? {
        var incomingHeaders = incomingHeaders
        if (userAgent != null) {
            if (incomingHeaders != null) {
                incomingHeaders.putAll(userAgent!!)
            } else {
                incomingHeaders = HashMap<String, String>(userAgent!!)
            }
        }
        return incomingHeaders
    }

    fun post(baseUrl: String?, json: String?, requestheaders: MutableMap<String, String>?): SecuritySDKNetworkResponse? {
        // Both json and baseUrl must be non-null; the !! operators throw before any request is
        // built, outside any catch.
        val body = json!!.toRequestBody(JSON)
        return postWithRequest(baseUrl!!, body, requestheaders)
    }

    private fun postWithRequest(url: String, formBody: RequestBody, requestHeaders: MutableMap<String, String>?): SecuritySDKNetworkResponse? {
        var requestHeaders = requestHeaders
        var response: Response? = null
        requestHeaders = injectUserAgentInto(requestHeaders)
        val headerbuilder = Headers.Builder()
        val responseObject = SecuritySDKNetworkResponse()
        if(requestHeaders != null) {
            try {
                for ((key, value) in requestHeaders) {
                    // Headers.Builder.add rejects names or values with illegal characters. The
                    // catch then returns general_error without sending anything.
                    headerbuilder.add(key, value)
                }
            } catch (e: Exception) {
                responseObject.isSuccess = false
                val securitySDKErrorCode = SecuritySDKErrorCode.general_error
                securitySDKErrorCode.trace = Exception(e.localizedMessage)
                responseObject.securitySDKErrorCode = securitySDKErrorCode
                responseObject.exception = e
                return responseObject
            }
        }
        // Request.Builder.url throws IllegalArgumentException for a string that is not an http or
        // https URL; this step sits outside the try blocks.
        val request_two: Request? = Request.Builder()
                .url(url)
                .headers(headerbuilder.build())
                .post(formBody)
                .build()

        var body: String?
        try {
            // execute blocks the calling thread until the response arrives. A null client yields a
            // null response, and the !! below then fails into the generic catch.
            response = client?.newCall(request_two!!)?.execute()
            body = response!!.body!!.string()
            // A body that is not a JSON object, such as an array or an HTML page, throws
            // JSONException and is reported as NETWORK_ERROR. isSuccess means only that a JSON
            // object was read; the HTTP status code is not checked.
            val resp = JSONObject(body)
            responseObject.headers = response.headers
            responseObject.isSuccess = true
            responseObject.response = resp
            responseObject.securitySDKErrorCode = SecuritySDKErrorCode.OK
        } catch (e: SSLException) {
            responseObject.isSuccess = false
            responseObject.exception = e
            val securitySDKErrorCode = SecuritySDKErrorCode.SSL_ERROR
            securitySDKErrorCode.trace = e
            responseObject.securitySDKErrorCode = securitySDKErrorCode
        } catch (e: Exception) {
            responseObject.isSuccess = false
            val securitySDKErrorCode = SecuritySDKErrorCode.NETWORK_ERROR
            securitySDKErrorCode.trace = e
            responseObject.securitySDKErrorCode = securitySDKErrorCode
            responseObject.exception = e
        }
        return responseObject
    }
}
