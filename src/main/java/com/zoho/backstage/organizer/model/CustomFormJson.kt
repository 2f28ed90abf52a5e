/*
 * Gson-mapped form record tied to a customFormRecordId, with formData held as a parsed JsonObject.
 */
package com.zoho.backstage.organizer.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * formData is var, so it can be replaced after parsing; the four audit fields are nullable and may
 * be absent.
 */
data class CustomFormJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("customFormRecordId")
    val customFormRecordId: String,
    @SerializedName("formData")
    var formData: JsonObject,
    @SerializedName("createdBy")
    val createdBy: String?,
    @SerializedName("lastModifiedBy")
    val lastModifiedBy: String?,
    @SerializedName("createdTime")
    val createdTime: String?,
    @SerializedName("lastModifiedTime")
    val lastModifiedTime: String?
)
