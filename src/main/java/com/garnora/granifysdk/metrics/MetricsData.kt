/*
 * Pairs the continuous and session metrics taken in one flush of a queue.
 */
package com.garnora.granifysdk.metrics

data class MetricsData(
    val continuousMetrics: Collection<Metric>,
    val sessionMetrics: Collection<Metric>
)
