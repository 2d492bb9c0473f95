/*
 * Serializes a LogRequestModel by copying its fields into a private @Serializable surrogate and
 * encoding that copy. This keeps wire names and per-field serializers on the surrogate and off the
 * model. The descriptor comes from the surrogate's generated serializer, so schema and output stay
 * in step. A new output field must be added both to the surrogate and to the constructor call in
 * serialize.
 */
package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.requests.matching.log.LogRequestModel
import com.garnora.granifysdk.requests.matching.log.LogTagData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

internal class LogRequestModelSerializer : SerializerOnly<LogRequestModel> {
    override val descriptor: SerialDescriptor = LogRequestModelSurrogate.serializer().descriptor

    /**
     * Fields are copied one to one with no changes; renames come only from the surrogate's
     * SerialName tags, so contextData is written as context_data and uuid as UUID.
     */
    override fun serialize(encoder: Encoder, value: LogRequestModel) {
        encoder.encodeSerializableValue(
            LogRequestModelSurrogate.serializer(),
            LogRequestModelSurrogate(
                contextData = value.contextData,
                level = value.level,
                name = value.name,
                message = value.message,
                siteId = value.siteId,
                csid = value.csid,
                stack = value.stack,
                version = value.version,
                jsVersion = value.jsVersion,
                context = value.context,
                uuid = value.uuid
            )
        )
    }

    /**
     * siteId and csid both use SiteIdentifierSerializer. csid defaults to null, so with the Json
     * encodeDefaults setting off, a null csid is left out of the output entirely.
     */
    @Serializable
    private data class LogRequestModelSurrogate(
        @SerialName("context_data") val contextData: LogTagData,
        val level: String,
        val name: String,
        val message: String,
        @SerialName("site_id")
        @Serializable(with = SiteIdentifierSerializer::class) val siteId: SiteIdentifier,
        @Serializable(with = SiteIdentifierSerializer::class) val csid: SiteIdentifier? = null,
        val stack: String,
        val version: String,
        @SerialName("js_version") val jsVersion: Int,
        val context: Map<String, JsonElement>?,
        @SerialName("UUID") var uuid: String
    )
}
