/*
 * Reports signs of a rooted device: a build tagged test-keys, or an su binary that can be launched
 * from one of three standard paths.
 */
package com.zoho.securitysdk.util

import android.os.Build

object InternalUtil {
    internal fun checkRootMethod1(): Boolean {
        val buildTags = Build.TAGS
        return buildTags != null && buildTags.contains("test-keys")
    }

    internal fun checkRootMethod3(): Boolean {
        return canExecuteCommand("/system/bin/su")
                || canExecuteCommand("/system/xbin/su")
                || canExecuteCommand("/sbin/su")
    }

    /**
     * A command counts as runnable if exec starts it. The process is destroyed at once, so only
     * launch success matters.
     */
    private fun canExecuteCommand(command: String): Boolean {
        var executedSuccessfully: Boolean
        executedSuccessfully = try {
            Runtime.getRuntime().exec(command).destroy()
            true
        } catch (e: Exception) {
            false
        }
        return executedSuccessfully
    }
}
