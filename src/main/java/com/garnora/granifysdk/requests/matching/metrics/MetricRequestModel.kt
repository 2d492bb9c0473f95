/*
 * Holds the metric collections for a request and, at construction, copies site id, child site id
 * and shopper uuid out of State under runSynced, so the serializer reads a fixed snapshot;
 * toJSONObject encodes through MetricRequestModelSerializer and parses the resulting text back
 * into a JSONObject.
 */
package com.garnora.granifysdk.requests.matching.metrics

import com.garnora.granifysdk.metrics.Metric
import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.requests.RequestEncoder
import com.garnora.granifysdk.requests.matching.metrics.serializers.MetricRequestModelSerializer
import com.garnora.granifysdk.state.State
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import org.json.JSONObject

@Serializable(MetricRequestModelSerializer::class)
class MetricRequestModel(
    private val state: State,
    val continuousMetrics: Collection<Metric>,
    val sessionMetrics: Collection<Metric>
) {
    lateinit var siteId: SiteIdentifier
    /**
     * Stays null when State has no child site; the serializer then sends siteId in its place.
     */
    var childSiteId: SiteIdentifier? = null
    lateinit var uuid: String

    init {
        state.runSynced {
            this@MetricRequestModel.siteId = it.siteId
            this@MetricRequestModel.childSiteId = it.childSiteId
            uuid = it.shopper.uuid
        }
    }

    fun toJSONObject(): JSONObject {
        val encoder = RequestEncoder()

        return JSONObject(
            encoder.format.encodeToString(this)
        )
    }
}
