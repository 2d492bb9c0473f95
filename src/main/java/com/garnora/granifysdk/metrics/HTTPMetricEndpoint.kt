/*
 * Buffers metrics for one endpoint path in a MetricQueue instead of sending them. Write only adds
 * to the queue, and queue() exposes it so other code can drain it under the queue's lock.
 */
package com.garnora.granifysdk.metrics

import com.garnora.granifysdk.config.SDKConfiguration

/**
 * A metric endpoint which queues written metrics for a given path.
 */
class HTTPMetricEndpoint(private val endpointPath: String) : MetricEndpoint {

    private val metricQueue: MetricQueue = MetricQueue()

    override fun path(): String {
        return endpointPath
    }

    fun queue(): MetricQueue {
        return metricQueue
    }

    override fun write(metric: Metric) {
        metricQueue.add(metric)
    }

    companion object {
        internal fun default(config: SDKConfiguration): HTTPMetricEndpoint {
            // The path is the site's matching server address with "/metric" appended.
            return HTTPMetricEndpoint(config.siteConfiguration.matchingServerAddress + "/metric")
        }
    }
}
