/*
 * Describes a file's name, extension, size and thumbnail or preview availability, read from JSON
 * by Gson.
 */
package com.zoho.backstage.organizer.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so the JSON keys stay fixed even if a property is
 * renamed.
 */
data class MetaData(
    @SerializedName("hasThumbnail")
    val hasThumbnail: Boolean,
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("fileExtn")
    val fileExtn: String,
    @SerializedName("fileSize")
    val fileSize: Int,
    @SerializedName("hasPreview")
    val hasPreview: Boolean
)
