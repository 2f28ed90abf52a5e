/*
 * Asks Play Integrity for a standard integrity token and sends it to the decodeIntegrityToken
 * endpoint through NetworkingUtil. checkIntegrity stores the caller's callback, starts preparing
 * the token provider and then requests a verdict. The provider is assigned asynchronously in the
 * preparation success listener. A preparation failure calls deviceNotVerified, while the verdict
 * labels found in a successful decode are only logged.
 */
package com.zoho.securitysdk.playintegrity

import android.content.Context
import android.util.Log
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import com.zoho.securitysdk.network.NetworkingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class DeviceIntegrity {

    /**
     * Assigned only in the success listener of prepareStandardToken; getVerdict reads it to
     * request a token.
     */
    private lateinit var integrityTokenProvider : StandardIntegrityTokenProvider
    // Google Cloud project number of the app
    private val cloudProjectNumber : Long = 0L
    /**
     * Kept in a field so that the asynchronous failure listener can reach it; each checkIntegrity
     * call replaces it.
     */
    private lateinit var deviceIntegrityCallback : DeviceIntegrityCallback

    internal fun checkIntegrity(mContext : Context?, integrityCallback: DeviceIntegrityCallback) {
        deviceIntegrityCallback = integrityCallback
        // A null context throws NullPointerException here, before any integrity work starts.
        prepareStandardToken(mContext!!)

        val packageName = mContext.packageName
        getVerdict(mContext,packageName)

    }

    private fun prepareStandardToken(appContext : Context) {
        val integrityManagerStandard = IntegrityManagerFactory.createStandard(appContext)
        // prepareIntegrityToken returns a Task, and its listeners run after this method has
        // already returned.
        integrityManagerStandard.prepareIntegrityToken(
            PrepareIntegrityTokenRequest.builder().setCloudProjectNumber(cloudProjectNumber).build())
            .addOnSuccessListener {integrityTokenProvider = it }
            .addOnFailureListener {
                Log.e("prepareStandard Token", "Failed to get Integrity token")
                deviceIntegrityCallback.deviceNotVerified()
            }
    }

    private fun getVerdict(appContext : Context, packageName : String) {
        val integrityResponse = integrityTokenProvider.request(
            StandardIntegrityTokenRequest.builder()
                .setRequestHash("2cp24cfg4gbvftyui1234").build())

        integrityResponse.addOnSuccessListener { response ->

            val url = "https://playintegrity.googleapis.com/v1/$packageName:decodeIntegrityToken"
            val jsonObject = JSONObject()
            jsonObject.put("integrity_token", response.token())
            val json = jsonObject.toString()
            val requestheaders = HashMap<String,String>()
            requestheaders["Authorization"] = "Bearer ${response.token()}"
            requestheaders["Content-Type"] = "application/json"
            requestheaders["Accept"] = "application/json=v1"

            // getInstance refreshes the shared User-agent from appContext, and post adds it to
            // these headers before sending.
            val securitySDKNetworkResponse = NetworkingUtil.getInstance(appContext)?.post(url, json, requestheaders)

            var verdict: String? = null
            var deviceIntegrity : JSONObject

            if(securitySDKNetworkResponse != null && securitySDKNetworkResponse.isSuccess){
                // Expects tokenPayloadExternal.deviceIntegrity in the reply; getJSONObject throws
                // JSONException when either key is missing.
                deviceIntegrity = (securitySDKNetworkResponse.response).getJSONObject("tokenPayloadExternal").getJSONObject("deviceIntegrity")
                verdict = if(deviceIntegrity.has("deviceRecognitionVerdict")) {
                        // The verdict array is turned into its string form and searched by
                        // substring. ["MEETS_BASIC_INTEGRITY","MEETS_DEVICE_INTEGRITY"] logs two
                        // lines.
                        deviceIntegrity.getJSONArray("deviceRecognitionVerdict").toString()
                    } else null
                if(verdict!=null && verdict.contains("MEETS_DEVICE_INTEGRITY")){
                    Log.i("Verdict","MEETS_DEVICE_INTEGRITY")
                }
                if(verdict!=null && verdict.contains("MEETS_BASIC_INTEGRITY")){
                    Log.i("Verdict","MEETS_BASIC_INTEGRITY")
                }
                if(verdict!=null && verdict.contains("MEETS_STRONG_INTEGRITY")){
                    Log.i("Verdict","MEETS_STRONG_INTEGRITY")
                }
            }
        }


        integrityResponse.addOnFailureListener { e ->
            CoroutineScope(Dispatchers.IO).launch {
                    // Logging runs on the IO dispatcher. A null localizedMessage is printed as
                    // "Errornull".
                    Log.e("Integrity response failure","Error" + e?.localizedMessage)
            }
        }
    }

}
