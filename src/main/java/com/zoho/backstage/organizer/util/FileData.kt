/*
 * Carries a file's metadata and Uri, with crop points empty by default.
 */
package com.zoho.backstage.organizer.util

import android.net.Uri

open class FileData(val name: String, val mimeType: String, val size: Long, val uri: Uri, var cropPoints: Map<String, String> = mapOf())
