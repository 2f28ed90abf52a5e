/*
 * Parses a top-level JSON array of countries into a CountryMetaResponse, converting each element
 * with the shared countryType.
 */
package com.zoho.backstage.organizer.transformer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.organizer.model.Country
import com.zoho.backstage.organizer.model.CountryMetaResponse
import com.zoho.backstage.organizer.service.APIService
import java.lang.reflect.Type

class CountryDeserializer : JsonDeserializer<CountryMetaResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CountryMetaResponse {
        val countryArray = json.asJsonArray
        var countries = arrayListOf<Country>()
        countryArray!!.let {
            // map is used only to append to countries and its own result is discarded; an empty
            // array yields an empty response.
            it.map {
                countries.add(APIService.G_JSON.fromJson(it, APIService.ModelTypes.countryType))
            }
        }
        val response = CountryMetaResponse(countries)
        return response
    }

}
