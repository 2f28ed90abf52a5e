/*
 * Reports whether the device looks rooted, returning true as soon as any one heuristic matches.
 * Checks look for su or magisk files in known and PATH directories, or run shell commands through
 * systemReader and scan their lines for su, writable system mounts or debug properties. A failed
 * command gives null, which each caller treats as no evidence.
 */
package com.zoho.accounts.zohoaccounts.utils

import android.os.Build
import com.zoho.accounts.zohoaccounts.constants.DeviceRestrictionConstants
import java.io.File

internal object RootDetectionUtil {

    /**
     * The checks are ORed left to right, so evaluation stops at the first hit and later commands
     * such as mount or which are never started.
     */
    fun isDeviceRooted(): Boolean = isBinaryFileAvailable("su") ||
            isBinaryFileAvailable("magisk") ||
            isDangerousPropertiesAvailable() ||
            isThereAnyWritablePathOnSystemDirectories() ||
            isTestKeysAvailable() ||
            isSUExists()


    /**
     * which prints a resolved path when su is on PATH, so any non-blank output line counts as
     * found.
     */
    private fun isSUExists() = systemReader("which", "su")?.any { it.isNotBlank() } ?: false

    private fun isTestKeysAvailable() = Build.TAGS?.contains("test-keys")?:false

    private fun isThereAnyWritablePathOnSystemDirectories(): Boolean {
        var result = false
        // Each line is read as "device on path type fs (options)", e.g. "/dev/block/dm-0 on
        // /system type ext4 (ro,seclabel)" gives path "/system" and options "(ro,seclabel)".
        val mounts = systemReader("mount")
        mounts?.forEach { mount ->
            val split = mount.split(" ")
            if(split.size < 6){
                return@forEach
            }
            val path = split[2]
            var options = split[5]
            DeviceRestrictionConstants.readOnlySystemPaths.forEach { name ->
                if(path.equals( other = name , ignoreCase = true) ){
                    // Stripping the parentheses lets "(rw,seclabel)" split into "rw" and
                    // "seclabel", so the rw flag matches exactly.
                    options = options.replace("(","")
                        .replace(")","")
                    options.split(",").forEach { option ->
                        if("rw".equals(option, true)){
                            result = true
                        }
                    }
                }
            }
        }
        return result
    }

    private fun isBinaryFileAvailable(fileName: String) : Boolean {
        var result = false
        getPaths().forEach { pathDir ->
            if(File("$pathDir/$fileName").exists()){
                result = true
            }
        }
        return result
    }

    private fun getPaths(): Array<String> {
        val pathsList = DeviceRestrictionConstants.suPaths
        val path = System.getenv("PATH")
        if (path == null || path == ""){
            return pathsList.toTypedArray()
        }
        // PATH entries are appended to the shared suPaths list itself, so they persist for later
        // calls; a trailing slash is added and duplicates are skipped.
        val pathList = path.split(":").dropLastWhile { it.isEmpty() }
        pathList.forEach {
            var pathItem: String? = null
            if(!it.endsWith("/")){
                pathItem = "$it/"
            }
            pathItem?.let { addItem ->
                if(!pathsList.contains(addItem)){
                    pathsList.add(addItem)
                }
            }
        }
        return pathsList.toTypedArray()
    }

    private fun isDangerousPropertiesAvailable(): Boolean {
        val dangerousProperties = hashMapOf(
            "ro.debuggable" to "1",
            "ro.secure" to "0"
        )
        var result = false
        systemReader("getprop")?.forEach { line ->
            dangerousProperties.forEach { requiredProperty ->
                if(line.contains(requiredProperty.key) && line.contains("[${requiredProperty.value}]")){
                    result = true
                }
            }
        }
        return result
    }

    private fun systemReader(vararg command: String): Array<String>? {
        if (command.isEmpty())
            return null
        val output: List<String>
        var process: Process? = null
        return try {
            // Error output is merged into standard output, so error text is read as ordinary
            // lines. Any exception returns null, and finally destroys the process in every case.
            process = ProcessBuilder(*command)
                .redirectErrorStream(true)
                .start()

           output = process.inputStream.bufferedReader().use {
               it.readLines()
           }
            process.waitFor()
            output.toTypedArray()
        } catch (e: Exception) {
            null
        } finally {
            process?.destroy()
        }
    }
}
