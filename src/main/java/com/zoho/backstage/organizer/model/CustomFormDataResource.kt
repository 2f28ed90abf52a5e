/*
 * Gson maps each field from the JSON key named in its SerializedName; the form data arrives here
 * as a plain String rather than a parsed object.
 */
package com.zoho.backstage.organizer.model

import com.google.gson.annotations.SerializedName

data class CustomFormDataResource(
    @SerializedName("id")
    val id: String,
    @SerializedName("customFormData")
    val customFormData: String,
    @SerializedName("metaData")
    val metaData: MetaData,
    @SerializedName("createdBy")
    val createdBy: String?,
    @SerializedName("lastModifiedBy")
    val lastModifiedBy: String?,
    @SerializedName("createdTime")
    val createdTime: String?,
    @SerializedName("lastModifiedTime")
    val lastModifiedTime: String?

)
