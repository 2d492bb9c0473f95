/*
 * Holds one keyed count, which is mutable so a queue can sum into it.
 */
package com.garnora.granifysdk.metrics

data class Metric(val key: String, var count: Int, val type: MetricType) {
    enum class MetricType {
        CONTINUOUS, SESSION
    }
}
