package com.garnora.granifysdk.serializers

import kotlinx.serialization.SerializationException

/**
 * Thrown by encode-only serializers when asked to decode.
 */
internal class DeserializationUnsupportedException :
    SerializationException("Deserialization is not supported by this serializer")
