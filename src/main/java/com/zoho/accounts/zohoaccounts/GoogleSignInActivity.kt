/*
 * Runs a native Google sign-in through Credential Manager and turns the resulting Google ID token
 * into a server auth code for token fetching. doSignInSignOut is the entry point: it sets up the
 * client id and credential manager, clears the credential state if a Google account was signed in
 * earlier, and then calls signIn. signIn requests a Google ID credential on the main dispatcher.
 * handleSignIn asks the Identity authorization client for the profile scope with offline access,
 * then either launches a consent screen or passes the server auth code to AccountsHandler.
 * Failures go to the shared native sign-in callback, and errors other than a user cancel fall back
 * to the SDK's Google identity-provider login screen.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.Scope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.zoho.accounts.zohoaccounts.constants.IDPProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoogleSignInActivity(val activity: Activity, val googleClientId: String) {
    /**
     * Copied from googleClientId in doSignInSignOut; signIn dereferences it with !!, so signIn
     * must only run after that copy.
     */
    private var clientId: String? = null
    /**
     * Also created in doSignInSignOut, and signIn dereferences it with !!; signOut recreates it if
     * it is still null.
     */
    private var credentialManager: CredentialManager? = null
    /**
     * Request code for startIntentSenderForResult, so the host activity receives the consent
     * result under this code rather than in this class.
     */
    private val requestAuth = 1099
    internal fun doSignInSignOut() {
        clientId = googleClientId
        credentialManager = CredentialManager.create(activity)
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        if (account == null) {
            signIn()
        } else {
            // Runs in a coroutine because clearing credential state suspends; signIn is called in
            // the same coroutine, only after clearing has finished or failed.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    signOut()
                } catch (e: ClearCredentialException) {
                    // Sign-in proceeds even when clearing the credential state does not succeed.
                }
                signIn()
            }
        }

    }

    // Clears the stored credential state
    private suspend fun signOut() {
        if (credentialManager == null) {
            credentialManager = CredentialManager.create(activity)
        }
        credentialManager!!.clearCredentialState(ClearCredentialStateRequest())
    }

    private fun signIn() {
        // Not filtering by authorized accounts offers every Google account on the device, and
        // disabling auto-select makes the user choose explicitly, which suits the
        // sign-out-then-sign-in flow.
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(clientId!!)
            .setAutoSelectEnabled(false)
            .build()
        val request: GetCredentialRequest =
            GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Suspends until the user picks an account or the request fails; a
                // GetCredentialException goes to handleGoogleSignInErrors.
                val result = credentialManager!!.getCredential(activity, request)
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                handleGoogleSignInErrors(e)
            } catch (e: Exception) {
                // Any other exception skips error classification and goes straight to the
                // identity-provider login fallback.
                handleGoogleIdpLogin()
            }
        }
    }

    fun handleGoogleSignInErrors(e: GetCredentialException) {
        // Only a user cancel is reported as user_cancelled with its trace; every other credential
        // error, such as no available credential, triggers the fallback login instead.
        if (e is GetCredentialCancellationException) {
            val iamErrorCode = IAMErrorCodes.user_cancelled
            iamErrorCode.setTrace(e)
            IAMOAuth2SDKImpl.getGoogleNativeSIgnInCallback()
                ?.onTokenFetchFailed(iamErrorCode)
        } else {
            handleGoogleIdpLogin()
        }
    }

    private fun handleGoogleIdpLogin() {
        // The fallback screen is shown only when a native sign-in callback is registered, so its
        // result has somewhere to go; otherwise nothing happens.
        if (IAMOAuth2SDKImpl.getGoogleNativeSIgnInCallback() != null) {
            val idpLoginCallback = HandleGoogleIdpLoginInternalCallback()
            val instance = IAMOAuth2SDK.getInstance(activity)
            instance!!.presentIdpLoginScreen(activity, idpLoginCallback, IDPProvider.GOOGLE)
        }
    }

    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        when (val credential = result.credential) {
            is CustomCredential -> {
                // Only a custom credential of this Google ID token type continues to
                // authorization.
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        // Requesting offline access for the client id asks for a server auth code
                        // issued to that client, alongside the profile scope.
                        val authorizationRequest = AuthorizationRequest.builder()
                            .setRequestedScopes(listOf(Scope("profile")))
                            .requestOfflineAccess(clientId ?: "").build()
                        val authorizationClient = Identity.getAuthorizationClient(activity)
                        val authorizationTask =
                            authorizationClient.authorize(authorizationRequest)
                        authorizationTask.addOnSuccessListener { authorizationResult ->
                            if (authorizationResult.hasResolution()) {
                                // Access needs to be granted by the user
                                val pendingIntent = authorizationResult.pendingIntent;
                                val intentSender: IntentSender? = pendingIntent?.intentSender;
                                intentSender?.let { sender ->
                                    val intentSenderRequest = IntentSenderRequest.Builder(sender).build()
                                    // The consent result comes back through the host activity's
                                    // onActivityResult with requestAuth, not through this class.
                                    activity.startIntentSenderForResult(sender, requestAuth, null, 0, 0, 0)
                                }
                            } else {
                                // Access already granted, continue with user action
                                val serverAuthCode = authorizationResult.serverAuthCode
                                // A successful authorization with no server auth code is reported
                                // as google_sign_in_failed, since the token exchange needs that
                                // code.
                                if(serverAuthCode != null){
                                    AccountsHandler.getInstance(activity).getAuthTokenForGoogleNative(activity,
                                        IAMOAuth2SDKImpl.getGoogleNativeSIgnInCallback(), serverAuthCode)
                                }else{
                                    IAMOAuth2SDKImpl.getGoogleNativeSIgnInCallback()?.onTokenFetchFailed(IAMErrorCodes.google_sign_in_failed)
                                }
                            }
                        }
                        // Runs asynchronously, after handleSignIn has already returned, so
                        // failures here come back through the callback, not through the
                        // surrounding try.
                        authorizationTask.addOnFailureListener { e ->
                            val iamErrorCode = IAMErrorCodes.google_sign_in_authCode_failed
                            iamErrorCode.setTrace(e)
                            IAMOAuth2SDKImpl.getGoogleNativeSIgnInCallback()
                                ?.onTokenFetchFailed(iamErrorCode)
                        }
                    } catch (e: GoogleIdTokenParsingException) {
                        val iamErrorCode = IAMErrorCodes.google_sign_in_authCode_failed
                        iamErrorCode.setTrace(e)
                        IAMOAuth2SDKImpl.getGoogleNativeSIgnInCallback()
                            ?.onTokenFetchFailed(iamErrorCode)
                    }

                }
            }

            else -> {
                // A credential that is not a CustomCredential, such as a password credential, is
                // reported as google_sign_in_failed.
                IAMOAuth2SDKImpl.getGoogleNativeSIgnInCallback()?.onTokenFetchFailed(IAMErrorCodes.google_sign_in_failed)
            }
        }
    }
}
