/*
 * Writes a SiteIdentifier as a bare string, carrying only its identifier text both ways.
 */
package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.models.SiteIdentifier
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SiteIdentifierSerializer : KSerializer<SiteIdentifier> {
    /**
     * The STRING kind declares a plain string primitive, matching what serialize writes.
     */
    override val descriptor = PrimitiveSerialDescriptor("SiteIdentifier", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): SiteIdentifier {
        // The string is passed to the SiteIdentifier constructor without any check here.
        val identifier = decoder.decodeString()
        return SiteIdentifier(identifier)
    }

    override fun serialize(encoder: Encoder, value: SiteIdentifier) {
        encoder.encodeString(value.identifier)
    }
}
