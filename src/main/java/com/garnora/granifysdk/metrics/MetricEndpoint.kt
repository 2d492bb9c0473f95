package com.garnora.granifysdk.metrics

/**
 * A metric endpoint represents a location where numeric metric values are to be sent.
 */
interface MetricEndpoint {

    /**
     * The location where metrics are to be sent to.
     */
    fun path(): String

    /**
     * Sends a metric to an endpoint.
     * @param metric the metric to be sent
     */
    fun write(metric: Metric)
}
