/*
 * Fans each added metric out to every endpoint it holds by wrapping the key, count and type in a
 * new Metric and writing a copy to each endpoint. Both constructors end with at least one
 * endpoint, built from the config when none is given.
 */
package com.garnora.granifysdk.metrics

import com.garnora.granifysdk.config.SDKConfiguration

class MetricCollector(
    private val config: SDKConfiguration,
    private var endpoints: List<HTTPMetricEndpoint>
) {

    constructor(config: SDKConfiguration) : this(
        config,
        createDefaultEndpoints(config),
    )

    /**
     * This runs after either constructor, so an empty list passed in is swapped for the default
     * endpoint and metrics are still delivered somewhere.
     */
    init {
        if (endpoints.isEmpty()) {
            endpoints = createDefaultEndpoints(config)
        }
    }

    private fun sendMetricToEndpoints(metric: Metric) {
        for (metricEndpoint in endpoints) {
            // Each endpoint gets its own copy, as a queue sums later counts into the one it stores.
            metricEndpoint.write(metric.copy())
        }
    }

    fun add(key: String, count: Int, type: Metric.MetricType) {
        sendMetricToEndpoints(Metric(key = key, count = count, type = type))
    }

    fun endpoints(): List<HTTPMetricEndpoint> {
        return endpoints
    }

    companion object {
        private fun createDefaultEndpoints(
            config: SDKConfiguration,
        ): List<HTTPMetricEndpoint> {
            return listOf(HTTPMetricEndpoint.default(config))
        }
    }
}
