/*
 * Manages the signed-in user's WMS connection. connect always resets first. For a signed-in user
 * it then registers connection and message handlers keyed by the user's zuid, sets the wmsserver
 * system property from NetworkUtil.WMS_DOMAIN, and asynchronously fetches an OAuth token before
 * opening the session. resetConnection disconnects, clears the sid and removes the property, and
 * resumeConnection reconnects only when not connected. The lazy service and config and the one
 * status subject are shared across every reconnect.
 */
package com.zoho.backstage.organizer.util

import android.annotation.SuppressLint
import android.util.Log
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.messenger.api.ZohoMessenger
import com.zoho.messenger.api.ZohoService
import com.zoho.messenger.api.config.WmsConfig
import com.zoho.messenger.api.handler.OauthUpdateHandler
import com.zoho.wms.common.WmsService
import com.zoho.wms.common.pex.credentials.OauthToken
import io.reactivex.subjects.BehaviorSubject

object PexUtil {

    /**
     * Created on first use and reused by every connect call.
     */
    private val wmsService: WmsService by lazy {
        WmsService("BS")
    }

    private val wmsConfig: WmsConfig by lazy {
        WmsConfig(111).apply {
            enableChatPresence()
            enableCrossProductMessage()
            enableOrgPresence()
            enablePersonalPresence()
        }
    }

    /**
     * Replays the latest status to new subscribers. The same instance is handed to each new
     * handler, so observers keep receiving updates across reconnects.
     */
    private val connectionHandlerSubject = BehaviorSubject.create<PexConnectionStatus>()

    /**
     * The Disposables returned by subscribe below are discarded.
     */
    @SuppressLint("CheckResult")
    fun connect(isHardReset: Boolean = false) {
        // Without isHardReset, this only tears down a session that reports itself connected.
        resetConnection(isHardReset)
        try {
            if (IAMUtil.isUserSignedIn()) {
                val currentUserZuid = IAMUtil.getCurrentUserZuid()
                ZohoService.setConnectionHandler(currentUserZuid, BSConnectionHandler(connectionHandlerSubject))
                ZohoMessenger.setMessageHandler(currentUserZuid, BSMessageHandler())
                System.setProperty("wmsserver", NetworkUtil.WMS_DOMAIN)
                // The connection opens only when the token arrives. A non-OK errorCode skips
                // connecting without logging, and errors thrown in this lambda do not reach the
                // catch below.
                IAMUtil.getOAuthToken().subscribe { (iamToken, errorCode) ->
                    if (errorCode == IAMErrorCodes.OK) {
                        // Throws if the token is null despite an OK code.
                        val token = iamToken!!.token
                        // Called when a fresh token is needed. onTokenGot is delivered only when
                        // the refetch succeeds with a non-null token; otherwise nothing is
                        // delivered, and only an Rx error is logged.
                        val handler = OauthUpdateHandler {
                            IAMUtil.getOAuthToken().subscribe({ (iamTokenNew, errorCodeNew) ->
                                if (errorCodeNew == IAMErrorCodes.OK && iamTokenNew != null) {
                                    it.onTokenGot(currentUserZuid, OauthToken(iamTokenNew.token, iamTokenNew.expiresIn))
                                }
                            }, { Log.i(this::class.java.simpleName,": ERROR GETTING OAUTH TOKEN IN PEX CONNECTION CALLBACK") })
                        }
                        val oAuthToken = OauthToken(token, handler).apply {
                            setOprscope("ALL")
                            setUserscope("user")
                            setOrgscope("zohobackstage")
                        }
                        ZohoService.connect(currentUserZuid, null, oAuthToken, wmsService, wmsConfig, null)
                    }
                }
            }
        } catch (e: Exception) {
            Log.i(this::class.java.simpleName,": ERROR CONNECTING WMS ${e.message}")
        }
    }


    fun isConnected(): Boolean {
        return ZohoService.isConnected(IAMUtil.getCurrentUserZuid())
    }

    fun resetConnection(hardReset: Boolean = false) {
        try {
            // A hard reset disconnects and clears the sid even when isConnected reports false.
            // Errors are logged, not rethrown, so connect continues after a failed reset.
            if (hardReset || isConnected()) {
                val currentUserZuid = IAMUtil.getCurrentUserZuid()
                ZohoService.disconnect(currentUserZuid)
                ZohoService.clearSid(currentUserZuid)
                System.clearProperty("wmsserver")
            }
        } catch (e: Exception) {
            Log.i(this::class.java.simpleName,": ERROR DISCONNECTING WMS ${e.message}")
        }
    }

    fun resumeConnection() {
        try {
            if (!isConnected()) {
                connect()
            }
        } catch (e: Exception) {
            Log.i(this::class.java.simpleName,": ERROR RESUMING WMS ${e.message}")
        }
    }

}
