// Part of the stand-in for the app's REST server (not reachable): builds the app's Wire protobuf
// messages (com.zoho.eventz.proto) from JSON seed data, so that answers the app reads as protobuf
// (network printers, ticket forms, pricing flags) are encoded with the messages' own ADAPTERs.
// A JSON object sets the same-named public fields of the message's Builder; nested objects become
// nested messages, arrays lists, and an enum is given by its name or its number.
package backstage.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.squareup.wire.Message
import com.squareup.wire.WireEnum
import okio.ByteString.Companion.decodeBase64
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ProtoJson {
    fun <M : Message<M, *>> build(type: Class<M>, json: JsonObject): M = type.cast(message(type, json))

    private fun message(type: Class<*>, json: JsonObject): Any {
        val builderType = Class.forName(type.name + "\$Builder")
        val builder = builderType.getDeclaredConstructor().newInstance()
        for ((name, value) in json.entrySet()) {
            if (value.isJsonNull) continue
            val field = try {
                builderType.getField(name)
            } catch (e: NoSuchFieldException) {
                throw IllegalArgumentException("${type.simpleName} has no field $name")
            }
            field.set(builder, value(field.genericType, value))
        }
        return builderType.getMethod("build").invoke(builder)
    }

    private fun value(type: Type, json: JsonElement): Any? {
        if (type is ParameterizedType) return json.asJsonArray.map { value(type.actualTypeArguments[0], it) }.toMutableList()
        val cls = type as Class<*>
        return when {
            cls == String::class.java -> json.asString
            cls == java.lang.Boolean::class.java -> json.asBoolean
            cls == java.lang.Integer::class.java -> json.asInt
            cls == java.lang.Long::class.java -> json.asLong
            cls == java.lang.Double::class.java -> json.asDouble
            cls == java.lang.Float::class.java -> json.asFloat
            cls == okio.ByteString::class.java -> json.asString.decodeBase64()
            cls.isEnum -> cls.enumConstants.first {
                if (json.asJsonPrimitive.isNumber) (it as WireEnum).value == json.asInt else (it as Enum<*>).name == json.asString
            }
            else -> message(cls, json.asJsonObject)
        }
    }
}
