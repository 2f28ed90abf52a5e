package com.zoho.accounts.zohoaccounts

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Adapts a Kotlin function to an OnSuccessListener.
 */
class OnSuccessFunctionAdapter<T>(
    private val function: (T) -> Unit
) : OnSuccessListener<T> {
    /**
     * Lets a Kotlin lambda be used where Play services tasks expect an OnSuccessListener.
     */
    override fun onSuccess(result: T) = function(result)
}
