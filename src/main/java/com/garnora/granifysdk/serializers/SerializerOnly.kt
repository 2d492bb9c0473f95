/*
 * Base for write-only serializers: implementers supply descriptor and serialize, and deserialize
 * throws DeserializationUnsupportedException.
 */
package com.garnora.granifysdk.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder

// Encode-only serializer; decoding always fails.
internal interface SerializerOnly<T> : KSerializer<T> {
    override fun deserialize(decoder: Decoder): T {
        throw DeserializationUnsupportedException()
    }
}
