/*
 * Parses a zones response with Gson, building each Zone from its array element and returning the
 * zones in array order. After the base parse, each zone's moduleData entries under keys "3" to "7"
 * are parsed again as module info objects into the module_3 to module_7 fields.
 */
package com.zoho.backstage.organizer.transformer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.model.zone.ZonesResponse
import com.zoho.backstage.organizer.service.APIService
import java.lang.reflect.Type

class ZonesDeserializer : JsonDeserializer<ZonesResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ZonesResponse {
        val zonesJsonObject = json.asJsonObject
        val zonesJsonArray = zonesJsonObject.getAsJsonArray("zones")
        val responseZones = mutableListOf<Zone>()
        zonesJsonArray.forEach { zoneElement ->
            val zone = APIService.G_JSON.fromJson<Zone>(zoneElement, APIService.ModelTypes.zoneType)

            // moduleData must be a JSON object on every zone, because asJsonObject throws for any
            // other element.
            val moduleDataJsonObject = (zoneElement as JsonObject)["moduleData"].asJsonObject
            // Keys 3 through 6 are read with no presence or type check, unlike key 7 below. Each
            // value is turned back into a JSON string and parsed again with moduleInfoType.
            val module3JsonObject = moduleDataJsonObject.get("3")
            zone.moduleData.module_3 = APIService.G_JSON.fromJson(
                module3JsonObject.toString(),
                APIService.ModelTypes.moduleInfoType
            )

            val module4JsonObject = moduleDataJsonObject.get("4")
            zone.moduleData.module_4 = APIService.G_JSON.fromJson(
                module4JsonObject.toString(),
                APIService.ModelTypes.moduleInfoType
            )


            val module5JsonObject = moduleDataJsonObject.get("5")
            zone.moduleData.module_5 = APIService.G_JSON.fromJson(
                module5JsonObject.toString(),
                APIService.ModelTypes.moduleInfoType
            )


            val module6JsonObject = moduleDataJsonObject.get("6")
            zone.moduleData.module_6 = APIService.G_JSON.fromJson(
                module6JsonObject.toString(),
                APIService.ModelTypes.moduleInfoType
            )

            // Module 7 is optional and only parsed when it is a JSON object
            val module7JsonObject = moduleDataJsonObject.get("7")
            // A missing key, or a value that is not an object, such as null or a string, leaves
            // module_7 null instead of failing the parse.
            zone.moduleData.module_7 = module7JsonObject?.takeIf { it.isJsonObject }?.let {
                APIService.G_JSON.fromJson(
                    it.toString(),
                    APIService.ModelTypes.moduleInfoType
                )
            }

            responseZones.add(zone)

        }
        return ZonesResponse(responseZones)
    }

}
