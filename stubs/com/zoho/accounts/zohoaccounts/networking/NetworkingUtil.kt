// Stand-in for com.zoho.accounts.zohoaccounts.networking.NetworkingUtil of the sign-in SDK (not
// served). The local sign-in has no accounts server, so every request fails with NETWORK_ERROR and
// nothing goes on the network.
package com.zoho.accounts.zohoaccounts.networking

import android.content.Context
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import java.io.IOException

class NetworkingUtil private constructor() {

    fun post(url: String, params: HashMap<String, String>, headers: HashMap<String, String>): IAMNetworkResponse? =
        noServer(url)

    companion object {
        private val instance = NetworkingUtil()

        @JvmStatic
        fun getInstance(context: Context?): NetworkingUtil? = instance

        /**
         * The failure every accounts request of the local sign-in ends in.
         */
        @JvmStatic
        fun noServer(url: String): IAMNetworkResponse = IAMNetworkResponse.failure(
            IAMErrorCodes.NETWORK_ERROR,
            IOException("the local sign-in has no accounts server: $url")
        )
    }
}
