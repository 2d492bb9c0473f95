/*
 * Serializes a MetricRequestModel by flattening each metric collection into a map from prefixed
 * key to count. It wraps that map and the identifiers in a private surrogate class and encodes the
 * surrogate. As a result, the written field names are uuid, sid, csid and mt.
 */
package com.garnora.granifysdk.requests.matching.metrics.serializers

import com.garnora.granifysdk.metrics.MetricQueueSerialData
import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.requests.matching.metrics.MetricRequestModel
import com.garnora.granifysdk.serializers.SerializerOnly
import com.garnora.granifysdk.serializers.SiteIdentifierSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

class MetricRequestModelSerializer : SerializerOnly<MetricRequestModel> {
    @Serializable
    private data class MetricRequestModelSurrogate(
        val uuid: String,
        @Serializable(SiteIdentifierSerializer::class)
        @SerialName("sid")
        val siteId: SiteIdentifier,
        @Serializable(SiteIdentifierSerializer::class)
        @SerialName("csid")
        var childSiteId: SiteIdentifier?,
        @SerialName("mt")
        val metricQueue: MetricQueueSerialData
    )

    /**
     * The descriptor is taken from the surrogate, so it matches the shape that serialize actually
     * writes.
     */
    override val descriptor: SerialDescriptor = MetricRequestModelSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: MetricRequestModel) {
        // Two metrics with the same key in one collection overwrite each other, and the later
        // count wins; for example, key clicks with counts 2 then 5 sends only 5.
        val continuousMetrics = hashMapOf<String, Int>()
        val sessionMetrics = hashMapOf<String, Int>()

        value.continuousMetrics.forEach {
            continuousMetrics["${metricPrefix}${it.key}"] = it.count
        }

        value.sessionMetrics.forEach {
            sessionMetrics["${metricPrefix}${it.key}"] = it.count
        }

        // Without a child site the parent site id is sent in its place
        val surrogate = MetricRequestModelSurrogate(
            value.uuid,
            value.siteId,
            value.childSiteId ?: value.siteId,
            MetricQueueSerialData(continuousMetrics, sessionMetrics)
        )

        encoder.encodeSerializableValue(MetricRequestModelSurrogate.serializer(), surrogate)
    }

    companion object {
        /**
         * The prefix is prepended verbatim, braces included, with no substitution here; for
         * example, key view becomes js.{site_id}.view.
         */
        const val metricPrefix = "js.{site_id}."
    }
}
