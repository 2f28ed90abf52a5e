package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Decides, while holding [mutex], whether launch sync has to run for [zuid] and runs it.
 *
 * @param mutex       Mutex guarding the decision and the launch.
 * @param impl        The SDK implementation instance.
 * @param zuid        ZUID of the user for which the launch-sync decision should be made.
 * @param token       Token that was just obtained (used to verify it is valid).
 * @param data        UserData corresponding to [zuid].
 */
suspend fun launchSyncLocked(
    mutex: Mutex,
    impl: IAMOAuth2SDKImpl,
    zuid: String,
    token: IAMToken,
    data: UserData
) {
    // Check and launch run under one lock, so callers sharing the mutex cannot launch sync twice.
    mutex.withLock {
        if (!impl.isUserSignedIn(zuid) || !impl.isValidToken(token)) return

        if (!Util.isLaunchSyncNeeded(impl.mContext, zuid)) return

        val syncErrorCount = PreferenceHelper.getIntFromStoredPref(impl.mContext, zuid)
        val startTimePrefKey = "${zuid}_launch_sync_start_time"
        val startTime = PreferenceHelper.getLongFromStoredPref(impl.mContext, startTimePrefKey)

        // With fewer than ten recorded failures, sync launches straight away.
        if (syncErrorCount >= 10) {
            // Too many failures: only relaunch once per SSO kit version, afterwards only when a relaunch is due.
            var ssoKitVersion = PreferenceHelper.getFromStoredPref(
                impl.mContext, "ssokit_version"
            )
            // Falls back to the per-user version key when the global one is unset.
            if (ssoKitVersion == null) {
                ssoKitVersion = PreferenceHelper.getFromStoredPref(
                    impl.mContext, zuid + "_ssokit_version"
                )
            }

            val launchSyncRefreshValue = PreferenceHelper.getFromStoredPref(
                impl.mContext, data.zuid + "_launch_sync_refresh"
            )

            // Either a matching stored version or the refresh marker counts as already refreshed.
            val alreadyRefreshed = (ssoKitVersion != null && ssoKitVersion == "6.4.6-beta9") ||
                    launchSyncRefreshValue == "6.4.6-beta9"

            // After the one-time refresh, launches wait until isLaunchSyncRelaunch allows one for
            // this start time.
            if (alreadyRefreshed && !Util.isLaunchSyncRelaunch(startTime)) return

            if (!alreadyRefreshed) {
                // Remember that the one-time refresh for this version has been done.
                PreferenceHelper.setIntoStoredPref(
                    impl.mContext, data.zuid + "_launch_sync_refresh", "6.4.6-beta9"
                )
            }

            // The failure count and start time (-1) are cleared before launching, so counting
            // starts over.
            PreferenceHelper.setIntIntoStoredPref(impl.mContext, zuid, 0)
            PreferenceHelper.setLongIntoStoredPref(impl.mContext, startTimePrefKey, -1L)
            impl.launchSync(impl.mContext!!, token, data)
        } else {
            impl.launchSync(impl.mContext!!, token, data)
        }
    }
}
