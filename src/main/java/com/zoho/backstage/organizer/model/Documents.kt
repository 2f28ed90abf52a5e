/*
 * Carries a stored document's metadata, and @Parcelize generates the Parcelable code so it can
 * travel between Android components in Intents or Bundles.
 */
package com.zoho.backstage.organizer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Documents(
    val id: String,
    val name: String,
    val extension: String,
    val createdBy: String,
    val lastModifiedBy: String,
    val createdTime: String,
    val lastModifiedTime: String,
    val hasThumbnail: Boolean,
    val hasPreview: Boolean,
    val fromWDrive: Boolean,
    val linkId: String,
    val fileKind: Int,
    val portal: Long,

    ) : Parcelable {

    companion object {
        /**
         * The fileKind value that marks a document as a PDF.
         */
        val PDF_FILE_KIND = 3
    }
}
