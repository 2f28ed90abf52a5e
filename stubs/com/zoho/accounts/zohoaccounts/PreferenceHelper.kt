// Stand-in for com.zoho.accounts.zohoaccounts.PreferenceHelper of the sign-in SDK (not served): the
// SDK's stored settings, kept in the "iam_stand_in_prefs" SharedPreferences. Without a Context
// nothing is stored and reads give null or 0.
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {
    private fun prefs(context: Context?): SharedPreferences? =
        context?.applicationContext?.getSharedPreferences("iam_stand_in_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getFromStoredPref(context: Context?, key: String): String? = prefs(context)?.getString(key, null)

    @JvmStatic
    fun getIntFromStoredPref(context: Context?, key: String): Int = prefs(context)?.getInt(key, 0) ?: 0

    @JvmStatic
    fun getLongFromStoredPref(context: Context?, key: String): Long = prefs(context)?.getLong(key, 0L) ?: 0L

    @JvmStatic
    fun setIntoStoredPref(context: Context?, key: String, value: String?) {
        prefs(context)?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun setIntIntoStoredPref(context: Context?, key: String, value: Int) {
        prefs(context)?.edit()?.putInt(key, value)?.apply()
    }

    @JvmStatic
    fun setLongIntoStoredPref(context: Context?, key: String, value: Long) {
        prefs(context)?.edit()?.putLong(key, value)?.apply()
    }

    /**
     * The stand-in has no encrypted store; the plain one is read.
     */
    @JvmStatic
    fun getFromEncryptedPrefAndSharedPref(context: Context?, key: String): String? = getFromStoredPref(context, key)
}
