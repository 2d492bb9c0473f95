/*
 * Writes a StringOrInt as a bare JSON string or number in two steps: the surrogate serializer
 * first encodes it as an object with one field set, then transformSerialize replaces that object
 * with the value under its key.
 */
package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.models.StringOrInt
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer

internal object StringOrIntSerializer : JsonTransformingSerializer<StringOrInt>(
    StringOrIntSerializer.StringOrIntSurrogateSerializer()
) {
    // Unwraps the surrogate object so that only the bare string or int value is written.
    override fun transformSerialize(element: JsonElement): JsonElement {
        // The string key is read before int, and any other shape throws IllegalArgumentException.
        return when (element) {
            is JsonObject -> element["string"] ?: element["int"] ?:
                    throw IllegalArgumentException("Object must contain a 'string' or 'int' key.")
            else -> throw IllegalArgumentException("Element must be a JSON object.")
        }
    }

    class StringOrIntSurrogateSerializer : SerializerOnly<StringOrInt> {
        /**
         * The surrogate's generated descriptor makes the declared shape match the object serialize
         * emits.
         */
        override val descriptor: SerialDescriptor = StringOrIntSurrogate.serializer().descriptor

        override fun serialize(encoder: Encoder, value: StringOrInt) {
            // Each wrapper fills exactly one surrogate field and leaves the other at its null
            // default.
            val surrogate = when (value) {
                is StringOrInt.StringWrapper -> StringOrIntSurrogate(string = value.string)
                is StringOrInt.IntWrapper -> StringOrIntSurrogate(int = value.int)
            }
            encoder.encodeSerializableValue(StringOrIntSurrogate.serializer(), surrogate)
        }

        @kotlinx.serialization.Serializable
        data class StringOrIntSurrogate(
            val string: String? = null,
            val int: Int? = null
        )
    }
}
