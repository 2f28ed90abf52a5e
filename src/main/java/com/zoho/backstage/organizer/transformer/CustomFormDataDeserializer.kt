/*
 * Unwraps the customFormData object and returns its id with the formData object, which stays raw
 * JSON rather than a mapped model.
 */
package com.zoho.backstage.organizer.transformer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zoho.backstage.organizer.model.CustomFormData
import com.zoho.backstage.organizer.service.APIService
import java.lang.reflect.Type

class CustomFormDataDeserializer : JsonDeserializer<CustomFormData> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CustomFormData {
        // A missing customFormData key throws here, since get returns null before asJsonObject is
        // called.
        val jsonObj = json.asJsonObject.get("customFormData").asJsonObject

        val id: String = APIService.getJsonStr(jsonObj)

        val formData: JsonObject = jsonObj.get("formData").asJsonObject
        return CustomFormData(id,formData)
    }
}
