/*
 * Decodes a string leniently from JSON. Arrays become comma-joined text, string primitives pass
 * through unchanged, and every other value becomes an empty string. Encoding always writes the
 * value back as a plain JSON string.
 */
package dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

object LenientStringSerializer : KSerializer<String> {
    override val descriptor = PrimitiveSerialDescriptor(LenientStringSerializer::class.simpleName ?: "", PrimitiveKind.STRING)

    private fun jsonElementToString(element: JsonElement) =
        element.jsonPrimitive.content

    override fun deserialize(decoder: Decoder): String {
        // The cast throws ClassCastException with a non-JSON format, because only JsonDecoder
        // gives access to the raw element.
        val e = (decoder as JsonDecoder).decodeJsonElement()
        return when (e) {
            is JsonArray -> {
                // Every array element must be a primitive, since jsonPrimitive throws on nested
                // arrays or objects. For example, [1,"a",true] yields 1,a,true.
                e.joinToString(separator = ",") { jsonElementToString(it) }
            }

            is JsonPrimitive -> {
                // Numbers, booleans and JSON null are primitives but not strings, so each of them
                // decodes to an empty string.
                if (e.isString) {
                    e.content
                } else ""
            }

            else -> ""
        }
    }

    override fun serialize(encoder: Encoder, value: String) {
        (encoder as JsonEncoder).encodeJsonElement(JsonPrimitive(value))
    }
}
